/*
 * Lists delivery addresses from the data list, one item_manager_address row each. Tapping the row
 * opens StartAddressInfoClickListener for that address. Tapping the image view goes to
 * DelAddressOnClickListener, which also receives this adapter.
 */
package com.bm.farmer.controller.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.farmer.R;
import com.bm.farmer.controller.listener.DelAddressOnClickListener;
import com.bm.farmer.controller.listener.StartAddressInfoClickListener;
import com.bm.farmer.model.bean.AddressBean;
import com.bm.farmer.model.holder.ManagerAddressViewHolder;

public class ManagerAddressAdapter extends BaseAdapter<AddressBean, ManagerAddressViewHolder> {

    public static final String TAG = "ManagerAddressAdapter";

    private Activity activity;

    public ManagerAddressAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ManagerAddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manager_address, parent, false);
        ManagerAddressViewHolder managerAddressViewHolder = new ManagerAddressViewHolder(view);
        return managerAddressViewHolder;
    }

    @Override
    public void onBindViewHolder(ManagerAddressViewHolder holder, int position) {
        AddressBean addressBean = getDataList().get(position);
        // Name and cellphone are separated by eight spaces.
        holder.getTextView1().setText(addressBean.getReceiverName() + "        " + addressBean.getReceiverCellphone());
        // Address parts are joined with no separator. A null city becomes empty, so it is dropped
        // instead of appearing as the text "null".
        holder.getTextView2().setText(addressBean.getProvinceName()
                + (addressBean.getCityName() == null ? "" : addressBean.getCityName())
                + addressBean.getDistrictName()
                + addressBean.getAddress());
        // The default marker shows only when isDefault is exactly 1; INVISIBLE keeps its space.
        holder.getTextView3().setVisibility(addressBean.getIsDefault() == 1 ? View.VISIBLE : View.INVISIBLE);
        holder.getImageView().setOnClickListener(new DelAddressOnClickListener(activity, this, addressBean));
        holder.itemView.setOnClickListener(new StartAddressInfoClickListener(activity, addressBean));
    }
}
