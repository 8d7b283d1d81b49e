package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * The middle version's statistics (member/shop/...): sales from the shop's paid orders (status 2-4)
 * and its team's (shops the user recommended), income from the user's ledger: cash rows of
 * walletLedger and gold income rows of goldLedger. A row's order tells SELF (the user's shop) from
 * TEAM and ordinary from activity goods ("activity"). Times are read in this JVM's zone, as the app
 * reads the periods it sends. Also the order detail, its logistics and reward notes.
 */
final class StatsApi {
    static final String[] STATUS_NAMES = {"待付款", "已关闭", "待发货", "待收货", "已完成", "已退款"};

    private StatsApi() {
    }

    static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    static LocalDateTime time(JsonObject o) {
        return LocalDateTime.parse(Json.text(o, "gmtCreate"), Json.TIME);
    }

    static boolean paid(JsonObject order) {
        int s = order.get("status").getAsInt();
        return s >= 2 && s <= 4;
    }

    /** A time range [from, to); null ends are open. */
    static final class Period {
        final LocalDateTime from, to;

        Period(LocalDateTime from, LocalDateTime to) {
            this.from = from;
            this.to = to;
        }

        boolean has(LocalDateTime t) {
            return (from == null || !t.isBefore(from)) && (to == null || t.isBefore(to));
        }

        static Period day(LocalDate d) {
            return new Period(d.atStartOfDay(), d.plusDays(1).atStartOfDay());
        }

        static Period month(YearMonth m) {
            return new Period(m.atDay(1).atStartOfDay(), m.plusMonths(1).atDay(1).atStartOfDay());
        }

        /** t: 0 all time, 1 today, 2 the last seven days, 3 this month. */
        static Period of(int t) {
            LocalDate today = LocalDate.now();
            return t == 1 ? day(today) : t == 2 ? new Period(today.minusDays(6).atStartOfDay(), today.plusDays(1).atStartOfDay())
                    : t == 3 ? month(YearMonth.now()) : new Period(null, null);
        }

