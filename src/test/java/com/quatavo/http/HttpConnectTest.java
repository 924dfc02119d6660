/*
 * Exercises HttpConnect, the singleton that sends a request bean for an activity and passes the
 * parsed answer to a ShowData callback, against the server from ServerTest. The first test sends a
 * home request. It checks that a dialog is showing while the request is pending, that the answer
 * arrives parsed into HomeResultBean, and that the dialog has closed by then. The second test
 * points HttpConnect at a port where nothing listens, and checks that the error callback runs once
 * and that the dialog still closes.
 */
package com.quatavo.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.bm.farmer.ServerTest;
import com.bm.farmer.model.bean.request.HomeRequestBean;
import com.bm.farmer.model.bean.result.HomeResultBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class HttpConnectTest extends ServerTest {

    @Test
    public void homeRequestReachesItsShowData() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<HomeResultBean> result = new AtomicReference<>();
        HomeRequestBean request = new HomeRequestBean();
        request.setType(HomeRequestBean.SHOP_TYPE);
        // The cast gives the method reference result::set its target type as the answer callback.
        HttpConnect.getInstance().add(request, activity, (BaseRequest.ShowData<HomeResultBean>) result::set);
        // The dialog is taken right after add, before any answer, so it is the one shown for this
        // request.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        waitFor(() -> result.get() != null);
        assertEquals(0, result.get().getCode());
        assertEquals(3, result.get().getPics().size());
        assertTrue(result.get().getPics().get(0).startsWith(server.url() + "/pic/"));
        assertEquals("有机西兰花 2斤", result.get().getRecommendProducts().get(0).getProductName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void refusedConnectionReachesTheErrorCallbackWithTheDialogClosed() throws Exception {
        int port;
        // Binding port 0 gets a free port; closing the socket leaves nothing listening there, so
        // the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Points HttpConnect at that port through the system property it reads for the server
        // address.
        System.setProperty(HttpConnect.SERVER_PROPERTY, "http://127.0.0.1:" + port + "/wnwj/mobi");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger errors = new AtomicInteger();
        // The fourth argument is the error callback; the answer callback fails the test if it is
        // ever called.
        HttpConnect.getInstance().add(new HomeRequestBean(), activity,
                result -> { throw new AssertionError("no answer expected"); }, position -> errors.incrementAndGet());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        waitFor(() -> errors.get() == 1);
        assertFalse(dialog.isShowing());
    }
}
