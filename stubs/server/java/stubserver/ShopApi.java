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

    private static String id(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static String str(JsonObject row, String field) {
        return row == null ? "" : id(row, field);
    }

    private static String role(String userId) {
        return str(Store.find("memberships", "userId", userId), "memberRole");
    }

    private static boolean paid(JsonObject order) {
        int status = order.get("status").getAsInt();
        return status >= 2 && status <= 4;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** SELECTUSERMEMBERINFO: the token user's member record and the shop that invited them. */
    static Object memberInfo(Req req) {
        JsonObject u = req.user();
        String uid = id(u, "userId");
        JsonObject data = new JsonObject();
        data.addProperty("userId", u.get("userId").getAsInt());
        data.addProperty("loginMobile", id(u, "phone"));
        data.addProperty("userMemberRole", role(uid));
        data.addProperty("headImgUrl", id(u, "headimgurl"));
        data.addProperty("shopName", id(u, "popshopName"));
        data.addProperty("ownerName", str(Store.find("shops", "userId", uid), "ownerName"));
        data.addProperty("userName", id(u, "nickname"));
        JsonObject parent = Store.find("users", "userId", id(u, "recommenderId"));
        if (parent != null) {
            data.addProperty("parentUserId", id(parent, "userId"));
            data.addProperty("parentShopName", id(parent, "popshopName"));
            data.addProperty("parentImgUrl", id(parent, "headimgurl"));
            data.addProperty("parentUserName", id(parent, "nickname"));
            data.addProperty("parentWxNo", id(parent, "weixinNumber"));
            data.addProperty("parentUserMemberRole", role(id(parent, "userId")));
        }
        return Reply.ok(data);
    }

    /** YUEKESHENFEN: the token user's identity as cached by the shop home. */
    static Object identity(Req req) {
        JsonObject u = req.user();
        JsonObject data = new JsonObject();
        data.addProperty("userId", u.get("userId").getAsInt());
        data.addProperty("headImg", id(u, "headimgurl"));
        data.addProperty("shopName", id(u, "popshopName"));
        data.addProperty("source", str(Store.find("shops", "userId", id(u, "userId")), "source"));
        return Reply.ok(data);
    }

    /** SHOPHOME: the token user's shop with its sales and rebate over paid orders. */
    static Object shopHome(Req req) {
        JsonObject u = req.user();
        String uid = id(u, "userId");
        BigDecimal sales = BigDecimal.ZERO;
        BigDecimal rebate = BigDecimal.ZERO;
        for (JsonObject o : Store.where("orders", "shopUserId", uid)) {
            if (paid(o)) {
                sales = sales.add(o.get("priceTotal").getAsBigDecimal());
                rebate = rebate.add(o.get("obtainRmb").getAsBigDecimal());
            }
        }
        String role = role(uid);
        JsonObject data = new JsonObject();
        data.addProperty("shopName", id(u, "popshopName"));
        data.addProperty("headimgurl", id(u, "headimgurl"));
        data.addProperty("selfUserId", uid);
        data.addProperty("totalSaleAmount", money(sales));
        data.addProperty("totalRebateAmount", money(rebate));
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
            if (latest == null || id(n, "gmtCreate").compareTo(id(latest, "gmtCreate")) > 0) {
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
        return Store.find("certifications", "userId", id(u, "userId")) == null
                ? Reply.fail(201, "未实名认证") : Reply.ok(null);
    }

    /** GETQR: scene, appType, page -> the URL of that mini-program code's picture (served by Images). */
    static Object qrUrl(Req req) {
        req.user();
        String scene = req.param("scene");
        String page = req.param("page");
        if (scene == null || scene.isEmpty() || page == null || page.isEmpty()) {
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
        for (JsonObject o : Store.where("orders", "shopUserId", id(u, "userId"))) {
            if (paid(o) && "SALE".equals(id(o, "saleOrbuy")) && o.has("orderUserId")) {
                String buyer = id(o, "orderUserId");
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
            row.addProperty("headImg", str(Store.find("users", "userId", b), "headimgurl"));
            row.addProperty("sale", money(sale.get(b)));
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
        for (JsonObject v : visits(id(u, "userId"))) {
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
            String who = id(v, "visitorId");
            JsonObject row = rows.get(who);
            if (row == null) {
                JsonObject user = Store.find("users", "userId", who);
                row = new JsonObject();
                row.addProperty("name", str(user, "nickname"));
                row.addProperty("image", str(user, "headimgurl"));
                row.addProperty("loginTime", id(v, "time"));
                row.addProperty("times", 0);
                if (date != null) {
                    row.addProperty("loginDate", date);
                }
                rows.put(who, row);
            }
            row.addProperty("times", row.get("times").getAsInt() + 1);
            if (id(v, "time").compareTo(id(row, "loginTime")) > 0) {
                row.addProperty("loginTime", id(v, "time"));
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
        for (JsonObject v : visits(id(u, "userId"))) {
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
        for (JsonObject v : visits(id(u, "userId"))) {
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
            for (JsonObject i : Store.where("users", "recommenderId", id(d, "userId"))) {
                if (!id(i, "userId").equals(shopId)) {
                    rows.add(member(shopId, i, "INDIRECT"));
                }
            }
        }
        return rows;
    }

    private static JsonObject member(String shopId, JsonObject user, String inviteeType) {
        String uid = id(user, "userId");
        BigDecimal saleSum = BigDecimal.ZERO;
        for (JsonObject o : Store.where("orders", "orderUserId", uid)) {
            if (paid(o) && id(o, "shopUserId").equals(shopId)) {
                saleSum = saleSum.add(o.get("priceTotal").getAsBigDecimal());
            }
        }
        JsonObject m = new JsonObject();
        m.addProperty("userId", Integer.parseInt(uid));
        m.addProperty("nickname", id(user, "nickname"));
        m.addProperty("headImg", id(user, "headimgurl"));
        m.addProperty("loginMobile", id(user, "phone"));
        m.addProperty("memberRole", role(uid));
        m.addProperty("gmtLicense", str(Store.find("memberships", "userId", uid), "gmtLicense"));
        m.addProperty("saleSum", saleSum.setScale(0, RoundingMode.HALF_UP).intValue());
        m.addProperty("inviteeType", inviteeType);
        return m;
    }

    /** Team members of a list type: "user" = fans; "0"-"2" = MEMBER_TYPES; "3" = every member. */
    private static List<JsonObject> ofType(String shopId, String type) {
        List<JsonObject> rows = team(shopId);
        rows.removeIf(m -> {
            String r = id(m, "memberRole");
            if ("user".equals(type)) {
                return !"FANS".equals(r);
            }
            if ("3".equals(type)) {
                return "FANS".equals(r);
            }
            int t = Integer.parseInt(type);
            return t < 0 || t >= MEMBER_TYPES.length || !MEMBER_TYPES[t].equals(r);
        });
        rows.sort((a, b) -> id(b, "gmtLicense").compareTo(id(a, "gmtLicense")));
        return rows;
    }

    private static String shopOf(Req req) {
        String shop = req.param("masterShopId");
        if (shop == null || shop.isEmpty() || Store.find("users", "userId", shop) == null) {
            throw new IllegalArgumentException("masterShopId");
        }
        return shop;
    }

    /** SHOPMANAGERCENTERCOUNT: masterShopId -> how many fans and members of each type the team has. */
    static Object teamCounts(Req req) {
        String shop;
        try {
            shop = shopOf(req);
        } catch (IllegalArgumentException e) {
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
        List<JsonObject> rows = ofType(id(u, "userId"), type);
        int page = Math.max(1, req.intParam("page", 1));
        int num = Math.max(1, req.intParam("num", 20));
        if (rows.isEmpty()) {
            return Reply.fail(202, "暂无数据");
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * num; i < Math.min(rows.size(), page * num); i++) {
            list.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("pageList", list);
        data.addProperty("total", rows.size());
        data.addProperty("hasNextPage", page * num < rows.size());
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
        String shop;
        try {
            shop = shopOf(req);
        } catch (IllegalArgumentException e) {
            return Reply.fail(400, "店铺不存在");
        }
        String phone = req.param("loginMobile");
        String name = req.param("nickname");
        if ((phone == null || phone.isEmpty()) && (name == null || name.isEmpty())) {
            return Reply.fail(400, "请输入手机号或昵称");
        }
        String type = req.param("type");
        List<JsonObject> rows = type == null ? team(shop) : ofType(shop, type);
        for (JsonObject m : rows) {
            if (phone != null ? phone.equals(id(m, "loginMobile")) : name.equals(id(m, "nickname"))) {
                return Reply.ok(m);
            }
        }
        return Reply.fail(201, "未找到该用户");
    }

    /** SHOP_SETTINGINFO: the token shop's settings, at the top level of the reply. */
    static Object settings(Req req) {
        JsonObject u = req.user();
        JsonObject shop = Store.find("shops", "userId", id(u, "userId"));
        JsonObject r = Reply.ok(null);
        r.addProperty("headimgurl", id(u, "headimgurl"));
        r.addProperty("weixinNumber", id(u, "weixinNumber"));
        r.addProperty("ownerName", str(shop, "ownerName"));
        r.addProperty("loginMobile", id(u, "phone"));
        r.addProperty("shopName", id(u, "popshopName"));
        r.addProperty("shopDesc", str(shop, "shopDesc"));
        return r;
    }

    /** SHOP_SETUPDATATINGINFO: ownerName, weixinNumber, shopName, shopDesc -> saved; a shop name is required. */
    static Object saveSettings(Req req) {
        JsonObject u = req.user();
        String shopName = req.param("shopName");
        if (shopName == null || shopName.trim().isEmpty()) {
            return Reply.fail(400, "店铺名称不能为空");
        }
        JsonObject shop = Store.find("shops", "userId", id(u, "userId"));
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
