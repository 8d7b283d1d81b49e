/*
 * Drives the login flows from the protocol entry screen through WeChat authorisation, phone-code
 * login and binding a phone. StubServer is reset before every test. A WeChat reply is imitated by
 * launching the app's WXEntryActivity with the extras the SDK reads, so the app's own response
 * handling decides where the flow goes next. The entry activity is kept in a field so it can be
 * destroyed afterwards. Tests move between screens with next(), which waits for the app to queue
 * an activity start and then follows it.
 */
package com.teltavia.dadangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.teltavia.dadangjia.activity.login.RegisterPhoneActivity;
import com.teltavia.dadangjia.activity.login.RegisterProtocolActivity;
import com.teltavia.dadangjia.ui.MainActivity;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** WeChat login, phone login and binding a phone to a WeChat account, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MiddleLoginTest {
    /** the seed's WeChat account bound to user 10001's phone */
    private static final String KNOWN_CODE = "wxauth-lin-10001";

    private ActivityController<RegisterProtocolActivity> entry;

    @Before
    public void fresh() throws Exception {
        // Runs before every test so codes sent and accounts bound in one test start over in the
        // next.
        StubServer.reset();
    }

    /** Destroyed so that it leaves EventBus: the next test's WeChat answer is for its own screen. */
    @After
    public void close() {
        if (entry != null) {
            entry.destroy();
        }
    }

    /** The login screen as the host starts it (manifest entry), its agreement accepted. */
    private RegisterProtocolActivity entry() {
        // Built with an explicit component intent, the way the host starts it. setup() carries the
        // activity through resume, so its agreement dialog is already up.
        entry = Robolectric.buildActivity(RegisterProtocolActivity.class,
                new Intent().setClassName(Host.app(), RegisterProtocolActivity.class.getName())).setup();
        Host.idle();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        // Accepting with bwechat1 must close the dialog before any login button is used.
        agreement.findViewById(R.id.bwechat1).performClick();
        assertFalse(agreement.isShowing());
        return entry.get();
    }

    /** WeChat's answer to the auth request: it starts the app's WXEntryActivity with the SDK's extras. */
    private static void wechatAnswers(String code) {
        // The response is written into a Bundle by the SDK's own toBundle, so the extras have the
        // layout WXEntryActivity's handler reads.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wechat_sdk_demo";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        // The checksum extra is computed from the same content string, SDK version and package
        // passed as the other extras.
        Host.launch(new Intent().setClassName(Host.app(), Host.app().getPackageName() + ".wxapi.WXEntryActivity")
                .putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
                .putExtra(ConstantsAPI.CHECK_SUM, a.a(content, Build.SDK_INT, "com.tencent.mm")));
    }

    private static Activity next() {
        // Waits up to eight seconds because the next screen may start only after a server reply.
        assertTrue(Host.waitFor(() -> shadowOf(Host.app()).peekNextStartedActivity() != null, 8000));
        return Host.follow();
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        Host.idle();
    }

    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private static boolean toastIs(String s) {
        // Compares only the most recent toast, so an earlier toast with the same text can also
        // satisfy a later check.
        return s.equals(ShadowToast.getTextOfLatestToast());
    }

    private static void homeShows(String shopName) {
        Activity home = next();
        assertTrue(home instanceof MainActivity);
        // The shop name appears only after the home screen loads the session, so it is polled.
        assertTrue(Host.waitFor(() -> shopName.equals(((TextView) home.findViewById(R.id.tv_name)).getText().toString()), 5000));
    }

    @Test
    public void knownWechatAccountEndsOnHome() {
        RegisterProtocolActivity login = entry();
        wechatAnswers(KNOWN_CODE);
        homeShows("林记杂货铺");
        // A known account logs straight in: the entry screen finishes and a token is stored.
        assertTrue(login.isFinishing());
        assertFalse(CommonUtils.getToken(login).isEmpty());
    }

    @Test
    public void agreementShowsItsTitleAndItsBackArrowClosesIt() {
        tap(entry(), R.id.contenttext);
        Activity agreement = next();
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.lx_toolbar_title)).getText().toString());
        tap(agreement, R.id.lx_toolbar_back);
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void newWechatAccountBindsAPhoneAndEndsOnHome() {
        entry();
        wechatAnswers("wxauth-new-30001");
        Activity bind = next();
        assertTrue(bind instanceof RegisterPhoneActivity);
        assertEquals("绑定手机号", bind.getTitle().toString());
        // The WeChat account alone does not log in: no token exists until a phone is bound.
        assertEquals("", CommonUtils.getToken(bind));
        // a phone that already has a WeChat account is refused; the dialog clears it
        type(bind, R.id.phone, "13800000001");
        tap(bind, R.id.getYZM);
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.content) != null, 5000));
        Dialog bound = ShadowDialog.getLatestDialog();
        assertEquals("该号码已经绑定微信", ((TextView) bound.findViewById(R.id.content)).getText().toString());
        // Dismissing with bwechat also clears the phone field so another number can be typed.
        bound.findViewById(R.id.bwechat).performClick();
        assertEquals("", ((TextView) bind.findViewById(R.id.phone)).getText().toString());
        type(bind, R.id.phone, "13800000002");
        // a second tap before the number check answers starts no second countdown
        tap(bind, R.id.getYZM);
        tap(bind, R.id.getYZM);
        assertTrue(Host.waitFor(() -> toastIs("验证码已发送"), 5000));
        // StubServer.lastCode hands back the code the server issued for this phone.
        type(bind, R.id.YZM, StubServer.lastCode("13800000002"));
        tap(bind, R.id.btn_login);
        homeShows("阿美便利店");
    }

    @Test
    public void phoneLoginRefusesEmptyPhoneWrongCodeAndAsksAnUnboundAccountForWechat() {
        tap(entry(), R.id.R_phone_R);
        Activity phone = next();
        assertEquals("手机号登录", phone.getTitle().toString());
        // An empty phone is refused by both the code button and the login button with the same
        // toast, before any server call.
        tap(phone, R.id.getYZM);
        assertTrue(toastIs("手机号不能为空"));
        tap(phone, R.id.btn_login);
        assertTrue(toastIs("手机号不能为空"));
        type(phone, R.id.phone, "13800000002");
        tap(phone, R.id.getYZM);
        assertTrue(Host.waitFor(() -> toastIs("验证码已发送"), 5000));
        // A wrong code is rejected by the server, and no token is stored.
        type(phone, R.id.YZM, "000000");
        tap(phone, R.id.btn_login);
        assertTrue(Host.waitFor(() -> toastIs("验证码错误或已失效"), 5000));
        assertEquals("", CommonUtils.getToken(phone));
        // the right code, but no WeChat account is bound to this phone: asked to log in with WeChat
        type(phone, R.id.YZM, StubServer.lastCode("13800000002"));
        tap(phone, R.id.btn_login);
        // The dialog is told apart by having bwechat but not the agreement's bwechat1.
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.bwechat) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bwechat1) == null, 5000));
        // No activity was queued, so the flow stays on the phone screen until WeChat is used.
        assertNull(shadowOf(Host.app()).getNextStartedActivity());
    }
}
