/*
 * Base activity that reads its subclass's @Layout to set the content view, and @Title, if present,
 * to fill the shared head_title view. On API 19–20 only, it also sets a transparent status bar
 * tint through SystemBarTintManager. A subclass without @Layout throws a NullPointerException in
 * onCreate. Subclasses also get onBack, which finishes the activity, and a typed accessor for the
 * application object.
 */
package com.bm.farmer;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.base.manager.SystemBarTintManager;

/**
 * 创建所有Activity集成的基类
 * @Annotation @Layout 设置layout
 * @Annotation @Title  设置title
 */
public class BaseActivity extends Activity{

    public static final String TAG="BaseActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        //设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT <  Build.VERSION_CODES.LOLLIPOP){
            setStatusBarColor(getResources().getColor(android.R.color.transparent));
        }
        //设置layout
        setContentView( getClass().getAnnotation( Layout.class ).layout() );
        //设置标题
        Title title = getClass().getAnnotation( Title.class );
        // Without @Title, setTitle is not called and the header keeps whatever text the layout
        // gives it.
        if( title != null ) {
            setTitle(getResources().getString(title.title()));
        }
    }

    //设置状态栏背景
    public void setStatusBarColor(int intColor){
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(intColor);
    }

    /**
     * back的操作
     */
    public void onBack( View v ) {
        finish();
    }

    /**
     * 设置title
     */
    public void setTitle( String title ) {
        TextView text = (TextView) findViewById( R.id.head_title );
        if( text != null ) {
            // Screens without a head_title view ignore the call; a null title falls back to the
            // activity's getTitle().
            text.setText( title == null ? getTitle() : title );
        }
    }

    /**
     * 设置title
     */
    public void setTitle() {
        setTitle( null );
    }

    /**
     * 销毁之前的操作
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取FarmerApplication
     */
    public FarmerApplication getAptechApp(){
        // Throws ClassCastException unless the running application object is a FarmerApplication.
        return (FarmerApplication)getApplication();
    }
}
