/*
 * Looks up one member of the current shop and shows that member's avatar, nickname, licence time
 * and sales total. The "content" extra is sent as loginMobile when SpannableStringUtil.NewisMobile
 * accepts it, and as nickname otherwise. The "type" extra picks the endpoint, and with type 2 the
 * "mtype" extra is added as the "type" parameter. The OkHttp callback stores the parsed record in
 * bean and posts 1 or 2 to a main-thread handler, which fills the views or shows the error view.
 */
package com.teltavia.dadangjia.activity.storemanagement;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.bean.ShopCenterBean;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.SpannableStringUtil;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopManagerCenterSearchActivity extends LxBaseActivity {
    private ImageView userimage;
    private TextView username, usertime, userprice;
    private AVLoadingIndicatorView lodingview;
    /**
     * Written on the OkHttp thread just before message 1 is sent; the handler only reads it for
     * that message, so it is set by then.
     */
    private ShopCenterBean bean;
    /**
     * Falls back to an empty string when the extra is missing; it is sent as typed, without
     * trimming.
     */
    private String content;
    private String userid;
    private View errview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopmanagercentersearch;

    }


    @Override
    protected void initEventAndData() {
        setTitle("店铺管理");
        userid = CommonUtils.getUserId();
        userimage = (ImageView) findViewById(R.id.userimage);
        username = (TextView) findViewById(R.id.username);
        usertime = (TextView) findViewById(R.id.usertime);
        userprice = (TextView) findViewById(R.id.ruserprice);

        lodingview = (AVLoadingIndicatorView) findViewById(R.id.lodingview);
        errview=findViewById(R.id.drr);

        content = this.getIntent().getExtras().getString("content", "");
        // getExtras() must be non-null; ShopManagerCenterSActivity passes type 2, so its searches
        // use the typed endpoint.
        GetTopData(this.getIntent().getExtras().getInt("type", 1));
    }

    private void GetTopData(int type) {
        String url = null;
        if (type == 1) {
            url = Constants.SHUPMANAGERCENTERMRESEARCHTOTLE;
        } else {
            url = Constants.SHUPMANAGERCENTERMRESEARCH;
        }

        OkHttpClient httpClient = new OkHttpClient();
        RequestBody body = null;
        FormBody.Builder formbody = new FormBody.Builder();
        formbody.add("masterShopId", userid);

        // This check picks the search field: text that passes is matched as a login mobile,
        // anything else as a nickname.
        if (SpannableStringUtil.NewisMobile(content)) {
            formbody.add("loginMobile", content);
        } else {
            formbody.add("nickname", content);
        }
        if (type == 2) {
            // A missing "mtype" is sent as "0".
            formbody.add("type", "" + this.getIntent().getExtras().getInt("mtype", 0));
        }

        body = formbody.build();
        Request request = new Request.Builder().url(url).post(body).build();
        httpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure hides the spinner and shows the error view through message 2.
                myhandler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // An empty body or bad JSON sends no message, so the spinner stays visible.
                String str = response.body().string();
                try {

                    if (!TextUtils.isEmpty(str)) {
                        JSONObject jsonobj = new JSONObject(str);
                        if (jsonobj.getInt("status") == 200) {

                            bean = new ShopCenterBean();
                            bean.setNickname(jsonobj.getJSONObject("data").getString("nickname"));
                            bean.setHeadimgurl(jsonobj.getJSONObject("data").getString("headImg"));
                            bean.setSaleSum(jsonobj.getJSONObject("data").getInt("saleSum"));
                            bean.setGmtLicense(jsonobj.getJSONObject("data").getString("gmtLicense"));
                            bean.setInviteeType(jsonobj.getJSONObject("data").getString("inviteeType"));

                            myhandler.sendEmptyMessage(1);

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

    private Handler myhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The reply may arrive after the screen is closed; Glide.with rejects a destroyed
            // activity, so such messages are dropped.
            if (isDestroyed()) {
                return false;
            }
            if (msg.what == 1) {

                Glide.with(ShopManagerCenterSearchActivity.this).load(bean.getHeadimgurl()).into(userimage);
                username.setText(bean.getNickname());
                usertime.setText(bean.getGmtLicense());
                // saleSum is an int and is turned into text here, because setText with an int
                // would be read as a resource id.
                userprice.setText(bean.getSaleSum() + "");
                lodingview.setVisibility(View.GONE);
                errview.setVisibility(View.GONE);
            } else {
                errview.setVisibility(View.VISIBLE);
                lodingview.setVisibility(View.GONE);
            }
            return false;
        }
    });
}
