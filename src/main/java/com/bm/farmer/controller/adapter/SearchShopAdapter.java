/*
 * Renders shop search results from the base adapter's data list, one row per shop with a name
 * line, a product-count line and the shop image. Both label prefixes come from the Activity passed
 * to the constructor, so it must be non-null before any row is bound.
 */
package com.bm.farmer.controller.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.base.ImageLoaderUtils;
import com.bm.farmer.R;
import com.bm.farmer.model.bean.SearchShopBean;
import com.bm.farmer.model.holder.SearchShopViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

public class SearchShopAdapter extends BaseAdapter<SearchShopBean, SearchShopViewHolder> {
    public static final String TAG = "SearchShopAdapter";
    private Activity activity;

    public SearchShopAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SearchShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so the RecyclerView can add the view itself
        // while still applying the parent's layout parameters.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_shop, parent, false);
        return new SearchShopViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SearchShopViewHolder holder, int position) {
        SearchShopBean searchShopBean = getDataList().get(position);
        // Label and value are concatenated directly, so any separator or spacing has to be part of
        // the string resource.
        holder.getTextView1().setText(activity.getString(R.string.item_search_shop_text1) + searchShopBean.getShopName());
        // The product count is appended as is, e.g. a label "Products: " and a count of 12 give
        // "Products: 12".
        holder.getTextView2().setText(activity.getString(R.string.item_search_shop_text2) + searchShopBean.getProductNum());
        ImageLoader.getInstance().displayImage(searchShopBean.getShopImgPath(),
                holder.getImageView(), ImageLoaderUtils.getImageOptions(
                        -1));
    }
}