        /** "yyyy-MM-dd" is that day, "yyyy-MM" (month may be one digit) that month. */
        static Period parse(String s) {
            String[] p = s.split("-");
            YearMonth m = YearMonth.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]));
            return p.length > 2 ? day(m.atDay(Integer.parseInt(p[2]))) : month(m);
        }

        static Period millis(String start, String end) {
            ZoneId z = ZoneId.systemDefault();
            return new Period(LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(start)), z),
                    LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(end)), z));
        }
    }

    /** One income row of the user: cash or gold, with its order if it has one. */
    static final class Entry {
        final JsonObject row, order;
        final boolean gold, settled, self, activity;
        final BigDecimal amount;
        final LocalDateTime time;

        Entry(String uid, JsonObject row, boolean gold) {
            this.row = row;
            this.gold = gold;
            amount = row.get(gold ? "gold" : "amount").getAsBigDecimal();
            settled = row.get("settled").getAsBoolean();
            time = time(row);
            order = row.has("orderNo") ? Store.find("orders", "orderNo", Json.text(row, "orderNo")) : null;
            self = order == null ? !"TEAM".equals(Json.text(row, "content")) : Json.text(order, "shopUserId").equals(uid);
            activity = order != null && activity(order);
        }

        String settType() {
            return Json.text(row, "settType");
        }

        /** The reward's kind as the order detail names it. */
        String saleType() {
            return self ? "SELF_SUPPORT" : "CHANNEL";
        }
    }

    static List<Entry> entries(String uid) {
        List<Entry> list = new ArrayList<>();
        for (JsonObject r : Store.where("walletLedger", "userId", uid)) {
            list.add(new Entry(uid, r, false));
        }
        for (JsonObject r : Store.where("goldLedger", "userId", uid)) {
            if ("INCOME".equals(Json.text(r, "type"))) {
                list.add(new Entry(uid, r, true));
            }
        }
        return list;
    }

    /** Paid orders of the user's own shop (person) or of the shops it recommended (team); null: both. */
    static List<JsonObject> salesOrders(String uid, String scope) {
        List<JsonObject> list = new ArrayList<>();
        if (!"team".equals(scope)) {
            list.addAll(Store.where("orders", "shopUserId", uid));
        }
        if (!"person".equals(scope)) {
            for (JsonObject shop : Store.where("users", "recommenderId", uid)) {
                list.addAll(Store.where("orders", "shopUserId", Json.text(shop, "userId")));
            }
        }
        list.removeIf(o -> !paid(o));
        return list;
    }

    static boolean activity(JsonObject order) {
        return order.has("activity") && order.get("activity").getAsBoolean();
    }

    /** Chart buckets, oldest first: t 1 the last 30 days, 2 the last 7 days, else months from first to this month. */
    static List<String> buckets(int t, LocalDateTime first) {
        List<String> keys = new ArrayList<>();
        LocalDate today = LocalDate.now();
        if (t == 1 || t == 2) {
            for (int i = t == 1 ? 29 : 6; i >= 0; i--) {
                keys.add(today.minusDays(i).toString());
            }
        } else {
            YearMonth now = YearMonth.now();
            for (YearMonth m = first == null ? now : YearMonth.from(first); !m.isAfter(now); m = m.plusMonths(1)) {
                keys.add(m.toString());
            }
        }
        return keys;
    }

    private static BigDecimal sum(List<JsonObject> orders, Period p, Predicate<JsonObject> f) {
        BigDecimal s = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            if (p.has(time(o)) && f.test(o)) {
                s = s.add(o.get("priceTotal").getAsBigDecimal());
            }
        }
        return money(s);
    }

    /** Sales statistics of period t: the shop's and the team's totals, by goods kind, and the chart. */
    static Object sales(Req req, int t) {
        String uid = req.userId();
        List<JsonObject> self = salesOrders(uid, "person");
        List<JsonObject> team = salesOrders(uid, "team");
        Period p = Period.of(t);
        JsonObject info = new JsonObject();
        info.addProperty("saleAmountSelf", sum(self, p, o -> true));
        info.addProperty("saleAmountProductSelf", sum(self, p, o -> !activity(o)));
        info.addProperty("saleAmountMemberSelf", sum(self, p, StatsApi::activity));
        info.addProperty("saleAmountGroup", sum(team, p, o -> true));
        info.addProperty("saleAmountProductGroup", sum(team, p, o -> !activity(o)));
        info.addProperty("saleAmountMemberGroup", sum(team, p, StatsApi::activity));
        info.addProperty("saleAmount", sum(self, p, o -> true).add(sum(team, p, o -> true)));
        List<JsonObject> all = new ArrayList<>(self);
        all.addAll(team);
        LocalDateTime first = all.stream().map(StatsApi::time).min(Comparator.naturalOrder()).orElse(null);
        JsonArray chart = new JsonArray();
        JsonArray revert = new JsonArray();
        for (String key : buckets(t, first)) {
            JsonObject point = new JsonObject();
            point.addProperty("time", key);
            point.addProperty("amount", sum(all, Period.parse(key), o -> true));
            chart.add(point);
            revert.add(point);
        }
        JsonArray reversed = new JsonArray();
        for (int i = revert.size() - 1; i >= 0; i--) {
            reversed.add(revert.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("shopSaleInfo", info);
        data.add("chartList", chart);
        data.add("revertChartList", reversed);
        return Reply.ok(data);
    }

    private static final String[][] INCOME_KEYS = {
            {"rebateAmountTotal", "rebateGoldTotal", "rebateAmountProductSelfTotal", "rebateAmountMemberSelfTotal",
                    "rebateAmountProductGroupTotal", "rebateAmountMemberGroupTotal"},
            {"todayDataTotalCash", "todayDataTotalGold", "todayTotalSelfOrdinary", "todayTotalSelfMember",
                    "todayTotalTeamOrdinary", "todayTotalTeamMember"},
            {"sevenDaysTotalCash", "sevenDaysTotalGold"},
            {"thisMonthRebateAmountTotal", "thisMonthRebateGoldTotal"}};

    static BigDecimal total(List<Entry> list, Period p, Predicate<Entry> f) {
        BigDecimal s = BigDecimal.ZERO;
        for (Entry e : list) {
            if (p.has(e.time) && f.test(e)) {
                s = s.add(e.amount);
            }
        }
        return money(s);
    }

    /** The homes' sales: the user's own shop's paid orders, as sales(req, 0) totals saleAmountSelf. */
    static BigDecimal shopSales(String uid) {
        return sum(salesOrders(uid, "person"), Period.of(0), o -> true);
    }

    /** 累计收益 wherever it is shown: all the user's income, cash and gold, as income(req, 0) totals it. */
    static BigDecimal cumulativeIncome(String uid) {
        return total(entries(uid), Period.of(0), e -> true);
    }

    /** Income statistics of period t: cash, gold, the shop's and the team's by goods kind, and the chart. */
    static Object income(Req req, int t) {
        List<Entry> list = entries(req.userId());
        Period p = Period.of(t);
        List<Predicate<Entry>> parts = new ArrayList<>();
        parts.add(e -> !e.gold);
        parts.add(e -> e.gold);
        parts.add(e -> e.self && !e.activity);
        parts.add(e -> e.self && e.activity);
        parts.add(e -> !e.self && !e.activity);
        parts.add(e -> !e.self && e.activity);
        JsonArray totals = new JsonArray();
        for (int i = 0; i < INCOME_KEYS[t].length; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("diffStatus", INCOME_KEYS[t][i]);
            row.addProperty("returnedData", total(list, p, parts.get(i)));
            row.addProperty("preNumber", i);
            totals.add(row);
        }
        LocalDateTime first = list.stream().map(e -> e.time).min(Comparator.naturalOrder()).orElse(null);
        JsonArray every = new JsonArray();
        for (String key : buckets(t, first)) {
            JsonObject row = new JsonObject();
            row.addProperty("tranTimesFormat", key);
            row.addProperty("returnedData", total(list, Period.parse(key), e -> true));
            row.addProperty("diffStatus", key.length() > 7 ? "everyDay" : "everyMonth");
            row.addProperty("preNumber", every.size());
            every.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("totalData", totals);
        data.add("everyDataList", every);
        return Reply.ok(data);
    }

    /**
     * GETSALEORDERLIST: statisticsType 1 all time, 2 today, 3 a day / 4 a month (timeFormat, else the
     * last seven days / this month); teamOrPerson person|team, commonProductOrActivityProduct
     * commonProduct|activityProduct; orderBy amount (largest first) or time (newest first).
     */
    static Object saleOrders(Req req) {
        String uid = req.userId();
        int type = req.intParam("statisticsType", 1);
        String time = req.param("timeFormat");
        Period p = (type == 3 || type == 4) && !Json.empty(time) ? Period.parse(time) : Period.of(type - 1);
        String goods = req.param("commonProductOrActivityProduct");
        List<JsonObject> orders = salesOrders(uid, req.param("teamOrPerson"));
        orders.removeIf(o -> !p.has(time(o)) || "commonProduct".equals(goods) && activity(o)
                || "activityProduct".equals(goods) && !activity(o));
        orders.sort("amount".equals(req.param("orderBy"))
                ? Comparator.comparing((JsonObject o) -> o.get("priceTotal").getAsBigDecimal()).reversed()
                : Comparator.comparing(StatsApi::time).reversed());
        JsonArray list = new Reply.Page<>(orders, req.intParam("page", 1), req.intParam("pageSize", 10)).json(o -> {
            JsonObject row = new JsonObject();
            row.addProperty("orderNo", Json.text(o, "orderNo"));
            row.addProperty("orderStatus", Json.text(o, "status"));
            row.addProperty("gmtCreate", Json.text(o, "gmtCreate"));
            row.add("totalSaleAmount", o.get("priceTotal"));
            JsonArray goodsList = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("orderSkuList")) {
                JsonObject sku = e.getAsJsonObject();
                JsonObject g = new JsonObject();
                g.addProperty("productName", Json.text(sku, "skuName") + " " + Json.text(sku, "skuPropertyStr"));
                g.addProperty("productImageUrl", Json.text(sku, "skuImg"));
                g.add("price", sku.get("price"));
                g.add("productNum", sku.get("skuNum"));
                goodsList.add(g);
            }
            row.add("prductList", goodsList);
            return row;
        });
        return Reply.ok(list);
    }

    /** Income rows as the lists show them, paged (pageNumber, pageSize), largest first with revenueRank. */
    private static Object incomeRows(Req req, List<Entry> rows) {
        String money = req.param("cashOrGoldStatus");
        rows.removeIf(e -> "cash".equals(money) && e.gold || "gold".equals(money) && !e.gold);
        rows.sort(req.param("revenueRank") != null ? Comparator.comparing((Entry e) -> e.amount).reversed()
                : Comparator.comparing((Entry e) -> e.time).reversed());
        JsonArray list = new Reply.Page<>(rows, req.intParam("pageNumber", 1), req.intParam("pageSize", 10)).json(e -> {
            JsonObject row = new JsonObject();
            JsonObject sku = e.order == null ? null : e.order.getAsJsonArray("orderSkuList").get(0).getAsJsonObject();
            int num = 0;
            for (JsonElement s : e.order == null ? new JsonArray() : e.order.getAsJsonArray("orderSkuList")) {
                num += s.getAsJsonObject().get("skuNum").getAsInt();
            }
            row.addProperty("cTime", Json.text(e.row, "gmtCreate"));
            row.addProperty("content", e.self ? "SELF" : "TEAM");
            row.addProperty("obtainAmount", e.amount.abs());
            row.addProperty("profitType", e.amount.signum() < 0 ? "-" : "+");
            row.addProperty("orderNo", Json.text(e.row, "orderNo"));
            row.addProperty("productName", sku == null ? Json.text(e.row, e.gold ? "goldDesc" : "descs") : Json.text(sku, "skuName"));
            row.addProperty("productImageUrl", Json.text(sku, "skuImg"));
            row.addProperty("productNumber", num);
            return row;
        });
        return Reply.ok(list);
    }

    /**
     * DIFFERENTINCOME: the income list named by differentConditionStatus (total…/today… Self|Team
     * [Ordinary|Active] IncomeList, sevenDaysIncomeList, monthIncomeList, monthlyPendingUnSettle,
     * monthlyPendingIsSettled), within periodStartTime..periodEndTime (ms) when given, narrowed by
     * selfOrTeamStatus self|team, memberOrOrdinaryStatus ordinary|member, cashOrGoldStatus cash|gold.
     */
    static Object differentIncome(Req req) {
        String name = req.param("differentConditionStatus");
        List<Entry> rows = entries(req.userId());
        if (name == null || !name.matches("(total|today)(Self|Team)(Ordinary|Active)?IncomeList|sevenDaysIncomeList|monthIncomeList|monthlyPending(UnSettle|IsSettled)")) {
            return Reply.fail(400, "查询条件有误");
        }
        Period p = req.param("periodStartTime") != null && req.param("periodEndTime") != null
                ? Period.millis(req.param("periodStartTime"), req.param("periodEndTime"))
                : Period.of(name.startsWith("today") ? 1 : name.startsWith("seven") ? 2 : name.equals("monthIncomeList") ? 3 : 0);
        String scope = name.contains("Self") ? "self" : name.contains("Team") ? "team" : req.param("selfOrTeamStatus");
        String goods = name.contains("Ordinary") ? "ordinary" : name.contains("Active") ? "member" : req.param("memberOrOrdinaryStatus");
        rows.removeIf(e -> !p.has(e.time) || "self".equals(scope) && !e.self || "team".equals(scope) && e.self
                || "ordinary".equals(goods) && e.activity || "member".equals(goods) && !e.activity
                || name.startsWith("monthlyPending") && (!"MONTHLY".equals(e.settType()) || e.settled != name.endsWith("IsSettled")));
        return incomeRows(req, rows);
    }

    /** GETINCOMEORDERLIST: the income not yet settled of settType (MONTHLY), cashOrGoldStatus, revenueRank. */
    static Object unsettledIncome(Req req) {
        String settType = req.param("settType");
        List<Entry> rows = entries(req.userId());
        rows.removeIf(e -> e.settled || settType != null && !settType.equals(e.settType()));
        return incomeRows(req, rows);
    }

    /** MONTHLYSTATISTICS: per month (oldest first) the settled monthly income: total, cash and gold. */
    static Object monthly(Req req) {
        List<Entry> rows = entries(req.userId());
        rows.removeIf(e -> !e.settled || !"MONTHLY".equals(e.settType()));
        List<String> months = new ArrayList<>();
        for (Entry e : rows) {
            String m = YearMonth.from(e.time).toString();
            if (!months.contains(m)) {
                months.add(m);
            }
        }
        months.sort(Comparator.naturalOrder());
        JsonArray list = new Reply.Page<>(months, req.intParam("page", 1), req.intParam("pageSize", 10)).json(m -> {
            Period p = Period.parse(m);
            JsonObject row = new JsonObject();
            row.addProperty("tranTimesFormat", m);
            row.addProperty("returnedData", total(rows, p, e -> true));
            row.addProperty("totalAmountRebate", total(rows, p, e -> !e.gold));
            row.addProperty("totalGoldRebate", total(rows, p, e -> e.gold));
            return row;
        });
        return Reply.ok(list);
    }

    /** An order the shop masterShopId may see: its own, or one of a shop it recommended. */
    private static JsonObject visibleOrder(String shopId, String orderNo) {
        JsonObject o = orderNo == null ? null : Store.find("orders", "orderNo", orderNo);
        if (o == null) {
            return null;
        }
        String seller = Json.text(o, "shopUserId");
        return seller.equals(shopId) || Json.text(Store.find("users", "userId", seller), "recommenderId").equals(shopId) ? o : null;
    }

    /** ORDER_DETAIL (no token): masterShopId, orderNo -> the order with its goods and masterShopId's rewards. */
    static Object orderDetail(Req req) {
        String shopId = req.param("masterShopId");
        JsonObject o = visibleOrder(shopId, req.param("orderNo"));
        if (o == null) {
            return Reply.fail(400, "订单不存在");
        }
        JsonObject d = new JsonObject();
        int status = o.get("status").getAsInt();
        JsonObject receiver = o.has("receiver") ? o.getAsJsonObject("receiver") : new JsonObject();
        d.addProperty("orderNo", Json.text(o, "orderNo"));
        d.addProperty("shopName", Json.text(Store.find("users", "userId", Json.text(o, "shopUserId")), "popshopName"));
        d.addProperty("orderStatus", status);
        d.addProperty("orderStatusName", STATUS_NAMES[status]);
        d.addProperty("gmtCreate", Json.text(o, "gmtCreate"));
        d.addProperty("paymentTime", Json.text(o, "paymentTime"));
        d.addProperty("receiveTime", Json.text(o, "receiveTime"));
        d.addProperty("receiverName", Json.text(receiver, "name"));
        d.addProperty("receiverTel", Json.text(receiver, "tel"));
        d.addProperty("provinceName", Json.text(receiver, "province"));
        d.addProperty("cityName", Json.text(receiver, "city"));
        d.addProperty("districtName", Json.text(receiver, "district"));
        d.addProperty("streetName", Json.text(receiver, "street"));
        d.addProperty("payMethod", Json.text(o, "payMethod"));
        d.addProperty("payMethodName", "WeChat".equals(Json.text(o, "payMethod")) ? "微信支付"
                : "Alipay".equals(Json.text(o, "payMethod")) ? "支付宝" : "");
        d.add("totalSum", o.get("priceTotal"));
        JsonArray goods = new JsonArray();
        int id = 0;
        for (JsonElement e : o.getAsJsonArray("orderSkuList")) {
            JsonObject sku = e.getAsJsonObject();
            JsonObject g = new JsonObject();
            g.addProperty("productId", ++id);
            g.add("productNum", sku.get("skuNum"));
            g.add("productPrice", sku.get("price"));
            g.addProperty("productProperty", Json.text(sku, "skuPropertyStr"));
            g.addProperty("productImageUrl", Json.text(sku, "skuImg"));
            g.addProperty("productName", Json.text(sku, "skuName"));
            g.addProperty("logisticsNo", Json.text(o, "logisticsNo"));
            goods.add(g);
        }
        d.add("productDetails", goods);
        JsonArray cash = new JsonArray();
        JsonArray gold = new JsonArray();
        BigDecimal rebate = BigDecimal.ZERO;
        for (Entry e : entries(shopId)) {
            if (e.order != null && Json.text(e.order, "orderNo").equals(Json.text(o, "orderNo"))) {
                JsonObject r = new JsonObject();
                r.addProperty("saleType", e.saleType());
                r.addProperty(e.gold ? "gold" : "orderAmount", e.amount);
                r.addProperty("isSettlement", e.settled ? 1 : 0);
                r.addProperty("settType", e.settType());
                (e.gold ? gold : cash).add(r);
                rebate = e.gold ? rebate : rebate.add(e.amount);
            }
        }
        d.add("rebateOrderAmountList", cash);
        d.add("orderGoldList", gold);
        d.addProperty("orderAmount", money(rebate));
        return Reply.ok(d);
    }

    /** LAST_LOGI_STICMESG: logisticsNo -> its latest trace (context, ftime). */
    static Object lastLogistics(Req req) {
        req.user();
        JsonObject l = Store.find("logistics", "logisticsNo", req.param("logisticsNo"));
        if (l == null || l.getAsJsonArray("traces").size() == 0) {
            return Reply.fail(400, "暂无物流信息");
        }
        JsonObject last = null;
        for (JsonElement e : l.getAsJsonArray("traces")) {
            if (last == null || Json.text(e.getAsJsonObject(), "ftime").compareTo(Json.text(last, "ftime")) > 0) {
                last = e.getAsJsonObject();
            }
        }
        return Reply.ok(last);
    }

    /**
     * INCOMEREMIND: orderNo, type -> the user's cash reward of that order (type 0); the market policy
     * reward (1) and the manager's salary (2) have no ledger rows here, so they are answered as missing.
     */
    static Object incomeRemind(Req req) {
        String uid = req.userId();
        String orderNo = req.param("orderNo");
        if (!"0".equals(req.param("type"))) {
            return Reply.fail(400, "暂无该收益");
        }
        for (Entry e : entries(uid)) {
            if (!e.gold && e.order != null && Json.text(e.order, "orderNo").equals(orderNo)) {
                JsonObject d = new JsonObject();
                d.addProperty("isSettlement", e.settled ? "已结算" : "待结算");
                d.addProperty("comeFrom", e.self ? "店铺订单（买家：" + Json.text(e.order, "orderUserNickName") + "）"
                        : "团队订单（" + Json.text(Store.find("users", "userId", Json.text(e.order, "shopUserId")), "nickname") + "的店铺）");
                d.addProperty("illustration", (e.self ? "零售奖" : "培训奖") + ("MONTHLY".equals(e.settType()) ? "，按月结算" : "，订单完成后结算"));
                d.addProperty("accountingDate", Json.text(e.row, "gmtCreate"));
                d.addProperty("payNo", Json.text(e.order, "payNo"));
                d.addProperty("managerIncomeImageUrl", "");
                return Reply.ok(d);
            }
        }
        return Reply.fail(400, "暂无该订单收益");
    }
}
