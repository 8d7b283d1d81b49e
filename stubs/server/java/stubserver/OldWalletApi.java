package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The middle version's wallet (member/shop, member/cash, member/gold) over the same ledger as the
 * program's wallet (WalletApi): walletLedger (cash), withdrawals, and goldLedger (gold); payout
 * accounts, the real-name certification (certifications) and the certificate system at the fixed
 * address (ctsUsers). Withdrawal status codes are the program's ("3" pending), shown to this
 * version as its own ("4" in progress).
 */
final class OldWalletApi {

    private OldWalletApi() {
    }

    /** The cash that can be withdrawn: WalletApi's balance, to cents. */
    static BigDecimal balance(String uid) {
        return StatsApi.money(WalletApi.balance(uid));
    }

    /** The entries' amounts that pass f, to cents. */
    private static BigDecimal sum(List<StatsApi.Entry> list, java.util.function.Predicate<StatsApi.Entry> f) {
        return StatsApi.total(list, StatsApi.Period.of(0), f);
    }

    /** SHOPWALLETHOME: the wallet's sums. */
    static Object home(Req req) {
        String uid = req.userId();
        List<StatsApi.Entry> list = StatsApi.entries(uid);
        BigDecimal goldOut = BigDecimal.ZERO;
        for (JsonObject g : Store.where("goldLedger", "userId", uid)) {
            if ("EXPENSES".equals(Json.text(g, "type")) && g.get("settled").getAsBoolean()) {
                goldOut = goldOut.add(g.get("gold").getAsBigDecimal());
            }
        }
        YearMonth now = YearMonth.now();
        JsonObject d = new JsonObject();
        d.addProperty("amountSummation", sum(list, e -> !e.gold));
        d.addProperty("goldSummation", sum(list, e -> e.gold));
        d.addProperty("balanceAmountSummation", balance(uid));
        d.addProperty("pendAmountSummation", sum(list, e -> !e.gold && !e.settled));
        d.addProperty("goldAccountSummation", sum(list, e -> e.gold && e.settled).subtract(goldOut));
        d.addProperty("pendGoldSummation", sum(list, e -> e.gold && !e.settled));
        d.addProperty("amountMonthlySummation", sum(list, e -> e.settled && "MONTHLY".equals(e.settType())));
        d.addProperty("pendAmountMonthlySummation", sum(list, e -> !e.settled && "MONTHLY".equals(e.settType())));
        d.addProperty("waitIssueAmountMonthlySummation",
                sum(list, e -> e.settled && "MONTHLY".equals(e.settType()) && YearMonth.from(e.time).equals(now)));
        return Reply.ok(d);
    }

    /** CENTERGOLD: transactionType ("" all), page, num -> the gold account's settled movements, newest first. */
    static Object goldList(Req req) {
        String type = req.param("transactionType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : Store.where("goldLedger", "userId", req.userId())) {
            if (g.get("settled").getAsBoolean() && (Json.empty(type) || type.equals(Json.text(g, "transactionType")))) {
                rows.add(g);
            }
        }
        rows.sort(Comparator.comparing(StatsApi::time).reversed());
        JsonArray list = new Reply.Page<>(rows, req.intParam("page", 1), req.intParam("num", 10)).json(g -> {
            JsonObject r = new JsonObject();
            r.addProperty("gmtCreate", Json.text(g, "gmtCreate"));
            r.addProperty("goldDesc", Json.text(g, "goldDesc"));
            r.addProperty("transactionGold", Json.text(g, "gold"));
            r.addProperty("transactionType", Json.text(g, "transactionType"));
            r.addProperty("type", Json.text(g, "type"));
            return r;
        });
        JsonObject d = new JsonObject();
        d.add("pageList", list);
        return Reply.ok(d);
    }

