/*
 * Builds a local SQLite database of administrative divisions from an SQL script in the app's
 * assets, then serves province, city and county lists from it. onCreate creates the table and then
 * runs each statement of the asset. The three getters share one pattern. Each reads rows of a
 * fixed division_type ordered by division_index, filtered by parent id for cities and counties. It
 * copies id, code and name into beans, then closes both the cursor and the database before
 * returning the array.
 */
package com.bm.base.manager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bm.base.bean.DivisionBean;
import com.bm.base.widget.BaseDatabaseHelper;

import java.io.InputStream;

/**
 * 行政区划数据库
 */
public class DivisionDatabaseManager extends BaseDatabaseHelper {
    public static final String TAG = "DivisionDatabaseManager";

    private Context context;

    /**
     * The same string names both the database file and its single table.
     */
    private static final String DB_NAME = "division_info";
    private static final String TABLE_NAME=DB_NAME;
    private static final String TABLE_CREATE="CREATE TABLE `division_info` (\n" +
            "  `id` varchar(36) NOT NULL ,\n" +
            "  `division_code` varchar(20) ,\n" +
            "  `division_name` varchar(100) NOT NULL ,\n" +
            "  `division_name_jp` varchar(10) ,\n" +
            "  `division_py` varchar(200) ,\n" +
            "  `division_jp` varchar(20) ,\n" +
            "  `division_type` int(1) NOT NULL ,\n" +
            "  `division_index` int(4) NOT NULL ,\n" +
            "  `pid` varchar(36) NOT NULL ,\n" +
            "  `status` smallint(1) ,\n" +
            "  `opt_time` timestamp NOT NULL ,\n" +
            "  `remark` varchar(200) ,\n" +
            "  PRIMARY KEY (`id`)\n" +
            ") ;";

    public DivisionDatabaseManager(Context context) {
        // Schema version 1; a null factory means the default cursor factory is used.
        super(context, DB_NAME, null, 1);
        this.context=context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table is created before the asset runs, so the script's statements find it in place.
        db.execSQL(TABLE_CREATE);
        try {
            // The asset is read into one buffer sized by available() and decoded as UTF-8.
            InputStream inputStream=context.getAssets().open("division");
            byte[] buff=new byte[inputStream.available()];
            inputStream.read(buff);
            inputStream.close();

            String datas=new String(buff,"utf-8");
            // Splitting happens on every ';', so the script may use semicolons only to end
            // statements.
            String[] sql=datas.split(";");
            for(String s:sql){
                db.execSQL(s);
            }
        } catch (Exception e) {
            // Failing here rolls the creation back, so the next open loads the asset again.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /**
     * 查询District
     */
    public DivisionBean[] getCounty(String code){
        SQLiteDatabase db= getReadableDatabase();
        // Counties are type 3 rows whose pid equals the argument. String.valueOf turns a null
        // argument into the text "null" rather than SQL NULL.
        Cursor cursor=db.rawQuery("select * from division_info where division_type=3 and pid=? order by division_index ASC",new String[]{String.valueOf(code)});
        // With zero rows, getCount is 0, so the loop never runs and an empty array is returned.
        cursor.moveToFirst();
        DivisionBean[] divisionBeans=new DivisionBean[cursor.getCount()];
        for(int i=0;i<divisionBeans.length;i++){
            DivisionBean divisionBean=new DivisionBean();
            divisionBean.setId(cursor.getString(cursor.getColumnIndex("id")));
            divisionBean.setCode(cursor.getString(cursor.getColumnIndex("division_code")));
            divisionBean.setName(cursor.getString(cursor.getColumnIndex("division_name")));
            divisionBeans[i]=divisionBean;
            cursor.moveToNext();
        }
        cursor.close();
        // The database is closed after every query, so each getter reopens it through
        // getReadableDatabase.
        db.close();
        return divisionBeans;
    }

    /**
     * 查询city
     */
    public DivisionBean[] getCity(String code){
        SQLiteDatabase db= getReadableDatabase();
        // Same steps as getCounty, but with type 2 rows under the given parent.
        Cursor cursor=db.rawQuery("select * from division_info where division_type=2 and pid=? order by division_index ASC",new String[]{String.valueOf(code)});
        cursor.moveToFirst();
        DivisionBean[] divisionBeans=new DivisionBean[cursor.getCount()];
        for(int i=0;i<divisionBeans.length;i++){
            DivisionBean divisionBean=new DivisionBean();
            divisionBean.setId(cursor.getString(cursor.getColumnIndex("id")));
            divisionBean.setCode(cursor.getString(cursor.getColumnIndex("division_code")));
            divisionBean.setName(cursor.getString(cursor.getColumnIndex("division_name")));
            divisionBeans[i]=divisionBean;
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return divisionBeans;
    }

    /**
     * 查询province
     */
    public DivisionBean[] getProvince(){
        SQLiteDatabase db= getReadableDatabase();
        // Top level, type 1 with no parent filter, so no argument is bound.
        Cursor cursor=db.rawQuery("select * from division_info where division_type=1 order by division_index ASC",null);
        cursor.moveToFirst();
        DivisionBean[] divisionBeans=new DivisionBean[cursor.getCount()];
        for(int i=0;i<divisionBeans.length;i++){
            DivisionBean divisionBean=new DivisionBean();
            divisionBean.setId(cursor.getString(cursor.getColumnIndex("id")));
            divisionBean.setCode(cursor.getString(cursor.getColumnIndex("division_code")));
            divisionBean.setName(cursor.getString(cursor.getColumnIndex("division_name")));
            divisionBeans[i]=divisionBean;
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return divisionBeans;
    }
}
