package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Fans and recommenders (zgt/user/...): a user's fans are the users whose recommenderId is that
 * user; each user keeps the WeChat id and QR text that the fans see as their recommender's.
 */
final class FansApi {

    private FansApi() {
    }

    /** pageNum, pageSize (default 1, 10): a page of the token's fans and their total count. */
    static Object myFans(Req req) {
        JsonObject u = req.user();
        List<JsonObject> fans = Store.where("users", "recommenderId", u.get("userId").getAsString());
        JsonObject data = Reply.page(fans, req, "fans", FansApi::fan);
        data.addProperty("fansNum", fans.size());
        return Reply.ok(data);
    }

    private static JsonObject fan(JsonObject u) {
        JsonObject f = new JsonObject();
        f.add("nickname", u.get("nickname"));
        f.add("typeName", u.get("shopTypeName"));
        f.add("loginMobile", u.get("phone"));
        f.add("headimgurl", u.get("headimgurl"));
        return f;
    }

    /** The token's recommender: nickname, WeChat id and QR text; no data when it has none. */
    static Object myRecommender(Req req) {
        JsonElement id = req.user().get("recommenderId");
        JsonObject r = id == null ? null : Store.find("users", "userId", id.getAsString());
        return Reply.ok(r == null ? null : wx(r));
    }

    /** The token's own WeChat id and QR text. */
    static Object myQrCode(Req req) {
        return Reply.ok(wx(req.user()));
    }

    /** weixinQRCode (decoded QR text), weixinNumber: both required, kept on the token's user. */
    static Object updateMyQrCode(Req req) {
        JsonObject u = req.user();
        String qr = req.param("weixinQRCode");
        String number = req.param("weixinNumber");
        if (Json.empty(qr)) {
            return Reply.fail(400, "请上传二维码");
        }
        if (Json.empty(number)) {
            return Reply.fail(400, "请输入微信号");
        }
        u.addProperty("weixinQRCode", qr);
        u.addProperty("weixinNumber", number);
        return Reply.ok(null);
    }

    private static JsonObject wx(JsonObject u) {
        return Json.copy(new JsonObject(), u, "nickname", "weixinNumber", "weixinQRCode");
    }
}
