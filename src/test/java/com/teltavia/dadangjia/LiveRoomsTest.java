/*
 * Robolectric tests for the live-room flow: listing the user's rooms, opening a room by its state,
 * deleting, creating a room with a cover and goods, editing it, keeping the goods order, and
 * starting the live. Screens are driven with clicks, hand-built touch events and delivered
 * activity results. Each outcome is checked on screen and also in the server's data through
 * stubserver.Store, using room() and roomGoods(). Activities are chained with Host.follow; setUp
 * grants the live permissions and clears the started-activity queue, so every test begins with no
 * prompt and no leftover starts.
 */
package com.teltavia.dadangjia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.bean.new_.live.ZhiboVisiterListBean;
import com.teltavia.dadangjia.bean.new_.live.ZhuBoCreateBean;
import com.teltavia.dadangjia.ui.MainActivity;
import com.teltavia.dadangjia.ui.activity.live.LivePreviewActivity;
import com.teltavia.dadangjia.ui.activity.live.MyLiveActivity;
import com.teltavia.dadangjia.ui.activity.live.PlayBackVideoAct;
import com.teltavia.dadangjia.ui.activity.live.S2Act;
import com.teltavia.dadangjia.ui.activity.live.UpdateZhiBoGoodsAct;
import com.teltavia.dadangjia.ui.activity.live.UpdateZhiBoSettingAct;
import com.teltavia.dadangjia.ui.activity.live.ZhiBoBookSucessAct;
import com.teltavia.dadangjia.ui.activity.live.ZhiBoGoodsAct;
import com.teltavia.dadangjia.ui.activity.live.ZhiBoSettingAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.Store;

