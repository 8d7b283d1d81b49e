package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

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
            if (StatsApi.paid(o)) {
                sales = sales.add(o.get("priceTotal").getAsBigDecimal());
                income = income.add(o.get("obtainRmb").getAsBigDecimal());
            }
        }
        JsonObject data = Json.copy(new JsonObject(), u, "headimgurl", "popshopName", "shopTypeName", "userId", "liveState");
        data.addProperty("priceCount", StatsApi.money(sales).toPlainString());
        data.addProperty("income", StatsApi.money(income).toPlainString());
        return Reply.ok(data);
    }
}
