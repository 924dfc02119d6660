/*
 * Stand-in for ShareSDK's onekeyshare callback (see cn/sharesdk/framework/ShareSDK.java).
 */
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
