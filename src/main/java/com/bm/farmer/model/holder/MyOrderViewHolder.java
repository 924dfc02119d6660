/*
 * Serves three kinds of order-list row with one class: the int passed to the constructor picks
 * which layout's ids are looked up, and only the fields of that kind get filled. The adapter must
 * create each holder with the same type code it used to inflate the row, and must read only the
 * fields that kind sets, since the rest stay null.
 */
package com.bm.farmer.model.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.farmer.R;

public class MyOrderViewHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "MyOrderViewHolder";

    public TextView textView1;
    public TextView textView2;
    public TextView textView3;
    public ImageView imageView;
    public TextView textView4;
    public Button btn_cancel;


    /**
     * Type 0 fills three text views, type 1 an image and four text views, type 2 two text views
     * and a button; any other value leaves every field null.
     */
    public MyOrderViewHolder(View itemView, int type) {
        super(itemView);

        if(type == 0){
            textView1 = (TextView) itemView.findViewById(R.id.item_order_title_textView1);
            textView2 = (TextView) itemView.findViewById(R.id.item_order_title_textView2);
            textView3 = (TextView) itemView.findViewById(R.id.item_order_title_textView3);
        } else if(type == 1){
            imageView = (ImageView) itemView.findViewById(R.id.item_my_order_product_imageView);
            textView1 = (TextView) itemView.findViewById(R.id.item_my_order_product_textView1);
            textView2 = (TextView) itemView.findViewById(R.id.item_my_order_product_textView2);
            textView3 = (TextView) itemView.findViewById(R.id.item_my_order_product_textView3);
            textView4 = (TextView) itemView.findViewById(R.id.item_my_order_product_textView4);
        } else if(type == 2){
            textView1 = (TextView) itemView.findViewById(R.id.item_my_order_foot_textView1);
            // Button extends TextView, so a button under this id can be held in textView2.
            textView2 = (TextView) itemView.findViewById(R.id.item_my_order_foot_button);
                btn_cancel = itemView.findViewById(R.id.btn_cancel);
        }
    }

    public TextView getTextView1(){ return textView1; }

    public TextView getTextView2(){
        return textView2;
    }

    public TextView getTextView3(){
        return textView3;
    }

    public TextView getTextView4(){ return textView4; }

    public ImageView getImageView(){ return imageView; }

    public Button getBtn_cancel() {
        return btn_cancel;
    }
}
