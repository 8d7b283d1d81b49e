package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The shop user's live rooms (zgt/live/..., app/live/queryLiveCategoryList, app/product/search),
 * from three seed tables: liveRooms (userId, state 0 ended / 1 booked / 2 live, title, coverImg,
 * isPublic, categoryId, appointStart, visitorNum, goods: the room's goods in priority order, each
 * {spuId, showState}), liveProducts (the goods catalogue) and liveCategories. Stream and play
 * addresses and the chat room id follow from the room id.
 */
final class LiveApi {

    /** Rooms a user may have booked or live at one time. */
    static final int MAX_OPEN_ROOMS = 3;

    private LiveApi() {
    }

    static String streamUrl(int id) {
        return "rtmp://pili-publish.live.example/ddj/room" + id;
    }

    static int state(JsonObject room) {
        return room.get("state").getAsInt();
    }

    private static List<JsonObject> roomsOf(JsonObject user) {
        return Store.where("liveRooms", "userId", user.get("userId").getAsString());
    }

    /** The room with this id, or null. */
    static JsonObject room(String id) {
        return Store.find("liveRooms", "id", id == null ? "" : id);
    }

    /** Whether the room is the user's. */
    static boolean owns(JsonObject user, JsonObject room) {
        return room.get("userId").getAsString().equals(user.get("userId").getAsString());
    }

    /** The token user's room with this id, or null (the token is checked only when the room exists). */
    static JsonObject ownRoom(Req req, String id) {
        JsonObject room = room(id);
        return room != null && owns(req.user(), room) ? room : null;
    }

    private static JsonObject noRoom() {
        return Reply.fail(400, "直播间不存在");
    }

    private static boolean mayOpen(JsonObject user) {
        int open = 0;
        for (JsonObject r : roomsOf(user)) {
            if (state(r) != 0) {
                open++;
            }
        }
        JsonElement liveState = user.get("liveState");
        return liveState != null && liveState.getAsInt() == 1 && open < MAX_OPEN_ROOMS;
    }

    static void addUrls(JsonObject d, JsonObject room) {
        int id = room.get("id").getAsInt();
        d.addProperty("imId", "live_room_" + id);
        d.addProperty("streamUrl", streamUrl(id));
        d.addProperty("rtmpplayURL", "rtmp://pili-live-rtmp.live.example/ddj/room" + id);
        d.addProperty("hlsplayURL", "https://pili-live-hls.live.example/ddj/room" + id + ".m3u8");
        d.addProperty("hdlplayURL", "https://pili-live-hdl.live.example/ddj/room" + id + ".flv");
        // a replay exists once the live has ended
        d.addProperty("streamBackUrl", state(room) == 0 ? "https://pili-playback.live.example/ddj/room" + id + ".m3u8" : null);
    }

