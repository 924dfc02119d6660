/*
 * Handles a bitmap picked as the user's avatar. It encodes the bitmap as a Base64 PNG, sends it
 * through HttpConnect with the current login's ssid and user id, and at once shows the bitmap with
 * rounded corners in the given ImageView. The display does not wait for the upload, and
 * UploadHeadShowData handles the server's reply.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.ImageView;

import com.bm.farmer.FarmerApplication;
import com.bm.farmer.controller.show.UploadHeadShowData;
import com.bm.farmer.model.bean.request.UploadHeadRequest;
import com.bm.farmer.view.wight.HeadHelper;
import com.quatavo.http.HttpConnect;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.ByteArrayOutputStream;

public class UpdateOnResultBitmap implements HeadHelper.OnResultBitmap {
	public static final String TAG = "UpdateOnResultBitmap";
	private Activity activity;

	public UpdateOnResultBitmap(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void setBitmap(Bitmap bitmap, ImageView imageView) {
		FarmerApplication application = (FarmerApplication) activity.getApplication();
		UploadHeadRequest request = new UploadHeadRequest();//修改头像 请求参数
		// Assumes a user is logged in: getLoginBean() supplies both the session id and the user id
		// for the request.
		request.setSsid(application.getLoginBean().getSsid());
		request.setUserId(application.getLoginBean().getId());
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// PNG is lossless, so the quality argument of 100 does not change the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
			baos.close();
			byte[] encode = baos.toByteArray();
			// Base64.DEFAULT wraps the output with line breaks, and the string is sent in that
			// form.
			String photo = Base64.encodeToString(encode, Base64.DEFAULT);
			request.setPicArray(photo);
		} catch (Exception e) {
		}
		HttpConnect.getInstance().add(request, activity, new UploadHeadShowData(activity));
		// The corner radius is 50 dp converted to pixels: at density 2.0 that is round(100.0) =
		// 100 px. The last argument is a margin of 0.
		RoundedBitmapDisplayer.RoundedDrawable drawable = new RoundedBitmapDisplayer.RoundedDrawable(bitmap, Math.round(50 * imageView.getContext().getResources().getDisplayMetrics().density), 0);
		imageView.setImageDrawable(drawable);
	}
}
