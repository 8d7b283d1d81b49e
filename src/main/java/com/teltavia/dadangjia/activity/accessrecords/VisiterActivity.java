/*
 * Shows a shop's visitor records: two header counts plus a grouped list of recent visitors.
 * initEventAndData attaches the adapter to totlelist and starts two requests at once. GetTopData
 * fills the monthly and total counts. GetNowData adds the current group of visitors and then posts
 * message 4, which starts GetData to append the other groups. Each network callback reports back
 * by posting a numbered message to myhandler, and the handler's branches show error toasts, update
 * the count labels, start the next request or refresh the list.
 */
package com.teltavia.dadangjia.activity.accessrecords;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.MyVisiterWAdapter;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.bean.ShopSettingBean;
import com.teltavia.dadangjia.utils.CommonUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 说明：我的访客
 **/

public class VisiterActivity extends LxBaseActivity {
    private ListView list;
    private MyVisiterWAdapter adapter;
    /**
     * The outer list holds one group of visitor rows per entry. The adapter is built over this
     * same instance, so groups appended later appear after notifyDataSetChanged. Entry 0 is the
     * group from GetNowData, and the rest come from GetData in response order.
     */
    private ArrayList<ArrayList<ShopSettingBean>> totlelist = new ArrayList<>();
    /**
     * Holds the group currently being filled. Each parse assigns a fresh list, so groups already
     * added to totlelist are not changed by later parsing.
     */
    private ArrayList<ShopSettingBean> datalist;
    private TextView mouthcount;
    private TextView totlecount;
    /**
     * Monthly and total view counts from GetTopData. Both stay 0 until message 3 copies them into
     * the two text views.
     */
    private int mcount, tcount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visiter;
    }

    @Override
    protected void initEventAndData() {
        setTitle("我的访客");
        list = (ListView) findViewById(R.id.datalist);
        adapter = new MyVisiterWAdapter(this, totlelist);
        list.setAdapter(adapter);
        mouthcount = (TextView) findViewById(R.id.mouthcount);
        totlecount = (TextView) findViewById(R.id.totlecount);
        // These two requests run together and may finish in either order. GetData is not started
        // here; it runs only after GetNowData succeeds and posts message 4, so the current group
        // always sits at index 0 of totlelist.
        GetTopData();
        GetNowData();

    }

    /**
     * Message codes shared by all three requests: 1 means the request itself failed, 2 means an
     * empty body or a status other than 200, 3 means the counts are ready to display, 4 means
     * GetData should start, and 5 means the adapter should redraw.
     */
    private Handler myhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                ToastOut("服务器出错");
            } else if (message.what == 2) {
                ToastOut("获取出错");
            } else if (message.what == 3) {
                mouthcount.setText("月浏览量：" + mcount);
                totlecount.setText("总浏览量：" + tcount);
            } else if (message.what == 4) {
                GetData();
            } else if (message.what == 5) {
                adapter.notifyDataSetChanged();
            }
            // Returning false passes the message on to Handler.handleMessage, which this plain
            // Handler does not override, so nothing more happens.
            return false;
        }
    });

    /**
     * Posts the token header to the visit-count endpoint and expects an envelope of the form
     * {status, data:{visitMONTH, visitAll}}. It does not touch totlelist.
     */
    private void GetTopData() {
        RequestParams params = new RequestParams(Constants.SHOP_VISITERLIULIANG);
        params.addHeader("token", CommonUtils.getToken(this));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    if (!TextUtils.isEmpty(s)) {
                        JSONObject objt = new JSONObject(s);
                        if (objt.getInt("status") == 200) {
                            // A missing key throws JSONException, which is only printed. In that
                            // case no message is sent, so the labels keep whatever text the layout
                            // gave them.
                            mcount = objt.getJSONObject("data").getInt("visitMONTH");
                            tcount = objt.getJSONObject("data").getInt("visitAll");
                            myhandler.sendEmptyMessage(3);
                        } else {
                            myhandler.sendEmptyMessage(2);
                        }
                    } else {
                        myhandler.sendEmptyMessage(2);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Network failure, such as no connection or a failed HTTP call, ends up here
                // instead of onSuccess, and the handler shows the server-error toast.
                myhandler.sendEmptyMessage(1);
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Expects {status, data:{list:[...]}} and turns data.list into one group appended to
     * totlelist. Only a 200 status leads on to GetData; any other path ends the chain.
     */
    private void GetNowData() {
        RequestParams params = new RequestParams(Constants.SHOP_VISITERNOW);
        params.addHeader("token", CommonUtils.getToken(this));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    if (!TextUtils.isEmpty(s)) {
                        JSONObject obj = new JSONObject(s);
                        if (obj.getInt("status") == 200) {
                            datalist = new ArrayList<>();
                            for (int i = 0; i < obj.getJSONObject("data").getJSONArray("list").length(); i++) {
                                ShopSettingBean bean = new ShopSettingBean();
                                bean.setHeadimgurl(obj.getJSONObject("data").getJSONArray("list").getJSONObject(i).getString("image"));
                                bean.setNickName(obj.getJSONObject("data").getJSONArray("list").getJSONObject(i).getString("name"));
                                // The visitor's loginTime string is stored in the bean's
                                // loginMobile field and the integer times in its userId field, so
                                // the adapter must read them from those fields.
                                bean.setLoginMobile(obj.getJSONObject("data").getJSONArray("list").getJSONObject(i).getString("loginTime"));
                                bean.setUserId(obj.getJSONObject("data").getJSONArray("list").getJSONObject(i).getInt("times"));

                                datalist.add(bean);
                            }
                            // The group is added and shown before GetData begins. For example, a
                            // data.list of 3 visitors makes totlelist hold one group of 3 at index
                            // 0 when message 4 is handled.
                            totlelist.add(datalist);
                            adapter.notifyDataSetChanged();
                            myhandler.sendEmptyMessage(4);
                        } else {
                            myhandler.sendEmptyMessage(2);
                        }
                    } else {
                        myhandler.sendEmptyMessage(2);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                myhandler.sendEmptyMessage(1);
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Expects {status, data:[{list:[...]}, ...]} and appends one group per element of data after
     * the GetNowData group. The outer index i selects the group and it selects the row within it.
     */
    private void GetData() {
        RequestParams params = new RequestParams(Constants.SHOP_VISITERDATA);
        params.addHeader("token", CommonUtils.getToken(this));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    if (!TextUtils.isEmpty(s)) {
                        JSONObject obj = new JSONObject(s);
                        if (obj.getInt("status") == 200) {
                            // For example, if data holds two elements with lists of 3 and 1 rows,
                            // two groups are appended, and totlelist grows from 1 entry to 3.
                            for (int i = 0; i < obj.getJSONArray("data").length(); i++) {
                                datalist = new ArrayList<>();
                                for (int it = 0; it < obj.getJSONArray("data").getJSONObject(i).getJSONArray("list").length(); it++) {
                                    ShopSettingBean bean = new ShopSettingBean();
                                    bean.setHeadimgurl(obj.getJSONArray("data").getJSONObject(i).getJSONArray("list").getJSONObject(it).getString("image"));
                                    bean.setNickName(obj.getJSONArray("data").getJSONObject(i).getJSONArray("list").getJSONObject(it).getString("name"));
                                    bean.setLoginMobile(obj.getJSONArray("data").getJSONObject(i).getJSONArray("list").getJSONObject(it).getString("loginTime"));
                                    bean.setUserId(obj.getJSONArray("data").getJSONObject(i).getJSONArray("list").getJSONObject(it).getInt("times"));
                                    // Unlike GetNowData, these rows also carry loginDate, which is
                                    // kept in the bean's ownerName field.
                                    bean.setOwnerName(obj.getJSONArray("data").getJSONObject(i).getJSONArray("list").getJSONObject(it).getString("loginDate"));
                                    datalist.add(bean);
                                }
                                // If a field is missing partway through, groups added before the
                                // JSONException stay in totlelist and are shown, but message 5 is
                                // never sent.
                                totlelist.add(datalist);
                                adapter.notifyDataSetChanged();
                            }
                            // The adapter has already been notified after each group, so message 5
                            // refreshes the list once more after every group is in place.
                            myhandler.sendEmptyMessage(5);
                        } else {
                            myhandler.sendEmptyMessage(2);
                        }
                    } else {
                        myhandler.sendEmptyMessage(2);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                myhandler.sendEmptyMessage(1);
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
