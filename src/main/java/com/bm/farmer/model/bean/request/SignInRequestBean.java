/*
 * Holds cellphone and password, with no ssid or userId. It names SignInResultBean as the result
 * type in its @HttpInfo annotation.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.SignInResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/adminuser/appLogin",
        resultBean = SignInResultBean.class)
public class SignInRequestBean {
    public static final String TAG = SignInRequestBean.class.getSimpleName();
    private String cellphone;
    /**
     * Both values are stored exactly as passed to the setters; no trimming or check is done here.
     */
    private String password;

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
