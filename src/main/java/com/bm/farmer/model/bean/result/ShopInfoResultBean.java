/*
 * Holds one shop's details as they come back in a result: id, name, picture path, introduction,
 * collect count and collect flag, each exposed by a plain getter and setter pair with no checks.
 */
package com.bm.farmer.model.bean.result;

public class ShopInfoResultBean extends BaseResultBean {
    public static final String TAG = ShopInfoResultBean.class.getSimpleName();
    private String id;
    private String shopName;
    private String shopImgPath;
    private String shopIntroduce;
    /**
     * The count and the flag below are Strings, so any caller that does arithmetic or a yes/no
     * test on them must parse them first; nothing here converts them.
     */
    private String collectNum;
    private String isCollect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopImgPath() {
        return shopImgPath;
    }

    public void setShopImgPath(String shopImgPath) {
        this.shopImgPath = shopImgPath;
    }

    public String getShopIntroduce() {
        return shopIntroduce;
    }

    public void setShopIntroduce(String shopIntroduce) {
        this.shopIntroduce = shopIntroduce;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }
}
