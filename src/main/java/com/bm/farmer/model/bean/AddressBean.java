/*
 * Data holder for one delivery address: the receiver, then province, city and district each as a
 * code and a name, a street address, a postcode and a default flag. It is Serializable, so it can
 * be carried in an Intent or Bundle. For equals and hashCode only the id counts, so two separately
 * read copies match in list lookups.
 */
package com.bm.farmer.model.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {
    public static final String TAG = AddressBean.class.getSimpleName();
    /**
     * Kept fixed so a serialized copy reads back as long as the fields match.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String userId;
    private String receiverName;
    private String receiverCellphone;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String address;
    private String postcode;
    /**
     * An int flag rather than a boolean; which values mean default is not decided in this class.
     */
    private int isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Equal when the id is the same, so list lookups find a copy of this item.
     */
    @Override
    public boolean equals(Object obj) {
        // Only the id is compared, and other fields may differ. When this id is null the result is
        // always false, even against itself, so such a bean is never found by indexOf, contains or
        // remove.
        return obj instanceof AddressBean && id != null && id.equals(((AddressBean) obj).id);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal beans share an id and so a hash; a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }
}
