/*
 * Base for tests that run the app against a local ShopServer. Before each test it records every
 * activity created and starts the server, setting the system property that HttpConnect.serverUrl
 * reads so requests go there; after each test it stops the slideshows in those activities, stops
 * the server and clears the property. The helpers drive the UI (type, signIn, layOut, row) and
 * read results (toast, started), and waitFor pumps the main looper, where Volley delivers answers,
 * until a condition holds or ten seconds pass.
 */
package com.bm.farmer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bm.farmer.controller.adapter.SlideShowView;
import com.bm.farmer.view.activity.SignInActivity;

import com.quatavo.http.HttpConnect;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/**
 * Starts the shop-server stand-in on a free port and points the app at it.
 */
public abstract class ServerTest {
    /**
     * signIn() with no arguments uses this pair as its defaults.
     */
    protected static final String KNOWN_PHONE = "13800000001";
    protected static final String KNOWN_PASSWORD = "123456";
    protected ShopServer server;

    /** The activities this test made, whose slideshow timers stop with it. */
    private final List<Activity> activities = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Registered before any activity is built, so every activity the test creates ends up in
        // the list.
        app().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                activities.add(activity);
            }
            public void onActivityStarted(Activity activity) {
            }
            public void onActivityResumed(Activity activity) {
            }
            public void onActivityPaused(Activity activity) {
            }
            public void onActivityStopped(Activity activity) {
            }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }
            public void onActivityDestroyed(Activity activity) {
            }
        });
        // Port 0 lets the system assign a free port; url() then gives the address with that port.
        server = new ShopServer(0);
        // Must be set before any request, since serverUrl reads the property on each call.
        System.setProperty(HttpConnect.SERVER_PROPERTY, server.url());
    }

    @After
    public void stopSlideshows() {
        // Walks each recorded activity's whole view tree, finished activities included.
        for (Activity activity : activities)
            stopSlideshows(activity.getWindow().getDecorView());
    }

    private static void stopSlideshows(View view) {
        if (view instanceof SlideShowView)
            ((SlideShowView) view).stop();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                stopSlideshows(((ViewGroup) view).getChildAt(i));
    }

    @After
    public void stopServer() {
        // JUnit sets no order between the two @After methods, so neither relies on the other
        // having run.
        server.stop();
        // Cleared so a later test without a server sends to HttpUrl.BASE_URL again.
        System.clearProperty(HttpConnect.SERVER_PROPERTY);
    }

    /** Types into the EditText with that id. */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Signs in through SignInActivity as a user would; returns the started main screen's intent. */
    protected static Intent signIn(String cellphone, String password) throws InterruptedException {
        // setup() runs create, start and resume, so the fields exist before typing.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(signIn, R.id.activity_sign_in_editText1, cellphone);
        type(signIn, R.id.activity_sign_in_editText2, password);
        // Clears earlier toasts and starts so that the wait below and the returned intent refer
        // only to this sign-in.
        forgetStarted();
        // Called directly with null in place of the clicked view.
        signIn.onSignIn(null);
        // Either outcome ends the wait: the activity finishing or any toast; if no activity was
        // started, the next line returns null.
        waitFor(() -> signIn.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return shadowOf(signIn).getNextStartedActivity();
    }

    /** Forgets the toasts shown and the activities started so far. */
    protected static void forgetStarted() {
        ShadowToast.reset();
        // A throwaway activity built only to reach the for-result queue; each loop drains its
        // queue until it returns null.
        Activity any = Robolectric.buildActivity(Activity.class).get();
        while (shadowOf(any).getNextStartedActivityForResult() != null) ;
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    protected static Intent signIn() throws InterruptedException {
        // Signs in with the known phone and password.
        return signIn(KNOWN_PHONE, KNOWN_PASSWORD);
    }

    protected static FarmerApplication app() {
        // The cast fails if the test application is not a FarmerApplication.
        return (FarmerApplication) RuntimeEnvironment.getApplication();
    }

    protected static String toast() {
        // Null when no toast was shown since the last reset.
        return ShadowToast.getTextOfLatestToast();
    }

    /** A view not made yet reads as not done. */
    private static boolean holds(BooleanSupplier done) {
        // Exceptions other than these two still propagate and fail the test.
        try {
            return done.getAsBoolean();
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            return false;
        }
    }

    /** Lays the list out tall enough to hold every row. */
    protected static RecyclerView layOut(RecyclerView recyclerView) {
        // 720 by 20000 px, both EXACTLY, so the list lays out and binds every row that fits in
        // 20000 px; rows past that stay unbound.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 720, 20000);
        return recyclerView;
    }

    /** The row view at that adapter position. */
    protected static View row(RecyclerView recyclerView, int position) {
        // The holder is null for a position with no bound row, for example past the list's end,
        // and this then throws NullPointerException.
        return layOut(recyclerView).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The activity that was started last, as Robolectric records it. */
    protected static Intent started() {
        // Each call consumes one recorded start; null when none remain.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper until done holds, as Volley's answers arrive on it. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Ten-second deadline; the condition is checked before any pause, so one already true
        // returns at once.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!holds(done)) {
            // AssertionError fails the test with the message "timed out".
            if (System.nanoTime() > end)
                throw new AssertionError("timed out");
            // The sleep gives Volley's network threads time to post answers, which idle then runs
            // on the main looper.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
