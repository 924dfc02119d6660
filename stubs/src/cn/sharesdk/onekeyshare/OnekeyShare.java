/*
 * Stand-in for ShareSDK's one-key share panel (see cn/sharesdk/framework/ShareSDK.java): show
 * opens a plain dialog with the title, the text and the platforms; a platform's button lets the
 * callback adjust what is shared and then shares nothing for real.
 */
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private static final String[] PLATFORMS = {"Wechat", "WechatMoments", "QQ", "SinaWeibo"};
    private String text;
    private String title;
    private ShareContentCustomizeCallback callback;

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
    }

    public void setSilent(boolean silent) {
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(PLATFORMS, (dialog, which) -> {
                    Platform.ShareParams params = new Platform.ShareParams();
                    params.setText(text);
                    if (callback != null)
                        callback.onShare(ShareSDK.getPlatform(PLATFORMS[which]), params);
                })
                .show();
    }
}
