package com.bm.farmer.model.bean.request;

/**
 * A paged list that can be sorted: status names the field (the sort tab), state the direction.
 */
public class SortRequest extends PageRequest {
    public static final String TAG = SortRequest.class.getSimpleName();
    private String ssid;
    private String userId;
    private String state;
    private String status;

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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
