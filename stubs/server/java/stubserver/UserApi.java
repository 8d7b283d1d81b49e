package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** The logged-in shop user (zgt/user/...). */
final class UserApi {

    private UserApi() {
    }

    /**
     * Profile and totals for the token's user. priceCount (sales) and income are summed over the
     * user's paid orders (status 2 awaiting delivery, 3 shipped, 4 done): priceTotal and obtainRmb.
     */
    static Object userInformation(Req req) {
        JsonObject u = req.user();
        BigDecimal sales = BigDecimal.ZERO;
        BigDecimal income = BigDecimal.ZERO;
        for (JsonObject o : Store.where("orders", "shopUserId", u.get("userId").getAsString())) {
            int status = o.get("status").getAsInt();
            if (status >= 2 && status <= 4) {
                sales = sales.add(o.get("priceTotal").getAsBigDecimal());
                income = income.add(o.get("obtainRmb").getAsBigDecimal());
            }
        }
        JsonObject data = new JsonObject();
        for (String f : new String[]{"headimgurl", "popshopName", "shopTypeName", "userId", "liveState"}) {
            JsonElement v = u.get(f);
            data.add(f, v);
        }
        data.addProperty("priceCount", sales.setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.addProperty("income", income.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return Reply.ok(data);
    }
}
