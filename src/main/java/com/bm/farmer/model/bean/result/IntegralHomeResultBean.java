/*
 * Extends BaseResultBean with a list of ProductsBean held in pointProducts; the accessors pass
 * that list reference straight through.
 */
package com.bm.farmer.model.bean.result;

import com.bm.farmer.model.bean.ProductsBean;

import java.util.List;

public class IntegralHomeResultBean extends BaseResultBean{
    public static final String TAG = IntegralHomeResultBean.class.getSimpleName();
    /**
     * Null until the setter runs.
     */
    private List<ProductsBean> pointProducts;

    public List<ProductsBean> getPointProducts() {
        return pointProducts;
    }

    public void setPointProducts(List<ProductsBean> pointProducts) {
        this.pointProducts = pointProducts;
    }
}
