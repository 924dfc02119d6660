// Part of the shop-server stand-in (see ShopServer.java): its paths for accounts, sessions, SMS codes, passwords, the personal center, head pictures, coupons and feedback.
package shopserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.ok;

/** Users, sign-in, SMS codes, passwords, the personal center, coupons and feedback. */
class AccountPaths {
    private final ShopServer server;
    /** The SMS codes sent, by type and phone. */
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();

    AccountPaths(ShopServer server) {
        this.server = server;
        server.path("/adminuser/appLogin", this::signIn);
        server.path("/adminuser/appThirdLogin", this::thirdSignIn);
        server.path("/adminuser/sendMessage", this::sendMessage);
        server.path("/adminuser/checkCode", this::checkCode);
        server.path("/adminuser/appRegister", this::register);
        server.path("/adminuser/forgetPwd", this::resetPassword);
        server.path("/adminuser/updatePwd", this::changePassword);
        server.path("/adminuser/indexUserCenter", this::personalCenter);
        server.path("/adminuser/uploadHeadPic", this::uploadHead);
        server.path("/customercoupon/findByPage", this::coupons);
        server.path("/feedback/save", this::feedback);
    }

    /** The last SMS code sent to the phone, as its console shows it. */
    String smsCode(String cellphone) {
        for (String type : new String[]{"1", "2"})
            if (codes.containsKey(type + cellphone))
                return codes.get(type + cellphone);
        return null;
    }

    private JSONObject byPhone(String cellphone) {
        List<JSONObject> users = server.rows("users", "cellphone", cellphone);
        return users.isEmpty() ? null : users.get(0);
    }

    /** A new session for the user: its id and ssid, as SignInResultBean. */
    private JSONObject session(JSONObject user) {
        user.put("ssid", UUID.randomUUID().toString());
        JSONObject answer = ok();
        answer.put("id", user.getString("id"));
        answer.put("ssid", user.getString("ssid"));
        return answer;
    }

    private JSONObject signIn(JSONObject request) {
        JSONObject user = byPhone(request.getString("cellphone"));
        if (user == null)
            return fail("该手机未注册");
        if (!user.getString("password").equals(request.getString("password")))
            return fail("密码错误");
        return session(user);
    }

    /** Finds the user of that platform account, or makes one; a sign-in without a token is refused. */
    private JSONObject thirdSignIn(JSONObject request) {
        if (request.getString("accessToken") == null || request.getString("accessToken").isEmpty())
            return fail("授权失败");
        String account = request.getString("type") + ":" + request.getString("ssid");
        List<JSONObject> users = server.rows("users", "thirdAccount", account);
        JSONObject user;
        if (users.isEmpty()) {
            user = new JSONObject();
            user.put("thirdAccount", account);
            user.put("username", request.getString("username"));
            user.put("level", "普通会员");
            user.put("points", 0);
            server.insert("users", "u", user);
        } else {
            user = users.get(0);
        }
        return session(user);
    }

    private JSONObject sendMessage(JSONObject request) {
        String cellphone = request.getString("cellphone");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(request.getString("type") + cellphone, code);
        System.out.println("SMS to " + cellphone + ": " + code);
        return ok();
    }

    private boolean codeMatches(JSONObject request, String type) {
        String code = codes.get(type + request.getString("cellphone"));
        return code != null && code.equals(request.getString("checkCode"));
    }

    private JSONObject checkCode(JSONObject request) {
        return codeMatches(request, request.getString("type")) ? ok() : fail("验证码错误");
    }

    private JSONObject register(JSONObject request) {
        if (!codeMatches(request, "1"))
            return fail("验证码错误");
        if (byPhone(request.getString("cellphone")) != null)
            return fail("该手机已注册");
        JSONObject user = new JSONObject();
        user.put("cellphone", request.getString("cellphone"));
        user.put("password", request.getString("password"));
        user.put("username", request.getString("cellphone"));
        user.put("level", "普通会员");
        user.put("points", 0);
        server.insert("users", "u", user);
        codes.remove("1" + request.getString("cellphone"));
        return ok();
    }

    private JSONObject resetPassword(JSONObject request) {
        JSONObject user = byPhone(request.getString("cellphone"));
        if (user == null)
            return fail("该手机未注册");
        if (!codeMatches(request, "2"))
            return fail("验证码错误");
        user.put("password", request.getString("password"));
        codes.remove("2" + request.getString("cellphone"));
        return ok();
    }

    private JSONObject changePassword(JSONObject request) {
        JSONObject user = server.user(request);
        if (!user.getString("password").equals(request.getString("password")))
            return fail("原密码错误");
        user.put("password", request.getString("newpassword"));
        return ok();
    }

    private JSONObject personalCenter(JSONObject request) {
        JSONObject user = server.user(request);
        JSONObject answer = ok();
        answer.put("headPic", user.getString("headPic") == null ? null : server.base() + "/head/" + user.getString("headPic"));
        answer.put("username", user.getString("username"));
        answer.put("level", user.getString("level"));
        answer.put("points", user.getString("points"));
        int[] counts = new int[6];
        List<JSONObject> orders = server.rows("orders", "userId", user.getString("id"));
        for (JSONObject order : orders)
            counts[order.getIntValue("orderType")]++;
        answer.put("waitPayCount", counts[1]);
        answer.put("waitReceiveCount", orders.stream().filter(order -> OrderPaths.inTab("3", order)).count());
        answer.put("waitCommentCount", counts[3]);
        answer.put("allCount", orders.stream().filter(order -> OrderPaths.inTab("1", order)).count());
        return answer;
    }

    private JSONObject uploadHead(JSONObject request) {
        JSONObject user = server.user(request);
        byte[] picture = Base64.getMimeDecoder().decode(request.getString("picArray"));
        String name = user.getString("id") + "-" + (server.heads.size() + 1) + ".png";
        server.heads.put(name, picture);
        user.put("headPic", name);
        return ok();
    }

    /** Type "1": coupons still to use; "2": used ones. */
    private JSONObject coupons(JSONObject request) {
        JSONObject user = server.user(request);
        boolean used = "2".equals(request.getString("type"));
        List<JSONObject> coupons = new ArrayList<>();
        for (JSONObject coupon : server.rows("coupons", "userId", user.getString("id")))
            if (coupon.getBooleanValue("used") == used) {
                JSONObject shown = new JSONObject();
                shown.put("myCouponId", coupon.getString("id"));
                shown.put("couponCost", coupon.getString("couponCost"));
                shown.put("rangeTime", coupon.getString("rangeTime"));
                coupons.add(shown);
            }
        return ok("data", ShopServer.page(request, coupons));
    }

    private JSONObject feedback(JSONObject request) {
        JSONObject user = server.user(request);
        JSONObject feedback = new JSONObject();
        feedback.put("userId", user.getString("id"));
        feedback.put("content", request.getString("content"));
        feedback.put("time", ShopServer.now());
        server.insert("feedback", "f", feedback);
        return ok();
    }
}
