/*
 * Checks browsing: home, categories, search, sorting, filtering and paged loading, mostly against
 * the test server. homeList and ids wait for a list's adapter to hold data before reading it.
 * idsAfter first sets the data list to null, so the wait ends only on the reply to its action. The
 * last test calls MoreLoadingDecoration.setLoading directly, without the server. It checks how
 * pages are merged and how the request's paging fields change.
 */
package com.bm.farmer.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bm.farmer.MainActivity;
import com.bm.farmer.R;
import com.bm.farmer.ServerTest;
import com.bm.farmer.controller.adapter.BaseAdapter;
import com.bm.farmer.controller.adapter.GridProductsAdapter;
import com.bm.farmer.controller.adapter.HistorySearchAdapter;
import com.bm.farmer.controller.adapter.HomeAdapter;
import com.bm.farmer.model.bean.ProductsBean;
import com.bm.farmer.model.bean.data.SearchDataBean;
import com.bm.farmer.model.bean.request.SearchRequest;
import com.bm.farmer.view.activity.FilterActivity;
import com.bm.farmer.view.activity.ProductActivity;
import com.bm.farmer.view.activity.SearchActivity;
import com.bm.farmer.view.activity.SearchCategoryActivity;
import com.bm.farmer.view.activity.SearchShopActivity;
import com.bm.farmer.view.activity.SignInActivity;
import com.bm.farmer.view.wight.MoreLoadingDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Home, categories, search, sort and filter. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends ServerTest {

    private static RecyclerView homeList(MainActivity main) throws InterruptedException {
        RecyclerView recyclerView = (RecyclerView) main.findViewById(R.id.fragment_home_recyclerView);
        // The home list counts as loaded once its adapter is a HomeAdapter with a non-null data
        // list.
        waitFor(() -> recyclerView.getAdapter() instanceof HomeAdapter && ((HomeAdapter) recyclerView.getAdapter()).getDataList() != null);
        return recyclerView;
    }

    @Test
    public void homeProductsAndSearchNeedASignedInUser() throws Exception {
        // Built without a sign-in intent, so the home screen opens signed out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = homeList(main);
        forgetStarted();
        // Row 6, the seventh home entry, is a product; tapping it while signed out opens sign-in,
        // as does tapping the search box.
        row(home, 6).performClick();
        assertEquals(SignInActivity.class.getName(), started().getComponent().getClassName());
        main.findViewById(R.id.head_home_editText).performClick();
        assertEquals(SignInActivity.class.getName(), started().getComponent().getClassName());

        // Signing in changes what the same, already built screen does, so the login check runs at
        // click time.
        signIn();
        forgetStarted();
        row(home, 6).performClick();
        Intent product = started();
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
        // The product's id goes to ProductActivity as the ProductId extra.
        assertEquals("p7", product.getStringExtra("ProductId"));
        main.findViewById(R.id.head_home_editText).performClick();
        assertEquals(SearchActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aCategoryOpensItsProducts() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn()).setup().get();
        ((RadioButton) main.findViewById(R.id.activity_home_radio3)).setChecked(true);
        // Idling lets the tab switch take effect before the category list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView categories = (RecyclerView) main.findViewById(R.id.fragment_category_recyclerView);
        // The three categories come from the server.
        waitFor(() -> categories.getAdapter().getItemCount() == 3);
        forgetStarted();
        row(categories, 0).performClick();
        Intent intent = started();
        // The first category's id is passed on as categoryId.
        assertEquals("c1", intent.getStringExtra("categoryId"));
        SearchCategoryActivity products = Robolectric.buildActivity(SearchCategoryActivity.class, intent).setup().get();
        // When first opened, its products are listed as p3, p2, p1.
        assertEquals(List.of("p3", "p2", "p1"), ids(products));
    }

    /** The ids of the products the grid shows, once it shows some. */
    private static List<String> ids(SearchCategoryActivity activity) throws InterruptedException {
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.activity_search_category_recyclerView);
        // A non-null data list ends the wait, so an empty result still returns.
        waitFor(() -> grid.getAdapter() != null && ((BaseAdapter<?, ?>) grid.getAdapter()).getDataList() != null);
        List<String> ids = new ArrayList<>();
        for (Object product : ((BaseAdapter<?, ?>) grid.getAdapter()).getDataList())
            ids.add(((ProductsBean) product).getId());
        return ids;
    }

    private static List<String> idsAfter(SearchCategoryActivity activity, Runnable action) throws InterruptedException {
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.activity_search_category_recyclerView);
        ((BaseAdapter<?, ?>) grid.getAdapter()).setDataList(null);
        action.run();
        return ids(activity);
    }

    @Test
    public void sortTabsOrderByTheirFieldAndASecondTapFlipsTheDirection() throws Exception {
        signIn();
        SearchCategoryActivity products = Robolectric.buildActivity(SearchCategoryActivity.class,
                new Intent().putExtra("categoryId", "c1")).setup().get();
        // The first load must finish before idsAfter clears the list, so its reply can't be
        // mistaken for the sort's.
        ids(products);
        // The first tap on the third button gives p2, p1, p3; a second tap reverses it to p3, p1,
        // p2.
        assertEquals(List.of("p2", "p1", "p3"), idsAfter(products, () -> products.findViewById(R.id.activity_search_category_button3).performClick()));
        assertEquals(List.of("p3", "p1", "p2"), idsAfter(products, () -> products.findViewById(R.id.activity_search_category_button3).performClick()));
        // The second button sorts on another field: p1, p2, p3, reversed on its second tap.
        assertEquals(List.of("p1", "p2", "p3"), idsAfter(products, () -> products.findViewById(R.id.activity_search_category_button2).performClick()));
        assertEquals(List.of("p3", "p2", "p1"), idsAfter(products, () -> products.findViewById(R.id.activity_search_category_button2).performClick()));
    }

    @Test
    public void searchFindsGoodsAndShopsAndKeepsTheHistory() throws Exception {
        signIn();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        forgetStarted();
        // An empty query is refused before any search.
        search.findViewById(R.id.head_home_search).performClick();
        assertEquals("请输入搜索内容", toast());

        type(search, R.id.head_home_editText, "农场");
        // Shops are the default search type, so this query opens SearchShopActivity for result.
        search.findViewById(R.id.head_home_search).performClick();
        Intent shops = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(SearchShopActivity.class.getName(), shops.getComponent().getClassName());
        SearchShopActivity shopList = Robolectric.buildActivity(SearchShopActivity.class, shops).setup().get();
        RecyclerView found = (RecyclerView) shopList.findViewById(R.id.activity_search_shop_recyclerView);
        // One shop matches; its row shows the name after the shop label.
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        assertEquals("店铺：山谷农场直营店", ((TextView) row(found, 0).findViewById(R.id.item_search_shop_textView1)).getText().toString());

        // The type button's overlay switches the search to goods.
        search.findViewById(R.id.head_home_button).performClick();
        // The type overlay is the last view added to the content view; tapping its type item
        // switches the search to goods.
        ViewGroup content = (ViewGroup) search.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).findViewById(R.id.search_type_textView).performClick();
        type(search, R.id.head_home_editText, "梨");
        search.findViewById(R.id.head_home_search).performClick();
        Intent goods = shadowOf(search).getNextStartedActivityForResult().intent;
        SearchCategoryActivity goodsList = Robolectric.buildActivity(SearchCategoryActivity.class, goods).setup().get();
        // Only p2 matches the goods query.
        assertEquals(List.of("p2"), ids(goodsList));
        // The query is stored exactly once in the server's search history.
        assertEquals(1, server.rows("searchHistory").stream().filter(h -> "梨".equals(h.getString("searchContent"))).count());

        // A new search screen lists the goods history; clearing empties it.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        again.findViewById(R.id.head_home_button).performClick();
        ViewGroup againContent = (ViewGroup) again.findViewById(android.R.id.content);
        // The new screen also starts on shops, so it switches to goods before the goods history is
        // read.
        againContent.getChildAt(againContent.getChildCount() - 1).findViewById(R.id.search_type_textView).performClick();
        RecyclerView history = (RecyclerView) again.findViewById(R.id.activity_search_recyclerView);
        // The newest goods history entry is the query made above.
        waitFor(() -> history.getAdapter() != null && "梨".equals(((HistorySearchAdapter) history.getAdapter()).getSearchHistoryBeanList().get(0).getSearchContent()));
        again.findViewById(R.id.activity_search_clear_button).performClick();
        // Clearing empties the adapter and removes every history row of type 1 on the server.
        waitFor(() -> history.getAdapter().getItemCount() == 0);
        assertTrue(server.rows("searchHistory").stream().noneMatch(h -> "1".equals(h.getString("type"))));
    }

    @Test
    public void theFilterSendsThePriceRangeAndTheChosenBrands() throws Exception {
        signIn();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, new Intent().putExtra("categoryId", "c1")).setup().get();
        RecyclerView brands = (RecyclerView) filter.findViewById(R.id.activity_filter_recyclerView);
        // Category c1 has two brands on the server.
        waitFor(() -> brands.getAdapter().getItemCount() == 2);
        ((CheckBox) filter.findViewById(R.id.activity_filter_checkBox1)).setChecked(true);
        ((CheckBox) filter.findViewById(R.id.activity_filter_checkBox3)).setChecked(true);
        // Checking the third price box unchecks the first, so only one price range stays chosen.
        assertTrue(!((CheckBox) filter.findViewById(R.id.activity_filter_checkBox1)).isChecked());
        ((CheckBox) row(brands, 1)).setChecked(true);
        // Completing returns result 10013 with the checked brand, b2 from the second row.
        filter.findViewById(R.id.activity_filter_complete).performClick();
        assertEquals(10013, shadowOf(filter).getResultCode());
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals(List.of("b2"), result.getStringArrayListExtra("brandIdList"));

        SearchCategoryActivity products = Robolectric.buildActivity(SearchCategoryActivity.class,
                new Intent().putExtra("categoryId", "c1")).setup().get();
        ids(products);
        // onFilter starts FilterActivity for result; handing back the captured result reloads the
        // grid with only p3.
        products.onFilter(null);
        Intent filterIntent = shadowOf(products).getNextStartedActivityForResult().intent;
        assertEquals(List.of("p3"), idsAfter(products, () -> shadowOf(products).receiveResult(filterIntent, 10013, result)));
        // Applying the filter leaves exactly one item decoration on the grid instead of adding
        // another.
        assertEquals(1, ((RecyclerView) products.findViewById(R.id.activity_search_category_recyclerView)).getItemDecorationCount());
    }

    @Test
    public void pagesReplaceThenAppendAndTheRequestFollowsTheLastPage() throws Exception {
        // Built without setup; the activity only supplies a context for the views and the adapter.
        SearchCategoryActivity activity = Robolectric.buildActivity(SearchCategoryActivity.class).get();
        RecyclerView recyclerView = new RecyclerView(activity);
        GridProductsAdapter adapter = new GridProductsAdapter(activity);
        SearchRequest request = new SearchRequest();
        MoreLoadingDecoration decoration = new MoreLoadingDecoration(activity, null);
        List<ProductsBean> first = new ArrayList<>(List.of(new ProductsBean()));
        // The first page puts the adapter on the RecyclerView.
        MoreLoadingDecoration.setLoading(recyclerView, adapter, page(1, "t1"), first, decoration, request);
        assertEquals(adapter, recyclerView.getAdapter());
        // Page 2 appends its two products to the first page's one, giving 3. The request takes
        // current page 2 and page time t1 from it.
        MoreLoadingDecoration.setLoading(recyclerView, adapter, page(2, "t1"), List.of(new ProductsBean(), new ProductsBean()), decoration, request);
        assertEquals(3, adapter.getItemCount());
        assertEquals(2, request.getCurrentpage());
        assertEquals("t1", request.getPageTime());
    }

    /**
     * Every page built here reports two pages in total, so page 2 is the last.
     */
    private static SearchDataBean page(int number, String time) {
        SearchDataBean page = new SearchDataBean();
        page.setCurrentpage(number);
        page.setTotalpage(2);
        page.setPageTime(time);
        return page;
    }
}
