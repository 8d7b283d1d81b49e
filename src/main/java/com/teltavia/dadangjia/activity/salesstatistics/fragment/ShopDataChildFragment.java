/*
 * Shows one page of shop statistics, either sales or income for one period, chosen by the public
 * fields type and t, which the host sets before the view is created. InitView reads those two
 * values and the stored user role once to decide which panels, rows and titles are visible. Each
 * onResume clears the row list and posts a token-authenticated request to the endpoint for that
 * period. The OkHttp callback parses the JSON into a shared bean field and sends a message code to
 * myhandler, which fills the amount texts, the daily row grid and the chart on the handler's
 * thread. Tapping a breakdown row or a grid item builds a ShopDataEntity filter and opens
 * NcomeSalesActivity with it.
 */
package com.teltavia.dadangjia.activity.salesstatistics.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.activity.NcomeSalesActivity;
import com.teltavia.dadangjia.adapter.ShopDataAdapter;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.bean.IncomeDataBean;
import com.teltavia.dadangjia.bean.SaleDataBean;
import com.teltavia.dadangjia.bean.SaleDataListBean;
import com.teltavia.dadangjia.bean.ShopDataEntity;
import com.teltavia.dadangjia.bean.UserSession;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.SpUtil;
import com.teltavia.dadangjia.views.MyGridView;
import com.teltavia.dadangjia.views.chart.VisualChartView;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The fragment is its own OnClickListener: InitView registers this for every breakdown row and for
 * the more button, and onClick tells them apart by view id.
 */
