package stubserver;

import com.google.gson.JsonObject;

/** Account cancellation (app/member/unsubscribeAccount). */
final class AccountApi {

    private AccountApi() {
    }

    /**
     * Cancels the token's account: all its sessions end and its login phone is taken off the row,
     * so neither an SMS code nor a login is granted for it any more.
     */
    static Object unsubscribe(Req req) {
        JsonObject u = req.user();
        Store.dropSessions(u.get("userId").getAsString());
        u.remove("phone");
        return Reply.ok(null);
    }
}
