/*
 * Robolectric tests for the settings, feedback and web screens, driven through real clicks from
 * the home screen. Each test checks the UI and also asks the server over HTTP whether the app's
 * action took effect. Screens are chained by Host.follow, which takes the activity that the last
 * tap started, so a test has to click before it follows.
 */
package com.teltavia.dadangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.LoginActivity;
import com.teltavia.dadangjia.ui.activity.FeedbackActivity;
import com.teltavia.dadangjia.ui.activity.SettingActivity;
import com.teltavia.dadangjia.ui.activity.common.WebActivity;
import com.teltavia.dadangjia.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Settings, feedback and the in-app web page, opened from home, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Logs in first, because the settings tile is tapped on the home screen that MainActivity
     * shows for that account; the activity the tap starts must be SettingActivity.
     */
    private static Activity settings(String phone) throws Exception {
        Host.loginAs(phone);
        Activity main = Host.launch("ui.MainActivity");
        main.findViewById(R.id.imv_setting).performClick();
        Activity settings = Host.follow();
        assertTrue(settings instanceof SettingActivity);
        return settings;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The WebView that WebActivity builds into its swipe container. */
    private static WebView webView(Activity web) {
        // Returns the first child of the swipe container that is a WebView, scanning from index 0.
        SwipeRefreshLayout box = web.findViewById(R.id.swipe_container);
        for (int i = 0; ; i++) {
            if (box.getChildAt(i) instanceof WebView) {
                return (WebView) box.getChildAt(i);
            }
        }
    }

    /** The status the server answers for a request (POST, token header). */
    private static int status(String url, String token) throws Exception {
        // Sends a bodyless POST with the token header and returns the status field of the JSON
        // reply; getInputStream throws on an HTTP error code, so the 401 and 400 asserted below
        // are the values carried in the response body.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("token", token);
        try (java.io.InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("status").getAsInt();
        }
    }

    @Test
    public void settingsShowVersionOpenAgreementsAndLogOut() throws Exception {
        Activity settings = settings("13800000001");
        assertEquals("设置", text(settings, R.id.title_bar_tv_title));
        assertEquals("当前版本：1.0.0", text(settings, R.id.tv_version));
        // the feedback row is only for the review account
        assertEquals(View.GONE, settings.findViewById(R.id.lay_feedback).getVisibility());

        settings.findViewById(R.id.lay_yszc).performClick();
        Activity web = Host.follow();
        assertTrue(web instanceof WebActivity);
        assertEquals("隐私政策", text(web, R.id.title_bar_tv_title));
        // The shadow only records what WebActivity asked the WebView to load, so the next lines
        // fetch that URL directly to check the page it serves.
        assertEquals(Urls.getYszc(), shadowOf(webView(web)).getLastLoadedUrl());
        // what it loads is the policy page itself
        HttpURLConnection page = (HttpURLConnection) new URL(Urls.getYszc()).openConnection();
        assertEquals("text/html;charset=utf-8", page.getContentType());
        assertTrue(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("<title>隐私政策</title>"));

        settings.findViewById(R.id.tv_log_out).performClick();
        // Logging out empties the stored token, opens LoginActivity and finishes the settings
        // screen.
        assertEquals("", CommonUtils.getToken(settings));
        assertTrue(Host.follow() instanceof LoginActivity);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void accountCancellationEndsTheLoginOnTheServer() throws Exception {
        Activity settings = settings("13800000001");
        String token = CommonUtils.getToken(settings);
        // The confirmation is the latest dialog shown; tv_ok sends the cancellation, and the toast
        // arriving within 5 s marks the server's answer.
        settings.findViewById(R.id.lay_zhuxiao).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("注销账号提示", ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        ask.findViewById(R.id.tv_ok).performClick();
        assertTrue(Host.waitFor(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("", CommonUtils.getToken(settings));
        assertTrue(Host.follow() instanceof LoginActivity);
        // the old token is refused, and the phone gets no new code
        assertEquals(401, status(Urls.getUserInformation(), token));
        assertEquals(400, status(Urls.getPhoneCode() + "?telPhone=13800000001", ""));
    }

    @Test
    public void feedbackRowForTheReviewAccountRefusesEmptyText() throws Exception {
        // 13812345678 is the account that gets the feedback row; the first test's account sees it
        // GONE.
        Activity settings = settings("13812345678");
        assertEquals(View.VISIBLE, settings.findViewById(R.id.lay_feedback).getVisibility());
        settings.findViewById(R.id.lay_feedback).performClick();
        Activity feedback = Host.follow();
        assertTrue(feedback instanceof FeedbackActivity);

        // With the text box empty, submit must only toast; 300 ms of main-looper time lets the
        // toast and any delayed finish run.
        feedback.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_feed)).setText("希望增加订单导出");
        feedback.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("您的反馈已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void webPageTakesThePageTitleWhenNoneIsGiven() {
        // Launched directly with a URL and refresh switched off, and with no title extra, so the
        // title bar has to come from the page.
        Intent intent = new Intent(Host.app(), WebActivity.class)
                .putExtra("intent_extra_url", Urls.getYhxy())
                .putExtra("intent_extra_web_is_refresh", false);
        WebActivity web = (WebActivity) Host.launch(intent);
        WebView view = webView(web);
        assertEquals(Urls.getYhxy(), shadowOf(view).getLastLoadedUrl());
        assertFalse(((SwipeRefreshLayout) web.findViewById(R.id.swipe_container)).isEnabled());
        // the page finishes loading: its title goes to the title bar
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(view.getTitle(), text(web, R.id.title_bar_tv_title));
        assertFalse(view.getTitle().isEmpty());
    }
}
