/*
 * Exercises the address screens against the test server's addresses table. Most tests sign in and
 * open ManagerAddressActivity through list, which waits for its data to load. They then drive the
 * edit, info or division picker screens. Results are handed back with receiveResult to check how
 * the list refreshes. The helpers read the latest picker dialog, the list's data and rows, and the
 * table's newest row. The server holds one address, a1, for the signed-in user.
 */
package com.bm.farmer.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.bm.base.bean.DivisionBean;
import com.bm.farmer.R;
import com.bm.farmer.ServerTest;
import com.bm.farmer.controller.adapter.BaseAdapter;
import com.bm.farmer.controller.listener.StartAddressListener;
import com.bm.farmer.model.bean.AddressBean;
import com.bm.farmer.view.activity.AddressEditActivity;
import com.bm.farmer.view.activity.AddressInfoActivity;
import com.bm.farmer.view.activity.ManagerAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The address list, adding with the division picker, editing, the default, deleting and choosing. */
@RunWith(RobolectricTestRunner.class)
public class AddressesTest extends ServerTest {

    /**
     * The data list is null until the first reply, so waiting for non-null means the list has
     * loaded; an empty list still counts.
     */
    private static ManagerAddressActivity list(Intent intent) throws InterruptedException {
        ManagerAddressActivity list = Robolectric.buildActivity(ManagerAddressActivity.class, intent).setup().get();
        waitFor(() -> addresses(list) != null);
        return list;
    }

    @SuppressWarnings("unchecked")
    private static List<AddressBean> addresses(ManagerAddressActivity list) {
        RecyclerView view = (RecyclerView) list.findViewById(R.id.fragment_manager_address_recyclerView);
        return ((BaseAdapter<AddressBean, ?>) view.getAdapter()).getDataList();
    }

    private static RecyclerView rows(ManagerAddressActivity list) {
        return (RecyclerView) list.findViewById(R.id.fragment_manager_address_recyclerView);
    }

    /** Picks the named item of the dialog on top. */
    private static void pick(String name) {
        // getLatestDialog returns the dialog shown last, so each pick acts on the picker level
        // just opened.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        List<String> items = new ArrayList<>();
        for (CharSequence item : dialog.getItems())
            items.add(item.toString());
        // The row is found by its text; a name not offered gives index -1.
        row(dialog.getRecyclerView(), items.indexOf(name)).performClick();
    }

    private String address(String field) {
        // Reads a field from the last row of the addresses table, where the newest address is.
        return server.rows("addresses").get(server.rows("addresses").size() - 1).getString(field);
    }

    @Test
    public void thePersonalCentersAddressLineListsMyAddresses() throws Exception {
        signIn();
        // Built without setup; the activity is only passed to the listener.
        ManagerAddressActivity probe = Robolectric.buildActivity(ManagerAddressActivity.class).get();
        forgetStarted();
        // Clicked with a null view, the listener starts the address list; started() returns that
        // intent.
        new StartAddressListener(probe).onClick(null);
        ManagerAddressActivity list = list(started());
        assertEquals("收货地址管理", ((TextView) list.findViewById(R.id.head_title)).getText().toString());
        assertEquals(1, addresses(list).size());
        View first = row(rows(list), 0);
        // Runs of spaces in the name and phone line are collapsed before comparing, so the
        // layout's spacing doesn't affect the check.
        assertEquals("王建国 13800000001", ((TextView) first.findViewById(R.id.item_manager_address_textView1)).getText().toString().replaceAll(" +", " "));
        // The only address is shown with its third text view visible.
        assertEquals(View.VISIBLE, first.findViewById(R.id.item_manager_address_textView3).getVisibility());
    }

