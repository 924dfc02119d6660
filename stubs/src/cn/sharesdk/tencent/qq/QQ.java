/*
 * Stand-in for ShareSDK's QQ platform (see cn/sharesdk/framework/ShareSDK.java): its name.
 */
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
