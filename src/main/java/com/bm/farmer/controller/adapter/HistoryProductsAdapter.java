/*
 * Shows browsing-history items in the product grid layout, with image, name, price, a cart box and
 * a selection box. A tap always opens the product screen by the item's product id. It follows the
 * same binding pattern as the other product grids but uses history-specific listeners for both
 * boxes. isCollection reaches only the cart listener, and the single-argument constructor leaves
 * it false.
 */
package com.bm.farmer.controller.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.base.ImageLoaderUtils;
import com.bm.farmer.R;
import com.bm.farmer.controller.listener.AddHistoryShoppingCartOnCheckListener;
import com.bm.farmer.controller.listener.HistoryCollectionOnCheckListener;
import com.bm.farmer.controller.listener.StartProductActivityOnClickListener;
import com.bm.farmer.model.bean.result.HistoryInfoBean;
import com.bm.farmer.model.holder.GridProductViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

public class HistoryProductsAdapter extends BaseAdapter<HistoryInfoBean, GridProductViewHolder> {
    /**
     * This tag holds the same string as GridProductsAdapter's, so log lines from the two share one
     * tag.
     */
    public static final String TAG = "GridProductsAdapter";

    private Activity activity;
    private boolean isCollection;

    public HistoryProductsAdapter(Activity activity, boolean isCollection) {
        this.activity = activity;
        this.isCollection = isCollection;
    }

    public HistoryProductsAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public GridProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_product, parent, false);
        GridProductViewHolder viewHolder = new GridProductViewHolder(view);
        // The selection box starts hidden; binding sets it per item from isShowCheckBox.
        viewHolder.getCheckBox1().setVisibility(View.INVISIBLE);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GridProductViewHolder holder, int position) {
        HistoryInfoBean productsBean = getDataList().get(position);
        ImageLoader.getInstance().displayImage(productsBean.getProductPic(), holder.getImageView(), ImageLoaderUtils.getImageOptions(-1));
        holder.getTextView1().setText(productsBean.getProductName());
        holder.getTextView2().setText("￥" + productsBean.getProductPrice());
        // Detaching the listener before setChecked keeps a recycled row from firing a cart action
        // while its state is restored. Only "1" counts as in the cart.
        holder.getCheckBox2().setOnCheckedChangeListener(null);
        holder.getCheckBox2().setChecked(productsBean.getIsInShoppingCart().equals("1"));
        //设置点击事件
        holder.getCheckBox2().setOnCheckedChangeListener(new AddHistoryShoppingCartOnCheckListener(productsBean, activity, isCollection));

        holder.getCheckBox1().setVisibility(productsBean.isShowCheckBox() ? View.VISIBLE : View.INVISIBLE);

        // Same detach-then-set order, so the previously shown bean's selection stays untouched.
        holder.getCheckBox1().setOnCheckedChangeListener(null);
        holder.getCheckBox1().setChecked(productsBean.isCheck());
        holder.getCheckBox1().setOnCheckedChangeListener(new HistoryCollectionOnCheckListener(productsBean));

        // Uses the product id regardless of isCollection.
        holder.itemView.setOnClickListener(new StartProductActivityOnClickListener(productsBean.getProductId(), activity));
    }

    /**
     * Entering selection mode unchecks every item so each round starts empty, then redraws the
     * grid.
     */
    public void showCheck() {
        for (HistoryInfoBean productsBean : getDataList()) {
            productsBean.setIsShowCheckBox(true);
            productsBean.setIsCheck(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Leaving selection mode hides the boxes but keeps each item's isCheck value.
     */
    public void hideCheck() {
        for (HistoryInfoBean productsBean : getDataList()) {
            productsBean.setIsShowCheckBox(false);
        }
        notifyDataSetChanged();
    }
}
