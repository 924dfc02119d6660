/*
 * Holds cellphone, password and checkCode as strings, with no ssid or userId field. Its @HttpInfo
 * annotation names BaseResultBean, so the answer carries only code and msg.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/adminuser/forgetPwd",
        resultBean = BaseResultBean.class)
public class ResetPasswordRequest {
    public static final String TAG = ResetPasswordRequest.class.getSimpleName();
    private String cellphone;
    /**
     * password and checkCode are stored exactly as passed in; no length or format rule is applied
     * here.
     */
    private String password;
    private String checkCode;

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

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }
}
