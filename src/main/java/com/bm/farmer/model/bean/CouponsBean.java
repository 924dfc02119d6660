/*
 * Data holder for one coupon: an id, a cost and a time range, all as text. It is Serializable so
 * it can be put into an Intent or Bundle.
 */
package com.bm.farmer.model.bean;

import java.io.Serializable;

public class CouponsBean implements Serializable {
    public static final String TAG = CouponsBean.class.getSimpleName();
    private static final long serialVersionUID = 1L;
    private String myCouponId;
    /**
     * The cost is text; any arithmetic on it must parse it first.
     */
    private String couponCost;
    private String rangeTime;

    public String getMyCouponId() {
        return myCouponId;
    }

    public void setMyCouponId(String myCouponId) {
        this.myCouponId = myCouponId;
    }

    public String getCouponCost() {
        return couponCost;
    }

    public void setCouponCost(String couponCost) {
        this.couponCost = couponCost;
    }

    public String getRangeTime() {
        return rangeTime;
    }

    public void setRangeTime(String rangeTime) {
        this.rangeTime = rangeTime;
    }
}
