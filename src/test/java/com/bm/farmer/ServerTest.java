package com.bm.farmer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quatavo.http.HttpConnect;

import org.junit.After;
import org.junit.Before;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/**
 * Starts the shop-server stand-in on a free port and points the app at it.
 */
public abstract class ServerTest {
    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = new ShopServer(0);
        System.setProperty(HttpConnect.SERVER_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(HttpConnect.SERVER_PROPERTY);
    }

    /** Runs the main looper until done holds, as Volley's answers arrive on it. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end)
                throw new AssertionError("timed out");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