    /** A room's goods joined with the catalogue, in the room's order. */
    static List<JsonObject> goodsOf(JsonObject room) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : room.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject p = Store.find("liveProducts", "id", g.get("spuId").getAsString());
            if (p != null) {
                JsonObject o = new JsonObject();
                o.add("spuId", p.get("id"));
                o.add("spuTitle", p.get("title"));
                o.add("spuImage", p.get("titleUrls"));
                o.add("price", p.get("price"));
                o.add("originPrice", p.get("originPrice"));
                o.add("bonus", p.get("bonus"));
                o.add("isPopSpu", p.get("isPopSpu"));
                o.add("showState", g.get("showState"));
                out.add(o);
            }
        }
        return out;
    }

    /** zgt/live/getMyLiveRoomList: the user's rooms, newest first, paged, and whether one more may be opened. */
    static Object myRooms(Req req) {
        JsonObject user = req.user();
        List<JsonObject> rooms = roomsOf(user);
        rooms.sort(Comparator.comparing((JsonObject r) -> r.get("id").getAsInt()).reversed());
        JsonObject pageInfo = Reply.page(rooms, req, "list", r -> {
            JsonObject d = Json.copy(new JsonObject(), r, "id", "state", "title", "coverImg", "isPublic", "appointStart", "visitorNum", "liveTime");
            addUrls(d, r);
            d.add("liveUserId", user.get("userId"));
            d.add("headImgUrl", user.get("headimgurl"));
            d.add("shopName", user.get("popshopName"));
            JsonObject c = Store.find("liveCategories", "categoryId", r.get("categoryId").getAsString());
            d.addProperty("category", Json.textOrNull(c, "categoryName"));
            JsonArray goods = new JsonArray();
            goodsOf(r).forEach(goods::add);
            d.addProperty("goodsCount", goods.size());
            d.add("goods", goods);
            return d;
        });
        Reply.Page<JsonObject> p = new Reply.Page<>(rooms, req);
        pageInfo.addProperty("pageNum", p.num);
        pageInfo.addProperty("pageSize", p.size);
        pageInfo.addProperty("size", p.rows.size());
        pageInfo.addProperty("total", rooms.size());
        pageInfo.addProperty("pages", (rooms.size() + p.size - 1) / p.size);
        pageInfo.addProperty("isFirstPage", p.num == 1);
        pageInfo.addProperty("isLastPage", !p.hasNext);
        JsonObject data = new JsonObject();
        data.add("pageInfo", pageInfo);
        data.addProperty("liveRoomContinue", mayOpen(user));
        return Reply.ok(data);
    }

    /** DELETE zgt/live/deleteLiveRoom/{id}: an ended or booked room goes; a live one stays. */
    static Object deleteRoom(Req req) {
        JsonObject room = ownRoom(req, req.rest);
        if (room == null) {
            return noRoom();
        }
        if (state(room) == 2) {
            return Reply.fail(400, "直播中的直播间不能删除");
        }
        Store.table("liveRooms").remove(room);
        return Reply.ok(null);
    }

    /** PUT zgt/live/livePublicOrPrivate/{id}: public (1) <-> shared only (0). */
    static Object publicOrPrivate(Req req) {
        JsonObject room = ownRoom(req, req.rest);
        if (room == null) {
            return noRoom();
        }
        room.addProperty("isPublic", room.get("isPublic").getAsInt() == 0 ? 1 : 0);
        return Reply.ok(null);
    }

    /** zgt/live/getUserLastLiveInfo: cover, title, category and visibility of the user's newest room (no data when none). */
    static Object lastInfo(Req req) {
        JsonObject last = null;
        for (JsonObject r : roomsOf(req.user())) {
            if (last == null || r.get("id").getAsInt() > last.get("id").getAsInt()) {
                last = r;
            }
        }
        if (last == null) {
            return Reply.ok(null);
        }
        JsonObject d = new JsonObject();
        d.add("cover", last.get("coverImg"));
        d.add("title", last.get("title"));
        d.add("categoryId", last.get("categoryId"));
        d.add("isPublic", last.get("isPublic"));
        return Reply.ok(d);
    }

    /** app/live/queryLiveCategoryList: the enabled categories of the user's tenant, by weight. */
    static Object categories(Req req) {
        String tenant = Json.textOrNull(req.user(), "tenantcode");
        List<JsonObject> rows = Store.where("liveCategories", "tenantCode", tenant);
        rows.removeIf(c -> c.get("enable").getAsInt() != 1);
        rows.sort(Comparator.comparing((JsonObject c) -> c.get("weight").getAsInt()));
        JsonArray data = new JsonArray();
        rows.forEach(c -> data.add(c.deepCopy()));
        return Reply.ok(data);
    }

    /** app/product/search: catalogue goods whose title holds goodsName, paged. */
    static Object searchGoods(Req req) {
        req.user();
        String name = req.param("goodsName") == null ? "" : req.param("goodsName").trim().toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : Store.table("liveProducts")) {
            if (Json.textOrNull(e.getAsJsonObject(), "title").toLowerCase().contains(name)) {
                rows.add(e.getAsJsonObject());
            }
        }
        rows.sort(Comparator.comparing((JsonObject p) -> p.get("id").getAsInt()));
        return Reply.ok(Reply.page(rows, req, "list", p -> Json.copy(new JsonObject(), p, "id", "title", "titleUrls", "price")));
    }

    /** The checks a room's info must pass on create and on edit; null when it does. */
    private static JsonObject badInfo(String title, String cover, String categoryId) {
        if (Json.blank(title)) {
            return Reply.fail(400, "请填写标题");
        }
        if (Json.blank(cover)) {
            return Reply.fail(400, "请上传封面");
        }
        if (categoryId == null || Store.find("liveCategories", "categoryId", categoryId) == null) {
            return Reply.fail(400, "请选择直播分类");
        }
        return null;
    }

    /** POST zgt/live/createLiveRoom (JSON): books a room with its goods; answers the new id. */
    static Object createRoom(Req req) {
        JsonObject user = req.user();
        JsonObject bad = badInfo(req.param("title"), req.param("coverImg"), req.param("categoryId"));
        if (bad != null) {
            return bad;
        }
        JsonArray goods = new JsonArray();
        JsonElement ids = req.json.getAsJsonObject().get("spuIdList");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                if (Store.find("liveProducts", "id", id.getAsString()) == null) {
                    return Reply.fail(400, "商品不存在: " + id.getAsString());
                }
                JsonObject g = new JsonObject();
                g.add("spuId", id);
                g.addProperty("showState", 0);
                goods.add(g);
            }
        }
        if (goods.size() == 0) {
            return Reply.fail(400, "请添加商品");
        }
        if (!mayOpen(user)) {
            return Reply.fail(400, "同时预约的直播最多" + MAX_OPEN_ROOMS + "场");
        }
        long start = Long.parseLong(req.param("appointStart") == null ? "0" : req.param("appointStart"));
        int id = 300;
        for (JsonElement e : Store.table("liveRooms")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        id++;
        JsonObject room = new JsonObject();
        room.addProperty("id", id);
        room.add("userId", user.get("userId"));
        room.addProperty("state", 1);
        room.addProperty("title", req.param("title"));
        room.addProperty("coverImg", req.param("coverImg"));
        room.addProperty("isPublic", req.intParam("isPublic", 1));
        room.addProperty("categoryId", req.intParam("categoryId", 0));
        room.addProperty("appointStart", Json.fmt(start > 0 ? start : System.currentTimeMillis()));
        room.addProperty("visitorNum", 0);
        room.add("goods", goods);
        Store.table("liveRooms").add(room);
        return Reply.ok(new JsonPrimitive(id));
    }

    /** zgt/live/findUserRoomInfo/{id}: one of the user's rooms, with its addresses and seconds to its start. */
    static Object roomInfo(Req req) {
        JsonObject room = ownRoom(req, req.rest);
        if (room == null) {
            return noRoom();
        }
        JsonObject d = Json.copy(new JsonObject(), room, "id", "title", "coverImg", "categoryId", "isPublic", "appointStart", "appointEnd");
        addUrls(d, room);
        d.addProperty("countDownSecond", Math.max(0, (Json.ms(Json.textOrNull(room, "appointStart")) - System.currentTimeMillis()) / 1000));
        return Reply.ok(d);
    }

    /** POST zgt/live/updateLiveInfo {id, coverImg, title, categoryId, isPublic}: edits a booked room. */
    static Object updateInfo(Req req) {
        JsonObject room = ownRoom(req, req.param("id"));
        if (room == null) {
            return noRoom();
        }
        if (state(room) != 1) {
            return Reply.fail(400, "只能修改未开播的直播间");
        }
        JsonObject bad = badInfo(req.param("title"), req.param("coverImg"), req.param("categoryId"));
        if (bad != null) {
            return bad;
        }
        room.addProperty("title", req.param("title"));
        room.addProperty("coverImg", req.param("coverImg"));
        room.addProperty("categoryId", req.intParam("categoryId", 0));
        room.addProperty("isPublic", req.intParam("isPublic", room.get("isPublic").getAsInt()));
        return Reply.ok(null);
    }

    /** PUT zgt/live/startLiveRoom/{id}: a booked room goes live; answers its push address. */
    static Object startRoom(Req req) {
        JsonObject room = ownRoom(req, req.rest);
        if (room == null) {
            return noRoom();
        }
        if (state(room) != 1) {
            return Reply.fail(400, state(room) == 2 ? "直播间已在直播中" : "直播已结束");
        }
        room.addProperty("state", 2);
        room.addProperty("liveStart", Json.fmt(System.currentTimeMillis()));
        return Reply.ok(new JsonPrimitive(streamUrl(room.get("id").getAsInt())));
    }

    /** zgt/live/getMyLiveGoods/{id}: the room's goods in their order. */
    static Object roomGoods(Req req) {
        JsonObject room = ownRoom(req, req.rest);
        if (room == null) {
            return noRoom();
        }
        JsonArray data = new JsonArray();
        goodsOf(room).forEach(data::add);
        return Reply.ok(data);
    }

    private static int indexOf(JsonObject room, String spuId) {
        JsonArray goods = room.getAsJsonArray("goods");
        for (int i = 0; i < goods.size(); i++) {
            if (goods.get(i).getAsJsonObject().get("spuId").getAsString().equals(spuId)) {
                return i;
            }
        }
        return -1;
    }

    /** POST zgt/live/addMyLiveGood {roomId, spuId}: the good goes first in the room. */
    static Object addGood(Req req) {
        JsonObject room = ownRoom(req, req.param("roomId"));
        if (room == null) {
            return noRoom();
        }
        String spuId = req.param("spuId");
        if (state(room) == 0) {
            return Reply.fail(400, "直播已结束");
        }
        if (spuId == null || Store.find("liveProducts", "id", spuId) == null) {
            return Reply.fail(400, "商品不存在");
        }
        if (indexOf(room, spuId) >= 0) {
            return Reply.fail(400, "商品已在直播间");
        }
        JsonObject g = new JsonObject();
        g.addProperty("spuId", Integer.parseInt(spuId));
        g.addProperty("showState", 0);
        JsonArray goods = new JsonArray();
        goods.add(g);
        goods.addAll(room.getAsJsonArray("goods"));
        room.add("goods", goods);
        return Reply.ok(null);
    }

    /** POST zgt/live/deleteMyLiveGood {roomId, spuId}. */
    static Object deleteGood(Req req) {
        JsonObject room = ownRoom(req, req.param("roomId"));
        if (room == null) {
            return noRoom();
        }
        int i = indexOf(room, req.param("spuId"));
        if (i < 0) {
            return Reply.fail(400, "商品不在直播间");
        }
        room.getAsJsonArray("goods").remove(i);
        return Reply.ok(null);
    }

    /** PUT zgt/live/updateMyLiveGoodPriority {roomId, spuIdList}: the room's goods in the new order. */
    static Object goodsOrder(Req req) {
        JsonObject room = ownRoom(req, req.param("roomId"));
        if (room == null) {
            return noRoom();
        }
        JsonElement ids = req.json.getAsJsonObject().get("spuIdList");
        JsonArray old = room.getAsJsonArray("goods");
        JsonArray goods = new JsonArray();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                int i = indexOf(room, id.getAsString());
                if (i >= 0 && !goods.contains(old.get(i))) {
                    goods.add(old.get(i));
                }
            }
        }
        if (goods.size() != old.size()) {
            return Reply.fail(400, "商品列表与直播间不一致");
        }
        room.add("goods", goods);
        return Reply.ok(null);
    }
}
