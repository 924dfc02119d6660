/*
 * Carries the productAttributeNames list of FilterChooseBean entries on top of BaseResultBean.
 */
package com.bm.farmer.model.bean.result;

import com.bm.farmer.model.bean.FilterChooseBean;

import java.util.List;

public class FilterChooseResultBean extends BaseResultBean {
    public static final String TAG = FilterChooseResultBean.class.getSimpleName();
    /**
     * Null until set. getProductAttributeNames hands back the same list object, so changes made
     * through it affect this bean.
     */
    private List<FilterChooseBean> productAttributeNames;

    public List<FilterChooseBean> getProductAttributeNames() {
        return productAttributeNames;
    }

    public void setProductAttributeNames(List<FilterChooseBean> productAttributeNames) {
        this.productAttributeNames = productAttributeNames;
    }
}
