/*
 * Stand-in for the shop's own server (the paths under /wnwj/mobi in HttpUrl), which can't be had.
 * A small working replacement on the JDK's HTTP server: it keeps its data in memory, seeded from
 * stubs/server/seed.json, and answers each path in the shape of the result bean the app parses
 * (code 0 with data, or another code with msg), computed from the request and its store.
 * Pictures are plain solid squares it draws itself. Start: ShopServer <port>.
 */
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.imageio.ImageIO;

public class ShopServer {
    public static final String ROOT = "/wnwj/mobi";
    private final HttpServer server;
    private final Map<String, Function<JSONObject, JSONObject>> paths = new HashMap<>();
    /** The seed, changed in place as requests come. */
    final JSONObject store;
    /** http://host:port/wnwj/mobi as the app reached it, for the urls in answers. */
    private String base;

    public ShopServer(int port) throws IOException {
        store = JSON.parseObject(new String(Files.readAllBytes(seedFile()), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(ROOT, this::handle);
        paths.put("/productinfo/index", this::home);
        paths.put("/productinfo/indexFindByPage", this::homeNew);
        account = new AccountPaths(this);
        new ShopPaths(this);
        orders = new OrderPaths(this);
        new AddressPaths(this);
        points = new PointsPaths(this);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        ShopServer shopServer = new ShopServer(Integer.parseInt(args[0]));
        System.out.println("shop server on " + shopServer.url());
    }

    private final AccountPaths account;
    private final OrderPaths orders;
    private final PointsPaths points;

    /** The last SMS code sent to the phone. */
    public String smsCode(String cellphone) {
        return account.smsCode(cellphone);
    }

    /** Uploaded head pictures by file name. */
    final Map<String, byte[]> heads = new HashMap<>();

    /** The address to give the app as its server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + ROOT;
    }

    /** Answers path (under /wnwj/mobi) with handler. */
    void path(String path, Function<JSONObject, JSONObject> handler) {
        paths.put(path, handler);
    }

    public void stop() {
        server.stop(0);
    }

    private static Path seedFile() {
        for (Path dir = Path.of("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path seed = dir.resolve("stubs/server/seed.json");
            if (Files.exists(seed))
                return seed;
        }
        throw new IllegalStateException("stubs/server/seed.json not found");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(ROOT.length());
        base = "http://" + exchange.getRequestHeaders().getFirst("Host") + ROOT;
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (path.startsWith("/pic/")) {
                body = picture(path.substring(5));
                type = "image/png";
            } else if (path.startsWith("/head/") && heads.containsKey(path.substring(6))) {
                body = heads.get(path.substring(6));
                type = "image/png";
            } else if (path.equals("/logistics/track")) {
                synchronized (store) {
                    body = orders.trackingPage(query(exchange.getRequestURI().getRawQuery())).getBytes(StandardCharsets.UTF_8);
                }
                type = "text/html; charset=utf-8";
            } else if (paths.containsKey(path)) {
                JSONObject request = text.isEmpty() ? new JSONObject() : JSON.parseObject(text);
                JSONObject answer;
                synchronized (store) {
                    answer = paths.get(path).apply(request);
                }
                body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
            } else {
                status = 404;
                body = fail("no such path: " + path).toJSONString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Refused e) {
            body = fail(e.getMessage()).toJSONString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            body = fail(String.valueOf(e)).toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length < 2 ? "" : URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
        }
        return query;
    }

    // ---- answers ----

    static JSONObject ok() {
        JSONObject answer = new JSONObject();
        answer.put("code", 0);
        answer.put("msg", "成功");
        return answer;
    }

    static JSONObject ok(String key, Object value) {
        JSONObject answer = ok();
        answer.put(key, value);
        return answer;
    }

    static JSONObject fail(String msg) {
        JSONObject answer = new JSONObject();
        answer.put("code", 1);
        answer.put("msg", msg);
        return answer;
    }

    /** One page of list, as PageDataBean and its info: the page after request.currentpage. */
    static JSONObject page(JSONObject request, List<?> list) {
        int size = request.getIntValue("currentnum") > 0 ? request.getIntValue("currentnum") : 20;
        int number = request.getIntValue("currentpage") + 1;
        JSONObject page = new JSONObject();
        page.put("currentpage", number);
        page.put("totalpage", Math.max(1, (list.size() + size - 1) / size));
        page.put("pageTime", request.getString("pageTime") != null ? request.getString("pageTime") : now());
        page.put("info", new ArrayList<>(list.subList(Math.min(list.size(), (number - 1) * size), Math.min(list.size(), number * size))));
        return page;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A refusal the app shows: code 1 with the message. */
    static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    /** The signed-in user the request names by userId and ssid. */
    JSONObject user(JSONObject request) {
        JSONObject user = find("users", request.getString("userId"));
        if (user == null || user.getString("ssid") == null || !user.getString("ssid").equals(request.getString("ssid")))
            throw new Refused("请重新登录");
        return user;
    }

    /** The user's row of table with that id; any other is refused with the message. */
    JSONObject own(String table, JSONObject user, String id, String refusal) {
        JSONObject row = find(table, id);
        if (row == null || !user.getString("id").equals(row.getString("userId")))
            throw new Refused(refusal);
        return row;
    }

    /** The row of table with that id, or null. */
    JSONObject find(String table, String id) {
        for (JSONObject row : rows(table))
            if (row.getString("id") != null && row.getString("id").equals(id))
                return row;
        return null;
    }

    /** The rows of table, live. */
    public List<JSONObject> rows(String table) {
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < table(table).size(); i++)
            rows.add(table(table).getJSONObject(i));
        return rows;
    }

    /** The rows of table whose field equals value. */
    List<JSONObject> rows(String table, String field, String value) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : rows(table))
            if (value != null && value.equals(row.getString(field)))
                rows.add(row);
        return rows;
    }

    /** Adds row to table under a new id with the prefix. */
    public JSONObject insert(String table, String prefix, JSONObject row) {
        row.put("id", prefix + (table(table).size() + 1) + "-" + Long.toString(System.nanoTime() % 100000, 36));
        table(table).add(row);
        return row;
    }

    public JSONArray table(String name) {
        JSONArray table = store.getJSONArray(name);
        if (table == null) {
            table = new JSONArray();
            store.put(name, table);
        }
        return table;
    }

    /** http://host:port/wnwj/mobi as the app reached it. */
    String base() {
        return base;
    }

    /** A stored picture name as the url the app loads it from. */
    String pic(String name) {
        return name == null ? null : base + "/pic/" + name + ".png";
    }

    /** A product of the store in the shape of ProductsBean. */
    JSONObject product(JSONObject stored) {
        JSONObject product = new JSONObject();
        product.putAll(stored);
        product.put("productPic", pic(stored.getString("pic")));
        product.put("sellPrice", String.valueOf(stored.getDoubleValue("webSellPrice")));
        product.remove("pic");
        return product;
    }

    /** The same, with the user's cart line of it. */
    JSONObject product(JSONObject stored, JSONObject user) {
        JSONObject product = product(stored);
        JSONObject line = cartLine(user, stored.getString("id"));
        product.put("isInShoppingCart", line == null ? "0" : "1");
        product.put("shoppingCartId", line == null ? null : line.getString("id"));
        return product;
    }

    /** The user's cart line of the product, or null. */
    JSONObject cartLine(JSONObject user, String productId) {
        for (JSONObject line : rows("cart", "userId", user.getString("id")))
            if (line.getString("productId").equals(productId))
                return line;
        return null;
    }

    List<JSONObject> products(Comparator<JSONObject> order) {
        List<JSONObject> products = new ArrayList<>(table("products").toJavaList(JSONObject.class));
        products.sort(order);
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject stored : products)
            shown.add(product(stored));
        return shown;
    }

