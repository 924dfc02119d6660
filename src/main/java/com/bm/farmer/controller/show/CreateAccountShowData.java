package com.bm.farmer.controller.show;

import com.bm.farmer.model.bean.result.CreateAccountResultBean;
import com.quatavo.http.BaseRequest;

/**
 * The result is received but ignored; showData has no effect.
 */
public class CreateAccountShowData implements BaseRequest.ShowData<CreateAccountResultBean> {
    public static final String TAG = "CreateAccountShowData";

    @Override
    public void showData(CreateAccountResultBean createAccountResultBean) {

    }
}
