package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The reply shape the app's beans read: {"status":..,"msg":..,"data":..}. */
public final class Reply {

    /** Thrown by Req.user() for a missing or unknown token; answered as status 401. */
    static final class Unauthorized extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    private Reply() {
    }

    public static JsonObject ok(JsonElement data) {
        JsonObject r = fail(200, "成功");
        if (data != null) {
            r.add("data", data);
        }
        return r;
    }

    public static JsonObject fail(int status, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("msg", msg);
        return r;
    }
}
