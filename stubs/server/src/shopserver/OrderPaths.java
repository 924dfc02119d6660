// Part of the shop-server stand-in (see ShopServer.java): its paths for the cart, order previews, submitting, paying and the order states.
package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.page;

/**
 * The cart, orders and their life: previewed ("0"), waiting payment ("1"), paid ("2", shipped
 * once logisticsStatus is "1"), received ("3"), evaluated ("4"), cancelled ("5").
 */
class OrderPaths {
    static final double FREIGHT = 10;
    /** Goods worth this much ship free. */
    static final double FREE_FREIGHT_FROM = 99;
    private final ShopServer server;

    OrderPaths(ShopServer server) {
        this.server = server;
        server.path("/shoppingcart/findCart", this::cart);
        server.path("/shoppingcart/update", this::updateCart);
        server.path("/orderinfo/previewOrder", this::preview);
        server.path("/orderinfo/submitOrder", this::submit);
        server.path("/orderinfo/findOrderProducts", this::orderProducts);
        server.path("/orderinfo/pay", r -> move(r, "1", "2", "订单不可支付"));
        server.path("/orderinfo/del", r -> move(r, "1", "5", "订单不可取消"));
        server.path("/orderinfo/receive", this::receive);
        server.path("/orderinfo/findByPage", this::orders);
        server.path("/orderinfo/findByID", this::order);
        server.path("/orderinfo/findCommentOrder", this::evaluation);
        server.path("/commentinfo/save", this::saveEvaluation);
    }

    private JSONObject cart(JSONObject request) {
        JSONObject user = server.user(request);
        Map<String, JSONObject> shops = new LinkedHashMap<>();
        for (JSONObject line : server.rows("cart", "userId", user.getString("id"))) {
            JSONObject product = server.product(server.find("products", line.getString("productId")));
            JSONObject shop = shops.get(product.getString("shopsId"));
            if (shop == null) {
                shop = new JSONObject();
                shop.put("shopId", product.getString("shopsId"));
                shop.put("shopName", server.find("shops", product.getString("shopsId")).getString("shopName"));
                shop.put("products", new JSONArray());
                shops.put(product.getString("shopsId"), shop);
            }
            JSONObject item = new JSONObject();
            item.put("id", line.getString("id"));
            item.put("productId", product.getString("id"));
            item.put("productName", product.getString("productName"));
            item.put("productPrice", product.getString("sellPrice"));
            item.put("productNum", line.getIntValue("productNum"));
            item.put("productImg", product.getString("productPic"));
            item.put("shopId", product.getString("shopsId"));
            shop.getJSONArray("products").add(item);
        }
        return ok("data", new ArrayList<>(shops.values()));
    }

    private JSONObject updateCart(JSONObject request) {
        JSONObject user = server.user(request);
        JSONObject line = server.own("cart", user, request.getString("id"), "购物车中没有该商品");
        if (request.getIntValue("productNum") < 1)
            return fail("数量不能少于1");
        line.put("productNum", request.getIntValue("productNum"));
        return ok();
    }