    private static final Comparator<JSONObject> NEWEST = Comparator.comparing((JSONObject p) -> p.getString("createdTime")).reversed();

    /** HOME_URL: type "2" the points goods; otherwise the slides, the recommended and the newest products. */
    private JSONObject home(JSONObject request) {
        if ("2".equals(request.getString("type")))
            return points.home();
        JSONObject answer = ok();
        List<String> pics = new ArrayList<>();
        for (Object slide : table("slides"))
            pics.add(pic((String) slide));
        answer.put("pics", pics);
        List<JSONObject> newest = products(NEWEST);
        List<JSONObject> recommended = new ArrayList<>();
        for (JSONObject product : newest)
            if (product.getBooleanValue("recommend"))
                recommended.add(product);
        answer.put("recommendProducts", recommended);
        answer.put("latelyProducts", newest.subList(0, Math.min(4, newest.size())));
        return answer;
    }

    /** HOME_NEW_URL: all products, newest first, one page at a time. */
    private JSONObject homeNew(JSONObject request) {
        return ok("data", page(request, products(NEWEST)));
    }

    // ---- pictures ----

    /** A solid square whose colour comes from the picture's name. */
    private static byte[] picture(String file) throws IOException {
        String name = file.replace(".png", "");
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int y = 0; y < 64; y++)
            for (int x = 0; x < 64; x++)
                image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
