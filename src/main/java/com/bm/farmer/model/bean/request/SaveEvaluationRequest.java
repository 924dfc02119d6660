/*
 * Holds eight strings, each behind a plain getter and setter: ssid, userId, orderId, productId,
 * shopId, content, starScore and splitStatus. The @HttpInfo annotation names BaseResultBean, so
 * the answer offers only code and msg.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/commentinfo/save",
        resultBean = BaseResultBean.class)
public class SaveEvaluationRequest {
    public static final String TAG = SaveEvaluationRequest.class.getSimpleName();
    private String ssid;
    private String userId;
    private String orderId;
    private String productId;
    private String shopId;
    /**
     * content may be any string, including an empty one; no length limit is applied here.
     */
    private String content;
    /**
     * starScore is a string, not a number, so a score such as 4 is set as "4"; nothing here checks
     * its range.
     */
    private String starScore;
    /**
     * splitStatus gets no default and stays null unless its setter runs.
     */
    private String splitStatus;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStarScore() {
        return starScore;
    }

    public void setStarScore(String starScore) {
        this.starScore = starScore;
    }

    public String getSplitStatus() {
        return splitStatus;
    }

    public void setSplitStatus(String splitStatus) {
        this.splitStatus = splitStatus;
    }
}
