/*
 * Fills a grid with a count of rows that carry no data. Each row only opens a screen: the product
 * screen, or in points mode the points-goods screen. isT controls whether the selection box shows.
 * isShop controls whether the cart box shows and which screen a tap opens, and when it is false
 * the price text becomes a fixed points label. The row count starts at four and grows through
 * addI.
 */
package com.bm.farmer.controller.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.farmer.R;
import com.bm.farmer.model.holder.GridProductViewHolder;
import com.bm.farmer.view.activity.IntegralGoodsActivity;
import com.bm.farmer.view.activity.ProductActivity;

public class GridProductAdapter extends RecyclerView.Adapter<GridProductViewHolder> {
    public static final String TAG = "GridProductAdapter";
    /**
     * Both flags default to true when a constructor leaves them out.
     */
    private boolean isT = true;
    private boolean isShop = true;
    /**
     * Row count returned by getItemCount, starting at 4.
     */
    private int i = 4;

    private Activity activity;


    public GridProductAdapter(Activity activity) {
        this.activity = activity;
    }

    public GridProductAdapter(Activity activity, boolean isT) {
        this.isT = isT;
        this.activity = activity;
    }

    public GridProductAdapter(Activity activity, boolean isT, boolean isShop) {
        this.activity = activity;
        this.isT = isT;
        this.isShop = isShop;
    }

    @Override
    public GridProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_product, parent, false);
        GridProductViewHolder viewHolder = new GridProductViewHolder(view);
        // Visibility is set once per holder from the flags, since binding never touches these
        // views again.
        viewHolder.getCheckBox1().setVisibility(isT ? View.VISIBLE : View.INVISIBLE);
        viewHolder.getCheckBox2().setVisibility(isShop ? View.VISIBLE : View.INVISIBLE);
        if (!isShop) {
            viewHolder.getTextView2().setText("999积分");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GridProductViewHolder holder, int position) {
        // The flag is fixed per adapter, so every row gets the same target screen.
        if (isShop)
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, ProductActivity.class));
                }
            });
        else
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, IntegralGoodsActivity.class));
                }
            });
    }

    /**
     * Adds to the row count; for example, addI(4) from the start makes getItemCount return 8. This
     * method does not notify the adapter, so the new rows appear only after the caller refreshes.
     */
    public void addI(int i) {
        this.i += i;
    }

    @Override
    public int getItemCount() {
        return i;
    }
}
