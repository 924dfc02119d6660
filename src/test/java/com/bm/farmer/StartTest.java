/*
 * Drives the app from its first launch screen into the main screen under Robolectric. startMain
 * moves the guide to its third page, clicks the pager's last child and builds the main activity
 * from the intent the guide started. The first and third tests reuse it; each test then checks
 * what the main screen shows or which screen it starts.
 */
package com.bm.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.bm.farmer.controller.adapter.HomeAdapter;
import com.bm.farmer.view.activity.GuideActivity;
import com.bm.farmer.view.activity.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Each test runs in Robolectric's Android environment and uses the server-backed helpers of
 * ServerTest, such as waitFor.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTest {

    /** The guide's last page opens the main screen, whose home tab fills from the server. */
    static MainActivity startMain() throws InterruptedException {
        // setup() takes the guide through create, start and resume, so its pager exists and is
        // laid out before it is read.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The pager is read as the first child of the content view, so the guide's layout must
        // have it as its root view.
        ViewPager pager = (ViewPager) ((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0);
        pager.setCurrentItem(2);
        // Idling the main looper lets the page change settle before the click is sent to the
        // pager's last child.
        shadowOf(Looper.getMainLooper()).idle();
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        Intent intent = shadowOf(guide).getNextStartedActivity();
        // The guide must have started the main screen, checked by the class name of the next
        // started intent.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The guide is expected to finish as it starts the main screen.
        assertTrue(guide.isFinishing());
        // The started intent is reused, so the main activity receives any extras the guide put in
        // it.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void guideLeadsToTheHomeTabFilledFromTheServer() throws Exception {
        MainActivity main = startMain();
        RecyclerView recyclerView = (RecyclerView) main.findViewById(R.id.fragment_home_recyclerView);
        // The home list fills asynchronously from the server, so the test waits until the adapter
        // is a HomeAdapter with a non-null data list instead of reading it at once.
        waitFor(() -> recyclerView.getAdapter() instanceof HomeAdapter
                && ((HomeAdapter) recyclerView.getAdapter()).getDataList() != null);
        HomeAdapter adapter = (HomeAdapter) recyclerView.getAdapter();
        // The server's home reply gives 3 banner pictures and 7 list entries.
        assertEquals(3, adapter.getHomeResultBean().getPics().size());
        assertEquals(7, adapter.getDataList().size());
    }

    @Test
    public void aRecreatedMainScreenShowsOneHomeTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // After recreate() the fragment container must hold exactly one child; two would mean the
        // restored fragment and a newly added one are both attached.
        main.recreate();
        assertEquals(1, ((ViewGroup) main.get().findViewById(R.id.activity_home_fragment)).getChildCount());
    }

    @Test
    public void aLockedTabOpensSignIn() throws Exception {
        // startMain does not sign in, so the fourth tab is locked.
        MainActivity main = startMain();
        ((RadioButton) main.findViewById(R.id.activity_home_radio4)).setChecked(true);
        // Checking the locked tab starts sign-in instead of showing the tab.
        assertEquals(SignInActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The selection also falls back to the first tab.
        assertTrue(((RadioButton) main.findViewById(R.id.activity_home_radio1)).isChecked());
    }
}
