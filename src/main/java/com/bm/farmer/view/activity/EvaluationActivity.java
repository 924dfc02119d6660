/*
 * Shows the products of one order in a list and keeps their evaluation state in step with the
 * screen that edits one product's evaluation. onCreate builds a request from the intent's order id
 * and split flag plus the logged-in user's ssid and id. It wires the list to an EvaluationAdapter
 * and hands the request to HttpConnect with an EvaluationShowData that holds the same adapter.
 * When the edit screen reports a saved evaluation, onActivityResult updates the matching row. Once
 * every row has a comment status other than "0", it sets this activity's result carrying the order
 * id.
 */
package com.bm.farmer.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.KeyCode;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.EvaluationAdapter;
import com.bm.farmer.controller.show.EvaluationShowData;
import com.bm.farmer.model.bean.OrderProductBean;
import com.bm.farmer.model.bean.request.EvaluationRequest;
import com.bm.farmer.view.wight.DashedLineDecoration;
import com.quatavo.http.HttpConnect;

@Layout(layout = R.layout.activity_evaluation)
@Title(title = R.string.activity_evaluation_title)
public class EvaluationActivity extends BaseActivity {

    public static final String TAG = "EvaluationActivity";

    /**
     * Shared by the loading callback created in onCreate and by onActivityResult, which reads and
     * updates its data list.
     */
    private EvaluationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EvaluationRequest request = new EvaluationRequest();
        request.setId(getIntent().getStringExtra("orderId"));
        request.setIsSplit(getIntent().getStringExtra("IsSplit"));

        // Session values come from the logged-in user held by the application object.
        request.setSsid(getAptechApp().getLoginBean().getSsid());
        request.setUserId(getAptechApp().getLoginBean().getId());

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.activity_evaluation_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new DashedLineDecoration(10.0F));
        adapter = new EvaluationAdapter(this);
        recyclerView.setAdapter(adapter);

        HttpConnect.getInstance().add(request, this, new EvaluationShowData(this, adapter));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match; any other returning screen is
        // ignored here.
        if ((requestCode == KeyCode.EVALUATION_REQUEST_CODE) && (resultCode == KeyCode.SAVE_EVALUATION_SUCCESS_RESULT_CODE)) {
            OrderProductBean bean = (OrderProductBean) data.getSerializableExtra("OrderProductBean");
            // The row is found with indexOf, so the match depends on OrderProductBean's equals;
            // the returned bean is a separate object from the list entry, so its two fields are
            // copied onto the row.
            OrderProductBean temp = adapter.getDataList().get(adapter.getDataList().indexOf(bean));
            temp.setCommentStatus(bean.getCommentStatus());
            temp.setCommentScore(bean.getCommentScore());
            adapter.notifyDataSetChanged();
            // count the products that already have a comment
            int i = 0;
            for (OrderProductBean bean1 : adapter.getDataList()) {
                // Any status other than "0" counts as commented; e.g. statuses "1", "0", "1" give
                // i = 2 of 3, so no result is set yet.
                i += bean1.getCommentStatus().equals("0") ? 0 : 1;
            }
            // The result is set only when all rows are commented, so the caller receives the order
            // id only then.
            if (i == adapter.getDataList().size()) {
                Intent intent = new Intent();
                intent.putExtra("orderId",getIntent().getStringExtra("orderId"));
                setResult(KeyCode.ORDER_EVALUATION_SUCCESS_RESULT_CODE, intent);
            }
        }
    }
}
