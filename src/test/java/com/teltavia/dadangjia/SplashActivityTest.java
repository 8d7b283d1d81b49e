package com.teltavia.dadangjia;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.teltavia.dadangjia.application.DDJApplication;
import com.teltavia.dadangjia.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherStartsThroughTheApplicationAndAsksForConsent() {
        assertTrue(Host.app() instanceof DDJApplication);
        Activity splash = Host.launcher();
        assertTrue(splash instanceof SplashActivity);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        assertTrue(privacy.isShowing());
        assertNotNull(privacy.findViewById(R.id.tv_ok));
        assertNotNull(privacy.findViewById(R.id.tv_cancel));
    }
}
