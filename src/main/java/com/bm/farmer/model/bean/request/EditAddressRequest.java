/*
 * Extends AddAddressRequest with an id. Its HttpInfo annotation points at an update endpoint and
 * expects a plain BaseResultBean.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/oftenusedaddress/update",
        resultBean = BaseResultBean.class)
public class EditAddressRequest extends AddAddressRequest {
    public static final String TAG = EditAddressRequest.class.getSimpleName();
    /**
     * Fixed stream identifier, so adding or removing fields does not change it on its own.
     */
    private static final long serialVersionUID = -8592556284017957278L;

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
