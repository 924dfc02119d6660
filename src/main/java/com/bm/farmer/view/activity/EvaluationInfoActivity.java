/*
 * Lets the user write a text evaluation and a star rating for one ordered product and sends them
 * to the server. onCreate reads the product bean from the intent and shows its name and picture.
 * onSave takes a View parameter, which lets the layout bind it as a click handler. It checks the
 * input, builds the save request, and hands it to HttpConnect with a FinishShowData that carries a
 * result intent holding the updated bean.
 */
package com.bm.farmer.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bm.base.ImageLoaderUtils;
import com.bm.base.ToastTools;
import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.KeyCode;
import com.bm.farmer.R;
import com.bm.farmer.controller.show.FinishShowData;
import com.bm.farmer.model.bean.OrderProductBean;
import com.bm.farmer.model.bean.request.SaveEvaluationRequest;
import com.quatavo.http.HttpConnect;
import com.nostra13.universalimageloader.core.ImageLoader;

@Layout(layout = R.layout.activity_evaluation_info)
@Title(title = R.string.activity_evaluation_info_title)
public class EvaluationInfoActivity extends BaseActivity {

    public static final String TAG = "EvaluationInfoActivity";

    private EditText editText;
    private RatingBar ratingBar;
    /**
     * Received from the launch intent; it is both displayed and, after onSave changes its score
     * and status, put into the result intent.
     */
    private OrderProductBean productBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productBean = (OrderProductBean) getIntent().getSerializableExtra("OrderProductBean");

        TextView textView = (TextView) findViewById(R.id.item_evaluation_info_textView1);
        textView.setText(productBean.getProductName());

        ImageView imageView = (ImageView) findViewById(R.id.item_evaluation_info_imageView);
        ImageLoader.getInstance().displayImage(productBean.getProductPic(), imageView, ImageLoaderUtils.getImageOptions(-1));

        ratingBar = (RatingBar) findViewById(R.id.item_evaluation_info_ratingBar);

        editText = (EditText) findViewById(R.id.item_evaluation_info_editText);
    }

    public void onSave(View view) {
        // Empty text is checked before a zero rating, so a user who gave neither sees only the
        // text message.
        if (editText.getText().toString().equals("")) {
            ToastTools.show(R.string.evaluation_is_empty);
        } else if (ratingBar.getRating() == 0f) {
            ToastTools.show(R.string.rating_is_zero);
        } else {
            SaveEvaluationRequest request = new SaveEvaluationRequest();
            request.setUserId(getAptechApp().getLoginBean().getId());
            request.setSsid(getAptechApp().getLoginBean().getSsid());
            request.setContent(editText.getText().toString());
            request.setShopId(productBean.getShopsId());
            // The float rating becomes text by concatenation, e.g. 4.5 stars gives "4.5".
            request.setStarScore(ratingBar.getRating() + "");
            request.setProductId(productBean.getId());
            // The order id and split flag are passed on unchanged from the intent that opened this
            // screen.
            request.setOrderId(getIntent().getStringExtra("orderId"));
            request.setSplitStatus(getIntent().getStringExtra("IsSplit"));
            // The score and the evaluated status are copied onto the bean that goes back with
            // result 10011. EvaluationActivity copies both from it into its matching row.
            productBean.setCommentScore(request.getStarScore());
            productBean.setCommentStatus("1");
            Intent intent = new Intent();
            intent.putExtra("OrderProductBean", productBean);
            // The bean is updated and packed into the intent before the request is sent;
            // FinishShowData receives the success result code and that intent along with the
            // request.
            HttpConnect.getInstance().add(request, this, new FinishShowData(this, KeyCode.SAVE_EVALUATION_SUCCESS_RESULT_CODE, intent));
        }
    }
}
