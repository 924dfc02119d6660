/*
 * Data holder for one product line in a cart: which product and shop, its name, price, picture and
 * quantity, plus a selection flag that can change after loading.
 */
package com.bm.farmer.model.bean;

public class CartProductsBean {
    public static final String TAG = CartProductsBean.class.getSimpleName();
    private String id;
    private String productId;
    private String productName;
    /**
     * The price is text, so any total must parse it before multiplying by productNum.
     */
    private String productPrice;
    private int productNum;
    private String productImg;
    /**
     * Carries the shop's id, the same kind of key that CartShopBean holds in its shopId.
     */
    private String shopId;
    private boolean isCheck;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Nothing here syncs this flag with CartShopBean's own isCheck; callers keep the two in step.
     */
    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
