/*
 * Collects a real-name record (name, ID number, phone, card number, bank and gender) and submits
 * it in two chained requests. On submit, every text field must be non-empty and gender is read
 * from the radio buttons. The intent extra "type" (default 0) then picks the updateInfo request
 * (GetURData) or the userinfo2 request (GetData). If that succeeds, handler code 2 runs GetBData,
 * which posts to Constants.ADDFUZHONG, and its outcome opens ResultCertificationActivity with type
 * 1 or 2. In type 0, initEventAndData also loads the existing record through GetRData (code 5
 * fills the form) and makes the name and ID fields non-focusable. All network callbacks reach the
 * UI only through the codes they post to myhandler.
 */
package com.teltavia.dadangjia.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.bean.FuZhongBean;
import com.teltavia.dadangjia.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class WCertificationActivity extends LxBaseActivity implements View.OnClickListener {
    private ImageView btn__back;
    private TextView tv_tool_title;
    private TextView submit;
    private EditText name_edit;
    private EditText idcard_edit;
    private EditText phone_edit;
    private EditText moneycard_edit;
    private EditText moneyname_edit;
    private RadioButton rg_M;
    private RadioButton rg_N;
    /**
     * Set from the radio buttons at submit and from a loaded record. The user requests send it as
     * "1" for male and "2" for female, and GetBData sends it as "MALE" or "FEMALE".
     */
    private boolean sex = true;//true为男  false为女
    private RadioGroup mRg;
    /**
     * Filled by the GetRData callback before it posts code 5; case 5 reads it.
     */
    private FuZhongBean bean;
    /**
     * Static handle to the most recently initialised instance, used by FinishView.
     */
    public static Activity mactivity;
    /**
     * Reused by handler cases 3 and 4 to open the result screen.
     */
    private Intent intent;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn__back:
                finish();
                break;
            // The name and ID fields get this listener only in type 0, where they are
            // non-focusable, so a tap shows a "cannot modify" toast instead of opening the
            // keyboard.
            case R.id.name_edit:

                if (!name_edit.isFocusable()) {
                    ToastOut("不可修改");
                }
                break;
            case R.id.idcard_edit:

                if (!name_edit.isFocusable()) {
                    ToastOut("不可修改");
                }
                break;
            case R.id.submit:
                // Fields are checked in order, and only the first empty one is reported; nothing
                // is sent until all five have text. Text made only of spaces passes.
                if (name_edit.getText().toString().equals("") || TextUtils.isEmpty(name_edit.getText().toString())) {
                    ToastOut("姓名不能为空");
                } else if (idcard_edit.getText().toString().equals("") || TextUtils.isEmpty(idcard_edit.getText().toString())) {
                    ToastOut("身份证号不能为空");
                } else if (phone_edit.getText().toString().equals("") || TextUtils.isEmpty(phone_edit.getText().toString())) {
                    ToastOut("手机号码不能为空");
                } else if (moneycard_edit.getText().toString().equals("") || TextUtils.isEmpty(moneycard_edit.getText().toString())) {
                    ToastOut("银行卡号不能为空");
                } else if (moneyname_edit.getText().toString().equals("") || TextUtils.isEmpty(moneyname_edit.getText().toString())) {
                    ToastOut("开户行不能为空");
                } else {
                    // If neither radio button is checked, sex keeps its previous value: true at
                    // start, or the gender from a loaded record.
                    if (rg_M.isChecked()) {
                        sex = true;
                    }
                    if (rg_N.isChecked()) {
                        sex = false;
                    }
                    // Uses the same default of 0 as initEventAndData, so a screen that loaded an
                    // existing record sends an update, and any other type creates a new record.
                    if (getIntent().getIntExtra("type", 0) == 0) {
                        GetURData();
                    } else {
                        GetData();
                    }


                }
        }

    }

    /**
     * Codes: 1 shows a server-error toast; 2 means the user-info step succeeded and runs GetBData;
     * 3 opens the result screen with type 2; 4 opens it with type 1; 5 copies bean into the form;
     * 6 shows the server's msg. The msg attached to code 3 is never read here.
     */
    Handler myhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {

            switch (message.what) {
                case 1:
                    Toast.makeText(WCertificationActivity.this, "服务器出错", Toast.LENGTH_SHORT)
                            .show();
                    break;
                case 2:
                    GetBData();

                    break;
                case 3:
                    intent = new Intent(WCertificationActivity.this, ResultCertificationActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                    break;

                case 4:
                    intent = new Intent(WCertificationActivity.this, ResultCertificationActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);

                    break;

                case 5:
                    name_edit.setText(bean.getData().getRealname());
                    idcard_edit.setText(bean.getData().getIdCardNumber());
                    phone_edit.setText(bean.getData().getMobile());
                    moneycard_edit.setText(bean.getData().getCardnumber());
                    moneyname_edit.setText(bean.getData().getCardbank());
                    // Only "MALE" and "FEMALE" change the radio buttons; any other value leaves
                    // them and sex as they were.
                    if (bean.getData().getGender().equals("MALE")) {
                        rg_M.setChecked(true);
                        rg_N.setChecked(false);
                        sex = true;
                    } else if (bean.getData().getGender().equals("FEMALE")) {
                        rg_M.setChecked(false);
                        rg_N.setChecked(true);
                        sex = false;
                    }
                    break;
                case 6:
                    // obj can be null when the server's msg is absent, so the toast is skipped.
                    if (message.obj != null) {
                        Toast.makeText(WCertificationActivity.this, message.obj.toString(), Toast.LENGTH_SHORT)
                                .show();
                    }

                    break;
                default:
                    break;
            }
            return false;
        }
    });

    //  修改用户信息，成功后提交实名认证信息
    public void GetURData() {
        // Host comes from the "cts.host" system property, with a default, followed by the
        // updateInfo path.
        String url = System.getProperty("cts.host", "http://203.0.113.10:8090") + "/CTS/user.action?operate=updateInfo";
        RequestParams requestParams = new RequestParams(url);
        requestParams.addBodyParameter("username", name_edit.getText().toString());
        requestParams.addBodyParameter("telephone", idcard_edit.getText().toString());
        requestParams.addBodyParameter("status", "1");
        if (sex) {
            requestParams.addBodyParameter("sex", "1");
        } else {
            requestParams.addBodyParameter("sex", "2");
        }
        requestParams.addBodyParameter("token", "APP_TOKEN_PLACEHOLDER");
        requestParams.addBodyParameter("phone", phone_edit.getText().toString());
        requestParams.addBodyParameter("email", moneycard_edit.getText().toString());
        requestParams.addBodyParameter("openBank", moneyname_edit.getText().toString());
        // Ties the request to the current user through CommonUtils.getUserId.
        requestParams.addBodyParameter("sn", CommonUtils.getUserId());

        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jj = new JSONObject(result);
                    // true posts code 2, which chains into GetBData. false posts code 3, which
                    // opens the result screen with type 2. A reply that can't be parsed is only
                    // logged, so the user gets no feedback.
                    boolean status = jj.getBoolean("success");
                    if (status) {
                        myhandler.sendEmptyMessage(2);
                    } else {
                        Message message = new Message();
                        message.what = 3;
                        message.obj = jj.getString("msg");
                        myhandler.sendMessage(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                myhandler.sendEmptyMessage(1);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });


    }

    //  读取已有的实名认证信息
    public void GetRData() {
        // Reads the stored record, authenticated by the token header.
        String url = Constants.RRECHREACHFUZHONG;
        RequestParams requestParams = new RequestParams(url);
        requestParams.addHeader("token", CommonUtils.getToken(this));

        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                try {
                    Gson gson = new Gson();
                    // Any exception here is only logged, including a null bean from an empty body,
                    // and the form stays blank.
                    bean = gson.fromJson(result, FuZhongBean.class);
                    // Status 200 fills the form through code 5; any other status shows bean's msg
                    // through code 6.
                    if (bean.getStatus() == 200) {
                        myhandler.sendEmptyMessage(5);

                    } else {
                        Message message = new Message();
                        message.what = 6;
                        message.obj = bean.getMsg();
                        myhandler.sendMessage(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                myhandler.sendEmptyMessage(1);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });

    }

    //  新增用户信息，成功后提交实名认证信息
    public void GetData() {
        // Sends the same parameters as GetURData; only the operate value in the URL differs.
        String url = System.getProperty("cts.host", "http://203.0.113.10:8090") + "/CTS/user.action?operate=userinfo2";
        RequestParams requestParams = new RequestParams(url);
        requestParams.addBodyParameter("username", name_edit.getText().toString());
        requestParams.addBodyParameter("telephone", idcard_edit.getText().toString());
        requestParams.addBodyParameter("status", "1");
        if (sex) {
            requestParams.addBodyParameter("sex", "1");
        } else {
            requestParams.addBodyParameter("sex", "2");
        }
        requestParams.addBodyParameter("token", "APP_TOKEN_PLACEHOLDER");
        requestParams.addBodyParameter("phone", phone_edit.getText().toString());
        requestParams.addBodyParameter("email", moneycard_edit.getText().toString());
        requestParams.addBodyParameter("openBank", moneyname_edit.getText().toString());
        requestParams.addBodyParameter("sn", CommonUtils.getUserId());

        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jj = new JSONObject(result);
                    boolean status = jj.getBoolean("success");
                    if (status) {
                        myhandler.sendEmptyMessage(2);
                    } else {
                        Message message = new Message();
                        message.what = 3;
                        message.obj = jj.getString("msg");
                        myhandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                myhandler.sendEmptyMessage(1);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });


    }

    //  提交实名认证信息，结果页 type 1 为成功，2 为失败
    public void GetBData() {
        // Second step of a submit; it runs only after the user-info request reports success.
        String url = Constants.ADDFUZHONG;
        RequestParams requestParams = new RequestParams(url);
        requestParams.addBodyParameter("realname", name_edit.getText().toString());
        requestParams.addBodyParameter("idCardNumber", idcard_edit.getText().toString());
        if (sex) {
            requestParams.addBodyParameter("gender", "MALE");
        } else {
            requestParams.addBodyParameter("gender", "FEMALE");
        }
        requestParams.addBodyParameter("mobile", phone_edit.getText().toString());
        requestParams.addBodyParameter("cardnumber", moneycard_edit.getText().toString());
        requestParams.addBodyParameter("cardbank", moneyname_edit.getText().toString());

        // This step authenticates with the session token header, unlike the first step, which
        // sends a token in the body.
        requestParams.addHeader("token", CommonUtils.getToken(this));

        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jj = new JSONObject(result);
                    int status = jj.getInt("status");
                    // Status 200 leads to the result screen with type 1 (code 4); any other status
                    // leads to type 2 (code 3). A reply that can't be parsed is only logged.
                    if (status == 200) {
                        myhandler.sendEmptyMessage(4);
                    } else {
                        myhandler.sendEmptyMessage(3);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                myhandler.sendEmptyMessage(1);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });


    }


    @Override
    protected void initEventAndData() {
        // Stored first so FinishView can close this screen even while its requests are still
        // running.
        mactivity = this;
        btn__back = (ImageView) findViewById(R.id.btn__back);
        btn__back.setOnClickListener(this);
        submit = (TextView) findViewById(R.id.submit);
        submit.setOnClickListener(this);
        tv_tool_title = (TextView) findViewById(R.id.tv_tool_title);
        tv_tool_title.setText("新增实名认证信息");
        name_edit = (EditText) findViewById(R.id.name_edit);
        idcard_edit = (EditText) findViewById(R.id.idcard_edit);
        phone_edit = (EditText) findViewById(R.id.phone_edit);
        moneycard_edit = (EditText) findViewById(R.id.moneycard_edit);
        moneyname_edit = (EditText) findViewById(R.id.moneyname_edit);
        mRg = (RadioGroup) findViewById(R.id.rg_sureinfor);
        rg_M = (RadioButton) findViewById(R.id.rg_sureinforM);
        rg_N = (RadioButton) findViewById(R.id.rg_sureinforN);

        // Type 0 means editing an existing record: load it and make the name and ID fields
        // non-focusable.
        if (getIntent().getIntExtra("type", 0) == 0) {
            GetRData();
            name_edit.setFocusable(false);
            idcard_edit.setFocusable(false);
            name_edit.setOnClickListener(this);
            idcard_edit.setOnClickListener(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wcertification;
    }

    /**
     * Closes the instance stored in mactivity, so an instance must have run initEventAndData
     * first; otherwise mactivity is null.
     */
    public static void FinishView() {
        mactivity.finish();
    }

}
