/*
 * Stand-in for the old WeChat SDK's IWXAPI (payment service), which no registry serves under this
 * package: the member the app calls.
 */
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
    boolean registerApp(String appId);
}
