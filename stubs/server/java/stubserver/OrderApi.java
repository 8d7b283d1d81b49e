package stubserver;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/** The shop's orders (zgt/order/queryShopOrderList). */
final class OrderApi {

    private OrderApi() {
    }

    /**
     * pageNum, pageSize, status ("" for all): the token's shop orders, newest first, each with its
     * buyer, status, totals and orderSkuList.
     */
    static Object shopOrderList(Req req) {
        JsonObject u = req.user();
        List<JsonObject> orders = Store.where("orders", "shopUserId", u.get("userId").getAsString());
        String status = req.param("status");
        if (!Json.empty(status)) {
            orders.removeIf(o -> !o.get("status").getAsString().equals(status));
        }
        orders.sort(Comparator.comparing((JsonObject o) -> o.get("gmtCreate").getAsString()).reversed());
        return Reply.ok(Reply.page(orders, req, "list", JsonObject::deepCopy));
    }
}
