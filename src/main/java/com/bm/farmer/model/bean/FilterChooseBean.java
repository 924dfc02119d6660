/*
 * Data holder for one product attribute offered as a filter choice: its id, its display name and a
 * checked flag that callers toggle.
 */
package com.bm.farmer.model.bean;

public class FilterChooseBean {
    public static final String TAG = FilterChooseBean.class.getSimpleName();
    private String id;
    private String productAttributeName;
    private boolean isCheck;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductAttributeName() {
        return productAttributeName;
    }

    public void setProductAttributeName(String productAttributeName) {
        this.productAttributeName = productAttributeName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        // Nothing here clears the other choices when one is checked.
        this.isCheck = isCheck;
    }
}
