package com.teltavia.dadangjia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The start (README): the replacement server comes up, then the host launches the manifest's
 * launcher, or the registered activity named by -Dstart.activity, and leaves a PNG of the screen.
 * -Dstart.steps runs a user's actions in order, comma-separated, a PNG after each (start-N.png):
 * tap:ID, swipe:ID (a pager to its next page), type:ID=TEXT, sms:ID=PHONE (types the code the
 * server sent to PHONE), follow (to the activity the app started), wait:MS. ID is a view id name,
 * looked up in the open dialog first. -Dstart.login=PHONE starts with that seed user logged in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server comes up first because a login and the screens' requests go to it.
        stubserver.StubServer.start();
        String phone = System.getProperty("start.login", "");
        if (!phone.isEmpty()) {
            Host.loginAs(phone); // a seller who logged in before, as the host would find the app
        }
        String name = System.getProperty("start.activity", "");
        Activity shown = name.isEmpty() ? Host.launcher() : Host.launch(name);
        int n = 0;
        // An unset property splits to one empty step, which the isEmpty check skips.
        for (String step : System.getProperty("start.steps", "").split(",")) {
            if (!step.trim().isEmpty()) {
                shown = step(shown, step.trim());
                // ++n numbers the shots from 1 in step order, so start-1.png follows the first
                // step.
                System.out.println("[start] " + step.trim() + ": " + Host.screenshot("start-" + ++n));
            }
        }
        File shot = Host.screenshot("start");
        System.out.println("[start] " + shown.getClass().getName() + " is shown; screen: " + shot);
    }

    private static Activity step(Activity shown, String step) {
        // The limit of 2 keeps later colons and '=' in the argument: "type:lay_phone=a=b" types
        // "a=b" into lay_phone.
        String[] s = step.split(":", 2);
        String arg = s.length > 1 ? s[1] : "";
        String[] kv = arg.split("=", 2);
        switch (s[0]) {
            case "follow":
                // Fails after 10 s rather than following nothing.
                if (!Host.waitFor(() -> shadowOf(Host.app()).peekNextStartedActivity() != null, 10000)) {
                    throw new IllegalStateException("the app started no activity");
                }
                return Host.follow();
            case "wait":
                // The condition never holds, so this just lets MS milliseconds pass with the loop
                // running.
                Host.waitFor(() -> false, Long.parseLong(arg));
                return shown;
            case "tap":
                view(shown, arg).performClick();
                break;
            case "swipe":
                ViewPager pager = (ViewPager) view(shown, arg);
                pager.setCurrentItem(pager.getCurrentItem() + 1, false);
                break;
            case "sms":
                // sms needs the form ID=PHONE; kv[1] is the phone the code was sent to.
                if (!Host.waitFor(() -> stubserver.StubServer.lastCode(kv[1]) != null, 10000)) {
                    throw new IllegalStateException("no code was sent to " + kv[1]);
                }
                editText(view(shown, kv[0])).setText(stubserver.StubServer.lastCode(kv[1]));
                break;
            case "type":
                editText(view(shown, kv[0])).setText(kv.length > 1 ? kv[1] : "");
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
        // lets the replies of requests just made reach the screen, as a person would wait
        Host.waitFor(() -> false, 300);
        return shown;
    }

    private static View view(Activity shown, String idName) {
        // An open dialog is searched first, so a view with the same id behind it is not the one
        // hit.
        int id = Host.app().getResources().getIdentifier(idName, "id", Host.app().getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (v == null) {
            v = shown.getWindow().getDecorView().findViewById(id);
        }
        if (v == null) {
            throw new IllegalArgumentException("no view '" + idName + "' on " + shown.getClass().getSimpleName());
        }
        return v;
    }

    /** The view itself if it takes text, else the first text field inside it (a form row). */
    private static TextView editText(View v) {
        if (v instanceof TextView) {
            return (TextView) v;
        }
        // v must be a TextView or a ViewGroup here; null comes back when no field is found.
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = ((ViewGroup) v).getChildAt(i);
            // && binds tighter than ||, so for a group c is replaced by the field found inside it,
            // and a group without one is passed over.
            if (c instanceof EditText || c instanceof ViewGroup && (c = editText(c)) != null) {
                return (TextView) c;
            }
        }
        return null;
    }
}
