/*
 * Signs the user in with a phone number and an SMS code. Both buttons first pass canRequest, which
 * needs the agreement checkbox selected and an 11-digit phone. Requesting a code disables its
 * button and, on success, starts a once-a-second Timer whose task posts to myhandler, which counts
 * totletime down on the main thread and re-enables the button at zero. Logging in posts the phone
 * and code; on success with data it stores the phone and login data, opens the main screen and
 * finishes. The privacy dialog builder splices clickable links to the agreement and policy pages
 * into its text.
 */
package com.teltavia.dadangjia.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.new_.BaseResultBean;
import com.teltavia.dadangjia.bean.new_.LoginBean;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.DzqDialogUtil;
import com.teltavia.dadangjia.utils.SpUtil;
import com.teltavia.dadangjia.views.FormNormal;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.lay_phone)
    FormNormal layPhone;
    @BindView(R.id.lay_verification_code)
    FormNormal layVerificationCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.imv_agree)
    ImageView imvAgree;
    @BindView(R.id.tv_yszc)
    TextView tvYszc;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;

    /**
     * 默认时间
     */
    private final int defaultTime=60;
    /**
     * 倒计时的总时间
     */
    private int totletime = 60;
    /**
     * 定时器
     */
    private Timer timer;
    /**
     * A TimerTask can be scheduled only once and a cancelled Timer cannot be reused, so stopTimer
     * drops both and startTimer creates new ones.
     */
    private TimerTask task;

    /**
     * 验证码倒计时
     */
    Handler myhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            //如果发送的消息是6
            if (msg.what == 6) {
                totletime--;
                // The null check covers ticks that arrive after the bindings were cleared; then
                // only the count changes.
                if (totletime != 0 && tvGetCode != null) {
                    tvGetCode.setText(totletime + "秒");
                } else {//如果倒计时结束就显示重新获取 及让button可以点击
                    stopTimer();
                    totletime =60;
                    if (tvGetCode != null) {
                        tvGetCode.setText(R.string.re_get_verification_code);
                        tvGetCode.setClickable(true);//设置可以点击
                    }
                }
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initEventAndData() {
        ButterKnife.bind(this);
        // The phone field holds at most 11 characters and the code field 6, and both accept only
        // the characters in digits_number.
        layPhone.setMaxLength(11);
        layPhone.getEtValue().setKeyListener(DigitsKeyListener.getInstance(getString(R.string.digits_number)));
        layVerificationCode.setMaxLength(6);
        layVerificationCode.getEtValue().setKeyListener(DigitsKeyListener.getInstance(getString(R.string.digits_number)));
        tvLogin.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        imvAgree.setOnClickListener(this);
        tvYszc.setOnClickListener(this);
        tvYhxy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login://登录
                if (canRequest()) {
                    // Only emptiness is checked here, not length; the server decides whether the
                    // code is valid.
                    if (TextUtils.isEmpty(layVerificationCode.getText())) {
                        showToast(R.string.login_code_h);
                        break;
                    }
                    // Disabled until the request answers; onSuccess and onError both enable it
                    // again.
                    tvLogin.setClickable(false);
                    loginPhone();
                }
                break;
            case R.id.tv_get_code://获取验证码
                if (canRequest()) {
                    //设置点击后的button让它不可以再点击
                    tvGetCode.setClickable(false);
                    getPhoneYZM();
                }
                break;
            case R.id.imv_agree://是否同意用户协议
                imvAgree.setSelected(!imvAgree.isSelected());
                break;
            case R.id.tv_yhxy://用户协议
                CommonUtils.goToYhxy(this);
                break;
            case R.id.tv_yszc://隐私政策
                CommonUtils.goToYszc(this);
                break;
            default:
                break;
        }
    }

    /**
     * 是否可以请求
     *
     * @return
     */
    private boolean canRequest() {
        // Checks run in this order, and each failure shows its own toast and stops: agreement,
        // empty phone, then length exactly 11, so a 10-digit number fails the last check.
        if (!imvAgree.isSelected()) {
            showToast(getString(R.string.str_agree_toast));
            return false;
        }
        if (TextUtils.isEmpty(layPhone.getText())) {
            showToast(R.string.login_phone_h);
            return false;
        }
        if (layPhone.getText().length() != 11) {
            showToast(R.string.login_phone_r);
            return false;
        }
        return true;
    }

    private void startTimer() {
        // Cancels any running countdown first so that two timers never tick the same counter.
        stopTimer();
        if (timer == null) {
            timer = new Timer();
        }
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    myhandler.sendEmptyMessage(6);//发送消息6
                }
            };
        }
        if (timer != null && task != null) {
            // No initial delay: the first tick comes at once, then one every 1000 ms.
            timer.schedule(task, 0, 1000);
        }
    }

    /**
     * Does nothing when no countdown is running; otherwise cancels timer and task and clears both
     * for the next startTimer.
     */
    private void stopTimer(){
        if (timer!=null){
            timer.cancel();
            timer=null;
        }
        if (task!=null){
            task.cancel();
            task=null;
        }
    }


    /**
     * 获取电话验证码
     */
    public void getPhoneYZM() {
        showProcess();
        Map<String, Object> map = new HashMap<>();
        map.put("telPhone", layPhone.getText());
        // On success the button stays disabled and the countdown re-enables it later; on a non-200
        // status or an error it is enabled at once so the user can retry.
        Controller.postMyData2(this, Urls.getPhoneCode(), map, BaseResultBean.class, new RetrofitListener<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean result) {
               if (result.status == CODE_200) {
                   startTimer();
                    showToast(R.string.verification_code_send);
                } else {
                    showToast(result.msg);
                    tvGetCode.setClickable(true);
                }
            }

            @Override
            public void onError(String message) {
                showToast(message);
                tvGetCode.setClickable(true);
            }

            @Override
            public void closeRefresh() {
                // Hides the loading animation shown at the start of the request.
                closeProcess();
            }
        });
    }

    /**
     * 登录
     */
    public void loginPhone() {
        showProcess();
        Map<String, Object> map = new HashMap<>();
        map.put("telPhone", layPhone.getText());
        map.put("verifyCode", layVerificationCode.getText());
        Controller.postMyData2(this, Urls.getLogin(), map, LoginBean.class, new RetrofitListener<LoginBean>() {
            @Override
            public void onSuccess(LoginBean result) {
                // Enabled again before the status check, so the button is clickable after any
                // answer.
                tvLogin.setClickable(true);
                if (result.status == CODE_200) {
                    // A 200 status without data changes nothing beyond the button.
                    if (result.data!=null){
                        stopTimer();
                        showToast(R.string.login_suc);
                        // The phone is stored under key_login_phone before the login data is saved
                        // and the main screen opened; finish then removes the login screen from
                        // the back stack.
                        SpUtil.putString(mActivity,"key_login_phone",layPhone.getText());
                        CommonUtils.saveLoginData(mActivity,result.data);
                        CommonUtils.goToMain(mActivity);
                        finish();
                    }
                } else {
                    showToast(result.msg);
                    tvLogin.setClickable(true);
                }
            }

            @Override
            public void onError(String message) {
                showToast(message);
                tvLogin.setClickable(true);
            }

            @Override
            public void closeRefresh() {
                closeProcess();
            }
        });
    }

    /**
     * 隐私政策
     */
    private void showDialog(){
        // The text is built as desc, agreement link, separator, policy link, desc2, then the same
        // three again, so each link appears twice and each append gets its own span object.
        SpannableString desc=new SpannableString(getString(R.string.str_wxts_desc));
        SpannableString desc2=new SpannableString(getString(R.string.str_wxts_desc2));
        View dialogView = LayoutInflater.from(this).inflate(R.layout.lay_privacy_policy, null);
        Dialog dialog= DzqDialogUtil.createDialog(mActivity,dialogView, Gravity.CENTER,false,false,false);
        TextView tvDesc=dialogView.findViewById(R.id.tv_desc);
        // A transparent highlight keeps a tapped link from flashing a background color.
        tvDesc.setHighlightColor(getResources().getColor(R.color.transparent));
        tvDesc.append(desc);
        tvDesc.append(getXieYi());
        tvDesc.append(new SpannableString(getString(R.string.str_he)));
        tvDesc.append(getZhengCe());
        tvDesc.append(desc2);
        tvDesc.append(getXieYi());
        tvDesc.append(new SpannableString(getString(R.string.str_he)));
        tvDesc.append(getZhengCe());
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            // Declining closes the dialog and leaves the login screen.
            finish();
        });
        dialogView.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dialog.dismiss();
            // Accepting stores false under key_privacy_policy.
            SpUtil.putBoolean(mActivity,"key_privacy_policy",false);
        });
    }
    private SpannableString getXieYi() {
        SpannableString spanStr = new SpannableString(getString(R.string.str_yhxy));
        // The span covers the whole string, so a tap anywhere on it opens the agreement page; it
        // is drawn red with no underline.
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CommonUtils.goToYhxy(mActivity);
            }

            @Override
            public void updateDrawState(TextPaint ds) {//设置样式
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_red));
                //设置链接是否有下划线
                ds.setUnderlineText(false);
            }
        }, 0, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    private SpannableString getZhengCe() {
        SpannableString spanStr = new SpannableString(getString(R.string.str_yszc));
        // Same as getXieYi, but this one opens the privacy policy page.
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CommonUtils.goToYszc(mActivity);
            }

            @Override
            public void updateDrawState(TextPaint ds) {//设置样式
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_red));
                //设置链接是否有下划线
                ds.setUnderlineText(false);
            }
        }, 0, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }
}
