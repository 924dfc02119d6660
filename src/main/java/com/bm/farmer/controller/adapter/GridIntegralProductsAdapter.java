/*
 * Shows points-shop products in a grid, with image, name, price, a shopping-cart box and a
 * selection box. showCheck and hideCheck switch every item into or out of selection mode by
 * changing bean flags and redrawing the whole grid. The isCollection flag is passed to the cart
 * listener and decides whether a tap opens the product by its collection id or its product id. The
 * single-argument constructor leaves that flag false.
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
import com.bm.farmer.model.bean.ProductsBean;
import com.bm.farmer.model.holder.GridProductViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

public class GridIntegralProductsAdapter extends BaseAdapter<ProductsBean, GridProductViewHolder> {
    public static final String TAG = "GridIntegralProductsAdapter";

    private Activity activity;
    private boolean isCollection;

    public GridIntegralProductsAdapter(Activity activity, boolean isCollection) {
        this.activity = activity;
        this.isCollection = isCollection;
    }

    public GridIntegralProductsAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public GridProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_product, parent, false);
        GridProductViewHolder viewHolder = new GridProductViewHolder(view);
        // The selection box starts hidden here; onBindViewHolder then sets its visibility per item
        // from isShowCheckBox.
        viewHolder.getCheckBox1().setVisibility(View.INVISIBLE);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GridProductViewHolder holder, int position) {
        ProductsBean productsBean = getDataList().get(position);
        ImageLoader.getInstance().displayImage(productsBean.getProductPic(), holder.getImageView(), ImageLoaderUtils.getImageOptions(-1));
        holder.getTextView1().setText(productsBean.getProductName());
        holder.getTextView2().setText("￥" + productsBean.getWebSellPrice());

        // The old listener is removed before setChecked. Otherwise restoring a recycled row's cart
        // state would fire an add-to-cart action for a product.
        holder.getCheckBox2().setOnCheckedChangeListener(null);
        // Only the string "1" counts as in the cart.
        holder.getCheckBox2().setChecked(productsBean.getIsInShoppingCart().equals("1"));
        //设置点击事件
        holder.getCheckBox2().setOnCheckedChangeListener(new AddShoppingCartOnCheckListener(productsBean, activity, isCollection));

        holder.getCheckBox1().setVisibility(productsBean.isShowCheckBox() ? View.VISIBLE : View.INVISIBLE);

        holder.getCheckBox1().setOnCheckedChangeListener(null);
        // The same detach-then-set order keeps the selection state of the previously shown bean
        // from being overwritten.
        holder.getCheckBox1().setChecked(productsBean.isCheck());
        holder.getCheckBox1().setOnCheckedChangeListener(new ProductCollectionOnCheckListener(productsBean));

        // In collection mode the product screen is opened with the collection id; otherwise it
        // uses the product id.
        holder.itemView.setOnClickListener(new StartProductActivityOnClickListener(isCollection ? productsBean.getCollectionId() : productsBean.getId(), activity));
    }

    /**
     * Entering selection mode clears every earlier choice, so each round starts with nothing
     * checked. The grid is then redrawn.
     */
    public void showCheck() {
        for (ProductsBean productsBean : getDataList()) {
            productsBean.setIsShowCheckBox(true);
            productsBean.setIsCheck(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Leaving selection mode only hides the boxes; each bean's isCheck value is kept.
     */
    public void hideCheck() {
        for (ProductsBean productsBean : getDataList()) {
            productsBean.setIsShowCheckBox(false);
        }
        notifyDataSetChanged();
    }
}
