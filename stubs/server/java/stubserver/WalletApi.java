package stubserver;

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

    private static boolean settled(JsonObject e) {
        return e.get("settled").getAsBoolean();
    }

    static boolean takesMoney(JsonObject w) {
        return !"2".equals(w.get("status").getAsString());
    }

    /** Balance: settled income less every withdrawal that has not failed. */
    static Object userBalance(Req req) {
        JsonObject data = new JsonObject();
        data.addProperty("userBalance", balance(req.userId()));
        return Reply.ok(data);
    }

    /** The user's balance as userBalance answers it (OldWalletApi rounds it to cents). */
    static BigDecimal balance(String uid) {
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
        return balance;
    }

    /** Withdrawable bills: settled income (INCOME) and withdrawals that took money (EXPENSE), newest first. */
    static Object settlementOrder(Req req) {
        String uid = req.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : Store.where("walletLedger", "userId", uid)) {
            if (settled(e)) {
                JsonObject r = new JsonObject();
                r.addProperty("descs", Json.textOrNull(e, "descs"));
                r.addProperty("gmtCreate", Json.textOrNull(e, "gmtCreate"));
                r.addProperty("balanceType", "INCOME");
                r.add("revenueAmount", e.get("amount"));
                r.addProperty("accountNumber", Json.textOrNull(e, "orderNo"));
                r.addProperty("processType", Json.textOrNull(e, "settType"));
                rows.add(r);
            }
        }
        for (JsonObject w : Store.where("withdrawals", "userId", uid)) {
            if (takesMoney(w)) {
                JsonObject r = new JsonObject();
                r.addProperty("descs", "提现");
                r.addProperty("gmtCreate", Json.textOrNull(w, "gmtCreate"));
                r.addProperty("balanceType", "EXPENSE");
                r.add("revenueAmount", w.get("applyAmount"));
                r.addProperty("accountNumber", Json.textOrNull(w, "withdrawNo"));
                r.addProperty("processType", "WITHDRAWAL");
                rows.add(r);
            }
        }
        return page(req, rows);
    }

    /** Bills still to be settled: unsettled income, newest first. */
    static Object notSettlementOrder(Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : Store.where("walletLedger", "userId", req.userId())) {
            if (!settled(e)) {
                JsonObject r = new JsonObject();
                r.addProperty("descs", Json.textOrNull(e, "descs"));
                r.addProperty("gmtCreate", Json.textOrNull(e, "gmtCreate"));
                r.add("obtainAmount", e.get("amount"));
                r.addProperty("orderNo", Json.textOrNull(e, "orderNo"));
                r.addProperty("settType", Json.textOrNull(e, "settType"));
                rows.add(r);
            }
        }
        return page(req, rows);
    }

    /** The user's withdrawals, newest first. */
    static Object userExpenseList(Req req) {
        return page(req, new ArrayList<>(Store.where("withdrawals", "userId", req.userId())));
    }

    /** One of the user's withdrawals by withdrawNo. */
    static Object userExpenseInfo(Req req) {
        String no = req.param("withdrawNo");
        for (JsonObject w : Store.where("withdrawals", "userId", req.userId())) {
            if (w.get("withdrawNo").getAsString().equals(no)) {
                return Reply.ok(w);
            }
        }
        return Reply.fail(400, "提现记录不存在");
    }

    /** Rows sorted newest first, cut to page pageNum (from 1) of pageSize. */
    private static Object page(Req req, List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject r) -> Json.textOrNull(r, "gmtCreate")).reversed());
        Reply.Page<JsonObject> p = new Reply.Page<>(rows, req);
        JsonObject data = new JsonObject();
        data.addProperty("pageNum", p.num);
        data.addProperty("pageSize", p.size);
        data.addProperty("hasNextPage", p.hasNext);
        data.add("list", p.json(r -> r));
        return Reply.ok(data);
    }
}
