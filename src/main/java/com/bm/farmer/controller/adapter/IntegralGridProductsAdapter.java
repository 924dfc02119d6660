/*
 * Shows points-exchange products in the grid cell layout of GridProductsAdapter, reading rows from
 * its data list. Each cell shows the product picture, name, and sell price followed by the
 * integral_ string, and hides both check boxes. Tapping a cell opens IntegralExchangeClickListener
 * with that product.
 */
package com.bm.farmer.controller.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.base.ImageLoaderUtils;
import com.bm.farmer.R;
import com.bm.farmer.controller.listener.IntegralExchangeClickListener;
import com.bm.farmer.model.bean.ProductsBean;
import com.bm.farmer.model.holder.GridProductViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 积分兑换页面九宫格商品引用文件
 */
public class IntegralGridProductsAdapter extends GridProductsAdapter {

    public static final String TAG = "GridProductsAdapter";

    /**
     * Kept here as well as passed to super, for string lookup and the click listener.
     */
    private Activity activity;

    public IntegralGridProductsAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public GridProductViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_product, parent, false);
        GridProductViewHolder gridViewHolder = new GridProductViewHolder(rootView);
        gridViewHolder.getCheckBox1().setVisibility(View.INVISIBLE);
        return gridViewHolder;
    }

    @Override
    public void onBindViewHolder(GridProductViewHolder holder, int pos) {
        final ProductsBean productsBean = getDataList().get(pos);
        ImageLoader.getInstance().displayImage(productsBean.getProductPic(), holder.getImageView(), ImageLoaderUtils.getImageOptions(-1));
        holder.getTextView1().setText(productsBean.getProductName());
        holder.getTextView2().setText(productsBean.getSellPrice() + activity.getString(R.string.integral_));
        // Both check boxes are hidden on every bind. INVISIBLE keeps their space, so the cell
        // layout does not shift.
        holder.getCheckBox1().setVisibility(View.INVISIBLE);
        holder.getCheckBox2().setVisibility(View.INVISIBLE);
        holder.itemView.setOnClickListener(new IntegralExchangeClickListener(activity, productsBean));
    }
}
