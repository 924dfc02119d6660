// Part of the shop-server stand-in (see ShopServer.java): its paths for home, categories, search, products, reviews, shops, the collection, the browsing history and adding to or deleting from the cart.
package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.page;

/** Categories, search and its history, filters, products, reviews, shops, collection, browsing history, cart lines. */
class ShopPaths {
    private final ShopServer server;

    ShopPaths(ShopServer server) {
        this.server = server;
        server.path("/productcategory/findByPage", this::categories);
        server.path("/productinfo/findByCategory", r -> products(r, p -> p.getString("categoryId").equals(r.getString("id"))));
        server.path("/productinfo/findByShopId", r -> products(r, p -> p.getString("shopsId").equals(r.getString("id"))));
        server.path("/productinfo/findByName", this::search);
        server.path("/searchhistoryinfo/findByPage", this::searchHistory);
        server.path("/searchhistoryinfo/del", this::clearSearchHistory);
        server.path("/productinfo/chooseCondition", this::filterChoices);
        server.path("/productinfo/choose", this::filter);
        server.path("/productinfo/findByID", this::product);
        server.path("/commentinfo/findByPage", this::comments);
        server.path("/shopsinfo/findByID", this::shop);
        server.path("/collectioninfo/save", this::collect);
        server.path("/collectioninfo/del", this::uncollect);
        server.path("/collectioninfo/findByPage", this::collection);
        server.path("/browsetrack/findByPage", this::browsingHistory);
        server.path("/browsetrack/del", r -> {
            server.table("browsetrack").removeAll(server.rows("browsetrack", "userId", server.user(r).getString("id")));
            return ok();
        });
        server.path("/shoppingcart/save", this::addToCart);
        server.path("/shoppingcart/del", this::deleteFromCart);
    }

    /** Status "1" price, "2" newest, "3" sales; state "1" from the highest, "2" from the lowest. */
    static Comparator<JSONObject> order(JSONObject request) {
        Comparator<JSONObject> order;
        if ("1".equals(request.getString("status")))
            order = Comparator.comparingDouble(p -> p.getDoubleValue("webSellPrice"));
        else if ("3".equals(request.getString("status")))
            order = Comparator.comparingInt(p -> p.getIntValue("salesVolume"));
        else
            order = Comparator.comparing(p -> p.getString("createdTime"));
        return "2".equals(request.getString("state")) ? order : order.reversed();
    }

