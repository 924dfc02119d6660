/*
 * Paged request that adds a pass field to PageRequest and names HomeProductResultBean as its
 * result type.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.HomeProductResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/productinfo/indexFindByPage",
        resultBean = HomeProductResultBean.class)
public class HomeProductRequest extends PageRequest {
    public static final String TAG = HomeProductRequest.class.getSimpleName();
    /**
     * PageRequest does not extend BaseRequest, so this class repeats BaseRequest's pass field with
     * the same default of "n".
     */
    private String pass = "n";

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }
}