    /** TIXIANCORD: page, num -> the withdrawals, newest first, and the total withdrawn (not failed). */
    static Object withdrawRecords(Req req) {
        List<JsonObject> rows = Store.where("withdrawals", "userId", req.userId());
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject w : rows) {
            total = WalletApi.takesMoney(w) ? total.add(w.get("applyAmount").getAsBigDecimal()) : total;
        }
        rows.sort(Comparator.comparing(StatsApi::time).reversed());
        int size = req.intParam("num", 10);
        JsonArray list = new Reply.Page<>(rows, req.intParam("page", 1), size).json(w -> {
            JsonObject r = w.deepCopy();
            r.add("amount", w.get("applyAmount"));
            r.addProperty("status", "3".equals(Json.text(w, "status")) ? "4" : Json.text(w, "status"));
            return r;
        });
        JsonObject d = new JsonObject();
        d.addProperty("pageSize", size);
        d.addProperty("pageTotal", (rows.size() + size - 1) / Math.max(1, size));
        d.addProperty("amount", StatsApi.money(total));
        d.add("pageList", list);
        JsonObject reply = Reply.ok(d);
        reply.addProperty("debugMsg", "");
        return reply;
    }

    private static JsonObject account(String uid, String type) {
        for (JsonObject a : Store.where("payoutAccounts", "userId", uid)) {
            if (Json.text(a, "type").equals(type)) {
                return a;
            }
        }
        return null;
    }

    private static final String[] ACCOUNT_FIELDS = {"realName", "idCard", "mobile", "payAccount"};

    /** GETTIXIAN: type (WeChat|Alipay) -> the payout account kept for it, empty when none. */
    static Object getAccount(Req req) {
        return Reply.ok(Json.texts(account(req.userId(), req.param("type")), ACCOUNT_FIELDS));
    }

    /** BANGTIXIAN: type, realName, idCard (Alipay also payAccount, mobile) -> keeps the payout account. */
    static Object bindAccount(Req req) {
        String uid = req.userId();
        String type = req.param("type");
        if (!"WeChat".equals(type) && !"Alipay".equals(type)) {
            return Reply.fail(400, "不支持的提现方式");
        }
        for (String f : ACCOUNT_FIELDS) {
            String v = req.param(f);
            if (Json.blank(v) && ("Alipay".equals(type) || f.equals("realName") || f.equals("idCard"))) {
                return Reply.fail(400, "请填写完整的提现账户信息");
            }
        }
        JsonObject a = account(uid, type);
        if (a == null) {
            a = new JsonObject();
            a.addProperty("userId", Integer.parseInt(uid));
            a.addProperty("type", type);
            Store.table("payoutAccounts").add(a);
        }
        for (String f : ACCOUNT_FIELDS) {
            a.addProperty(f, req.param(f) == null ? "" : req.param(f).trim());
        }
        return Reply.ok(null);
    }

    /** TIXIAN: type, amount -> a pending withdrawal, if the amount is positive and within the balance. */
    static Object withdraw(Req req) {
        String uid = req.userId();
        String type = req.param("type");
        BigDecimal amount;
        try {
            amount = new BigDecimal(req.param("amount").trim());
        } catch (RuntimeException e) {
            return Reply.fail(400, "请输入正确的提现金额");
        }
        if (amount.signum() <= 0 || amount.scale() > 2) {
            return Reply.fail(400, "请输入正确的提现金额");
        }
        if (account(uid, type) == null) {
            return Reply.fail(400, "请先绑定提现账户");
        }
        if (amount.compareTo(balance(uid)) > 0) {
            return Reply.fail(400, "可提现余额不足");
        }
        LocalDateTime now = LocalDateTime.now();
        JsonObject w = new JsonObject();
        w.addProperty("withdrawNo", "TX" + now.format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + (Store.table("withdrawals").size() + 1));
        w.addProperty("userId", Integer.parseInt(uid));
        w.addProperty("type", type);
        w.addProperty("applyAmount", amount);
        w.addProperty("status", "3");
        w.addProperty("gmtCreate", now.format(Json.TIME));
        Store.table("withdrawals").add(w);
        JsonObject d = new JsonObject();
        d.addProperty("withdrawNo", Json.text(w, "withdrawNo"));
        return Reply.ok(d);
    }

    private static final String[] CERT_FIELDS = {"realname", "idCardNumber", "gender", "mobile", "cardnumber", "cardbank"};

    /** RRECHREACHFUZHONG: the user's certification. */
    static Object certification(Req req) {
        JsonObject c = Store.find("certifications", "userId", req.userId());
        if (c == null) {
            return Reply.fail(201, "未实名认证");
        }
        return Reply.ok(Json.texts(c, CERT_FIELDS));
    }

    /** ADDFUZHONG: the six fields, all required -> keeps (or replaces) the user's certification. */
    static Object certify(Req req) {
        String uid = req.userId();
        for (String f : CERT_FIELDS) {
            if (Json.blank(req.param(f))) {
                return Reply.fail(400, "请填写完整的实名信息");
            }
        }
        JsonObject c = Store.find("certifications", "userId", uid);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("userId", Integer.parseInt(uid));
            Store.table("certifications").add(c);
        }
        for (String f : CERT_FIELDS) {
            c.addProperty(f, req.param(f).trim());
        }
        return Reply.ok(null);
    }

    private static final String[] CTS_FIELDS = {"username", "telephone", "status", "sex", "phone", "email", "openBank"};

    /**
     * The certificate system at the fixed address (CTS/user.action): operate=userinfo2 adds the user
     * sn, updateInfo changes it. Answers {success, msg}.
     */
    static Object ctsUser(Req req) {
        String op = req.param("operate");
        String sn = req.param("sn");
        JsonObject r = new JsonObject();
        JsonObject u = sn == null ? null : Store.find("ctsUsers", "sn", sn);
        String error = Json.blank(sn) || Json.blank(req.param("username"))
                ? "缺少用户信息" : "userinfo2".equals(op) ? (u != null ? "该用户已存在" : null)
                : "updateInfo".equals(op) ? (u == null ? "该用户不存在" : null) : "不支持的操作";
        if (error == null) {
            if (u == null) {
                u = new JsonObject();
                u.addProperty("sn", sn);
                Store.table("ctsUsers").add(u);
            }
            for (String f : CTS_FIELDS) {
                u.addProperty(f, req.param(f) == null ? "" : req.param(f));
            }
        }
        r.addProperty("success", error == null);
        r.addProperty("msg", error == null ? "操作成功" : error);
        return r;
    }
}
