/*
 * Builds a request to add an entry to the user's collection. collectionId and collectionType are
 * both Strings and are sent with userId and ssid. HttpInfo points the class at the collectioninfo
 * save endpoint with BaseResultBean as the result type.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/collectioninfo/save",
        resultBean = BaseResultBean.class)
public class CollectionAddRequest {
    public static final String TAG = CollectionAddRequest.class.getSimpleName();
    private String ssid;
    private String userId;
    private String collectionId;
    /**
     * No check ties collectionType to collectionId. The caller must set both, or the one left
     * unset stays null.
     */
    private String collectionType;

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

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }
}
