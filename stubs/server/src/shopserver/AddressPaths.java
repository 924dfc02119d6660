// Part of the shop-server stand-in (see ShopServer.java): its paths for the user's addresses.
package shopserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.page;

/** Each user's addresses, one of them the default. */
class AddressPaths {
    private static final String[] FIELDS = {"receiverName", "receiverCellphone", "provinceCode", "provinceName", "cityCode",
            "cityName", "districtCode", "districtName", "address", "postcode"};
    private final ShopServer server;

    AddressPaths(ShopServer server) {
        this.server = server;
        server.path("/oftenusedaddress/findByPage", this::addresses);
        server.path("/oftenusedaddress/save", this::add);
        server.path("/oftenusedaddress/update", this::edit);
        server.path("/oftenusedaddress/setDefault", this::setDefault);
        server.path("/oftenusedaddress/del", this::delete);
    }

    private JSONObject own(JSONObject user, String id) {
        return server.own("addresses", user, id, "地址不存在");
    }

    /** The default first, then the others as they were added. */
    private JSONObject addresses(JSONObject request) {
        JSONObject user = server.user(request);
        List<JSONObject> addresses = new ArrayList<>();
        for (JSONObject address : server.rows("addresses", "userId", user.getString("id")))
            addresses.add(address.getIntValue("isDefault") == 1 ? 0 : addresses.size(), address);
        return ok("data", page(request, addresses));
    }

    private static String missing(JSONObject request) {
        for (String field : new String[]{"receiverName", "receiverCellphone", "provinceName", "districtName", "address"})
            if (request.getString(field) == null || request.getString(field).isEmpty())
                return "请填写完整的收货地址";
        return null;
    }

    /** A user's first address becomes the default; msg carries the new id. */
    private JSONObject add(JSONObject request) {
        JSONObject user = server.user(request);
        if (missing(request) != null)
            return fail(missing(request));
        JSONObject address = new JSONObject();
        address.put("userId", user.getString("id"));
        for (String field : FIELDS)
            address.put(field, request.getString(field));
        address.put("isDefault", server.rows("addresses", "userId", user.getString("id")).isEmpty() ? 1 : 0);
        server.insert("addresses", "a", address);
        JSONObject answer = ok();
        answer.put("msg", address.getString("id"));
        return answer;
    }

    /** Only the fields sent change. */
    private JSONObject edit(JSONObject request) {
        JSONObject address = own(server.user(request), request.getString("id"));
        for (String field : FIELDS)
            if (request.getString(field) != null)
                address.put(field, request.getString(field));
        return ok();
    }

    private JSONObject setDefault(JSONObject request) {
        JSONObject user = server.user(request);
        JSONObject chosen = own(user, request.getString("id"));
        for (JSONObject address : server.rows("addresses", "userId", user.getString("id")))
            address.put("isDefault", address == chosen ? 1 : 0);
        return ok();
    }

    /** Deleting the default makes the oldest remaining address the default. */
    private JSONObject delete(JSONObject request) {
        JSONObject user = server.user(request);
        JSONObject address = own(user, request.getString("id"));
        server.table("addresses").remove(address);
        List<JSONObject> left = server.rows("addresses", "userId", user.getString("id"));
        if (address.getIntValue("isDefault") == 1 && !left.isEmpty())
            left.get(0).put("isDefault", 1);
        return ok();
    }
}
