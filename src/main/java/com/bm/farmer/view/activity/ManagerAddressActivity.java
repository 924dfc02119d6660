/*
 * Lists the user's saved addresses in a paged RecyclerView, either for choosing one or for
 * managing them, depending on the launch action. onCreate builds one address request and shares it
 * among the first fetch, the load-more helper and the response handler, so later pages use that
 * same request object. Addresses added or edited in child screens come back through
 * onActivityResult and are patched into the adapter's list in place rather than fetched again.
 */
package com.bm.farmer.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.KeyCode;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.BaseAdapter;
import com.bm.farmer.controller.adapter.ChooseAddressAdapter;
import com.bm.farmer.controller.adapter.ManagerAddressAdapter;
import com.bm.farmer.controller.show.MyAddressShowData;
import com.bm.farmer.model.bean.AddressBean;
import com.bm.farmer.model.bean.request.AddAddressRequest;
import com.bm.farmer.model.bean.request.MyAddressRequest;
import com.bm.farmer.view.wight.LoadingMore;
import com.bm.farmer.view.wight.MoreLoadingError;
import com.bm.farmer.view.wight.TransparentMoreDecoration;
import com.quatavo.http.HttpConnect;

import java.util.ArrayList;

/**
 * 管理地址
 */
@Layout(layout = R.layout.activity_manager_address)
@Title(title = R.string.activity_manager_address_title)
public class ManagerAddressActivity extends BaseActivity {
    public static final String TAG = "ManagerAddressActivity";
    private BaseAdapter<AddressBean, ?> adapter;
    /**
     * Holds the "title" extra shown in the header; it becomes null when the launching intent has
     * no such extra.
     */
    private String contant = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception while reading the title or setting the header is printed and ignored, so
        // the list still loads.
        try {
            contant = getIntent().getStringExtra("title");
            TextView textView=(TextView) findViewById(R.id.head_title);
            textView.setText(contant);

        } catch (Exception e) {
            e.printStackTrace();
        }
        MyAddressRequest myAddressRequest = new MyAddressRequest();
        // Starts at page 0 with 20 items per page.
        myAddressRequest.setCurrentpage(0);
        myAddressRequest.setCurrentnum(20);
        myAddressRequest.setSsid(getAptechApp().getLoginBean().getSsid());
        myAddressRequest.setUserId(getAptechApp().getLoginBean().getId());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.fragment_manager_address_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The "ChooseAddressAction" action picks the choosing adapter; any other action, or none,
        // gives the managing one. The same test sets the decoration's last argument to 10 instead
        // of 0.
        adapter = "ChooseAddressAction".equals(getIntent().getAction()) ? new ChooseAddressAdapter(this) : new ManagerAddressAdapter(this);
        LoadingMore onLoadingMore = new LoadingMore(this, myAddressRequest);
        TransparentMoreDecoration transparentMoreDecoration = new TransparentMoreDecoration(getApplicationContext(), onLoadingMore, "ChooseAddressAction".equals(getIntent().getAction()) ? 10 : 0);
        MyAddressShowData myAddressShowData = new MyAddressShowData(this, recyclerView, myAddressRequest, adapter, transparentMoreDecoration);
        // Load-more errors are passed to the decoration, the same one the load-more helper was
        // built around.
        com.quatavo.http.Error.ErrorCallBack errorCallBack = new MoreLoadingError(transparentMoreDecoration);
        onLoadingMore.setErrorCallBack(errorCallBack);
        onLoadingMore.setShowData(myAddressShowData);
        recyclerView.addItemDecoration(transparentMoreDecoration);
        recyclerView.setAdapter(adapter);
        // Fetches the first page; later pages are requested through onLoadingMore.
        HttpConnect.getInstance().add(myAddressRequest, this, myAddressShowData);
    }

    public void onAddAddress(View view) {
        // The child screen's reply is handled in onActivityResult under ADD_ADDRESS_REQUEST_CODE.
        startActivityForResult(new Intent(this, AddressEditActivity.class), KeyCode.ADD_ADDRESS_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == KeyCode.ADD_ADDRESS_REQUEST_CODE && resultCode == KeyCode.ADD_ADDRESS_RESULT_CODE) {
            AddAddressRequest addAddressRequest = (AddAddressRequest) data.getSerializableExtra("AddressRequest");
            AddressBean addressBean = new AddressBean();
            addressBean.setUserId(getAptechApp().getLoginBean().getId());
            addressBean.setAddress(addAddressRequest.getAddress());
            addressBean.setProvinceCode(addAddressRequest.getProvinceCode());
            addressBean.setProvinceName(addAddressRequest.getProvinceName());
            addressBean.setCityCode(addAddressRequest.getCityCode());
            addressBean.setCityName(addAddressRequest.getCityName());
            addressBean.setDistrictCode(addAddressRequest.getDistrictCode());
            addressBean.setDistrictName(addAddressRequest.getDistrictName());
            // The new address is marked default (1) only when the adapter has no list yet, that
            // is, before any address has been loaded.
            addressBean.setIsDefault(adapter.getDataList() == null ? 1 : 0);
            addressBean.setReceiverCellphone(addAddressRequest.getReceiverCellphone());
            addressBean.setReceiverName(addAddressRequest.getReceiverName());
            addressBean.setPostcode(addAddressRequest.getPostcode());
            // The server id arrives in its own extra, not inside the request object.
            addressBean.setId(data.getStringExtra("address_id"));

            // Creates the list on the first add so the new address can be appended.
            if (adapter.getDataList() == null) adapter.setDataList(new ArrayList<>());
            adapter.getDataList().add(addressBean);
            adapter.notifyDataSetChanged();
        } else if (requestCode == KeyCode.ADDRESS_INFO_REQUEST_CODE && resultCode == KeyCode.ADDRESS_UPDATE_CODE) {
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("AddressBean");
            // A new default moves to the top: the old top entry loses its flag if it had it, then
            // the edited bean is removed and reinserted at index 0. For [A default, B, C] with B
            // made default, the result is [B, A, C] with A set to 0.
            if (addressBean.getIsDefault() == 1) {
                if (adapter.getDataList().get(0).getIsDefault() == 1)
                    adapter.getDataList().get(0).setIsDefault(0);
                adapter.getDataList().remove(addressBean);
                adapter.getDataList().add(0, addressBean);
                adapter.notifyDataSetChanged();
            } else {
                // A non-default edit keeps its place. indexOf and remove match by AddressBean's
                // equals, so for [A, B, C] with B edited, index 1 is found and the new B is put
                // back at 1.
                int indexOf = adapter.getDataList().indexOf(addressBean);
                adapter.getDataList().remove(addressBean);
                adapter.getDataList().add(indexOf, addressBean);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
