/*
 * Looks up a recommended product row's two texts and one image once, in the constructor, so each
 * bind reuses these references instead of searching the row again.
 */
package com.bm.farmer.model.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.farmer.R;

/**
 * One recommended product: name, price and picture.
 */
public class RecommendViewHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "RecommendViewHolder";

    private TextView textView1;
    private TextView textView2;
    private ImageView imageView;

    public RecommendViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null if the row layout lacks that id, and the matching getter then
        // hands that null on to the adapter.
        textView1 = (TextView) itemView.findViewById(R.id.item_home_recommend_textView1);
        textView2 = (TextView) itemView.findViewById(R.id.item_home_recommend_textView2);
        imageView = (ImageView) itemView.findViewById(R.id.item_home_recommend_imageView);
    }

    public TextView getTextView1() {
        return textView1;
    }

    public TextView getTextView2() {
        return textView2;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
