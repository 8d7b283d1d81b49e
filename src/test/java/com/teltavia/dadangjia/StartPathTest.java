/*
 * Drives the guide, phone-code login and home screen end to end against StubServer, which is reset
 * before each test so issued codes and tokens start fresh. Helpers type into FormNormal fields,
 * tap and then idle the main looper, and compare the latest toast. Screens chain through
 * Host.follow(), which opens the activity just started. Server replies arrive asynchronously, so
 * results are polled with Host.waitFor, while checks made on the device are asserted right after
 * the tap. The last two tests cover the refusals and an expired token.
 */
package com.teltavia.dadangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.teltavia.dadangjia.ui.LoginActivity;
import com.teltavia.dadangjia.ui.MainActivity;
import com.teltavia.dadangjia.ui.WelcomeGuideActivity;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.SpUtil;
import com.teltavia.dadangjia.views.FormNormal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.StubServer;

/** The guide, phone sign-in and home through the real screens against the replacement server, and the error paths they rest on. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    /**
     * A number the server knows as having a shop. Other test classes log in with the same number.
     */
    private static final String PHONE = "13800000001";

    @Before
    public void fresh() throws Exception {
        // Resetting forgets issued tokens as well, which unknownTokenClearsLoginAndOpensLogin
        // relies on when it resets in the middle of a test.
        StubServer.reset();
    }

    private static TextView text(Activity a, int id) {
        return a.findViewById(id);
    }

    private static void type(Activity a, int id, String s) {
        ((FormNormal) a.findViewById(id)).setText(s);
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs the work posted by the click before the caller asserts. Replies from the
        // server can still arrive later, hence the waitFor calls.
        Host.idle();
    }

    private static boolean toastIs(String s) {
        // The literal is the receiver, so a null latest toast gives false instead of throwing.
        return s.equals(ShadowToast.getTextOfLatestToast());
    }

    /** The login screen as goToLogin opens it, with the agreement ticked. */
    private static Activity login() {
        Activity login = Host.launch("ui.LoginActivity");
        tap(login, R.id.imv_agree);
        return login;
    }

    @Test
    public void guideLeadsToLoginAndIsShownOnce() {
        // Consent is stored up front, so the splash routes straight on without showing the privacy
        // dialog.
        CommonUtils.saveAgreeUse(Host.app(), true);
        Host.launcher();
        Activity guide = Host.launch(SplashActivityTest.routed());
        assertTrue(guide instanceof WelcomeGuideActivity);
        // The guide pager holds exactly two pages.
        assertEquals(2, ((ViewPager) guide.findViewById(R.id.vp_guide)).getAdapter().getCount());
        tap(guide, R.id.EnterImage);
        assertTrue(Host.follow() instanceof LoginActivity);
        assertTrue(guide.isFinishing());
        // the next launch skips the guide
        Host.launcher();
        // Still no token, but the guide is now marked as seen, so the splash chooses login
        // instead.
        assertEquals(LoginActivity.class.getName(), SplashActivityTest.routed().getComponent().getClassName());
    }

    @Test
    public void phoneCodeLoginOpensHome() {
        Activity login = login();
        type(login, R.id.lay_phone, PHONE);
        tap(login, R.id.tv_get_code);
        // First the code-sent toast, then the button label turns into a countdown ending in the
        // seconds character, which proves the timer started.
        assertTrue(Host.waitFor(() -> toastIs("验证码已发送"), 5000));
        assertTrue(Host.waitFor(() -> text(login, R.id.tv_get_code).getText().toString().endsWith("秒"), 3000));
        // The test reads the code the server actually issued to this phone, so the login uses a
        // valid code.
        type(login, R.id.lay_verification_code, StubServer.lastCode(PHONE));
        tap(login, R.id.tv_login);
        // Login completes asynchronously. Waiting for the start (not calling follow at once)
        // ensures the token and phone below are already stored.
        assertTrue(Host.waitFor(() -> shadowOf(Host.app()).peekNextStartedActivity() != null, 5000));
        assertFalse(CommonUtils.getToken(login).isEmpty());
        assertEquals(PHONE, SpUtil.getString(login, "key_login_phone", ""));
        assertTrue(Host.follow() instanceof MainActivity);
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginRefusesEmptyFieldsWrongCodeAndUnknownPhone() {
        Activity login = login();
        tap(login, R.id.tv_get_code);
        // Asserted without waiting, so the empty phone is refused before any request is sent.
        assertTrue(toastIs("请输入手机号"));
        type(login, R.id.lay_phone, PHONE);
        tap(login, R.id.tv_login);
        assertTrue(toastIs("请输入验证码"));
        type(login, R.id.lay_verification_code, "000000");
        tap(login, R.id.tv_login);
        // The server rejects the wrong code, so no token is stored and no screen is opened.
        assertTrue(Host.waitFor(() -> toastIs("验证码错误或已失效"), 5000));
        assertEquals("", CommonUtils.getToken(login));
        assertNull(shadowOf(Host.app()).getNextStartedActivity());
        // a phone without a shop is refused, and get-code can be tapped again
        type(login, R.id.lay_phone, "13700000000");
        tap(login, R.id.tv_get_code);
        assertTrue(Host.waitFor(() -> toastIs("该手机号未开通店铺"), 5000));
        // The button is still clickable after the refusal, so no countdown locked it.
        assertTrue(text(login, R.id.tv_get_code).isClickable());
    }

    @Test
    public void homeShowsTheUserAndItsActions() throws Exception {
        Host.loginAs(PHONE);
        Activity main = Host.launch("ui.MainActivity");
        // The user info loads asynchronously; the name showing up signals the page is filled.
        assertTrue(Host.waitFor(() -> text(main, R.id.tv_name).length() > 0, 5000));
        assertEquals("林记杂货铺", text(main, R.id.tv_name).getText().toString());
        assertEquals("「金牌店主」", text(main, R.id.tv_user_role).getText().toString());
        assertEquals("10001", text(main, R.id.tv_user_id).getText().toString());
        assertEquals("187.90", text(main, R.id.tv_sale).getText().toString());
        assertEquals("1285.34", text(main, R.id.tv_cumulative_income).getText().toString());

        tap(main, R.id.tv_copy);
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("10001", cm.getPrimaryClip().getItemAt(0).getText().toString());

        // The income question mark opens a dialog showing the shop_income_d text. The test closes
        // it through its cancel view.
        tap(main, R.id.lay_income_q);
        Dialog note = ShadowDialog.getLatestDialog();
        assertTrue(note.isShowing());
        assertEquals(main.getString(R.string.shop_income_d), ((TextView) note.findViewById(R.id.tv_content)).getText().toString());
        note.findViewById(R.id.tv_cancel).performClick();

        // Granted before the tap, so the image save may write to external storage.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(main, R.id.tv_contact);
        Dialog wx = ShadowDialog.getLatestDialog();
        assertTrue(wx.isShowing() && wx.findViewById(R.id.imv_wx) != null);
        wx.findViewById(R.id.tv_save_img).performClick();
        assertFalse(wx.isShowing());
        // Saving closes the dialog and writes exactly one non-empty file into the globaltime
        // folder.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "globaltime").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void unknownTokenClearsLoginAndOpensLogin() throws Exception {
        Host.loginAs(PHONE);
        // Resetting after login leaves the stored token unknown to the server.
        StubServer.reset();
        Activity main = Host.launch("ui.MainActivity");
        // The home screen reacts to the unknown token by clearing it, showing the expired-login
        // toast, opening login and finishing itself.
        assertTrue(Host.waitFor(() -> shadowOf(Host.app()).peekNextStartedActivity() != null, 5000));
        assertEquals("", CommonUtils.getToken(main));
        assertTrue(toastIs("登录已失效，请重新登录"));
        assertTrue(Host.follow() instanceof LoginActivity);
        assertTrue(main.isFinishing());
    }
}
