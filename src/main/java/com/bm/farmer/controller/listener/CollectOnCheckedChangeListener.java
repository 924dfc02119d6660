/*
 * Turns a favourite toggle into a server call: checking sends an add-collection request for the
 * product, and unchecking sends a delete-collection request carrying that single id. Both paths
 * first make the toggle unclickable, then pass it, the activity and the product to both the reply
 * handler and the error handler.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.widget.CompoundButton;

import com.bm.farmer.FarmerApplication;
import com.bm.farmer.controller.error.CollectAddDelError;
import com.bm.farmer.controller.show.CollectAddDelShowData;
import com.bm.farmer.controller.show.CollectDelShowData;
import com.bm.farmer.model.bean.request.CollectionAddRequest;
import com.bm.farmer.model.bean.request.CollectionDelRequest;
import com.bm.farmer.model.bean.result.ProductResultBean;
import com.quatavo.http.HttpConnect;

import java.util.ArrayList;

/**
 * 产品收藏
 *
 */
public class CollectOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {


    public static final String TAG = CollectOnCheckedChangeListener.class.getSimpleName();


    private Activity activity;
    private ProductResultBean resultBean;


    public CollectOnCheckedChangeListener(Activity activity, ProductResultBean resultBean) {
        this.activity = activity;
        this.resultBean = resultBean;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stops further taps while the request is pending, so rapid toggles do not queue
        // overlapping add and delete requests; nothing in this method makes it clickable again.
        buttonView.setClickable(false);
        // Unlike the other listeners, the application is reached through the toggle's context
        // rather than the activity; it is still cast to FarmerApplication.
        FarmerApplication application = (FarmerApplication) buttonView.getContext().getApplicationContext();
        if (isChecked) {//添加收藏
            CollectionAddRequest request = new CollectionAddRequest();
            request.setSsid(application.getLoginBean().getSsid());
            request.setUserId(application.getLoginBean().getId());
            request.setCollectionId(resultBean.getId());
            HttpConnect.getInstance().add(request, activity, new CollectAddDelShowData(activity, buttonView, resultBean), new CollectAddDelError(activity, resultBean, buttonView));
        } else {//取消收藏
            CollectionDelRequest request = new CollectionDelRequest();
            request.setSsid(application.getLoginBean().getSsid());
            request.setUserId(application.getLoginBean().getId());
            // The delete request takes a list of ids, here holding exactly one: the shown
            // product's id.
            request.setIds(new ArrayList<String>());
            request.getIds().add(resultBean.getId());
            HttpConnect.getInstance().add(request, activity, new CollectDelShowData(activity, buttonView, resultBean), new CollectAddDelError(activity, resultBean, buttonView));
        }
    }
}
