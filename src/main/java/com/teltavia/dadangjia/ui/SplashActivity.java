/*
 * Launch screen that decides where the app starts. If the activity is not the root of its task it
 * finishes at once. Otherwise it shows the privacy dialog until the user agrees, or it initialises
 * the SDK and starts a countdown right away. A Timer fires once a second on its own thread and
 * posts a message to myhandler, which counts splashTime down on the main thread. At zero it stops
 * the timer and opens the guide, login or main screen according to splashType, then finishes.
 * splashType depends on the stored token and on the "UserInstall" preference that
 * WelcomeGuideActivity writes.
 */
package com.teltavia.dadangjia.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.application.DDJApplication;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.DzqDialogUtil;
import com.teltavia.dadangjia.utils.SpUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity {
    private Timer splashTimer;
    private TimerTask splashTask;
    private Intent splashIntent;
    /**
     * Remaining countdown ticks; decremented by the handler, not by the timer thread.
     */
    private int splashTime = 3;
    /**
     * Destination code: 0 opens the guide, 1 opens login and 2 opens the main screen.
     */
    private int splashType = 0;

    @Override
    protected void initEventAndData() {
        CommonUtils.getToken(this);

        // When this is not the task root, the app is already running beneath it, so finishing
        // simply shows the screens that were already open.
        if (isTaskRoot()) {
            if (CommonUtils.getAgreeUse(this)) {
                DDJApplication.hasPermitInitSdk();
                initGo();
            } else {
                showPrivacy();
            }


        } else {
            finish();
        }
    }

    private void initGo() {
        /** 判断用户是否已获取TOKEN */

        if (CommonUtils.getToken(SplashActivity.this).equals("")) {
            /** 判断是否设置过引导页 */
            String getGuide = SpUtil.getString(SplashActivity.this, "UserInstall", "");
            // An empty value means the guide has never been shown, because WelcomeGuideActivity
            // stores "1" under this key.
            if (getGuide.equals("")) {
                splashType = 0;
            } else {
                splashType = 1;
            }
        } else {
            // A stored token skips both the guide and the login screen.
            splashType = 2;
        }


        startTimer();
    }

    @Override
    protected int getLayoutId() {
        mobclickAgent = false;
        return R.layout.activity_splash;
    }

    private void startTimer() {
        // stopTimer nulls both objects, so a later call builds fresh ones; a cancelled Timer or
        // TimerTask cannot be scheduled again.
        if (splashTimer == null) {
            splashTimer = new Timer();
        }
        if (splashTask == null) {
            splashTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's background thread, so it only posts a message and leaves
                    // the countdown and navigation to the main thread.
                    myhandler.sendEmptyMessage(1);
                }
            };
        }
        // No initial delay and a one-second period: ticks at 0, 1 and 2 seconds take splashTime
        // from 3 to 0, and the tick at 3 seconds navigates.
        if (splashTimer != null && splashTask != null)
            splashTimer.schedule(splashTask, 0, 1000);
    }

    private void stopTimer() {
        if (splashTimer != null) {
            splashTimer.cancel();
            splashTimer = null;
        }
        if (splashTask != null) {
            splashTask.cancel();
            splashTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        stopTimer();
        // Drops ticks that are already queued so none of them can navigate after the screen is
        // gone.
        myhandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Created during field initialisation on the main thread, so it handles messages on the main
     * looper.
     */
    Handler myhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                if (splashTime == 0) {
                    // Stopped before navigating so no further ticks arrive while the next screen
                    // opens.
                    stopTimer();
                    switch (splashType) {
                        case 0:
                            splashIntent = new Intent(SplashActivity.this, WelcomeGuideActivity.class);
                            startActivity(splashIntent);
                            finish();
                            break;
                        case 1:
                            CommonUtils.goToLogin(mActivity);
                            // Replaces the default transition with a fade when switching to login.
                            overridePendingTransition(android.R.anim.fade_in,
                                    android.R.anim.fade_out);
                            finish();
                            break;
                        case 2:
                            CommonUtils.goToMain(mActivity);
                            finish();
                            break;

                    }
                } else {
                    splashTime--;
                }
            }
            // Returning false also lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    private void showPrivacy() {
        View inflate = View.inflate(this, R.layout.lay_privacy, null);
        Dialog dialog = DzqDialogUtil.createDialog(this, inflate, Gravity.CENTER, false, false, false);
        TextView tv_desc = inflate.findViewById(R.id.tv_desc);

        // Declining closes the screen without saving agreement, so the dialog appears again on the
        // next launch.
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

        inflate.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dialog.dismiss();

            DDJApplication.hasPermitInitSdk();
            initGo();

            // Stored after initGo so later launches go straight to initialisation and skip this
            // dialog.
            CommonUtils.saveAgreeUse(this, true);
        });

        // The message is assembled as: desc, agreement link, "and", policy link, desc2, then both
        // links again joined by "and".
        SpannableString ss1 = new SpannableString(getString(R.string.str_wxts_desc));
        SpannableString ss2 = new SpannableString(getString(R.string.str_wxts_desc2));

        // A transparent highlight hides the colour block that would otherwise flash when a link is
        // tapped.
        tv_desc.setHighlightColor(getResources().getColor(R.color.transparent));
        tv_desc.append(ss1);
        tv_desc.append(getXieYi());
        tv_desc.append(new SpannableString(getString(R.string.str_he)));
        tv_desc.append(getZhengCe());
        tv_desc.append(ss2);
        tv_desc.append(getXieYi());
        tv_desc.append(new SpannableString(getString(R.string.str_he)));
        tv_desc.append(getZhengCe());
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tv_desc.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Builds a new string each call, so the two copies appended to the message are separate
     * objects.
     */
    private SpannableString getXieYi() {
        SpannableString spannableString = new SpannableString(getResources().getString(
                R.string.str_yhxy0));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CommonUtils.goToYhxy(SplashActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Applied after the default link style, replacing its colour with red and removing
                // its underline.
                ds.setColor(getResources().getColor(R.color.color_red));
                ds.setUnderlineText(false);
            }
        }, 0, spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private SpannableString getZhengCe() {
        SpannableString spannableString = new SpannableString(getResources()
                .getString(R.string.str_yszc0));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CommonUtils.goToYszc(SplashActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_red));
                ds.setUnderlineText(false);
            }
        }, 0, spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
