/*
 * Shows the products of an order for rating, with price, quantity, name, image and current score.
 * Only rows whose comment status is "0" are clickable; a tap starts the evaluation flow through
 * SaveEvaluationStartListener with the product and the shared result bean. Each listener captures
 * the result bean held at bind time, so setResultBean has to be called before the rows are bound.
 */
package com.bm.farmer.controller.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.base.ImageLoaderUtils;
import com.bm.farmer.R;
import com.bm.farmer.controller.listener.SaveEvaluationStartListener;
import com.bm.farmer.model.bean.OrderProductBean;
import com.bm.farmer.model.bean.result.EvaluationResultBean;
import com.bm.farmer.model.holder.EvaluationViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

public class EvaluationAdapter extends BaseAdapter<OrderProductBean, EvaluationViewHolder> {
    public static final String TAG = "EvaluationAdapter";
    private Activity activity;
    private EvaluationResultBean resultBean;

    public EvaluationAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public EvaluationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluation_product, parent, false);
        return new EvaluationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EvaluationViewHolder holder, int position) {
        OrderProductBean productBean = getDataList().get(position);
        holder.getTextView1().setText("￥" + productBean.getWebSellPrice());
        holder.getTextView2().setText("× " + productBean.getProductNum());
        holder.getTextView3().setText(productBean.getProductName());
        // An empty or null score shows as zero stars. Otherwise the string is parsed as a float,
        // so "4.5" gives four and a half stars.
        if (TextUtils.isEmpty(productBean.getCommentScore()))
            holder.getRatingBar().setRating(0f);
        else
            holder.getRatingBar().setRating(Float.parseFloat(productBean.getCommentScore()));

        ImageLoader.getInstance().displayImage(productBean.getProductPic(), holder.getImageView(), ImageLoaderUtils.getImageOptions(-1));

        // Status "0" hides this label and enables the click below. Any other status shows the
        // label and sets the listener to null, so a recycled row cannot keep the previous item's
        // click.
        holder.getTextView4().setVisibility(productBean.getCommentStatus().equals("0") ? View.INVISIBLE : View.VISIBLE);

        holder.itemView.setOnClickListener(productBean.getCommentStatus().equals("0") ? new SaveEvaluationStartListener(activity, productBean, resultBean) : null);
    }

    /**
     * Rows that are already bound keep the result bean they captured until they are bound again.
     */
    public void setResultBean(EvaluationResultBean resultBean) {
        this.resultBean = resultBean;
    }
}
