/*
 * Page result whose info field carries the product category list, alongside whatever PageDataBean
 * holds.
 */
package com.bm.farmer.model.bean.data;

import com.bm.farmer.model.bean.CategoryBean;

import java.util.List;

/**
 * 功能：产品分类列表
 */

public class CategoryDataBean extends PageDataBean {

    public static final String TAG = CategoryDataBean.class.getSimpleName();

    /**
     * Null until setInfo is called.
     */
    private List<CategoryBean> info;


    public List<CategoryBean> getInfo() {
        return info;
    }

    public void setInfo(List<CategoryBean> info) {
        this.info = info;
    }
}
