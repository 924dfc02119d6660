/*
 * Drives the order screens against the test server that ServerTest provides, and checks both what
 * the screens show and the rows the server holds afterwards. Helpers open MyOrderActivity and wait
 * until all four tabs have loaded, find an order's foot row in a tab's RecyclerView, and open
 * OrderInfoActivity for one order. type(orderId) reads an order's orderType straight from the
 * server's orders table. Every test signs in first, then taps views or calls the activities'
 * handlers. Activities are built one by one here rather than launched from each other, so where a
 * screen would hand a result back, the test passes that result intent to the caller itself with
 * onActivityResult or receiveResult.
 */
package com.bm.farmer.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bm.farmer.R;
import com.bm.farmer.ServerTest;
import com.bm.farmer.controller.adapter.BaseAdapter;
import com.bm.farmer.model.bean.OrderShopBean;
import com.bm.farmer.view.activity.ChoosePayActivity;
import com.bm.farmer.view.activity.EvaluationActivity;
import com.bm.farmer.view.activity.EvaluationInfoActivity;
import com.bm.farmer.view.activity.MyOrderActivity;
import com.bm.farmer.view.activity.OrderInfoActivity;
import com.bm.farmer.view.activity.WebViewActivity;
import com.bm.farmer.view.fragment.MyOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** My orders by state, the order detail, cancel, pay, confirm receipt, tracking and evaluation. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends ServerTest {

    /**
     * Reads the server's stored copy of the order, so assertions see the saved state rather than
     * the screen; get() throws if no order has that id.
     */
    private String type(String orderId) {
        return server.rows("orders").stream().filter(o -> o.getString("id").equals(orderId)).findFirst().get().getString("orderType");
    }

    /** The order tabs, each list loaded while the pager stays on its first page. */
    private static MyOrderActivity myOrders() throws InterruptedException {
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        for (int page = 0; page < 4; page++) {
            // The lambda captures shown and not page, because page changes in the loop and so is
            // not effectively final.
            int shown = page;
            // A tab counts as loaded once its adapter's data list is non-null, so a tab with an
            // empty list also passes.
            waitFor(() -> ((BaseAdapter<?, ?>) tab(orders, shown).getAdapter()).getDataList() != null);
        }
        return orders;
    }

    private static MyOrderFragment fragment(MyOrderActivity orders, int page) {
        return (MyOrderFragment) ((android.support.v4.app.FragmentPagerAdapter) ((ViewPager) orders.findViewById(R.id.activity_my_order_viewPager)).getAdapter()).getItem(page);
    }

    private static RecyclerView tab(MyOrderActivity orders, int page) {
        // The fragment's root view is itself the RecyclerView that lists the tab's orders.
        return (RecyclerView) fragment(orders, page).getView();
    }

    @SuppressWarnings("unchecked")
    private static List<String> ids(MyOrderActivity orders, int page) {
        // Ids come in the adapter's order, which is the order the tab shows.
        List<String> ids = new ArrayList<>();
        for (OrderShopBean order : ((BaseAdapter<OrderShopBean, ?>) tab(orders, page).getAdapter()).getDataList())
            ids.add(order.getOrderid());
        return ids;
    }

    /** The position of the order's foot row: each order takes a title, a row for each of at most two products, and a foot. */
    @SuppressWarnings("unchecked")
    private static int foot(MyOrderActivity orders, int page, String orderId) {
        // Runs over the tab's orders in list order, adding each one's rows to find the position
        // where the wanted order's foot sits.
        int position = 0;
        for (OrderShopBean order : ((BaseAdapter<OrderShopBean, ?>) tab(orders, page).getAdapter()).getDataList()) {
            // Moves past the title and at most two product rows to land on the foot. For example,
            // if the first order has one product this gives 0+1+1=2 (title 0, product 1, foot 2);
            // with three products it gives 0+1+2=3.
            position += 1 + Math.min(2, order.getProductInfoDTOs().size());
            if (order.getOrderid().equals(orderId))
                return position;
            // Steps past this foot so that the next order's title row comes right after it.
            position++;
        }
        // Reached only when the tab does not list that order.
        throw new AssertionError(orderId);
    }

    private static OrderInfoActivity detail(String orderId) throws InterruptedException {
        OrderInfoActivity detail = Robolectric.buildActivity(OrderInfoActivity.class, new Intent().putExtra("orderId", orderId).putExtra("IsSplit", "0")).setup().get();
        // The status text stays empty until the detail has loaded, so a non-empty status shows the
        // load has finished.
        waitFor(() -> ((TextView) detail.findViewById(R.id.activity_order_info_textView3)).getText().length() > 0);
        return detail;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void eachTabListsItsOrdersWithTheStatesButtons() throws Exception {
        signIn();
        MyOrderActivity orders = myOrders();
        assertEquals(List.of("o1"), ids(orders, 0));
        assertEquals(List.of("o3"), ids(orders, 1));
        assertEquals(List.of("o5"), ids(orders, 2));
        // The fourth tab (全部) holds all six orders, in reverse order of their ids.
        assertEquals(List.of("o6", "o5", "o4", "o3", "o2", "o1"), ids(orders, 3));
        RecyclerView all = tab(orders, 3);
        String[] actions = new String[6];
        for (int i = 0; i < 6; i++) {
            View button = row(all, foot(orders, 3, ids(orders, 3).get(i))).findViewById(R.id.item_my_order_foot_button);
            // A hidden button is recorded as "" so that every order still fills its slot in the
            // array.
            actions[i] = button.getVisibility() == View.VISIBLE ? text(button) : "";
        }
        // In list order o6 to o1, only o4, o3 and o1 show an action button.
        assertEquals(List.of("", "", "去评价", "确认收货", "", "去付款"), List.of(actions));
        // o1's foot shows the cancel button next to its pay button.
        assertEquals(View.VISIBLE, row(all, foot(orders, 3, "o1")).findViewById(R.id.btn_cancel).getVisibility());
        // Row 13 is a title row only because of the product counts of the orders listed above it
        // in 全部, since each order takes two to four rows.
        assertEquals("待发货", text(row(all, 13).findViewById(R.id.item_order_title_textView2)));
    }

    @Test
    public void theDetailShowsTheOrderAndItsShipment() throws Exception {
        signIn();
        // o3 is a shipped order, so its detail shows the carrier and waybill number and offers the
        // confirm-receipt button.
        OrderInfoActivity detail = detail("o3");
        assertEquals("订单编号：20261201003", text(detail.findViewById(R.id.activity_order_info_textView1)));
        assertEquals("已发货", text(detail.findViewById(R.id.activity_order_info_textView3)));
        assertEquals("物流公司：顺丰速运", text(detail.findViewById(R.id.activity_order_info_logistics_company)));
        assertEquals("运单号：SF1234567890", text(detail.findViewById(R.id.activity_order_info_logistics)));
        assertEquals("确认收货", text(detail.findViewById(R.id.activity_order_info_button)));
        assertEquals("共3件商品", text(detail.findViewById(R.id.activity_order_info_textView19)));
    }

    @Test
    public void payingFromTheListAndFromTheDetailPaysThatOrder() throws Exception {
        signIn();
        MyOrderActivity orders = myOrders();
        // Clears earlier starts so that started() gives the intent this tap starts.
        forgetStarted();
        row(tab(orders, 0), foot(orders, 0, "o1")).findViewById(R.id.item_my_order_foot_button).performClick();
        Intent fromList = started();
        OrderInfoActivity detail = detail("o1");
        detail.findViewById(R.id.activity_order_info_button).performClick();
        Intent fromDetail = started();
        // Only the detail's intent is checked for its target; the intents from both paths must
        // carry o1.
        assertEquals(ChoosePayActivity.class.getName(), fromDetail.getComponent().getClassName());
        assertEquals("o1", fromList.getStringExtra("orderId"));
        assertEquals("o1", fromDetail.getStringExtra("orderId"));

        ChoosePayActivity pay = Robolectric.buildActivity(ChoosePayActivity.class, fromDetail).setup().get();
        // Pays without a tap. The screen finishes once the server has stored o1 with orderType
        // "2".
        pay.onPay(null);
        waitFor(pay::isFinishing);
        assertEquals("2", type("o1"));
        // The pager's fragment never receives the pay screen's result here, so the test hands it
        // over; with that result, tab 0 drops o1.
        fragment(orders, 0).onActivityResult(20011, 10010, shadowOf(pay).getResultIntent());
        assertEquals(List.of(), ids(orders, 0));
        // The 全部 tab, never shown, follows the paid order.
        assertEquals("2", ((BaseAdapter<OrderShopBean, ?>) tab(orders, 3).getAdapter()).getDataList().get(5).getOrderType());
    }

    @Test
    public void aCancelOnTheDetailTakesTheOrderOutOfItsTab() throws Exception {
        signIn();
        MyOrderActivity orders = myOrders();
        forgetStarted();
        // Row 0 of tab 0 is o1's title row, since o1 is the only order in that tab. Tapping it
        // starts the detail.
        row(tab(orders, 0), 0).performClick();
        Intent open = started();
        OrderInfoActivity detail = Robolectric.buildActivity(OrderInfoActivity.class, open).setup().get();
        waitFor(() -> "待付款".equals(text(detail.findViewById(R.id.activity_order_info_textView3))));
        detail.findViewById(R.id.btn_cancel).performClick();
        // The server row changes first, and the detail then redraws its status, so the test waits
        // for each in turn.
        waitFor(() -> "5".equals(type("o1")));
        waitFor(() -> "已取消".equals(text(detail.findViewById(R.id.activity_order_info_textView3))));
        // Leaving the detail puts the order's new orderType, "5", into its result intent, which
        // the tab then uses to drop the order.
        detail.onBack(null);
        assertEquals("5", shadowOf(detail).getResultIntent().getStringExtra("orderType"));
        fragment(orders, 0).onActivityResult(20010, android.app.Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        assertEquals(List.of(), ids(orders, 0));
    }

    @Test
    public void cancellingFromTheListCancelsTheOrder() throws Exception {
        signIn();
        MyOrderActivity orders = myOrders();
        // Cancels from the 全部 tab, which also lists o1; only the server row is checked.
        row(tab(orders, 3), foot(orders, 3, "o1")).findViewById(R.id.btn_cancel).performClick();
        waitFor(() -> "5".equals(type("o1")));
    }

    @Test
    public void receiptIsConfirmedFromTheListAndFromTheDetail() throws Exception {
        // A second shipped order, so that the detail path has an order of its own after o3 is
        // confirmed from the list.
        JSONObject shipped = JSONObject.parseObject("{\"userId\":\"u1\",\"orderNO\":\"20261201007\",\"orderType\":\"2\",\"logisticsStatus\":\"1\","
                + "\"createTime\":\"2026-12-07 10:00:00\",\"addressId\":\"a1\",\"transportationExpenses\":10,\"logisticsCompanyName\":\"中通快递\","
                + "\"logisticsCompanyNo\":\"ZTO\",\"logisticsNo\":\"ZT7\",\"products\":[{\"productId\":\"p2\",\"productNum\":1,\"price\":29.5}]}");
        // insert returns the stored row, and the test keeps the id it was given.
        String second = server.insert("orders", "o", shipped).getString("id");
        signIn();
        MyOrderActivity orders = myOrders();
        // o3 is the only order in tab 1.
        row(tab(orders, 1), foot(orders, 1, "o3")).findViewById(R.id.item_my_order_foot_button).performClick();
        waitFor(() -> "3".equals(type("o3")));

        OrderInfoActivity detail = detail(second);
        detail.findViewById(R.id.activity_order_info_button).performClick();
        waitFor(() -> "3".equals(type(second)));
        waitFor(() -> "待评价".equals(text(detail.findViewById(R.id.activity_order_info_textView3))));
        // After receipt, textView18 is hidden and the main button changes to the evaluate action.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.activity_order_info_textView18).getVisibility());
        assertEquals("去评价", text(detail.findViewById(R.id.activity_order_info_button)));
    }

    @Test
    public void theStatusOfAShippedOrderOpensItsTrackingPage() throws Exception {
        signIn();
        OrderInfoActivity detail = detail("o3");
        forgetStarted();
        // On a shipped order, the status text is tappable and starts the tracking page.
        detail.findViewById(R.id.activity_order_info_textView3).performClick();
        Intent track = started();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, track).setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.activity_web_view_webView)).getLastLoadedUrl();
        assertTrue(url.startsWith(server.url() + "/logistics/track"));
        // The test fetches the tracking URL from the server itself, because the shadow WebView
        // only records the URL it was given.
        try (InputStream page = new URL(url).openStream()) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            // The html is passed as the assertion message so that the page shows up if the check
            // fails.
            assertTrue(html, html.contains("顺丰速运 SF1234567890"));
        }
    }

    @Test
    public void evaluatingEveryProductEvaluatesTheOrderAndTheCommentShows() throws Exception {
        signIn();
        OrderInfoActivity detail = detail("o4");
        forgetStarted();
        detail.findViewById(R.id.activity_order_info_button).performClick();
        // The detail starts the evaluation list for a result, so the intent is taken from the
        // for-result record and not from started().
        Intent list = shadowOf(detail).getNextStartedActivityForResult().intent;
        EvaluationActivity evaluation = Robolectric.buildActivity(EvaluationActivity.class, list).setup().get();
        RecyclerView products = (RecyclerView) evaluation.findViewById(R.id.activity_evaluation_recyclerView);
        // o4 has one product to evaluate.
        waitFor(() -> products.getAdapter().getItemCount() == 1);
        row(products, 0).performClick();
        Intent write = shadowOf(evaluation).getNextStartedActivityForResult().intent;
        EvaluationInfoActivity info = Robolectric.buildActivity(EvaluationInfoActivity.class, write).setup().get();
        info.onSave(null);
        assertEquals("请输入评价内容", toast());
        // The three-argument type enters text into the field; it is not the type(orderId) of this
        // class.
        type(info, R.id.item_evaluation_info_editText, "米香浓郁");
        info.onSave(null);
        // The content is checked before the rating, so a save with text but no stars gets the
        // rating message.
        assertEquals("请为商品打分", toast());
        ((RatingBar) info.findViewById(R.id.item_evaluation_info_ratingBar)).setRating(4);
        info.onSave(null);
        waitFor(info::isFinishing);
        // Evaluating o4's only product is enough to move the order to orderType "4".
        assertEquals("4", type("o4"));
        assertTrue(server.rows("comments").stream().anyMatch(c -> "p6".equals(c.getString("productId")) && "米香浓郁".equals(c.getString("content"))));

        // Hands the info screen's result to the list under request code 10011. The list then sets
        // its own result, 10012, which names the order.
        shadowOf(evaluation).receiveResult(write, 10011, shadowOf(info).getResultIntent());
        assertEquals(10012, shadowOf(evaluation).getResultCode());
        assertEquals("o4", shadowOf(evaluation).getResultIntent().getStringExtra("orderId"));
    }
}
