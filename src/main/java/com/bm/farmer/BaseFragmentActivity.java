/*
 * Repeats BaseActivity's setup for a FragmentActivity. It applies the API 19–20 status bar tint,
 * the required @Layout content view and the optional @Title header text, and adds onBack and the
 * typed application accessor.
 */
package com.bm.farmer;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.base.manager.SystemBarTintManager;

/**
 *           创建所有Activity集成的基类
 * @Annotation @Layout 设置layout
 * @Annotation @Title  设置title
 */
public class BaseFragmentActivity extends FragmentActivity {

    public static final String TAG = "BaseFragmentActivity";

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );

        //设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT <  Build.VERSION_CODES.LOLLIPOP){
            setStatusBarColor(getResources().getColor(android.R.color.transparent));
        }

        // @Layout is required: without it getAnnotation returns null and this line throws.
        setContentView( getClass().getAnnotation( Layout.class ).layout() );

        Title title = getClass().getAnnotation( Title.class );
        // Without @Title the header text from the layout is left unchanged.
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
     * 后退的操作
     */
    public void onBack( View v ) {
        finish();
    }

    public void setTitle( String title ) {
        TextView text = (TextView) findViewById( R.id.head_title );
        if( text != null ) {
            // A null title falls back to getTitle(); layouts lacking head_title ignore the call.
            text.setText( title == null ? getTitle() : title );
        }
    }

    public void setTitle() {
        setTitle( null );
    }


    /**
     * 获取FarmerApplication
     */
    public FarmerApplication getAptechApp(){
        // Throws ClassCastException unless the application object is a FarmerApplication.
        return (FarmerApplication)getApplication();
    }

}
