/*
 * Same shape and endpoint as HomeRequestBean, but it expects IntegralHomeResultBean, whose payload
 * is a pointProducts list.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.IntegralHomeResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/productinfo/index",
        resultBean = IntegralHomeResultBean.class)
public class IntegralHomeRequest extends BaseRequest {
    public static final String TAG = "HomeRequestBean";
    public static final String SHOP_TYPE = "1";
    public static final String INTEGRA_SHOP_TYPE = "2";

    /**
     * Starts as INTEGRA_SHOP_TYPE ("2"), so callers need not call setType. In HomeRequestBean, by
     * contrast, type starts as null.
     */
    private String type = INTEGRA_SHOP_TYPE;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
