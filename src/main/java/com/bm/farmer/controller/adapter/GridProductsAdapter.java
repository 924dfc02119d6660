/*
 * Shows collected or listed items in a product grid. An item whose collection type is "1" is
 * treated as a shop: its cart box and price are hidden, and a tap opens the shop screen by its
 * collection id. Any other item is shown as a product, with its in-cart state and price, and a tap
 * opens the product screen by collection id or product id depending on isCollection. showCheck and
 * hideCheck toggle a selection box on every item by changing bean flags and redrawing.
 */
package com.bm.farmer.controller.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.base.ImageLoaderUtils;
import com.bm.farmer.R;
import com.bm.farmer.controller.listener.AddShoppingCartOnCheckListener;
import com.bm.farmer.controller.listener.ProductCollectionOnCheckListener;
import com.bm.farmer.controller.listener.StartProductActivityOnClickListener;
import com.bm.farmer.controller.listener.StartShopActivityOnClickListener;
import com.bm.farmer.model.bean.ProductsBean;
import com.bm.farmer.model.holder.GridProductViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

public class GridProductsAdapter extends BaseAdapter<ProductsBean, GridProductViewHolder> {
    public static final String TAG = "GridProductsAdapter";

    private Activity activity;
    private boolean isCollection;

    public GridProductsAdapter(Activity activity, boolean isCollection) {
        this.activity = activity;
        this.isCollection = isCollection;
    }

    public GridProductsAdapter(Activity activity) {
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
        ProductsBean productsBean = getDataList().get(position);
        ImageLoader.getInstance().displayImage(productsBean.getProductPic(), holder.getImageView(), ImageLoaderUtils.getImageOptions(-1));
        holder.getTextView1().setText(productsBean.getProductName());

        // The cart listener is cleared before either branch can call setChecked, so restoring a
        // recycled row's state does not trigger AddShoppingCartOnCheckListener.
        holder.getCheckBox2().setOnCheckedChangeListener(null);
        try {
            // If getCollectionType returns null, this equals call throws and the catch block shows
            // the item as a product.
            if (productsBean.getCollectionType().equals("1")) {
                holder.getCheckBox2().setVisibility(View.GONE);
                holder.getTextView2().setVisibility(View.GONE);
                // A shop always opens by its collection id, whatever isCollection is.
                holder.itemView.setOnClickListener(new StartShopActivityOnClickListener(productsBean.getCollectionId(), activity));
            } else {
                // a recycled holder may still be hidden from a shop item
                holder.getCheckBox2().setVisibility(View.VISIBLE);
                holder.getTextView2().setVisibility(View.VISIBLE);
                // Only "1" counts as in the cart.
                holder.getCheckBox2().setChecked(productsBean.getIsInShoppingCart().equals("1"));
                holder.getTextView2().setText("￥" + productsBean.getWebSellPrice());
                holder.itemView.setOnClickListener(new StartProductActivityOnClickListener(isCollection ? productsBean.getCollectionId() : productsBean.getId(), activity));
            }
        } catch (Exception e) {
            // The catch repeats the product branch, so an item whose type cannot be read is still
            // shown and opened as a product. Any exception thrown inside the product branch also
            // lands here and is handled the same way.
            holder.getCheckBox2().setVisibility(View.VISIBLE);
            holder.getTextView2().setVisibility(View.VISIBLE);
            holder.getCheckBox2().setChecked(productsBean.getIsInShoppingCart().equals("1"));
            holder.getTextView2().setText("￥" + productsBean.getWebSellPrice());
            holder.itemView.setOnClickListener(new StartProductActivityOnClickListener(isCollection ? productsBean.getCollectionId() : productsBean.getId(), activity));
        }

        //设置点击事件
        holder.getCheckBox2().setOnCheckedChangeListener(new AddShoppingCartOnCheckListener(productsBean, activity, isCollection));

        // Selection-box visibility comes from the bean, which showCheck and hideCheck set for the
        // whole list.
        holder.getCheckBox1().setVisibility(productsBean.isShowCheckBox() ? View.VISIBLE : View.INVISIBLE);

        // Same detach-then-set order as the cart box, so the previous bean's selection is not
        // overwritten.
        holder.getCheckBox1().setOnCheckedChangeListener(null);
        holder.getCheckBox1().setChecked(productsBean.isCheck());
        holder.getCheckBox1().setOnCheckedChangeListener(new ProductCollectionOnCheckListener(productsBean));
    }

    /**
     * Entering selection mode clears every earlier choice before the grid is redrawn.
     */
    public void showCheck() {
        for (ProductsBean productsBean : getDataList()) {
            productsBean.setIsShowCheckBox(true);
            productsBean.setIsCheck(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Leaving selection mode hides the boxes but keeps each bean's isCheck value.
     */
    public void hideCheck() {
        for (ProductsBean productsBean : getDataList()) {
            productsBean.setIsShowCheckBox(false);
        }
        notifyDataSetChanged();
    }
}
