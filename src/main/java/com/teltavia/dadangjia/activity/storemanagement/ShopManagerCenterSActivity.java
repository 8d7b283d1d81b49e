/*
 * Shows a paged, pull-to-refresh list of a shop's members and starts a search for one of them. The
 * int extra "type" picks the source: 1 loads the user list, and any other value loads the manager
 * list with type - 2 sent as its "type". Each request fills the list that the adapter shares,
 * turning entries of data.pageList into ShopCenterBean rows. The HTTP callbacks then post numbered
 * messages to myhandler, which hides the spinner, shows a toast or the error view, and closes the
 * pull gesture. GetTopData posts to a separate count endpoint and stores four totals in fields.
 */
package com.teltavia.dadangjia.activity.storemanagement;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.ShopmanagerCenterAdapter;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.bean.ShopCenterBean;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.listview.PullListView;
import com.teltavia.dadangjia.utils.listview.PullToRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Takes its layout from getLayoutId and sets itself up in initEventAndData, as the base activity
 * requires; it also receives the search-button click and the pull-to-refresh callbacks.
 */
public class ShopManagerCenterSActivity extends LxBaseActivity implements View.OnClickListener, PullToRefreshLayout.OnRefreshListener {
    private TextView shopresearch;
    private EditText researchtext;
    /**
     * A value of 1 selects the user list; with any other value the manager list is used, and the
     * search screen gets type - 2 as mtype.
     */
    private int type;
    private AVLoadingIndicatorView lodingview;
    private PullToRefreshLayout refresh_view;
    private PullListView ooolist;
    /**
     * The same instance is handed to the adapter, so it is cleared and filled in place and never
     * replaced.
     */
    private ArrayList<ShopCenterBean> list = new ArrayList<>();
    private ShopmanagerCenterAdapter adapter;
    /**
     * Filled as strings from the data object by GetTopData when the response status is 200.
     */
    private String userCount, memberCount, ultimateCount, managerCount;
    /**
     * page is 1-based and pagenum is sent as "num", so each request asks for up to 20 rows, e.g.
     * page 3 covers rows 41–60.
     */
    private int page = 1, pagenum = 20;
    /**
     * True for a pull-down refresh and false for load-more; it chooses which gesture to finish and
     * whether page is stepped back on error. It starts false, so the first load is finished as a
     * load-more.
     */
    private boolean refresh = false;
    private String userid;
    private View errview;

