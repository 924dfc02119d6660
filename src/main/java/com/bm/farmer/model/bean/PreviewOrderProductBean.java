/*
 * Serializable data holder for a product's id, name, picture and quantity, small enough to pass
 * between screens in an Intent or Bundle.
 */
package com.bm.farmer.model.bean;

import java.io.Serializable;

public class PreviewOrderProductBean implements Serializable {
    public static final String TAG = PreviewOrderProductBean.class.getSimpleName();
    private static final long serialVersionUID = 1L;
    /**
     * There is no equals override, unlike OrderProductBean, so two beans with the same id are
     * still different in list lookups.
     */
    private String id;
    private String productName;
    private String productPic;
    private int productNum;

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
}
