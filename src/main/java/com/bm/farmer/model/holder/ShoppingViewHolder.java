/*
 * Backs four kinds of shopping-cart row with one class, selected by the type code given to the
 * constructor. Each case fills only the fields its layout provides and leaves the rest null, so
 * the adapter must build each holder with the type matching the inflated layout and call only the
 * getters that case sets.
 */
package com.bm.farmer.model.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.farmer.R;

public class ShoppingViewHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "ShoppingViewHolder";

    private CheckBox checkBox;
    private ImageView imageView;
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
    private TextView textView5;
    private TextView textView6;

    public ShoppingViewHolder(View itemView, int type) {
        super(itemView);
        // Case 0: the row itself is a CheckBox. Case 1: a product row with a check box, an image
        // and six text views. Case 2: the row itself is a TextView. Case 3: a check box and one
        // text view. Any other code leaves every field null.
        switch (type){
            case 0:
                // Casting the item view directly throws ClassCastException unless the inflated
                // root is a CheckBox.
                checkBox = (CheckBox) itemView;
                break;
            case 1:
                checkBox = (CheckBox) itemView.findViewById(R.id.item_shop_product_checkBox);
                imageView = (ImageView) itemView.findViewById(R.id.item_shop_product_imageView);
                textView1 = (TextView) itemView.findViewById(R.id.item_shop_product_textView1);
                textView2 = (TextView) itemView.findViewById(R.id.item_shop_product_textView2);
                textView3 = (TextView) itemView.findViewById(R.id.item_shop_product_textView3);
                textView4 = (TextView) itemView.findViewById(R.id.item_shop_product_textView4);
                textView5 = (TextView) itemView.findViewById(R.id.item_shop_product_textView5);
                textView6 = (TextView) itemView.findViewById(R.id.item_shop_product_textView6);
                break;
            case 2:
                textView1 = (TextView) itemView;
                break;
            case 3:
                checkBox = (CheckBox) itemView.findViewById(R.id.item_shop_all_checkBox);
                textView1 = (TextView) itemView.findViewById(R.id.item_shop_all_textView);
                break;

        }

    }

    public CheckBox getCheckBox(){ return checkBox; }

    public ImageView getImageView(){ return imageView; }

    public TextView getTextView1(){ return textView1; }

    public TextView getTextView2(){ return textView2; }

    public TextView getTextView3(){ return textView3; }

    public TextView getTextView4(){ return textView4; }

    public TextView getTextView5(){ return textView5; }

    public TextView getTextView6(){ return textView6; }
}
