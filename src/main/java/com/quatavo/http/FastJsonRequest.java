/*
 * Decodes the response body with the charset named in its headers, or UTF-8 if there is none, and
 * parses it with fastjson into tClass. Any exception becomes a ParseError, which Volley routes to
 * the Error listener instead of deliverResponse.
 */
package com.quatavo.http;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

public class FastJsonRequest extends BaseRequest {
    public static final String TAG = "FastJsonRequest";
    private Class tClass;

    public FastJsonRequest(Object request, ShowData showData, Context context, int method, String url, Dialog dialog, boolean isJsonPass, Error.ErrorCallBack errorCallBack, String errorMessage, Class tClass) {
        super(request, showData, context, method, url, dialog, isJsonPass, errorCallBack, errorMessage);
        this.tClass = tClass;
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            Log.e("http_result", json);
            Object result = JSON.parseObject(json, tClass);
            // Cache headers are parsed from the response so Volley can store the result.
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }
}