    private Intent intent;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shopresearch:
                // Blank input does nothing. The search screen is given type 2, so it uses its
                // typed endpoint with mtype = type - 2; for example, type 3 sends mtype 1, and
                // type 1 would send -1.
                if (!TextUtils.isEmpty(researchtext.getText().toString())) {
                    intent = new Intent(this, ShopManagerCenterSearchActivity.class);
                    intent.putExtra("content", researchtext.getText().toString());
                    intent.putExtra("type", 2);
                    intent.putExtra("mtype", type - 2);
                    startActivity(intent);
                }


                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopmanagercenters;

    }

    @Override
    protected void initEventAndData() {
        setTitle("店铺管理");
        errview = findViewById(R.id.drr);
        // getExtras() must not be null or this throws; a missing "type" key falls back to 1.
        type = this.getIntent().getExtras().getInt("type", 1);
        userid = CommonUtils.getUserId();

        shopresearch = (TextView) findViewById(R.id.shopresearch);
        shopresearch.setOnClickListener(this);
        researchtext = (EditText) findViewById(R.id.researchtext);

        lodingview = (AVLoadingIndicatorView) findViewById(R.id.lodingview);
        refresh_view = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        refresh_view.setOnRefreshListener(this);
        ooolist = (PullListView) findViewById(R.id.ooolist);
        adapter = new ShopmanagerCenterAdapter(this, list);
        ooolist.setAdapter(adapter);

        // Runs with page 1 and refresh false, so a successful first load clears the list and calls
        // loadMoreFinish(true).
        GetListData();
    }

    /**
     * The OkHttp callback runs off the main thread, so results are passed to myhandler rather than
     * shown here. Status 200 stores the counts and sends 1; any other status sends 2, which shows
     * a toast. A network failure, an empty body or bad JSON sends no message.
     */
    private void GetTopData() {

        String url = Constants.SHOPMANAGERCENTERCOUNT;
        OkHttpClient httpClient = new OkHttpClient();
        RequestBody body = null;
        FormBody.Builder formbody = new FormBody.Builder();
        formbody.add("masterShopId", userid);
        body = formbody.build();
        Request request = new Request.Builder().url(url).post(body).build();
        httpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String str = response.body().string();
                try {

                    if (!TextUtils.isEmpty(str)) {
                        JSONObject jsonobj = new JSONObject(str);
                        if (jsonobj.getInt("status") == 200) {
                            userCount = jsonobj.getJSONObject("data").getString("userCount");
                            memberCount = jsonobj.getJSONObject("data").getString("memberCount");
                            ultimateCount = jsonobj.getJSONObject("data").getString("ultimateCount");
                            managerCount = jsonobj.getJSONObject("data").getString("managerCount");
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


    private void GetListData() {


        RequestParams rp = null;
        if (type == 1) {
            String url = Constants.SHUPMANAGERCENTERUSERLIST;
            rp = new RequestParams(url);
            rp.addBodyParameter("masterShopId", userid);
            rp.addBodyParameter("page", page + "");
            rp.addBodyParameter("num", pagenum + "");
        } else {
            String url = Constants.SHUPMANAGERCENTERMANAGERLIST;
            rp = new RequestParams(url);
            rp.addBodyParameter("masterShopId", userid);
            rp.addBodyParameter("page", page + "");
            rp.addBodyParameter("num", pagenum + "");
            // The manager list is filtered by type - 2; for example, type 4 sends "2".
            rp.addBodyParameter("type", (type - 2) + "");
        }
        // Both list endpoints get the login token as a header.
        rp.addHeader("token", CommonUtils.getToken(this));
        // Clearing before the request removes stale rows at once, while the refresh spinner waits
        // for the reply.
        if (refresh) {
            this.list.clear();
            adapter.notifyDataSetChanged();
        }
        x.http().post(rp, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {

                    if (!TextUtils.isEmpty(result)) {
                        JSONObject obj = new JSONObject(result);
                        if (obj.getInt("status") == 200) {
                            // A successful page 1 replaces the list; later pages append to it.
                            if (page == 1) {
                                list.clear();
                            }
                            // Each step reads data.pageList again. If a field is missing,
                            // getString or getInt throws a JSONException that is caught below; the
                            // loop stops with the rows added so far and no message is sent.
                            for (int i = 0; i < obj.getJSONObject("data").getJSONArray("pageList").length(); i++) {
                                ShopCenterBean bean = new ShopCenterBean();
                                bean.setGmtLicense(obj.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getString("gmtLicense"));
                                bean.setSaleSum(obj.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getInt("saleSum"));
                                bean.setHeadimgurl(obj.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getString("headImg"));
                                bean.setNickname(obj.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getString("nickname"));
                                bean.setGmtLicense(obj.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getString("gmtLicense"));
                                bean.setInviteeType(obj.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getString("inviteeType"));
                                list.add(bean);
                            }
                            adapter.notifyDataSetChanged();
                            // Message 3 hides the spinner and finishes the gesture as a success.
                            myhandler.sendEmptyMessage(3);
                        } else if (obj.getInt("status") == 202) {
                            myhandler.sendEmptyMessage(5);
                        } else {
                            myhandler.sendEmptyMessage(4);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network error hides the spinner, shows the list error and ends any pull
                // gesture as failed.
                myhandler.sendEmptyMessage(4);
                // A failed first load also takes the load-more branch because refresh starts
                // false: page goes from 1 to 0, so the next load-more asks for page 1 again.
                if (refresh) {
                    refresh_view.refreshFinish(false);
                } else {
                    refresh_view.loadMoreFinish(false);
                    page--;
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Created in a field initializer while the activity is built on the main thread, so it runs on
     * the main looper; it is the only place where the network callbacks touch views.
     */
    private Handler myhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Code 1 from GetTopData is accepted, but the counts are not shown.
            if (msg.what == 1) {
            } else if (msg.what == 2) {
                ToastOut("获取数量出错");
            } else if (msg.what == 3) {
                lodingview.setVisibility(View.GONE);

                if (refresh) {
                    refresh_view.refreshFinish(true);
                } else {
                    refresh_view.loadMoreFinish(true);
                }

            } else if (msg.what == 4) {
                // Code 4 does not end the pull gesture itself; onError does that after sending it.
                lodingview.setVisibility(View.GONE);
                ToastOut("获取列表出错");
            } else if (msg.what == 5) {
                errview.setVisibility(View.VISIBLE);
            }

            // Returning false also runs the Handler's own handleMessage, which is not overridden
            // here.
            return false;
        }
    });


    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // A refresh always starts again from page 1; the old rows are cleared in GetListData.
        refresh = true;
        page = 1;
        GetListData();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        refresh = false;
        // The page advances before the request and is stepped back on a network error, so a
        // failed page is asked for again on the next load-more.
        page = page + 1;
        GetListData();
    }
}
