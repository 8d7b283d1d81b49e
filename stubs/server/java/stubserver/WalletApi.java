package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The token's user's wallet (zgt/wallet/...), computed from two seed tables: walletLedger (income
 * entries, settled or still to be settled; settType MONTHLY or ORDER) and withdrawals (status "1"
 * paid, "2" failed, "3" pending). A failed withdrawal gives its amount back, so it takes nothing.
 */
final class WalletApi {

    private WalletApi() {
    }

    private static String uid(Req req) {
        return req.user().get("userId").getAsString();
    }

    private static boolean settled(JsonObject e) {
        return e.get("settled").getAsBoolean();
    }

    private static boolean takesMoney(JsonObject w) {
        return !"2".equals(w.get("status").getAsString());
    }

    private static String text(JsonObject o, String f) {
        JsonElement v = o.get(f);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    /** Balance: settled income less every withdrawal that has not failed. */
    static Object userBalance(Req req) {
        String uid = uid(req);
        BigDecimal balance = BigDecimal.ZERO;
        for (JsonObject e : Store.where("walletLedger", "userId", uid)) {
            if (settled(e)) {
                balance = balance.add(e.get("amount").getAsBigDecimal());
            }
        }
        for (JsonObject w : Store.where("withdrawals", "userId", uid)) {
            if (takesMoney(w)) {
                balance = balance.subtract(w.get("applyAmount").getAsBigDecimal());
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("userBalance", balance);
        return Reply.ok(data);
    }

    /** Withdrawable bills: settled income (INCOME) and withdrawals that took money (EXPENSE), newest first. */
    static Object settlementOrder(Req req) {
        String uid = uid(req);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : Store.where("walletLedger", "userId", uid)) {
            if (settled(e)) {
                JsonObject r = new JsonObject();
                r.addProperty("descs", text(e, "descs"));
                r.addProperty("gmtCreate", text(e, "gmtCreate"));
                r.addProperty("balanceType", "INCOME");
                r.add("revenueAmount", e.get("amount"));
                r.addProperty("accountNumber", text(e, "orderNo"));
                r.addProperty("processType", text(e, "settType"));
                rows.add(r);
            }
        }
        for (JsonObject w : Store.where("withdrawals", "userId", uid)) {
            if (takesMoney(w)) {
                JsonObject r = new JsonObject();
                r.addProperty("descs", "提现");
                r.addProperty("gmtCreate", text(w, "gmtCreate"));
                r.addProperty("balanceType", "EXPENSE");
                r.add("revenueAmount", w.get("applyAmount"));
                r.addProperty("accountNumber", text(w, "withdrawNo"));
                r.addProperty("processType", "WITHDRAWAL");
                rows.add(r);
            }
        }
        return page(req, rows);
    }

    /** Bills still to be settled: unsettled income, newest first. */
    static Object notSettlementOrder(Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : Store.where("walletLedger", "userId", uid(req))) {
            if (!settled(e)) {
                JsonObject r = new JsonObject();
                r.addProperty("descs", text(e, "descs"));
                r.addProperty("gmtCreate", text(e, "gmtCreate"));
                r.add("obtainAmount", e.get("amount"));
                r.addProperty("orderNo", text(e, "orderNo"));
                r.addProperty("settType", text(e, "settType"));
                rows.add(r);
            }
        }
        return page(req, rows);
    }

    /** The user's withdrawals, newest first. */
    static Object userExpenseList(Req req) {
        return page(req, new ArrayList<>(Store.where("withdrawals", "userId", uid(req))));
    }

    /** One of the user's withdrawals by withdrawNo. */
    static Object userExpenseInfo(Req req) {
        String no = req.param("withdrawNo");
        for (JsonObject w : Store.where("withdrawals", "userId", uid(req))) {
            if (w.get("withdrawNo").getAsString().equals(no)) {
                return Reply.ok(w);
            }
        }
        return Reply.fail(400, "提现记录不存在");
    }

    /** Rows sorted newest first, cut to page pageNum (from 1) of pageSize. */
    private static Object page(Req req, List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject r) -> text(r, "gmtCreate")).reversed());
        int num = Math.max(1, req.intParam("pageNum", 1));
        int size = Math.max(1, req.intParam("pageSize", 10));
        int from = Math.min(rows.size(), (num - 1) * size);
        int to = Math.min(rows.size(), from + size);
        JsonArray list = new JsonArray();
        for (JsonObject r : rows.subList(from, to)) {
            list.add(r);
        }
        JsonObject data = new JsonObject();
        data.addProperty("pageNum", num);
        data.addProperty("pageSize", size);
        data.addProperty("hasNextPage", to < rows.size());
        data.add("list", list);
        return Reply.ok(data);
    }
}
