package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The middle version's shop home and the screens it opens: member info, shop totals, notices, the
 * certification check, share QR codes, customers, visitors, store management and shop settings.
 * Tables: users, orders (shopUserId, orderUserId, status 2-4 = paid), memberships (role of each user),
 * shops (owner name, description, source), certifications, notices, shopVisits (daysAgo from today).
 * A shop's team is its direct invitees (users.recommenderId = shop, "DIRECT") and theirs ("INDIRECT").
 */
final class ShopApi {

    private ShopApi() {
    }

    private static final Map<String, String> ROLE_DESC = new LinkedHashMap<>();

    static {
        ROLE_DESC.put("FANS", "粉丝");
        ROLE_DESC.put("688NORMAL", "金卡会员");
        ROLE_DESC.put("ULTIMATE", "黑卡会员");
        ROLE_DESC.put("MANAGER", "掌柜");
    }

    /** The manager list's "type" (0-2) and the counts' order: role of each. */
    private static final String[] MEMBER_TYPES = {"688NORMAL", "ULTIMATE", "MANAGER"};

    private static String role(String userId) {
        return Json.text(Store.find("memberships", "userId", userId), "memberRole");
    }

    /** SELECTUSERMEMBERINFO: the token user's member record and the shop that invited them. */
    static Object memberInfo(Req req) {
        JsonObject u = req.user();
        String uid = Json.text(u, "userId");
        JsonObject data = new JsonObject();
        data.addProperty("userId", u.get("userId").getAsInt());
        data.addProperty("loginMobile", Json.text(u, "phone"));
        data.addProperty("userMemberRole", role(uid));
        data.addProperty("headImgUrl", Json.text(u, "headimgurl"));
        data.addProperty("shopName", Json.text(u, "popshopName"));
        data.addProperty("ownerName", Json.text(Store.find("shops", "userId", uid), "ownerName"));
        data.addProperty("userName", Json.text(u, "nickname"));
        JsonObject parent = Store.find("users", "userId", Json.text(u, "recommenderId"));
        if (parent != null) {
            data.addProperty("parentUserId", Json.text(parent, "userId"));
            data.addProperty("parentShopName", Json.text(parent, "popshopName"));
            data.addProperty("parentImgUrl", Json.text(parent, "headimgurl"));
            data.addProperty("parentUserName", Json.text(parent, "nickname"));
            data.addProperty("parentWxNo", Json.text(parent, "weixinNumber"));
            data.addProperty("parentUserMemberRole", role(Json.text(parent, "userId")));
        }
        return Reply.ok(data);
    }

    /** YUEKESHENFEN: the token user's identity as cached by the shop home. */
    static Object identity(Req req) {
        JsonObject u = req.user();
        JsonObject data = new JsonObject();
        data.addProperty("userId", u.get("userId").getAsInt());
        data.addProperty("headImg", Json.text(u, "headimgurl"));
        data.addProperty("shopName", Json.text(u, "popshopName"));
        data.addProperty("source", Json.text(Store.find("shops", "userId", Json.text(u, "userId")), "source"));
        return Reply.ok(data);
    }

    /** SHOPHOME: the token user's shop with its sales and its cumulative income (StatsApi). */
    static Object shopHome(Req req) {
        JsonObject u = req.user();
        String uid = Json.text(u, "userId");
        String role = role(uid);
        JsonObject data = new JsonObject();
        data.addProperty("shopName", Json.text(u, "popshopName"));
        data.addProperty("headimgurl", Json.text(u, "headimgurl"));
        data.addProperty("selfUserId", uid);
        data.addProperty("totalSaleAmount", StatsApi.shopSales(uid).toPlainString());
        data.addProperty("totalRebateAmount", StatsApi.cumulativeIncome(uid).toPlainString());
        data.addProperty("userMemberRole", role);
        data.addProperty("userMemberRoleDesc", ROLE_DESC.getOrDefault(role, role));
        return Reply.ok(data);
    }

    /** NOTICEHOME: the newest notice (no data when there is none). */
    static Object latestNotice(Req req) {
        req.user();
        JsonObject latest = null;
        for (JsonElement e : Store.table("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (latest == null || Json.text(n, "gmtCreate").compareTo(Json.text(latest, "gmtCreate")) > 0) {
                latest = n;
            }
        }
        if (latest == null) {
            return Reply.ok(null);
        }
        JsonObject data = latest.deepCopy();
        data.remove("content");
        return Reply.ok(data);
    }

