/*
 * Robolectric tests of the shop home screen and the screens its tiles open, run against the stub
 * server while logged in as the seed manager. Most tests go through home(), which launches the
 * screen and waits until the shop name from the server shows, then open(), which clicks a tile and
 * takes the screen that follows. Checks cover loaded text, list rows, dialogs, the clipboard,
 * toasts, and the URLs, headers and script interface of web views. Some tests change or reset the
 * stub server's Store before launching, to steer what the app receives.
 */
package com.teltavia.dadangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.teltavia.dadangjia.activity.NoticeActivity;
import com.teltavia.dadangjia.activity.WebViewActivity;
import com.teltavia.dadangjia.activity.accessrecords.VisiterActivity;
import com.teltavia.dadangjia.activity.customeroverview.ShopCustomTotleActivity;
import com.teltavia.dadangjia.activity.storemanagement.ShopManagerCenterActivity;
import com.teltavia.dadangjia.activity.storemanagement.ShopManagerCenterSActivity;
import com.teltavia.dadangjia.activity.storemanagement.ShopManagerCenterSearchActivity;
import com.teltavia.dadangjia.activity.storesetting.ShopSettingActivity;
import com.teltavia.dadangjia.activity.wallet.WCertificationActivity;
import com.teltavia.dadangjia.ui.LoginActivity;
import com.teltavia.dadangjia.ui.MainCopyActivity;
import com.teltavia.dadangjia.utils.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The middle version's shop home, as the host starts it, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MiddleShopTest {

    /**
     * Runs before each test, so every screen starts with this seed user's session; the home then
     * shows shop 10001.
     */
    @Before
    public void login() throws Exception {
        Host.loginAs("13800000001");
    }

    /**
     * Casts to TextView, so an id that names another kind of view fails with a ClassCastException
     * and a missing id fails with a NullPointerException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Same lookup as the Activity overload, but searches inside a list row or a dialog's view
     * instead of a whole screen.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The shop home with the seed shop's data loaded. */
    private static MainCopyActivity home() {
        // Launched by class name through Host; the cast fails if that name resolves to another
        // activity.
        MainCopyActivity home = (MainCopyActivity) Host.launch("ui.MainCopyActivity");
        // The shop name fills only once the server's shop data has arrived, so later checks of
        // home fields and tiles can rely on loaded data; the wait allows up to 8000 ms.
        assertTrue(Host.waitFor(() -> "林记杂货铺".equals(text(home, R.id.shopname)), 8000));
        return home;
    }

    /** Clicks a tile of the home and returns the screen it opened. */
    private static Activity open(Activity home, int tile) {
        // Host.follow() runs right after the click, so the tile must start its screen during the
        // click itself.
        home.findViewById(tile).performClick();
        return Host.follow();
    }

    @Test
    public void homeShowsTheShopNoticeCertificationCheckAndLogsOut() {
        MainCopyActivity home = home();
        assertEquals("「掌柜」", text(home, R.id.shoprole));
        assertEquals("10001", text(home, R.id.shopma));
        // Sales and earnings show with two decimals, so 187.9 in the data would read "187.90".
        assertEquals("187.90", text(home, R.id.sale_text));
        assertEquals("1285.34", text(home, R.id.get_text));
        // The notice banner shows only after its own request returns, so it has a separate wait
        // from home().
        assertTrue(Host.waitFor(() -> home.findViewById(R.id.notice__R).getVisibility() == View.VISIBLE, 5000));
        assertEquals("店铺月结规则调整", text(home, R.id.Mtitle));

        // the seed manager has no real-name record: the dialog leads to certification
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null, 5000));
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.shenqing).performClick();
        // Takes the next intent queued by the dialog's button; a missing "type" extra would read
        // as the default 0, so the check against 1 also proves the extra was set.
        Intent cert = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(WCertificationActivity.class.getName(), cert.getComponent().getClassName());
        assertEquals(1, cert.getIntExtra("type", 0));

        home.findViewById(R.id.shopcopy).performClick();
        ClipboardManager cm = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the shop number, which matches the user id here, on the system
        // clipboard as the first clip item.
        assertEquals("10001", cm.getPrimaryClip().getItemAt(0).getText().toString());

        home.findViewById(R.id.quit_L).performClick();
        // Logging out leaves the saved token as an empty string, not null.
        assertEquals("", CommonUtils.getToken(home));
        assertTrue(Host.follow() instanceof LoginActivity);
    }

    @Test
    public void shareCardCopiesTheLinkShowsTheQrAndReportsNoWeChat() {
        MainCopyActivity home = home();
        // The share text lives inside the shareShop container, so it is looked up there rather
        // than on the whole screen.
        home.findViewById(R.id.shareShop).findViewById(R.id.shareText).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.shareLink).performClick();
        ClipboardManager cm = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // Both userid and shareUserid are 10001 because the manager is sharing their own shop.
        assertEquals("http://mall.shopapp.example/v2/home?userid=10001&shareUserid=10001",
                cm.getPrimaryClip().getItemAt(0).getText().toString());

        sheet.findViewById(R.id.shareQrCode).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        // The QR code opens a second dialog; the identity check proves it is not the share sheet
        // shown again.
        assertTrue(qr != sheet && qr.isShowing());
        assertTrue(((android.widget.ImageView) qr.findViewById(R.id.erweima)).getDrawable() != null);
        // Storage permission is granted just before the download; Host.idle() lets pending
        // main-thread work run before the click.
        shadowOf(Host.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Host.idle();
        qr.findViewById(R.id.downloadImg).performClick();
        assertTrue(Host.waitFor(() -> "二维码保存成功".equals(ShadowToast.getTextOfLatestToast()), 5000));

        // The sheet is still usable after the QR dialog opened. With no WeChat app present,
        // sharing ends in the not-installed toast, which may take up to 8000 ms.
        sheet.findViewById(R.id.shareFriend).performClick();
        assertTrue(Host.waitFor(() -> "用户未安装微信".equals(ShadowToast.getTextOfLatestToast()), 8000));
    }

    @Test
    public void noticeOpensWithItsContentAndAnUnknownIdIsRefused() {
        MainCopyActivity home = home();
        // The banner is clickable only once it is visible, so open() has to wait for it.
        assertTrue(Host.waitFor(() -> home.findViewById(R.id.notice__R).getVisibility() == View.VISIBLE, 5000));
        Activity notice = open(home, R.id.notice__R);
        assertTrue(notice instanceof NoticeActivity);
        WebView page = notice.findViewById(R.id.notice_webview);
        // The notice body arrives as HTML data loaded with a base URL, not as a page URL.
        assertTrue(Host.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null, 5000));
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("月结收益于每月<b>1日</b>统一发放"));

        // "N000" matches no notice, so the screen shows the refusal toast and the assertNull
        // proves nothing was loaded into its web view.
        Activity unknown = Host.launch(new Intent(Host.app(), NoticeActivity.class).putExtra("id", "N000"));
        assertTrue(Host.waitFor(() -> "公告不存在".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertNull(shadowOf((WebView) unknown.findViewById(R.id.notice_webview)).getLastLoadDataWithBaseURL());
    }

    @Test
    public void certificatePageLoadsWithTheTokenAndItsScriptCallsReachTheScreen() throws Exception {
        MainCopyActivity home = home();
        Activity web = open(home, R.id.shop_zhengshu);
        assertTrue(web instanceof WebViewActivity);
        // The jump title bar stays hidden for the certificate page.
        assertEquals(View.GONE, web.findViewById(R.id.jump_title).getVisibility());
        // the X5 view runs on the system WebView here
        WebView page = (WebView) ((com.teltavia.dadangjia.jstojava.BridgeWebView) web.findViewById(R.id.wb)).getView();
        // The page URL carries the shop id as masterShopId.
        assertEquals("http://mall.shopapp.example/v2/shop/authorization?masterShopId=10001", shadowOf(page).getLastLoadedUrl());
        String token = CommonUtils.getToken(web);
        // The session travels in the jwt-token header and the user id in userIdV2, both set on
        // this load.
        assertEquals(token, shadowOf(page).getLastAdditionalHttpHeaders().get("jwt-token"));
        assertEquals("10001", shadowOf(page).getLastAdditionalHttpHeaders().get("userIdV2"));

        // The object registered as "AndroidObj" is what the page's script would call; calling its
        // methods directly stands for those script calls.
        WebViewActivity.AndroidtoJs js = (WebViewActivity.AndroidtoJs) shadowOf(page).getJavascriptInterface("AndroidObj");
        assertEquals(token, js.verifyToken());
        // DestroyWebView from the script side finishes the hosting screen.
        js.DestroyWebView();
        assertTrue(web.isFinishing());

        // an article of another site gets neither the token nor the user id, by header or script
        Activity article = open(home, R.id.shopnewpople);
        WebView other = (WebView) ((com.teltavia.dadangjia.jstojava.BridgeWebView) article.findViewById(R.id.wb)).getView();
        assertTrue(shadowOf(other).getLastLoadedUrl().startsWith("https://mp.weixin.qq.com/"));
        assertFalse(shadowOf(other).getLastAdditionalHttpHeaders().containsKey("jwt-token"));
        assertFalse(shadowOf(other).getLastAdditionalHttpHeaders().containsKey("userIdV2"));
        // For the outside article, verifyToken() returns an empty string rather than the session
        // token.
        assertEquals("", ((WebViewActivity.AndroidtoJs) shadowOf(other).getJavascriptInterface("AndroidObj")).verifyToken());
    }

    @Test
    public void aGuestGetsOneUpgradeDialogHoweverOftenTheHomeResumes() {
        // Changes the seed membership in the server's store before launching, so the home receives
        // a guest role from its first load.
        stubserver.Store.find("memberships", "userId", "10001").addProperty("memberRole", "GUEST");
        // Built with a controller rather than through Host so the test can drive pause and resume
        // itself.
        ActivityController<MainCopyActivity> home = Robolectric.buildActivity(MainCopyActivity.class).setup();
        assertTrue(Host.waitFor(() -> "林记杂货铺".equals(text(home.get(), R.id.shopname)), 8000));
        // back from another screen: the shop data is loaded again (here under a new name)
        stubserver.Store.find("users", "userId", "10001").addProperty("popshopName", "林记粮油店");
        // Resuming loads the shop data again, which the new name proves.
        home.pause().resume();
        assertTrue(Host.waitFor(() -> "林记粮油店".equals(text(home.get(), R.id.shopname)), 8000));
        // Only dialogs still showing are counted: after two loads exactly one upgrade dialog is
        // up.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        // The upback button closes it, leaving no dialog showing.
        ShadowDialog.getLatestDialog().findViewById(R.id.upback).performClick();
        assertEquals(0, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
    }

    @Test
    public void customersAreTheShopsBuyers() {
        Activity customers = open(home(), R.id.shop_totle);
        assertTrue(customers instanceof ShopCustomTotleActivity);
        assertEquals("客户总览", text(customers, R.id.lx_toolbar_title));
        assertTrue(Host.waitFor(() -> customers.findViewById(R.id.lodingview).getVisibility() == View.GONE, 5000));
        ListView list = customers.findViewById(R.id.ooolist);
        // The seed shop has one customer group row, counting 1 buyer.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("1", text(row, R.id.usercount));
        // The buyer total shows with a yuan sign and two decimals.
        assertEquals("¥128.00", text(row, R.id.userprice));
    }

    @Test
    public void visitorsAreCountedAndGroupedByDay() {
        Activity visitors = open(home(), R.id.shop_visit);
        assertTrue(visitors instanceof VisiterActivity);
        assertTrue(Host.waitFor(() -> text(visitors, R.id.totlecount).length() > 0, 5000));
        assertEquals("月浏览量：7", text(visitors, R.id.mouthcount));
        // Monthly views (7) and total views (8) come from the same answer, so waiting on one
        // covers both.
        assertEquals("总浏览量：8", text(visitors, R.id.totlecount));
        ListView days = visitors.findViewById(R.id.datalist);
        assertTrue(Host.waitFor(() -> days.getAdapter().getCount() == 3, 5000));
        View today = days.getAdapter().getView(0, null, days);
        // The newest day is labelled 今天; older days show an ISO date computed from today, so the
        // seed's visit dates move with the clock.
        assertEquals("今天", text(today, R.id.title));
        assertEquals("2", text(today, R.id.listtotlecount));
        View day3 = days.getAdapter().getView(2, null, days);
        assertEquals(java.time.LocalDate.now().minusDays(3).toString(), text(day3, R.id.title));
        android.widget.GridView grid = day3.findViewById(R.id.visiteritemgrid);
        // Each day row holds a grid of visitors, with a visit count and the time of day.
        View first = grid.getAdapter().getView(0, null, grid);
        assertEquals("周明", text(first, R.id.name));
        assertEquals("2次", text(first, R.id.count));
        assertEquals("18:22:05", text(first, R.id.time));
    }

    @Test
    public void storeManagementCountsListsAndSearches() {
        Activity center = open(home(), R.id.shop_manager);
        assertTrue(center instanceof ShopManagerCenterActivity);
        // The four counts arrive together; waiting for the first covers the rest.
        assertTrue(Host.waitFor(() -> "5".equals(text(center, R.id.yh_num)), 5000));
        assertEquals("4", text(center, R.id.pd_num));
        assertEquals("1", text(center, R.id.qjd_num));
        assertEquals("1", text(center, R.id.khd_num));
        ListView all = center.findViewById(R.id.ooolist);
        assertTrue(Host.waitFor(() -> all.getAdapter().getCount() == 1 + 6, 5000));

        // an empty search opens nothing
        while (shadowOf(Host.app()).getNextStartedActivity() != null) {
            // the screens started so far
        }
        // The search field is still empty here, and the loop above drained the intents queued so
        // far, so any screen this click started would show up in the assertNull.
        center.findViewById(R.id.shopresearch).performClick();
        assertNull(shadowOf(Host.app()).getNextStartedActivity());

        // the fans list finds a fan
        center.findViewById(R.id.yh_R).performClick();
        // The fans entry opens its own screen, whose search for a name opens the result screen.
        Activity fans = Host.follow();
        ((EditText) fans.findViewById(R.id.researchtext)).setText("赵大山");
        fans.findViewById(R.id.shopresearch).performClick();
        Activity fan = Host.follow();
        assertTrue(Host.waitFor(() -> "赵大山".equals(text(fan, R.id.username)), 5000));

        center.findViewById(R.id.pd_R).performClick();
        Activity gold = Host.follow();
        assertTrue(gold instanceof ShopManagerCenterSActivity);
        ListView members = gold.findViewById(R.id.ooolist);
        assertTrue(Host.waitFor(() -> members.getAdapter().getCount() == 4, 5000));
        // The gold member list puts the newest first, by join date.
        View newest = members.getAdapter().getView(0, null, members);
        assertEquals("李娜", text(newest, R.id.username));
        assertEquals("2024-04-26", text(newest, R.id.usertime));
        assertEquals(View.VISIBLE, newest.findViewById(R.id.imagetype).getVisibility());

        ((EditText) gold.findViewById(R.id.researchtext)).setText("王小丫");
        gold.findViewById(R.id.shopresearch).performClick();
        Activity found = Host.follow();
        assertTrue(found instanceof ShopManagerCenterSearchActivity);
        assertTrue(Host.waitFor(() -> "王小丫".equals(text(found, R.id.username)), 5000));
        assertEquals("128", text(found, R.id.ruserprice));
        assertEquals("2024-03-02", text(found, R.id.usertime));

        // a fan is not among the gold members
        ((EditText) gold.findViewById(R.id.researchtext)).setText("13900000002");
        gold.findViewById(R.id.shopresearch).performClick();
        Activity none = Host.follow();
        // A phone number that belongs to a fan finds no gold member, so the empty view drr shows.
        assertTrue(Host.waitFor(() -> none.findViewById(R.id.drr).getVisibility() == View.VISIBLE, 5000));
    }

    @Test
    public void shopSettingsShowAndSaveTheShop() throws Exception {
        MainCopyActivity home = home();
        Activity settings = open(home, R.id.shop_setting);
        assertTrue(settings instanceof ShopSettingActivity);
        assertTrue(Host.waitFor(() -> "林小林".equals(text(settings, R.id.username)), 5000));
        assertEquals("13800000001", text(settings, R.id.userphone));
        assertEquals("林记杂货铺", text(settings, R.id.shopname));
        assertEquals("社区老字号杂货铺，米面粮油、日用百货。", text(settings, R.id.shopdetail));

        ((EditText) settings.findViewById(R.id.shopname)).setText("林记粮油店");
        ((EditText) settings.findViewById(R.id.userwechat)).setText("linji_88");
        settings.findViewById(R.id.submit).performClick();
        // Submitting sends the edits and finishes the screen once the server answers, with the
        // 更新成功！ toast.
        assertTrue(Host.waitFor(settings::isFinishing, 5000));
        assertEquals("更新成功！", ShadowToast.getTextOfLatestToast());

        // Opening the settings again reads back the saved name and WeChat id from the server, not
        // from the closed screen.
        Activity again = open(home, R.id.shop_setting);
        assertTrue(Host.waitFor(() -> "林记粮油店".equals(text(again, R.id.shopname)), 5000));
        assertEquals("linji_88", text(again, R.id.userwechat));

        // left before the settings arrive (the server holds its answer meanwhile): the late reply
        // fills nothing in the closed screen
        ActivityController<ShopSettingActivity> left = Robolectric.buildActivity(ShopSettingActivity.class);
        // Holding the Store class monitor stalls the stub server's answer while the screen runs
        // its whole lifecycle, so the reply comes only after destroy.
        synchronized (stubserver.Store.class) {
            left.setup().pause().stop().destroy();
        }
        // The condition never holds, so this is a plain 1.5 s wait for the late reply to be
        // delivered.
        Host.waitFor(() -> false, 1500);
        assertEquals("", text(left.get(), R.id.username));
    }

    @Test
    public void anUnknownTokenGetsNoShopData() throws Exception {
        // Resets the stub server after the login in login(); the test then expects the 获取出错 toast
        // and empty fields, and it does not call home(), which would wait for a shop name that
        // never comes.
        stubserver.StubServer.reset();
        MainCopyActivity home = (MainCopyActivity) Host.launch("ui.MainCopyActivity");
        Activity visitors = open(home, R.id.shop_visit);
        assertTrue(Host.waitFor(() -> "获取出错".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("", text(home, R.id.shopname));
        assertEquals("", text(visitors, R.id.totlecount));
    }
}
