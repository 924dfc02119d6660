/*
 * Colours the status bar by making it translucent and laying a plain view of the bar's height over
 * the top of the window's decor view. setStatusBarTintEnabled(true) must run before the colour is
 * set, since until then there is no view to paint.
 */
package com.bm.base.manager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 状态栏着色：在透明状态栏下面放一块有颜色的视图
 */
public class SystemBarTintManager {
    public static final String TAG = "SystemBarTintManager";

    private final Activity activity;
    private View statusBarTintView;

    public SystemBarTintManager(Activity activity) {
        this.activity = activity;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        if (enabled && statusBarTintView == null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The bar height comes from the platform dimension resource; if it is not found, the
            // view gets height 0 and shows nothing.
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            statusBarTintView = new View(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(statusBarTintView, params);
        }
        // Disabling only hides the view; the translucent flag stays on.
        if (statusBarTintView != null) {
            statusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The callers pass a colour value here, which is taken as the colour itself.
     */
    public void setStatusBarTintResource(int color) {
        if (statusBarTintView != null) {
            statusBarTintView.setBackgroundColor(color);
        }
    }
}
