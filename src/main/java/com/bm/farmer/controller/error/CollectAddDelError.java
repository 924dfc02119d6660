/*
 * Undoes a product's collect checkbox when the add or remove request fails: it detaches the
 * listener, flips the box back, attaches a fresh CollectOnCheckedChangeListener and makes the box
 * clickable again. The box returns to its state before the tap, and the revert sends no new
 * request.
 */
package com.bm.farmer.controller.error;

import android.app.Activity;
import android.widget.CompoundButton;

import com.bm.farmer.controller.listener.CollectOnCheckedChangeListener;
import com.bm.farmer.model.bean.result.ProductResultBean;

public class CollectAddDelError implements com.quatavo.http.Error.ErrorCallBack {
    private Activity activity;
    private ProductResultBean resultBean;
    private CompoundButton checkBox;
    public static final String TAG = "CollectAddDelError";

    public CollectAddDelError(Activity activity, ProductResultBean resultBean, CompoundButton checkBox) {
        this.activity = activity;
        this.resultBean = resultBean;
        this.checkBox = checkBox;
    }

    @Override
    public void onError(int errorType) {
        // Without detaching first, setChecked would run the listener and send the opposite
        // request.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(!checkBox.isChecked());
        // Every errorType is handled the same way.
        checkBox.setOnCheckedChangeListener(new CollectOnCheckedChangeListener(activity, resultBean));
        // The listener made the box unclickable while the request was out.
        checkBox.setClickable(true);
    }
}
