/*
 * Settings screen that opens two pages through CommonUtils.goToYhxy and goToYszc, logs out, shows
 * the app version, conditionally exposes a feedback entry, and deletes the account after a
 * confirmation dialog. Account deletion reports to its own anonymous listener, so the activity's
 * own request callbacks are not involved in it.
 */
package com.teltavia.dadangjia.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.new_.BaseResultBean;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.BaseActivity;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.DzqDialogUtil;
import com.teltavia.dadangjia.utils.SpUtil;
import com.teltavia.dadangjia.utils.TDevice;
import com.teltavia.dadangjia.views.FormNormal;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.lay_yhxy)
    FormNormal layYhxy;
    @BindView(R.id.lay_yszc)
    FormNormal layYszc;
    @BindView(R.id.tv_log_out)
    TextView tvLogOut;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.lay_line)
    View layLine;
    @BindView(R.id.lay_feedback)
    FormNormal layFeedback;
    @BindView(R.id.lay_zhuxiao)
    FormNormal layZhuxiao;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initEventAndData() {
        setTitle(R.string.title_setting);
        layYhxy.setOnClickListener((v) -> CommonUtils.goToYhxy(SettingActivity.this));

        layYszc.setOnClickListener((v) -> CommonUtils.goToYszc(SettingActivity.this));


        tvLogOut.setOnClickListener((v) -> CommonUtils.clearLogin(mActivity));

        // The version label is the resource prefix followed directly by TDevice.getVersionName().
        tvVersion.setText(getString(R.string.str_version) + TDevice.getVersionName());

        String channel = CommonUtils.getAppMetaData(this, "UMENG_CHANNEL");
        Log.e("dzq","channel = "+channel);
        String phone = SpUtil.getString(this, "key_login_phone", "");
        Log.e("dzq","phone = "+phone);
        // The feedback row and its divider are shown and wired only when the channel read from the
        // app meta-data and the stored login phone both equal fixed values; the null checks cover
        // a missing meta-data entry. Otherwise they keep the visibility set by the layout.
        if (channel!=null&&channel.equals("vivo")&&(phone!=null&&phone.equals("13812345678"))){
            layLine.setVisibility(View.VISIBLE);
            layFeedback.setVisibility(View.VISIBLE);
            layFeedback.setOnClickListener(v -> {
                CommonUtils.openActicity(SettingActivity.this, FeedbackActivity.class, null);
            });
        }

        layZhuxiao.setOnClickListener(v -> {
            // The unsubscribe request is sent from the listener handed to the dialog, with no
            // parameters.
            DzqDialogUtil.showDialog(SettingActivity.this, "注销账号提示",
                    "账号注销后，您的账号将不再可以登录", null, view -> {
                        Controller.getMyData(SettingActivity.this, Urls.getUnsubscribeAccount(), null
                                , BaseResultBean.class, new RetrofitListener<BaseResultBean>() {
                                    @Override
                                    public void onSuccess(BaseResultBean bean) {
                                        // On CODE_200 the login is cleared just as with the
                                        // log-out button; any other status goes to openLogin.
                                        if (bean.status == CODE_200) {
                                            showToast("账号已注销");
                                            CommonUtils.clearLogin(mActivity);
                                        } else {
                                            openLogin(bean);
                                        }
                                    }

                                    @Override
                                    public void onError(String error) {
                                        showToast(error);
                                    }

                                    @Override
                                    public void closeRefresh() {

                                    }
                                });
                    });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
