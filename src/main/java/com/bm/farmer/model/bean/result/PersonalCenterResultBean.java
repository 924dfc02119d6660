/*
 * Extends BaseResultBean and adds the profile strings headPic, username, level and points, plus
 * four int counters. The ints default to 0 and the strings to null until set.
 */
package com.bm.farmer.model.bean.result;

public class PersonalCenterResultBean extends BaseResultBean {
    public static final String TAG = PersonalCenterResultBean.class.getSimpleName();
    private String headPic;
    private String username;
    private String level;
    /**
     * points is a String, not a number, so a value such as "120" is kept as text and any
     * arithmetic needs a parse by the caller.
     */
    private String points;
    private int waitPayCount;
    private int waitReceiveCount;
    private int waitCommentCount;
    /**
     * allCount is stored on its own and not computed from the three wait counters, so values 2, 1
     * and 0 do not force allCount to 3.
     */
    private int allCount;

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public int getWaitPayCount() {
        return waitPayCount;
    }

    public void setWaitPayCount(int waitPayCount) {
        this.waitPayCount = waitPayCount;
    }

    public int getWaitReceiveCount() {
        return waitReceiveCount;
    }

    public void setWaitReceiveCount(int waitReceiveCount) {
        this.waitReceiveCount = waitReceiveCount;
    }

    public int getWaitCommentCount() {
        return waitCommentCount;
    }

    public void setWaitCommentCount(int waitCommentCount) {
        this.waitCommentCount = waitCommentCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }
}
