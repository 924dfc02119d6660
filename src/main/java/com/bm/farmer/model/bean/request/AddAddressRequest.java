/*
 * Carries the fields for saving a delivery address: ssid and userId, the receiver's name and
 * phone, province, city and district each as both a code and a name, the street address and the
 * postcode. The HttpInfo annotation ties the class to the oftenusedaddress save endpoint, with
 * BaseResultBean as the result type, ProgressDialog as the dialog and isJsonPass set to true.
 * Every field is a String that stays null until set, and no setter checks or trims its value.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.HttpInfo;
import java.io.Serializable;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/oftenusedaddress/save",
        resultBean = BaseResultBean.class)
public class AddAddressRequest implements Serializable {
    public static final String TAG = AddAddressRequest.class.getSimpleName();
    /**
     * Fixed at 1, so adding or removing fields does not by itself change the serialized class id.
     * Changing this number makes instances serialized earlier fail to read back with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String ssid;
    private String userId;
    private String receiverName;
    private String receiverCellphone;
    /**
     * Each region level has a code and a name that are stored separately. Nothing keeps a code
     * matching its name, so callers must set both together.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String address;
    private String postcode;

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

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverCellphone() {
        return receiverCellphone;
    }

    public void setReceiverCellphone(String receiverCellphone) {
        this.receiverCellphone = receiverCellphone;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }
}
