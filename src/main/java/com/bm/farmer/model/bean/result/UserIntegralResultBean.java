/*
 * Holds three point figures, consumePoint, totalPoint and usablePoint, kept as Strings on top of
 * BaseResultBean.
 */
package com.bm.farmer.model.bean.result;

public class UserIntegralResultBean extends BaseResultBean {
    public static final String TAG = UserIntegralResultBean.class.getSimpleName();
    /**
     * All three are Strings with no numeric check and no relation enforced between them, so
     * reading them as numbers needs parsing.
     */
    private String consumePoint;
    private String totalPoint;
    private String usablePoint;

    public String getConsumePoint() {
        return consumePoint;
    }

    public void setConsumePoint(String consumePoint) {
        this.consumePoint = consumePoint;
    }

    public String getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(String totalPoint) {
        this.totalPoint = totalPoint;
    }

    public String getUsablePoint() {
        return usablePoint;
    }

    public void setUsablePoint(String usablePoint) {
        this.usablePoint = usablePoint;
    }
}
