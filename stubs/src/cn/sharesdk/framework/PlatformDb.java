/*
 * Stand-in for ShareSDK's PlatformDb (see ShareSDK.java): the profile of the platform's one
 * stand-in user.
 */
package cn.sharesdk.framework;

public class PlatformDb {
    private final String platformName;

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    /** "unionid" is the user's id on the platform. */
    public String get(String key) {
        return "unionid".equals(key) ? platformName + "-user" : null;
    }

    /** The access token the platform gave for its stand-in user. */
    public String getToken() {
        return platformName + "-token";
    }

    public String getPlatformNname() {
        return platformName;
    }

    public String getUserName() {
        return platformName + "用户";
    }

    public String getUserIcon() {
        return null;
    }

    public String getUserGender() {
        return "m";
    }
}
