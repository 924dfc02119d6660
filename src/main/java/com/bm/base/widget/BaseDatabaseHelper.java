/*
 * Abstract base that only passes the database name, cursor factory and version to
 * SQLiteOpenHelper; subclasses must still supply onCreate and onUpgrade.
 */
package com.bm.base.widget;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库帮助器基类
 */
public abstract class BaseDatabaseHelper extends SQLiteOpenHelper {
    public static final String TAG = "BaseDatabaseHelper";

    public BaseDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
