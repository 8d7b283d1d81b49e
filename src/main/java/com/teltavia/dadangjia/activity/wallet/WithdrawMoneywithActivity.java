/*
 * Lets the user request a withdrawal to WeChat or Alipay. The launching intent's int extra "type"
 * picks which amount row is shown and which field is sent, with 1 meaning WeChat and any other
 * value Alipay. Submitting posts the channel and amount as a form carrying the stored token.
 * OkHttp answers on a background thread, so the result is passed to the main-thread handler, which
 * either shows a success dialog or toasts the server's message. Both dialogs inflate the same
 * layout and share one dialog field.
 */
package com.teltavia.dadangjia.activity.wallet;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.utils.CommonUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawMoneywithActivity extends LxBaseActivity{
    private LinearLayout wechat_with,alipay_with;
    private EditText wechatprice,alipayprice;
    private TextView submit;
    private TextView conmit,contenttext;
    private Dialog customizeDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawmoneywith;
    }

    /**
     * Created as a field initializer while the activity is built, this handler binds to the main
     * looper, so messages sent from the network thread do their UI work there. What 1 opens the
     * success dialog and what 2 toasts the server message carried in obj; other codes are ignored.
     */
    private Handler myhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1){
                showCustomizephoneDialog();
            }else if (msg.what == 2){
                ToastOut(msg.obj.toString());
            }
            return false;
        }
    });

    @Override
    protected void initEventAndData() {
        setTitle("申请提现");
        wechat_with = (LinearLayout) findViewById(R.id.wechat_with);
        alipay_with = (LinearLayout) findViewById(R.id.alipay_with);
        wechatprice = (EditText) findViewById(R.id.wechatprice);
        alipayprice = (EditText) findViewById(R.id.alipayprice);
        submit = (TextView) findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat amounts are checked locally first. For example, 100 is below 4999 and is
                // submitted, while 5000 opens the over-limit dialog and sends no request. Alipay
                // amounts skip this check and go straight to the server.
                if (getIntent().getExtras().getInt("type") == 1){
                    try {
                        if (Double.parseDouble(wechatprice.getText().toString()) < 4999){
                            Submitdata(1);
                        }else{
                            WshowCustomizephoneDialog();
                        }
                    }catch (Exception e){}
                }else{
                    try {
                        Submitdata(2);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
        if (getIntent().getExtras().getInt("type") == 1){
            wechat_with.setVisibility(View.VISIBLE);
            alipay_with.setVisibility(View.GONE);
        }else{
            wechat_with.setVisibility(View.GONE);
            alipay_with.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The type argument follows the same convention as the intent extra. The channel names sent
     * here match the "Alipay" and "WeChat" values that the withdrawal detail screen switches on.
     */
    private void Submitdata(final int type){
        String url = Constants.TIXIAN;
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder requestBodyBuilder = new FormBody.Builder();
        if (type == 1){
            requestBodyBuilder.add("type", "WeChat");
            requestBodyBuilder.add("amount", wechatprice.getText().toString());
        }else{
            requestBodyBuilder.add("type", "Alipay");
            requestBodyBuilder.add("amount", alipayprice.getText().toString());
        }
        FormBody formBody = requestBodyBuilder.build();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("token", CommonUtils.getToken(WithdrawMoneywithActivity.this))
                .post(formBody)
                .build();
        // enqueue returns at once, and the callbacks run on an OkHttp worker thread, so they reach
        // the views only through myhandler.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An empty body is ignored. A JSON status of 200 counts as success, and any other
                // status sends the server's msg text to be toasted.
                String res = response.body().string();
                try {
                    if (!TextUtils.isEmpty(res)) {
                        JSONObject jsonObject = new JSONObject(res);
                        if (jsonObject.getInt("status") == 200) {
                            myhandler.sendEmptyMessage(1);
                        }else{
                            Message message = new Message();
                            message.what = 2;
                            message.obj = jsonObject.getString("msg");
                            myhandler.sendMessage(message);
                        }
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 提现申请提交成功后的提示框，点击确认关闭页面
     */
    private void showCustomizephoneDialog() {
        // Confirming here finishes the activity. Because touches outside are ignored, only the
        // confirm button or the back key closes the dialog. The layout's default content text is
        // kept, unlike in the over-limit dialog.
        customizeDialog = new Dialog(this);
        View customizeDialogView = LayoutInflater.from(this).inflate(R.layout.showtixianpop, null);
        conmit = (TextView) customizeDialogView.findViewById(R.id.conmit);
        conmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        customizeDialog.setContentView(customizeDialogView);
        customizeDialog.setCanceledOnTouchOutside(false);
        customizeDialog.show();
    }
    /**
     * 微信单次提现超出上限金额
     */
    private void WshowCustomizephoneDialog() {
        // Reuses the success layout but replaces its text with the over-limit message. Confirm
        // only dismisses, so the user stays on the form and can lower the amount. customizeDialog
        // is reassigned on each call, and the listener dismisses whichever dialog the field holds
        // when it is clicked.
        customizeDialog = new Dialog(this);
        View customizeDialogView = LayoutInflater.from(this).inflate(R.layout.showtixianpop, null);
        conmit = (TextView) customizeDialogView.findViewById(R.id.conmit);
        contenttext = (TextView) customizeDialogView.findViewById(R.id.contenttext);
        contenttext.setText("单次提现超出上限金额");
        conmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customizeDialog.dismiss();
            }
        });
        customizeDialog.setContentView(customizeDialogView);
        customizeDialog.setCanceledOnTouchOutside(false);
        customizeDialog.show();
    }
}
