/*
 * Drives the purchase flow: the quantity dialog and its one-to-ninety-nine limit, adding to the
 * cart, the cart tab's shop groups and totals, buy now, checkout, choosing an address and coupon,
 * paying, and listing an order's products by shop. Cart lines and addresses are seeded into
 * ServerTest's server tables before the activities load them. Activities started for a result are
 * built from the intent the shadow captured, and their results are fed back with receiveResult or
 * onActivityResult. Prices and counts are checked both on screen and in the server's cart, orders
 * and coupons rows.
 */
package com.bm.farmer.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bm.farmer.MainActivity;
import com.bm.farmer.R;
import com.bm.farmer.ServerTest;
import com.bm.farmer.controller.listener.AddNumOnClickListener;
import com.bm.farmer.model.bean.AddressBean;
import com.bm.farmer.model.bean.CouponsBean;
import com.bm.farmer.model.bean.result.PreviewOrderResultBean;
import com.bm.farmer.view.activity.ChoosePayActivity;
import com.bm.farmer.view.activity.OrderProductActivity;
import com.bm.farmer.view.activity.ProductActivity;
import com.bm.farmer.view.activity.SubmitOrderActivity;
import com.bm.farmer.view.activity.UseCouponsActivity;
import com.bm.farmer.wxpay.AppRegister;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Add to cart, the cart tab, buy now, check out, submit with address and coupon, pay. */
@RunWith(RobolectricTestRunner.class)
public class OrderingTest extends ServerTest {

    /**
     * Opens the product page for the id and waits until its title shows the details have loaded.
     */
    private static ProductActivity product(String id) throws InterruptedException {
        ProductActivity product = Robolectric.buildActivity(ProductActivity.class, new Intent().putExtra("ProductId", id)).setup().get();
        waitFor(() -> ((TextView) product.findViewById(R.id.activity_product_textView1)).getText().length() > 0);
        return product;
    }

    /** Opens the quantity dialog behind the view, taps + that many times and confirms. */
    private static void buy(View opener, int more) {
        // The quantity dialog starts at 1, so more is added to that; two taps buy 3.
        opener.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < more; i++)
            dialog.findViewById(R.id.dialog_bug_button2).performClick();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    /**
     * Inserts a cart line into the server's cart table directly, before the activity under test
     * loads the cart.
     */
    private void cartLine(String productId, int number) {
        JSONObject line = new JSONObject();
        line.put("userId", "u1");
        line.put("productId", productId);
        line.put("productNum", number);
        server.insert("cart", "sc", line);
    }

    /**
     * Returns the server's order row with this id; get() throws if no such order exists.
     */
    private JSONObject order(String id) {
        return server.rows("orders").stream().filter(o -> o.getString("id").equals(id)).findFirst().get();
    }

    @Test
    public void theQuantityStaysWithinOneToNinetyNine() {
        // The listener works on a bare TextView, so no activity is needed.
        TextView number = new TextView(RuntimeEnvironment.getApplication());
        number.setText("1");
        // With false the listener decrements, but it stops at 1.
        new AddNumOnClickListener(number, false).onClick(number);
        assertEquals("1", number.getText().toString());
        number.setText("99");
        // With true it increments, but it stops at 99.
        new AddNumOnClickListener(number, true).onClick(number);
        assertEquals("99", number.getText().toString());
        // Below the limit, decrementing works: 99 becomes 98.
        new AddNumOnClickListener(number, false).onClick(number);
        assertEquals("98", number.getText().toString());
    }

    @Test
    public void theProductPageAddsToTheCartLine() throws Exception {
        signIn();
        ProductActivity product = product("p1");
        // The dialog starts at 1 and two taps add 2, so 3 are added and one cart line is created.
        buy(product.findViewById(R.id.activity_product_frameLayout1), 2);
        waitFor(() -> server.rows("cart").size() == 1 && "已加入购物车".equals(toast()));
        // Buying p1 again adds 1 to the existing line instead of making a second line: 3 + 1 = 4.
        buy(product.findViewById(R.id.activity_product_frameLayout1), 0);
        waitFor(() -> server.rows("cart").get(0).getIntValue("productNum") == 4);
    }

