package com.teltavia.dadangjia;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start (README): the replacement server comes up, then the host launches the manifest's
 * launcher, or the registered activity named by -Dstart.activity, and leaves a PNG of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        stubserver.StubServer.start();
        String name = System.getProperty("start.activity", "");
        Activity shown = name.isEmpty() ? Host.launcher() : Host.launch(name);
        File shot = Host.screenshot("start");
        System.out.println("[start] " + shown.getClass().getName() + " is shown; screen: " + shot);
    }
}
