// Part of the shop-server stand-in (see ShopServer.java): its paths for the points, points goods, exchanges and their history.
package shopserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.page;

/** The points shop: the user's points, goods priced in points, exchanges. */
class PointsPaths {
    private final ShopServer server;

    PointsPaths(ShopServer server) {
        this.server = server;
        server.path("/adminuser/indexPoints", this::points);
        server.path("/productinfo/findByPage", this::goodsPage);
        server.path("/orderpointsexchangeinfo/previewOrder", this::preview);
        server.path("/orderpointsexchangeinfo/createOrder", this::exchange);
        server.path("/orderpointsexchangeinfo/findByPage", this::history);
    }

    private JSONObject points(JSONObject request) {
        JSONObject user = server.user(request);
        JSONObject answer = ok();
        answer.put("usablePoint", String.valueOf(user.getIntValue("points")));
        answer.put("consumePoint", String.valueOf(user.getIntValue("consumedPoints")));
        answer.put("totalPoint", String.valueOf(user.getIntValue("points") + user.getIntValue("consumedPoints")));
        return answer;
    }

    /** A points good in the shape of ProductsBean: its price is its points. */
    private JSONObject good(JSONObject stored) {
        JSONObject good = new JSONObject();
        good.put("id", stored.getString("id"));
        good.put("productName", stored.getString("productName"));
        good.put("productPic", server.pic(stored.getString("pic")));
        good.put("sellPrice", String.valueOf(stored.getIntValue("points")));
        good.put("webSellPrice", stored.getIntValue("points"));
        good.put("salesVolume", stored.getString("salesVolume"));
        good.put("createdTime", stored.getString("createdTime"));
        good.put("isInShoppingCart", "0");
        return good;
    }

    /** HOME_URL's type "2": the points goods, newest first. */
    JSONObject home() {
        List<JSONObject> goods = new ArrayList<>();
        for (JSONObject stored : server.rows("pointGoods"))
            goods.add(good(stored));
        goods.sort(ShopPaths.order(new JSONObject()));
        return ok("pointProducts", goods);
    }

    private JSONObject goodsPage(JSONObject request) {
        server.user(request);
        List<JSONObject> goods = new ArrayList<>();
        for (JSONObject stored : server.rows("pointGoods"))
            goods.add(good(stored));
        goods.sort(ShopPaths.order(request));
        return ok("data", page(request, goods));
    }

    private JSONObject preview(JSONObject request) {
        JSONObject user = server.user(request);
        JSONObject good = server.find("pointGoods", request.getString("id"));
        if (good == null)
            return fail("商品不存在");
        JSONObject answer = ok();
        answer.put("productid", good.getString("id"));
        answer.put("productName", good.getString("productName"));
        answer.put("productPic", server.pic(good.getString("pic")));
        answer.put("productNum", 1);
        answer.put("totalPoints", String.valueOf(good.getIntValue("points")));
        answer.put("createdTime", ShopServer.now());
        for (JSONObject address : server.rows("addresses", "userId", user.getString("id")))
            if (address.getIntValue("isDefault") == 1) {
                answer.put("addressid", address.getString("id"));
                answer.put("customerName", address.getString("receiverName"));
                answer.put("customerCellphone", address.getString("receiverCellphone"));
                answer.put("customerAddress", OrderPaths.fullAddress(address));
            }
        return answer;
    }

    /** Takes the good's points from the usable ones, when there are enough, and records the exchange. */
    private JSONObject exchange(JSONObject request) {
        JSONObject user = server.user(request);
        JSONObject good = server.find("pointGoods", request.getString("id"));
        if (good == null)
            return fail("商品不存在");
        JSONObject address = server.own("addresses", user, request.getString("addressid"), "请选择收货地址");
        int points = good.getIntValue("points");
        if (user.getIntValue("points") < points)
            return fail("积分不足");
        user.put("points", user.getIntValue("points") - points);
        user.put("consumedPoints", user.getIntValue("consumedPoints") + points);
        JSONObject exchange = new JSONObject();
        exchange.put("userId", user.getString("id"));
        exchange.put("productId", good.getString("id"));
        exchange.put("productName", good.getString("productName"));
        exchange.put("productNum", 1);
        exchange.put("totalAmount", points);
        exchange.put("exchangeTime", ShopServer.now());
        exchange.put("addressId", address.getString("id"));
        server.insert("exchanges", "x", exchange);
        return ok();
    }

    /** The user's exchanges made on queryTime's day (all of them without one), newest first. */
    private JSONObject history(JSONObject request) {
        JSONObject user = server.user(request);
        String day = request.getString("queryTime");
        List<JSONObject> exchanges = new ArrayList<>();
        for (JSONObject stored : server.rows("exchanges", "userId", user.getString("id")))
            if (day == null || stored.getString("exchangeTime").startsWith(day)) {
                JSONObject exchange = new JSONObject();
                for (String key : new String[]{"exchangeTime", "productName", "productNum", "totalAmount"})
                    exchange.put(key, stored.get(key));
                exchanges.add(exchange);
            }
        Collections.reverse(exchanges);
        return ok("data", page(request, exchanges));
    }
}