    @Test
    public void theCartTabGroupsLinesChangesThemAndCountsTheChecked() throws Exception {
        // p1 and p2 belong to shop s1 and p5 to shop s2, which gives the groups counted below.
        cartLine("p1", 1);
        cartLine("p2", 2);
        cartLine("p5", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn()).setup().get();
        ((RadioButton) main.findViewById(R.id.activity_home_radio4)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cart = (RecyclerView) main.findViewById(R.id.fragment_shopping_recyclerView);
        // Shop s1: header, two lines, subtotal; shop s2: header, one line, subtotal; the all row.
        waitFor(() -> cart.getAdapter().getItemCount() == 8);
        // The shop header row is itself a CheckBox labeled with the shop name.
        assertEquals("山谷农场直营店", ((CheckBox) row(cart, 0)).getText().toString());

        // Row 2 is p2's line; the tap raises its count from 2 to 3. Cart row 1 on the server is
        // p2, inserted second.
        row(cart, 2).findViewById(R.id.item_shop_product_textView5).performClick();
        waitFor(() -> server.rows("cart").get(1).getIntValue("productNum") == 3);
        // Row 1 is p1's line, and this button deletes it, leaving 7 rows: s1 header, p2, subtotal,
        // s2 header, p5, subtotal, all.
        row(cart, 1).findViewById(R.id.item_shop_product_textView3).performClick();
        waitFor(() -> server.rows("cart").size() == 2);
        waitFor(() -> cart.getAdapter().getItemCount() == 7);

        ((CheckBox) row(cart, 0)).setChecked(true);
        TextView balance = (TextView) main.findViewById(R.id.fragment_shopping_textView);
        // Checking the s1 header checks its one line: p2 × 3 costs 88.5, so each costs 29.5.
        assertEquals("结算（3件）：￥88.5", balance.getText().toString());
        ((CheckBox) row(cart, 6).findViewById(R.id.item_shop_all_checkBox)).setChecked(true);
        // The all row adds p5 × 3 at 9.9, which is 29.7: 3 + 3 = 6 items and 88.5 + 29.7 = 118.2.
        assertEquals("结算（6件）：￥118.2", balance.getText().toString());
        // The all row's button removes every checked line from the server cart.
        row(cart, 6).findViewById(R.id.item_shop_all_textView).performClick();
        waitFor(() -> server.rows("cart").isEmpty());
    }

    @Test
    public void buyNowPreviewsTheOrderToTheDefaultAddress() throws Exception {
        signIn();
        ProductActivity product = product("p3");
        forgetStarted();
        buy(product.findViewById(R.id.activity_product_frameLayout2), 1);
        // Buy now goes on to the submit page through startActivityForResult once the server
        // previews the order.
        waitFor(() -> shadowOf(product).peekNextStartedActivityForResult() != null);
        Intent submit = shadowOf(product).getNextStartedActivityForResult().intent;
        PreviewOrderResultBean preview = (PreviewOrderResultBean) submit.getSerializableExtra("previewOrderBean");
        // One tap makes 2 of p3. The total is 118.0 and the freight of 10.0 is fully waived.
        assertEquals(2, preview.getProductNum());
        assertEquals(118.0, preview.getTotalPrice(), 0);
        assertEquals(10.0, preview.getDerateTransportationExpenses(), 0);
        SubmitOrderActivity order = Robolectric.buildActivity(SubmitOrderActivity.class, submit).setup().get();
        assertEquals("收货人：王建国", ((TextView) order.findViewById(R.id.activity_submit_order_textView4)).getText().toString());
        // The amount to pay equals the goods total, since the waived freight cancels out.
        assertEquals("实付款：￥118.0", ((TextView) order.findViewById(R.id.activity_submit_order_textView12)).getText().toString());
    }

    @Test
    public void checkingOutNeedsACheckedLineAndThenPaysAndLeavesTheRestInTheCart() throws Exception {
        cartLine("p4", 1);
        cartLine("p6", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn()).setup().get();
        ((RadioButton) main.findViewById(R.id.activity_home_radio4)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cart = (RecyclerView) main.findViewById(R.id.fragment_shopping_recyclerView);
        // Five rows: one shop header, the p4 and p6 lines, its subtotal and the all row.
        waitFor(() -> cart.getAdapter().getItemCount() == 5);
        main.findViewById(R.id.fragment_shopping_button).performClick();
        // With nothing checked, checkout stops with a toast.
        assertEquals("请选择要结算的商品", toast());

        ((CheckBox) row(cart, 1).findViewById(R.id.item_shop_product_checkBox)).setChecked(true);
        // Row 1 is p4's line, the only one checked.
        forgetStarted();
        main.findViewById(R.id.fragment_shopping_button).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent submitIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        SubmitOrderActivity submit = Robolectric.buildActivity(SubmitOrderActivity.class, submitIntent).setup().get();
        // Submitting creates the order and finishes the page with its id and total as the result.
        submit.onSubmit(null);
        waitFor(submit::isFinishing);
        Intent result = shadowOf(submit).getResultIntent();
        // p4 alone costs 25.8, and the new order has orderType "1" before payment.
        assertEquals("25.8", result.getStringExtra("totalSum"));
        assertEquals("1", order(result.getStringExtra("orderId")).getString("orderType"));

        // 20007 is the request code the cart fragment uses for the submit page. Handing it the
        // result starts the pay page and reloads the cart.
        main.getFragmentManager().findFragmentById(R.id.activity_home_fragment).onActivityResult(20007, Activity.RESULT_OK, result);
        Intent pay = started();
        assertEquals(ChoosePayActivity.class.getName(), pay.getComponent().getClassName());
        // p4 has left the cart, leaving four rows around the p6 line.
        waitFor(() -> cart.getAdapter().getItemCount() == 4);
        assertEquals(List.of("p6"), server.rows("cart").stream().map(l -> l.getString("productId")).toList());

        ChoosePayActivity choosePay = Robolectric.buildActivity(ChoosePayActivity.class, pay).setup().get();
        assertEquals("应付金额：￥25.8", ((TextView) choosePay.findViewById(R.id.activity_choose_pay_textView2)).getText().toString());
        choosePay.onPay(null);
        waitFor(choosePay::isFinishing);
        // The pay page returns 10010 with the order id, and the order's type changes from "1" to
        // "2".
        assertEquals(10010, shadowOf(choosePay).getResultCode());
        assertEquals(result.getStringExtra("orderId"), shadowOf(choosePay).getResultIntent().getStringExtra("orderId"));
        assertEquals("2", order(result.getStringExtra("orderId")).getString("orderType"));
    }

    @Test
    public void theSubmittedOrderTakesTheChosenAddressAndSpendsTheCoupon() throws Exception {
        // With no addresses the submit page has no default to fill in.
        server.table("addresses").clear();
        signIn();
        ProductActivity product = product("p5");
        forgetStarted();
        buy(product.findViewById(R.id.activity_product_frameLayout2), 0);
        waitFor(() -> shadowOf(product).peekNextStartedActivityForResult() != null);
        SubmitOrderActivity submit = Robolectric.buildActivity(SubmitOrderActivity.class,
                shadowOf(product).getNextStartedActivityForResult().intent).setup().get();
        // Until an address is chosen, the address field shows the prompt, and submitting shows the
        // same text as a toast.
        assertEquals("请选择收货地址", ((TextView) submit.findViewById(R.id.activity_submit_order_textView4)).getText().toString());
        submit.onSubmit(null);
        assertEquals("请选择收货地址", toast());

        // The coupon list offers the usable coupons; the chosen one comes back for 10008.
        forgetStarted();
        // The coupon row starts the coupon list for a result.
        submit.findViewById(R.id.activity_submit_order_coupons).performClick();
        UseCouponsActivity coupons = Robolectric.buildActivity(UseCouponsActivity.class,
                shadowOf(submit).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView list = (RecyclerView) coupons.findViewById(R.id.activity_use_coupons_recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Tapping a coupon finishes the list with result code 10008 and the coupon under
        // "useCOUPONS".
        row(list, 0).performClick();
        assertEquals(10008, shadowOf(coupons).getResultCode());
        CouponsBean coupon = (CouponsBean) shadowOf(coupons).getResultIntent().getSerializableExtra("useCOUPONS");
        // The submit page receives the coupon result.
        shadowOf(submit).receiveResult(coupons.getIntent(), 10008, shadowOf(coupons).getResultIntent());
        // 9.9 of goods and 10 of freight less the 10 coupon.
        assertEquals("实付款：￥9.9", ((TextView) submit.findViewById(R.id.activity_submit_order_textView12)).getText().toString());

        JSONObject address = new JSONObject();
        address.put("userId", "u1");
        address.put("receiverName", "李四");
        address.put("receiverCellphone", "13700000000");
        address.put("provinceName", "北京市");
        address.put("cityName", "北京市");
        address.put("districtName", "东城区");
        address.put("address", "东四大街1号");
        address.put("isDefault", 1);
        // The address is added on the server so the order can refer to it by id.
        String addressId = server.insert("addresses", "a", address).getString("id");
        AddressBean chosen = JSON.parseObject(address.toJSONString(), AddressBean.class);
        submit.findViewById(R.id.activity_submit_order_address).performClick();
        Intent choose = shadowOf(submit).getNextStartedActivityForResult().intent;
        assertEquals("ChooseAddressAction", choose.getAction());
        // 10009 hands the address bean back as if the choose-address screen had returned it.
        shadowOf(submit).receiveResult(choose, 10009, new Intent().putExtra("AddressBean", chosen));
        // The address line joins province, city, district and street with no separators.
        assertEquals("收货地址：北京市北京市东城区东四大街1号", ((TextView) submit.findViewById(R.id.activity_submit_order_textView6)).getText().toString());

        submit.onSubmit(null);
        waitFor(submit::isFinishing);
        JSONObject order = order(shadowOf(submit).getResultIntent().getStringExtra("orderId"));
        // The order keeps the chosen address and the paid 9.9, and the coupon is marked used on
        // the server.
        assertEquals(addressId, order.getString("addressId"));
        assertEquals(9.9, order.getDoubleValue("actualAmount"), 0);
        assertTrue(server.rows("coupons").stream().filter(c -> c.getString("id").equals(coupon.getMyCouponId())).findFirst().get().getBooleanValue("used"));
    }

    @Test
    public void aCouponLargerThanTheOrderLeavesNothingToPay() throws Exception {
        signIn();
        // A preview built by hand has no products, so only the totals matter: 5 of goods and 10 of
        // freight.
        PreviewOrderResultBean preview = new PreviewOrderResultBean();
        preview.setOrderNo("1");
        preview.setCreatedTime("2026-12-17 10:00:00");
        preview.setTotalPrice(5);
        preview.setTransportationExpenses(10);
        preview.setProductInfoDTOs(List.of());
        SubmitOrderActivity submit = Robolectric.buildActivity(SubmitOrderActivity.class, new Intent().putExtra("previewOrderBean", preview)).setup().get();
        CouponsBean coupon = new CouponsBean();
        coupon.setCouponCost("20");
        submit.findViewById(R.id.activity_submit_order_coupons).performClick();
        // A coupon worth 20 against 5 + 10 = 15 would give -5.
        shadowOf(submit).receiveResult(shadowOf(submit).getNextStartedActivityForResult().intent, 10008, new Intent().putExtra("useCOUPONS", coupon));
        // The amount to pay stops at 0.0 instead of going negative.
        assertEquals("实付款：￥0.0", ((TextView) submit.findViewById(R.id.activity_submit_order_textView12)).getText().toString());
    }

    @Test
    public void theOrdersProductsAreListedByShop() throws Exception {
        signIn();
        OrderProductActivity products = Robolectric.buildActivity(OrderProductActivity.class, new Intent().putExtra("orderId", "o3")).setup().get();
        RecyclerView list = (RecyclerView) products.findViewById(R.id.activity_order_product_recyclerView);
        // Order o3 shows four rows; row 0 is a plain TextView header with the shop name.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("山谷农场直营店", ((TextView) row(list, 0)).getText().toString());
        assertEquals("× 2", ((TextView) row(list, 3).findViewById(R.id.item_order_product_textView3)).getText().toString());
        // Row 3 is a product line showing quantity "× 2" and unit price 9.9.
        assertEquals("￥9.9", ((TextView) row(list, 3).findViewById(R.id.item_order_product_textView2)).getText().toString());
    }

    @Test
    public void theWechatRegistrationReceiverRegistersTheAppId() {
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // The manifest must declare a receiver in this package for the refresh action.
        assertFalse(RuntimeEnvironment.getApplication().getPackageManager().queryBroadcastReceivers(refresh.setPackage("com.bm.farmer"), 0).isEmpty());
        new AppRegister().onReceive(RuntimeEnvironment.getApplication(), refresh);
        // The receiver registers the app id with WXAPIFactory, which is read back here.
        assertEquals("WX_APP_ID_PLACEHOLDER", WXAPIFactory.registeredAppId);
    }
}
