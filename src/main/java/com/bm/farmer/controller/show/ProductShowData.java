/*
 * Fills a product detail page from one product response and wires its buttons. When ShowCode
 * reports success, showData stores the bean, loads each product picture into the carousel, sets
 * the collect box, fills the eleven text views, and attaches listeners to the shop name, the
 * comment count, the two bottom areas and the share button. The picture and share click handlers,
 * and the share customize callback, read the stored bean rather than the argument, so they act on
 * the product from the latest successful response. A failed response changes nothing on screen,
 * and ShowCode shows its message.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bm.base.photobrowsing.PhotoBrowsingActivity;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.SlideShowView;
import com.bm.farmer.controller.listener.BuyNowOnClickListener;
import com.bm.farmer.controller.listener.BuyShoppingOnClickListener;
import com.bm.farmer.controller.listener.CollectOnCheckedChangeListener;
import com.bm.farmer.controller.listener.StartCommentOnClickListener;
import com.bm.farmer.controller.listener.StartShopActivityOnClickListener;
import com.bm.farmer.model.bean.result.ProductResultBean;
import com.quatavo.http.BaseRequest;

/**
 * 产品数据
 */
public class ProductShowData implements BaseRequest.ShowData<ProductResultBean>{

    public static final String TAG = "ProductShowData";
    private SlideShowView slideShowView;
    /**
     * Filled in showData in number order, and each must be the view passed at the same constructor
     * position, since nothing checks which view is which.
     */
    private TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11;
    private FrameLayout frameLayout1,frameLayout2;
    private CheckBox checkBox;
    private Activity activity;
    private ImageButton ibShare;

    /**
     * Only stores the views and the activity; nothing is drawn or wired until showData receives a
     * successful response.
     */
    public ProductShowData(Activity activity,SlideShowView slideShowView,TextView textView1,TextView textView2,TextView textView3,
                           TextView textView4,TextView textView5,TextView textView6,TextView textView7,TextView textView8,
                           TextView textView9,TextView textView10,TextView textView11,FrameLayout frameLayout1,FrameLayout frameLayout2,CheckBox checkBox,ImageButton ibShare){
        this.slideShowView = slideShowView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.checkBox = checkBox;
        this.activity = activity;
        this.ibShare = ibShare;
    }