/** My live rooms, creating one, its booking-done screen, editing it, preview and start. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomsTest {

    @Before
    public void setUp() throws Exception {
        Host.loginAs("13800000001");
        // previewThenStartTheLive revokes these permissions and grants them again inside the test.
        shadowOf(Host.app()).grantPermissions(Constants.PERMISSIONS_LIVE);
        shadowOf(Host.app()).clearNextStartedActivities();
    }

    private static JsonObject room(int id) {
        // Looks the room up by its id given as a string; the result is null once the room has been
        // deleted, which the delete tests assert.
        return Store.find("liveRooms", "id", String.valueOf(id));
    }

    private static List<Integer> roomGoods(int id) {
        // Keeps the stored order of the goods array, so comparing with List.of also checks the
        // order, not only which goods are there.
        List<Integer> ids = new ArrayList<>();
        for (JsonElement g : room(id).getAsJsonArray("goods")) {
            ids.add(g.getAsJsonObject().get("spuId").getAsInt());
        }
        return ids;
    }

    private static void click(View v) {
        // performClick returns true only when a click listener ran, so a view with no listener
        // fails here; idling then runs the work the click posted.
        assertTrue(v.performClick());
        Host.idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static ListView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Row i of a list as it is shown on the screen. */
    private static View row(ListView list, int i) {
        // Waits up to 3 s for rows without asserting. A position outside the visible range is
        // scrolled in with setSelection, and the child index is the position minus the first
        // visible one; for example, position 10 with first visible 4 gives child 6.
        Host.waitFor(() -> list.getChildCount() > 0, 3000);
        if (i < list.getFirstVisiblePosition() || i > list.getLastVisiblePosition()) {
            list.setSelection(i);
            Host.idle();
        }
        return list.getChildAt(i - list.getFirstVisiblePosition());
    }

    /** My rooms, opened from home as the user does. */
    private static MyLiveActivity myRooms() {
        Activity home = Host.launch(new Intent(Host.app(), MainActivity.class));
        View entry = home.findViewById(R.id.tv_live);
        // The entry tile is clicked only once it is shown, because the home page builds it after
        // launch.
        assertTrue(Host.waitFor(() -> entry.isShown(), 5000));
        click(entry);
        MyLiveActivity rooms = (MyLiveActivity) Host.follow();
        ListView list = list(rooms, R.id.mylist);
        // Waits for at least one room, so callers can read rows right away.
        assertTrue(Host.waitFor(() -> list.getAdapter().getCount() > 0, 5000));
        return rooms;
    }

    /** Answers the PictureSelector stand-in's picker with a new PNG file. */
    private static File pickCover(Activity screen, int color) throws Exception {
        // Takes the for-result start off the queue and requires request code 188 on it.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(188, picker.requestCode);
        File png = new File(screen.getCacheDir(), "cover_" + color + ".png");
        // A 32x32 bitmap filled with the given colour, named after that colour, so each test's
        // cover has its own file name and bytes.
        Bitmap bmp = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Clears the queue before the result is delivered, so later checks see only starts made
        // after the pick.
        shadowOf(Host.app()).clearNextStartedActivities();
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // the screen takes the cover's address when the SDK reports the upload done
        Field bean = screen.getClass().getDeclaredField("createBean");
        bean.setAccessible(true);
        assertTrue(Host.waitFor(() -> {
            try {
                String cover = ((ZhuBoCreateBean) bean.get(screen)).coverImg;
                return cover != null && cover.endsWith("/AndroidZhibo/" + png.getName());
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }, 8000));
        // The server must also hold an upload record under the same key.
        assertTrue(Store.find("uploads", "key", "AndroidZhibo/" + png.getName()) != null);
        return png;
    }

    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Searches the add-goods page for a word and waits for the first page. */
    private static ListView search(Activity screen, String word) {
        // Types the word and fires the IME search action on the box; the wait requires at least
        // one result before the list is returned.
        EditText box = screen.findViewById(R.id.edit_search);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView results = screen.findViewById(R.id.mylist1);
        assertTrue(Host.waitFor(() -> results.getAdapter().getCount() > 0, 5000));
        return results;
    }

    /** The room's goods list of the goods screen, once it shows count goods. */
    private static ListView chosenGoods(Activity screen, int count) {
        // The list is looked up again on every poll, because it may not exist, or may have no
        // adapter yet, when polling starts.
        assertTrue(Host.waitFor(() -> {
            ListView l = screen.findViewById(R.id.follow_list);
            return l != null && l.getAdapter() != null && l.getAdapter().getCount() == count;
        }, 5000));
        return screen.findViewById(R.id.follow_list);
    }

    /** Pulls a pull-to-refresh list up past its foot: load more. */
    private static void pullUp(ListView list) {
        // Scrolls to the last row, then plays a down-move-up gesture on the list's parent, from
        // its centre upward by 150 dp (150 × density px, for example 300 px at density 2.0).
        list.setSelection(list.getAdapter().getCount() - 1);
        Host.idle();
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        float d = 150 * layout.getResources().getDisplayMetrics().density;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - d, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - d, 0));
        Host.idle();
    }

    /** Long-presses row from of a drag-sort list and releases it over row to. */
    private static void drag(ListView list, int from, int to) {
        // Presses at the centre of row from, lets the main looper run 100 ms past the long-press
        // timeout so the drag starts, then releases at the centre of row to, with no move events
        // between.
        View a = row(list, from);
        View b = row(list, to);
        long t = SystemClock.uptimeMillis();
        float x = a.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, a.getTop() + a.getHeight() / 2f, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, b.getTop() + b.getHeight() / 2f, 0));
        Host.idle();
    }

    /** Hands a finished screen's result to the screen that started it for a result. */
    private static void returnResult(Activity from, Activity to) {
        // Robolectric does not send the result back by itself here: the finished screen's own
        // intent, result code and result data are delivered to the screen that started it.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        Host.idle();
    }

    @Test
    public void myRoomsListTheUsersRoomsAndChangeThemOnTheServer() {
        MyLiveActivity rooms = myRooms();
        ListView list = list(rooms, R.id.mylist);
        // newest first: 303 booked, 302 live, 301 ended; 10002's room is not listed
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("中秋特产预告", ((TextView) row(list, 0).findViewById(R.id.title)).getText().toString());
        assertTrue(row(list, 0).findViewById(R.id.books).isShown());
        assertTrue(row(list, 1).findViewById(R.id.zhibo).isShown());
        assertTrue(row(list, 2).findViewById(R.id.huifang).isShown());

        click(row(list, 0).findViewById(R.id.tv_private));
        // The label changes once the server has accepted the toggle, and the stored record then
        // has isPublic set to 1.
        assertTrue(Host.waitFor(() -> "设为 仅分 享可见".equals(((TextView) row(list, 0).findViewById(R.id.tv_private)).getText().toString()), 5000));
        assertEquals(1, room(303).get("isPublic").getAsInt());

        click(row(list, 2).findViewById(R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel)); // "删除"
        assertTrue(Host.waitFor(() -> list.getAdapter().getCount() == 2, 5000));
        assertNull(room(301));
    }

    @Test
    public void aRoomOpensTheScreenItsStateNames() {
        ListView list = list(myRooms(), R.id.mylist);
        click(row(list, 0).findViewById(R.id.item_L));
        // Booked room 303 opens the booking-done screen with its id, fromLiveList and the room as
        // the open extra. Live room 302 opens S2Act with its publish URL and its list bean. Ended
        // room 301 opens PlayBackVideoAct with its playback URL.
        Intent booked = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(ZhiBoBookSucessAct.class.getName(), booked.getComponent().getClassName());
        assertEquals(303, booked.getIntExtra("id", 0));
        assertTrue(booked.getBooleanExtra("fromLiveList", false));
        assertEquals("中秋特产预告", ((ZhuBoCreateBean) booked.getSerializableExtra("open")).title);

        click(row(list, 1).findViewById(R.id.item_L));
        Intent live = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(S2Act.class.getName(), live.getComponent().getClassName());
        assertEquals("rtmp://pili-publish.live.example/ddj/room302", live.getStringExtra("stream_publish_url"));
        assertEquals(302, ((ZhiboVisiterListBean.DataBean.ListBean) live.getParcelableExtra("roomboby")).id);

        click(row(list, 2).findViewById(R.id.item_L));
        Intent ended = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(PlayBackVideoAct.class.getName(), ended.getComponent().getClassName());
        assertEquals("https://pili-playback.live.example/ddj/room301.m3u8", ended.getStringExtra("stream_publish_url"));
    }

    @Test
    public void deleteAsksFirstAndNeverTakesALiveRoom() {
        ListView list = list(myRooms(), R.id.mylist);
        click(row(list, 1).findViewById(R.id.tv_delete)); // 302 is live: no question, nothing sent
        assertNull(ShadowDialog.getLatestDialog());
        click(row(list, 0).findViewById(R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok)); // "我再想想"
        click(row(list, 0).findViewById(R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel)); // "删除"
        assertTrue(Host.waitFor(() -> list.getAdapter().getCount() == 2, 5000));
        assertNull(room(303));
        // Only user 10001's rooms are counted: 303 is gone while the live room 302 remains, so 2
        // rooms are left.
        assertEquals(2, Store.where("liveRooms", "userId", "10001").size());
    }

    @Test
    public void createARoomWithAPickedCoverAndChosenGoods() throws Exception {
        MyLiveActivity rooms = myRooms();
        click(rooms.findViewById(R.id.open));
        ZhiBoSettingAct setting = (ZhiBoSettingAct) Host.follow();
        TextView title = setting.findViewById(R.id.title);
        TextView category = setting.findViewById(R.id.tv_category);
        // filled from the last room (303) and the categories
        assertTrue(Host.waitFor(() -> "美食生鲜".equals(category.getText().toString()), 5000));
        assertEquals("中秋特产预告", title.getText().toString());
        click(setting.findViewById(R.id.addimage));
        File png = pickCover(setting, 0xFF3366CC);
        title.setText("年货节特产直播");
        click(setting.findViewById(R.id.next));

        ZhiBoGoodsAct goods = (ZhiBoGoodsAct) Host.follow();
        String cover = ((ZhuBoCreateBean) goods.getIntent().getSerializableExtra("open")).coverImg;
        // The cover URL ends with the upload key, and fetching it returns exactly the bytes of the
        // picked PNG.
        assertEquals("https://image.example/AndroidZhibo/" + png.getName(), cover);
        assertArrayEquals(Files.readAllBytes(png.toPath()), fetch(cover));
        click(goods.findViewById(R.id.goodadd));
        ListView results = search(goods, "特产");
        // The first search page holds 10 results; the pull up loads an 11th, so row 10 exists for
        // the second pick.
        assertEquals(10, results.getAdapter().getCount());
        pullUp(results);
        assertTrue(Host.waitFor(() -> results.getAdapter().getCount() == 11, 5000));
        click(row(results, 0).findViewById(R.id.update));
        click(row(results, 10).findViewById(R.id.update));
        // Each add adds one to the chosen count, so two picks show 2.
        assertEquals("2", ((TextView) goods.findViewById(R.id.count)).getText().toString());
        click(goods.findViewById(R.id.open));

        assertTrue(Host.waitFor(() -> shadowOf(Host.app()).peekNextStartedActivity() != null, 5000));
        ZhiBoBookSucessAct done = (ZhiBoBookSucessAct) Host.follow();
        // The new room's id comes from the extra; a new room is stored with state 1, the state the
        // list shows as booked.
        int id = done.getIntent().getIntExtra("id", 0);
        JsonObject created = room(id);
        assertEquals(1, created.get("state").getAsInt());
        assertEquals(cover, created.get("coverImg").getAsString());
        assertEquals(List.of(111, 101), roomGoods(id));
        TextView shown = done.findViewById(R.id.tv_book_title);
        assertTrue(Host.waitFor(() -> "年货节特产直播".equals(shown.getText().toString()), 5000));

        // back: my rooms, with the new room first, booked
        done.onBackPressed();
        Activity again = Host.follow();
        ListView list = list(again, R.id.mylist);
        // The list now holds 4 rooms, with the new one first.
        assertTrue(Host.waitFor(() -> list.getAdapter().getCount() == 4, 5000));
        assertEquals("年货节特产直播", ((TextView) row(list, 0).findViewById(R.id.title)).getText().toString());
        assertTrue(row(list, 0).findViewById(R.id.books).isShown());
        // three rooms booked or live: no more may be opened
        click(again.findViewById(R.id.open));
        // A null here means the tap started no screen at all.
        assertNull(shadowOf(Host.app()).getNextStartedActivity());
    }

    @Test
    public void createIsRefusedWithoutCoverOrTitle() throws Exception {
        Host.loginAs("13812345678"); // no room yet: nothing to fill the form from
        // Launched directly with an empty publish URL and id 0, so there is no earlier room for
        // the form to copy.
        ZhiBoSettingAct setting = (ZhiBoSettingAct) Host.launch(new Intent(Host.app(), ZhiBoSettingAct.class)
                .putExtra("stream_publish_url", "").putExtra("id", 0));
        TextView title = setting.findViewById(R.id.title);
        title.setText("新店开张");
        click(setting.findViewById(R.id.next));
        // The cover is checked before the title, so with both missing only the cover toast
        // appears.
        assertEquals("请选择封面", toast());
        click(setting.findViewById(R.id.showimage));
        pickCover(setting, 0xFF22AA66);
        title.setText("");
        click(setting.findViewById(R.id.next));
        assertEquals("请填写标题", toast());
        assertNull(shadowOf(Host.app()).getNextStartedActivity());
    }

    @Test
    public void editABookedRoomsInfoAndGoods() throws Exception {
        ListView rows = list(myRooms(), R.id.mylist);
        click(row(rows, 0).findViewById(R.id.item_L));
        ZhiBoBookSucessAct done = (ZhiBoBookSucessAct) Host.follow();
        TextView shown = done.findViewById(R.id.tv_book_title);
        assertTrue(Host.waitFor(() -> "中秋特产预告".equals(shown.getText().toString()), 5000));
        click(done.findViewById(R.id.tv_book_edit));

        UpdateZhiBoSettingAct edit = (UpdateZhiBoSettingAct) Host.follow();
        TextView title = edit.findViewById(R.id.title);
        assertEquals("中秋特产预告", title.getText().toString());
        click(edit.findViewById(R.id.showimage));
        File png = pickCover(edit, 0xFFCC3344);
        title.setText("中秋特产专场");
        // Next saves the room before opening the goods screen, so the record is read once that
        // start has been queued.
        click(edit.findViewById(R.id.next));
        assertTrue(Host.waitFor(() -> shadowOf(Host.app()).peekNextStartedActivity() != null, 5000));
        JsonObject r = room(303);
        assertEquals("中秋特产专场", r.get("title").getAsString());
        assertEquals("https://image.media.example/AndroidZhibo/" + png.getName(), r.get("coverImg").getAsString());
        assertArrayEquals(Files.readAllBytes(png.toPath()), fetch(r.get("coverImg").getAsString()));

        UpdateZhiBoGoodsAct goods = (UpdateZhiBoGoodsAct) Host.follow();
        ListView chosen = chosenGoods(goods, 3);
        // The goods start as 105, 103, 109; dragging the first row onto the last gives 103, 109,
        // 105.
        drag(chosen, 0, 2);
        assertTrue(Host.waitFor(() -> roomGoods(303).equals(List.of(103, 109, 105)), 5000));
        click(goods.findViewById(R.id.goodadd));
        ListView results = search(goods, "大米");
        // A goods item added from the search goes to the front: 101, 103, 109, 105.
        click(row(results, 0).findViewById(R.id.update));
        assertTrue(Host.waitFor(() -> roomGoods(303).equals(List.of(101, 103, 109, 105)), 5000));
        click(row(chosen, 2).findViewById(R.id.dd_delete)); // 109, after a yes
        // In this delete dialog tv_ok confirms, so 109 is removed and 101, 103, 105 remain.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertTrue(Host.waitFor(() -> chosen.getAdapter().getCount() == 3, 5000));
        assertEquals(List.of(101, 103, 105), roomGoods(303));

        // Finishing the goods screen sets its result; the results are then handed back step by
        // step, goods to edit and edit to booking-done, which shows the new title.
        click(goods.findViewById(R.id.open));
        returnResult(goods, edit);
        returnResult(edit, done);
        assertTrue(Host.waitFor(() -> "中秋特产专场".equals(shown.getText().toString()), 5000));
    }

    @Test
    public void theGoodsOrderIsKeptByTheServer() {
        // Launched directly with an empty bean and id 303, so the chosen goods come only from the
        // server.
        Intent intent = new Intent(Host.app(), UpdateZhiBoGoodsAct.class).putExtra("bean", new ZhuBoCreateBean()).putExtra("id", 303);
        ListView chosen = chosenGoods(Host.launch(intent), 3);
        // From 105, 103, 109, dragging the last row onto the first gives 109, 105, 103.
        drag(chosen, 2, 0);
        assertTrue(Host.waitFor(() -> roomGoods(303).equals(List.of(109, 105, 103)), 5000));

        // A second launch loads the saved order, so row 0 is now 109's goods item and row 2 is
        // 103's.
        ListView again = chosenGoods(Host.launch(intent), 3);
        assertEquals("宁夏特产 中宁枸杞 250g", ((TextView) row(again, 0).findViewById(R.id.content)).getText().toString().trim());
        assertEquals("广西特产 手工红糖 500g", ((TextView) row(again, 2).findViewById(R.id.content)).getText().toString().trim());
    }

    @Test
    public void previewThenStartTheLive() {
        ListView rows = list(myRooms(), R.id.mylist);
        click(row(rows, 0).findViewById(R.id.item_L));
        ZhiBoBookSucessAct done = (ZhiBoBookSucessAct) Host.follow();
        TextView shown = done.findViewById(R.id.tv_book_title);
        assertTrue(Host.waitFor(() -> "中秋特产预告".equals(shown.getText().toString()), 5000));
        // without the camera and microphone the live permissions are asked for first, and no preview opens
        shadowOf(Host.app()).denyPermissions(Constants.PERMISSIONS_LIVE);
        click(done.findViewById(R.id.tv_book_start));
        // The request must name exactly the live permissions. Robolectric queues it as an activity
        // whose action ends with REQUEST_PERMISSIONS, and nothing else may start.
        assertArrayEquals(Constants.PERMISSIONS_LIVE, shadowOf(done).getLastRequestedPermission().requestedPermissions);
        assertTrue(shadowOf(Host.app()).getNextStartedActivity().getAction().endsWith("REQUEST_PERMISSIONS"));
        assertNull(shadowOf(Host.app()).getNextStartedActivity());
        shadowOf(Host.app()).grantPermissions(Constants.PERMISSIONS_LIVE);
        click(done.findViewById(R.id.tv_book_start));

        LivePreviewActivity preview = (LivePreviewActivity) Host.follow();
        assertEquals("2030-09-20 20:00:00", ((TextView) preview.findViewById(R.id.tv_time)).getText().toString());
        // Opening the live sets the room to state 2 on the server, starts S2Act with room 303's
        // publish URL and its bean, and finishes the preview.
        click(preview.findViewById(R.id.tv_open_live));
        assertTrue(Host.waitFor(() -> shadowOf(Host.app()).peekNextStartedActivity() != null, 5000));
        Intent host = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(S2Act.class.getName(), host.getComponent().getClassName());
        assertEquals("rtmp://pili-publish.live.example/ddj/room303", host.getStringExtra("stream_publish_url"));
        ZhiboVisiterListBean.DataBean.ListBean room = host.getParcelableExtra("roomboby");
        assertEquals(303, room.id);
        assertEquals(2, room.state);
        assertEquals(2, room(303).get("state").getAsInt());
        assertTrue(preview.isFinishing());

        ListView again = list(myRooms(), R.id.mylist);
        // Reopened, the list shows room 303 first, now marked live.
        assertTrue(row(again, 0).findViewById(R.id.zhibo).isShown());
    }
}
