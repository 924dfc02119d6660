/*
 * Adds nothing to BaseResultBean except a TAG constant.
 */
package com.bm.farmer.model.bean.result;

public class CreateAccountResultBean extends BaseResultBean {
    public static final String TAG = CreateAccountResultBean.class.getSimpleName();
}
