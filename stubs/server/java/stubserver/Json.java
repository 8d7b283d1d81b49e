package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/** Helpers the API classes share: reading a row's fields (as text, or copied), the checks on a param's text, the rows' time text. */
final class Json {
    /** How the rows keep times (gmtCreate, appointStart, ...), read in this JVM's zone. */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Json() {
    }

    /** The field as text; "" when the row or the field is missing or JSON null. */
    static String text(JsonObject o, String f) {
        String v = textOrNull(o, f);
        return v == null ? "" : v;
    }

    /** The field as text; null when the row or the field is missing or JSON null. */
    static String textOrNull(JsonObject o, String f) {
        JsonElement v = o == null ? null : o.get(f);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    /** Copies the named fields of from into to as they are (a missing one as JSON null); answers to. */
    static JsonObject copy(JsonObject to, JsonObject from, String... fields) {
        for (String f : fields) {
            to.add(f, from.get(f));
        }
        return to;
    }

    /** A new object with the named fields of the row as text ("" when the row or a field is missing). */
    static JsonObject texts(JsonObject row, String... fields) {
        JsonObject d = new JsonObject();
        for (String f : fields) {
            d.addProperty(f, text(row, f));
        }
        return d;
    }

    /** Null or "". */
    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** Null, "" or only spaces. */
    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Epoch milliseconds as time text. */
    static String fmt(long ms) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(TIME);
    }

    /** Time text as epoch milliseconds (an hour that comes twice in autumn is read as its later one); 0 when it is not one. */
    static long ms(String time) {
        try {
            return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).withLaterOffsetAtOverlap().toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
