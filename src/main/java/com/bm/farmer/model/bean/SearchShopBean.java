/*
 * Data holder for one shop in search results: id, name, picture path and a product count.
 */
package com.bm.farmer.model.bean;

public class SearchShopBean {
    public static final String TAG = SearchShopBean.class.getSimpleName();
    private String id;
    private String shopName;
    /**
     * A count held as an int, as given; nothing here keeps it in step with any product list.
     */
    private int productNum;
    private String shopImgPath;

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

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public String getShopImgPath() {
        return shopImgPath;
    }

    public void setShopImgPath(String shopImgPath) {
        this.shopImgPath = shopImgPath;
    }
}
