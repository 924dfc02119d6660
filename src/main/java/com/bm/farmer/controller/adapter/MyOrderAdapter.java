/*
 * Shows orders as a flat list in which each order spans a header row, up to two product rows and a
 * footer row. setDataList expands the orders into typeSparseArray, keyed by row position.
 * getItemCount, getItemViewType and onBindViewHolder all read from that array rather than from the
 * raw list. Headers show the order number and status, product rows show price, quantity, name and
 * picture, and footers show the amount plus the action that fits the order type. Listeners receive
 * the fragment or its activity, and the cancel and confirm-receipt listeners also receive this
 * adapter.
 */
package com.bm.farmer.controller.adapter;

import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.base.ImageLoaderUtils;
import com.bm.farmer.R;
import com.bm.farmer.controller.listener.CancelOrderOnClickListener;
import com.bm.farmer.controller.listener.ConfirmReceiptOnClickListener;
import com.bm.farmer.controller.listener.PayOnClickListener;
import com.bm.farmer.controller.listener.StartEvaluationListListener;
import com.bm.farmer.controller.listener.StartOrderInfoListener;
import com.bm.farmer.model.bean.OrderProductBean;
import com.bm.farmer.model.bean.OrderShopBean;
import com.bm.farmer.model.holder.MyOrderViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 我的订单页面引用文件
 */
public class MyOrderAdapter extends BaseAdapter<OrderShopBean, MyOrderViewHolder> {

    public static final String TAG = "MyOrderAdapter";

    /**
     * Maps each row position to its Type. Keys run from 0 to size - 1 because each put uses the
     * current size as the key. The array stays empty until setDataList is called, so a new adapter
     * shows no rows.
     */
    private SparseArray<Type> typeSparseArray;
    private Fragment fragment;

    /**
     * One row. type is 0 for a header, 1 for a product and 2 for a footer. data holds the
     * OrderShopBean for headers and footers and the OrderProductBean for product rows. shopBean is
     * set only on product rows, so a tap can open the owning order.
     */
    class Type {
        int type;
        OrderShopBean shopBean;
        Object data;
    }

    public MyOrderAdapter(Fragment fragment) {
        this.typeSparseArray = new SparseArray<Type>();
        this.fragment = fragment;
    }

