package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

/** SMS code and phone login (zgt/sendCode, zgt/login). Only seed users can log in. */
final class LoginApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginApi() {
    }

    /** telPhone: issues a fresh 6-digit code for a known phone and "sends" it to stdout. */
    static Object sendCode(Req req) {
        String phone = req.param("telPhone");
        if (Json.empty(phone)) {
            return Reply.fail(400, "请输入手机号");
        }
        if (Store.find("users", "phone", phone) == null) {
            return Reply.fail(400, "该手机号未开通店铺");
        }
        issueCode(phone);
        return Reply.ok(null);
    }

    /** Issues a fresh 6-digit code for the phone and "sends" it to stdout. */
    static void issueCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        // Kept as a system property so StubServer.lastCode sees it from any class loader.
        System.setProperty("stub.sms." + phone, code);
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
    }

    /** Whether code is the phone's current code; a right code is used up. */
    static boolean useCode(String phone, String code) {
        if (code == null || !code.equals(System.getProperty("stub.sms." + phone))) {
            return false;
        }
        System.clearProperty("stub.sms." + phone);
        return true;
    }

    /** A fresh session token for the user. */
    static String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        Store.newSession(token, user.get("userId").getAsString());
        return token;
    }

    /** telPhone, verifyCode: the phone's current code logs in once and yields a fresh token. */
    static Object login(Req req) {
        String phone = req.param("telPhone");
        String code = req.param("verifyCode");
        JsonObject user = phone == null ? null : Store.find("users", "phone", phone);
        if (user == null) {
            return Reply.fail(400, "该手机号未开通店铺");
        }
        if (!useCode(phone, code)) {
            return Reply.fail(400, "验证码错误或已失效");
        }
        String token = newToken(user);
        String tenantCode = user.get("tenantcode").getAsString();
        JsonObject tenant = Store.find("tenants", "tenantcode", tenantCode);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("tenantcode", tenantCode);
        data.add("wxAppId", tenant == null ? null : tenant.get("wxAppId"));
        data.add("wxName", tenant == null ? null : tenant.get("wxName"));
        return Reply.ok(data);
    }
}
