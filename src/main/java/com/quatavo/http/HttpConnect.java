package com.quatavo.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.bm.farmer.model.http.HttpUrl;

/**
 * Sends request objects as @HttpInfo on their class describes them, on one Volley queue with no
 * cache, since one url answers many bodies.
 * The server address: the system property "farmer.server", when set, takes the place of
 * HttpUrl.BASE_URL at the start of each url.
 */
public class HttpConnect {
    public static final String TAG = "HttpConnect";
    public static final String SERVER_PROPERTY = "farmer.server";
    private static HttpConnect instance;
    private RequestQueue requestQueue;

    private HttpConnect() {
    }

    public static synchronized HttpConnect getInstance() {
        if (instance == null)
            instance = new HttpConnect();
        return instance;
    }

    /**
     * The url as sent: HttpUrl.BASE_URL replaced by the server setting where one is given.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        return server != null && url.startsWith(HttpUrl.BASE_URL) ? server + url.substring(HttpUrl.BASE_URL.length()) : url;
    }

    public void add(Object request, Activity activity, BaseRequest.ShowData showData) {
        add(request, activity, showData, null, true);
    }

    public void add(Object request, Activity activity, BaseRequest.ShowData showData, Error.ErrorCallBack errorCallBack) {
        add(request, activity, showData, errorCallBack, true);
    }

    /**
     * showDialog false sends without the request's dialog, as load-more does.
     */
    public void add(Object request, Activity activity, BaseRequest.ShowData showData, Error.ErrorCallBack errorCallBack, boolean showDialog) {
        HttpInfo httpInfo = request.getClass().getAnnotation(HttpInfo.class);
        Dialog dialog = null;
        if (showDialog && httpInfo.dialog() != NoDialog.class) {
            try {
                dialog = httpInfo.dialog().getConstructor(Context.class).newInstance(activity);
            } catch (Exception e) {
                throw new IllegalArgumentException(httpInfo.dialog().getName(), e);
            }
            dialog.show();
        }
        String errorMessage = activity.getString(httpInfo.errorMessage() == -1 ? R.string.data_fail : httpInfo.errorMessage());
        FastJsonRequest fastJsonRequest = new FastJsonRequest(request, showData, activity, httpInfo.httpMethod(),
                serverUrl(httpInfo.url()), dialog, httpInfo.isJsonPass(), errorCallBack, errorMessage, httpInfo.resultBean());
        getRequestQueue().add(fastJsonRequest);
    }

    private synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            requestQueue.start();
        }
        return requestQueue;
    }
}