    /** NOTICEHOMEDETAIL: id -> the notice with its content. */
    static Object notice(Req req) {
        req.user();
        JsonObject n = Store.find("notices", "id", String.valueOf(req.param("id")));
        return n == null ? Reply.fail(404, "公告不存在") : Reply.ok(n.deepCopy());
    }

    /** RECHREACHFUZHONG: 200 when the token user's real-name certification is on record. */
    static Object certified(Req req) {
        JsonObject u = req.user();
        return Store.find("certifications", "userId", Json.text(u, "userId")) == null
                ? Reply.fail(201, "未实名认证") : Reply.ok(null);
    }

    /** GETQR: scene, appType, page -> the URL of that mini-program code's picture (served by Images). */
    static Object qrUrl(Req req) {
        req.user();
        String scene = req.param("scene");
        String page = req.param("page");
        if (Json.empty(scene) || Json.empty(page)) {
            return Reply.fail(400, "缺少scene或page");
        }
        JsonObject data = new JsonObject();
        data.addProperty("imageUrl", "https://image.shopapp.example/qr/" + req.param("appType") + "/" + page + "/" + scene + ".png");
        return Reply.ok(data);
    }

    /** SHUPCUSTOMTOTLE: the shop's buyers (paid sale orders) as a bare array, biggest spender first. */
    static Object customers(Req req) {
        JsonObject u = req.user();
        Map<String, BigDecimal> sale = new LinkedHashMap<>();
        Map<String, Integer> num = new LinkedHashMap<>();
        for (JsonObject o : Store.where("orders", "shopUserId", Json.text(u, "userId"))) {
            if (StatsApi.paid(o) && "SALE".equals(Json.text(o, "saleOrbuy")) && o.has("orderUserId")) {
                String buyer = Json.text(o, "orderUserId");
                sale.merge(buyer, o.get("priceTotal").getAsBigDecimal(), BigDecimal::add);
                num.merge(buyer, 1, Integer::sum);
            }
        }
        List<String> buyers = new ArrayList<>(sale.keySet());
        buyers.sort((a, b) -> sale.get(b).compareTo(sale.get(a)));
        JsonArray arr = new JsonArray();
        for (String b : buyers) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", Integer.parseInt(b));
            row.addProperty("num", num.get(b));
            row.addProperty("headImg", Json.text(Store.find("users", "userId", b), "headimgurl"));
            row.addProperty("sale", StatsApi.money(sale.get(b)).toPlainString());
            arr.add(row);
        }
        return arr;
    }

    private static List<JsonObject> visits(String shopId) {
        return Store.where("shopVisits", "shopUserId", shopId);
    }

    /** SHOP_VISITERLIULIANG: page views of the last 30 days and of all time. */
    static Object visitCounts(Req req) {
        JsonObject u = req.user();
        int month = 0;
        int all = 0;
        for (JsonObject v : visits(Json.text(u, "userId"))) {
            all++;
            if (v.get("daysAgo").getAsInt() < 30) {
                month++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("visitMONTH", month);
        data.addProperty("visitAll", all);
        return Reply.ok(data);
    }

    /** One row per visitor of the given visits: name, image, last time, times; loginDate when asked. */
    private static JsonArray visitorRows(List<JsonObject> dayVisits, String date) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject v : dayVisits) {
            String who = Json.text(v, "visitorId");
            JsonObject row = rows.get(who);
            if (row == null) {
                JsonObject user = Store.find("users", "userId", who);
                row = new JsonObject();
                row.addProperty("name", Json.text(user, "nickname"));
                row.addProperty("image", Json.text(user, "headimgurl"));
                row.addProperty("loginTime", Json.text(v, "time"));
                row.addProperty("times", 0);
                if (date != null) {
                    row.addProperty("loginDate", date);
                }
                rows.put(who, row);
            }
            row.addProperty("times", row.get("times").getAsInt() + 1);
            if (Json.text(v, "time").compareTo(Json.text(row, "loginTime")) > 0) {
                row.addProperty("loginTime", Json.text(v, "time"));
            }
        }
        JsonArray arr = new JsonArray();
        rows.values().forEach(arr::add);
        return arr;
    }

    /** SHOP_VISITERNOW: today's visitors. */
    static Object visitorsToday(Req req) {
        JsonObject u = req.user();
        List<JsonObject> today = new ArrayList<>();
        for (JsonObject v : visits(Json.text(u, "userId"))) {
            if (v.get("daysAgo").getAsInt() == 0) {
                today.add(v);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", visitorRows(today, null));
        return Reply.ok(data);
    }

    /** SHOP_VISITERDATA: the visitors of each earlier day of the last 30 that had any, newest first. */
    static Object visitorsByDay(Req req) {
        JsonObject u = req.user();
        TreeMap<Integer, List<JsonObject>> days = new TreeMap<>();
        for (JsonObject v : visits(Json.text(u, "userId"))) {
            int d = v.get("daysAgo").getAsInt();
            if (d >= 1 && d < 30) {
                days.computeIfAbsent(d, k -> new ArrayList<>()).add(v);
            }
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<Integer, List<JsonObject>> e : days.entrySet()) {
            JsonObject day = new JsonObject();
            day.add("list", visitorRows(e.getValue(), LocalDate.now().minusDays(e.getKey()).toString()));
            data.add(day);
        }
        JsonObject r = Reply.ok(null);
        r.add("data", data);
        return r;
    }

    /** The shop's team: direct invitees, then theirs, each with its invitee type. */
    private static List<JsonObject> team(String shopId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : Store.where("users", "recommenderId", shopId)) {
            rows.add(member(shopId, d, "DIRECT"));
            for (JsonObject i : Store.where("users", "recommenderId", Json.text(d, "userId"))) {
                if (!Json.text(i, "userId").equals(shopId)) {
                    rows.add(member(shopId, i, "INDIRECT"));
                }
            }
        }
        return rows;
    }

    private static JsonObject member(String shopId, JsonObject user, String inviteeType) {
        String uid = Json.text(user, "userId");
        BigDecimal saleSum = BigDecimal.ZERO;
        for (JsonObject o : Store.where("orders", "orderUserId", uid)) {
            if (StatsApi.paid(o) && Json.text(o, "shopUserId").equals(shopId)) {
                saleSum = saleSum.add(o.get("priceTotal").getAsBigDecimal());
            }
        }
        JsonObject m = new JsonObject();
        m.addProperty("userId", Integer.parseInt(uid));
        m.addProperty("nickname", Json.text(user, "nickname"));
        m.addProperty("headImg", Json.text(user, "headimgurl"));
        m.addProperty("loginMobile", Json.text(user, "phone"));
        m.addProperty("memberRole", role(uid));
        m.addProperty("gmtLicense", Json.text(Store.find("memberships", "userId", uid), "gmtLicense"));
        m.addProperty("saleSum", saleSum.setScale(0, RoundingMode.HALF_UP).intValue());
        m.addProperty("inviteeType", inviteeType);
        return m;
    }

    /** Team members of a list type: "user" (the search's "-1") = fans; "0"-"2" = MEMBER_TYPES; "3" = every member. */
    private static List<JsonObject> ofType(String shopId, String type) {
        List<JsonObject> rows = team(shopId);
        rows.removeIf(m -> {
            String r = Json.text(m, "memberRole");
            if ("user".equals(type) || "-1".equals(type)) {
                return !"FANS".equals(r);
            }
            if ("3".equals(type)) {
                return "FANS".equals(r);
            }
            int t = Integer.parseInt(type);
            return t < 0 || t >= MEMBER_TYPES.length || !MEMBER_TYPES[t].equals(r);
        });
        rows.sort((a, b) -> Json.text(b, "gmtLicense").compareTo(Json.text(a, "gmtLicense")));
        return rows;
    }

    /** masterShopId when it names a user, else null. */
    private static String shopOf(Req req) {
        String shop = req.param("masterShopId");
        return Json.empty(shop) || Store.find("users", "userId", shop) == null ? null : shop;
    }

    /** SHOPMANAGERCENTERCOUNT: masterShopId -> how many fans and members of each type the team has. */
    static Object teamCounts(Req req) {
        String shop = shopOf(req);
        if (shop == null) {
            return Reply.fail(400, "店铺不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("userCount", String.valueOf(ofType(shop, "user").size()));
        data.addProperty("memberCount", String.valueOf(ofType(shop, "0").size()));
        data.addProperty("ultimateCount", String.valueOf(ofType(shop, "1").size()));
        data.addProperty("managerCount", String.valueOf(ofType(shop, "2").size()));
        return Reply.ok(data);
    }

    private static Object page(Req req, String type) {
        JsonObject u = req.user();
        List<JsonObject> rows = ofType(Json.text(u, "userId"), type);
        if (rows.isEmpty()) {
            return Reply.fail(202, "暂无数据");
        }
        Reply.Page<JsonObject> p = new Reply.Page<>(rows, req.intParam("page", 1), req.intParam("num", 20));
        JsonObject data = new JsonObject();
        data.add("pageList", p.json(r -> r));
        data.addProperty("total", rows.size());
        data.addProperty("hasNextPage", p.hasNext);
        return Reply.ok(data);
    }

    /** SHUPMANAGERCENTERUSERLIST: page, num -> the token shop's fans. */
    static Object fansPage(Req req) {
        return page(req, "user");
    }

    /** SHUPMANAGERCENTERMANAGERLIST: page, num, type (0-2, 3 = all) -> the token shop's members. */
    static Object membersPage(Req req) {
        String type = req.param("type");
        if (type == null || !type.matches("[0-3]")) {
            req.user();
            return Reply.fail(400, "类型错误");
        }
        return page(req, type);
    }

    /**
     * SHUPMANAGERCENTERMRESEARCHTOTLE / SHUPMANAGERCENTERMRESEARCH: masterShopId, loginMobile or
     * nickname [, type] -> the first team member matching exactly.
     */
    static Object search(Req req) {
        String shop = shopOf(req);
        if (shop == null) {
            return Reply.fail(400, "店铺不存在");
        }
        String phone = req.param("loginMobile");
        String name = req.param("nickname");
        if (Json.empty(phone) && Json.empty(name)) {
            return Reply.fail(400, "请输入手机号或昵称");
        }
        String type = req.param("type");
        List<JsonObject> rows = type == null ? team(shop) : ofType(shop, type);
        for (JsonObject m : rows) {
            if (phone != null ? phone.equals(Json.text(m, "loginMobile")) : name.equals(Json.text(m, "nickname"))) {
                return Reply.ok(m);
            }
        }
        return Reply.fail(201, "未找到该用户");
    }

    /** SHOP_SETTINGINFO: the token shop's settings, at the top level of the reply. */
    static Object settings(Req req) {
        JsonObject u = req.user();
        JsonObject shop = Store.find("shops", "userId", Json.text(u, "userId"));
        JsonObject r = Reply.ok(null);
        r.addProperty("headimgurl", Json.text(u, "headimgurl"));
        r.addProperty("weixinNumber", Json.text(u, "weixinNumber"));
        r.addProperty("ownerName", Json.text(shop, "ownerName"));
        r.addProperty("loginMobile", Json.text(u, "phone"));
        r.addProperty("shopName", Json.text(u, "popshopName"));
        r.addProperty("shopDesc", Json.text(shop, "shopDesc"));
        return r;
    }

    /** SHOP_SETUPDATATINGINFO: ownerName, weixinNumber, shopName, shopDesc -> saved; a shop name is required. */
    static Object saveSettings(Req req) {
        JsonObject u = req.user();
        String shopName = req.param("shopName");
        if (Json.blank(shopName)) {
            return Reply.fail(400, "店铺名称不能为空");
        }
        JsonObject shop = Store.find("shops", "userId", Json.text(u, "userId"));
        if (shop == null) {
            shop = new JsonObject();
            shop.addProperty("userId", u.get("userId").getAsInt());
            Store.table("shops").add(shop);
        }
        u.addProperty("popshopName", shopName.trim());
        u.addProperty("weixinNumber", String.valueOf(req.param("weixinNumber") == null ? "" : req.param("weixinNumber")));
        shop.addProperty("ownerName", req.param("ownerName") == null ? "" : req.param("ownerName"));
        shop.addProperty("shopDesc", req.param("shopDesc") == null ? "" : req.param("shopDesc"));
        return Reply.ok(null);
    }
}
