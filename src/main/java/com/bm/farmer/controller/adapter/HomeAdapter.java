/*
 * Builds the home screen as one RecyclerView with a fixed header followed by a product feed.
 * getItemViewType maps each position to a row kind, onCreateViewHolder builds the matching view,
 * and onBindViewHolder fills it. Header content comes from homeResultBean (slideshow pictures and
 * recommended products) and feed rows come from the data list. The first six positions are the
 * slideshow, a spacer, a title, a horizontal recommend list, a spacer and a second title. After
 * them each product takes an even position followed by a divider line, except the last product,
 * which is followed by a bottom spacer. setHomeResultBean must be called before the list first
 * lays out, because creating the header rows reads it.
 */
package com.bm.farmer.controller.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.base.ImageLoaderUtils;
import com.bm.farmer.R;
import com.bm.farmer.controller.listener.StartProductActivityOnClickListener;
import com.bm.farmer.model.bean.ProductsBean;
import com.bm.farmer.model.bean.result.HomeResultBean;
import com.bm.farmer.model.holder.HomeViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

public class HomeAdapter extends BaseAdapter<ProductsBean, HomeViewHolder> {

    public static final String TAG = "HomeAdapter";

    /**
     * Public, and replaced each time a type 0 holder is created, so it refers to the most recently
     * created slideshow.
     */
    public SlideShowView slideShowView;

    private HomeResultBean homeResultBean;
    private Activity activity;

    public HomeAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        HomeViewHolder homeViewHolder;
        // Type 0 is the slideshow. Pictures are read from homeResultBean here, once per holder, so
        // rebinding position 0 does not reload them.
        if (viewType == 0) {
            View view = layoutInflater.inflate(R.layout.item_home_picture, parent, false);
            homeViewHolder = new HomeViewHolder(view);
            LinearLayout linearLayout = (LinearLayout) homeViewHolder.itemView;
            slideShowView = new SlideShowView(activity);
            linearLayout.addView(slideShowView);
            slideShowView.clearImage();
            for (int j = 0; j < homeResultBean.getPics().size(); j++) {
                slideShowView.addImagePath(homeResultBean.getPics().get(j), j);
            }
            slideShowView.start();
        } else if (viewType == 1) {
            View view = new View(parent.getContext());
            view.setBackgroundColor(0X00000000);
            // Type 1 is a transparent 5 dp spacer; dp times display density gives pixels, e.g. 5 ×
            // 2.0 = 10 px.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(5 * parent.getContext().getResources().getDisplayMetrics().density)));
            homeViewHolder = new HomeViewHolder(view);
        } else if (viewType == 2) {
            View view = layoutInflater.inflate(R.layout.item_home_title, parent, false);
            homeViewHolder = new HomeViewHolder(view);
            TextView textView = (TextView) homeViewHolder.itemView.findViewById(R.id.item_home_title_textView);
            homeViewHolder.setTextView1(textView);
        } else if (viewType == 3) {
            View view = layoutInflater.inflate(R.layout.item_home_horizontal, parent, false);
            homeViewHolder = new HomeViewHolder(view);
            RecyclerView recyclerView = (RecyclerView) homeViewHolder.itemView;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
        } else if (viewType == 6) {
            View view = new View(parent.getContext());
            view.setBackgroundColor(0X00000000);
            // Type 6 is a transparent 52 dp bottom spacer, 104 px at density 2.0.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(52 * parent.getContext().getResources().getDisplayMetrics().density)));
            homeViewHolder = new HomeViewHolder(view);
        } else if (viewType == 5) {
            View view = new View(parent.getContext());
            view.setBackgroundResource(R.drawable.line_style1);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            homeViewHolder = new HomeViewHolder(view);
        } else {
            View view = layoutInflater.inflate(R.layout.item_home_new, parent, false);
            homeViewHolder = new HomeViewHolder(view);
            TextView textView1 = (TextView) view.findViewById(R.id.item_home_new_textView1);
            homeViewHolder.setTextView1(textView1);

            TextView textView2 = (TextView) view.findViewById(R.id.item_home_new_textView2);
            homeViewHolder.setTextView2(textView2);

            TextView textView3 = (TextView) view.findViewById(R.id.item_home_new_textView3);
            homeViewHolder.setTextView3(textView3);

            ImageView imageView = (ImageView) view.findViewById(R.id.item_home_new_imageView);
            homeViewHolder.setImageView(imageView);
        }
        return homeViewHolder;
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        if (position == 2) {
            holder.getTextView1().setText(R.string.home_title1);
        } else if (position == 5) {
            holder.getTextView1().setText(R.string.home_title2);
        } else if (position == 3) {
            RecyclerView recyclerView = (RecyclerView) holder.itemView;
            // The recommend adapter is attached only on the first bind of this holder, so a later
            // change to homeResultBean's recommended products does not replace it.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(new RecommendAdapter(homeResultBean.getRecommendProducts(), activity));
            }
        } else if (!(position == 0
                || position == 1
                || position == 4
                || (position + 1) == getItemCount()
                || position % 2 == 1)) {
            // Only even positions from 6 up, other than the last, reach here. The product index is
            // (position - 6) / 2, so positions 6, 8 and 10 give 0, 1 and 2.
            ProductsBean productsBean = getDataList().get((position - 6) / 2);
            holder.getTextView1().setText(productsBean.getProductName());
            // Appending "" passes a String, so setText shows the price as text instead of taking a
            // number as a resource id.
            holder.getTextView2().setText(productsBean.getWebSellPrice() + "");
            holder.getTextView3().setText(holder.itemView.getContext().getResources().getString(R.string.home_text1) + productsBean.getSalesVolume());
            ImageLoader.getInstance().displayImage(productsBean.getProductPic(), holder.getImageView(), ImageLoaderUtils.getImageOptions(-1));
            holder.itemView.setOnClickListener(new StartProductActivityOnClickListener(productsBean.getId(), activity));
        }
    }

    @Override
    public int getItemCount() {
        int size = 0;
        // Each product needs two rows: its own and the divider or bottom spacer after it. The six
        // header rows are added on top, so 3 products give 3 × 2 + 6 = 12 rows, and a null list
        // gives 6.
        if (getDataList() == null)
            size = 0;
        else
            size = getDataList().size() * 2;
        size += 6;
        return size;
    }

    public HomeResultBean getHomeResultBean() {
        return homeResultBean;
    }

    public void setHomeResultBean(HomeResultBean homeResultBean) {
        this.homeResultBean = homeResultBean;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else if (position == 2) {
            return 2;
        } else if (position == 3) {
            return 3;
        } else if (position == 4) {
            return 1;
        } else if (position == 5) {
            return 2;
        } else if ((position + 1) == getItemCount()) {
            return 6;
        } else if ((position % 2) == 1) {
            return 5;
        }
        return 4;
    }
}
