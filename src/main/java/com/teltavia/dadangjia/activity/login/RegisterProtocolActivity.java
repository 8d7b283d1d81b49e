/*
 * Runs the login entry screen: a first-launch agreement dialog, a WeChat login chain, and links to
 * phone registration and the user agreement. A WeChat code arrives through an EventBus event, is
 * posted to the login endpoint, and the reply decides between opening RegisterPhoneActivity with
 * the unionId and checking whether the profile is complete. Each OkHttp callback runs off the main
 * thread and reports back only through myhandler, whose message codes drive the next step. A
 * complete profile leads to saving the token, a member-identity request, and a Controller fetch
 * whose onSuccess opens MainActivity and closes this screen.
 */
package com.teltavia.dadangjia.activity.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.activity.AgreementActivity;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.bean.SelectUserMemberInfoBean;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.ui.MainActivity;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.MacUtils;
import com.teltavia.dadangjia.utils.MessageEvent;
import com.teltavia.dadangjia.utils.SpUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements RetrofitListener so Controller.getMyData can hand the member info back through
 * onSuccess or onError.
 */
public class RegisterProtocolActivity extends LxBaseActivity implements View.OnClickListener,RetrofitListener{
    //隐私协议
    private TextView Convention_TexView;
    private Intent intent;
    private RelativeLayout WeChat_R, PhoneLogin_R;
    private String WXcode;
    /**
     * Sent as loginMobile along with the WeChat code; this class never assigns it, so it stays
     * empty unless other code sets it.
     */
    public static String LoginPhone = "";
    /**
     * Set only when the login reply's data holds unionId; otherwise it keeps its earlier value,
     * null on a fresh instance, when passed to RegisterPhoneActivity.
     */
    private String Login_unionId;
    /**
     * Token from the WeChat login reply; CheckUserinfo sends it as a header, and it is saved
     * through CommonUtils only after the profile check returns 200.
     */
    private String LoginToken;//授权
    /**
     * Static so ColseView can finish this screen without a reference; holds whichever instance
     * last ran initEventAndData.
     */
    private static Activity this_mActivity;


    /**
     * Created during construction on the main thread, so its callback runs there; OkHttp callbacks
     * post codes 1 to 6 here to touch the UI and start the next request.
     */
    Handler myhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {//没关注
                // sign 2 from the login reply: the account still has to register by phone, so the
                // form opens in mode 2 carrying the unionId.
                Intent intent = new Intent(RegisterProtocolActivity.this, RegisterPhoneActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("unionId", Login_unionId);
                startActivity(intent);
            } else if (message.what == 2) {//已关注
                CheckUserinfo();
            } else if (message.what == 3) {//提示
                ToastOut(message.obj.toString());
            } else if (message.what == 4) {//存储token跳转登陆
                // The token is stored before Getyk because Getyk reads its header back through
                // CommonUtils.getToken rather than from LoginToken.
                CommonUtils.saveToken(RegisterProtocolActivity.this, LoginToken);
                Getyk();
            } else if (message.what == 5) {//个人信息为空
                ToastOut("用户信息不完整");
            } else if (message.what == 6) {//错误
                ToastOut("服务器出错");
            }
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registerprotocol;
    }

