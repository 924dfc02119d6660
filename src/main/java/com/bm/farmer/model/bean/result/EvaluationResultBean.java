/*
 * Result bean with order identifiers, a user id, an isSplit flag kept as a String and a list of
 * OrderProductBean entries.
 */
package com.bm.farmer.model.bean.result;

import com.bm.farmer.model.bean.OrderProductBean;

import java.util.List;

public class EvaluationResultBean extends BaseResultBean {
    public static final String TAG = EvaluationResultBean.class.getSimpleName();
    /**
     * No conversion to boolean happens here.
     */
    private String isSplit;
    /**
     * orderNO and orderid are separate fields, each with its own accessors.
     */
    private String orderNO;
    private String orderid;
    private String userid;
    /**
     * Null until setProductInfoDTOs is called. The getter returns the stored list itself, not a
     * copy.
     */
    private List<OrderProductBean> productInfoDTOs;

    public String getIsSplit() {
        return isSplit;
    }

    public void setIsSplit(String isSplit) {
        this.isSplit = isSplit;
    }

    public String getOrderNO() {
        return orderNO;
    }

    public void setOrderNO(String orderNO) {
        this.orderNO = orderNO;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public List<OrderProductBean> getProductInfoDTOs() {
        return productInfoDTOs;
    }

    public void setProductInfoDTOs(List<OrderProductBean> productInfoDTOs) {
        this.productInfoDTOs = productInfoDTOs;
    }
}