    private JSONObject own(JSONObject user, String orderId) {
        return server.own("orders", user, orderId, "订单不存在");
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** The goods' worth. */
    private double goods(JSONObject order) {
        double total = 0;
        for (JSONObject line : lines(order))
            total += line.getDoubleValue("price") * line.getIntValue("productNum");
        return round(total);
    }

    private double derate(JSONObject order) {
        return goods(order) >= FREE_FREIGHT_FROM ? FREIGHT : 0;
    }

    /** What is paid: goods less coupon plus freight less its derate, never below 0. */
    private double payable(JSONObject order, double coupon) {
        return Math.max(0, round(goods(order) - coupon + order.getDoubleValue("transportationExpenses") - derate(order)));
    }

    private List<JSONObject> lines(JSONObject order) {
        return order.getJSONArray("products").toJavaList(JSONObject.class);
    }

    private JSONObject defaultAddress(JSONObject user) {
        List<JSONObject> addresses = server.rows("addresses", "userId", user.getString("id"));
        for (JSONObject address : addresses)
            if (address.getIntValue("isDefault") == 1)
                return address;
        return addresses.isEmpty() ? null : addresses.get(0);
    }

    static String fullAddress(JSONObject address) {
        return address.getString("provinceName") + address.getString("cityName") + address.getString("districtName") + address.getString("address");
    }

    /** A previewed order of the lines asked for, at today's prices, to the user's default address. */
    private JSONObject preview(JSONObject request) {
        JSONObject user = server.user(request);
        JSONArray lines = new JSONArray();
        for (JSONObject asked : request.getJSONArray("productInfoDTOs").toJavaList(JSONObject.class)) {
            JSONObject product = server.find("products", asked.getString("id"));
            if (product == null || asked.getIntValue("productNum") < 1)
                return fail("商品不存在");
            JSONObject line = new JSONObject();
            line.put("productId", product.getString("id"));
            line.put("productNum", asked.getIntValue("productNum"));
            line.put("price", product.getDoubleValue("webSellPrice"));
            lines.add(line);
        }
        JSONObject order = new JSONObject();
        order.put("userId", user.getString("id"));
        order.put("orderType", "0");
        order.put("logisticsStatus", "0");
        order.put("isSplit", "0");
        order.put("createTime", ShopServer.now());
        order.put("transportationExpenses", FREIGHT);
        order.put("products", lines);
        server.insert("orders", "o", order);
        order.put("orderNO", ShopServer.now().replaceAll("\\D", "") + server.table("orders").size());
        JSONObject address = defaultAddress(user);
        JSONObject answer = ok();
        answer.put("orderid", order.getString("id"));
        answer.put("orderNo", order.getString("orderNO"));
        answer.put("createdTime", order.getString("createTime"));
        if (address != null) {
            answer.put("addressid", address.getString("id"));
            answer.put("customerName", address.getString("receiverName"));
            answer.put("customerCellphone", address.getString("receiverCellphone"));
            answer.put("customerAddress", fullAddress(address));
        }
        int count = 0;
        for (JSONObject line : lines(order))
            count += line.getIntValue("productNum");
        answer.put("productNum", count);
        answer.put("totalPrice", goods(order));
        answer.put("transportationExpenses", FREIGHT);
        answer.put("derateTransportationExpenses", derate(order));
        answer.put("productInfoDTOs", products(order));
        return answer;
    }

    /** The order's lines as OrderProductBean. */
    private List<JSONObject> products(JSONObject order) {
        List<JSONObject> products = new ArrayList<>();
        for (JSONObject line : lines(order)) {
            JSONObject product = server.product(server.find("products", line.getString("productId")));
            JSONObject item = new JSONObject();
            item.put("id", product.getString("id"));
            item.put("productName", product.getString("productName"));
            item.put("productPic", product.getString("productPic"));
            item.put("productNum", line.getIntValue("productNum"));
            item.put("webSellPrice", line.getDoubleValue("price"));
            item.put("shopsId", product.getString("shopsId"));
            item.put("commentStatus", line.getString("commentStatus") == null ? "0" : line.getString("commentStatus"));
            item.put("commentScore", line.getString("commentScore"));
            products.add(item);
        }
        return products;
    }

    /** The previewed order waits for payment: to the address, with the coupon spent, its lines out of the cart. */
    private JSONObject submit(JSONObject request) {
        JSONObject user = server.user(request);
        JSONObject order = own(user, request.getString("id"));
        if (!"0".equals(order.getString("orderType")))
            return fail("订单已提交");
        JSONObject address = server.own("addresses", user, request.getString("addressid"), "请选择收货地址");
        JSONObject coupon = null;
        if (request.getString("couponid") != null) {
            coupon = server.own("coupons", user, request.getString("couponid"), "优惠券不可用");
            if (coupon.getBooleanValue("used"))
                return fail("优惠券不可用");
        }
        double couponAmount = coupon == null ? 0 : coupon.getDoubleValue("couponCost");
        double payable = payable(order, couponAmount);
        String totalSum = request.getString("totalSum");
        if (totalSum == null || !totalSum.matches("-?\\d+(\\.\\d+)?") || Math.abs(Double.parseDouble(totalSum) - payable) > 0.005)
            return fail("订单金额不符");
        if (coupon != null) {
            coupon.put("used", true);
            order.put("couponId", coupon.getString("id"));
        }
        order.put("couponAmount", couponAmount);
        order.put("actualAmount", payable);
        order.put("addressId", address.getString("id"));
        order.put("orderType", "1");
        List<JSONObject> ordered = server.rows("cart", "userId", user.getString("id"));
        ordered.removeIf(line -> lines(order).stream().noneMatch(l -> l.getString("productId").equals(line.getString("productId"))));
        server.table("cart").removeAll(ordered);
        return ok();
    }

    /** The order's goods grouped by shop. */
    private JSONObject orderProducts(JSONObject request) {
        JSONObject order = own(server.user(request), request.getString("id"));
        Map<String, JSONObject> shops = new LinkedHashMap<>();
        for (JSONObject product : products(order)) {
            JSONObject shop = shops.get(product.getString("shopsId"));
            if (shop == null) {
                shop = new JSONObject();
                shop.put("shopName", server.find("shops", product.getString("shopsId")).getString("shopName"));
                shop.put("products", new JSONArray());
                shops.put(product.getString("shopsId"), shop);
            }
            JSONObject item = new JSONObject();
            item.put("productName", product.getString("productName"));
            item.put("productNum", product.getIntValue("productNum"));
            item.put("productImg", product.getString("productPic"));
            item.put("webSellPrice", product.getDoubleValue("webSellPrice"));
            shop.getJSONArray("products").add(item);
        }
        return ok("data", new ArrayList<>(shops.values()));
    }

    /** Moves the user's order from one state to another. */
    private JSONObject move(JSONObject request, String from, String to, String refusal) {
        JSONObject order = own(server.user(request), request.getString("id"));
        if (!from.equals(order.getString("orderType")))
            return fail(refusal);
        order.put("orderType", to);
        return ok();
    }

    private JSONObject receive(JSONObject request) {
        JSONObject order = own(server.user(request), request.getString("id"));
        if (!"1".equals(order.getString("logisticsStatus")))
            return fail("订单尚未发货");
        return move(request, "2", "3", "订单不可确认收货");
    }

    private double actualAmount(JSONObject order) {
        return order.containsKey("actualAmount") ? order.getDoubleValue("actualAmount") : payable(order, order.getDoubleValue("couponAmount"));
    }

    /** Whether the tab lists the order: tab "1" all, "2" waiting payment, "3" shipped and waiting receipt, "4" evaluated. */
    static boolean inTab(String tab, JSONObject order) {
        String type = order.getString("orderType");
        return "1".equals(tab) ? !"0".equals(type)
                : "2".equals(tab) ? "1".equals(type)
                : "3".equals(tab) ? "2".equals(type) && "1".equals(order.getString("logisticsStatus"))
                : "4".equals(tab) && "4".equals(type);
    }

    private JSONObject orders(JSONObject request) {
        JSONObject user = server.user(request);
        String tab = request.getString("type");
        List<JSONObject> orders = new ArrayList<>();
        for (JSONObject order : server.rows("orders", "userId", user.getString("id"))) {
            if (inTab(tab, order)) {
                JSONObject item = new JSONObject();
                item.put("orderid", order.getString("id"));
                item.put("orderNO", order.getString("orderNO"));
                item.put("orderType", order.getString("orderType"));
                item.put("logisticsStatus", order.getString("logisticsStatus"));
                item.put("isSplit", order.getString("isSplit"));
                item.put("actualAmount", String.valueOf(actualAmount(order)));
                item.put("productInfoDTOs", products(order));
                orders.add(item);
            }
        }
        Collections.reverse(orders);
        return ok("data", page(request, orders));
    }

    private JSONObject order(JSONObject request) {
        JSONObject order = own(server.user(request), request.getString("id"));
        JSONObject answer = ok();
        for (String key : new String[]{"orderType", "createTime", "logisticsStatus", "logisticsCompanyName", "logisticsCompanyNo", "logisticsNo"})
            answer.put(key, order.getString(key));
        answer.put("orderid", order.getString("id"));
        answer.put("orderNO", order.getString("orderNO"));
        answer.put("isSplit", order.getString("isSplit"));
        JSONObject address = server.find("addresses", order.getString("addressId"));
        if (address != null) {
            answer.put("customerName", address.getString("receiverName"));
            answer.put("customerTelephone", address.getString("receiverCellphone"));
            answer.put("customerAddress", fullAddress(address));
        }
        List<JSONObject> products = products(order);
        answer.put("productInfoDTOs", products);
        answer.put("productNum", products.stream().mapToInt(p -> p.getIntValue("productNum")).sum());
        answer.put("productTotalAmount", goods(order));
        answer.put("couponAmount", order.getDoubleValue("couponAmount"));
        answer.put("transportationExpenses", order.getDoubleValue("transportationExpenses"));
        answer.put("teCouponAmount", derate(order));
        answer.put("actualAmount", actualAmount(order));
        return answer;
    }

    private JSONObject evaluation(JSONObject request) {
        JSONObject user = server.user(request);
        JSONObject order = own(user, request.getString("id"));
        JSONObject answer = ok();
        answer.put("orderid", order.getString("id"));
        answer.put("orderNO", order.getString("orderNO"));
        answer.put("userid", user.getString("id"));
        answer.put("isSplit", order.getString("isSplit"));
        answer.put("productInfoDTOs", products(order));
        return answer;
    }

    /** A received order's product gets its comment; with every product evaluated the order is. */
    private JSONObject saveEvaluation(JSONObject request) {
        JSONObject user = server.user(request);
        JSONObject order = own(user, request.getString("orderId"));
        if (!"3".equals(order.getString("orderType")))
            return fail("订单不可评价");
        JSONObject line = null;
        for (int i = 0; i < order.getJSONArray("products").size(); i++)
            if (order.getJSONArray("products").getJSONObject(i).getString("productId").equals(request.getString("productId")))
                line = order.getJSONArray("products").getJSONObject(i);
        if (line == null)
            return fail("订单中没有该商品");
        if ("1".equals(line.getString("commentStatus")))
            return fail("该商品已评价");
        JSONObject comment = new JSONObject();
        comment.put("productId", line.getString("productId"));
        comment.put("userName", user.getString("username"));
        comment.put("createTime", ShopServer.now());
        comment.put("content", request.getString("content"));
        comment.put("starScore", request.getFloatValue("starScore"));
        server.insert("comments", "cm", comment);
        line.put("commentStatus", "1");
        line.put("commentScore", request.getString("starScore"));
        if (lines(order).stream().allMatch(l -> "1".equals(l.getString("commentStatus"))))
            order.put("orderType", "4");
        return ok();
    }

    /** The tracking page of the shipment with that company and number. */
    String trackingPage(Map<String, String> query) {
        for (JSONObject order : server.rows("orders"))
            if ("1".equals(order.getString("logisticsStatus")) && query.get("logisticsNo") != null
                    && query.get("logisticsNo").equals(order.getString("logisticsNo"))
                    && String.valueOf(order.getString("logisticsCompanyNo")).equals(query.get("logisticsCompanyNo")))
                return "<html><body><h3>" + order.getString("logisticsCompanyName") + " " + order.getString("logisticsNo")
                        + "</h3><p>订单 " + order.getString("orderNO") + " 已发货，运输中</p></body></html>";
        return "<html><body><p>查无此运单</p></body></html>";
    }
}
