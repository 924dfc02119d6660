/*
 * Lists the orders of one type with load-more paging and keeps that list in step with changes made
 * elsewhere. The type must be set before the first onCreateView, because it is copied into the
 * request and also picks the branches of onActivityResult and update. onActivityResult reacts to
 * results from the payment, evaluation and order screens. It changes the matching order's type and
 * usually passes the order to MyOrderActivity.update, which lets the sibling order lists hear of
 * it. update applies such a change to this list by inserting, replacing or dropping the order.
 */
package com.bm.farmer.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.farmer.FarmerApplication;
import com.bm.farmer.KeyCode;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.MyOrderAdapter;
import com.bm.farmer.controller.show.OrderShowData;
import com.bm.farmer.model.bean.OrderShopBean;
import com.bm.farmer.model.bean.request.OrderRequest;
import com.bm.farmer.view.activity.MyOrderActivity;
import com.bm.farmer.view.wight.LoadingMore;
import com.bm.farmer.view.wight.MoreLoadingError;
import com.bm.farmer.view.wight.MyOrderDecoration;
import com.quatavo.http.HttpConnect;

import java.util.Iterator;

public class MyOrderFragment extends Fragment {
    public static final String TAG = "MyOrderFragment";
    private View view;
    /**
     * Order type of this list; a null value reaches type.equals in both handlers, and the
     * exception is caught there, so neither handler changes anything.
     */
    private String type;
    /**
     * Shared by onCreateView and both handlers, which edit its data list in place.
     */
    private  MyOrderAdapter adapter;
    public MyOrderFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my_order, container, false);

            OrderRequest request = new OrderRequest();
            FarmerApplication application = (FarmerApplication) getActivity().getApplication();

            request.setCurrentpage(0);
            request.setCurrentnum(10);
            request.setSsid(application.getLoginBean().getSsid());
            request.setUserId(application.getLoginBean().getId());
            request.setType(type);

            // The inflated root is cast directly, so the fragment_my_order layout's root must be a
            // RecyclerView.
            RecyclerView recyclerView = (RecyclerView) view;
            adapter = new MyOrderAdapter(this);

            // The decoration needs LoadingMore and showData needs the decoration, so LoadingMore
            // is built first and linked to showData afterwards through setShowData.
            LoadingMore more = new LoadingMore(getActivity(),request);
            MyOrderDecoration decoration = new MyOrderDecoration(getActivity().getApplicationContext(),more);
            OrderShowData showData = new OrderShowData(getActivity(),recyclerView,request,adapter,decoration);
            com.quatavo.http.Error.ErrorCallBack errorCallBack = new MoreLoadingError(decoration);
            more.setErrorCallBack(errorCallBack);
            more.setShowData(showData);

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
            recyclerView.addItemDecoration(decoration);
            recyclerView.setAdapter(adapter);

            HttpConnect.getInstance().add(request,getActivity(),showData);
        }
        return view;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Branches are tested in order and at most one runs. A payment success on list "2"
            // removes the paid order from this list and marks it "2" before handing it to the
            // activity.
            if(type.equals("2") && requestCode==KeyCode.PAY_REQUEST_CODE&&resultCode==KeyCode.PAY_SUCCESS_RESULT_CODE){
                String returnedOrderId = data.getStringExtra("orderId");
                // Iterator.remove drops the order during the loop; removing through the list
                // itself would make the next call to next() throw ConcurrentModificationException.
                Iterator<OrderShopBean> iterator = adapter.getDataList().iterator();
                while(iterator.hasNext()){
                    OrderShopBean bean= iterator.next();
                    String orderId = bean.getOrderid();
                    if (orderId .equals(returnedOrderId)) {
                        iterator.remove();
                        bean.setOrderType("2");
                        MyOrderActivity activity= (MyOrderActivity) getActivity();
                        activity.update(bean);
                    }
                }
                // The same edited list is passed back to the adapter before notifyDataSetChanged
                // redraws it.
                adapter.setDataList(adapter.getDataList());
                adapter.notifyDataSetChanged();
            }else if(type.equals("1")&&requestCode==KeyCode.PAY_REQUEST_CODE&&resultCode==KeyCode.PAY_SUCCESS_RESULT_CODE) {
                String returnedOrderId = data.getStringExtra("orderId");
                Iterator<OrderShopBean> iterator = adapter.getDataList().iterator();
                while (iterator.hasNext()) {
                    OrderShopBean bean = iterator.next();
                    String orderId = bean.getOrderid();
                        if (orderId.equals(returnedOrderId)) {
                            bean.setOrderType("2");
                            MyOrderActivity activity = (MyOrderActivity) getActivity();
                            activity.update(bean);
                        }
                }
                    adapter.setDataList(adapter.getDataList());
                    adapter.notifyDataSetChanged();
            }else if(type.equals("1")&&requestCode==KeyCode.EVALUATION_LIST_REQUEST_CODE&&resultCode==KeyCode.ORDER_EVALUATION_SUCCESS_RESULT_CODE){
                String returnedOrderId = data.getStringExtra("orderId");
                Iterator<OrderShopBean> iterator = adapter.getDataList().iterator();
                while (iterator.hasNext()) {
                    OrderShopBean bean = iterator.next();
                    String orderId = bean.getOrderid();

                    if (orderId.equals(returnedOrderId)) {
                        bean.setOrderType("4");
                        MyOrderActivity activity = (MyOrderActivity) getActivity();
                        activity.update(bean);
                    }
                }
                adapter.setDataList(adapter.getDataList());
                adapter.notifyDataSetChanged();
            }else if("2".equals(type)&&requestCode==KeyCode.ORDER_LIST_REQUEST_CODE) {
                String returnedOrderId = data.getStringExtra("orderId");
                String returnedOrderType = data.getStringExtra("orderType");

                Iterator<OrderShopBean> iterator = adapter.getDataList().iterator();
                while (iterator.hasNext()) {
                    OrderShopBean bean = iterator.next();
                    String orderId = bean.getOrderid();
                    if (orderId.equals(returnedOrderId)) {
                        if(!TextUtils.isEmpty(returnedOrderType)){
                            bean.setOrderType(returnedOrderType);
                        }

                        MyOrderActivity activity = (MyOrderActivity) getActivity();
                        activity.update(bean);
                    }
                }
                adapter.setDataList(adapter.getDataList());
                adapter.notifyDataSetChanged();
            }else if("1".equals(type)&&requestCode==KeyCode.ORDER_LIST_REQUEST_CODE){
                String returnedOrderId = data.getStringExtra("orderId");
                String returnedOrderType = data.getStringExtra("orderType");
                Iterator<OrderShopBean> iterator = adapter.getDataList().iterator();
                while (iterator.hasNext()) {
                    OrderShopBean bean = iterator.next();
                    String orderId = bean.getOrderid();
                    if (orderId.equals(returnedOrderId)) {
                        if(!TextUtils.isEmpty(returnedOrderType)){
                            bean.setOrderType(returnedOrderType);
                        }
                    }
                }

                adapter.setDataList(adapter.getDataList());
                adapter.notifyDataSetChanged();
            }
        }catch(Exception e){
            // Any exception, such as one from a null data intent or a null type, is logged by its
            // message and the result is otherwise ignored.
            Log.e(TAG,String.valueOf(e.getMessage()));
        }
    }
    /**
     * Applies one order's change to this list according to the list's type, matching by the beans'
     * equals through contains, indexOf and remove. On list "1" a matching entry is replaced in
     * place: with [A, B, C] and a bean equal to B, index 1 is found, B is removed and the bean is
     * added back at 1. List "4" puts a type "4" order at the top if it is absent. List "2" drops
     * an order whose type is no longer "1". List "3" drops an order unless it is type "2" with
     * logistics status "1".
     */
    public void update(OrderShopBean bean){

        try {
            if(type.equals("1")){
                if(adapter.getDataList().contains(bean)){
                    int index = adapter.getDataList().indexOf(bean);
                    adapter.getDataList().remove(bean);
                    adapter.getDataList().add(index,bean);
                    adapter.setDataList(adapter.getDataList());
                    adapter.notifyDataSetChanged();
                }
            }else if(type.equals("4") && bean.getOrderType().equals("4")){
                if(!adapter.getDataList().contains(bean)){
                    adapter.getDataList().add(0,bean);
                    adapter.setDataList(adapter.getDataList());
                    adapter.notifyDataSetChanged();
                }
            }else if(type.equals("2") && !bean.getOrderType().equals("1")){
                if(adapter.getDataList().contains(bean)){
                    adapter.getDataList().remove(bean);
                    adapter.setDataList(adapter.getDataList());
                    adapter.notifyDataSetChanged();
                }
            }else if(type.equals("3")
                    && (!bean.getOrderType().equals("2")||!bean.getLogisticsStatus().equals("1"))
                    && adapter.getDataList().contains(bean)){
                adapter.getDataList().remove(bean);
                adapter.setDataList(adapter.getDataList());
                adapter.notifyDataSetChanged();
            }
        }catch(Exception e){
          // Exceptions here, for example from a null type, are printed and swallowed, leaving the
          // list unchanged from that point.
          e.printStackTrace();
        }
    }
}
