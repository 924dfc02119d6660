/*
 * Builds the product grid of a shop page and fills the shop header once the shop details arrive.
 * The constructor creates one ShopProductRequest and shares it with the load-more helper, the
 * product list show-data and three sort listeners, so paging and sorting all change the same
 * request. showData fills the picture, the collect box, the collect count, the name and the
 * introduction. It then sets the shop id on that request and sends it, so the product list loads
 * only after the shop details succeed.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.base.ImageLoaderUtils;
import com.bm.farmer.FarmerApplication;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.GridProductsAdapter;
import com.bm.farmer.controller.listener.ShopCollectOnCheckedChangeListener;
import com.bm.farmer.controller.listener.SortOnClickListener;
import com.bm.farmer.model.bean.request.ShopProductRequest;
import com.bm.farmer.model.bean.result.ShopInfoResultBean;
import com.bm.farmer.view.wight.LoadingMore;
import com.bm.farmer.view.wight.MoreLoadingError;
import com.bm.farmer.view.wight.TransparentGridMoreDecoration;
import com.quatavo.http.BaseRequest;
import com.quatavo.http.HttpConnect;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 店铺详情显示
 */
public class ShopInfoShowData implements BaseRequest.ShowData<ShopInfoResultBean> {

    public static final String TAG = "ShopInfoShowData";
    private ImageView imageView;
    private TextView textView0,textView1,textView2;
    private CheckBox checkBox;
    private Activity activity;
    private GridLayoutManager gridLayoutManager;
    private ShopProductRequest request;
    private ShopProductListShowData showData;

    public ShopInfoShowData(Activity activity, RecyclerView recyclerView, ImageView imageView, TextView textView0, TextView textView1, TextView textView2,
                            TextView rbNew,TextView rbSales,TextView rbPrice,View viewNew,View viewSales,View viewPrice,CheckBox checkBox){
        this.activity = activity;
        this.imageView = imageView;
        this.textView0 = textView0;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.checkBox = checkBox;

        // The login bean must already be set on the application, since its ssid and user id go
        // into every product page request.
        FarmerApplication application = (FarmerApplication) activity.getApplication();
        request = new ShopProductRequest();
        // Paging starts at page 0 with 20 products per page; the state and status values are
        // passed as given.
        request.setCurrentpage(0);
        request.setCurrentnum(20);
        request.setSsid(application.getLoginBean().getSsid());
        request.setUserId(application.getLoginBean().getId());
        request.setState("1");
        request.setStatus("2");
        // Two-column grid, built on the application context rather than on the activity.
        gridLayoutManager = new GridLayoutManager(activity.getApplicationContext(), 2);

        recyclerView.setLayoutManager(gridLayoutManager);
        GridProductsAdapter adapter = new GridProductsAdapter(activity);
        LoadingMore onLoadingMore = new LoadingMore(activity, request);
        TransparentGridMoreDecoration decoration = new TransparentGridMoreDecoration(activity.getApplicationContext(), onLoadingMore, 5, 0);
        // The first page, sent from showData, and later pages from the load-more helper are both
        // delivered to this one show-data object.
        showData = new ShopProductListShowData(activity,recyclerView, request, adapter, decoration);
        // Load errors are routed to the decoration through MoreLoadingError.
        com.quatavo.http.Error.ErrorCallBack errorCallBack = new MoreLoadingError(decoration);
        onLoadingMore.setErrorCallBack(errorCallBack);
        onLoadingMore.setShowData(showData);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(decoration);

        // Each sort listener gets its own view first and the other two after it, plus a sort code
        // string; all three share the request and the list show-data.
        viewNew.setOnClickListener(new SortOnClickListener(rbNew,rbSales,rbPrice,request, "2", activity,showData));
        viewSales.setOnClickListener(new SortOnClickListener(rbSales,rbNew,rbPrice,request, "3", activity,showData));
        viewPrice.setOnClickListener(new SortOnClickListener(rbPrice,rbNew,rbSales,request, "1", activity,showData));
    }

    @Override
    public void showData(ShopInfoResultBean shopInfoResultBean) {
        if(ShowCode.isSuccess(shopInfoResultBean,activity)){
            ImageLoader.getInstance().displayImage(shopInfoResultBean.getShopImgPath(), imageView, ImageLoaderUtils.getImageOptions(-1));
            // The collect flag is a string here, so only "1" checks the box. It is set with no
            // listener attached so no collect request is sent.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(shopInfoResultBean.getIsCollect().equals("1"));
            checkBox.setOnCheckedChangeListener(new ShopCollectOnCheckedChangeListener(activity, shopInfoResultBean));
            textView0.setText("被收藏数："+shopInfoResultBean.getCollectNum());
            textView1.setText(shopInfoResultBean.getShopName());
            textView2.setText(activity.getString(R.string.shop_info_text1) + shopInfoResultBean.getShopIntroduce());
            // The shop id is set before the request is queued, because the constructor leaves it
            // unset.
            request.setId(shopInfoResultBean.getId());
            // Sent only here, so each successful shop response queues another product request with
            // whatever page and sort values the shared request holds.
            HttpConnect.getInstance().add(request, activity, showData);
        }
    }
}
