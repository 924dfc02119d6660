/*
 * Data holder for one product comment: who wrote it, when, its text and a star score.
 */
package com.bm.farmer.model.bean;

public class CommentBean {
    public static final String TAG = CommentBean.class.getSimpleName();
    private String userName;
    /**
     * The time is kept as the text it arrived in, not parsed.
     */
    private String createTime;
    private String content;
    /**
     * A float, so a score can carry a fraction such as 4.5.
     */
    private float starScore;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public float getStarScore() {
        return starScore;
    }

    public void setStarScore(float starScore) {
        this.starScore = starScore;
    }
}
