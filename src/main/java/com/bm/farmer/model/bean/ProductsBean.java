/*
 * Holds one product as plain mutable fields, with a getter and setter for each. It is the element
 * type of the collection, home and search product lists. Equality rests on the product id alone,
 * so list operations such as contains or indexOf treat two beans with the same id as one, even
 * when their other fields differ.
 */
package com.bm.farmer.model.bean;

public class ProductsBean {

    public static final String TAG = ProductsBean.class.getSimpleName();

    private String categoryId;//产品分类ID
    private String description;//产品简介
    private String id;//产品ID
    private String userId;//用户ID
    private String productAttributeInfoId;//产品属性ID
    private String productName;//产品名称
    /**
     * Kept as a double, unlike sellPrice, which is kept as text; it reads 0.0 until set.
     */
    private double webSellPrice;//价格
    private String productPic;//产品图片地址
    private String salesVolume;//销量
    private String productSize;//产品尺寸
    /**
     * Stored as text rather than a boolean; this class never interprets its value.
     */
    private String isInShoppingCart;//产品是否在购物车里
    /**
     * This field and isCheck are primitives, so they read false until their setters are called.
     */
    private boolean isShowCheckBox;//是否显示checkBox
    private boolean isCheck;//checkBox是否被选中
    private String collectionId;//收藏id
    private String shoppingCartId;//购物车Id
    /**
     * Text, unlike the numeric webSellPrice, so it must be parsed before any arithmetic.
     */
    private String sellPrice;//销售价
    private String shopsId;//商户id
    private String collectionType;//收藏类型

    public String getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public String getShopsId() {
        return shopsId;
    }

    public void setShopsId(String shopsId) {
        this.shopsId = shopsId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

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

    public String getProductAttributeInfoId() {
        return productAttributeInfoId;
    }

    public void setProductAttributeInfoId(String productAttributeInfoId) {
        this.productAttributeInfoId = productAttributeInfoId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getWebSellPrice() {
        return webSellPrice;
    }

    public void setWebSellPrice(double webSellPrice) {
        this.webSellPrice = webSellPrice;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public String getProductSize() {
        return productSize;
    }

    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }

    public String getIsInShoppingCart() {
        return isInShoppingCart;
    }

    public void setIsInShoppingCart(String isInShoppingCart) {
        this.isInShoppingCart = isInShoppingCart;
    }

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

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getShoppingCartId() {
        return shoppingCartId;
    }

    public void setShoppingCartId(String shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    /**
     * Returns false for null or any non-ProductsBean, since instanceof fails for both. Otherwise
     * equals is called on the argument's id, so that id must be set. A null id on this bean alone
     * just yields false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ProductsBean) {
            ProductsBean productsBean = (ProductsBean) obj;
            // Example: two beans with id "7" but different names and prices compare equal.
            return productsBean.getId().equals(getId());
        }
        return false;
    }
}
