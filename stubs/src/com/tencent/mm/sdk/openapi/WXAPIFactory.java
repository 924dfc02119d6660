/*
 * Stand-in for the old WeChat SDK's WXAPIFactory (see IWXAPI.java): the api it makes keeps the
 * app id registered with it, and talks to no WeChat.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    /** The app id registered last. */
    public static String registeredAppId;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return id -> {
            registeredAppId = id;
            return true;
        };
    }
}
