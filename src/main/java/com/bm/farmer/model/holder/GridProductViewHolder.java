/*
 * Caches two check boxes, two text views and an image view of a grid product cell, located once in
 * the constructor so the adapter can bind them through the getters without searching the layout
 * again.
 */
package com.bm.farmer.model.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.farmer.R;

public class GridProductViewHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "GridProductViewHolder";

    private CheckBox checkBox1;
    private CheckBox checkBox2;
    private TextView textView1;
    private TextView textView2;
    private ImageView imageView;

    public GridProductViewHolder(View itemView) {
        super(itemView);
        // Each lookup runs against this cell's own view tree, so holders for different cells never
        // share widgets.
        checkBox1 = (CheckBox) itemView.findViewById(R.id.item_grid_product_checkBox1);
        checkBox2 = (CheckBox) itemView.findViewById(R.id.item_grid_product_checkBox2);
        textView1 = (TextView) itemView.findViewById(R.id.item_grid_product_textView1);
        textView2 = (TextView) itemView.findViewById(R.id.item_grid_product_textView2);
        imageView = (ImageView) itemView.findViewById(R.id.item_grid_product_imageView);
    }

    public CheckBox getCheckBox1(){ return checkBox1; }

    public CheckBox getCheckBox2() { return checkBox2; }

    public TextView getTextView2(){
        return textView2;
    }

    public TextView getTextView1(){ return textView1; }

    public ImageView getImageView(){ return imageView; }
}
