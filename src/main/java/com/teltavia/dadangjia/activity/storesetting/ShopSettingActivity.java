/*
 * Loads the shop owner's profile and shop details from the server, fills an edit form with them,
 * and posts the edited values back. initEventAndData reads the stored UserSession, binds the
 * views, wires the submit button to SubmitData and starts GetData. Both requests send the saved
 * token header and report through myhandler message codes; the UI is updated only inside the
 * handler. After a successful update, the session's owner name is overwritten with the shop name
 * field text, saved back to preferences, and the screen closes.
 */
package com.teltavia.dadangjia.activity.storesetting;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.bean.ShopSettingBean;
import com.teltavia.dadangjia.bean.UserSession;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.utils.SpUtil;
import com.wang.avi.AVLoadingIndicatorView;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

//店铺信息设置
public class ShopSettingActivity extends LxBaseActivity {

    /**
     * Session object loaded from preferences under "userSession"; it is updated and saved again
     * after a successful submit.
     */
    private UserSession userSession;
    private ImageView userimage;
    private EditText username;
    private TextView userphone;
    private EditText userwechat;
    private EditText shopname;
    private EditText shopdetail;
    private TextView submit;
    private AVLoadingIndicatorView lodingview;

    /**
     * Data from GetData; set inside the network callback before message 3 is sent, and read by the
     * handler to fill the form.
     */
    private ShopSettingBean user;

    /**
     * Codes: 1 network error, 2 empty response, 3 data loaded, 4 update accepted, 5 update
     * rejected by status.
     */
    private Handler myhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                lodingview.setVisibility(View.GONE);
            } else if (message.what == 2) {
                lodingview.setVisibility(View.GONE);
                ToastOut("获取出错");
            } else if (message.what == 3) {
                // The response can arrive after the activity is destroyed; Glide refuses to load
                // into a destroyed activity, so the form is left untouched.
                if (isDestroyed()) {
                    return false;
                }
                lodingview.setVisibility(View.GONE);
                Glide.with(ShopSettingActivity.this).load(user.getHeadimgurl()).centerCrop().into(userimage);
                username.setText(user.getOwnerName());
                userphone.setText(user.getLoginMobile());
                userwechat.setText(user.getWeixinNumber());
                shopname.setText(user.getShopName());
                shopdetail.setText(user.getShopDesc());
            } else if (message.what == 4) {
                // The session's owner name is set from the shop name field, not the owner name
                // field, before it is saved under the same key.
                userSession.setOwnerName(shopname.getText().toString());
                SpUtil.putBean(ShopSettingActivity.this, "userSession", userSession);
                ToastOut("更新成功！");
                finish();
            } else if (message.what == 5) {
                ToastOut("更新失败！");
            }
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopsetting;
    }

    @Override
    protected void initEventAndData() {
        setTitle("店铺设置");
        // The stored session is read before any request so that message 4 has an object to update.
        userSession = (UserSession) SpUtil.getBean(ShopSettingActivity.this, "userSession");
        userimage = (ImageView) findViewById(R.id.userimage);
        username = (EditText) findViewById(R.id.username);
        userphone = (TextView) findViewById(R.id.userphone);
        userwechat = (EditText) findViewById(R.id.userwechat);
        shopname = (EditText) findViewById(R.id.shopname);
        shopdetail = (EditText) findViewById(R.id.shopdetail);
        lodingview = (AVLoadingIndicatorView) findViewById(R.id.lodingview);
        submit = (TextView) findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitData();
            }
        });
        // Loading starts right after the views are bound; the spinner stays visible until the
        // handler receives code 1, 2 or 3.
        GetData();
    }

    /*****************************************************网络请求******************************************************/

    //获取数据
    private void GetData() {
        final String url = Constants.SHOP_SETTINGINFO;
        RequestParams params = new RequestParams(url);
        params.addHeader("token", SpUtil.getString(ShopSettingActivity.this, "mycookie", ""));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    if (!TextUtils.isEmpty(result)) {
                        JSONObject jsonObject = new JSONObject(result);
                        // The fields are read from the top level of the response with no status
                        // check; any missing key throws JSONException and no message is sent.
                        user = new ShopSettingBean();
                        user.setHeadimgurl(jsonObject.getString("headimgurl"));
                        user.setWeixinNumber(jsonObject.getString("weixinNumber"));
                        user.setOwnerName(jsonObject.getString("ownerName"));
                        user.setLoginMobile(jsonObject.getString("loginMobile"));
                        user.setShopName(jsonObject.getString("shopName"));
                        user.setShopDesc(jsonObject.getString("shopDesc"));
                        myhandler.sendEmptyMessage(3);
                    } else {
                        // An empty body maps to code 2, which hides the spinner and shows a fetch
                        // error.
                        myhandler.sendEmptyMessage(2);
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

    //提交修改
    private void SubmitData() {
        final String url = Constants.SHOP_SETUPDATATINGINFO;
        RequestParams params = new RequestParams(url);
        // Only the four editable fields are posted; the phone shown in a TextView is not sent.
        params.addBodyParameter("ownerName", username.getText().toString());
        params.addBodyParameter("weixinNumber", userwechat.getText().toString() + "");
        params.addBodyParameter("shopName", shopname.getText().toString());
        params.addBodyParameter("shopDesc", shopdetail.getText().toString());
        params.addHeader("token", SpUtil.getString(ShopSettingActivity.this, "mycookie", ""));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    if (!TextUtils.isEmpty(result)) {
                        JSONObject jsonObject = new JSONObject(result);
                        // Status 200 leads to code 4 (save session and close); any other status
                        // gives code 5 and keeps the form open for retry.
                        if (jsonObject.getInt("status") == 200) {
                            myhandler.sendEmptyMessage(4);
                        } else {
                            myhandler.sendEmptyMessage(5);
                        }
                    } else {
                        myhandler.sendEmptyMessage(2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network failure only hides the spinner; no toast is shown for it.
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
}
