/*
 * Fills the category adapter from a successful category reply by passing the reply's data info
 * list to setCategoryBeanList and redrawing. A failed reply leaves the adapter as it was.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;

import com.bm.farmer.controller.adapter.CategoryAdapter;
import com.bm.farmer.model.bean.result.CategoryResultBean;
import com.quatavo.http.BaseRequest;

public class CategoryShowData implements BaseRequest.ShowData<CategoryResultBean> {
    public static final String TAG = "CategoryShowData";
    private Activity activity;
    private CategoryAdapter adapter;

    public CategoryShowData(Activity activity, CategoryAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void showData(CategoryResultBean categoryResultBean) {
        boolean success = ShowCode.isSuccess(categoryResultBean, activity);
        if (success) {
            // On a successful reply getData() must be non-null, or this line throws.
            adapter.setCategoryBeanList(categoryResultBean.getData().getInfo());
            adapter.notifyDataSetChanged();
        }
    }
}
