/*
 * Lets the user enter or confirm the WeChat or Alipay account details used for withdrawals. Two
 * radio buttons pick the method. Each pick shows that method's form panel and posts its type to
 * Constants.GETTIXIAN to prefill saved details, and submit validates the visible form and posts it
 * to Constants.BANGTIXIAN. OkHttp runs the callbacks off the main thread, so they store values in
 * the String fields and send a code to myhandler, which updates views or starts
 * WithdrawMoneywithActivity on the main thread. The codes are 1 for WeChat details, 3 for Alipay
 * details, 2 for a non-200 status, and 4 or 5 for a successful WeChat or Alipay bind.
 */
package com.teltavia.dadangjia.activity.wallet;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.utils.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawMoneyActivity extends LxBaseActivity  implements View.OnClickListener{
     private RadioButton cb_alipay;
     private RadioButton  cb_wechat;
     private  EditText wechatname,wechatidcard;
     private LinearLayout wechatcotent,alipaycotent,wechat_with;
     private TextView submit;
     private  EditText alipayname,alipayid,alipayphone,alipayidcard;
     /**
      * Holds both method buttons; onClick unchecks every entry except the one tapped, so only one
      * method stays chosen.
      */
     private List<RadioButton> cbList = new ArrayList<>();
     /**
      * Written on the OkHttp callback thread before a message is sent, and read by myhandler on
      * the main thread.
      */
     private String Wname,Widcard,Pname,Pidcard,Pphone,Paccount;
     /**
      * Built during field initialisation with no Looper argument, so it uses the looper of the
      * thread creating the activity, and its callback may touch views.
      */
     private Handler myhandler=new Handler(new Handler.Callback() {
         @Override
         public boolean handleMessage(Message msg) {
             if(msg.what==1){
                 // Null or empty values clear the field instead of leaving text from an earlier
                 // fetch.
                 if(TextUtils.isEmpty(Widcard)){
                     wechatidcard.setText("");
                 }else{
                     wechatidcard.setText(Widcard);
                 }
             }else  if(msg.what==2){
                 ToastOut("获取出错");
             }else  if(msg.what==3){
                 if(TextUtils.isEmpty(Pidcard)){
                     alipayidcard.setText("");
                 }else{
                     alipayidcard.setText(Pidcard);
                 }
                 if(TextUtils.isEmpty(Pphone)){
                     alipayphone.setText("");
                 }else{
                     alipayphone.setText(Pphone);
                 }
                 if(TextUtils.isEmpty(Paccount)){
                     alipayid.setText("");
                 }else{
                     alipayid.setText(Paccount);
                 }
             }else  if(msg.what==4){
                 // type 1 is sent after a WeChat bind and type 2 after an Alipay bind.
                 Intent intent=new Intent(WithdrawMoneyActivity.this,WithdrawMoneywithActivity.class);
                 intent.putExtra("type",1);
                 startActivity(intent);
             }else  if(msg.what==5){
                 Intent intent=new Intent(WithdrawMoneyActivity.this,WithdrawMoneywithActivity.class);
                 intent.putExtra("type",2);
                 startActivity(intent);
             }
             // Returning false lets the Handler's own handleMessage run afterwards, which does
             // nothing for a plain Handler.
             return false;
         }
     });
    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawmoney;
    }

    @Override
    protected void initEventAndData() {
        setTitle("申请提现");
        cb_alipay=findViewById(R.id.cb_alipay);
        cb_alipay.setOnClickListener(this);
        cb_wechat=findViewById(R.id.cb_wechat);
        cb_wechat.setOnClickListener(this);
        wechatname=findViewById(R.id.wechatname);
        wechatidcard=findViewById(R.id.wechatidcard);
        wechatcotent=findViewById(R.id.wechatcotent);
        alipaycotent=findViewById(R.id.alipaycotent);
        alipayname=findViewById(R.id.alipayname);
        alipayid=findViewById(R.id.alipayid);
        alipayphone=findViewById(R.id.alipayphone);
        alipayidcard=findViewById(R.id.alipayidcard);
        submit=findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  // Only the checked method's form is validated. The first empty field is reported
                  // and stops the submit; the order is ID card, then name, then account and phone
                  // for Alipay. If neither button is checked, nothing happens.
                  if(cb_wechat.isChecked()){
                      if(TextUtils.isEmpty(wechatidcard.getText().toString())){
                          ToastOut("身份证不能为空");
                      }else   if(TextUtils.isEmpty(wechatname.getText().toString())){
                          ToastOut("姓名不能为空");
                      } else{
                          Bangdata(1);
                      }
                  }else   if(cb_alipay.isChecked()){
                      if(TextUtils.isEmpty(alipayidcard.getText().toString())){
                          ToastOut("身份证不能为空");
                      }else   if(TextUtils.isEmpty(alipayname.getText().toString())){
                          ToastOut("姓名不能为空");
                      }else   if(TextUtils.isEmpty(alipayid.getText().toString())){
                          ToastOut("支付宝账号不能为空");
                      } else   if(TextUtils.isEmpty(alipayphone.getText().toString())){
                          ToastOut("手机号不能为空");
                      }else{
                          Bangdata(2);
                      }
                  }
            }
        });
        // Filled after the buttons are found, so onClick can compare each button's id with the
        // tapped view.
        cbList.add(cb_alipay);
        cbList.add(cb_wechat);
        // Fetches saved WeChat details as soon as the screen opens.
        Getdata(1);
    }

    @Override
    public void onClick(View view) {
        // Unchecks each button other than the one tapped.
        for (RadioButton rad : cbList) {
            if (rad.getId() != view.getId()) {
                rad.setChecked(false);
            }
        }
        // Any state in which WeChat is not checked shows the Alipay panel and fetches the Alipay
        // details.
        if (cb_wechat.isChecked()) {
            wechatcotent.setVisibility(View.VISIBLE);
            alipaycotent.setVisibility(View.GONE);
            Getdata(1);
        } else {
            wechatcotent.setVisibility(View.GONE);
            alipaycotent.setVisibility(View.VISIBLE);
            Getdata(2);
        }
    }

    private void Getdata(int type) {
        String httpurl = Constants.GETTIXIAN;
        // A new OkHttpClient is built for each call. The token from CommonUtils goes in the token
        // header, and the method goes in the form field type.
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        if (type == 1) {
            formBuilder.add("type","WeChat");
        } else {
            formBuilder.add("type","Alipay");
        }
        FormBody formBody = formBuilder.build();
        Request request = new Request.Builder().url(httpurl).addHeader("token", CommonUtils.getToken(this)).post(formBody).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it; an empty body is ignored and no
                // message is sent.
                String result = response.body().string();
                try {
                    if (!TextUtils.isEmpty(result)){
                        JSONObject jsonObject = new JSONObject(result);
                        // Any status other than 200 sends code 2, which shows an error toast.
                        if (jsonObject.getInt("status") == 200) {
                            // Which fields are read depends on the button checked when the
                            // response arrives, not on the type argument.
                            if(cb_wechat.isChecked()){
                                Wname=jsonObject.getJSONObject("data").getString("realName");
                                Widcard=jsonObject.getJSONObject("data").getString("idCard");
                                myhandler.sendEmptyMessage(1);
                            }else{
                                Pname=jsonObject.getJSONObject("data").getString("realName");
                                Pidcard=jsonObject.getJSONObject("data").getString("idCard");
                                Pphone=jsonObject.getJSONObject("data").getString("mobile");
                                Paccount=jsonObject.getJSONObject("data").getString("payAccount");
                                myhandler.sendEmptyMessage(3);
                            }

                        } else {
                            myhandler.sendEmptyMessage(2);
                        }
                    }

                } catch (JSONException e) {
                    // Malformed JSON or a missing key under data ends up here. Only a stack trace
                    // is printed, and no message reaches the UI.
                    e.printStackTrace();
                }
            }
        });
    }

    private void Bangdata(int type) {
        String httpurl = Constants.BANGTIXIAN;
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        // WeChat sends the ID card and real name, while Alipay also sends mobile and payAccount.
        // These are the same keys Getdata reads back.
        if (type == 1) {
            formBuilder.add("type","WeChat");
            formBuilder.add("idCard",wechatidcard.getText().toString());
            formBuilder.add("realName",wechatname.getText().toString());
        } else {
            formBuilder.add("type","Alipay");
            formBuilder.add("mobile",alipayphone.getText().toString());
            formBuilder.add("payAccount",alipayid.getText().toString());
            formBuilder.add("idCard",alipayidcard.getText().toString());
            formBuilder.add("realName",alipayname.getText().toString());
        }
        FormBody formBody = formBuilder.build();
        // Built the same way as in Getdata, with the token header and a form-encoded POST.
        Request request = new Request.Builder().url(httpurl).addHeader("token", CommonUtils.getToken(this)).post(formBody).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                try {
                    if (!TextUtils.isEmpty(result)){
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("status") == 200) {
                            // On status 200 the checked button picks code 4 or 5, which opens
                            // WithdrawMoneywithActivity with type 1 or 2.
                            if(cb_wechat.isChecked()){
                                myhandler.sendEmptyMessage(4);
                            }else{
                                myhandler.sendEmptyMessage(5);
                            }

                        } else {
                            myhandler.sendEmptyMessage(2);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
