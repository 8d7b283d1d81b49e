/*
 * Robolectric tests for the fans, references and shop-order screens, each opened by tapping its
 * tile on the home screen while logged in as one account. They check paging and pull-to-refresh on
 * the fans list and an expired token that ends at login. They also cover the recommender tab with
 * copy and save, the my-QR tab that reads a picked image and keeps what was submitted, and how the
 * order list shows its rows and nested items. Pictures for the picker are built on the fly as PNG
 * files.
 */
package com.teltavia.dadangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.teltavia.dadangjia.ui.LoginActivity;
import com.teltavia.dadangjia.ui.activity.MyFansActivity;
import com.teltavia.dadangjia.ui.activity.MyReferencesActivity;
import com.teltavia.dadangjia.ui.activity.ShopOrderActivity;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.views.FormNormal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

/** My fans, my references and shop orders, opened from home, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class FansReferencesOrdersTest {

    @Before
    public void login() throws Exception {
        // Every test starts logged in as 13800000001; unknownTokenOnFansOpensLogin then overwrites
        // that token.
        Host.loginAs("13800000001");
    }

    /** Opens the screen behind a home tile, as a tap on it does. */
    private static Activity fromHome(int tile) {
        // The activity the tile starts is returned with no type check, so each test asserts the
        // class it expects.
        Activity main = Host.launch("ui.MainActivity");
        main.findViewById(tile).performClick();
        return Host.follow();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean toastIs(String s) {
        return s.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fansPageToTheLastPageAndRefresh() throws Exception {
        Activity fans = fromHome(R.id.tv_fans);
        assertTrue(fans instanceof MyFansActivity);
        RecyclerView list = fans.findViewById(R.id.list_content);
        // The first page holds 10 fans while tv_fans_num shows a total of 11, so exactly one more
        // page is left to load.
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 10, 5000));
        assertEquals("11", text(fans.getWindow().getDecorView(), R.id.tv_fans_num));
        assertEquals("体验用户", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("店主", text(list.getChildAt(0), R.id.tv_userRole));

        // scrolling to the last row loads page 2, the last one; scrolling on loads nothing more
        list.scrollToPosition(9);
        // Showing row 9, the last one loaded, starts the load of page 2, which adds its single row
        // for 11 in all.
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 11, 5000));
        list.scrollToPosition(10);
        // A condition that never holds turns this into a fixed 500 ms wait, time enough for any
        // further load to arrive before the count is checked again.
        Host.waitFor(() -> false, 500);
        assertEquals(11, list.getAdapter().getItemCount());

        // pull to refresh starts again from page 1
        SwipeRefreshLayout refresh = fans.findViewById(R.id.lay_refresh);
        // No swipe gesture is played here: the listener is read by reflection from
        // SwipeRefreshLayout's private mListener field and called directly, so the test depends on
        // that field name in the support library.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        list.scrollToPosition(0);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The spinner is on right after onRefresh and off once page 1 is back; the count of 10
        // shows the list was replaced rather than appended to.
        assertTrue(refresh.isRefreshing());
        assertTrue(Host.waitFor(() -> !refresh.isRefreshing(), 5000));
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(View.GONE, fans.findViewById(R.id.lay_empty).getVisibility());
    }

    @Test
    public void unknownTokenOnFansOpensLogin() {
        // The server does not know this token, so the fans request comes back as logged out: the
        // app toasts, empties the token and starts LoginActivity.
        CommonUtils.saveToken(Host.app(), "expired");
        Activity fans = Host.launch(new Intent(Host.app(), MyFansActivity.class));
        // Waits until some activity has been queued, without taking it, so Host.follow can still
        // pick it up afterwards.
        assertTrue(Host.waitFor(() -> shadowOf(Host.app()).peekNextStartedActivity() != null, 5000));
        assertTrue(toastIs("登录已失效，请重新登录"));
        assertEquals("", CommonUtils.getToken(fans));
        assertTrue(Host.follow() instanceof LoginActivity);
    }

    private static File png(String name, String qr) throws Exception {
        // Builds a 300x300 RGB picture that is all white when qr is null; otherwise the QR matrix
        // is encoded at exactly 300x300, one cell per pixel, with set cells drawn black.
        BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        BitMatrix m = qr == null ? null : new QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, 300, 300);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                img.setRGB(x, y, m != null && m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // The file goes in the app's cache dir, so the app can read it back through a file Uri.
        File f = new File(Host.app().getCacheDir(), name);
        ImageIO.write(img, "png", f);
        return f;
    }

    /** Picks the file in the picker that the my-QR tab opened. */
    private static void pick(Activity refs, View tab, File image) {
        // Taps upload, checks that the for-result start is an ACTION_GET_CONTENT picker, and
        // answers it with RESULT_OK and the image's file Uri, as if the user had picked it.
        tab.findViewById(R.id.tv_upload).performClick();
        ShadowActivity shadow = shadowOf(refs);
        Intent picker = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    private static View tab(Activity refs, int index) {
        // The index follows the order in which the fragment manager added the fragments, which is
        // the pager's tab order here; getView is null until that page's view has been created.
        Fragment f = ((FragmentActivity) refs).getSupportFragmentManager().getFragments().get(index);
        return f.getView();
    }

    @Test
    public void referencesShowTheRecommenderAndKeepMyQr() throws Exception {
        Activity refs = fromHome(R.id.tv_references);
        assertTrue(refs instanceof MyReferencesActivity);
        View other = tab(refs, 0);
        // The recommender's details arrive asynchronously, so the name is polled before the other
        // fields are read.
        assertTrue(Host.waitFor(() -> text(other, R.id.tv_name).equals("阿美"), 5000));
        assertEquals("amei_2024", text(other, R.id.tv_wx));
        assertNotNull(((ImageView) other.findViewById(R.id.imv_wx)).getDrawable());
        // The copy button puts the shown wx id on the clipboard as the first item of the primary
        // clip.
        other.findViewById(R.id.imv_copy).performClick();
        ClipboardManager cm = (ClipboardManager) refs.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("amei_2024", cm.getPrimaryClip().getItemAt(0).getText().toString());
        other.findViewById(R.id.tv_save_img).performClick();
        // Saving the QR image must leave exactly one non-empty file in the globaltime folder of
        // external storage.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "globaltime").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        ((ViewPager) refs.findViewById(R.id.vp_content)).setCurrentItem(1);
        View my = tab(refs, 1);
        Host.idle();
        // Submitting before any image has been picked is refused with a toast.
        my.findViewById(R.id.tv_submit).performClick();
        assertTrue(Host.waitFor(() -> toastIs("请上传二维码"), 5000));
        // an image without a QR code is refused
        pick(refs, my, png("plain.png", null));
        assertTrue(Host.waitFor(() -> toastIs("解析二维码失败"), 5000));
        // A picture that holds a QR code decodes, and the shown tv_hint marks the code as
        // accepted.
        pick(refs, my, png("qr.png", "https://u.wechat.example/lin_shop"));
        assertTrue(Host.waitFor(() -> my.findViewById(R.id.tv_hint).getVisibility() == View.VISIBLE, 5000));
        ((FormNormal) my.findViewById(R.id.lay_wx)).setText("lin_shop");
        my.findViewById(R.id.tv_submit).performClick();
        assertTrue(Host.waitFor(() -> toastIs("提交成功"), 5000));

        // reopened, the tab shows what the server kept
        refs.finish();
        // A new activity loads the tab again from the server, so the wx field and the hint show
        // what the earlier submit stored.
        Activity again = fromHome(R.id.tv_references);
        ((ViewPager) again.findViewById(R.id.vp_content)).setCurrentItem(1);
        View my2 = tab(again, 1);
        assertTrue(Host.waitFor(() -> "lin_shop".equals(((FormNormal) my2.findViewById(R.id.lay_wx)).getText()), 5000));
        assertEquals(View.VISIBLE, my2.findViewById(R.id.tv_hint).getVisibility());
    }

    @Test
    public void shopOrdersShowBuyerStatusTotalsAndEveryItem() {
        Activity orders = fromHome(R.id.tv_shop_order);
        assertTrue(orders instanceof ShopOrderActivity);
        ListView list = orders.findViewById(R.id.list_content);
        // Waits for 4 orders and at least one laid-out row; row 0 is the newest order.
        assertTrue(Host.waitFor(() -> list.getAdapter().getCount() == 4 && list.getChildCount() > 0, 5000));
        View newest = list.getChildAt(0);
        assertEquals("2024-05-12 08:30:00", text(newest, R.id.item_time));
        assertEquals("周明", text(newest, R.id.tv_buyer));
        assertEquals("待付款", text(newest, R.id.item_typename));
        // orderprice is shown without a currency sign, while saleprice carries ¥.
        assertEquals("95.80", text(newest, R.id.orderprice));
        assertEquals("¥9.58", text(newest, R.id.saleprice));
        ListView items = newest.findViewById(R.id.itemlist);
        // The nested item list lays out all 3 of its items as children, so the third one can be
        // reached with getChildAt(2).
        assertEquals(3, items.getChildCount());
        assertEquals("新疆灰枣", text(items.getChildAt(2), R.id.tv_item_order_productName));
        assertEquals("x 1", text(items.getChildAt(2), R.id.tv_item_order_quantity));
        // Row 1 is built through getView with no recycled view, because it may not be laid out as
        // a child of the list.
        assertEquals("已退款", text(list.getAdapter().getView(1, null, list), R.id.item_typename));
    }
}
