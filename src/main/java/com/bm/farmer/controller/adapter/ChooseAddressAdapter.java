/*
 * Lists saved delivery addresses so one can be picked. Each row marks the default address and
 * shows the receiver name, phone and full address behind string-resource labels. A tap hands that
 * row's AddressBean to SetResultAddressOnClickListener. The rows come from BaseAdapter's
 * getDataList.
 */
package com.bm.farmer.controller.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.farmer.R;
import com.bm.farmer.controller.listener.SetResultAddressOnClickListener;
import com.bm.farmer.model.bean.AddressBean;
import com.bm.farmer.model.holder.ChooseAddressViewHolder;

public class ChooseAddressAdapter extends BaseAdapter<AddressBean, ChooseAddressViewHolder> {
    public static final String TAG = "ChooseAddressAdapter";
    private Activity activity;

    public ChooseAddressAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ChooseAddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_address, parent, false);
        return new ChooseAddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChooseAddressViewHolder holder, int position) {
        AddressBean addressBean = getDataList().get(position);
        // Only an isDefault value of 1 shows the mark. INVISIBLE rather than GONE keeps the row
        // layout the same either way.
        holder.getChooseImageView().setVisibility(addressBean.getIsDefault() == 1 ? View.VISIBLE : View.INVISIBLE);

        holder.getTextView1().setText(activity.getString(R.string.activity_submit_order_text4) + addressBean.getReceiverName());
        holder.getTextView2().setText(activity.getString(R.string.activity_submit_order_text5) + addressBean.getReceiverCellphone());
        // The full address joins province, city, district and street with no separator between
        // them.
        holder.getTextView3().setText(activity.getString(R.string.activity_submit_order_text6) + addressBean.getProvinceName()
                + addressBean.getCityName() + addressBean.getDistrictName() + addressBean.getAddress());

        // The listener is created per bind, so a recycled row always carries the address it
        // currently shows.
        holder.itemView.setOnClickListener(new SetResultAddressOnClickListener(activity, addressBean));

    }
}
