/*
 * Holds seven strings behind plain accessors: userId, ssid, id, addressid, totalSum, couponid and
 * couponSum. Its @HttpInfo annotation names BaseResultBean as the result type.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/orderinfo/submitOrder",
        resultBean = BaseResultBean.class)
public class SubmitOrderRequest {
    public static final String TAG = SubmitOrderRequest.class.getSimpleName();
    private String userId;
    private String ssid;
    private String id;
    private String addressid;
    /**
     * totalSum and couponSum are independent strings that the class never parses or checks against
     * each other, so for example "30.00" and "5.00" are stored as given.
     */
    private String totalSum;
    /**
     * couponid and couponSum start null and stay so unless their setters run; nothing here
     * requires them.
     */
    private String couponid;
    private String couponSum;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddressid() {
        return addressid;
    }

    public void setAddressid(String addressid) {
        this.addressid = addressid;
    }

    public String getTotalSum() {
        return totalSum;
    }

    public void setTotalSum(String totalSum) {
        this.totalSum = totalSum;
    }

    public String getCouponid() {
        return couponid;
    }

    public void setCouponid(String couponid) {
        this.couponid = couponid;
    }

    public String getCouponSum() {
        return couponSum;
    }

    public void setCouponSum(String couponSum) {
        this.couponSum = couponSum;
    }
}
