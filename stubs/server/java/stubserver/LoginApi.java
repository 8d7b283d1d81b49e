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
        if (phone == null || phone.isEmpty()) {
            return Reply.fail(400, "请输入手机号");
        }
        if (Store.find("users", "phone", phone) == null) {
            return Reply.fail(400, "该手机号未开通店铺");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        // Kept as a system property so StubServer.lastCode sees it from any class loader.
        System.setProperty("stub.sms." + phone, code);
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
        return Reply.ok(null);
    }

    /** telPhone, verifyCode: the phone's current code logs in once and yields a fresh token. */
    static Object login(Req req) {
        String phone = req.param("telPhone");
        String code = req.param("verifyCode");
        JsonObject user = phone == null ? null : Store.find("users", "phone", phone);
        if (user == null) {
            return Reply.fail(400, "该手机号未开通店铺");
        }
        if (code == null || !code.equals(System.getProperty("stub.sms." + phone))) {
            return Reply.fail(400, "验证码错误或已失效");
        }
        System.clearProperty("stub.sms." + phone);
        String token = UUID.randomUUID().toString().replace("-", "");
        Store.newSession(token, user.get("userId").getAsString());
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
