package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

/** The logged-in shop user (zgt/user/...). */
final class UserApi {

    private UserApi() {
    }

    /**
     * Profile and totals for the token's user. priceCount (sales) is summed over the user's paid
     * orders (status 2 awaiting delivery, 3 shipped, 4 done); income is the cumulative income (StatsApi).
     */
    static Object userInformation(Req req) {
        JsonObject u = req.user();
        BigDecimal sales = BigDecimal.ZERO;
        for (JsonObject o : Store.where("orders", "shopUserId", u.get("userId").getAsString())) {
            if (StatsApi.paid(o)) {
                sales = sales.add(o.get("priceTotal").getAsBigDecimal());
            }
        }
        JsonObject data = Json.copy(new JsonObject(), u, "headimgurl", "popshopName", "shopTypeName", "userId", "liveState");
        data.addProperty("priceCount", StatsApi.money(sales).toPlainString());
        data.addProperty("income", StatsApi.cumulativeIncome(u.get("userId").getAsString()).toPlainString());
        return Reply.ok(data);
    }
}
