/*
 * Replacement server for the app's backend, which can't be had: it does that backend's work for the
 * app's host names (the test JVM maps them to 127.0.0.1 with -Djdk.net.hosts.file). Plain HTTP on
 * port 80 and HTTPS on 443 (key from -Dstub.keystore), the same routes on both. State comes from one
 * seed file (-Dstub.seed) and every reply is computed from that state and the request.
 * Endpoints live in one class per area (LoginApi, UserApi, ...) and are listed in ROUTES below.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** A route: computes the reply (a JsonElement, or a {@link Raw}) from the request. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A non-JSON reply (images), or one with its own HTTP status (the Qiniu upload API's errors). */
    public static final class Raw {
        final String type;
        final byte[] body;
        final int code;

        public Raw(String type, byte[] body) {
            this(type, body, 200);
        }

        public Raw(String type, byte[] body, int code) {
            this.type = type;
            this.body = body;
            this.code = code;
        }
    }

    /** The loopback address the hosts file maps the app's host names to (-Dstub.addr, default 127.0.0.1). */
    private static final String ADDR = System.getProperty("stub.addr", "127.0.0.1");

    /**
     * The route table: path (without the leading '/') -> handler. A key ending in '/' matches every
     * path under it (the rest is Req.rest). A key "host:path" wins over "path" for that host.
     */
    private static final Map<String, Handler> ROUTES = new LinkedHashMap<>();

    static {
        ROUTES.put("zgt/sendCode", LoginApi::sendCode);
        ROUTES.put("zgt/login", LoginApi::login);
        ROUTES.put("zgt/user/get_user_information", UserApi::userInformation);
        ROUTES.put("user/wxAppLoginPalmHandCommunication", WxLoginApi::wechatLogin);
        ROUTES.put("member/checkUserIsFull", WxLoginApi::checkUser);
        ROUTES.put("message/sendPalmHandCommunicationCode", WxLoginApi::sendCode);
        ROUTES.put("user/verifyMobileIsRegist", WxLoginApi::verifyMobile);
        ROUTES.put("message/inputMobilePalmHandCommunicationSendCode", WxLoginApi::sendCode);
        ROUTES.put("user/mobileLogin", WxLoginApi::phoneLogin);
        ROUTES.put("user/InputMobileNumber", WxLoginApi::bindPhone);
        ROUTES.put("app/member/unsubscribeAccount", AccountApi::unsubscribe);
        ROUTES.put("agreements.example:4.htm", r -> AgreementApi.page("隐私政策",
                "本政策说明我们收集哪些信息：手机号用于登录，店铺与订单信息用于统计与结算。",
                "我们不会向第三方出售您的个人信息；您可在设置中注销账号，注销后信息将被删除。"));
        ROUTES.put("agreements.example:5.htm", r -> AgreementApi.page("用户协议",
                "欢迎使用本应用。登录即表示您同意本协议。",
                "您应妥善保管账号，不得利用本应用从事违法活动；店铺收益按平台规则结算。"));
        ROUTES.put("agreements.example:6.htm", r -> AgreementApi.page("入驻协议",
                "店主入驻须完成实名认证，并保证所填信息真实有效。",
                "入驻后店主按平台规则经营并获得收益，违规经营的店铺将被暂停。"));
        ROUTES.put("zgt/user/get_my_fans", FansApi::myFans);
        ROUTES.put("zgt/user/get_my_recommender", FansApi::myRecommender);
        ROUTES.put("zgt/user/get_my_qr_code", FansApi::myQrCode);
        ROUTES.put("zgt/user/update_my_qr_code", FansApi::updateMyQrCode);
        ROUTES.put("zgt/order/queryShopOrderList", OrderApi::shopOrderList);
        ROUTES.put("zgt/wallet/queryUserBalance", WalletApi::userBalance);
        ROUTES.put("zgt/wallet/querySettlementOrder", WalletApi::settlementOrder);
        ROUTES.put("zgt/wallet/queryNotSettlementOrder", WalletApi::notSettlementOrder);
        ROUTES.put("zgt/wallet/queryUserExpenseList", WalletApi::userExpenseList);
        ROUTES.put("zgt/wallet/queryUserExpenseInfo", WalletApi::userExpenseInfo);
        // middle version: shop home and its screens (ShopApi)
        ROUTES.put("member/user/selectUserMemberInfo", ShopApi::memberInfo);
        ROUTES.put("member/user/selectMemberInfo", ShopApi::identity);
        ROUTES.put("shop/member/getShopHomePageInfo", ShopApi::shopHome);
        ROUTES.put("shop/getShopNoticeContent", ShopApi::latestNotice);
        ROUTES.put("shop/getShopNoticeByPk", ShopApi::notice);
        ROUTES.put("member/userInformation/getIfSignFuzhong", ShopApi::certified);
        ROUTES.put("smallProgram/getQrCodeUrlByAppType", ShopApi::qrUrl);
        ROUTES.put("shop/getSaleByUserIds", ShopApi::customers);
        ROUTES.put("shop/getShopVisitAll", ShopApi::visitCounts);
        ROUTES.put("shop/getShopVisitByNowDay", ShopApi::visitorsToday);
        ROUTES.put("shop/getgShopVisitByThirty", ShopApi::visitorsByDay);
        ROUTES.put("shop/getShopUserManagerListCount", ShopApi::teamCounts);
        ROUTES.put("shop/getShopMemberManagerList", ShopApi::membersPage);
        ROUTES.put("shop/getShopUserManagerList", ShopApi::fansPage);
        ROUTES.put("shop/getShopUserMemberManager4All", ShopApi::search);
        ROUTES.put("shop/getShopUserMemberManager", ShopApi::search);
        ROUTES.put("shop/getSetShop", ShopApi::settings);
        ROUTES.put("shop/setShop", ShopApi::saveSettings);
        // live rooms (LiveApi) and the cover upload (UploadApi)
        ROUTES.put("zgt/live/getMyLiveRoomList", LiveApi::myRooms);
        ROUTES.put("zgt/live/deleteLiveRoom/", LiveApi::deleteRoom);
        ROUTES.put("zgt/live/livePublicOrPrivate/", LiveApi::publicOrPrivate);
        ROUTES.put("zgt/live/getUserLastLiveInfo", LiveApi::lastInfo);
        ROUTES.put("app/live/queryLiveCategoryList", LiveApi::categories);
        ROUTES.put("app/product/search", LiveApi::searchGoods);
        ROUTES.put("zgt/live/createLiveRoom", LiveApi::createRoom);
        ROUTES.put("zgt/live/findUserRoomInfo/", LiveApi::roomInfo);
        ROUTES.put("zgt/live/updateLiveInfo", LiveApi::updateInfo);
        ROUTES.put("zgt/live/startLiveRoom/", LiveApi::startRoom);
        ROUTES.put("zgt/live/getMyLiveGoods/", LiveApi::roomGoods);
        ROUTES.put("zgt/live/addMyLiveGood", LiveApi::addGood);
        ROUTES.put("zgt/live/deleteMyLiveGood", LiveApi::deleteGood);
        ROUTES.put("zgt/live/updateMyLiveGoodPriority", LiveApi::goodsOrder);
        // the live room itself: host, viewers, chat token, goods on screen, close, share QR (LiveShowApi)
        ROUTES.put("app/live/getImTokenByUserId", LiveShowApi::imToken);
        ROUTES.put("app/live/getLiveShowRoom", LiveShowApi::enter);
        ROUTES.put("app/live/getTimeLiveShowRoom", LiveShowApi::poll);
        ROUTES.put("app/live/getLiveHomeGoodList/", LiveShowApi::viewerGoods);
        ROUTES.put("app/live/getQrCodeUrlByAppType", LiveShowApi::qrUrl);
        ROUTES.put("zgt/live/upAndDownGood", LiveShowApi::upAndDown);
        ROUTES.put("zgt/live/closeLiveRoom", LiveShowApi::close);
        ROUTES.put("file.example:Image/getAppUploadToken", UploadApi::token);
        ROUTES.put("file.media.example:Image/getAppUploadToken", UploadApi::token);
        for (String host : UploadApi.UP_HOSTS) {
            ROUTES.put(host + ":", UploadApi::upload);
        }
        ROUTES.put("image.example:AndroidZhibo/", UploadApi::file);
        ROUTES.put("image.media.example:AndroidZhibo/", UploadApi::file);
        ROUTES.put("image.shopapp.example:qr/", Images::qr);
        // middle version: statistics, order lists and detail (StatsApi); old wallet, certification (OldWalletApi)
        ROUTES.put("member/shop/totalSale/getTotalSaleStatistics", r -> StatsApi.sales(r, 0));
        ROUTES.put("member/shop/totalSale/getTodaySaleStatistics", r -> StatsApi.sales(r, 1));
        ROUTES.put("member/shop/totalSale/getSevenDaySaleStatistics", r -> StatsApi.sales(r, 2));
        ROUTES.put("member/shop/totalSale/getMonthSaleStatistics", r -> StatsApi.sales(r, 3));
        ROUTES.put("member/shop/totalAccumulatedIncome", r -> StatsApi.income(r, 0));
        ROUTES.put("member/shop/todayPresentIncome", r -> StatsApi.income(r, 1));
        ROUTES.put("member/shop/sevenDaysIncome", r -> StatsApi.income(r, 2));
        ROUTES.put("member/shop/monthAccumulatedIncome", r -> StatsApi.income(r, 3));
        ROUTES.put("member/shop/totalSale/getSaleOrderList", StatsApi::saleOrders);
        ROUTES.put("member/shop/differentStatusIncomeDetails", StatsApi::differentIncome);
        ROUTES.put("member/shop/getUnsettledOrderlist", StatsApi::unsettledIncome);
        ROUTES.put("member/shop/monthlyStatistics", StatsApi::monthly);
        ROUTES.put("shop/getOrderDetailsShow", StatsApi::orderDetail);
        ROUTES.put("user/lastLogisticMesg", StatsApi::lastLogistics);
        ROUTES.put("shop/getIncomeRemind", StatsApi::incomeRemind);
        ROUTES.put("member/shop/statisticsShopWallet", OldWalletApi::home);
        ROUTES.put("member/gold/getGoldAccountList", OldWalletApi::goldList);
        ROUTES.put("member/shop/getWithdrawRecord", OldWalletApi::withdrawRecords);
        ROUTES.put("member/cash/queryWithDrawBase", OldWalletApi::getAccount);
        ROUTES.put("member/cash/updateWithDrawBase", OldWalletApi::bindAccount);
        ROUTES.put("member/cash/userWithdraw", OldWalletApi::withdraw);
        ROUTES.put("member/userInformation/getFuzhongDetails", OldWalletApi::certification);
        ROUTES.put("member/userInformation/addSignFuzhong", OldWalletApi::certify);
        ROUTES.put("CTS/user.action", OldWalletApi::ctsUser);
    }

    static final Gson GSON = new Gson();
    private static boolean started;

    private StubServer() {
    }

    /**
     * Starts the server once. Returns at once when this class already started it; when the ports are
     * taken (the server runs from another class loader), assumes it is running.
     */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        Store.load(System.getProperty("stub.seed", "stubs/server/seed.json"));
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(ADDR, 80), 0);
            http.createContext("/", StubServer::serve);
            http.start();
        } catch (BindException e) {
            started = true;
            return;
        }
        HttpsServer https = HttpsServer.create(new InetSocketAddress(ADDR, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", StubServer::serve);
        https.start();
        started = true;
        System.out.println("[stub-server] listening on :80 and :443");
    }

    /** For tests: starts the server if needed and puts its state back to the seed data, sessions cleared. */
    public static synchronized void reset() throws Exception {
        start();
        Store.load(System.getProperty("stub.seed", "stubs/server/seed.json"));
    }

    /** For tests: the SMS code last issued for this phone (shared across class loaders). */
    public static String lastCode(String phone) {
        return System.getProperty("stub.sms." + phone);
    }

    private static SSLContext sslContext() throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("stub.keystore", "target/stub-tls.p12"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static String abbrev(String s) {
        return s.length() > 200 ? s.substring(0, 200) + "..." : s;
    }

    private static Handler route(String host, String path) {
        Handler h = ROUTES.get(host + ":" + path);
        if (h == null) {
            h = ROUTES.get(path);
        }
        return h;
    }

    private static void serve(HttpExchange ex) {
        int code = 200;
        Object reply;
        try {
            Req req = new Req(ex);
            Handler h = route(req.host, req.path);
            String prefix = null;
            if (h == null) {
                for (String key : ROUTES.keySet()) {
                    String p = key.startsWith(req.host + ":") ? key.substring(req.host.length() + 1) : key;
                    if (p.endsWith("/") && req.path.startsWith(p) && (prefix == null || p.length() > prefix.length())) {
                        prefix = p;
                        h = ROUTES.get(key);
                    }
                }
                if (prefix != null) {
                    req.rest = req.path.substring(prefix.length());
                }
            }
            if (h == null && req.path.matches(".*\\.(png|jpg|jpeg)$")) {
                h = Images::image;
            }
            if (h == null) {
                code = 404;
                reply = Reply.fail(404, "接口不存在: " + req.path);
            } else {
                synchronized (Store.class) {
                    reply = h.handle(req);
                }
            }
        } catch (Reply.Unauthorized e) {
            reply = Reply.fail(401, "登录已失效，请重新登录");
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.fail(500, "服务器异常: " + e);
        }
        try {
            byte[] body;
            String type;
            if (reply instanceof Raw) {
                body = ((Raw) reply).body;
                type = ((Raw) reply).type;
                code = ((Raw) reply).code;
            } else {
                body = GSON.toJson((JsonElement) reply).getBytes(StandardCharsets.UTF_8);
                type = "application/json;charset=utf-8";
            }
            System.out.println("[stub-server] " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> "
                    + (reply instanceof Raw ? type : abbrev(new String(body, StandardCharsets.UTF_8))));
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }
}