    @Override
    public MyOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView;
        MyOrderViewHolder myOrderViewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // setDataList only produces types 0, 1 and 2, so each view type seen here has a case.
        switch (viewType) {
            case 0:
                rootView = layoutInflater.inflate(R.layout.item_order_title, parent, false);
                myOrderViewHolder = new MyOrderViewHolder(rootView, 0);
                break;
            case 1:
                rootView = layoutInflater.inflate(R.layout.item_my_order_product, parent, false);
                myOrderViewHolder = new MyOrderViewHolder(rootView, 1);
                break;
            case 2:
                rootView = layoutInflater.inflate(R.layout.item_my_order_foot, parent, false);
                myOrderViewHolder = new MyOrderViewHolder(rootView, 2);
                break;
        }
        return myOrderViewHolder;
    }

    @Override
    public void onBindViewHolder(MyOrderViewHolder holder, int position) {
        Type currentType = typeSparseArray.get(position);
        if (currentType.type == 0) {
            final OrderShopBean orderShopBean = (OrderShopBean) currentType.data;
            holder.getTextView1().setText(orderShopBean.getOrderNO());
            // Set before the status switch, so a recycled header whose third text was made GONE
            // for order type "3" gets its visibility back.
            holder.getTextView3().setVisibility(orderShopBean.getLogisticsStatus().equals("0") ? View.INVISIBLE : View.VISIBLE);
            int state = -1;
            // Order types "1" to "5" map to states 0 to 4. Any other value leaves state at -1, so
            // no status text is set.
            switch (orderShopBean.getOrderType()) {
                case "1":
                    state = 0;
                    break;
                case "2":
                    state = 1;
                    break;
                case "3":
                    state = 2;
                    break;
                case "4":
                    state = 3;
                    break;
                case "5":
                    state = 4;
                    break;
            }
            switch (state) {
                case 0:
                    holder.getTextView2().setText(R.string.item_order_title_text1);
                    break;
                case 1:
                    // Type "2" shows one of two texts, depending on whether the logistics status
                    // is "0".
                    holder.getTextView2().setText(orderShopBean.getLogisticsStatus().equals("0") ? R.string.item_order_title_text2 : R.string.item_order_title_text3);
                    break;
                case 2:
                    holder.getTextView2().setText(R.string.item_order_title_text4);
                    holder.getTextView3().setVisibility(View.GONE);
                    break;
                case 3:
                    holder.getTextView2().setText(R.string.item_order_title_text5);
                    break;
                case 4:
                    holder.getTextView2().setText(R.string.item_order_title_text6);
                    break;
            }
            holder.itemView.setOnClickListener(new StartOrderInfoListener(fragment, orderShopBean));
        } else if (currentType.type == 1) {
            final OrderProductBean orderProductBean = (OrderProductBean) currentType.data;
            holder.getTextView1().setText("￥" + orderProductBean.getWebSellPrice());
            holder.getTextView2().setText("× " + orderProductBean.getProductNum());
            holder.getTextView3().setText(orderProductBean.getProductName());
            ImageLoader.getInstance().displayImage(orderProductBean.getProductPic(), holder.getImageView(), ImageLoaderUtils.getImageOptions(-1));
            // A product row opens its parent order, taken from shopBean rather than from the
            // product.
            holder.itemView.setOnClickListener(new StartOrderInfoListener(fragment, currentType.shopBean));
        } else if (currentType.type == 2) {
            final OrderShopBean orderShopBean = (OrderShopBean) currentType.data;
            holder.getTextView1().setText("￥" + orderShopBean.getActualAmount());
            // Footer action by order type: "1" shows pay plus cancel, "2" shows confirm receipt
            // (hidden while logistics status is "0"), and "3" shows evaluation. Any other type
            // hides both controls.
            switch (orderShopBean.getOrderType()) {
                case "1":
                    holder.getTextView2().setVisibility(View.VISIBLE);
                    holder.getTextView2().setText(R.string.item_order_title_text7);
                    holder.getTextView2().setOnClickListener(new PayOnClickListener(orderShopBean.getOrderid(), orderShopBean.getActualAmount(), fragment));
                    holder.getBtn_cancel().setVisibility(View.VISIBLE);
                    // The cancel listener receives this adapter along with the order.
                    holder.getBtn_cancel().setOnClickListener(new CancelOrderOnClickListener(fragment.getActivity(), orderShopBean, this));
                    break;
                case "2":
                    holder.getTextView2().setVisibility(orderShopBean.getLogisticsStatus().equals("0") ? View.INVISIBLE : View.VISIBLE);
                    holder.getTextView2().setText(R.string.item_order_title_text8);
                    holder.getTextView2().setOnClickListener(new ConfirmReceiptOnClickListener(fragment.getActivity(), orderShopBean, this));
                    // 回收的视图可能仍显示上一订单的取消按钮
                    holder.getBtn_cancel().setVisibility(View.INVISIBLE);
                    break;
                case "3":
                    holder.getTextView2().setVisibility(View.VISIBLE);
                    holder.getTextView2().setText(R.string.item_order_title_text9);
                    holder.getTextView2().setOnClickListener(new StartEvaluationListListener(fragment, orderShopBean.getOrderid(), orderShopBean.getIsSplit()));
                    holder.getBtn_cancel().setVisibility(View.INVISIBLE);
                    break;
                default:
                    holder.getTextView2().setVisibility(View.INVISIBLE);
                    holder.getBtn_cancel().setVisibility(View.INVISIBLE);
                    break;
            }
            holder.itemView.setOnClickListener(new StartOrderInfoListener(fragment, orderShopBean));
        }
    }

    @Override
    public int getItemCount() {
        // Counts expanded rows, not orders. For example, an order with three products plus one
        // with one product give 4 + 3 = 7 rows.
        return typeSparseArray.size();
    }

    @Override
    public void setDataList(List<OrderShopBean> orderShopBeans) {
        // The base list is replaced first, then the old rows are cleared, so keys restart at 0.
        super.setDataList(orderShopBeans);
        typeSparseArray.clear();
        for (OrderShopBean orderShopBean : orderShopBeans) {
            Type type = new Type();
            type.type = 0;
            type.data = orderShopBean;
            typeSparseArray.put(typeSparseArray.size(), type);

            // At most two products are shown per order; with three or more, only the first two get
            // rows.
            if (orderShopBean.getProductInfoDTOs().size() >= 2) {
                Type type1 = new Type();
                type1.type = 1;
                type1.data = orderShopBean.getProductInfoDTOs().get(0);
                type1.shopBean = orderShopBean;
                typeSparseArray.put(typeSparseArray.size(), type1);

                Type type2 = new Type();
                type2.type = 1;
                type2.data = orderShopBean.getProductInfoDTOs().get(1);
                type2.shopBean = orderShopBean;
                typeSparseArray.put(typeSparseArray.size(), type2);
            } else if (orderShopBean.getProductInfoDTOs().size() == 1) {
                Type type3 = new Type();
                type3.type = 1;
                type3.data = orderShopBean.getProductInfoDTOs().get(0);
                type3.shopBean = orderShopBean;
                typeSparseArray.put(typeSparseArray.size(), type3);
            }

            // Every order closes with a footer, so an order with no products still gives two rows.
            Type type4 = new Type();
            type4.type = 2;
            type4.data = orderShopBean;
            typeSparseArray.put(typeSparseArray.size(), type4);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the row kind from the expanded rows, so it always matches the Type that
        // onBindViewHolder reads.
        return typeSparseArray.get(position).type;
    }
}
