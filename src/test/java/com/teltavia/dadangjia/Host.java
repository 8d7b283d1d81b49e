package com.teltavia.dadangjia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teltavia.dadangjia.bean.new_.LoginBean;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.SpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * The host's part, as Android does it: starts a registered activity for an intent, starts the
 * activity that the app asked for, runs the main looper, and takes a picture of the screen.
 */
public final class Host {

    /**
     * This class holds static helpers only.
     */
    private Host() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the manifest's launcher activity. */
    public static Activity launcher() {
        // getLaunchIntentForPackage returns null when the manifest has no launcher activity, and
        // launch then throws.
        return launch(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /** Starts a registered activity by its class name, relative to the app package or full. */
    public static Activity launch(String name) {
        String pkg = app().getPackageName();
        // A relative name such as "ui.MainActivity" gets the package name and a dot in front. A
        // name that already starts with the package is used as it is.
        return launch(new Intent().setClassName(app(), name.startsWith(pkg + ".") ? name : pkg + "." + name));
    }

    public static Activity launch(Intent intent) {
        // An explicit component wins. Otherwise the intent is resolved through the manifest, and
        // an intent no activity answers throws a NullPointerException here.
        String cls = intent.getComponent() != null ? intent.getComponent().getClassName()
                : app().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        try {
            // setup takes the activity through create, start, resume and visible. The idle after
            // it runs the work those steps posted.
            Activity activity = Robolectric.buildActivity(Class.forName(cls).asSubclass(Activity.class), intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("not an activity of the app: " + cls, e);
        }
    }

    /** Starts the activity that the app asked for last, or returns null if it asked for none. */
    public static Activity follow() {
        // getNextStartedActivity removes the intent it returns, so calling follow twice never
        // starts the same screen twice.
        Intent next = shadowOf(app()).getNextStartedActivity();
        return next == null ? null : launch(next);
    }

    /**
     * A fresh replacement server with a logged-in, consenting seed user, as the login screen leaves it:
     * the code is asked for and used over the app's own login URLs.
     */
    public static void loginAs(String phone) throws Exception {
        // The reset comes before the code request, so lastCode reads the code made for this login.
        stubserver.StubServer.reset();
        post(Urls.getPhoneCode() + "?telPhone=" + phone);
        String code = stubserver.StubServer.lastCode(phone);
        // The phone goes into the URL unencoded, so it must be plain digits. The code is encoded.
        JsonObject reply = post(Urls.getLogin() + "?telPhone=" + phone + "&verifyCode=" + URLEncoder.encode(code, "UTF-8"));
        LoginBean.DataBean data = new com.google.gson.Gson().fromJson(reply.get("data"), LoginBean.DataBean.class);
        CommonUtils.saveAgreeUse(app(), true);
        CommonUtils.saveLoginData(app(), data);
        SpUtil.putString(app(), "key_login_phone", phone);
    }

    private static JsonObject post(String url) throws Exception {
        // No body is sent; every parameter travels in the query. getInputStream throws on an error
        // status, which fails the setup.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        try (java.io.InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background work such as HTTP finishes). */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        // The deadline is wall-clock time. The sleeps give real background threads time to work,
        // while idle only runs the main looper. The condition is tried at least once, even when
        // millis is 0.
        long end = System.currentTimeMillis() + millis;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // This restores the interrupt flag and gives up, reporting false.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Writes a PNG of every window on the screen, the dialogs included, to shot.dir. */
    public static File screenshot(String name) throws Exception {
        // Robolectric 4.18 draws a lone window with a Java 21 method (List.getFirst); on Java 17 a
        // transparent one-pixel window keeps it on its many-window path.
        WindowManager wm = app().getSystemService(WindowManager.class);
        View pixel = new View(app());
        wm.addView(pixel, new WindowManager.LayoutParams(1, 1, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                0, PixelFormat.TRANSPARENT));
        idle();
        Bitmap screen = InstrumentationRegistry.getInstrumentation().getUiAutomation().takeScreenshot();
        // The extra window is removed right away so it is not left on the screen.
        wm.removeViewImmediate(pixel);
        // Without the shot.dir property, the file goes to target.
        File out = new File(System.getProperty("shot.dir", "target"), name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }
}
