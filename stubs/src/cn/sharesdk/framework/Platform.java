/*
 * Stand-in for ShareSDK's Platform (see ShareSDK.java): showUser reports this platform's stand-in
 * user to the listener at once, as a completed user-info action.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    private final String name;
    private final PlatformDb db;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
        db = new PlatformDb(name);
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disabled) {
    }

    public void showUser(String account) {
        if (listener != null) {
            HashMap<String, Object> user = new HashMap<>();
            user.put("nickname", db.getUserName());
            listener.onComplete(this, ACTION_USER_INFOR, user);
        }
    }

    /** What is shared. */
    public static class ShareParams {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
