/*
 * Toggles a collection grid between browse and edit modes, keeping the mode in the button's tag. A
 * null tag means browse: the click shows checkboxes and relabels the button to delete. A non-null
 * tag means edit: the click hides checkboxes, removes the checked products from the adapter's list
 * and sends one delete-collection request with their ids.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.bm.farmer.FarmerApplication;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.GridProductsAdapter;
import com.bm.farmer.controller.show.BaseShowData;
import com.bm.farmer.model.bean.ProductsBean;
import com.bm.farmer.model.bean.request.CollectionDelRequest;
import com.quatavo.http.HttpConnect;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏编辑按钮
 *
 */
public class EditCollectionOnClickListener implements View.OnClickListener {


    public static final String TAG = EditCollectionOnClickListener.class.getSimpleName();

    private GridProductsAdapter adapter;
    private Activity activity;
    public EditCollectionOnClickListener(GridProductsAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Button button= (Button) v;
        if (button.getTag()==null){
            button.setText(R.string.delete);
            // An empty string marks edit mode; only whether the tag is null is tested, never its
            // value.
            button.setTag("");
            adapter.showCheck();
        }else{
            button.setText(R.string.head_edit_collection);
            button.setTag(null);
            adapter.hideCheck();

            List<ProductsBean> productsBeanList=new ArrayList<>();

            //产品
            for ( ProductsBean  productsBean : adapter.getDataList() ) {
                if (productsBean.isCheck()){
                    productsBeanList.add(productsBean);
                }
            }

            // With nothing checked the button still returns to browse mode, but the list is left
            // as is and no request is sent.
            if (productsBeanList.size()==0){
                return;
            }
            // Checked items are taken out of the adapter's list before the request is sent.
            adapter.getDataList().removeAll(productsBeanList);

            FarmerApplication application = (FarmerApplication) activity.getApplication();
            CollectionDelRequest request=new CollectionDelRequest();

            request.setUserId(application.getLoginBean().getId());
            request.setSsid(application.getLoginBean().getSsid());

            request.setIds(new ArrayList<String>());
            for ( ProductsBean  productsBean : productsBeanList ) {
                // Every item here was already checked in the loop above, so this test passes for
                // each one.
                if (productsBean.isCheck()){
                    request.getIds().add(productsBean.getId());
                }
            }

            HttpConnect.getInstance().add(request,activity,new BaseShowData(activity));
        }
    }
}
