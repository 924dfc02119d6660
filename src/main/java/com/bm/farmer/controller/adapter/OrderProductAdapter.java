/*
 * Flattens a list of shops and their products into one RecyclerView sequence, with each shop
 * header followed directly by that shop's products. The constructor builds the position map once.
 * getItemViewType reads the class of the element at a position, and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder casts the element back to fill the views. The item count
 * is fixed at construction, so products added to a shop bean later do not add rows.
 */
package com.bm.farmer.controller.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bm.base.ImageLoaderUtils;
import com.bm.farmer.R;
import com.bm.farmer.model.bean.SubmitOrderProductBean;
import com.bm.farmer.model.bean.SubmitOrderShopBean;
import com.bm.farmer.model.holder.OrderProductViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class OrderProductAdapter extends RecyclerView.Adapter<OrderProductViewHolder> {
    public static final String TAG = "OrderProductAdapter";
    /**
     * Keys are consecutive positions starting at 0, so get(position) works like a list index.
     * Values are either SubmitOrderShopBean or SubmitOrderProductBean.
     */
    private SparseArray orderProductList = new SparseArray();

    public OrderProductAdapter(List<SubmitOrderShopBean> shopBeanList) {
        for (SubmitOrderShopBean shopBean : shopBeanList) {
            // Using size() as the key appends at the next free position. For example, a shop with
            // two products fills keys 0, 1 and 2, and the next shop starts at key 3.
            orderProductList.put(orderProductList.size(), shopBean);
            for (SubmitOrderProductBean productBean : shopBean.getProducts()) {
                orderProductList.put(orderProductList.size(), productBean);
            }
        }
    }

    @Override
    public OrderProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderProductViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 0 is a shop header and type 1 is a product row, matching the values getItemViewType
        // returns.
        if (viewType == 0) {
            viewHolder = new OrderProductViewHolder(inflater.inflate(R.layout.item_order_store, parent, false), 0);
        } else if (viewType == 1) {
            viewHolder = new OrderProductViewHolder(inflater.inflate(R.layout.item_order_product, parent, false), 1);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OrderProductViewHolder holder, int position) {
        // The type is recomputed from the stored element so the cast below always matches the bean
        // kept at this position.
        if (getItemViewType(position) == 0) {
            SubmitOrderShopBean shopBean = (SubmitOrderShopBean) orderProductList.get(position);
            holder.getTextView1().setText(shopBean.getShopName());
        } else {
            SubmitOrderProductBean productBean = (SubmitOrderProductBean) orderProductList.get(position);
            holder.getTextView1().setText(productBean.getProductName());
            // Price and quantity are joined directly to fixed prefix symbols with no formatting,
            // so the values show exactly as the bean returns them.
            holder.getTextView2().setText("￥" + productBean.getWebSellPrice());
            holder.getTextView3().setText("× " + productBean.getProductNum());
            ImageLoader.getInstance().displayImage(
                    productBean.getProductImg(),
                    holder.getImageView(),
                    ImageLoaderUtils.getImageOptions(-1)
            );
        }
    }

    @Override
    public int getItemCount() {
        return orderProductList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that is not a shop bean is treated as a product row.
        return orderProductList.get(position) instanceof SubmitOrderShopBean ? 0 : 1;
    }
}
