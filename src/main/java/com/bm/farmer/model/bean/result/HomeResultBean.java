/*
 * Response type named by HomeRequestBean's annotation, holding two ProductsBean lists and a pics
 * list of strings.
 */
package com.bm.farmer.model.bean.result;

import com.bm.farmer.model.bean.ProductsBean;

import java.util.List;

public class HomeResultBean extends BaseResultBean {
    public static final String TAG = HomeResultBean.class.getSimpleName();
    /**
     * Each of the three lists is null until its setter runs, and each getter returns the stored
     * list, not a copy.
     */
    private List<ProductsBean> latelyProducts;
    private List<ProductsBean> recommendProducts;
    private List<String> pics;

    public List<ProductsBean> getLatelyProducts() {
        return latelyProducts;
    }

    public void setLatelyProducts(List<ProductsBean> latelyProducts) {
        this.latelyProducts = latelyProducts;
    }

    public List<ProductsBean> getRecommendProducts() {
        return recommendProducts;
    }

    public void setRecommendProducts(List<ProductsBean> recommendProducts) {
        this.recommendProducts = recommendProducts;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}