    @Override
    public void showData(ProductResultBean productResultBean) {
        if(ShowCode.isSuccess(productResultBean,activity)){
            // Stored before any listener is attached, so the picture and share handlers below,
            // which run later on a click, find this product's pictures and name.
            bean = productResultBean;
            slideShowView.clearImage();
            // clearImage runs first, then each picture path is added with its list position, 0 for
            // the first, so the carousel order follows getProductPics.
            for(int i=0;i<productResultBean.getProductPics().size();i++) {
                slideShowView.addImagePath(productResultBean.getProductPics().get(i), i);
            }
            // A tapped picture opens all of them full-screen, at its own place.
            slideShowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, PhotoBrowsingActivity.class);
                    intent.putExtra("picUrlList", bean.getProductPics().toArray(new String[0]));
                    // The tapped view's tag is sent as the start index into the full-screen list,
                    // which is built from the same stored pictures.
                    intent.putExtra("position", (Integer) v.getTag());
                    activity.startActivity(intent);
                }
            });
            slideShowView.start();
            // The saved collect state is set with no listener attached, so showing it does not
            // send a collect request.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(productResultBean.getIsCollect() == 1);
            checkBox.setOnCheckedChangeListener(new CollectOnCheckedChangeListener(activity,productResultBean));
            textView1.setText(productResultBean.getProductName());
            // The web sell price follows the yuan sign as its own string form, so that value alone
            // decides how many decimals appear.
            textView2.setText("￥"+productResultBean.getWebSellPrice());
            // The string resource is a format pattern filled with the product size first and the
            // attribute name second.
            textView3.setText(String.format(activity.getString(R.string.activity_product_text3),productResultBean.getProductSize(),productResultBean.getAttributeName()));
            textView4.setText(setTextStyle1(activity.getString(R.string.activity_product_text4),productResultBean.getProductBurdening()));
            textView5.setText(setTextStyle1(activity.getString(R.string.activity_product_text5),productResultBean.getProductPlace()));
            // The day unit string is appended to the shelf life before styling, so the black span
            // covers both.
            textView6.setText(setTextStyle1(activity.getString(R.string.activity_product_text6),productResultBean.getShelfLife()+activity.getResources().getString(R.string.day)));
            textView7.setText(setTextStyle1(activity.getString(R.string.activity_product_text7),productResultBean.getProductTechnique()));
            textView8.setText(setTextStyle1(activity.getString(R.string.activity_product_text8),productResultBean.getProductPurpose()));
            textView9.setText(productResultBean.getDescription());
            textView10.setText(activity.getString(R.string.activity_product_text9)+productResultBean.getShopName());
            textView10.setOnClickListener(new StartShopActivityOnClickListener(productResultBean.getShopsId(),activity));
            // The count is put into the format pattern, then setTextStyle2 colours three
            // characters starting where the count first appears in that text.
            textView11.setText(setTextStyle2(String.format(activity.getString(R.string.activity_product_text10),productResultBean.getCommentNum()),productResultBean.getCommentNum()));
            textView11.setOnClickListener(new StartCommentOnClickListener(activity,productResultBean.getId()));
            frameLayout2.setOnClickListener(new BuyNowOnClickListener(activity,productResultBean.getId()));
            // Both bottom areas get only the activity and the product id; frameLayout2 takes the
            // buy-now listener and frameLayout1 the shopping listener.
            frameLayout1.setOnClickListener(new BuyShoppingOnClickListener(activity,productResultBean.getId()));
            ibShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnekeyShare oks = new OnekeyShare();
                    // The share text, image and link all use the first product picture path, or
                    // none for a product without pictures.
                    String pic = bean.getProductPics().isEmpty() ? null : bean.getProductPics().get(0);
                    oks.setText(pic);
                    try{
                        // Any exception from setting the image is swallowed, so the share panel
                        // still opens with the other fields.
                        oks.setImageUrl(pic);
                    } catch (Exception e){}
                    oks.setTitle(bean.getProductName());
                    oks.setUrl(pic);
                    oks.setSilent(false);
                    // A new callback is made on each tap; it reads the stored bean once the chosen
                    // platform is known.
                    oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
                    oks.show(activity);
                }
            });
        }
    }

    /**
     * Returns s1 followed by s2 with only the s2 part coloured black, so the label keeps the
     * view's own colour. Example: an s1 of 8 characters and an s2 of 6 give a span from index 8 to
     * 14, the end of the text.
     */
    private SpannableStringBuilder setTextStyle1(String s1,String s2){
        SpannableStringBuilder builder = new SpannableStringBuilder(s1+s2);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.BLACK);
        builder.setSpan(redSpan, s1.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Colours exactly three characters of s with #e83323, starting at the first index of s2 in s;
     * the length of s2 itself is not used.
     */
    private SpannableStringBuilder setTextStyle2(String s,String s2){
        SpannableStringBuilder builder = new SpannableStringBuilder(s);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#e83323"));
        builder.setSpan(redSpan, s.indexOf(s2), s.indexOf(s2)+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Product from the last successful response; set in showData and read only by the click
     * handlers and the share callback.
     */
    private ProductResultBean bean;

    /**
     * For WeChat and WeChat Moments the share text is replaced with the first picture path. Other
     * platforms, and a product without pictures, keep the text set in onClick.
     */
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {
        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            if (bean.getProductPics().isEmpty())
                return;
            if (Wechat.NAME.equals(platform.getName())) {
                paramsToShare.setText(bean.getProductPics().get(0));
            }
            if (WechatMoments.NAME.equals(platform.getName())) {
                paramsToShare.setText(bean.getProductPics().get(0));
            }
        }
    }
}
