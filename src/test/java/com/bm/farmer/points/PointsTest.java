/*
 * Checks the points shop. IntegralShopActivity shows the user's point totals and a grid of goods
 * priced in points, opens SearchCategoryActivity to list all goods, exchanges a good through
 * IntegralGoodsActivity, and in a history tab lists the exchanges of a picked day. shop() builds
 * the shop and waits until its grid holds the three seeded goods. exchange() taps one good and
 * builds the exchange screen from the intent the tap started for a result. Assertions read both
 * the screens and the server's users and exchanges tables, and results the shop would get back are
 * handed to it with receiveResult.
 */
package com.bm.farmer.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bm.farmer.R;
import com.bm.farmer.ServerTest;
import com.bm.farmer.controller.adapter.BaseAdapter;
import com.bm.farmer.model.bean.IntegralHistoryBean;
import com.bm.farmer.model.bean.ProductsBean;
import com.bm.farmer.view.activity.IntegralGoodsActivity;
import com.bm.farmer.view.activity.IntegralShopActivity;
import com.bm.farmer.view.activity.SearchCategoryActivity;
import com.fourmob.datetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The points overview and goods, all goods, exchanging and the exchange history by date. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest extends ServerTest {

    private static IntegralShopActivity shop() throws InterruptedException {
        IntegralShopActivity shop = Robolectric.buildActivity(IntegralShopActivity.class).setup().get();
        waitFor(() -> grid(shop).getAdapter().getItemCount() == 3);
        return shop;
    }

    private static RecyclerView grid(IntegralShopActivity shop) {
        return (RecyclerView) shop.findViewById(R.id.activity_integral_shop_recyclerView);
    }

    private static String text(IntegralShopActivity shop, int id) {
        return ((TextView) shop.findViewById(id)).getText().toString();
    }

    /** Taps the good at that place of the grid and opens the exchange screen it asks for. */
    private static IntegralGoodsActivity exchange(IntegralShopActivity shop, int position) throws InterruptedException {
        forgetStarted();
        row(grid(shop), position).performClick();
        // Waits until the tap has started an activity for a result, then builds the exchange
        // screen from that intent.
        waitFor(() -> shadowOf(shop).peekNextStartedActivityForResult() != null);
        return Robolectric.buildActivity(IntegralGoodsActivity.class, shadowOf(shop).getNextStartedActivityForResult().intent).setup().get();
    }

    @Test
    public void theOverviewShowsThePointsAndTheGoodsPricedInPoints() throws Exception {
        signIn();
        IntegralShopActivity shop = shop();
        // Total 800 is usable 500 plus spent 300.
        assertEquals("总积分：800", text(shop, R.id.activity_integral_shop_textView1));
        assertEquals("可用积分：500", text(shop, R.id.activity_integral_shop_textView2));
        assertEquals("已消费积分：300", text(shop, R.id.activity_integral_shop_textView3));
        // Good 0 costs 1200 points, more than the 500 usable, which is why the refusal test
        // exchanges it.
        assertEquals("1200积分", ((TextView) row(grid(shop), 0).findViewById(R.id.item_grid_product_textView2)).getText().toString());
    }

    @Test
    public void allGoodsAreListedAndSortedByPoints() throws Exception {
        signIn();
        IntegralShopActivity shop = shop();
        forgetStarted();
        shop.onAll(null);
        SearchCategoryActivity all = Robolectric.buildActivity(SearchCategoryActivity.class, started()).setup().get();
        RecyclerView list = (RecyclerView) all.findViewById(R.id.activity_search_category_recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        ((BaseAdapter<?, ?>) list.getAdapter()).setDataList(null);
        // The tap reloads the three goods, which are expected in points order as g1, g2, g3.
        all.findViewById(R.id.activity_search_category_button3).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        List<String> ids = new ArrayList<>();
        for (Object good : ((BaseAdapter<?, ?>) list.getAdapter()).getDataList())
            ids.add(((ProductsBean) good).getId());
        assertEquals(List.of("g1", "g2", "g3"), ids);
    }

    @Test
    public void anExchangeTakesThePointsAndTheOverviewShowsWhatIsLeft() throws Exception {
        signIn();
        IntegralShopActivity shop = shop();
        IntegralGoodsActivity goods = exchange(shop, 1);
        assertEquals("收货人：王建国", ((TextView) goods.findViewById(R.id.activity_integral_goods_textView4)).getText().toString());
        goods.onSubmit(null);
        waitFor(goods::isFinishing);
        // Usable points drop from 500 to 50, so good 1 costs 450.
        assertEquals(50, server.rows("users").get(0).getIntValue("points"));
        // The server already holds two exchanges, so the new one is at index 2.
        assertEquals("有机大米 2斤", server.rows("exchanges").get(2).getString("productName"));

        // Passes back the exchange screen's result code with no data; the shop then reloads its
        // totals.
        shadowOf(shop).receiveResult(goods.getIntent(), shadowOf(goods).getResultCode(), null);
        waitFor(() -> "可用积分：50".equals(text(shop, R.id.activity_integral_shop_textView2)));
    }

    @Test
    public void anExchangeBeyondTheUsablePointsOrWithoutAnAddressIsRefused() throws Exception {
        signIn();
        IntegralShopActivity shop = shop();
        IntegralGoodsActivity tooDear = exchange(shop, 0);
        tooDear.onSubmit(null);
        // This refusal comes from the server, so the test waits for its toast.
        waitFor(() -> "积分不足".equals(toast()));
        assertEquals(500, server.rows("users").get(0).getIntValue("points"));

        // Empties the address table before the next exchange screen is built, so that screen finds
        // no address.
        server.table("addresses").clear();
        IntegralGoodsActivity noAddress = exchange(shop, 2);
        noAddress.onSubmit(null);
        // Asserted at once, with no wait, unlike the points refusal above.
        assertEquals("请选择收货地址", toast());
        // Still two exchanges: neither refused exchange was stored.
        assertEquals(2, server.rows("exchanges").size());
    }

    @Test
    public void theHistoryTabListsTheExchangesOfTheChosenDay() throws Exception {
        signIn();
        IntegralShopActivity shop = shop();
        ((RadioButton) shop.findViewById(R.id.activity_integral_shop_textView3)).setChecked(true);
        // Runs the pending main-thread tasks so that the tab switch takes effect before the date
        // is chosen.
        shadowOf(Looper.getMainLooper()).idle();
        shop.onChoose(null);
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) shop.getSupportFragmentManager().findFragmentByTag("");
        assertNotNull(picker);
        // The month is passed zero-based, so 11 shows as 12 in the day text.
        shop.onDateSet(picker, 2026, 11, 12);
        TextView day = (TextView) shop.findViewById(R.id.activity_exchange_history_textView2);
        assertEquals("2026-12-12", day.getText().toString());
        RecyclerView history = (RecyclerView) shop.findViewById(R.id.activity_exchange_history_recyclerView);
        // A non-null data list marks the end of the history load for that day.
        waitFor(() -> ((BaseAdapter<?, ?>) history.getAdapter()).getDataList() != null);
        List<?> shown = ((BaseAdapter<?, ?>) history.getAdapter()).getDataList();
        assertEquals(1, shown.size());
        // The one exchange on that day totals 100 points.
        assertEquals(100, ((IntegralHistoryBean) shown.get(0)).getTotalAmount());
        View row = row(history, 0);
        assertEquals("农场帆布袋", ((TextView) row.findViewById(R.id.item_exchange_history_textView2)).getText().toString());
    }
}
