package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's state: the seed file's tables (loaded once, then changed by requests) and the
 * sessions made at login. Handlers run one at a time under the Store.class lock.
 */
public final class Store {
    private static JsonObject db = new JsonObject();
    /** token -> userId */
    private static final Map<String, String> sessions = new HashMap<>();

    private Store() {
    }

    static void load(String seedPath) throws Exception {
        db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        // a live room's seed start is relative (liveStartMinutesAgo), as shop visits count daysAgo
        for (JsonElement e : table("liveRooms")) {
            JsonElement ago = e.getAsJsonObject().remove("liveStartMinutesAgo");
            if (ago != null) {
                e.getAsJsonObject().addProperty("liveStart", Json.fmt(System.currentTimeMillis() - ago.getAsLong() * 60_000));
            }
        }
        sessions.clear();
    }

    /** A seed table (a JSON array at the top level); made empty when the seed has none. */
    public static JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** Rows of a table whose field (compared as text) equals value. */
    public static List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.getAsString().equals(value)) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The first row of a table whose field equals value, or null. */
    public static JsonObject find(String table, String field, String value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    static void newSession(String token, String userId) {
        sessions.put(token, userId);
    }

    /** Logs the user out everywhere: every token of that user stops working. */
    static void dropSessions(String userId) {
        sessions.values().removeIf(userId::equals);
    }

    static JsonObject userByToken(String token) {
        String id = token == null ? null : sessions.get(token);
        return id == null ? null : find("users", "userId", id);
    }
}
