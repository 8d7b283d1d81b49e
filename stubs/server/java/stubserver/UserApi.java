package stubserver;

import com.google.gson.JsonObject;

/** The logged-in shop user (zgt/user/...). */
final class UserApi {

    private UserApi() {
    }

    /**
     * Profile and totals for the token's user: priceCount is the shop's sales over its paid orders
     * (status 2 awaiting delivery, 3 shipped, 4 done), income the cumulative income (both StatsApi).
     */
    static Object userInformation(Req req) {
        JsonObject u = req.user();
        String uid = u.get("userId").getAsString();
        JsonObject data = Json.copy(new JsonObject(), u, "headimgurl", "popshopName", "shopTypeName", "userId", "liveState");
        data.addProperty("priceCount", StatsApi.shopSales(uid).toPlainString());
        data.addProperty("income", StatsApi.cumulativeIncome(uid).toPlainString());
        return Reply.ok(data);
    }
}
