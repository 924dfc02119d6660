/*
 * Fills the personal-centre header and order counters from a PersonalCenterResultBean. The caller
 * supplies every view, so this class does no view lookup and works with any layout that provides
 * them. showData writes to the views only when ShowCode.isSuccess accepts the result.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.base.ImageLoaderUtils;
import com.bm.farmer.R;
import com.bm.farmer.model.bean.result.PersonalCenterResultBean;
import com.bm.farmer.view.wight.NumTextView;
import com.quatavo.http.BaseRequest;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 数据显示处理类 {@linkplain PersonalCenterResultBean}
 */

public class PersonalCenterShowData implements BaseRequest.ShowData<PersonalCenterResultBean> {
    public static final String TAG = "PersonalCenterShowData";

    private Activity activity;
    private ImageView headImageView;
    private TextView usernameTextView, gradeTextView, integralTextView;
    /**
     * These four counters are filled in order with the awaiting-payment, awaiting-receipt,
     * awaiting-comment and total order counts.
     */
    private NumTextView numTextView1, numTextView2, numTextView3, numTextView4;

    public PersonalCenterShowData(Activity activity, ImageView headImageView, TextView usernameTextView,
                                  TextView gradeTextView, TextView integralTextView,
                                  NumTextView numTextView1, NumTextView numTextView2, NumTextView numTextView3,
                                  NumTextView numTextView4) {
        this.activity = activity;
        this.headImageView = headImageView;
        this.usernameTextView = usernameTextView;
        this.gradeTextView = gradeTextView;
        this.integralTextView = integralTextView;
        this.numTextView1 = numTextView1;
        this.numTextView2 = numTextView2;
        this.numTextView3 = numTextView3;
        this.numTextView4 = numTextView4;
    }

    @Override
    public void showData(PersonalCenterResultBean requestBean) {
        if (ShowCode.isSuccess(requestBean, activity)) {
            // getImageOptions receives round_head and 50 dp converted to pixels by the screen
            // density; at a density of 2.0 that is 100.0.
            ImageLoader.getInstance().displayImage(requestBean.getHeadPic(), headImageView,
                    ImageLoaderUtils.getImageOptions(R.drawable.round_head, 50 * activity.getResources().getDisplayMetrics().density));
            usernameTextView.setText(requestBean.getUsername());
            gradeTextView.setText(requestBean.getLevel());
            // The points follow the label string with no separator, and the level is shown exactly
            // as it arrives.
            integralTextView.setText(activity.getString(R.string.integral) + requestBean.getPoints());
            numTextView1.setNum(requestBean.getWaitPayCount());
            numTextView2.setNum(requestBean.getWaitReceiveCount());
            numTextView3.setNum(requestBean.getWaitCommentCount());
            numTextView4.setNum(requestBean.getAllCount());
        }
    }
}
