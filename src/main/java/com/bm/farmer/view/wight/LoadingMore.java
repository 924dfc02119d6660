/*
 * Load-more callback for MoreLoadingDecoration: each call sends the stored request again through
 * HttpConnect, with the stored show-data and error callbacks. The request is held by reference, so
 * page fields changed on it elsewhere go out with the next send. setShowData and setErrorCallBack
 * have to be called before the list first reaches its end, or those sends go out with null
 * callbacks.
 */
package com.bm.farmer.view.wight;

import android.app.Activity;

import com.quatavo.http.BaseRequest;
import com.quatavo.http.Error.ErrorCallBack;
import com.quatavo.http.HttpConnect;

public class LoadingMore implements MoreLoadingDecoration.OnLoadingMore {
	public static final String TAG = "LoadingMore";
	private Activity activity;
	private BaseRequest.ShowData showData;
	private Object request;
	private ErrorCallBack errorCallBack;

	public LoadingMore(Activity activity, Object request) {
		this.activity = activity;
		this.request = request;
	}

	@Override
	public void onLoadingMore() {
		// Reuses the same request object on every call; what page is fetched depends on the fields
		// set on it since the last response.
		HttpConnect.getInstance().add(request, activity, showData, errorCallBack, false);
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void setRequest(Object request) {
		this.request = request;
	}

	public void setShowData(BaseRequest.ShowData showData) {
		this.showData = showData;
	}

	public void setErrorCallBack(ErrorCallBack errorCallBack) {
		this.errorCallBack = errorCallBack;
	}
}
