/*
 * Builds the shopping cart list: for each shop a header row, its product rows and a subtotal row,
 * then one final row for select-all and delete-all. sortData flattens cartShopBeanList into
 * holderSparseArray and writes the overall checked quantity and total into balanceTextView. It
 * must run after setCartShopBeanList and again whenever the cart or check states change, because
 * getItemCount and binding read only the flattened array. Listeners attached while binding receive
 * this adapter so they can act on the cart through it.
 */
package com.bm.farmer.controller.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bm.base.ImageLoaderUtils;
import com.bm.farmer.R;
import com.bm.farmer.controller.listener.AllCheckListener;
import com.bm.farmer.controller.listener.CartAllDelOnClickListener;
import com.bm.farmer.controller.listener.CartProductCheckListener;
import com.bm.farmer.controller.listener.CartTitleCheckListener;
import com.bm.farmer.controller.listener.ShoppingCartAddOnClickListener;
import com.bm.farmer.controller.listener.ShoppingCartDelOnClickListener;
import com.bm.farmer.model.bean.CartProductsBean;
import com.bm.farmer.model.bean.CartShopBean;
import com.bm.farmer.model.holder.ShoppingViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ShoppingAdapter extends RecyclerView.Adapter<ShoppingViewHolder> {
    public static final String TAG = "ShoppingAdapter";
    /**
     * Null until setCartShopBeanList is called; while null the adapter reports no rows at all.
     */
    private List<CartShopBean> cartShopBeanList;
    private Activity activity;
    /**
     * Receives the formatted quantity-and-total summary each time sortData runs.
     */
    private TextView balanceTextView;
    /**
     * Maps positions 0 to n-1 to flattened rows. The trailing select-all row at position n has no
     * entry here.
     */
    private SparseArray<Holder> holderSparseArray = new SparseArray<>();

    public ShoppingAdapter(Activity activity, TextView balanceTextView) {
        this.activity = activity;
        this.balanceTextView = balanceTextView;
    }

    @Override
    public ShoppingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShoppingViewHolder shoppingViewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View types are 0 for a shop header, 1 for a product, 2 for a shop subtotal and 3 for the
        // trailing select-all row.
        if (viewType == 0) {
            shoppingViewHolder = new ShoppingViewHolder(inflater.inflate(R.layout.item_shop_store, parent, false), 0);
        } else if (viewType == 1) {
            shoppingViewHolder = new ShoppingViewHolder(inflater.inflate(R.layout.item_shop_product, parent, false), 1);
        } else if (viewType == 2) {
            shoppingViewHolder = new ShoppingViewHolder(inflater.inflate(R.layout.item_shop_clearing, parent, false), 2);
        } else if (viewType == 3) {
            shoppingViewHolder = new ShoppingViewHolder(inflater.inflate(R.layout.item_shop_all, parent, false), 3);
        }
        return shoppingViewHolder;
    }

    @Override
    public void onBindViewHolder(ShoppingViewHolder holder, final int position) {
        // This is null for the last position, which is why the last-row case is tested before
        // holderData is read.
        final Holder holderData = holderSparseArray.get(position);
        if (position + 1 == getItemCount()) {
            holder.getCheckBox().setOnCheckedChangeListener(new AllCheckListener(this));
            holder.getTextView1().setOnClickListener(new CartAllDelOnClickListener(this, activity));
        } else if (holderData.type == 0) {
            final CartShopBean cartShopBean = (CartShopBean) holderData.data;
            holder.getCheckBox().setText(cartShopBean.getShopName());
            // The listener is cleared before setChecked, so restoring the stored state on a
            // recycled row fires neither the old nor the new listener.
            holder.getCheckBox().setOnCheckedChangeListener(null);
            holder.getCheckBox().setChecked(cartShopBean.isCheck());
            holder.getCheckBox().setOnCheckedChangeListener(new CartTitleCheckListener(cartShopBean, this));
        } else if (holderData.type == 1) {
            final CartProductsBean cartProductsBean = (CartProductsBean) holderData.data;
            holder.getTextView1().setText(cartProductsBean.getProductName());
            holder.getTextView2().setText("￥" + cartProductsBean.getProductPrice());
            holder.getTextView4().setText("" + cartProductsBean.getProductNum());
            holder.getTextView3().setOnClickListener(new ShoppingCartDelOnClickListener(cartProductsBean, activity, this));
            holder.getTextView5().setOnClickListener(new ShoppingCartAddOnClickListener(cartProductsBean, activity, this));
            // This is the same listener class as on TextView3, told apart by the extra true
            // argument.
            holder.getTextView6().setOnClickListener(new ShoppingCartDelOnClickListener(cartProductsBean, activity, this, true));
            ImageLoader.getInstance().displayImage(
                    cartProductsBean.getProductImg(),
                    holder.getImageView(),
                    ImageLoaderUtils.getImageOptions(-1)
            );
            // Same clear, set, reattach order as the shop header, for the product's own check
            // state.
            holder.getCheckBox().setOnCheckedChangeListener(null);
            holder.getCheckBox().setChecked(cartProductsBean.isCheck());
            holder.getCheckBox().setOnCheckedChangeListener(new CartProductCheckListener(cartProductsBean, this));
        } else if (holderData.type == 2) {
            CartShopBean cartShopBean = (CartShopBean) holderData.data;
            // The subtotal counts only checked products, as parsed price times quantity. For
            // example, checked items at "2.5" × 4 and "1.0" × 1 give 11.0.
            float money = 0;
            for (CartProductsBean productsBean : cartShopBean.getProducts()) {
                if (productsBean.isCheck()) {
                    money += (Float.parseFloat(productsBean.getProductPrice()) * productsBean.getProductNum());
                }
            }
            holder.getTextView1().setText(holder.itemView.getContext().getString(R.string.money) + money);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one for the trailing row. One shop with two products gives 4 flattened rows and a
        // count of 5. With a non-null list before sortData runs, the count is 1.
        return cartShopBeanList == null ? 0 : holderSparseArray.size() + 1;
    }

    public void setCartShopBeanList(List<CartShopBean> cartShopBeanList) {
        this.cartShopBeanList = cartShopBeanList;
    }

    public List<CartShopBean> getCartShopBeanList() {
        return cartShopBeanList;
    }

    /**
     * Rebuilds the flattened rows from scratch and recomputes the cart-wide checked totals. The
     * list must be non-null, because the loop dereferences it.
     */
    public void sortData() {
        holderSparseArray.clear();

        int productAllNum = 0;
        float moneyNum = 0;
        for (CartShopBean cartShopBean : cartShopBeanList) {
            Holder holder = new Holder();
            holder.type = 0;
            holder.data = cartShopBean;
            // append with size() as the key keeps positions consecutive: header, products, then
            // subtotal, per shop.
            holderSparseArray.append(holderSparseArray.size(), holder);
            for (CartProductsBean productsBean : cartShopBean.getProducts()) {
                Holder holder1 = new Holder();
                holder1.type = 1;
                holder1.data = productsBean;

                // Stamps each product with its shop's id, so the product bean carries it apart
                // from the header row.
                productsBean.setShopId(cartShopBean.getShopId());

                holderSparseArray.append(holderSparseArray.size(), holder1);
                // Cart totals include only checked products: quantities are summed, and price
                // times quantity is added to the money total.
                if (productsBean.isCheck()) {
                    moneyNum += (Float.parseFloat(productsBean.getProductPrice()) * productsBean.getProductNum());
                    productAllNum += productsBean.getProductNum();
                }
            }
            Holder holder1 = new Holder();
            holder1.type = 2;
            holder1.data = cartShopBean;
            holderSparseArray.append(holderSparseArray.size(), holder1);
        }

        Log.e("devlog", moneyNum + "");
        Log.e("devlog", productAllNum + "");
        // The format string receives the quantity first and the total second, both already turned
        // into strings.
        balanceTextView.setText(String.format(activity.getString(R.string.banlance_cart), productAllNum + "", moneyNum + ""));
    }

    @Override
    public int getItemViewType(int position) {
        // The last position always maps to type 3; every other position takes the type stored by
        // sortData.
        return (position + 1) == getItemCount() ? 3 : holderSparseArray.get(position).type;
    }

    /**
     * Pairs a row type with its bean: a CartShopBean for types 0 and 2, and a CartProductsBean for
     * type 1.
     */
    class Holder {
        public int type;
        public Object data;
    }
}