    @Override
    protected void initEventAndData() {
        // Registration has to happen before WeChat login starts, or the code event posted after
        // authorisation would find no subscriber.
        EventBus.getDefault().register(this);
        // 注册EventBus


        this_mActivity = this;
        Convention_TexView = (TextView) findViewById(R.id.contenttext);
        Convention_TexView.setOnClickListener(this);
        Convention_TexView.setText(Html.fromHtml("我已阅读并同意<font color='#FD61518'>《掌柜通用户协议》</font>"));

        WeChat_R = (RelativeLayout) findViewById(R.id.wechat_R);
        WeChat_R.setOnClickListener(this);

        PhoneLogin_R = (RelativeLayout) findViewById(R.id.R_phone_R);
        PhoneLogin_R.setOnClickListener(this);


        // The dialog appears only while the AgreementD preference is unset; accepting it writes
        // "true", so later launches skip it.
        if (SpUtil.getString(this, "AgreementD", "").equals("")){
            showDialog();
        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wechat_R:
                // Only starts WeChat authorisation; the result arrives later through onMoonEvent.
                MacUtils.loginToWeiXin(RegisterProtocolActivity.this);
                break;
            case R.id.R_phone_R:
                intent = new Intent(RegisterProtocolActivity.this, RegisterPhoneActivity.class);
                // Mode 1 is plain phone registration, unlike mode 2, which the handler uses after
                // a WeChat login.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.contenttext://隐私声明
                intent = new Intent(RegisterProtocolActivity.this, AgreementActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // Only type 1 events with a non-empty message are taken as a WeChat code; MAIN mode
        // delivers them on the UI thread.
        if (messageEvent.getType() == 1&&messageEvent.isNotEmptyMessage()) {
             WXcode = messageEvent.getMessage();
            LoginWechat();
        }
    }

    /**
     * 微信登录
     */

    public void LoginWechat() {
        String url = Constants.WECHATLOGIN;
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder FromBody = new FormBody.Builder();
        FromBody.add("code", WXcode);
        FromBody.add("loginMobile", LoginPhone);

        FormBody formBody = FromBody.build();
        Request request = new Request.Builder().url(url).post(formBody).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                myhandler.sendEmptyMessage(6);
                }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp worker thread, so results go to myhandler rather than to the
                // views.
                String rs = response.body().string();
                try {
                    // An empty body ends the flow without any message, so the user gets no
                    // feedback.
                    if (TextUtils.isEmpty(rs)) {
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(rs);
                    // This endpoint reports success in code, while the Getyk endpoint uses status.
                    if(jsonObject.getInt("code")==200) {
                           // Assigned before the handler message is sent, so the main thread
                           // already sees the token when message 2 leads to CheckUserinfo.
                           LoginToken = jsonObject.getJSONObject("data").getString("token");
                       if (jsonObject.getJSONObject("data").has("unionId")) {
                            Login_unionId = jsonObject.getJSONObject("data").getString("unionId");
                        }
                        // sign 2 sends message 1 (not yet bound) and sign 1 sends message 2
                        // (already bound); any other sign sends nothing.
                        if (jsonObject.getJSONObject("data").getInt("sign") == 2) {
                            myhandler.sendEmptyMessage(1);
                        } else if (jsonObject.getJSONObject("data").getInt("sign") == 1) {
                            myhandler.sendEmptyMessage(2);
                        }

                    }else {
                        // Any code other than 200 shows the server's msg text as a toast through
                        // message 3.
                        Message message = new Message();
                        message.obj = jsonObject.getString("msg");
                        message.what = 3;
                        myhandler.sendMessage(message);
                    }

                } catch (JSONException e) {
                    // A missing data, token or sign key also lands here, because org.json getters
                    // throw; the flow then stops with only a stack trace.
                    e.printStackTrace();
                }
            }
        });
    }

    /*
    *判断是否是月客身份
    */
    public void Getyk() {
        String url = Constants.YUEKESHENFEN;
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder FromBody = new FormBody.Builder();
        FormBody formBody = FromBody.build();
        // Uses the token saved by handler message 4; the empty form body makes this a POST with no
        // fields.
        Request request = new Request.Builder().url(url).addHeader("token", CommonUtils.getToken(RegisterProtocolActivity.this)).post(formBody).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                myhandler.sendEmptyMessage(6);
                // The member-info fetch runs even after a network failure, so the login can still
                // finish through onSuccess.
                Controller.getMyData(Constants.SELECTUSERMEMBERINFO, null, getCommonMap(), SelectUserMemberInfoBean.class, RegisterProtocolActivity.this);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String rs = response.body().string();
                try {
                    if (!TextUtils.isEmpty(rs)) {
                        JSONObject jsonObject = new JSONObject(rs);
                        if (jsonObject.getInt("status")==200){
                            // userId is stored as a string under the key uuu, along with avatar,
                            // shop name and source; a non-200 status clears uuu instead.
                            SpUtil.putString(RegisterProtocolActivity.this, "uuu", "" + jsonObject.getJSONObject("data").getInt("userId"));
                            SpUtil.putString(RegisterProtocolActivity.this, "partHeadimgurl",jsonObject.getJSONObject("data").getString("headImg"));
                            SpUtil.putString(RegisterProtocolActivity.this, "partshopName",jsonObject.getJSONObject("data").getString("shopName"));
                            SpUtil.putString(RegisterProtocolActivity.this, "channel",jsonObject.getJSONObject("data").getString("source"));
                        }else {
                            SpUtil.putString(RegisterProtocolActivity.this, "uuu","");

                        }
                    }
                    // Runs whether the body was empty or the status was not 200; a JSONException
                    // thrown earlier skips it and the login goes no further.
                    Controller.getMyData(Constants.SELECTUSERMEMBERINFO, null, getCommonMap(), SelectUserMemberInfoBean.class, RegisterProtocolActivity.this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*
    * 判断是否已完善信息
    * */
    public void CheckUserinfo() {
        String url = Constants.CHECKUSERIFOR;
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder FromBody = new FormBody.Builder();
        FormBody formBody = FromBody.build();
        // Sends LoginToken directly because the token has not been saved yet at this point.
        Request request = new Request.Builder().addHeader("token", LoginToken).url(url).post(formBody).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                myhandler.sendEmptyMessage(6);

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String rs = response.body().string();
                try {
                    if (TextUtils.isEmpty(rs)) {
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(rs);
                    // 200 moves on to saving the token (message 4) and 1002 shows the
                    // incomplete-profile toast (message 5); 1003 and other codes do nothing.
                    if (jsonObject.getInt("code") == 200) {//已完善
                       myhandler.sendEmptyMessage(4);

                    } else if (jsonObject.getInt("code") == 1002) {//没有
                        myhandler.sendEmptyMessage(5);

                    } else if (jsonObject.getInt("code") == 1003) {
                        //暂时没处理

                    } else {
                        jsonObject.getInt("code");

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Finishes the instance held in this_mActivity; before any instance has initialised, the field
     * is null and the call throws NullPointerException.
     */
    public static void ColseView() {
        this_mActivity.finish();
    }

    private void showDialog() {
        final Dialog customizeDialog =
                new Dialog(this);
        final View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.newshowvoucherduihuan, null);


        TextView leftButton = dialogView.findViewById(R.id.bwechat);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes the whole screen without saving anything, so the dialog appears
                // again next time.
                finish();
            }
        });
        TextView rightButton = dialogView.findViewById(R.id.bwechat1);
        //为按钮绑定点击事件监听器
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpUtil.putString(RegisterProtocolActivity.this, "AgreementD", "true");
                customizeDialog.dismiss();
            }
        });
        customizeDialog.setContentView(dialogView);
        // Neither touches outside the dialog nor the back key dismiss it, so one of the two buttons must be chosen.
        customizeDialog.setCanceledOnTouchOutside(false);
        customizeDialog.setCancelable(false);

        customizeDialog.show();
    }

    @Override
    public void onSuccess(Object object) {
        // Only a SelectUserMemberInfoBean is handled; any other object, or null, is ignored.
        SelectUserMemberInfoBean dataBean = null;
        if (object instanceof SelectUserMemberInfoBean) {
            dataBean = (SelectUserMemberInfoBean) object;
        }

        if (dataBean != null) {
            // A non-200 status stops without a message, leaving the user on this screen.
            if (dataBean.status != CODE_200) {
                return;
            } else {
                // Member info is saved before MainActivity opens, and finish removes this screen
                // from the back stack.
                CommonUtils.saveUserMemberInfo(this, dataBean.data);
                startActivity(new Intent(RegisterProtocolActivity.this, MainActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onError(String ex) {
        myhandler.sendEmptyMessage(6);
    }

    @Override
    public void closeRefresh() {

    }
}
