/*
 * Binds category beans into RecyclerView rows. Each row shows the category name on one of four
 * rotating rounded backgrounds, and a tap opens the search screen for that category through
 * StartSearchActivityOnClickListener. The data arrives through setCategoryBeanList, which does not
 * notify the adapter, so the caller has to trigger a refresh after setting it.
 */
package com.bm.farmer.controller.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.farmer.R;
import com.bm.farmer.controller.listener.StartSearchActivityOnClickListener;
import com.bm.farmer.model.bean.CategoryBean;
import com.bm.farmer.model.holder.CategoryViewHolder;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
    public static final String TAG = "CategoryAdapter";
    private List<CategoryBean> categoryBeanList;

    private Activity activity;

    public CategoryAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // The list must have been set and hold at least position + 1 items, or this get throws.
        CategoryBean categoryBean = categoryBeanList.get(position);
        holder.itemView.setOnClickListener(new StartSearchActivityOnClickListener(categoryBean, activity));
        holder.getTextView().setText(categoryBean.getCategoryName());
        // Backgrounds cycle every four rows. For example, position 5 gives 5 % 4 = 1, the second
        // style. Positions are never negative, so the four cases cover every result.
        switch (position % 4) {
            case 0:
                holder.getTextView().setBackgroundResource(R.drawable.bg_category_fillet_style1);
                break;
            case 1:
                holder.getTextView().setBackgroundResource(R.drawable.bg_category_fillet_style2);
                break;
            case 2:
                holder.getTextView().setBackgroundResource(R.drawable.bg_category_fillet_style3);
                break;
            case 3:
                holder.getTextView().setBackgroundResource(R.drawable.bg_category_fillet_style4);
                break;
        }
    }

    public void setCategoryBeanList(List<CategoryBean> categoryBeanList) {
        this.categoryBeanList = categoryBeanList;
    }

    @Override
    public int getItemCount() {
        // A null list means no data has been set yet and counts as zero rows, so the adapter can
        // be attached before the data arrives.
        return categoryBeanList == null ? 0 : categoryBeanList.size();
    }
}
