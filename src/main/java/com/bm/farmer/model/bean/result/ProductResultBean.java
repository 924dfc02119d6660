/*
 * Extends BaseResultBean with the fields of one product: descriptive strings, a list of picture
 * strings, a double price, a shop name and id, and two collection fields. Each field is a plain
 * value with a getter and setter, so nothing is derived. Strings and the list start null,
 * webSellPrice starts at 0.0 and isCollect at 0.
 */
package com.bm.farmer.model.bean.result;

import java.util.List;

public class ProductResultBean extends BaseResultBean {
    public static final String TAG = ProductResultBean.class.getSimpleName();
    private String id;
    private String productName;
    /**
     * The setter keeps the passed reference, so a null list stays null and the getter returns that
     * same list, not a copy.
     */
    private List<String> productPics;
    /**
     * webSellPrice is a double, unlike the string sums in the request classes, so a price like
     * 12.5 is held as a number rather than as text.
     */
    private double webSellPrice;
    private String productSize;
    private String attributeName;
    private String productBurdening;
    private String productPlace;
    private String shelfLife;
    private String productTechnique;
    private String productPurpose;
    private String description;
    private String shopName;
    /**
     * shopsId and shopName are stored independently; neither is looked up from the other.
     */
    private String shopsId;
    /**
     * commentNum is a String even though it holds a count, so "15" is stored as text and any
     * comparison needs a parse.
     */
    private String commentNum;
    /**
     * isCollect is an int, not a boolean; the bean keeps whatever number arrives and does not
     * limit it to 0 or 1.
     */
    private int isCollect;
    /**
     * collectionid is a separate string kept beside isCollect; the class does not clear it or set
     * it when isCollect changes.
     */
    private String collectionid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<String> getProductPics() {
        return productPics;
    }

    public void setProductPics(List<String> productPics) {
        this.productPics = productPics;
    }

    public double getWebSellPrice() {
        return webSellPrice;
    }

    public void setWebSellPrice(double webSellPrice) {
        this.webSellPrice = webSellPrice;
    }

    public String getProductSize() {
        return productSize;
    }

    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getProductBurdening() {
        return productBurdening;
    }

    public void setProductBurdening(String productBurdening) {
        this.productBurdening = productBurdening;
    }

    public String getProductPlace() {
        return productPlace;
    }

    public void setProductPlace(String productPlace) {
        this.productPlace = productPlace;
    }

    public String getShelfLife() {
        return shelfLife;
    }

    public void setShelfLife(String shelfLife) {
        this.shelfLife = shelfLife;
    }

    public String getProductTechnique() {
        return productTechnique;
    }

    public void setProductTechnique(String productTechnique) {
        this.productTechnique = productTechnique;
    }

    public String getProductPurpose() {
        return productPurpose;
    }

    public void setProductPurpose(String productPurpose) {
        this.productPurpose = productPurpose;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopsId() {
        return shopsId;
    }

    public void setShopsId(String shopsId) {
        this.shopsId = shopsId;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getCollectionid() {
        return collectionid;
    }

    public void setCollectionid(String collectionid) {
        this.collectionid = collectionid;
    }
}
