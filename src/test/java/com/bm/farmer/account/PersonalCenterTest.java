/*
 * Checks the personal center tab of the main screen and the screens it leads to, against the test
 * server. personalCenter signs in, opens the fifth tab and waits until the user's name has loaded.
 * text and num read a TextView's text and a NumTextView's private count, so assertions and waits
 * can use them. The other tests sign in and build the coupon, feedback, settings or about screen
 * directly. They then check toasts, started intents, preferences, cache files or the server's
 * tables.
 */
package com.bm.farmer.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bm.farmer.MainActivity;
import com.bm.farmer.R;
import com.bm.farmer.ServerTest;
import com.bm.farmer.controller.adapter.BaseAdapter;
import com.bm.farmer.model.bean.CouponsBean;
import com.bm.farmer.view.activity.AboutUsActivity;
import com.bm.farmer.view.activity.AppShareActivity;
import com.bm.farmer.view.activity.FeedbackActivity;
import com.bm.farmer.view.activity.HistoryProductActivity;
import com.bm.farmer.view.activity.IntegralShopActivity;
import com.bm.farmer.view.activity.ManagerAddressActivity;
import com.bm.farmer.view.activity.MyCouponActivity;
import com.bm.farmer.view.activity.MyOrderActivity;
import com.bm.farmer.view.activity.SettingActivity;
import com.bm.farmer.view.activity.SignInActivity;
import com.bm.farmer.view.wight.HeadHelper;
import com.bm.farmer.view.wight.NumTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;

