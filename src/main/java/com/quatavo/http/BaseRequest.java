/*
 * A Volley request base class that builds its body from a plain request object, either as fastjson
 * JSON or as form pairs read by reflection from the object's fields. It hands the parsed response
 * to a ShowData callback. Errors go to an Error listener built in the constructor with the same
 * dialog, so both success and failure dismiss a dialog that is showing. Subclasses supply the
 * parsing.
 */
package com.quatavo.http;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public abstract class BaseRequest extends Request {
    public static final String TAG = "BaseRequest";
    private final Object request;
    protected final boolean isJsonPass;
    protected final Context context;
    protected final ShowData showData;
    protected Dialog dialog;

    public BaseRequest(Object request, ShowData showData, Context context, int method, String url, Dialog dialog, boolean isJsonPass, Error.ErrorCallBack errorCallBack, String errorMessage) {
        super(method, url, new Error(context, dialog, errorCallBack, errorMessage));
        this.request = request;
        this.isJsonPass = isJsonPass;
        this.context = context;
        this.showData = showData;
        this.dialog = dialog;
    }

    @Override
    protected void deliverResponse(Object response) {
        // If a dialog was given but is no longer showing, the result is dropped. With a showing
        // dialog or no dialog, showData receives it, and the dialog is dismissed only after
        // delivery.
        if (dialog != null && dialog.isShowing()) {
            showData.showData(response);
        } else if (dialog == null) {
            showData.showData(response);
        }
        if (dialog != null && dialog.isShowing()){
        dialog.dismiss();
        }
    }

    private List<BasicNameValuePair> basicNameValuePairList;

    protected List<BasicNameValuePair> getParamList() throws AuthFailureError {
        try {
            // The list is built once and reused on later calls.
            if (basicNameValuePairList != null)
                return basicNameValuePairList;
            basicNameValuePairList = new ArrayList<BasicNameValuePair>();
            // 正常都是表单提交
            Field[] fields = request.getClass().getDeclaredFields();
            for (Field field : fields) {
                // 只提交有效字段
                if (field.getModifiers() != Modifier.PRIVATE && field.getModifiers() != Modifier.PROTECTED)
                    continue;
                // This is needed to read private and protected fields.
                field.setAccessible(true);
                // Primitives and String fields are sent as text. A null String becomes "null"
                // through the concatenation.
                if (field.getType().isPrimitive() || field.getType().isAssignableFrom(String.class)) {
                    BasicNameValuePair basicNameValuePair = new BasicNameValuePair(field.getName(), field.get(request) + "");
                    basicNameValuePairList.add(basicNameValuePair);
                } else if (field.getType().isAssignableFrom(List.class)) {
                    List<String> list = (List<String>) field.get(request);
                    for (String v : list) {
                        BasicNameValuePair basicNameValuePair = new BasicNameValuePair(field.getName(), v);
                        basicNameValuePairList.add(basicNameValuePair);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            // On an access failure, nothing is cached and the request fails rather than send a
            // partial list.
            basicNameValuePairList = null;
            throw new RuntimeException("Field not readable: ", e);
        }
        return basicNameValuePairList;
    }


    @Override
    public byte[] getBody() throws AuthFailureError {
        if (isJsonPass) {
            // The whole request object is serialized, not just the fields selected for the form
            // pairs.
            String json = JSON.toJSONString(request);
            Log.e("http_request", json);
            Log.e("http_url", getUrl());
            try {
                return json.getBytes(getParamsEncoding());
            } catch (UnsupportedEncodingException uee) {
                throw new RuntimeException("Encoding not supported: ", uee);
            }
        } else {
            // The form path uses Volley's own body, which comes from getParams.
            return super.getBody();
        }
    }

    @Override
    public String getBodyContentType() {
        // The content type matches the JSON body and uses the same params charset as the body
        // bytes.
        if (isJsonPass)
            return "application/json; charset=" + getParamsEncoding();
        return super.getBodyContentType();
    }

    public interface ShowData<T> {
        void showData(T result);
    }
}
