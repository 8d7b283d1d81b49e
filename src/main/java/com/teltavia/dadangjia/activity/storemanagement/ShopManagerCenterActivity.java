/*
 * Shop management screen: a header with four counters and a search box sits above a
 * pull-to-refresh list of shop members. On start it reads the session and shop id, inflates the
 * header, and hides two counters for roles other than MANAGER and ULTIMATE. It then fires two
 * requests: GetTopData posts to the count endpoint through OkHttp, and GetListData posts a paged
 * request through xUtils. Both callbacks store results in fields or the shared list and post codes
 * to myhandler. The handler writes the counts into the header (1), ends the refresh or load-more
 * gesture (3), or toasts the server message (4). page, refresh and list are shared between
 * onRefresh, onLoadMore and GetListData.
 */
package com.teltavia.dadangjia.activity.storemanagement;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.ShopmanagerCenterAdapter;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.bean.ShopCenterBean;
import com.teltavia.dadangjia.bean.UserSession;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.SpUtil;
import com.teltavia.dadangjia.utils.listview.PullListView;
import com.teltavia.dadangjia.utils.listview.PullToRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ShopManagerCenterActivity extends LxBaseActivity implements View.OnClickListener,
        PullToRefreshLayout.OnRefreshListener {
    /**
     * Sent as masterShopId to both endpoints.
     */
    private String userid;
    private TextView yh_num;
    private TextView pd_num;
    private TextView qj_num;
    private TextView kh_num;
    /**
     * Raw count strings from the last count response; myhandler replaces empty or "null" values
     * with "0" before showing them.
     */
    private String userCount;
    private String memberCount;
    private String ultimateCount;
    private String managerCount;
    private AVLoadingIndicatorView lodingview;
    private PullToRefreshLayout refresh_view;
    private TextView shopresearch;
    private PullListView ooolist;
    private View HeardView;
    private ShopmanagerCenterAdapter adapter;
    private RelativeLayout yh_R;
    private RelativeLayout pd_R;
    private RelativeLayout qj_R;
    private RelativeLayout kh_R;
    private EditText researchtext;
    /**
     * Reused for every navigation started from onClick.
     */
    private Intent intent;
    private UserSession userSession;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopmanagercenter;
    }

    /**
     * Each counter row opens ShopManagerCenterSActivity with its own type, 1 to 4, but only when
     * its displayed count parses to a nonzero number. The search button opens
     * ShopManagerCenterSearchActivity with type 1 and the typed text, and does nothing for empty
     * input.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shopresearch:
                //搜索
                if (!TextUtils.isEmpty(researchtext.getText().toString())){
                    intent = new Intent(ShopManagerCenterActivity.this, ShopManagerCenterSearchActivity.class);
                    intent.putExtra("content",researchtext.getText().toString());
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
                break;
            case R.id.yh_R:
                //用户
                if (!TextUtils.isEmpty(yh_num.getText().toString()) && !"null".equals( yh_num.getText().toString())){
                    // The count text comes from myhandler, which writes "0" in place of missing
                    // values, so a shop with no users opens nothing here.
                    if(Integer.parseInt(yh_num.getText().toString()) != 0){
                        intent = new Intent(ShopManagerCenterActivity.this, ShopManagerCenterSActivity.class);
                        intent.putExtra("type",1);
                        startActivity(intent);
                    }
                }

                break;
            case R.id.pd_R:
                if (!TextUtils.isEmpty(pd_num.getText().toString())&& !"null".equals( pd_num.getText().toString())){
                    if(Integer.parseInt(pd_num.getText().toString()) != 0){
                        intent = new Intent(ShopManagerCenterActivity.this, ShopManagerCenterSActivity.class);
                        intent.putExtra("type",2);
                        startActivity(intent);
                    }
                }

                break;
            case R.id.qjd_R:
                if (!TextUtils.isEmpty(qj_num.getText().toString()) && !"null".equals( qj_num.getText().toString())){
                    if(Integer.parseInt(qj_num.getText().toString()) != 0){
                        intent = new Intent(ShopManagerCenterActivity.this, ShopManagerCenterSActivity.class);
                        intent.putExtra("type",3);
                        startActivity(intent);
                    }
                }

                break;
            case R.id.khd_R:
                // kh_str holds the same text as the emptiness check and is used only for the
                // "null" comparison.
                String kh_str = kh_num.getText().toString();
                if (!TextUtils.isEmpty(kh_num.getText().toString()) && !kh_str.equals("null")){
                    if(Integer.parseInt(kh_num.getText().toString()) != 0){
                        intent = new Intent(ShopManagerCenterActivity.this, ShopManagerCenterSActivity.class);
                        intent.putExtra("type",4);
                        startActivity(intent);
                    }
                }

                break;
        }
    }

    @Override
    protected void initEventAndData() {
        // The session must be loaded before the role check further down in this method.
        userSession = (UserSession) SpUtil.getBean(this,"userSession");
        setTitle("店铺管理");
        userid = CommonUtils.getUserId();
        // The header is inflated without a parent and later added with addHeaderView, so its views
        // are looked up on HeardView and not on the activity.
        HeardView = LayoutInflater.from(this).inflate(R.layout.shopmanagercenterhead, null, false);
        yh_num = (TextView) HeardView.findViewById(R.id.yh_num);
        pd_num = (TextView) HeardView.findViewById(R.id.pd_num);
        qj_num = (TextView) HeardView.findViewById(R.id.qjd_num);
        kh_num = (TextView) HeardView.findViewById(R.id.khd_num);
        yh_R = (RelativeLayout) HeardView.findViewById(R.id.yh_R);
        yh_R.setOnClickListener(this);
        pd_R = (RelativeLayout) HeardView.findViewById(R.id.pd_R);
        pd_R.setOnClickListener(this);
        qj_R = (RelativeLayout) HeardView.findViewById(R.id.qjd_R);
        qj_R.setOnClickListener(this);
        kh_R = (RelativeLayout) HeardView.findViewById(R.id.khd_R);
        kh_R.setOnClickListener(this);
        shopresearch = (TextView) HeardView.findViewById(R.id.shopresearch);
        shopresearch.setOnClickListener(this);
        researchtext = (EditText) HeardView.findViewById(R.id.researchtext);
        lodingview = (AVLoadingIndicatorView) findViewById(R.id.lodingview);
        refresh_view = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        refresh_view.setOnRefreshListener(this);
        ooolist = (PullListView) findViewById(R.id.ooolist);
        ooolist.addHeaderView(HeardView);
        // The adapter shares the list field, so rows change by editing list and then calling
        // notifyDataSetChanged. Field initializers run during construction, so list is already
        // non-null here.
        adapter = new ShopmanagerCenterAdapter(this,list);
        ooolist.setAdapter(adapter);
        // Hiding the qj and kh rows also means their click cases can no longer be reached.
        if(!userSession.getUserrole().equals("MANAGER") && !userSession.getUserrole().equals("ULTIMATE")){
            //MANAGER和ULTIMATE以外的角色隐藏这两项
            kh_R.setVisibility(View.GONE);
            qj_R.setVisibility(View.GONE);
        }
        // The two requests run independently, and their responses can arrive in either order.
        GetTopData();
        GetListData();
    }

    /**
     * Posts masterShopId as a form field with a new OkHttpClient. enqueue delivers the callback on
     * an OkHttp worker thread, so results reach the views only through myhandler.
     */
    private void GetTopData() {
        String url = Constants.SHOPMANAGERCENTERCOUNT;
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("masterShopId",userid);
        FormBody body = builder.build();
        Request request = new Request.Builder().url(url).post(body).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once; an empty result sends no message at all.
                String result = response.body().string();
                try {
                    if(!TextUtils.isEmpty(result)){
                        JSONObject jsonObject = new JSONObject(result);
                        int status = jsonObject.getInt("status");
                        // On status 200 the four counts are read from data as strings, and message
                        // 1 shows them. Any other status sends 2, which the handler ignores. A
                        // JSONException is only printed, and no message is sent.
                        if(status == 200){
                            userCount = jsonObject.getJSONObject("data").getString("userCount");
                            memberCount = jsonObject.getJSONObject("data").getString("memberCount");
                            ultimateCount = jsonObject.getJSONObject("data").getString("ultimateCount");
                            managerCount = jsonObject.getJSONObject("data").getString("managerCount");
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
     * page is the 1-based page number sent to the server, and pagenum the row count per page.
     * refresh is true when the request came from a pull-down, which makes GetListData clear the
     * list first and picks which finish call ends the gesture.
     */
    private int page = 1;
    private int pagenum = 20;
    private boolean frist = true;
    private boolean refresh = false;
    /**
     * Posts masterShopId, page, num, a fixed type of "3" and the token header. On a refresh the
     * list is emptied before sending, so the new first page replaces the old rows; load-more
     * appends. Example: after onRefresh and then two onLoadMore calls, the request carries page=3
     * and num=20.
     */
    private void GetListData() {
        String url = Constants.SHUPMANAGERCENTERMANAGERLIST;
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("masterShopId", userid);
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("num", pagenum + "");
        params.addBodyParameter("type", "3");
        params.addHeader("token", CommonUtils.getToken(this));
        if (refresh) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    if(!TextUtils.isEmpty(result)){
                        JSONObject jsonObject = new JSONObject(result);
                        int status = jsonObject.getInt("status");
                        if (status == 200){
                            //加载成功
                            for (int i = 0; i < jsonObject.getJSONObject("data").getJSONArray("pageList").length(); i++) {
                                ShopCenterBean bean = new ShopCenterBean();
                                String gmtLicense = jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getString("gmtLicense");
                                bean.setGmtLicense(gmtLicense);
                                int saleSum = jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getInt("saleSum");
                                bean.setSaleSum(saleSum);
                                String headImg = jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getString("headImg");
                                bean.setHeadimgurl(headImg);
                                String nickname = jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getString("nickname");
                                bean.setNickname(nickname);
                                String gmt = jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getString("gmtLicense");
                                bean.setGmtLicense(gmt);
                                String inviteeType = jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getString("inviteeType");
                                bean.setInviteeType(inviteeType);
                                list.add(bean);
                            }
                            // The adapter is notified first, then message 3 finishes the pull
                            // gesture as a success.
                            adapter.notifyDataSetChanged();
                            myhandler.sendEmptyMessage(3);
                        }else{
                            //加载错误
                            Message message = new Message();
                            message.what = 4;
                            message.obj = jsonObject.getString("msg");
                            myhandler.sendMessage(message);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network error sends message 1, which redraws the counts from their current
                // values, and finishes the pull gesture as failed.
                myhandler.sendEmptyMessage(1);
                if (refresh) {
                    refresh_view.refreshFinish(false);
                } else {
                    refresh_view.loadMoreFinish(false);
                    page--;
                }
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Created in a field initializer while the activity is being built, so it handles messages on
     * that thread's looper, where the views live. Codes: 1 shows the counts, 2 does nothing, 3
     * finishes the gesture as a success, 4 toasts msg.obj. Returning false lets Handler's own
     * handleMessage run as well.
     */
    private Handler myhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                // JSONObject.getString returns the text "null" for a JSON null, so
                // {"userCount":null} is shown as 0. isEmpty already covers a null reference.
                if(TextUtils.isEmpty(userCount)||userCount == null||userCount.equals("null")){
                    userCount ="0";
                }
                if(TextUtils.isEmpty(memberCount)||memberCount == null||memberCount.equals("null")){
                    memberCount ="0";
                }
                yh_num.setText(userCount+"");
                pd_num.setText(memberCount+"");

                if(TextUtils.isEmpty(ultimateCount)||ultimateCount == null||ultimateCount.equals("null")){
                    ultimateCount ="0";
                }
                if(TextUtils.isEmpty(managerCount)||managerCount == null||managerCount.equals("null")){
                    managerCount ="0";
                }

                qj_num.setText(ultimateCount+"");
                kh_num.setText(managerCount+"");
                // The loading indicator is hidden only on message 1, which is sent after a good
                // count response or a failed list request.
                lodingview.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                //加载失败
            }  else if (msg.what == 3) {
                //加载成功
                if (refresh) {
                    refresh_view.refreshFinish(true);
                } else {
                    refresh_view.loadMoreFinish(true);
                }
            } else if (msg.what == 4) {
                ToastOut(msg.obj.toString());
            }
            return false;
        }
    });
    private ArrayList<ShopCenterBean> list = new ArrayList<>();
    /**
     * Reloads the counts and restarts the list at page 1. refresh must be set before GetListData,
     * which reads it to clear the list, and its callbacks read it to pick the finish call.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        GetTopData();
        refresh = true;
        page = 1;
        GetListData();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        refresh = false;
        // The page counter is advanced before the request and stepped back if it fails on a
        // network error.
        page++;
        GetListData();
    }
}
