/*
 * Search screen with a switchable search type and a history list. The header button carries the
 * current type in its tag, starting at "2". The search action gets the edit text and that button.
 * onCreate loads up to 10 history entries of type "2" into HistorySearchShowData. Returns from a
 * goods or shop search add the searched text to the history. Tapping the type button lays a picker
 * over the whole content area.
 */
package com.bm.farmer.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bm.base.annotation.Layout;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.KeyCode;
import com.bm.farmer.R;
import com.bm.farmer.controller.listener.RemoveOnClickListener;
import com.bm.farmer.controller.listener.SearchOnClickListener;
import com.bm.farmer.controller.listener.SearchTypeOnClickListener;
import com.bm.farmer.controller.show.HistorySearchShowData;
import com.bm.farmer.model.bean.request.HistorySearchRequest;
import com.quatavo.http.HttpConnect;

/**
 * @描述 搜索
 */
@Layout(layout = R.layout.activity_search)
public class SearchActivity extends BaseActivity implements View.OnClickListener {

	public static final String TAG = "SearchActivity";

	private HistorySearchShowData historySearchShowData;
	/**
	 * Kept as a field so the type picker can change and reuse the same history request.
	 */
	private HistorySearchRequest historySearchRequest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Button btnSearchType = (Button) findViewById(R.id.head_home_button);
		btnSearchType.setOnClickListener(this);
		// The tag holds the current type; onClick reads it to choose the label of the other
		// option.
		btnSearchType.setTag("2");
		btnSearchType.setText(R.string.head_text1);
		findViewById(R.id.head_home_search).setOnClickListener(new SearchOnClickListener(this, (EditText) findViewById(R.id.head_home_editText), btnSearchType));
		// The clear button is passed to HistorySearchShowData along with the list and the type
		// button.
		View view = findViewById(R.id.activity_search_clear_button);
		historySearchRequest = new HistorySearchRequest();
		historySearchRequest.setUserId(getAptechApp().getLoginBean().getId());
		historySearchRequest.setSsid(getAptechApp().getLoginBean().getSsid());
		historySearchRequest.setCurrentnum(10);
		historySearchRequest.setType("2");
		historySearchShowData = new HistorySearchShowData((RecyclerView) findViewById(R.id.activity_search_recyclerView), this, view,btnSearchType);
		HttpConnect.getInstance().add(historySearchRequest, this, historySearchShowData);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == KeyCode.SEARCH_REQUEST_CODE && (resultCode == KeyCode.SEARCH_GOODS_RESULT_CODE || resultCode == KeyCode.SEARCH_SHOP_RESULT_CODE)) {
			// Assumes data is non-null for these two result codes.
			historySearchShowData.add(data.getStringExtra("searchContext"));
		}
	}

	@Override
	public void onClick(View v) {
		// onClick is registered only on the type button, so v is always that button.
		ViewGroup vg = (ViewGroup) findViewById(android.R.id.content);
		// Inflated with no parent, so full-size layout params are set before it is added.
		View view = getLayoutInflater().inflate(R.layout.add_view, null);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		vg.addView(view);
		TextView textView = (TextView) view.findViewById(R.id.search_type_textView);

		// A tap on the overlay outside the option goes to RemoveOnClickListener with the content
		// container.
		view.setOnClickListener(new RemoveOnClickListener(vg));
		textView.setOnClickListener(new SearchTypeOnClickListener((Button) v, vg, historySearchRequest,historySearchShowData,this));

		// The option offers the other type. With tag "2" (button showing head_text1) it shows
		// head_text2; any other tag shows head_text1.
		if(v.getTag().equals("2")){
			textView.setText(R.string.head_text2);
		}else {
			textView.setText(R.string.head_text1);
		}
	}
}
