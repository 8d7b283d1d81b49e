/*
 * Android screen that either logs a user in with a phone number and SMS code or binds a phone to
 * the account whose unionId arrives in the launching intent. Button clicks fire OkHttp form posts
 * whose callbacks run off the main thread and report back only by posting numbered messages to
 * myhandler, which updates views and starts the next request. A successful login or bind saves the
 * token, runs Getyk to store profile fields, then asks Controller.getMyData for member info, whose
 * onSuccess opens the main screen. A one-second Timer drives the 60-second countdown on the code
 * button.
 */
package com.teltavia.dadangjia.activity.login;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.bean.SelectUserMemberInfoBean;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.ui.BaseActivity;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.MacUtils;
import com.teltavia.dadangjia.utils.SpUtil;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录输入验证码
 */
public class RegisterPhoneActivity extends BaseActivity implements View.OnClickListener, RetrofitListener {

    private EditText Loginphone_edittext,LoginYZM_edittext;
    private TextView GetYZM_textview,LoginSubmit_textview;

    /**
     * The countdown timer and task are created lazily by startTimer and set back to null by
     * stopTimer, so a null task means no countdown is running.
     */
    private Timer LoginYZM_Timer;
    private TimerTask LoginYZM_Task;
    /**
     * Seconds left on the code button; decremented on each tick and reset to 60 when it reaches 0.
     */
    private int Login_YZMtime = 60;
    /**
     * Starts from the intent and can be switched to 1 at runtime by the already-bound dialog.
     */
    private int LoginPhone_CodeF; /** 1为登录，其他为绑定手机号码  */
    /**
     * Login_unionId is only set in bind mode; Login_Token is written by the Loginphone or
     * GetYZphone callback on a background thread and read later on the main thread by the handler
     * and CheckUserinfo.
     */
    private String Login_unionId,Login_Token;
    @Override
    protected void initEventAndData() {
        // With no "type" extra the default 1 selects login mode.
        this.LoginPhone_CodeF=getIntent().getIntExtra("type",1);
        if (LoginPhone_CodeF==1){
            this.setTitle("手机号登录");
        }else{
            // Reaching this branch means the intent carried a type other than 1, so its extras
            // bundle is present; unionId falls back to an empty string.
            this.Login_unionId = getIntent().getExtras().getString("unionId", "");
            this.setTitle("绑定手机号");
        }

        Loginphone_edittext=this.findViewById(R.id.phone);
        LoginYZM_edittext=this.findViewById(R.id.YZM);


        GetYZM_textview=this.findViewById(R.id.getYZM);
        GetYZM_textview.setOnClickListener(this);

        LoginSubmit_textview=this.findViewById(R.id.btn_login);
        LoginSubmit_textview.setOnClickListener(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registerphone;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_login://登录
                // Submit is disabled until a reply; each message handled by myhandler turns it
                // back on, and the two validation failures below do it directly.
                this.LoginSubmit_textview.setClickable(false);
                if (TextUtils.isEmpty(Loginphone_edittext.getText().toString())){
                    showToast("手机号不能为空");
                    this.LoginSubmit_textview.setClickable(true);
                }
                else if(TextUtils.isEmpty(LoginYZM_edittext.getText().toString())){
                    showToast("验证码不能为空");
                    this.LoginSubmit_textview.setClickable(true);
                }else{
                    if (this.LoginPhone_CodeF==1){
                        Loginphone();//手机号登录
                    }else{
                        GetYZphone();//绑定手机号
                    }
                }
                break;
            case R.id.getYZM://获取验证码
                // In login mode the countdown starts before the request; in bind mode the number
                // is checked first, and the countdown and code request only follow a message 13.
                if (TextUtils.isEmpty(Loginphone_edittext.getText().toString())){
                    showToast("手机号不能为空");
                }else{
                    if (this.LoginPhone_CodeF==1){
                        GetYZM_textview.setClickable(false);
                        startTimer();
                        GetphoneYZM();
                    }else{
                        SurephoneNum(Loginphone_edittext.getText().toString());//验证手机号
                    }
                }
                break;
        }
    }
    /***
     * 获取手机验证码
     */
    public void GetphoneYZM(){
        // Posts loginMobile; a 200 code posts message 1, any other code message 2, and a network
        // failure message 15. An empty body posts nothing, and malformed JSON is only printed.
        String path= Constants.PHONELOGINGETYAM;
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("loginMobile",Loginphone_edittext.getText().toString());
        FormBody body = builder.build();
        Request request = new Request.Builder().url(path).post(body).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                myhandler.sendEmptyMessage(15);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read as text here on OkHttp's thread, which is why results go
                // through myhandler instead of touching views.
                String result = response.body().string();
                try {
                    if (!TextUtils.isEmpty(result)){
                        JSONObject object = new JSONObject(result);
                        if (object.getInt("code")==200){
                            myhandler.sendEmptyMessage(1);
                        }else{
                            myhandler.sendEmptyMessage(2);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * 验证手机号码是否可用
     */
    public void SurephoneNum(String phone){
        // A 200 code posts 13 (number free, send code); any other code posts 14, which opens the
        // already-bound dialog.
        String path= Constants.SUREPHONENUM;
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("loginMobile",phone);

        FormBody body = builder.build();
        Request request = new Request.Builder().url(path).post(body).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failure posts no message, so the screen shows nothing and the code
                // button stays clickable.
                e.getMessage().toString();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                try {
                    if (!TextUtils.isEmpty(result)){
                        JSONObject object = new JSONObject(result);
                        if (object.getInt("code")==200){
                            myhandler.sendEmptyMessage(13);
                        }else{//弹出已绑定微信提示
                            myhandler.sendEmptyMessage(14);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 该号码已绑定微信
     */
    private void showfzhuanzeDialog(String content){

        // The first button clears the phone field to try another number; the second switches to
        // login mode, so the next code click calls GetphoneYZM and the next submit calls
        // Loginphone.
        final Dialog customizeDialog = new Dialog(this);
        View customizeView = LayoutInflater.from(this).inflate(R.layout.showvoucherzhuanzeng, null);
        ((TextView)customizeView.findViewById(R.id.content)).setText(content);
        final TextView bwechat = customizeView.findViewById(R.id.bwechat);
        bwechat.setText("重新输入手机号码");
        bwechat.setTextSize(13);
        bwechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customizeDialog.dismiss();
                Loginphone_edittext.setText("");
            }
        });
        final TextView bwechat1 = customizeView.findViewById(R.id.bwechat1);
        bwechat1.setText("使用该电话号码登录");
        bwechat1.setTextSize(13);
        bwechat1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customizeDialog.dismiss();
                setTitle("手机号登录");
                LoginPhone_CodeF=1;
            }
        });
        customizeDialog.setContentView(customizeView);
        customizeDialog.setCanceledOnTouchOutside(false);
        customizeDialog.show();
    }
    /**
     * 弹出微信登录提示
     */
    private void showCustomizeDialog() {
        // Shown for login sign 2; its button stores the typed phone in the static
        // RegisterProtocolActivity.LoginPhone before calling MacUtils.loginToWeiXin, so that value
        // is available to the code running after it.
        final Dialog customizeDialog = new Dialog(this);
        View customizeView = LayoutInflater.from(this).inflate(R.layout.showbwechat, null);
        final TextView bwechat = customizeView.findViewById(R.id.bwechat);
        bwechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customizeDialog.dismiss();
                RegisterProtocolActivity.LoginPhone =  Loginphone_edittext.getText().toString();
                MacUtils.loginToWeiXin(RegisterPhoneActivity.this);
            }
        });
        customizeDialog.setContentView(customizeView);
        customizeDialog.setCanceledOnTouchOutside(false);
        customizeDialog.show();
    }

    /***
     * 获取手机验证码
     */
    public void BGetphoneYZM(){
        // Bind-mode counterpart of GetphoneYZM with a different endpoint, reached from message 13;
        // it reuses messages 1 and 2 for the result toasts.
        String path= Constants.ADDPHONECODE;
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("loginMobile",Loginphone_edittext.getText().toString());
        FormBody body = builder.build();
        Request request = new Request.Builder().url(path).post(body).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.getMessage().toString();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                try {
                    if (!TextUtils.isEmpty(result)){
                        JSONObject object = new JSONObject(result);

                        if (object.getInt("code")==200){
                            myhandler.sendEmptyMessage(1);
                        }else{
                            myhandler.sendEmptyMessage(2);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /***
     * 手机号码登录
     */
    public void Loginphone(){
        // Sends the typed code and number; on code 200 the token is stored first, then data.sign
        // picks the path: 1 posts message 3 (check user info), 2 posts message 4 (dialog), any
        // other sign posts nothing.
        String path= Constants.PHONELOGIN;
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("code",LoginYZM_edittext.getText().toString());
        builder.add("loginMobile",Loginphone_edittext.getText().toString());
        FormBody body = builder.build();
        Request request = new Request.Builder().url(path).post(body).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                myhandler.sendEmptyMessage(15);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                try {
                    if (!TextUtils.isEmpty(result)){
                        JSONObject object = new JSONObject(result);

                        if (object.getInt("code")==200){
                            Login_Token=object.getJSONObject("data").getString("token");
                            if (object.getJSONObject("data").getInt("sign") == 1) {

                                myhandler.sendEmptyMessage(3);
                            } else if (object.getJSONObject("data").getInt("sign") == 2) {
                                myhandler.sendEmptyMessage(4);
                            }
                        }else{
                            // Message 5 carries the server's msg text in obj so the handler can
                            // toast it.
                            Message message=new Message();
                            message.obj=object.getString("msg");
                            message.what=5;
                            myhandler.sendMessage(message);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /***+
     * 绑定微信手机号码
     */
    public void GetYZphone(){
        // Sends number, code and the intent's unionId; on 200 the token is kept and message 12
        // saves it and runs Getyk directly, without the CheckUserinfo step used by phone login.
        String path= Constants.INPUTCHECKPHONE;
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("loginMobile",Loginphone_edittext.getText().toString());
        builder.add("code",LoginYZM_edittext.getText().toString());
        builder.add("unionId",Login_unionId);
        FormBody body = builder.build();
        Request request = new Request.Builder().url(path).post(body).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                myhandler.sendEmptyMessage(15);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                try {
                    if (!TextUtils.isEmpty(result)){
                        JSONObject object = new JSONObject(result);
                        if (object.getInt("code")==200){
                            Login_Token=object.getJSONObject("data").getString("token");
                            myhandler.sendEmptyMessage(12);
                        }else{
                            Message message=new Message();
                            message.obj=object.getString("msg");
                            message.what=5;
                            myhandler.sendMessage(message);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Needs Login_Token from Loginphone, sent as a "token" header with an empty form. Code 200
     * posts 9 (save token, continue), 1002 posts 10 (incomplete info toast); 1003 and any other
     * code post nothing.
     */
    public void CheckUserinfo(){
        String path= Constants.CHECKUSERIFOR;
        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder().build();
        Request request = new Request.Builder().addHeader("token",Login_Token).url(path).post(body).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.getMessage().toString();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                try {
                    if (!TextUtils.isEmpty(result)){
                        JSONObject object = new JSONObject(result);
                        if (object.getInt("code")==200){
                            //登录成功
                           myhandler.sendEmptyMessage(9);
                        }else if(object.getInt("code")==1002){//用户信息不完整
                            myhandler.sendEmptyMessage(10);
                        }else if (object.getInt("code")==1003){
                        }else{
                            object.getInt("code");
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Schedules the task with zero delay and a 1000 ms period, so the first tick arrives at once;
     * each tick only posts message 6 so the label is changed on the main thread.
     */
    private void startTimer() {
        if (LoginYZM_Timer == null) {
            LoginYZM_Timer = new Timer();
        }
        if (LoginYZM_Task == null) {
            LoginYZM_Task = new TimerTask() {
                @Override
                public void run() {
                    myhandler.sendEmptyMessage(6);
                }
            };
        }
        if (LoginYZM_Timer != null && LoginYZM_Task != null){
            LoginYZM_Timer.schedule(LoginYZM_Task, 0, 1000);
        }
    }

    /**
     * Both objects are cancelled and set to null, since a cancelled Timer or TimerTask cannot be
     * scheduled again; the next startTimer builds new ones.
     */
    private void stopTimer() {
        if (LoginYZM_Timer != null){
            LoginYZM_Timer.cancel();
            LoginYZM_Timer = null;
        }
        if (LoginYZM_Task != null){
            LoginYZM_Task.cancel();
            LoginYZM_Task = null;
        }
    }

    /**
     * Built at field initialisation with no Looper argument, so it uses the looper of the thread
     * creating the activity, and background callbacks reach the views through it.
     */
    Handler myhandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what==1){
                showToast("验证码已发送");
            }else if(msg.what==2){
                showToast("验证码发送失败");
            } else if(msg.what==3){
                CheckUserinfo();
            }else if(msg.what==4){
                showCustomizeDialog();
            }else if(msg.what==5){
                showToast(msg.obj.toString());
            }else if(msg.what==6){
                // Trace: the first tick turns 60 into 59 and shows "59秒"; the sixtieth tick
                // reaches 0, which resets the count to 60, shows "重新获取", re-enables the button and
                // stops the timer.
                Login_YZMtime--;
                if (Login_YZMtime != 0) {
                    GetYZM_textview.setText(Login_YZMtime + "秒");
                } else {
                    Login_YZMtime = 60;
                    GetYZM_textview.setText("重新获取");
                    GetYZM_textview.setClickable(true);
                    stopTimer();
                }
            }else if(msg.what==7){
                showToast(msg.obj.toString());
            }else if(msg.what==9){///登录成功
                CommonUtils.saveToken(RegisterPhoneActivity.this, Login_Token);
                Getyk();
            }else if(msg.what==10){
                showToast("用户信息不完整");
            }else if (msg.what == 12) {//登录成功
                CommonUtils.saveToken(RegisterPhoneActivity.this, Login_Token);
                Getyk();
            } else if (msg.what == 13 && LoginYZM_Task == null) {//手机号可用，获取验证码
                GetYZM_textview.setClickable(false);
                startTimer();
                BGetphoneYZM();
            } else  if (msg.what == 14) {//重新绑定
                showfzhuanzeDialog("该号码已经绑定微信");
            }else if (msg.what==15){
                showToast("服务器出错");
            }
            // Runs for every message, countdown ticks included, so submit is re-enabled whatever
            // the message was.
            LoginSubmit_textview.setClickable(true);
            // Returning false lets Handler.handleMessage run as well after this callback.
            return false;
        }
    });

    /**
     * Reads the token back through CommonUtils.getToken, which messages 9 and 12 have just saved,
     * instead of using Login_Token.
     */
    public void Getyk() {
        String path =  com.teltavia.dadangjia.application.Constants.YUEKESHENFEN;
        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder().build();
        Request request = new Request.Builder().url(path).addHeader("token", CommonUtils.getToken(RegisterPhoneActivity.this)).post(body).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Even on network failure the member-info request still goes out after the error
                // toast.
                myhandler.sendEmptyMessage(15);
                Controller.getMyData(Constants.SELECTUSERMEMBERINFO, null, getCommonMap(), SelectUserMemberInfoBean.class, RegisterPhoneActivity.this);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                try {
                    if (!TextUtils.isEmpty(result)) {
                        JSONObject object = new JSONObject(result);
                        // This reply is judged by "status" rather than "code". On 200 the user id,
                        // head image, shop name and source go into shared preferences; otherwise
                        // "uuu" is cleared.
                        if (object.getInt("status") == 200) {
                            // Prefixing "" turns each value into the String that SpUtil.putString
                            // stores; the int userId becomes its decimal text.
                            SpUtil.putString(RegisterPhoneActivity.this, "uuu", "" + object.getJSONObject("data").getInt("userId"));
                            SpUtil.putString(RegisterPhoneActivity.this, "partHeadimgurl", "" + object.getJSONObject("data").getString("headImg"));
                            SpUtil.putString(RegisterPhoneActivity.this, "partshopName", "" + object.getJSONObject("data").getString("shopName"));
                            SpUtil.putString(RegisterPhoneActivity.this, "channel", "" + object.getJSONObject("data").getString("source"));

                        } else {
                            SpUtil.putString(RegisterPhoneActivity.this, "uuu", "");
                        }
                    }
                    // Runs for an empty body as well as a parsed one, but a JSONException inside
                    // the 200 branch jumps past it, so then no member info is requested.
                    Controller.getMyData(Constants.SELECTUSERMEMBERINFO, null, getCommonMap(), SelectUserMemberInfoBean.class, RegisterPhoneActivity.this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onSuccess(Object response) {
        // Only a SelectUserMemberInfoBean whose status equals CODE_200 saves member info, opens
        // the main screen and finishes this one; any other reply is ignored.
        SelectUserMemberInfoBean bean = null;
        if (response instanceof SelectUserMemberInfoBean)
            bean = (SelectUserMemberInfoBean) response;
        if (bean != null) {
            if (bean.status != CODE_200) {

                return;
            }
            CommonUtils.saveUserMemberInfo(RegisterPhoneActivity.this, bean.data);
            CommonUtils.goToMain(RegisterPhoneActivity.this);
            finish();
        }
    }

    @Override
    public void onError(String error) {
           // Errors from Controller.getMyData show the same server-error toast used for network
           // failures.
           myhandler.sendEmptyMessage(15);
    }

    @Override
    public void closeRefresh() {

    }
}