public class ShopDataChildFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private VisualChartView chartView;
    private RelativeLayout sale_R;
    private RelativeLayout income_R;
    private TextView shop_data;
    private TextView shop_data_title;
    private TextView shopincome_data;
    private TextView shopincome_data_title;
    private TextView shopincomemoney_data;
    private TextView shopincomemoney_data_title;
    private TextView shopincomegoled_data;
    private TextView shopincomegold_data_title;
    private LinearLayout selfsale_L;//个人销售
    private LinearLayout teamsale_L;//团队销售
    private LinearLayout selfincome_L;//个人收益
    private LinearLayout teamincome_L;//团队收益
    private RelativeLayout selfsale1_R;
    private RelativeLayout selfsale2_R;
    private RelativeLayout selfsale3_R;
    private TextView selfsale1_Text;
    private TextView selfsale2_Text;
    private TextView selfsale3_Text;
    private RelativeLayout selfincome1_R;
    private RelativeLayout selfincome2_R;
    private RelativeLayout selfincome3_R;
    private TextView selfincome1_Text;
    private TextView selfincome2_Text;
    private TextView selfincome3_Text;
    private RelativeLayout teamsale1_R;
    private RelativeLayout teamsale2_R;
    private RelativeLayout teamsale3_R;
    private TextView teamsale1_Text;
    private TextView teamsale2_Text;
    private TextView teamsale3_Text;
    private RelativeLayout teamincome1_R;
    private RelativeLayout teamincome2_R;
    private RelativeLayout teamincome3_R;
    private TextView teamincome1_Text;
    private TextView teamincome2_Text;
    private TextView teamincome3_Text;

    private TextView selfsale1_Texttitle;
    private TextView selfsale2_Texttitle;
    private TextView selfsale3_Texttitle;

    private TextView teamsale1_Texttitle;
    private TextView teamsale2_Texttitle;
    private TextView teamsale3_Texttitle;

    private TextView selfincome1_Texttitle;
    private TextView selfincome2_Texttitle;
    private TextView selfincome3_Texttitle;

    private TextView teamincome1_Texttitle;
    private TextView teamincome2_Texttitle;
    private TextView teamincome3_Texttitle;
    /**
     * Read by InitView, both request methods and every click handler. It must be set before
     * onCreateView, because InitView picks the panels from it once and does not run again when it
     * changes. It is also sent on as typeflag t + 1, so 0..3 becomes 1..4.
     */
    public int t;//0、累计  1、今日  2、七天  3 、本月
    /**
     * Set before the view is created, like t. Only the value 1 selects the sales request and
     * panel; every other value takes the income branch in both onResume and InitView.
     */
    public int type;//1、销售额数据  2、收益数据
    private UserSession userSession;
    /**
     * Filter for the detail screen. It is rebuilt on every tap and then read by JumpActivity, so
     * it must be assigned before JumpActivity runs.
     */
    private ShopDataEntity shopdata;
    /**
     * Written on OkHttp's callback thread and read later by myhandler case 2. The handler uses
     * whichever bean was parsed last.
     */
    private SaleDataBean SaleDatabean;
    /**
     * Written on the callback thread like the sales bean, and read by myhandler case 4.
     */
    private IncomeDataBean incomeDataBean;
    private MyGridView datalist;
    /**
     * Grid rows. The same list object is handed to ShopDataAdapter in InitView and is refilled by
     * the handler. onResume clears it so that a second resume does not append another copy of the
     * rows.
     */
    private ArrayList<SaleDataListBean> list = new ArrayList<>();
    private ShopDataAdapter adapter;
    private TextView more;
    /**
     * Starts false and becomes true only when more is tapped. It goes to the adapter at
     * construction and again through setDate. onResume does not reset it.
     */
    private boolean listflag = false;
    private ScrollView myScrollView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager adds the view
        // itself. All views are bound here, but loading data waits for onResume.
        rootView = inflater.inflate(R.layout.fragment_shopdatachild, container, false);
        InitView(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, so the data is fetched again each time. Scrolling
        // to 0,0 makes the refreshed page start at the top.
        myScrollView.scrollTo(0, 0);
        // Must happen before the fetch: the handler only appends rows, so without this clear, old
        // rows would stay ahead of the new ones.
        list.clear();
        // Type 1 loads sales and anything else loads income, matching the panel InitView made
        // visible.
        if (type == 1)
            GetSaleInfor();
        else
            GetIncomeInfor();
    }

    //获取销售额数据
    private void GetSaleInfor() {
        // Period to sales endpoint: cumulative, today, seven days, month. For any t outside 0..3
        // the url stays empty, and OkHttp's Request.Builder throws on an empty url.
        String url = "";
        if (t == 0)
            url = Constants.CUMULATIVESALES;
        else if (t == 1)
            url = Constants.TODAYSALES;
        else if (t == 2)
            url = Constants.SEVENDAYSALES;
        else if (t == 3)
            url = Constants.MONTHDAYSALES;
        // A new client is built for each request. The call is asynchronous, so this method returns
        // before any data arrives.
        OkHttpClient okHttpClient = new OkHttpClient();
        // The POST has an empty form body. Its only input is the token header, so the period is
        // carried only by the choice of url.
        FormBody formBody = new FormBody.Builder()
                .build();
        // The token comes from CommonUtils for the fragment's context and is sent as the token
        // header.
        Request request = new Request.Builder()
                .addHeader("token", CommonUtils.getToken(getContext()))
                .url(url)
                .post(formBody)
                .build();
        // enqueue runs these callbacks on an OkHttp worker thread, so no view is touched here.
        // Results go to myhandler as codes: 1 for failure, 2 for sales ready, 3 for a server
        // message.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network or I/O failure sends code 1, which shows a generic server error toast.
                myhandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any exception while reading or parsing the body is caught and dropped. In that
                // case no message is sent and the views keep their previous values.
                try {
                    String res = response.body().string();
                    Gson gson = new Gson();
                    // The bean is parsed only for the sales type. onResume calls this method only
                    // when type is 1, so on that path the check always passes.
                    if (type == 1) {
                        SaleDatabean = gson.fromJson(res, SaleDataBean.class);
                        Log.e("efef", res);
                    }
                    // Status 200 counts as success, and the bean stays in the field for case 2 to
                    // read. Any other status forwards the server's msg as the obj of a code 3
                    // message.
                    if (SaleDatabean.getStatus() == 200) {
                        myhandler.sendEmptyMessage(2);
                    } else {
                        Message message = new Message();
                        message.what = 3;
                        message.obj = SaleDatabean.getMsg();
                        myhandler.sendMessage(message);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    //获取收益数据
    private void GetIncomeInfor() {
        // Same period-to-url mapping as the sales request, using the income endpoints; an empty
        // url again makes the builder throw.
        String url = "";
        if (t == 0)
            url = Constants.CUMULATIVEINCOME;
        else if (t == 1)
            url = Constants.TODAYINCOME;
        else if (t == 2)
            url = Constants.SEVENDAYINCOME;
        else if (t == 3)
            url = Constants.MONTHDAYINCOME;
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .build();
        // Same empty POST with a token header. The token is read through the activity rather than
        // the context.
        Request request = new Request.Builder()
                .addHeader("token", CommonUtils.getToken(getActivity()))
                .url(url)
                .post(formBody)
                .build();
        // Callback codes: 1 for failure, 4 for income ready, 3 for a server message.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                myhandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read outside the try, so an IOException here goes back to OkHttp
                // instead of being caught. Only parsing and status handling are guarded.
                String res = response.body().string();
                Gson gson = new Gson();
                try {
                    // A parse failure is printed and no message is sent, so the income views keep
                    // their old values.
                    incomeDataBean = gson.fromJson(res, IncomeDataBean.class);
                    if (incomeDataBean.getStatus() == 200) {
                        myhandler.sendEmptyMessage(4);
                    } else {
                        Message message = new Message();
                        message.what = 3;
                        message.obj = incomeDataBean.getMsg();
                        myhandler.sendMessage(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Handler(Callback) binds to the Looper of the thread that constructs the fragment. Messages
     * posted from OkHttp's worker thread are therefore handled on that thread, where the views can
     * be updated.
     */
    Handler myhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Toast.makeText with a null activity throws once the fragment is detached.
                    // The try stops that from crashing the handler.
                    try {
                        Toast.makeText(getActivity(), "服务器出错", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    // Writes the headline amount and the six self and team sales figures. Each
                    // amount passes through GetFormat and gets a ¥ prefix; for example, 1234.5
                    // becomes ¥1234.50.
                    shop_data.setText("¥" + GetFormat(SaleDatabean.getData().getShopSaleInfo().getSaleAmount()));
                    selfsale1_Text.setText("¥" + GetFormat(SaleDatabean.getData().getShopSaleInfo().getSaleAmountSelf()));
                    selfsale2_Text.setText("¥" + GetFormat(SaleDatabean.getData().getShopSaleInfo().getSaleAmountProductSelf()));
                    selfsale3_Text.setText("¥" + GetFormat(SaleDatabean.getData().getShopSaleInfo().getSaleAmountMemberSelf()));
                    teamsale1_Text.setText("¥" + GetFormat(SaleDatabean.getData().getShopSaleInfo().getSaleAmountGroup()));
                    teamsale2_Text.setText("¥" + GetFormat(SaleDatabean.getData().getShopSaleInfo().getSaleAmountProductGroup()));
                    teamsale3_Text.setText("¥" + GetFormat(SaleDatabean.getData().getShopSaleInfo().getSaleAmountMemberGroup()));
                    // Copies each revertChartList entry into a fresh row in server order. Unlike
                    // the income branch, nothing is reversed here.
                    for (int i = 0; i < SaleDatabean.getData().getRevertChartList().size(); i++)
                    {
                        SaleDataListBean saleDataListBean = new SaleDataListBean();
                        saleDataListBean.setAmount(SaleDatabean.getData().getRevertChartList().get(i).getAmount());
                        saleDataListBean.setTime(SaleDatabean.getData().getRevertChartList().get(i).getTime());
                        list.add(saleDataListBean);
                        // Called once per row with false, the same value listflag starts with.
                        // Only the more button later passes true.
                        adapter.setDate(false);
                        // The more button appears only for the seven-day and month periods, and
                        // only once the list holds more than six rows. For example, with seven
                        // daily rows it becomes visible when the seventh row is added.
                        if (t == 2 || t == 3) {
                            if (list.size() > 6) {
                                more.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Cumulative data (t 0) is drawn as a line chart. Every other period is drawn
                    // as a bar chart, which also receives t. An empty chartList leaves the chart
                    // untouched.
                    if (SaleDatabean.getData().getChartList().size() > 0 && t == 0) {
                        chartView.loadLineData(SaleDatabean.getData().getChartList());
                    } else if (SaleDatabean.getData().getChartList().size() > 0)
                        chartView.loadBarData(SaleDatabean.getData().getChartList(), t);
                    break;
                case 3:
                    // obj is the msg string from the server response. Nothing is shown if it is
                    // null or the fragment is detached.
                    if (msg.obj != null && getActivity() != null)
                        Toast.makeText(getActivity(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;
                // Income is handled in three steps. First each totalData figure is placed by its
                // diffStatus key. Then the three totals are derived by summing the texts just
                // written. Finally the rows and the chart are built from everyDataList.
                case 4:
                    DecimalFormat df = new DecimalFormat("0.00");//格式化小数,不足的补0
                    // Every entry is tested against every key. Keys for different periods write
                    // into the same text view (cash, gold, self retail, self activity, team
                    // retail, team activity). A repeated key keeps the value of its last entry,
                    // and an unmatched key is ignored.
                    for (int i = 0; i < incomeDataBean.getData().getTotalData().size(); i++)
                    {
                        if (incomeDataBean.getData().getTotalData().get(i).getDiffStatus().equals("rebateAmountTotal"))//累计总收益(余额)
                            shopincomemoney_data.setText("" + df.format(incomeDataBean.getData().getTotalData().get(i).getReturnedData()));
                        if (incomeDataBean.getData().getTotalData().get(i).getDiffStatus().equals("rebateGoldTotal"))//累计总收益(金币)
                            shopincomegoled_data.setText("" + df.format(incomeDataBean.getData().getTotalData().get(i).getReturnedData()));
                        if (incomeDataBean.getData().getTotalData().get(i).getDiffStatus().equals("sevenDaysTotalCash"))//七天日总收益（余额）
                            shopincomemoney_data.setText("" + df.format(incomeDataBean.getData().getTotalData().get(i).getReturnedData()));
                        if (incomeDataBean.getData().getTotalData().get(i).getDiffStatus().equals("sevenDaysTotalGold"))//七天日总收益(金币)
                            shopincomegoled_data.setText("" + df.format(incomeDataBean.getData().getTotalData().get(i).getReturnedData()));
                        if (incomeDataBean.getData().getTotalData().get(i).getDiffStatus().equals("thisMonthRebateAmountTotal"))//本月日总收益（余额）
                            shopincomemoney_data.setText("" + df.format(incomeDataBean.getData().getTotalData().get(i).getReturnedData()));
                        if (incomeDataBean.getData().getTotalData().get(i).getDiffStatus().equals("thisMonthRebateGoldTotal"))//本月日总收益(金币)
                            shopincomegoled_data.setText("" + df.format(incomeDataBean.getData().getTotalData().get(i).getReturnedData()));
                        if (incomeDataBean.getData().getTotalData().get(i).getDiffStatus().equals("todayDataTotalCash"))//今日总收益（余额）
                            shopincomemoney_data.setText("" + df.format(incomeDataBean.getData().getTotalData().get(i).getReturnedData()));
                        if (incomeDataBean.getData().getTotalData().get(i).getDiffStatus().equals("todayDataTotalGold"))//今日总收益(金币)
                            shopincomegoled_data.setText("" + df.format(incomeDataBean.getData().getTotalData().get(i).getReturnedData()));
                        if (incomeDataBean.getData().getTotalData().get(i).getDiffStatus().equals("rebateAmountMemberSelfTotal"))//累计店铺活动商品收益
                            selfincome3_Text.setText("" + df.format(incomeDataBean.getData().getTotalData().get(i).getReturnedData()));
                        if (incomeDataBean.getData().getTotalData().get(i).getDiffStatus().equals("rebateAmountProductSelfTotal"))//累计店铺零售商品收益
                            selfincome2_Text.setText("" + df.format(incomeDataBean.getData().getTotalData().get(i).getReturnedData()));
                        if (incomeDataBean.getData().getTotalData().get(i).getDiffStatus().equals("todayTotalSelfMember"))//今日店铺活动商品收益
                            selfincome3_Text.setText("" + df.format(incomeDataBean.getData().getTotalData().get(i).getReturnedData()));
                        if (incomeDataBean.getData().getTotalData().get(i).getDiffStatus().equals("todayTotalSelfOrdinary"))//今日店铺零售商品收益
                            selfincome2_Text.setText("" + df.format(incomeDataBean.getData().getTotalData().get(i).getReturnedData()));
                        if (incomeDataBean.getData().getTotalData().get(i).getDiffStatus().equals("todayTotalTeamMember"))//今日团队活动商品收益
                            teamincome3_Text.setText("" + df.format(incomeDataBean.getData().getTotalData().get(i).getReturnedData()));
                        if (incomeDataBean.getData().getTotalData().get(i).getDiffStatus().equals("todayTotalTeamOrdinary"))//今日团队零售商品收益
                            teamincome2_Text.setText("" + df.format(incomeDataBean.getData().getTotalData().get(i).getReturnedData()));
                        if (incomeDataBean.getData().getTotalData().get(i).getDiffStatus().equals("rebateAmountMemberGroupTotal"))//累计团队活动商品收益
                            teamincome3_Text.setText("" + df.format(incomeDataBean.getData().getTotalData().get(i).getReturnedData()));
                        if (incomeDataBean.getData().getTotalData().get(i).getDiffStatus().equals("rebateAmountProductGroupTotal"))//累计团队零售商品收益
                            teamincome2_Text.setText("" + df.format(incomeDataBean.getData().getTotalData().get(i).getReturnedData()));
                    }
                    // The team total is the activity text plus the retail text; for example, 12.50
                    // + 3.25 gives 15.75. If either text does not parse as a number, parseDouble
                    // throws, the exception is ignored and the total keeps its earlier text.
                    try {
                        teamincome1_Text.setText("" + df.format(Double.parseDouble(teamincome3_Text.getText().toString()) + Double.parseDouble(teamincome2_Text.getText().toString())));
                    } catch (Exception e) {
                        e.toString();
                    }
                    try {
                        // The headline income is cash plus gold, derived the same way from the two
                        // text views written in the loop.
                        shopincome_data.setText("" + df.format(Double.parseDouble(shopincomemoney_data.getText().toString()) + Double.parseDouble(shopincomegoled_data.getText().toString())));
                    } catch (Exception e) {
                        e.toString();
                    }
                    try {
                        // The self total is retail plus activity, again read back from the text
                        // views rather than from the bean.
                        selfincome1_Text.setText("" + df.format(Double.parseDouble(selfincome2_Text.getText().toString()) + Double.parseDouble(selfincome3_Text.getText().toString())));
                    } catch (Exception e) {
                        e.toString();
                    }

                    // Reversing in place makes the grid rows come out opposite to the server's
                    // order. The second reverse below restores the order before the chart reads
                    // the list. Example: server d1, d2, d3 gives rows d3, d2, d1, while the chart
                    // still gets d1, d2, d3.
                    Collections.reverse(incomeDataBean.getData().getEveryDataList());
                    for (int i = 0; i < incomeDataBean.getData().getEveryDataList().size(); i++)
                    {
                        SaleDataListBean saleDataListBean = new SaleDataListBean();
                        saleDataListBean.setAmount(incomeDataBean.getData().getEveryDataList().get(i).getReturnedData());
                        // The concatenation turns the formatted time into a String; a null value
                        // would show as the text null.
                        saleDataListBean.setTime("" + incomeDataBean.getData().getEveryDataList().get(i).getTranTimesFormat());
                        list.add(saleDataListBean);
                        adapter.setDate(false);
                        // Same more-button rule as the sales rows: seven-day or month period, and
                        // more than six rows.
                        if (t == 2 || t == 3) {
                            if (list.size() > 6) {
                                more.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    Collections.reverse(incomeDataBean.getData().getEveryDataList());
                    // Same chart choice as for sales, a line chart for cumulative and a bar chart
                    // with t otherwise, but using the icon variants fed from everyDataList. No
                    // chart call is made when the list is empty.
                    if (incomeDataBean.getData().getEveryDataList().size() > 0 && t == 0) {
                        chartView.loadIconLineData(incomeDataBean.getData().getEveryDataList());
                    } else if (incomeDataBean.getData().getEveryDataList().size() > 0)
                        chartView.loadIconBarData(incomeDataBean.getData().getEveryDataList(), t);
                    break;

            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // on a plain Handler.
            return false;
        }
    });

    /**
     * Binds every view, registers the click listeners and creates the adapter, then shows panels
     * and sets titles from type, t and the user's role. It runs once per view creation, so changes
     * to t or type after that never reach the layout.
     */
    private void InitView(View rootView) {
        myScrollView = rootView.findViewById(R.id.myscrollview);
        // The stored session is needed below for the role check. getUserrole is called on it
        // directly, so a session must already have been saved under this key.
        userSession = (UserSession) SpUtil.getBean(getActivity(), "userSession");
        sale_R = rootView.findViewById(R.id.sale_R);
        income_R = rootView.findViewById(R.id.income_R);
        shop_data = rootView.findViewById(R.id.shop_data);
        shop_data_title = rootView.findViewById(R.id.shop_data_title);
        chartView = rootView.findViewById(R.id.chartView);
        shopincome_data = rootView.findViewById(R.id.shopincome_data);
        shopincome_data_title = rootView.findViewById(R.id.shopincome_data_title);
        shopincomemoney_data = rootView.findViewById(R.id.shopincomemoney_data);
        shopincomemoney_data_title = rootView.findViewById(R.id.shopincomemoney_data_title);
        shopincomegoled_data = rootView.findViewById(R.id.shopincomegoled_data);
        shopincomegold_data_title = rootView.findViewById(R.id.shopincomegold_data_title);

        selfsale_L = rootView.findViewById(R.id.selfsale_L);
        teamsale_L = rootView.findViewById(R.id.teamsale_L);
        selfincome_L = rootView.findViewById(R.id.selfincome_L);
        teamincome_L = rootView.findViewById(R.id.teamincome_L);

        // Each breakdown row is clickable. The matching _Text view holds its amount and the
        // _Texttitle view holds its label, which onClick reuses as the detail screen's title.
        selfsale1_R = rootView.findViewById(R.id.selfsale1_R);
        selfsale1_R.setOnClickListener(this);
        selfsale2_R = rootView.findViewById(R.id.selfsale2_R);
        selfsale2_R.setOnClickListener(this);
        selfsale3_R = rootView.findViewById(R.id.selfsale3_R);
        selfsale3_R.setOnClickListener(this);
        selfsale1_Text = rootView.findViewById(R.id.selfsale1_Text);
        selfsale2_Text = rootView.findViewById(R.id.selfsale2_Text);
        selfsale3_Text = rootView.findViewById(R.id.selfsale3_Text);

        selfincome1_R = rootView.findViewById(R.id.selfincome1_R);
        selfincome1_R.setOnClickListener(this);
        selfincome2_R = rootView.findViewById(R.id.selfincome2_R);
        selfincome2_R.setOnClickListener(this);
        selfincome3_R = rootView.findViewById(R.id.selfincome3_R);
        selfincome3_R.setOnClickListener(this);
        selfincome1_Text = rootView.findViewById(R.id.selfincome1_Text);
        selfincome2_Text = rootView.findViewById(R.id.selfincome2_Text);
        selfincome3_Text = rootView.findViewById(R.id.selfincome3_Text);

        teamsale1_R = rootView.findViewById(R.id.teamsale1_R);
        teamsale1_R.setOnClickListener(this);
        teamsale2_R = rootView.findViewById(R.id.teamsale2_R);
        teamsale2_R.setOnClickListener(this);
        teamsale3_R = rootView.findViewById(R.id.teamsale3_R);
        teamsale3_R.setOnClickListener(this);
        teamsale1_Text = rootView.findViewById(R.id.teamsale1_Text);
        teamsale2_Text = rootView.findViewById(R.id.teamsale2_Text);
        teamsale3_Text = rootView.findViewById(R.id.teamsale3_Text);

        teamincome1_R = rootView.findViewById(R.id.teamincome1_R);
        teamincome1_R.setOnClickListener(this);
        teamincome2_R = rootView.findViewById(R.id.teamincome2_R);
        teamincome2_R.setOnClickListener(this);
        teamincome3_R = rootView.findViewById(R.id.teamincome3_R);
        teamincome3_R.setOnClickListener(this);
        teamincome1_Text = rootView.findViewById(R.id.teamincome1_Text);
        teamincome2_Text = rootView.findViewById(R.id.teamincome2_Text);
        teamincome3_Text = rootView.findViewById(R.id.teamincome3_Text);

        selfsale1_Texttitle = rootView.findViewById(R.id.selfsale1_Texttitle);
        selfsale2_Texttitle = rootView.findViewById(R.id.selfsale2_Texttitle);
        selfsale3_Texttitle = rootView.findViewById(R.id.selfsale3_Texttitle);

        teamsale1_Texttitle = rootView.findViewById(R.id.teamsale1_Texttitle);
        teamsale2_Texttitle = rootView.findViewById(R.id.teamsale2_Texttitle);
        teamsale3_Texttitle = rootView.findViewById(R.id.teamsale3_Texttitle);

        selfincome1_Texttitle = rootView.findViewById(R.id.selfincome1_Texttitle);
        selfincome2_Texttitle = rootView.findViewById(R.id.selfincome2_Texttitle);
        selfincome3_Texttitle = rootView.findViewById(R.id.selfincome3_Texttitle);

        teamincome1_Texttitle = rootView.findViewById(R.id.teamincome1_Texttitle);
        teamincome2_Texttitle = rootView.findViewById(R.id.teamincome2_Texttitle);
        teamincome3_Texttitle = rootView.findViewById(R.id.teamincome3_Texttitle);

        datalist = rootView.findViewById(R.id.datalist);
        // A grid row opens the detail screen for one day. The title is the row's time plus the
        // sales or income word, shoptype and goodtype are both 0, and typeflag is t + 1.
        datalist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                shopdata = new ShopDataEntity();
                if (type == 1)
                    shopdata.setTitle(list.get(position).getTime() + "销售额");
                else
                    shopdata.setTitle(list.get(position).getTime() + "收益");
                shopdata.setType(type);
                shopdata.setShoptype(0);
                shopdata.setGoodtype(0);
                shopdata.setTypeflag(t + 1);
                // The grid is made visible only for t 2 or 3, so in practice t 2 picks the
                // seven-day list name and t 3 the month name.
                if (t == 2)
                    shopdata.setTypename("sevenDaysIncomeList");
                else
                    shopdata.setTypename("monthIncomeList");
                shopdata.setTime(list.get(position).getTime());
                Intent intent = new Intent(getActivity(), NcomeSalesActivity.class);
                intent.putExtra("filter", shopdata);
                startActivity(intent);
            }
        });

        // Receives the same list object that the handler refills, the current listflag and type.
        adapter = new ShopDataAdapter(getActivity(), list, listflag, type);
        datalist.setAdapter(adapter);
        more = rootView.findViewById(R.id.more);
        more.setOnClickListener(this);

        // Type 1 shows the sales panel and anything else the income panel; only one of the two is
        // made visible.
        if (type == 1)      //销售额数据
        {
            sale_R.setVisibility(View.VISIBLE);
            // Team rows are shown only to the MANAGER and ULTIMATE roles, and only for t 0 or 1.
            // Their titles are set for those roles whatever t is: cumulative wording for t 0,
            // today's wording for every other t.
            if (userSession.getUserrole().equals("MANAGER") || userSession.getUserrole().equals("ULTIMATE"))//MANAGER、ULTIMATE角色显示团队数据
            {
                if (t == 0 || t == 1)//0、累计  1、今日团队
                    teamsale_L.setVisibility(View.VISIBLE);
                if (t == 0) {
                    teamsale1_Texttitle.setText("累计团队总销售额");
                    teamsale2_Texttitle.setText("累计团队零售商品销售额");
                    teamsale3_Texttitle.setText("累计团队活动商品销售额");
                } else {
                    teamsale1_Texttitle.setText("今日团队总销售额");
                    teamsale2_Texttitle.setText("今日团队零售商品销售额");
                    teamsale3_Texttitle.setText("今日团队活动商品销售额");
                }

            }
            // Self rows appear only for cumulative and today. The seven-day and month periods show
            // the daily grid instead, and only the headline title changes.
            if (t == 0)//0、累计  1、今日  2、七天  3 、本月
            {
                selfsale_L.setVisibility(View.VISIBLE);
                shop_data_title.setText("累计销售额");
                selfsale1_Texttitle.setText("累计店铺总销售额");
                selfsale2_Texttitle.setText("累计店铺零售商品销售额");
                selfsale3_Texttitle.setText("累计店铺活动商品销售额");
            } else if (t == 1) {
                selfsale_L.setVisibility(View.VISIBLE);
                shop_data_title.setText("今日总销售额");
                selfsale1_Texttitle.setText("今日店铺总销售额");
                selfsale2_Texttitle.setText("今日店铺零售商品销售额");
                selfsale3_Texttitle.setText("今日店铺活动商品销售额");
            } else if (t == 2) {
                shop_data_title.setText("七日总销售额");
                datalist.setVisibility(View.VISIBLE);
            } else if (t == 3) {
                shop_data_title.setText("本月总销售额");
                datalist.setVisibility(View.VISIBLE);
            }
        } else {
            income_R.setVisibility(View.VISIBLE);
            // Same role and period rule for the team income rows as for team sales.
            if (userSession.getUserrole().equals("MANAGER") || userSession.getUserrole().equals("ULTIMATE"))//MANAGER、ULTIMATE角色显示团队数据
            {
                if (t == 0 || t == 1)//0、累计  1、今日团队
                    teamincome_L.setVisibility(View.VISIBLE);
                if (t == 0) {
                    teamincome1_Texttitle.setText("累计团队总收益");
                    teamincome2_Texttitle.setText("累计团队零售商品收益");
                    teamincome3_Texttitle.setText("累计团队活动商品收益");
                } else {
                    teamincome1_Texttitle.setText("今日团队总收益");
                    teamincome2_Texttitle.setText("今日团队零售商品收益");
                    teamincome3_Texttitle.setText("今日团队活动商品收益");
                }
            }
            // The cash and gold subtitles are set for all four periods. Self rows and their titles
            // exist only for cumulative and today, and the grid is shown for the other two
            // periods.
            if (t == 0)//0、累计  1、今日  2、七天  3 、本月
            {
                selfincome_L.setVisibility(View.VISIBLE);
                shopincome_data_title.setText("累计收益");
                shopincomemoney_data_title.setText("累计现金收益");
                shopincomegold_data_title.setText("累计金币收益");
                selfincome1_Texttitle.setText("累计店铺总收益");
                selfincome2_Texttitle.setText("累计店铺零售商品收益");
                selfincome3_Texttitle.setText("累计店铺活动商品收益");
            } else if (t == 1) {
                selfincome_L.setVisibility(View.VISIBLE);
                shopincome_data_title.setText("今日收益");
                shopincomemoney_data_title.setText("今日现金收益");
                shopincomegold_data_title.setText("今日金币收益");
                selfincome1_Texttitle.setText("今日店铺总收益");
                selfincome2_Texttitle.setText("今日店铺零售商品收益");
                selfincome3_Texttitle.setText("今日店铺活动商品收益");
            } else if (t == 2) {
                shopincome_data_title.setText("七日收益");
                shopincomemoney_data_title.setText("七日现金收益");
                shopincomegold_data_title.setText("七日金币收益");
                datalist.setVisibility(View.VISIBLE);
            } else if (t == 3) {
                shopincome_data_title.setText("本月收益");
                shopincomemoney_data_title.setText("本月现金收益");
                shopincomegold_data_title.setText("本月金币收益");
                datalist.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Sends the last-built shopdata as the filter extra. putExtra accepts it only because
     * ShopDataEntity is Serializable or Parcelable.
     */
    private void JumpActivity() {
        Intent intent = new Intent(getActivity(), NcomeSalesActivity.class);
        intent.putExtra("filter", shopdata);
        startActivity(intent);
    }

    /**
     * Maps each breakdown row to a filter. Type is 1 for sales and 2 for income; shoptype is 1 for
     * self rows and 2 for team rows. Goodtype is 0 for the total, 1 for retail and 2 for activity,
     * matching the title wording. Typeflag is t + 1.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Expands the grid. listflag becomes true, the adapter is told, and the button hides
            // itself; no code path shows it again until rows are added once more.
            case R.id.more:
                listflag = true;
                adapter.setDate(listflag);
                more.setVisibility(View.GONE);
                break;
            case R.id.selfsale1_R:
                shopdata = new ShopDataEntity();
                // The title is whatever InitView wrote into the label, so it follows the period
                // wording; for example, t 0 gives the cumulative title.
                shopdata.setTitle(selfsale1_Texttitle.getText().toString());
                shopdata.setType(1);
                shopdata.setShoptype(1);
                shopdata.setGoodtype(0);
                // Shifts the period up by one for the detail screen; for example, today (t 1) is
                // sent as 2.
                shopdata.setTypeflag(t + 1);
                JumpActivity();
                break;
            case R.id.selfsale2_R:
                shopdata = new ShopDataEntity();
                shopdata.setTitle(selfsale2_Texttitle.getText().toString());
                shopdata.setType(1);
                shopdata.setShoptype(1);
                shopdata.setGoodtype(1);
                shopdata.setTypeflag(t + 1);
                JumpActivity();
                break;
            case R.id.selfsale3_R:
                shopdata = new ShopDataEntity();
                shopdata.setTitle(selfsale3_Texttitle.getText().toString());
                shopdata.setType(1);
                shopdata.setShoptype(1);
                shopdata.setGoodtype(2);
                shopdata.setTypeflag(t + 1);
                JumpActivity();
                break;
            case R.id.teamsale1_R:
                shopdata = new ShopDataEntity();
                shopdata.setTitle(teamsale1_Texttitle.getText().toString());
                shopdata.setType(1);
                shopdata.setShoptype(2);
                shopdata.setGoodtype(0);
                shopdata.setTypeflag(t + 1);
                JumpActivity();
                break;
            case R.id.teamsale2_R:
                shopdata = new ShopDataEntity();
                shopdata.setTitle(teamsale2_Texttitle.getText().toString());
                shopdata.setType(1);
                shopdata.setShoptype(2);
                shopdata.setGoodtype(1);
                shopdata.setTypeflag(t + 1);
                JumpActivity();
                break;
            case R.id.teamsale3_R:
                shopdata = new ShopDataEntity();
                shopdata.setTitle(teamsale3_Texttitle.getText().toString());
                shopdata.setType(1);
                shopdata.setShoptype(2);
                shopdata.setGoodtype(2);
                shopdata.setTypeflag(t + 1);
                JumpActivity();
                break;
            // Income rows also send a typename. Only t 0 and 1 make these rows visible, so the
            // else branch stands for today.
            case R.id.selfincome1_R:  //个人收益（金币和现金）
                shopdata = new ShopDataEntity();
                shopdata.setTitle(selfincome1_Texttitle.getText().toString());
                shopdata.setType(2);
                shopdata.setShoptype(1);
                shopdata.setGoodtype(0);
                shopdata.setTypeflag(t + 1);
                // t 0 selects the cumulative self-total list name; every other t selects today's.
                if (t == 0)
                    shopdata.setTypename("totalSelfIncomeList");
                else
                    shopdata.setTypename("todaySelfIncomeList");
                JumpActivity();
                break;
            case R.id.selfincome2_R:  //个人零售商品收益（金币和现金）
                shopdata = new ShopDataEntity();
                shopdata.setTitle(selfincome2_Texttitle.getText().toString());
                shopdata.setType(2);
                shopdata.setShoptype(1);
                shopdata.setGoodtype(1);
                shopdata.setTypeflag(t + 1);
                // Same total-or-today choice for the self retail list name.
                if (t == 0)
                    shopdata.setTypename("totalSelfOrdinaryIncomeList");
                else
                    shopdata.setTypename("todaySelfOrdinaryIncomeList");
                JumpActivity();
                break;
            case R.id.selfincome3_R:  //个人活动商品收益（金币和现金）
                shopdata = new ShopDataEntity();
                shopdata.setTitle(selfincome3_Texttitle.getText().toString());
                shopdata.setType(2);
                shopdata.setShoptype(1);
                shopdata.setGoodtype(2);
                shopdata.setTypeflag(t + 1);
                // Same total-or-today choice for the self activity list name.
                if (t == 0)
                    shopdata.setTypename("totalSelfActiveIncomeList");
                else
                    shopdata.setTypename("todaySelfActiveIncomeList");
                JumpActivity();
                break;
            case R.id.teamincome1_R:  //团队收益（金币和现金）
                shopdata = new ShopDataEntity();
                shopdata.setTitle(teamincome1_Texttitle.getText().toString());
                shopdata.setType(2);
                shopdata.setShoptype(2);
                shopdata.setGoodtype(0);
                shopdata.setTypeflag(t + 1);
                // Same choice for the team total list name. These team rows are reachable only for
                // MANAGER and ULTIMATE roles.
                if (t == 0)
                    shopdata.setTypename("totalTeamIncomeList");
                else
                    shopdata.setTypename("todayTeamIncomeList");
                JumpActivity();
                break;
            case R.id.teamincome2_R:  //团队零售商品收益（金币和现金）
                shopdata = new ShopDataEntity();
                shopdata.setTitle(teamincome2_Texttitle.getText().toString());
                shopdata.setType(2);
                shopdata.setShoptype(2);
                shopdata.setGoodtype(1);
                shopdata.setTypeflag(t + 1);
                // Same total-or-today choice for the team retail list name.
                if (t == 0)
                    shopdata.setTypename("totalTeamOrdinaryIncomeList");
                else
                    shopdata.setTypename("todayTeamOrdinaryIncomeList");
                JumpActivity();
                break;
            case R.id.teamincome3_R:  //团队活动商品收益（金币和现金）
                shopdata = new ShopDataEntity();
                shopdata.setTitle(teamincome3_Texttitle.getText().toString());
                shopdata.setType(2);
                shopdata.setShoptype(2);
                shopdata.setGoodtype(2);
                shopdata.setTypeflag(t + 1);
                // Same total-or-today choice for the team activity list name.
                if (t == 0)
                    shopdata.setTypename("totalTeamActiveIncomeList");
                else
                    shopdata.setTypename("todayTeamActiveIncomeList");
                JumpActivity();
                break;
        }
    }

    /**
     * Formats with at least one integer digit and exactly two decimals; for example, 3 becomes
     * 3.00 and 0.5 becomes 0.50. Here it is used only for the sales figures, because the income
     * branch formats with its own DecimalFormat.
     */
    public String GetFormat(double value) {
        DecimalFormat df1 = new DecimalFormat("0.00");//格式化小数,不足的补0
        String filesize = df1.format(value);//返回的是String类型的
        return filesize + "";
    }


}
