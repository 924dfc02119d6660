/*
 * Caches three text views and an image view of an address-management row, so an adapter can bind
 * them and attach listeners on each rebind through the getters.
 */
package com.bm.farmer.model.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.farmer.R;

public class ManagerAddressViewHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "ManagerAddressViewHolder";

    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private ImageView imageView;

    public ManagerAddressViewHolder(View itemView) {
        super(itemView);
        // No casts are written: the generic findViewById infers the target type from the field, so
        // a view of another type under an id fails with ClassCastException on assignment.
        textView1 = itemView.findViewById(R.id.item_manager_address_textView1);
        textView2 = itemView.findViewById(R.id.item_manager_address_textView2);
        textView3 = itemView.findViewById(R.id.item_manager_address_textView3);
        imageView = itemView.findViewById(R.id.item_manager_address_image);
    }

    public TextView getTextView1(){
        return textView1;
    }

    public TextView getTextView2(){
        return textView2;
    }

    public TextView getTextView3(){
        return textView3;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
