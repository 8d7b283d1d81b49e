package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * A live room as its host and its viewers use it (app/live/getImTokenByUserId, getLiveShowRoom,
 * getTimeLiveShowRoom, getLiveHomeGoodList/{id}, getQrCodeUrlByAppType; zgt/live/upAndDownGood,
 * closeLiveRoom), over LiveApi's liveRooms table. A room's goods are on screen by showState: 2 being
 * explained, 1 waiting, 0 off; at most one of each. Fields kept on a room: visitorIds (the users
 * other than the host who entered it while live), liveStart (LiveApi, on start; Store, for the seed) and, once closed,
 * liveEnd / liveTime.
 */
final class LiveShowApi {

    private LiveShowApi() {
    }

    /** The chat (IM) token: it names the user, so the chat knows messages by their sender's user id. */
    static Object imToken(Req req) {
        JsonObject d = new JsonObject();
        d.addProperty("token", req.user().get("userId").getAsString());
        return Reply.ok(d);
    }

    /** getLiveShowRoom {roomId}: the room, its host and its goods on screen; a viewer entering a live room counts once. */
    static Object enter(Req req) {
        return show(req, true);
    }

    /** getTimeLiveShowRoom {roomId}: the same, polled (no visit counted). */
    static Object poll(Req req) {
        return show(req, false);
    }

    private static Object show(Req req, boolean visit) {
        JsonObject user = req.user();
        JsonObject room = LiveApi.room(req.param("roomId"));
        if (room == null) {
            return Reply.fail(400, "直播间不存在");
        }
        JsonObject host = Store.find("users", "userId", room.get("userId").getAsString());
        JsonArray ids = room.has("visitorIds") ? room.getAsJsonArray("visitorIds") : new JsonArray();
        room.add("visitorIds", ids);
        if (visit && !LiveApi.owns(user, room) && LiveApi.state(room) == 2 && !ids.contains(user.get("userId"))) {
            ids.add(user.get("userId"));
            room.addProperty("visitorNum", room.get("visitorNum").getAsInt() + 1);
        }
        JsonObject d = new JsonObject();
        d.add("roomId", room.get("id"));
        d.add("userId", host.get("userId"));
        d.add("headImg", host.get("headimgurl"));
        d.add("nickname", host.get("nickname"));
        d.add("shopName", host.get("popshopName"));
        Json.copy(d, room, "state", "title", "coverImg", "appointStart", "visitorNum", "liveTime");
        LiveApi.addUrls(d, room);
        d.addProperty("ifOver", LiveApi.state(room) == 0);
        JsonElement rec = user.get("recommenderId");
        d.addProperty("ifConcern", rec != null && rec.getAsString().equals(host.get("userId").getAsString()));
        JsonArray visitors = new JsonArray();
        for (JsonElement id : ids) {
            visitors.add(Store.find("users", "userId", id.getAsString()).get("headimgurl"));
        }
        d.add("visitors", visitors);
        List<JsonObject> goods = LiveApi.goodsOf(room);
        d.addProperty("goodsCount", goods.size());
        d.add("showGoodsList", onScreen(goods));
        return Reply.ok(d);
    }

    private static JsonArray onScreen(List<JsonObject> goods) {
        JsonArray list = new JsonArray();
        for (JsonObject g : goods) {
            if (g.get("showState").getAsInt() != 0) {
                list.add(g);
            }
        }
        return list;
    }

    /** The token user's room with this id while it is live, or null. */
    private static JsonObject liveRoom(Req req) {
        JsonObject room = LiveApi.ownRoom(req, req.param("roomId"));
        return room != null && LiveApi.state(room) == 2 ? room : null;
    }

    private static JsonObject withState(JsonArray goods, int state) {
        for (JsonElement g : goods) {
            if (g.getAsJsonObject().get("showState").getAsInt() == state) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * upAndDownGood {roomId, spuId, type 1 up / 0 down}. Up: explained when none is, else waiting; with
     * both taken, the explained one goes off, the waiting one is explained and this one waits. Down:
     * off screen; the waiting one takes the place of an explained one.
     */
    static Object upAndDown(Req req) {
        JsonObject room = liveRoom(req);
        if (room == null) {
            return Reply.fail(400, "直播间不在直播中");
        }
        JsonArray goods = room.getAsJsonArray("goods");
        JsonObject good = null;
        for (JsonElement g : goods) {
            if (g.getAsJsonObject().get("spuId").getAsString().equals(req.param("spuId"))) {
                good = g.getAsJsonObject();
            }
        }
        if (good == null) {
            return Reply.fail(400, "商品不在直播间");
        }
        int state = good.get("showState").getAsInt();
        JsonObject explained = withState(goods, 2);
        JsonObject waiting = withState(goods, 1);
        if ("1".equals(req.param("type"))) {
            if (state != 0) {
                return Reply.fail(400, "商品已在屏上");
            }
            if (explained != null && waiting != null) {
                explained.addProperty("showState", 0);
                waiting.addProperty("showState", 2);
            }
            good.addProperty("showState", explained == null ? 2 : 1);
        } else {
            if (state == 0) {
                return Reply.fail(400, "商品不在屏上");
            }
            good.addProperty("showState", 0);
            if (state == 2 && waiting != null) {
                waiting.addProperty("showState", 2);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("result", 1);
        d.add("showGoodsList", onScreen(LiveApi.goodsOf(room)));
        return Reply.ok(d);
    }

    /** closeLiveRoom {roomId}: the live ends (state 0, a replay from now on); answers how long it ran. */
    static Object close(Req req) {
        JsonObject room = liveRoom(req);
        if (room == null) {
            return Reply.fail(400, "直播间不在直播中");
        }
        long now = System.currentTimeMillis();
        String start = room.has("liveStart") ? room.get("liveStart").getAsString() : room.get("appointStart").getAsString();
        long s = Math.max(0, (now - Json.ms(start)) / 1000);
        String time = String.format("%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
        room.addProperty("state", 0);
        room.addProperty("liveEnd", Json.fmt(now));
        room.addProperty("liveTime", time);
        return Reply.ok(new JsonPrimitive(time));
    }

    /** getLiveHomeGoodList/{roomId} {pageNum, pageSize}: the room's goods as viewers see them, paged. */
    static Object viewerGoods(Req req) {
        req.user();
        JsonObject room = LiveApi.room(req.rest);
        if (room == null) {
            return Reply.fail(400, "直播间不存在");
        }
        return Reply.ok(Reply.page(new ArrayList<>(LiveApi.goodsOf(room)), req, "list", g -> g));
    }

    /** getQrCodeUrlByAppType {scene: roomId-traceId, page, appType}: the room's QR code picture (ShopApi serves it). */
    static Object qrUrl(Req req) throws Exception {
        req.user();
        String scene = req.param("scene");
        return scene == null || LiveApi.room(scene.split("-")[0]) == null ? Reply.fail(400, "直播间不存在") : ShopApi.qrUrl(req);
    }
}
