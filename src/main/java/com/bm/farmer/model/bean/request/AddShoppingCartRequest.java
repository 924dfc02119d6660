/*
 * Holds the user, ssid, product id and quantity for adding a product to the shopping cart.
 * HttpInfo names the shoppingcart save endpoint and BaseResultBean as the result type.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/shoppingcart/save",
        resultBean = BaseResultBean.class)
public class AddShoppingCartRequest {
    public static final String TAG = AddShoppingCartRequest.class.getSimpleName();
    private String userId;
    private String ssid;
    private String productId;
    /**
     * This is an int, so an unset quantity is 0 rather than null. The setter stores zero or
     * negative values unchanged.
     */
    private int productNum;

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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }
}
