/*
 * Shows a splash screen, picks a destination from stored preferences, counts down, then opens that
 * screen and closes itself. A background Timer posts a tick message every second to a main-thread
 * Handler. The Handler decrements Splash_Time and, once it reaches zero, stops the timer and
 * starts the activity chosen by Splash_Type.
 */
package com.teltavia.dadangjia.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.teltavia.dadangjia.activity.login.RegisterProtocolActivity;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.utils.SpUtil;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends LxBaseActivity {
    private ImageView Splash_ImageView;
    private Intent Splash_Intent;
    /**
     * Remaining ticks before leaving; with a 3 the navigation happens on the fourth tick, about
     * three seconds after start.
     */
    private int Splash_Time = 3;
    /**
     * 2 opens MainActivity, 1 opens RegisterProtocolActivity, 0 opens WelcomeGuideActivity.
     */
    private int Splash_Type = 0;
    private Timer Splash_Timer;
    private TimerTask Splash_Task;

    @Override
    protected void initEventAndData() {
        Splash_ImageView = (ImageView) findViewById(R.id.Splash_ImageView);
        // A stored mycookie value wins; otherwise a stored UserInstall value picks the protocol
        // screen, and having neither picks the guide.
        if (SpUtil.getString(SplashActivity.this, "mycookie", "").equals("")) {
            if (SpUtil.getString(SplashActivity.this, "UserInstall", "").equals("")) {
                Splash_Type = 0;
            } else {
                Splash_Type = 1;
            }
        } else {
            Splash_Type = 2;
        }
        startTimer();
    }

    /**
     * Created during field initialisation, so it handles messages on the main thread and the Timer
     * thread never touches views or starts activities itself.
     */
    Handler myhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                if (Splash_Time == 0) {
                    // Stopping first keeps later ticks from launching the target a second time.
                    stopTimer();
                    if (Splash_Type == 2) {
                        Splash_Intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(Splash_Intent);
                        finish();
                    } else if(Splash_Type == 1){
                        Splash_Intent = new Intent(SplashActivity.this, RegisterProtocolActivity.class);
                        startActivity(Splash_Intent);
                        finish();
                    }else if(Splash_Type == 0){
                        Splash_Intent = new Intent(SplashActivity.this, WelcomeGuideActivity.class);
                        startActivity(Splash_Intent);
                        finish();
                    }

                } else {
                    Splash_Time -= 1;
                }
            }
            return false;
        }
    });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onDestroy() {
        stopTimer();
        // Drops ticks already queued so none can start an activity after this screen is destroyed.
        myhandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // 开启定时器
    private void startTimer() {
        if (Splash_Timer == null) {
            Splash_Timer = new Timer();
        }
        if (Splash_Task == null) {
            Splash_Task = new TimerTask() {
                @Override
                public void run() {
                    myhandler.sendEmptyMessage(1);
                }
            };
        }
        if (Splash_Timer != null && Splash_Task != null)
            Splash_Timer.schedule(Splash_Task, 0, 1000);
    }

    // 取消定时器
    private void stopTimer() {
        if (Splash_Timer != null) {
            Splash_Timer.cancel();
            // A cancelled Timer cannot be scheduled again, so the field is cleared to let
            // startTimer build a fresh one.
            Splash_Timer = null;
        }

        if (Splash_Task != null) {
            Splash_Task.cancel();
            Splash_Task = null;
        }
    }
}
