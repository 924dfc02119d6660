/*
 * Holds one product entry made of six strings plus two boolean flags. It does not extend
 * BaseResultBean, so it has no code or msg. Every field is a plain value behind a getter and
 * setter, with nothing derived.
 */
package com.bm.farmer.model.bean.result;

public class HistoryInfoBean {
    public static final String TAG = HistoryInfoBean.class.getSimpleName();
    private String productId;
    private String productName;
    private String productPic;
    private String productPrice;
    /**
     * isInShoppingCart is a String, not a boolean, so its text is kept as given and nothing here
     * maps it to true or false.
     */
    private String isInShoppingCart;
    /**
     * shoppingCartId is stored on its own; the class does not clear it or set it when
     * isInShoppingCart changes.
     */
    private String shoppingCartId;
    /**
     * isShowCheckBox and isCheck start false and change only through setIsShowCheckBox and
     * setIsCheck.
     */
    private boolean isShowCheckBox;
    private boolean isCheck;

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

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getIsInShoppingCart() {
        return isInShoppingCart;
    }

    public void setIsInShoppingCart(String isInShoppingCart) {
        this.isInShoppingCart = isInShoppingCart;
    }

    public String getShoppingCartId() {
        return shoppingCartId;
    }

    public void setShoppingCartId(String shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    /**
     * The getter and the field share one name, which Java allows because fields and methods live
     * in separate namespaces.
     */
    public boolean isShowCheckBox() {
        return isShowCheckBox;
    }

    public void setIsShowCheckBox(boolean isShowCheckBox) {
        this.isShowCheckBox = isShowCheckBox;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