    /** The products that pass, sorted as the request asks, one page of them, as the user sees them. */
    private JSONObject products(JSONObject request, Predicate<JSONObject> filter) {
        JSONObject user = server.user(request);
        List<JSONObject> products = new ArrayList<>();
        for (JSONObject stored : server.rows("products"))
            if (filter.test(stored))
                products.add(stored);
        products.sort(order(request));
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject stored : products)
            shown.add(server.product(stored, user));
        return ok("data", page(request, shown));
    }

    private JSONObject categories(JSONObject request) {
        server.user(request);
        List<JSONObject> categories = new ArrayList<>();
        for (JSONObject stored : server.rows("categories")) {
            JSONObject category = new JSONObject();
            category.put("id", stored.getString("id"));
            category.put("categoryName", stored.getString("name"));
            categories.add(category);
        }
        return ok("data", page(request, categories));
    }

    /** Type "1" goods by name, "2" shops by name, "3" goods of one shop by name; "1" and "2" go to the history. */
    private JSONObject search(JSONObject request) {
        JSONObject user = server.user(request);
        String content = request.getString("content") == null ? "" : request.getString("content");
        String type = request.getString("type");
        if ("1".equals(type) || "2".equals(type)) {
            List<JSONObject> history = server.rows("searchHistory", "userId", user.getString("id"));
            history.removeIf(h -> !h.getString("type").equals(type) || !h.getString("searchContent").equals(content));
            server.table("searchHistory").removeAll(history);
            JSONObject entry = new JSONObject();
            entry.put("userId", user.getString("id"));
            entry.put("type", type);
            entry.put("searchContent", content);
            server.table("searchHistory").add(0, entry);
        }
        if ("2".equals(type)) {
            List<JSONObject> shops = new ArrayList<>();
            for (JSONObject stored : server.rows("shops"))
                if (stored.getString("shopName").contains(content)) {
                    JSONObject shop = new JSONObject();
                    shop.put("id", stored.getString("id"));
                    shop.put("shopName", stored.getString("shopName"));
                    shop.put("shopImgPath", server.pic(stored.getString("pic")));
                    shop.put("productNum", server.rows("products", "shopsId", stored.getString("id")).size());
                    shops.add(shop);
                }
            return ok("data", page(request, shops));
        }
        return products(request, p -> p.getString("productName").contains(content)
                && (!"3".equals(type) || p.getString("shopsId").equals(request.getString("shopid"))));
    }

    private JSONObject searchHistory(JSONObject request) {
        JSONObject user = server.user(request);
        List<JSONObject> history = new ArrayList<>();
        for (JSONObject entry : server.rows("searchHistory", "userId", user.getString("id")))
            if (entry.getString("type").equals(request.getString("type"))) {
                JSONObject shown = new JSONObject();
                shown.put("searchContent", entry.getString("searchContent"));
                history.add(shown);
            }
        return ok("data", page(request, history));
    }

    private JSONObject clearSearchHistory(JSONObject request) {
        JSONObject user = server.user(request);
        List<JSONObject> history = server.rows("searchHistory", "userId", user.getString("id"));
        history.removeIf(h -> !h.getString("type").equals(request.getString("type")));
        server.table("searchHistory").removeAll(history);
        return ok();
    }

    /** The brands of a category. */
    private JSONObject filterChoices(JSONObject request) {
        server.user(request);
        List<JSONObject> brands = new ArrayList<>();
        for (JSONObject stored : server.rows("brands", "categoryId", request.getString("id"))) {
            JSONObject brand = new JSONObject();
            brand.put("id", stored.getString("id"));
            brand.put("productAttributeName", stored.getString("name"));
            brands.add(brand);
        }
        return ok("productAttributeNames", brands);
    }

    /** A category's goods within the price range and, when given, of the brands. */
    private JSONObject filter(JSONObject request) {
        double min = request.getString("minPrice") == null ? 0 : request.getDoubleValue("minPrice");
        double max = request.getString("maxPrice") == null ? Double.MAX_VALUE : request.getDoubleValue("maxPrice");
        JSONArray brands = request.getJSONArray("brandids");
        return products(request, p -> p.getString("categoryId").equals(request.getString("id"))
                && p.getDoubleValue("webSellPrice") >= min && p.getDoubleValue("webSellPrice") <= max
                && (brands == null || brands.isEmpty() || brands.contains(p.getString("brandId"))));
    }

    /** The product page; viewing it goes to the top of the user's browsing history. */
    private JSONObject product(JSONObject request) {
        JSONObject user = server.user(request);
        JSONObject stored = server.find("products", request.getString("id"));
        if (stored == null)
            return fail("商品不存在");
        JSONObject answer = ok();
        answer.putAll(server.product(stored, user));
        List<String> pics = new ArrayList<>();
        if (stored.getString("pic") != null) {
            pics.add(server.pic(stored.getString("pic")));
            pics.add(server.pic(stored.getString("pic") + "-2"));
        }
        answer.put("productPics", pics);
        JSONObject shop = server.find("shops", stored.getString("shopsId"));
        answer.put("shopName", shop.getString("shopName"));
        answer.put("commentNum", String.valueOf(server.rows("comments", "productId", stored.getString("id")).size()));
        JSONObject collected = collected(user, stored.getString("id"));
        answer.put("isCollect", collected == null ? 0 : 1);
        answer.put("collectionid", collected == null ? null : collected.getString("id"));
        List<JSONObject> track = server.rows("browsetrack", "userId", user.getString("id"));
        track.removeIf(t -> !t.getString("productId").equals(stored.getString("id")));
        server.table("browsetrack").removeAll(track);
        JSONObject entry = new JSONObject();
        entry.put("userId", user.getString("id"));
        entry.put("productId", stored.getString("id"));
        server.table("browsetrack").add(0, entry);
        return answer;
    }

    private JSONObject comments(JSONObject request) {
        server.user(request);
        List<JSONObject> comments = new ArrayList<>();
        for (JSONObject stored : server.rows("comments", "productId", request.getString("id"))) {
            JSONObject comment = new JSONObject();
            for (String key : new String[]{"userName", "createTime", "content", "starScore"})
                comment.put(key, stored.get(key));
            comments.add(comment);
        }
        comments.sort(Comparator.comparing((JSONObject c) -> c.getString("createTime")).reversed());
        return ok("data", page(request, comments));
    }

    private JSONObject shop(JSONObject request) {
        JSONObject user = server.user(request);
        JSONObject stored = server.find("shops", request.getString("id"));
        if (stored == null)
            return fail("店铺不存在");
        JSONObject answer = ok();
        answer.put("id", stored.getString("id"));
        answer.put("shopName", stored.getString("shopName"));
        answer.put("shopIntroduce", stored.getString("introduction"));
        answer.put("shopImgPath", server.pic(stored.getString("pic")));
        answer.put("collectNum", String.valueOf(server.rows("collection", "targetId", stored.getString("id")).size()));
        answer.put("isCollect", collected(user, stored.getString("id")) == null ? "0" : "1");
        return answer;
    }

    private JSONObject collected(JSONObject user, String targetId) {
        for (JSONObject entry : server.rows("collection", "userId", user.getString("id")))
            if (entry.getString("targetId").equals(targetId))
                return entry;
        return null;
    }

    /** collectionType "1" is a shop, anything else a product; msg carries the new entry's id. */
    private JSONObject collect(JSONObject request) {
        JSONObject user = server.user(request);
        String targetId = request.getString("collectionId");
        boolean shop = "1".equals(request.getString("collectionType"));
        if (server.find(shop ? "shops" : "products", targetId) == null)
            return fail("收藏的对象不存在");
        JSONObject entry = collected(user, targetId);
        if (entry == null) {
            entry = new JSONObject();
            entry.put("userId", user.getString("id"));
            entry.put("targetId", targetId);
            entry.put("type", shop ? "1" : "0");
            server.insert("collection", "col", entry);
        }
        JSONObject answer = ok();
        answer.put("msg", entry.getString("id"));
        return answer;
    }

    /** The ids may name the user's entries or what they collect. */
    private JSONObject uncollect(JSONObject request) {
        JSONObject user = server.user(request);
        JSONArray ids = request.getJSONArray("ids");
        List<JSONObject> entries = server.rows("collection", "userId", user.getString("id"));
        entries.removeIf(e -> !ids.contains(e.getString("id")) && !ids.contains(e.getString("targetId")));
        server.table("collection").removeAll(entries);
        return ok();
    }

    private JSONObject collection(JSONObject request) {
        JSONObject user = server.user(request);
        List<JSONObject> items = new ArrayList<>();
        List<JSONObject> entries = server.rows("collection", "userId", user.getString("id"));
        // Newest first.
        Collections.reverse(entries);
        for (JSONObject entry : entries) {
            JSONObject item;
            if ("1".equals(entry.getString("type"))) {
                JSONObject shop = server.find("shops", entry.getString("targetId"));
                item = new JSONObject();
                item.put("productName", shop.getString("shopName"));
                item.put("productPic", server.pic(shop.getString("pic")));
                item.put("isInShoppingCart", "0");
            } else {
                item = server.product(server.find("products", entry.getString("targetId")), user);
            }
            item.put("id", entry.getString("id"));
            item.put("collectionId", entry.getString("targetId"));
            item.put("collectionType", entry.getString("type"));
            items.add(item);
        }
        return ok("data", page(request, items));
    }

    private JSONObject browsingHistory(JSONObject request) {
        JSONObject user = server.user(request);
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject entry : server.rows("browsetrack", "userId", user.getString("id"))) {
            JSONObject product = server.product(server.find("products", entry.getString("productId")), user);
            JSONObject item = new JSONObject();
            item.put("productId", product.getString("id"));
            item.put("productName", product.getString("productName"));
            item.put("productPic", product.getString("productPic"));
            item.put("productPrice", product.getString("sellPrice"));
            item.put("isInShoppingCart", product.getString("isInShoppingCart"));
            item.put("shoppingCartId", product.getString("shoppingCartId"));
            items.add(item);
        }
        JSONObject data = page(request, items);
        return ok("data", data);
    }

    /** The user's line of that product gains the number, or a line is made; msg carries its id. */
    private JSONObject addToCart(JSONObject request) {
        JSONObject user = server.user(request);
        if (server.find("products", request.getString("productId")) == null)
            return fail("商品不存在");
        JSONObject line = server.cartLine(user, request.getString("productId"));
        if (line == null) {
            line = new JSONObject();
            line.put("userId", user.getString("id"));
            line.put("productId", request.getString("productId"));
            line.put("productNum", 0);
            server.insert("cart", "sc", line);
        }
        line.put("productNum", line.getIntValue("productNum") + request.getIntValue("productNum"));
        JSONObject answer = ok();
        answer.put("msg", line.getString("id"));
        return answer;
    }

    private JSONObject deleteFromCart(JSONObject request) {
        JSONObject user = server.user(request);
        JSONArray ids = request.getJSONArray("ids");
        List<JSONObject> lines = server.rows("cart", "userId", user.getString("id"));
        lines.removeIf(l -> !ids.contains(l.getString("id")));
        server.table("cart").removeAll(lines);
        return ok();
    }
}
