/*
 * Tests the launcher under Robolectric: the privacy dialog and its two agreement links, cancelling
 * and agreeing, and where the splash sends the user afterwards. Cancelling stores nothing, so the
 * dialog comes back. Agreeing stores consent and, with no token, leads to the guide. A stored
 * token skips the dialog and goes home. routed() is also used by StartPathTest to open whatever
 * screen the splash chose.
 */
package com.teltavia.dadangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.teltavia.dadangjia.application.DDJApplication;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.MainActivity;
import com.teltavia.dadangjia.ui.SplashActivity;
import com.teltavia.dadangjia.ui.WelcomeGuideActivity;
import com.teltavia.dadangjia.ui.activity.common.WebActivity;
import com.teltavia.dadangjia.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The launcher's privacy consent and its routing by stored state. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Waits out the splash's countdown and returns the screen it asked for. */
    static Intent routed() {
        // Peeking leaves the intent queued, so the wait can poll without using it up. The get
        // below then removes it, so later checks only see newer starts.
        assertTrue(Host.waitFor(() -> shadowOf(Host.app()).peekNextStartedActivity() != null, 8000));
        return shadowOf(Host.app()).getNextStartedActivity();
    }

    @Test
    public void consentCancelAgreeAndLinks() {
        assertTrue(Host.app() instanceof DDJApplication);
        Activity splash = Host.launcher();
        assertTrue(splash instanceof SplashActivity);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());

        // both agreement links open the web page
        Spanned desc = (Spanned) ((TextView) privacy.findViewById(R.id.tv_desc)).getText();
        // The test relies on the first span being the user agreement and the second the privacy
        // policy.
        ClickableSpan[] links = desc.getSpans(0, desc.length(), ClickableSpan.class);
        // The span is called directly with a null view instead of tapping the text.
        links[0].onClick(null);
        // Each get removes one intent from the queue, so the second link's intent is the only one
        // left when it is read.
        Intent web = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Urls.getYhxy(), web.getStringExtra("intent_extra_url"));
        links[1].onClick(null);
        assertEquals(Urls.getYszc(), shadowOf(Host.app()).getNextStartedActivity().getStringExtra("intent_extra_url"));

        // cancel closes the splash, stores nothing, and the dialog is back on the next launch
        privacy.findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(CommonUtils.getAgreeUse(Host.app()));
        Host.launcher();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != privacy && again.isShowing());
        // Null shows the new launch started nothing while the dialog waits for consent. It also
        // shows both link intents were already taken.
        assertNull(shadowOf(Host.app()).getNextStartedActivity());

        // agree stores consent and, with nothing stored, routes to the guide
        again.findViewById(R.id.tv_ok).performClick();
        assertTrue(CommonUtils.getAgreeUse(Host.app()));
        // The guide is chosen because there is no token and the guide has not been shown yet.
        // StartPathTest shows that a second launch skips it.
        assertEquals(WelcomeGuideActivity.class.getName(), routed().getComponent().getClassName());
    }

    @Test
    public void storedTokenRoutesToHome() throws Exception {
        Host.loginAs("13800000001");
        Host.launcher();
        // Robolectric resets ShadowDialog between tests, so null means no dialog was created in
        // this test at all.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), routed().getComponent().getClassName());
    }
}