/** The personal center tab, its head picture and shortcuts, coupons, feedback and settings. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest extends ServerTest {

    /**
     * The main screen is built from the intent sign-in started, so it opens already logged in.
     */
    private MainActivity personalCenter() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn()).setup().get();
        ((RadioButton) main.findViewById(R.id.activity_home_radio5)).setChecked(true);
        // Idling the main looper lets the tab switch take effect before the name is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The name appears only after the server reply is bound, so the test waits for it.
        waitFor(() -> "老王".contentEquals(text(main, R.id.fragment_personal_center_textView1)));
        return main;
    }

    /**
     * A missing view reads as an empty string, so a wait can poll before the tab's views exist
     * without a null pointer.
     */
    private static CharSequence text(Activity activity, int id) {
        TextView view = (TextView) activity.findViewById(id);
        return view == null ? "" : view.getText();
    }

    private static int num(Activity activity, int id) throws Exception {
        // NumTextView keeps its count in a private int field named num, read here by reflection.
        // Renaming the field or changing its type makes this throw.
        Field num = NumTextView.class.getDeclaredField("num");
        num.setAccessible(true);
        return num.getInt(activity.findViewById(id));
    }

    @Test
    public void theTabShowsTheUserAndCountsTheOrdersByState() throws Exception {
        MainActivity main = personalCenter();
        // Member level and points come from the signed-in user's server row.
        assertEquals("普通会员", text(main, R.id.fragment_personal_center_textView2).toString());
        assertEquals("积分：500", text(main, R.id.fragment_personal_center_textView3).toString());
        // The four order buttons show the server's order counts: 1, 1, 1 and 6.
        assertEquals(1, num(main, R.id.fragment_personal_center_button1));
        assertEquals(1, num(main, R.id.fragment_personal_center_button2));
        assertEquals(1, num(main, R.id.fragment_personal_center_button3));
        assertEquals(6, num(main, R.id.fragment_personal_center_button4));
    }

    @Test
    public void eachShortcutOpensItsScreen() throws Exception {
        MainActivity main = personalCenter();
        // Each row pairs a clickable view id with the activity it must start; the collect button
        // leads to MainActivity.
        Object[][] shortcuts = {{R.id.head_setting_button, SettingActivity.class}, {R.id.fragment_personal_center_textView4, ManagerAddressActivity.class},
                {R.id.fragment_personal_center_button5, IntegralShopActivity.class}, {R.id.fragment_personal_center_button6, MyCouponActivity.class},
                {R.id.fragment_personal_center_button7, HistoryProductActivity.class}, {R.id.fragment_personal_center_button8, AboutUsActivity.class},
                {R.id.btn_myCollect, MainActivity.class}, {R.id.fragment_personal_center_button3, MyOrderActivity.class}};
        // getNextStartedActivity removes the intent it returns, so after this one clear, each
        // assertion sees only the intent its own click started.
        forgetStarted();
        for (Object[] shortcut : shortcuts) {
            main.findViewById((Integer) shortcut[0]).performClick();
            assertEquals(((Class<?>) shortcut[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aChosenHeadPictureIsUploadedAndServedBack() throws Exception {
        MainActivity main = personalCenter();
        // A 4x4 bitmap is encoded as PNG at quality 100, giving real image bytes to upload.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/1");
        // The shadow content resolver returns these bytes for the URI, so the app can open the
        // image as if a picker had returned it.
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // The result goes straight to the fragment in the home container with the head picker's
        // request code, without any real picker.
        main.getFragmentManager().findFragmentById(R.id.activity_home_fragment)
                .onActivityResult(HeadHelper.PICK_IMAGE_REQUEST_CODE, Activity.RESULT_OK, new Intent().setData(uri));
        // The upload counts as done once the first user row has a headPic name.
        waitFor(() -> server.rows("users").get(0).getString("headPic") != null);
        String headPic = server.rows("users").get(0).getString("headPic");
        // Fetching that name from the server's /head/ path checks that the image was stored and is
        // served back as PNG.
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(server.url() + "/head/" + headPic).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertEquals("image/png", connection.getContentType());
    }

    @Test
    public void myCouponsAreSplitIntoUsableAndUsed() throws Exception {
        signIn();
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        ViewPager pager = (ViewPager) coupons.findViewById(R.id.activity_my_coupon_viewPager);
        // The child count check keeps getChildAt from returning null before the pager has built
        // page 0, which must list two coupons.
        waitFor(() -> pager.getChildCount() > 0 && list(pager, 0).getAdapter().getItemCount() == 2);
        // The first usable coupon is worth 10.
        assertEquals("10", ((BaseAdapter<CouponsBean, ?>) list(pager, 0).getAdapter()).getDataList().get(0).getCouponCost());
        ((RadioButton) coupons.findViewById(R.id.activity_my_coupon_radioButton2)).setChecked(true);
        // Checking the second radio button shows page 1, which lists one used coupon, worth 20.
        waitFor(() -> pager.getChildCount() > 1 && list(pager, 1).getAdapter().getItemCount() == 1);
        assertEquals("20", ((BaseAdapter<CouponsBean, ?>) list(pager, 1).getAdapter()).getDataList().get(0).getCouponCost());
    }

    private static RecyclerView list(ViewPager pager, int page) {
        // Assumes each pager page view is itself the RecyclerView.
        return (RecyclerView) pager.getChildAt(page);
    }

    @Test
    public void feedbackNeedsTextAndIsKeptByTheServer() throws Exception {
        signIn();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Empty feedback is refused before any request, so the toast is read at once.
        feedback.onSubmit(null);
        assertEquals("请输入反馈内容", toast());
        type(feedback, R.id.activity_feedback_editText, "苹果很甜");
        feedback.onSubmit(null);
        // The screen finishes once the server accepts the feedback.
        waitFor(feedback::isFinishing);
        assertEquals("感谢您的反馈", toast());
        // The text is stored as the first feedback row.
        assertEquals("苹果很甜", server.rows("feedback").get(0).getString("content"));
    }

    @Test
    public void settingsClearTheCacheKeepTheSwitchAndSignOut() throws Exception {
        signIn();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The file is placed in a subfolder of the cache dir, so clearing must also delete nested
        // files.
        File cached = new File(setting.getCacheDir(), "pictures/a.png");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        // Clearing the cache deletes the file and shows the success toast.
        setting.findViewById(R.id.activity_setting_button2).performClick();
        assertFalse(cached.exists());
        assertEquals("清除成功", toast());

        // The switch flips isOpen in the kaiguan preferences: true after one click, false after
        // the second.
        setting.findViewById(R.id.btn_kaiguan).performClick();
        assertTrue(setting.getSharedPreferences("kaiguan", 0).getBoolean("isOpen", false));
        setting.findViewById(R.id.btn_kaiguan).performClick();
        assertFalse(setting.getSharedPreferences("kaiguan", 0).getBoolean("isOpen", false));

        forgetStarted();
        // Signing out opens sign-in and clears the login bean.
        setting.findViewById(R.id.activity_setting_button4).performClick();
        assertEquals(SignInActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertNull(app().getLoginBean());
        // A fresh main screen then treats the fifth tab as locked and starts sign-in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.activity_home_radio5)).setChecked(true);
        assertEquals(SignInActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutUsLeadsToFeedbackAndTheShareScreen() throws Exception {
        // The about screen is opened without signing in.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("关于我们", text(about, R.id.head_title).toString());
        forgetStarted();
        // The second button starts feedback, and the fourth starts the share screen.
        about.findViewById(R.id.activity_about_us_button2).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        about.findViewById(R.id.activity_about_us_button4).performClick();
        Intent share = shadowOf(about).getNextStartedActivity();
        // The share intent must build AppShareActivity, whose header title is then checked.
        AppShareActivity appShare = Robolectric.buildActivity(AppShareActivity.class, share).setup().get();
        assertEquals("分享应用", text(appShare, R.id.head_title).toString());
    }
}
