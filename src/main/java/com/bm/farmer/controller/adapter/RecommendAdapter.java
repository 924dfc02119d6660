/*
 * Shows recommended products in a RecyclerView, one row per ProductsBean, binding name, price and
 * picture. Each row gets a click listener built from the product id and the hosting Activity. The
 * list reference is stored as given, not copied, so the caller owns it and must notify the adapter
 * after changing it.
 */
package com.bm.farmer.controller.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bm.base.ImageLoaderUtils;
import com.bm.farmer.R;
import com.bm.farmer.controller.listener.StartProductActivityOnClickListener;
import com.bm.farmer.model.bean.ProductsBean;
import com.bm.farmer.model.holder.RecommendViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendViewHolder> {
    public static final String TAG = "RecommendAdapter";
    private List<ProductsBean> recommendProducts;
    /**
     * Handed to each row's click listener together with that row's product id.
     */
    private Activity activity;

    public RecommendAdapter(List<ProductsBean> recommendProducts, Activity activity) {
        this.recommendProducts = recommendProducts;
        this.activity = activity;
    }

    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecommendViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(RecommendViewHolder holder, int position) {
        ProductsBean productsBean = recommendProducts.get(position);
        holder.getTextView1().setText(productsBean.getProductName());
        holder.getTextView2().setText("￥" + productsBean.getWebSellPrice());
        // A new listener is set on every bind, so a recycled row always carries the id of the
        // product it now shows, not the one it showed before.
        holder.itemView.setOnClickListener(new StartProductActivityOnClickListener(productsBean.getId(), activity));
        ImageLoader.getInstance().displayImage(
                productsBean.getProductPic(),
                holder.getImageView(),
                ImageLoaderUtils.getImageOptions(-1)
        );
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return recommendProducts == null ? 0 : recommendProducts.size();
    }
}
