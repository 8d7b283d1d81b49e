package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Picture upload as the app does it: an upload token from the file host (Image/getAppUploadToken,
 * in msg), then the Qiniu SDK's form upload (multipart POST to the root of its zone's upload hosts,
 * fields token, key, file) answered with {key, hash}; the image hosts then serve the stored file
 * under its key. Files are kept in the "uploads" table (base64), so a reset drops them.
 */
final class UploadApi {

    /** The Qiniu SDK 7.3.15 FixedZone.zone0 upload hosts (the first answers; the others are its fall-backs). */
    static final String[] UP_HOSTS = {"upload.qiniup.com", "upload-jjh.qiniup.com", "upload-xs.qiniup.com",
            "up.qiniup.com", "up-jjh.qiniup.com", "up-xs.qiniup.com", "upload.qbox.me", "up.qbox.me"};

    private static final String ACCESS_KEY = "ddj-stub";
    private static final byte[] SECRET = "ddj-stub-upload-secret".getBytes(StandardCharsets.UTF_8);
    private static final String BUCKET = "ddj-image";
    private static final Base64.Encoder B64 = Base64.getUrlEncoder();

    private UploadApi() {
    }

    private static String sign(String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(SECRET, "HmacSHA1"));
        return B64.encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    /** Image/getAppUploadToken: a token for the logged-in user, good for one hour: accessKey:sign:policy. */
    static Object token(Req req) throws Exception {
        req.user();
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", BUCKET);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        String encoded = B64.encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject r = Reply.ok(null);
        r.addProperty("msg", ACCESS_KEY + ":" + sign(encoded) + ":" + encoded);
        return r;
    }

    private static Object error(int code, String msg) {
        JsonObject e = new JsonObject();
        e.addProperty("error", msg);
        return new StubServer.Raw("application/json", e.toString().getBytes(StandardCharsets.UTF_8), code);
    }

    /** POST / on an upload host: checks the token, stores the file under its key, answers {key, hash}. */
    static Object upload(Req req) throws Exception {
        Map<String, byte[]> parts = new HashMap<>();
        String type = String.valueOf(req.header("Content-Type"));
        int b = type.indexOf("boundary=");
        if (!"POST".equals(req.method) || b < 0) {
            return error(400, "multipart form expected");
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        String body = new String(req.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) {
                continue;
            }
            String field = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            parts.put(field, value.getBytes(StandardCharsets.ISO_8859_1));
        }
        String[] token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8).split(":") : new String[0];
        if (token.length != 3 || !ACCESS_KEY.equals(token[0]) || !sign(token[2]).equals(token[1])) {
            return error(401, "bad token");
        }
        JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) {
            return error(401, "token out of date");
        }
        byte[] file = parts.get("file");
        if (file == null || file.length == 0) {
            return error(400, "file is empty");
        }
        // Qiniu hashes files over 4 MB block by block with prefix 0x96; this stub always takes one
        // SHA-1 with 0x16, so such files hash differently.
        String hash = etag(file);
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : hash;
        // This replaces any file under the key. Qiniu, with a token scoped to the bucket alone,
        // refuses a same-named file with other content.
        Store.table("uploads").remove(Store.find("uploads", "key", key));
        JsonObject row = new JsonObject();
        row.addProperty("key", key);
        row.addProperty("hash", hash);
        row.addProperty("data", Base64.getEncoder().encodeToString(file));
        Store.table("uploads").add(row);
        JsonObject reply = new JsonObject();
        reply.addProperty("key", key);
        reply.addProperty("hash", hash);
        return new StubServer.Raw("application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Qiniu's hash of a file up to 4 MB: urlsafe base64 of 0x16 and the file's SHA-1. */
    private static String etag(byte[] file) throws Exception {
        byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(file);
        byte[] tag = new byte[21];
        tag[0] = 0x16;
        System.arraycopy(sha1, 0, tag, 1, 20);
        return B64.encodeToString(tag);
    }

    /** GET an uploaded file on the image hosts: the path is its key. */
    static Object file(Req req) {
        JsonObject row = Store.find("uploads", "key", req.path);
        if (row == null) {
            return error(404, "no such file");
        }
        byte[] data = Base64.getDecoder().decode(row.get("data").getAsString());
        String type = null;
        try {
            type = URLConnection.guessContentTypeFromStream(new java.io.ByteArrayInputStream(data));
        } catch (java.io.IOException ignored) {
            // not readable as a picture: sent as bytes
        }
        return new StubServer.Raw(type == null ? "application/octet-stream" : type, data);
    }
}
