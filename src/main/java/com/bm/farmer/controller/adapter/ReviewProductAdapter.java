/*
 * Binds review entries from the base adapter's data list into review rows showing reviewer name,
 * date, review text and star rating.
 */
package com.bm.farmer.controller.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bm.farmer.R;
import com.bm.farmer.model.bean.CommentBean;
import com.bm.farmer.model.holder.ReviewProductViewHolder;

public class ReviewProductAdapter extends BaseAdapter<CommentBean, ReviewProductViewHolder> {
    public static final String TAG = "ReviewProductAdapter";

    @Override
    public ReviewProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReviewProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ReviewProductViewHolder holder, int position) {
        CommentBean commentBean = getDataList().get(position);
        // A null or empty user name is replaced by the localized anonymous label from resources.
        holder.getTextView1().setText(
                (commentBean.getUserName() == null || commentBean.getUserName().equals("")) ?
                        holder.itemView.getContext().getString(R.string.anonymous) : commentBean.getUserName()
        );
        // Keeps only the text before the first space, so a value like "day time" shows as "day". A
        // value with no space is shown whole.
        holder.getTextView2().setText(commentBean.getCreateTime().split(" ")[0]);
        holder.getTextView3().setText(commentBean.getContent());
        // The bean's star score goes straight to the rating bar with no scaling.
        holder.getRatingBar().setRating(commentBean.getStarScore());
    }
}
