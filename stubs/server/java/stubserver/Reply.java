package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Function;

/** The reply shape the app's beans read: {"status":..,"msg":..,"data":..}. */
public final class Reply {

    /** Thrown by Req.user() for a missing or unknown token; answered as status 401. */
    static final class Unauthorized extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    private Reply() {
    }

    public static JsonObject ok(JsonElement data) {
        JsonObject r = fail(200, "成功");
        if (data != null) {
            r.add("data", data);
        }
        return r;
    }

    public static JsonObject fail(int status, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("msg", msg);
        return r;
    }

    /** Page num (from 1) of size rows, both taken as at least 1: that page's rows and whether more follow. */
    static final class Page<T> {
        final int num;
        final int size;
        final List<T> rows;
        final boolean hasNext;

        Page(List<T> all, int num, int size) {
            this.num = Math.max(1, num);
            this.size = Math.max(1, size);
            int from = Math.min(all.size(), (this.num - 1) * this.size);
            rows = all.subList(from, Math.min(all.size(), from + this.size));
            hasNext = this.num * this.size < all.size();
        }

        /** The page the request names by pageNum, pageSize (default 1, 10). */
        Page(List<T> all, Req req) {
            this(all, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
        }

        /** The page's rows, each shaped, as a JSON array. */
        JsonArray json(Function<? super T, ? extends JsonElement> shape) {
            JsonArray list = new JsonArray();
            for (T r : rows) {
                list.add(shape.apply(r));
            }
            return list;
        }
    }

    /** {hasNextPage, listName: the rows of the page the request names (pageNum, pageSize; default 1, 10), each shaped}. */
    static JsonObject page(List<JsonObject> rows, Req req, String listName, Function<JsonObject, JsonObject> shape) {
        Page<JsonObject> p = new Page<>(rows, req);
        JsonObject data = new JsonObject();
        data.addProperty("hasNextPage", p.hasNext);
        data.add(listName, p.json(shape));
        return data;
    }
}
