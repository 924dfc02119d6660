/*
 * Wraps a CategoryDataBean payload in the data field, on top of the fields BaseResultBean carries.
 * The data field stays null until set.
 */
package com.bm.farmer.model.bean.result;

import com.bm.farmer.model.bean.data.CategoryDataBean;

public class CategoryResultBean extends BaseResultBean {
    public static final String TAG = CategoryResultBean.class.getSimpleName();
    private CategoryDataBean data;

    public CategoryDataBean getData() {
        return data;
    }

    public void setData(CategoryDataBean data) {
        this.data = data;
    }
}
