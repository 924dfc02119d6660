/*
 * Shows long toasts through one statically held context. setContext must run before either show
 * overload is used, and the int overload looks up a string resource through that same context.
 */
package com.bm.base;

import android.content.Context;
import android.widget.Toast;

/**
 * toast工具
 */
public class ToastTools {

    public static final String TAG = "ToastTools";
    
    private static Context context;
    
    private ToastTools(){};
    
    public static void show( String info ) {
        Toast.makeText( context , info , Toast.LENGTH_LONG ).show();
    }
    
    public static void show(int info){
        Toast.makeText(context,context.getString(info),Toast.LENGTH_LONG).show();
    }
    
    public static void setContext(Context context) {
        ToastTools.context = context;
    }
}
