/*
 * Holds userId, ssid and a list of ProductInfoBean items. The @HttpInfo annotation names
 * PreviewOrderResultBean as the result type, with ProgressDialog and isJsonPass true.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.ProductInfoBean;
import com.bm.farmer.model.bean.result.PreviewOrderResultBean;
import com.quatavo.http.HttpInfo;
import java.util.List;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/orderinfo/previewOrder",
        resultBean = PreviewOrderResultBean.class)
public class PreviewOrderRequest {
    public static final String TAG = PreviewOrderRequest.class.getSimpleName();
    private String userId;
    private String ssid;
    /**
     * The setter stores the caller's list reference itself, not a copy, so later changes to that
     * list show through getProductInfoDTOs, and a null list stays null.
     */
    private List<ProductInfoBean> productInfoDTOs;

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

    public List<ProductInfoBean> getProductInfoDTOs() {
        return productInfoDTOs;
    }

    public void setProductInfoDTOs(List<ProductInfoBean> productInfoDTOs) {
        this.productInfoDTOs = productInfoDTOs;
    }
}
