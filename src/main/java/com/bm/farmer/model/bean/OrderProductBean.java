/*
 * Serializable data holder for one product in an order: name, picture, quantity, price, shop id
 * and comment state. For equals and hashCode only the id counts, so copies of the same product
 * line match in list lookups.
 */
package com.bm.farmer.model.bean;

import java.io.Serializable;

public class OrderProductBean implements Serializable {
    public static final String TAG = OrderProductBean.class.getSimpleName();
    private static final long serialVersionUID = 1L;
    private String id;
    private String productName;
    private String productPic;
    private int productNum;
    /**
     * A double, unlike the text prices of the cart beans; a line total such as 2 × 12.5 = 25.0 is
     * left to callers.
     */
    private double webSellPrice;
    private String shopsId;
    /**
     * The comment status and score are kept as text; this class gives them no meaning.
     */
    private String commentStatus;
    private String commentScore;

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

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public double getWebSellPrice() {
        return webSellPrice;
    }

    public void setWebSellPrice(double webSellPrice) {
        this.webSellPrice = webSellPrice;
    }

    public String getShopsId() {
        return shopsId;
    }

    public void setShopsId(String shopsId) {
        this.shopsId = shopsId;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getCommentScore() {
        return commentScore;
    }

    public void setCommentScore(String commentScore) {
        this.commentScore = commentScore;
    }

    /**
     * Equal when the id is the same, so list lookups find a copy of this item.
     */
    @Override
    public boolean equals(Object obj) {
        // Only the id is compared; with a null id the result is always false, even against itself.
        return obj instanceof OrderProductBean && id != null && id.equals(((OrderProductBean) obj).id);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }
}
