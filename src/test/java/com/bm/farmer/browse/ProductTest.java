/*
 * Drives the product page, its photo slideshow and photo browser, the review list, shop pages,
 * collecting products and shops, the collection tab, browsing history, the grid's cart box and the
 * share dialog. Each test builds real activities under Robolectric with ServerTest's signIn(),
 * then checks the screen and the rows the server holds. Server work finishes asynchronously, so
 * steps wait with waitFor until the screen or a server table reaches the expected state.
 * forgetStarted() is called before a click whose started intent is then read with started().
 */
package com.bm.farmer.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bm.base.photobrowsing.PhotoBrowsingActivity;
import com.bm.farmer.MainActivity;
import com.bm.farmer.R;
import com.bm.farmer.ServerTest;
import com.bm.farmer.controller.adapter.BaseAdapter;
import com.bm.farmer.model.bean.ProductsBean;
import com.bm.farmer.view.activity.HistoryProductActivity;
import com.bm.farmer.view.activity.ProductActivity;
import com.bm.farmer.view.activity.ReviewProductActivity;
import com.bm.farmer.view.activity.SearchCategoryActivity;
import com.bm.farmer.view.activity.ShopInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

/** The product page, photos, reviews, shops, collecting, the collection tab, browsing history, cart boxes and sharing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductTest extends ServerTest {

    /**
     * Opens the product page for the given id through the "ProductId" extra and runs the activity
     * through setup().
     */
    private static ProductActivity product(String id) throws InterruptedException {
        ProductActivity product = Robolectric.buildActivity(ProductActivity.class, new Intent().putExtra("ProductId", id)).setup().get();
        // The title fills only after the product details load, so an empty title means the page is
        // not ready to be read or clicked yet.
        waitFor(() -> ((TextView) product.findViewById(R.id.activity_product_textView1)).getText().length() > 0);
        return product;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Target ids of every collection row on the server, products and shops alike, so "p4" and "s2"
     * are both checked with this list.
     */
    private List<String> collected() {
        return server.rows("collection").stream().map(e -> e.getString("targetId")).collect(Collectors.toList());
    }

    @Test
    public void theProductPageShowsItsDetailsAndGoesToTheBrowsingHistory() throws Exception {
        signIn();
        ProductActivity product = product("p1");
        assertEquals("红富士苹果 5斤", text(product.findViewById(R.id.activity_product_textView1)));
        assertEquals("￥39.9", text(product.findViewById(R.id.activity_product_textView2)));
        assertEquals("产地：山东烟台", text(product.findViewById(R.id.activity_product_textView5)));
        assertEquals("店铺：山谷农场直营店", text(product.findViewById(R.id.activity_product_textView10)));
        assertEquals("商品评价（2条）", text(product.findViewById(R.id.activity_product_textView11)));
        // An unchecked box shows that p1 is not in the signed-in user's collection.
        assertFalse(((CheckBox) product.findViewById(R.id.activity_product_checkBox)).isChecked());
        // Visiting a second product gives the history two entries to list and clear.
        product("p3");

        HistoryProductActivity history = Robolectric.buildActivity(HistoryProductActivity.class).setup().get();
        RecyclerView list = (RecyclerView) history.findViewById(R.id.activity_history_product_recyclerView);
        // The history loads asynchronously, so the count is polled until both visited products
        // appear.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("赣南脐橙 10斤", text(row(list, 0).findViewById(R.id.item_grid_product_textView1)));
        // The handler is called directly with a null view, and clearing has to empty both the list
        // and the server's browsetrack table.
        history.onClear(null);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(server.rows("browsetrack").isEmpty());
    }

    @Test
    public void aTappedPictureOpensThePhotoBrowserWhichSavesIt() throws Exception {
        signIn();
        ProductActivity product = product("p2");
        LinearLayout pictures = (LinearLayout) product.findViewById(R.id.activity_company_card_linearLayout_picture);
        ViewPager slides = (ViewPager) pictures.findViewById(R.id.slideshow_viewPager);
        // Clears earlier starts so started() returns the intent from the picture tap.
        forgetStarted();
        ((ImageView) slides.getChildAt(0)).performClick();
        Intent photos = started();
        assertEquals(PhotoBrowsingActivity.class.getName(), photos.getComponent().getClassName());
        // Product p2 has two pictures, and all of them are passed to the browser, not only the
        // tapped one.
        assertEquals(2, photos.getStringArrayExtra("picUrlList").length);

        PhotoBrowsingActivity browser = Robolectric.buildActivity(PhotoBrowsingActivity.class, photos).setup().get();
        ImageView photo = (ImageView) ((ViewPager) browser.findViewById(R.id.photo_browsing_viewPager)).getChildAt(0);
        // Saving needs the picture drawn first, so the test waits for the drawable before tapping
        // save.
        waitFor(() -> photo.getDrawable() != null);
        browser.findViewById(R.id.photo_browsing_save_textView).performClick();
        // The saved name is the last path segment of the URL at the "position" extra, defaulting
        // to 0. For a URL ending in "/a.jpg" the file is aptech/a.jpg under external storage.
        String name = photos.getStringArrayExtra("picUrlList")[photos.getIntExtra("position", 0)];
        File saved = new File(Environment.getExternalStorageDirectory(), "aptech/" + name.substring(name.lastIndexOf('/') + 1));
        assertTrue(saved.length() > 0);
        assertEquals("保存成功", toast());
        // A file that cannot be opened is not saved and shows nothing.
        assertTrue(saved.delete() && saved.mkdir());
        // A directory now sits at the saved file's path, so the second save cannot write there.
        forgetStarted();
        browser.findViewById(R.id.photo_browsing_save_textView).performClick();
        // A null toast shows that the failed save displays no message at all.
        assertEquals(null, toast());
    }

    @Test
    public void reviewsListTheProductsComments() throws Exception {
        signIn();
        ReviewProductActivity reviews = Robolectric.buildActivity(ReviewProductActivity.class, new Intent().putExtra("ProductId", "p1")).setup().get();
        RecyclerView list = (RecyclerView) reviews.findViewById(R.id.activity_review_product_recyclerView);
        // The adapter is attached only once the reviews arrive, so it is checked for null before
        // counting.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("匿名用户", text(row(list, 0).findViewById(R.id.item_review_product_textView1)));
        assertEquals("很甜很脆", text(row(list, 1).findViewById(R.id.item_review_product_textView3)));
    }

    @Test
    public void aShopShowsItsProductsSortedAndIsCollected() throws Exception {
        signIn();
        ShopInfoActivity shop = Robolectric.buildActivity(ShopInfoActivity.class, new Intent().putExtra("shopId", "s2")).setup().get();
        RecyclerView list = (RecyclerView) shop.findViewById(R.id.activity_shop_info_recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals("绿野蔬菜铺", text(shop.findViewById(R.id.activity_shop_info_textView2)));
        ((BaseAdapter<?, ?>) list.getAdapter()).setDataList(null);
        // The list was emptied just above, so seeing four items again proves the sort button
        // fetched the products anew. The first item is then the one that sorting puts on top.
        shop.findViewById(R.id.activity_shop_info_button3).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("土豆 5斤", text(row(list, 0).findViewById(R.id.item_grid_product_textView1)));

        ((CheckBox) shop.findViewById(R.id.activity_shop_info_checkBox)).setChecked(true);
        // Checking the shop box stores the shop id s2 as a collection target on the server.
        waitFor(() -> collected().contains("s2"));
        forgetStarted();
        // The back handler is called with a null view and opens MainActivity with "num" set to 1,
        // not simply finishing.
        shop.onBack(null);
        Intent back = started();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(1, back.getIntExtra("num", 0));
    }

    @Test
    public void collectingFollowsTheBoxAndANetworkErrorTurnsItBackUsable() throws Exception {
        signIn();
        ProductActivity product = product("p4");
        CheckBox collect = (CheckBox) product.findViewById(R.id.activity_product_checkBox);
        collect.setChecked(true);
        // The box stays unclickable while its request is pending, so waiting for it to become
        // clickable again confirms the request finished.
        waitFor(() -> collected().contains("p4") && collect.isClickable());
        collect.setChecked(false);
        waitFor(() -> !collected().contains("p4") && collect.isClickable());

        server.stop();
        collect.setChecked(true);
        // Right after the change the box is locked, before the failing request returns.
        assertFalse(collect.isClickable());
        // With the server stopped, the failure unchecks the box again and makes it clickable.
        waitFor(() -> !collect.isChecked() && collect.isClickable());
    }

    @Test
    public void theCollectionTabListsAndDeletesWhatWasCollected() throws Exception {
        // MainActivity is started from the intent signIn() returns, so its collection tab belongs
        // to the signed-in user.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn()).setup().get();
        // p5 is only viewed, never collected, so it must not appear in the collection.
        product("p5");
        ((CheckBox) product("p6").findViewById(R.id.activity_product_checkBox)).setChecked(true);
        ShopInfoActivity shop = Robolectric.buildActivity(ShopInfoActivity.class, new Intent().putExtra("shopId", "s1")).setup().get();
        waitFor(() -> text(shop.findViewById(R.id.activity_shop_info_textView2)).length() > 0);
        ((CheckBox) shop.findViewById(R.id.activity_shop_info_checkBox)).setChecked(true);
        // Two collection rows, p6 and shop s1; the shop's name is awaited first so its box is
        // ready to be checked.
        waitFor(() -> collected().size() == 2);

        ((RadioButton) main.findViewById(R.id.activity_home_radio2)).setChecked(true);
        // Idling the main looper lets the tab switch finish before the fragment's list is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.fragment_collection_recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("山谷农场直营店", text(row(list, 0).findViewById(R.id.item_grid_product_textView1)));
        forgetStarted();
        // Row 0 is the shop s1, so tapping it opens a ShopInfoActivity.
        row(list, 0).performClick();
        assertEquals(ShopInfoActivity.class.getName(), started().getComponent().getClassName());

        // The first tap of the head button turns on selection, which makes the row boxes usable.
        main.findViewById(R.id.head_collection_button).performClick();
        ((CheckBox) row(list, 0).findViewById(R.id.item_grid_product_checkBox1)).setChecked(true);
        ((CheckBox) row(list, 1).findViewById(R.id.item_grid_product_checkBox1)).setChecked(true);
        // The second tap deletes the checked rows.
        main.findViewById(R.id.head_collection_button).performClick();
        // The list empties at once, before the server delete completes, which is why the server is
        // polled afterwards.
        assertEquals(0, list.getAdapter().getItemCount());
        waitFor(() -> collected().isEmpty());
    }

    @Test
    public void aGridsCartBoxAddsAndRemovesTheCartLine() throws Exception {
        signIn();
        SearchCategoryActivity products = Robolectric.buildActivity(SearchCategoryActivity.class, new Intent().putExtra("categoryId", "c2")).setup().get();
        RecyclerView grid = (RecyclerView) products.findViewById(R.id.activity_search_category_recyclerView);
        // Category c2 shows two products, and row 0 is p5.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        CheckBox cart = (CheckBox) row(grid, 0).findViewById(R.id.item_grid_product_checkBox2);
        cart.setChecked(true);
        waitFor(() -> server.rows("cart").size() == 1);
        assertEquals("p5", server.rows("cart").get(0).getString("productId"));
        // The grid's bean has to learn the new cart line id; unchecking the box later needs that
        // id to remove the right line.
        waitFor(() -> server.rows("cart").get(0).getString("id").equals(((ProductsBean)
                ((BaseAdapter<?, ?>) grid.getAdapter()).getDataList().get(0)).getShoppingCartId()));
        assertEquals("已加入购物车", toast());
        // Unchecking removes the single cart line created above.
        cart.setChecked(false);
        waitFor(() -> server.rows("cart").isEmpty());
    }

    @Test
    public void shareShowsTheProductThroughTheShareStandIn() throws Exception {
        signIn();
        ProductActivity product = product("p7");
        // Sharing opens a list dialog titled with the product name, with four choices for p7.
        product.findViewById(R.id.ibm_share).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("压榨花生油 5升", shadowOf(dialog).getTitle().toString());
        assertEquals(4, dialog.getListView().getAdapter().getCount());
        // A product with no pictures still shares its title.
        server.rows("products").stream().filter(p -> p.getString("id").equals("p6")).forEach(p -> p.remove("pic"));
        // p6's "pic" field was removed on the server before its page opened, so the page loads
        // without pictures.
        product("p6").findViewById(R.id.ibm_share).performClick();
        AlertDialog bare = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("五常大米 10斤", shadowOf(bare).getTitle().toString());
        // Picking the first choice with no picture must not throw; there is no other assertion.
        shadowOf(bare).clickOnItem(0);
    }
}
