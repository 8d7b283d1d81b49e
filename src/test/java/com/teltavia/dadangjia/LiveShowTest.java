package com.teltavia.dadangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomBuy;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomFollow;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomLike;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomShare;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomThanks;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomUserQuit;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomWatch;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomWelcome;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.activity.live.PlayBackVideoAct;
import com.teltavia.dadangjia.ui.activity.live.S2Act;
import com.teltavia.dadangjia.utils.BaseUtils;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.DoubleUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/** Hosting a live room, replaying / viewing one, its share poster; against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class LiveShowTest {

    /** the seed's live room 302 of user 10001 (shop 林记杂货铺) and its chat room */
    private static final String LIVE = "夏日好物直播";
    private static final String LIVE_CHAT = "live_room_302";

    private final List<RongIMClient> members = new ArrayList<>();

    @Before
    public void login() throws Exception {
        Host.loginAs("13800000001");
        shadowOf(Host.app()).grantPermissions(Constants.PERMISSIONS_LIVE);
        shadowOf(Host.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void leaveChat() {
        members.forEach(RongIMClient::disconnect);
    }

    /** Home -> my rooms -> the row with this title; the screen it opens. */
    private static Activity openRoom(String title) {
        Activity home = Host.launch("ui.MainActivity");
        assertTrue(Host.waitFor(() -> CommonUtils.getUserSession(home) != null, 5000));
        home.findViewById(R.id.tv_live).performClick();
        ListView list = Host.follow().findViewById(R.id.mylist);
        assertTrue(Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 5000));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView t = row.findViewById(R.id.title);
            if (t != null && title.contentEquals(t.getText())) {
                row.findViewById(R.id.item_L).performClick();
                return Host.follow();
            }
        }
        throw new AssertionError("no room " + title);
    }

    /** Another member of a chat room, keeping what reaches it. */
    private RongIMClient member(String userId, String room, List<Message> got) {
        RongIMClient m = RongIMClient.connectMember(userId);
        m.setReceiveListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                got.add(message);
                return false;
            }
        });
        m.joinChatRoom(room, 30, null);
        members.add(m);
        return m;
    }

    private static void send(RongIMClient from, String room, MessageContent content) {
        from.sendMessage(Message.obtain(room, Conversation.ConversationType.CHATROOM, content), null, null, null);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The chat lines as shown: name, content and which of the follow / share buttons show. */
    private static List<String> lines(Activity room) {
        ListView list = room.findViewById(R.id.list_message);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            String name = row.findViewById(R.id.tv_msg_name).getVisibility() == View.VISIBLE ? text(row, R.id.tv_msg_name) : "";
            out.add(name + text(row, R.id.tv_msg_content)
                    + (row.findViewById(R.id.tv_msg_follow).getVisibility() == View.VISIBLE ? " [关注]" : "")
                    + (row.findViewById(R.id.tv_msg_share).getVisibility() == View.VISIBLE ? " [分享]" : ""));
        }
        return out;
    }

    private static void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** A session of another seed user, over the app's login URLs (the app's own session stays). */
    private static String tokenOf(String phone) throws Exception {
        http("POST", Urls.getPhoneCode() + "?telPhone=" + phone, null);
        return http("POST", Urls.getLogin() + "?telPhone=" + phone + "&verifyCode=" + stubserver.StubServer.lastCode(phone), null)
                .getAsJsonObject("data").get("token").getAsString();
    }

    private static JsonObject http(String method, String url, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** My rooms -> the live room: countdown then push to its stream URL, chat both ways, room info and its poll, close. */
    @Test
    public void hostCountsDownPushesChatsAndClosesTheRoom() throws Exception {
        List<Message> got = new ArrayList<>();
        RongIMClient viewer = member("20001", LIVE_CHAT, got);
        S2Act host = (S2Act) openRoom(LIVE);
        MediaStreamingManager push = ReflectionHelpers.getField(host, "mMediaStreamingManager");
        assertTrue(Host.waitFor(() -> "3".equals(text(host, R.id.showtimetext)), 3000));
        assertFalse(push.isStreaming());
        assertTrue(Host.waitFor(push::isStreaming, 6000));
        assertEquals(View.GONE, host.findViewById(R.id.showtimetext).getVisibility());
        assertEquals("rtmp://pili-publish.live.example/ddj/room302",
                ((StreamingProfile) ReflectionHelpers.getField(host, "mProfile")).getPublishUrl());

        // room info; the host's welcomes reach the viewer once it joined the chat
        assertEquals("林小林", text(host, R.id.name));
        assertEquals("人气：56", text(host, R.id.count));
        assertEquals("2", text(host, R.id.goodcount));
        assertTrue(Host.waitFor(() -> got.size() == 2, 5000));
        assertEquals("林记杂货铺", ((ChatroomWelcome) got.get(1).getContent()).getExtra());
        assertEquals("10001", got.get(1).getSenderUserId());
        later(1);
        assertEquals(List.of(host.getString(R.string.im_welcome), "林记杂货铺 进入直播间"), lines(host));

        // a viewer's text shows; the host's text reaches the viewer and shows once
        TextMessage hello = TextMessage.obtain("主播好");
        hello.setExtra("王小丫");
        send(viewer, LIVE_CHAT, hello);
        Host.idle();
        EditText edit = host.findViewById(R.id.send_edit);
        edit.setText("欢迎大家");
        edit.onEditorAction(edit.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        Host.idle();
        assertEquals(List.of("王小丫：主播好", "林记杂货铺：欢迎大家"), lines(host).subList(2, lines(host).size()));
        assertEquals("欢迎大家", ((TextMessage) got.get(2).getContent()).getContent());

        // another user enters the room: the 5 s poll shows the new count
        String amei = tokenOf("13800000002");
        http("GET", Urls.getLiveShowRoom() + "?roomId=302", amei);
        later(5);
        assertTrue(Host.waitFor(() -> "人气：57".equals(text(host, R.id.count)), 5000));

        // close: confirmed, the server ends the room, the push stops, the end panel shows how long it ran
        host.findViewById(R.id.lay_quit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(Host.waitFor(() -> host.findViewById(R.id.showend).getVisibility() == View.VISIBLE, 5000));
        assertFalse(push.isStreaming());
        JsonObject room = http("GET", Urls.getLiveShowRoom() + "?roomId=302", amei).getAsJsonObject("data");
        assertEquals(0, room.get("state").getAsInt());
        assertTrue(room.get("ifOver").getAsBoolean());
        assertEquals("直播时长：" + room.get("liveTime").getAsString(), text(host, R.id.endtime));
        // the seed room went live 25 minutes before the server loaded it
        assertTrue(room.get("liveTime").getAsString(), room.get("liveTime").getAsString().matches("00:2[56]:\\d\\d"));
    }

    /** The goods bag: one good explained and one waiting at most; a third taken up (confirmed) moves them on. */
    @Test
    public void goodsGoOnAndOffScreen() throws Exception {
        http("POST", Urls.addMyLiveGood() + "?roomId=302&spuId=101", CommonUtils.getToken(Host.app()));
        S2Act host = (S2Act) openRoom(LIVE);
        assertTrue(Host.waitFor(() -> "3".equals(text(host, R.id.goodcount)), 5000));
        host.findViewById(R.id.goods_bag).performClick();
        assertTrue(Host.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("lose") != null
                && host.getselectList().size() == 3, 5000));
        Host.idle();

        tap(host, 0);
        assertEquals(List.of("当前讲解 ¥64"), explained(host));
        tap(host, 1);
        assertEquals(List.of("当前讲解 ¥64", "下件讲解 ¥29.9"), explained(host));
        // both places taken: the third asks first, then the explained one goes off
        goodsRow(host, 2).findViewById(R.id.tv_shangping).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定上屏", text(ask.getWindow().getDecorView(), R.id.tv_ok));
        ask.findViewById(R.id.tv_ok).performClick();
        assertTrue(Host.waitFor(() -> explained(host).equals(List.of("当前讲解 ¥29.9", "下件讲解 ¥19.9")), 5000));
        assertEquals(List.of("上屏", "下屏", "下屏"), buttons(host));
        // the explained one goes off: the waiting one is explained
        tap(host, 1);
        assertEquals(List.of("当前讲解 ¥19.9"), explained(host));
        assertEquals(List.of("上屏", "上屏", "下屏"), buttons(host));
    }

    private static View goodsRow(S2Act host, int i) {
        ListView list = ((View) host.getSupportFragmentManager().findFragmentByTag("lose").getView())
                .findViewById(R.id.follow_list);
        return host.getFollowAdapter().getView(i, null, list);
    }

    /** Taps 上屏 / 下屏 on row i and waits for the server's answer to reach the list. */
    private static void tap(S2Act host, int i) {
        List<String> before = buttons(host);
        goodsRow(host, i).findViewById(R.id.tv_shangping).performClick();
        assertTrue(Host.waitFor(() -> !buttons(host).equals(before), 5000));
    }

    private static List<String> buttons(S2Act host) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < host.getselectList().size(); i++) {
            out.add(text(goodsRow(host, i), R.id.tv_shangping));
        }
        return out;
    }

    private static List<String> explained(Activity room) {
        ListView list = room.findViewById(R.id.list_explain);
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            out.add(text(row, R.id.tv_title) + " " + text(row, R.id.price));
        }
        return out;
    }

    /** My rooms -> an ended room: the replay plays, its goods list, and other members' messages as rows by type. */
    @Test
    public void replayPlaysListsGoodsAndShowsChatByType() {
        List<Message> got = new ArrayList<>();
        RongIMClient viewer = member("20001", "live_room_301", got);
        PlayBackVideoAct replay = (PlayBackVideoAct) openRoom("五一特产专场");
        assertTrue(Host.waitFor(() -> replay.findViewById(R.id.loading_R).getVisibility() == View.GONE, 3000));
        assertEquals(View.GONE, replay.findViewById(R.id.zhongduan).getVisibility());
        assertTrue(Host.waitFor(() -> "2".equals(text(replay, R.id.goodcount)), 5000));
        assertTrue(Host.waitFor(() -> replay.getselectList().size() == 2, 5000));
        assertEquals("东北特产 五常大米 5kg", replay.getselectList().get(0).getSpuTitle());
        assertEquals(View.GONE, replay.findViewById(R.id.usershowend).getVisibility());

        // every message type a member sends shows as its row; the generic welcome and a purchase add none
        assertTrue(Host.waitFor(() -> got.size() == 2, 5000));
        later(1);
        int own = lines(replay).size();
        ChatroomWelcome generic = new ChatroomWelcome();
        generic.setExtra(replay.getString(R.string.im_welcome));
        send(viewer, "live_room_301", generic);
        ChatroomLike like = new ChatroomLike();
        like.setCounts(3);
        for (MessageContent c : List.of(TextMessage.obtain("好看"), like, new ChatroomWelcome(), new ChatroomFollow(),
                new ChatroomWatch(), new ChatroomShare(), new ChatroomThanks(), new ChatroomBuy(), new ChatroomUserQuit())) {
            ReflectionHelpers.callInstanceMethod(c, "setExtra", ReflectionHelpers.ClassParameter.from(String.class, "王小丫"));
            send(viewer, "live_room_301", c);
        }
        Host.idle();
        assertEquals(List.of("王小丫：好看", "王小丫 给主播点了3个赞", "王小丫 进入直播间", "王小丫 关注了主播 [关注]",
                "王小丫 谢谢主播的“观看有礼”奖励，么么哒～", "王小丫 分享了该直播间到 [分享]",
                "王小丫 谢谢主播给的“分享有礼”奖励", "王小丫 退出直播间"), lines(replay).subList(own, lines(replay).size()));
    }

    /** A shared link opens the viewer: a live room plays on; an ended one shows the end panel. */
    @Test
    public void linkOpensTheViewerAndAnEndedRoomShowsItsEndPanel() throws Exception {
        Host.loginAs("13800000002");
        Activity home = Host.launch("ui.MainActivity");
        assertTrue(Host.waitFor(() -> CommonUtils.getUserSession(home) != null, 5000));
        String link = "dadangjia://live?rtmpplayURL=rtmp%3A%2F%2Fpili-live-rtmp.live.example%2Fddj%2Froom{id}&roomId={id}"
                + "&userId=10001&imId=live_room_{id}&shopName=%E6%9E%97%E8%AE%B0%E6%9D%82%E8%B4%A7%E9%93%BA&title=t";
        List<Message> got = new ArrayList<>();
        member("20001", LIVE_CHAT, got);
        Activity live = Host.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link.replace("{id}", "302"))));
        assertTrue(live instanceof PlayBackVideoAct);
        PLVideoView player = live.findViewById(R.id.myplayvideo);
        assertTrue(Host.waitFor(() -> "人气：57".equals(text(live, R.id.count)), 5000));
        later(2);
        assertTrue(player.isPlaying());
        assertEquals(View.GONE, live.findViewById(R.id.usershowend).getVisibility());
        // the viewer's text, sent with the keyboard's action key, reaches the room's other member
        EditText edit = live.findViewById(R.id.send_edit);
        edit.setText("主播好");
        edit.onEditorAction(edit.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        assertTrue(Host.waitFor(() -> got.stream().anyMatch(m -> m.getContent() instanceof TextMessage
                && "主播好".equals(((TextMessage) m.getContent()).getContent())), 5000));
        // a brief network drop: the room is asked for again 2 s later, without holding up the main thread
        View cut = live.findViewById(R.id.zhongduan);
        cut.setVisibility(View.VISIBLE);
        ((PlayBackVideoAct) live).onError(PLOnErrorListener.ERROR_CODE_IO_ERROR);
        assertEquals(View.VISIBLE, cut.getVisibility());
        later(2);
        assertEquals(View.GONE, cut.getVisibility());

        Activity ended = Host.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link.replace("{id}", "301"))));
        assertTrue(Host.waitFor(() -> ended.findViewById(R.id.usershowend).getVisibility() == View.VISIBLE, 5000));
        assertEquals("直播时长：01:32:10", text(ended, R.id.userendtime));
        assertEquals("林记杂货铺", text(ended, R.id.userendusername));
        assertFalse(((PLVideoView) ended.findViewById(R.id.myplayvideo)).isPlaying());
    }

    /** A link with no room number, no link at all, or extras without the room: the viewer closes at once. */
    @Test
    public void aViewerWithoutARoomToShowClosesAtOnce() {
        String link = "dadangjia://live?rtmpplayURL=rtmp%3A%2F%2Fpili-live-rtmp.live.example%2Fddj%2Froom302&userId=10001&roomId=";
        for (Intent intent : List.of(new Intent(Intent.ACTION_VIEW, Uri.parse(link + "abc")),
                new Intent(Host.app(), PlayBackVideoAct.class),
                new Intent(Host.app(), PlayBackVideoAct.class).putExtra("stream_publish_url", "rtmp://pili-live-rtmp.live.example/ddj/room302"))) {
            ActivityController<PlayBackVideoAct> viewer = Robolectric.buildActivity(PlayBackVideoAct.class, intent).setup();
            later(1);
            assertTrue(viewer.get().isFinishing());
            viewer.pause().stop().destroy();
        }
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** Share -> poster with the room's QR code from the server, saved to the gallery; WeChat share without WeChat. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "xxhdpi")
    public void posterWithTheRoomsQrIsSavedAndWechatShareNeedsWechat() {
        S2Act host = (S2Act) openRoom(LIVE);
        host.findViewById(R.id.share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.findhaibao).performClick();
        Dialog poster = ShadowDialog.getLatestDialog();
        ImageView qr = poster.findViewById(R.id.erweima);
        assertTrue(Host.waitFor(() -> qr.getDrawable() != null, 5000));
        assertEquals("夏日好物直播", text(poster.getWindow().getDecorView(), R.id.usertile));
        poster.findViewById(R.id.xiazai_L).performClick();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "globaltime").listFiles();
        assertEquals(1, saved.length);
        // the saved poster's code names the room's mini-program page
        String[] code = new String[1];
        CodeUtils.analyzeBitmap(saved[0].getPath(), new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap bitmap, String result) {
                code[0] = result;
            }

            @Override
            public void onAnalyzeFailed() {
                code[0] = "";
            }
        });
        assertTrue(code[0], code[0].startsWith(Constants.liveMini_live + "?scene=302-"));

        poster.findViewById(R.id.wechat_L).performClick();
        // the poster goes to the WeChat SDK, which finds no WeChat app here
        assertTrue(Host.waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.startsWith("sendReq failed")), 5000));
    }

    /** The room's popularity count and the goods prices are cut or rounded on their written decimals. */
    @Test
    public void popularityAndGoodsPricesRoundOnTheirWrittenDecimals() {
        assertEquals("1.7w", BaseUtils.getVisitorNum(17000));
        assertEquals("1.01", DoubleUtils.doubleToString2(1.005));
    }
}
