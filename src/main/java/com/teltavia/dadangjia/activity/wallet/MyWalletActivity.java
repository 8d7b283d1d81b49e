/*
 * Wallet home screen: it shows the cash and gold totals and the settled and pending amounts, and
 * sends each tapped row to its detail list. Every onResume posts the wallet request with the
 * stored token. The OkHttp callback stores the parsed WalletBean in a field and signals myhandler
 * with code 1 (no usable reply), 2 (status 200) or 3 (server message). myhandler runs on the main
 * thread and writes the numbers into the views. The saved user role decides whether the monthly
 * section appears and which tip dialog opens.
 */
package com.teltavia.dadangjia.activity.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.activity.NcomeSalesActivity;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.bean.ShopDataEntity;
import com.teltavia.dadangjia.bean.UserSession;
import com.teltavia.dadangjia.bean.WalletBean;
import com.teltavia.dadangjia.ui.activity.wallet.ShopWalletDataListActivity;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.SpUtil;

import java.io.IOException;
import java.util.Calendar;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 我的钱包界面
 */
public class MyWalletActivity extends LxBaseActivity implements View.OnClickListener {
    private TextView gotixian, mywallent_right;
    private ImageView mywallent_back;
    /**
     * Shared by the navigation cases; each click case stores a fresh Intent here before starting
     * it.
     */
    private Intent intent;
    private TextView count_xianjin, count_gold;
    //提现金额
    private RelativeLayout tixian_D_L;
    private TextView tixian_D;
    //待放销金额
    private RelativeLayout dtixian_D_L;
    private TextView dtixian_D;
    //月结金额
    private RelativeLayout mouth_R;
    private TextView mouth_D;
    //金币累积
    private RelativeLayout gold_D_L;
    private TextView gold_D;
    //待金币累积
    private RelativeLayout dgold_D_L;
    private TextView dgold_D;
    //待发放月结
    private TextView dgoldmouth_D;
    private RelativeLayout dgoldmouth_R;
    //金币月结
    private TextView goldmouth_D;
    private RelativeLayout goldmouth_R;
    private LinearLayout yuejie_L;
    /**
     * Written on the OkHttp worker thread and read by myhandler case 2, whose message is sent only
     * after the write.
     */
    private WalletBean walletBean;
    /**
     * Replaced by a new filter object on each monthly-row tap before it is passed to
     * NcomeSalesActivity.
     */
    private ShopDataEntity shopdata = new ShopDataEntity();
    /**
     * Loaded from SpUtil under the key userSession; its role gates the monthly section and the
     * choice of tip dialog.
     */
    private UserSession userSession;
    private ImageView tishi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mywallet;
    }

    @Override
    protected void initEventAndData() {
        setStatusBar(0);
        // Passing false keeps light status-bar icons over the full-screen layout; see
        // setAndroidNativeLightStatusBar.
        setAndroidNativeLightStatusBar(this, false);
        tishi = findViewById(R.id.tishi);
        tishi.setOnClickListener(this);
        yuejie_L = findViewById(R.id.yuejie_L);
        mywallent_right = findViewById(R.id.mywallent_right);
        mywallent_back = findViewById(R.id.mywallent_back);
        dgoldmouth_D = findViewById(R.id.dgoldmouth_D);
        dgoldmouth_R = findViewById(R.id.dgoldmouth_R);
        dgoldmouth_R.setOnClickListener(this);
        mywallent_back.setOnClickListener(this);
        mywallent_right.setOnClickListener(this);
        gotixian = findViewById(R.id.gotixian);
        gotixian.setOnClickListener(this);
        count_xianjin = findViewById(R.id.count_xianjin);
        count_gold = findViewById(R.id.count_gold);
        //提现金额
        tixian_D_L = findViewById(R.id.tixian_D_L);
        tixian_D_L.setOnClickListener(this);
        tixian_D = findViewById(R.id.tixian_D);
        //代放销金额
        dtixian_D_L = findViewById(R.id.dtixian_D_L);
        dtixian_D_L.setOnClickListener(this);
        dtixian_D = findViewById(R.id.dtixian_D);
        //月结金额
        mouth_R = findViewById(R.id.mouth_R);
        mouth_R.setOnClickListener(this);
        mouth_D = findViewById(R.id.mouth_D);
        //金币累积
        gold_D_L = findViewById(R.id.gold_D_L);
        gold_D_L.setOnClickListener(this);
        gold_D = findViewById(R.id.gold_D);
        //待金币累积
        dgold_D_L = findViewById(R.id.dgold_D_L);
        dgold_D_L.setOnClickListener(this);
        dgold_D = findViewById(R.id.dgold_D);
        //金币月结
        goldmouth_R = findViewById(R.id.goldmouth_R);
        goldmouth_R.setOnClickListener(this);
        goldmouth_D = findViewById(R.id.goldmouth_D);
        // Requires a saved session with a role, because the comparison below calls equals on the
        // role directly.
        userSession = (UserSession) SpUtil.getBean(this, "userSession");
        // Only the ULTIMATE and MANAGER roles see the monthly rows; every other role has the whole
        // block removed from the layout.
        if (userSession.getUserrole().equals("ULTIMATE") || userSession.getUserrole().equals("MANAGER")) {
            yuejie_L.setVisibility(View.VISIBLE);
        } else {
            yuejie_L.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every return to the front, so the figures refresh after any screen
        // opened from here is closed.
        GetWalletInfor();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mywallent_back://返回
                finish();
                break;
            case R.id.mywallent_right://提现列表
                intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.getString("masterShopId");
                // The history screen receives the token in the bundle under the key mCookie.
                bundle.putString("mCookie", CommonUtils.getToken(MyWalletActivity.this));
                intent.putExtras(bundle);
                intent.setClass(MyWalletActivity.this, WithdrawHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.gotixian://提现
                intent = new Intent();
                intent.setClass(MyWalletActivity.this, WithdrawMoneyActivity.class);
                startActivity(intent);
                break;
            // The three ShopWalletDataListActivity rows differ only by title and type: 1 is
            // withdrawable cash, 2 is pending cash and 3 is pending gold.
            case R.id.tixian_D_L://提现金额
                intent = new Intent();
                intent.setClass(MyWalletActivity.this, ShopWalletDataListActivity.class);
                intent.putExtra("title", "可提现现金明细");
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.dtixian_D_L://待放销金额
                intent = new Intent();
                intent.setClass(MyWalletActivity.this, ShopWalletDataListActivity.class);
                intent.putExtra("title", "待结算现金明细");
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.mouth_R://待放月结
                // A fresh filter is built for each tap, so values set by the other monthly row
                // cannot carry over; this one uses type 3, typeflag 0 and an empty time.
                shopdata = new ShopDataEntity();
                shopdata.setTitle("待结算月结");
                shopdata.setType(3);
                shopdata.setShoptype(0);
                shopdata.setGoodtype(0);
                shopdata.setTypeflag(0);
                shopdata.setTypename("monthlyPendingUnSettle");
                shopdata.setTime("");
                intent = new Intent(MyWalletActivity.this, NcomeSalesActivity.class);
                intent.putExtra("filter", shopdata);
                startActivity(intent);
                break;
            case R.id.dgold_D_L://待金币累积
                intent = new Intent();
                intent.setClass(MyWalletActivity.this, ShopWalletDataListActivity.class);
                intent.putExtra("title", "待结算金币明细");
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.gold_D_L://金币累积
                intent = new Intent();
                // The gold total row opens a separate list screen with an empty title and no type.
                intent.setClass(MyWalletActivity.this, ShopGoldListActivity.class);
                intent.putExtra("title", "");
                startActivity(intent);
                break;
            case R.id.dgoldmouth_R://待发放月结
                // Same filter shape as the pending monthly row, but with type 2, typeflag 5 and
                // the current month as its time.
                shopdata = new ShopDataEntity();
                shopdata.setTitle("待发放月结");
                shopdata.setType(2);
                shopdata.setShoptype(0);
                shopdata.setGoodtype(0);
                shopdata.setTypeflag(5);
                shopdata.setTypename("monthlyPendingIsSettled");
                Calendar cal = Calendar.getInstance();
                String year = String.valueOf(cal.get(Calendar.YEAR));
                // Calendar.MONTH is zero-based, hence the +1; the result is not zero-padded, so
                // month index 2 becomes "3" and the time reads year-3.
                String month = String.valueOf((cal.get(Calendar.MONTH) + 1));
                shopdata.setTime(year + "-" + month);
                intent = new Intent(MyWalletActivity.this, NcomeSalesActivity.class);
                intent.putExtra("filter", shopdata);
                startActivity(intent);
                break;

            case R.id.goldmouth_R://金币月结
                intent = new Intent(MyWalletActivity.this, MonthlyStatementActivity.class);
                // Passes the shared certification flag; MonthlyStatementActivity reads it as type
                // to choose its button label.
                intent.putExtra("type", Constants.FUZHONGshiming);//0是修改  1是申请
                startActivity(intent);
                break;

            case R.id.tishi://提示
                // Re-reads the session instead of using the field; the role then picks dialog5 for
                // ULTIMATE or MANAGER and dialog4 for everyone else.
                userSession = (UserSession) SpUtil.getBean(this, "userSession");
                if (userSession.getUserrole().equals("ULTIMATE") || userSession.getUserrole().equals("MANAGER")) {
                    showCustomizeupDialog();
                } else {

                    showCustomizeupDialog1();
                }
                break;

        }
    }

    /******************
     * 获取钱包信息
     ********************/
    private void GetWalletInfor() {
        // Posts an empty form, so the request is identified only by the token header.
        String url = Constants.SHOPWALLETHOME;
        OkHttpClient client = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .build();
        // enqueue returns at once; both callbacks run on an OkHttp worker thread, so they never
        // touch views and only post codes to myhandler.
        client.newCall(new Request.Builder().addHeader("token", CommonUtils.getToken(MyWalletActivity.this)).url(url).post(formBody).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure and an unusable reply share code 1, which is shown as a
                // server-error toast.
                myhandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body; a non-2xx HTTP reply also arrives here and is
                // parsed like any other.
                String data1 = response.body().string();
                Gson gson = new Gson();
                try {
                    // Malformed JSON throws a JsonParseException subclass, and empty input makes
                    // Gson return null; both cases end as code 1.
                    walletBean = gson.fromJson(data1, WalletBean.class);
                } catch (JsonParseException e) {
                    walletBean = null;
                }
                if (walletBean == null) {
                    myhandler.sendEmptyMessage(1);
                    return;
                }
                // Success is decided by the status field inside the JSON body, not by the HTTP
                // code; any other status forwards the server's msg for a toast.
                if (walletBean.getStatus() == 200) {
                    myhandler.sendEmptyMessage(2);
                } else {
                    Message message = new Message();
                    message.what = 3;
                    // The server text travels in obj, because case 3 needs a payload and the other
                    // codes do not.
                    message.obj = walletBean.getMsg();
                    myhandler.sendMessage(message);
                }
            }
        });

    }

    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper and may update views.
     */
    Handler myhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Toast.makeText(MyWalletActivity.this, "服务器出错", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    // Reads walletBean, which was assigned before this message was sent. Cash
                    // amounts get a ¥ prefix, while the gold counts are shown as plain numbers.
                    count_xianjin.setText(walletBean.getData().getAmountSummation() + "");//累计现金
                    count_gold.setText(walletBean.getData().getGoldSummation() + "");//累计金币
                    //提现户收益
                    tixian_D.setText("¥" + walletBean.getData().getBalanceAmountSummation());
                    dtixian_D.setText("¥" + walletBean.getData().getPendAmountSummation());
                    gold_D.setText(walletBean.getData().getGoldAccountSummation() + "");
                    dgold_D.setText(walletBean.getData().getPendGoldSummation() + "");
                    mouth_D.setText("¥" + walletBean.getData().getPendAmountMonthlySummation());
                    //金币月结
                    goldmouth_D.setText("¥" + walletBean.getData().getAmountMonthlySummation());
                    //待金币月结
                    dgoldmouth_D.setText("¥" + walletBean.getData().getWaitIssueAmountMonthlySummation());
                    break;
                case 3:
                    // A reply whose msg is null produces no toast at all.
                    if (msg.obj != null) {
                        Toast.makeText(MyWalletActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
            // Returning false lets the Handler go on to its own handleMessage, which does nothing
            // here because it is not overridden.
            return false;
        }
    });


    /**
     * 修改状态栏前景色深浅
     *
     * @param dark true 黑色字体图标，false白色
     */
    private void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        // Flags set on the decor view apply to the system UI of the whole window.
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            // LIGHT_STATUS_BAR asks for dark icons; LAYOUT_FULLSCREEN appears in both branches, so
            // content always draws under the status bar.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // Without LIGHT_STATUS_BAR the icons stay light, and LAYOUT_STABLE keeps the layout
            // insets steady when system bars change.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /*****************
     * 显示提示弹窗
     *******************/
    private void showCustomizeupDialog() {
        // Shown for the ULTIMATE and MANAGER roles; the close image inside the inflated layout
        // dismisses the dialog.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View mView = LayoutInflater.from(this).inflate(R.layout.shop_saleincomedialog5, null);
        dialog.setContentView(mView);
        ImageView colse = mView.findViewById(R.id.colse);
        colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Stretches the dialog to the full display width, and y offsets it 20 px from the centre
        // position that CENTER gravity gives.
        lp.width = getWindowManager().getDefaultDisplay().getWidth(); //设置宽度
        lp.y = 2 * 10;//设置y坐标
        dialog.getWindow().setAttributes(lp);
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /*****************
     * 显示提示弹窗
     *******************/
    private void showCustomizeupDialog1() {
        // Same setup as showCustomizeupDialog but inflates dialog4, the version shown to roles
        // other than ULTIMATE and MANAGER.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View mView = LayoutInflater.from(this).inflate(R.layout.shop_saleincomedialog4, null);
        dialog.setContentView(mView);
        ImageView colse = mView.findViewById(R.id.colse);
        colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = getWindowManager().getDefaultDisplay().getWidth(); //设置宽度
        lp.y = 2 * 10;//设置y坐标
        dialog.getWindow().setAttributes(lp);
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

}