    @Test
    public void theDivisionPickerOffersEachLevelFromTheDivisionData() throws Exception {
        signIn();
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class).setup().get();
        // The picker opens at the province level; each pick opens the next level for the chosen
        // parent.
        edit.onSelectAddress(null);
        assertEquals(List.of("北京市", "浙江省", "山东省"), names());
        pick("浙江省");
        assertEquals(List.of("杭州市", "宁波市"), names());
        pick("宁波市");
        assertEquals(List.of("海曙区", "江北区"), names());
        pick("江北区");
        // The chosen divisions are kept in the field's tag as province, city and district. Index 2
        // is the district, 330205 for the one picked.
        DivisionBean[] chosen = (DivisionBean[]) ((TextView) edit.findViewById(R.id.activity_address_edit_editText3)).getTag();
        assertEquals("330205", chosen[2].getCode());
    }

    private static List<String> names() {
        List<String> names = new ArrayList<>();
        for (CharSequence item : ((MaterialDialog) ShadowDialog.getLatestDialog()).getItems())
            names.add(item.toString());
        return names;
    }

    @Test
    public void aNewAddressIsKeptAndListedAndAFirstOneIsTheDefault() throws Exception {
        // With the table emptied, the list loads empty and the new address is the user's first.
        server.table("addresses").clear();
        signIn();
        ManagerAddressActivity list = list(new Intent());
        list.onAddAddress(null);
        // Adding starts AddressEditActivity for result; that intent builds the edit screen.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, add).setup().get();
        type(edit, R.id.activity_address_edit_editText1, "赵六");
        type(edit, R.id.activity_address_edit_editText2, "13600000000");
        edit.onSave(null);
        // Saving with a name and phone but no region is refused before any request.
        assertEquals("选择省份", toast());
        edit.onSelectAddress(null);
        // The first two picks are province and city, which share one name.
        pick("北京市");
        pick("北京市");
        pick("朝阳区");
        type(edit, R.id.activity_address_edit_editText4, "建国路8号");
        edit.onSave(null);
        waitFor(edit::isFinishing);
        // The saved address finishes the screen with result 10004, and the server stores the
        // picked district.
        assertEquals(10004, shadowOf(edit).getResultCode());
        assertEquals("朝阳区", address("districtName"));
        // As the user's only address, it is stored as the default.
        assertEquals(1, server.rows("addresses").get(0).getIntValue("isDefault"));

        // Passing the edit result back makes the list reload and show one row with the server's
        // id.
        shadowOf(list).receiveResult(add, 10004, shadowOf(edit).getResultIntent());
        assertEquals(1, addresses(list).size());
        assertEquals(address("id"), addresses(list).get(0).getId());
    }

    @Test
    public void anEditedAddressKeepsItsChangesAndTheDefaultMovesToTheTop() throws Exception {
        // A second, non-default address for user u1, written directly to the table.
        JSONObject second = JSONObject.parseObject("{\"userId\":\"u1\",\"receiverName\":\"钱七\",\"receiverCellphone\":\"13500000000\","
                + "\"provinceCode\":\"370000\",\"provinceName\":\"山东省\",\"cityCode\":\"370200\",\"cityName\":\"青岛市\","
                + "\"districtCode\":\"370202\",\"districtName\":\"市南区\",\"address\":\"香港中路1号\",\"isDefault\":0}");
        String id = server.insert("addresses", "a", second).getString("id");
        signIn();
        ManagerAddressActivity list = list(new Intent());
        assertEquals(2, addresses(list).size());
        forgetStarted();
        // Clicking the second row opens its info screen for result.
        row(rows(list), 1).performClick();
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        AddressInfoActivity info = Robolectric.buildActivity(AddressInfoActivity.class, open).setup().get();
        // The edit button is the third child of the header that holds the title.
        View editButton = ((ViewGroup) info.findViewById(R.id.head_title).getParent()).getChildAt(2);
        // The first onEdit switches the screen into editing; the second saves the change and
        // restores the button's text.
        info.onEdit(editButton);
        type(info, R.id.activity_address_info_editText4, "香港中路2号");
        info.onEdit(editButton);
        waitFor(() -> "地址已修改".equals(toast()));
        // The edit lands in the table's second row, the inserted address.
        assertEquals("香港中路2号", server.rows("addresses").get(1).getString("address"));
        assertEquals("编辑", ((TextView) editButton).getText().toString());

        // Setting this address as default clears the flag on the seeded address and sets it on
        // this one.
        info.onSet(null);
        waitFor(() -> "已设为默认地址".equals(toast()));
        assertEquals(0, server.rows("addresses").get(0).getIntValue("isDefault"));
        assertEquals(1, server.rows("addresses").get(1).getIntValue("isDefault"));
        // With result 10005 the list reloads. The new default comes first with its edited street,
        // and the other address is no longer default.
        shadowOf(list).receiveResult(open, 10005, shadowOf(info).getResultIntent());
        assertEquals(id, addresses(list).get(0).getId());
        assertEquals("香港中路2号", addresses(list).get(0).getAddress());
        assertEquals(0, addresses(list).get(1).getIsDefault());
    }

    @Test
    public void theRowsDeleteIconDeletesTheAddress() throws Exception {
        signIn();
        ManagerAddressActivity list = list(new Intent());
        // The delete icon removes the address from the server; the list then empties too.
        row(rows(list), 0).findViewById(R.id.item_manager_address_image).performClick();
        waitFor(() -> server.rows("addresses").isEmpty());
        waitFor(() -> addresses(list).isEmpty());
    }

    @Test
    public void choosingAnAddressReturnsIt() throws Exception {
        signIn();
        // The ChooseAddressAction action puts the list in choosing mode, and the title extra sets
        // its header.
        ManagerAddressActivity list = list(new Intent("ChooseAddressAction").putExtra("title", "选择收货地址"));
        assertEquals("选择收货地址", ((TextView) list.findViewById(R.id.head_title)).getText().toString());
        // In this mode a row click sets result 10009 with the address as the AddressBean extra,
        // and shows no toast.
        row(rows(list), 0).performClick();
        assertEquals(10009, shadowOf(list).getResultCode());
        assertEquals("a1", ((AddressBean) shadowOf(list).getResultIntent().getSerializableExtra("AddressBean")).getId());
        assertNull(toast());
    }
}
