package stubserver;

import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * The middle version's login (application.Constants): WeChat login by auth code, phone login by SMS
 * code, and binding a phone to a WeChat account. SMS codes and tokens are the program's login's
 * (LoginApi). These screens read "code" (and "msg") from the reply.
 * Table wechatUsers stands for WeChat's side: an auth code names a WeChat account (unionId), a code
 * not seen before is a new account; "phone" binds the account to the shop user with that phone.
 */
final class WxLoginApi {

    private WxLoginApi() {
    }

    private static JsonObject reply(int code, String msg, JsonObject data) {
        JsonObject r = data == null ? Reply.fail(code, msg) : Reply.ok(data);
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        return r;
    }

    /** code, loginMobile: sign 1 (logged in, token) for a bound account, else sign 2 (bind a phone, unionId). */
    static Object wechatLogin(Req req) {
        String code = req.param("code");
        if (Json.empty(code)) {
            return reply(400, "微信授权失败", null);
        }
        // A code seen before names the same account every time it comes back, while WeChat's own
        // auth codes work once and expire after five minutes.
        JsonObject wx = Store.find("wechatUsers", "code", code);
        if (wx == null) {
            wx = new JsonObject();
            wx.addProperty("code", code);
            wx.addProperty("unionId", "oU" + UUID.randomUUID().toString().replace("-", "").substring(0, 20));
            Store.table("wechatUsers").add(wx);
        }
        JsonObject user = wx.has("phone") ? Store.find("users", "phone", wx.get("phone").getAsString()) : null;
        // loginMobile: the phone a logged-in-by-phone user asked to bind to this WeChat account
        String phone = req.param("loginMobile");
        if (user == null && !Json.empty(phone) && Store.find("wechatUsers", "phone", phone) == null) {
            user = Store.find("users", "phone", phone);
            if (user != null) {
                wx.addProperty("phone", phone);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("unionId", wx.get("unionId").getAsString());
        data.addProperty("sign", user == null ? 2 : 1);
        data.addProperty("token", user == null ? "" : LoginApi.newToken(user));
        return reply(200, "成功", data);
    }

    /** token: 200 when the user's shop profile is complete, 1002 when not. */
    static Object checkUser(Req req) {
        JsonObject u = req.user();
        return u.has("popshopName") ? reply(200, "成功", null) : reply(1002, "用户信息不完整", null);
    }

    /** loginMobile: an SMS code for a shop user's phone (login and binding alike). */
    static Object sendCode(Req req) {
        String phone = req.param("loginMobile");
        if (Json.empty(phone) || Store.find("users", "phone", phone) == null) {
            return reply(400, "该手机号未开通店铺", null);
        }
        LoginApi.issueCode(phone);
        return reply(200, "验证码已发送", null);
    }

    /** loginMobile: 200 when no WeChat account is bound to the phone yet. */
    static Object verifyMobile(Req req) {
        String phone = req.param("loginMobile");
        return Store.find("wechatUsers", "phone", String.valueOf(phone)) == null
                ? reply(200, "可以绑定", null) : reply(1001, "该号码已经绑定微信", null);
    }

    /** loginMobile, code: token; sign 1 when a WeChat account is bound to the phone, else 2. */
    static Object phoneLogin(Req req) {
        String phone = req.param("loginMobile");
        JsonObject user = Json.empty(phone) ? null : Store.find("users", "phone", phone);
        if (user == null) {
            return reply(400, "该手机号未开通店铺", null);
        }
        if (!LoginApi.useCode(phone, req.param("code"))) {
            return reply(400, "验证码错误或已失效", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("token", LoginApi.newToken(user));
        data.addProperty("sign", Store.find("wechatUsers", "phone", phone) == null ? 2 : 1);
        return reply(200, "成功", data);
    }

    /** loginMobile, code, unionId: binds the phone to the WeChat account and logs in (token). */
    static Object bindPhone(Req req) {
        String phone = req.param("loginMobile");
        JsonObject wx = Store.find("wechatUsers", "unionId", String.valueOf(req.param("unionId")));
        JsonObject user = Json.empty(phone) ? null : Store.find("users", "phone", phone);
        if (wx == null) {
            return reply(400, "微信账号不存在，请重新授权", null);
        }
        if (wx.has("phone")) {
            return reply(400, "该微信已绑定手机号", null);
        }
        if (user == null) {
            return reply(400, "该手机号未开通店铺", null);
        }
        if (Store.find("wechatUsers", "phone", phone) != null) {
            return reply(400, "该号码已经绑定微信", null);
        }
        if (!LoginApi.useCode(phone, req.param("code"))) {
            return reply(400, "验证码错误或已失效", null);
        }
        wx.addProperty("phone", phone);
        JsonObject data = new JsonObject();
        data.addProperty("token", LoginApi.newToken(user));
        return reply(200, "成功", data);
    }
}
