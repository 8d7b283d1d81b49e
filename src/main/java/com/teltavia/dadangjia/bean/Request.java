/*
 * Fetches one page of WithdrawHistoryJavaBean rows and hands them, with the total amount, to a
 * RequestCallBack. Starting the thread only posts the work to the main looper, where an xUtils
 * POST is sent with the token header and the page number. The envelope is read with org.json and
 * data with fastjson, and each row is copied into a new PageList before success is called. An HTTP
 * error calls fail, while an empty body or a JSON error calls neither.
 */
package com.teltavia.dadangjia.bean;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.gtinterface.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class Request extends Thread {

        private int mPage;
        /**
         * Recreated at the start of each posted run, so the list passed to success holds only the
         * rows from that reply.
         */
        private ArrayList<WithdrawHistoryJavaBean.PageList> mDataList;
        RequestCallBack mCallBack;
        private final String cookie;

        public Request(int page, String cookie, RequestCallBack cb) {
            this.cookie = cookie;
            this.mPage = page;
            this.mCallBack = cb;
            // Binding to the main looper here lets the object be built on any thread.
            mHandler = new Handler(Looper.getMainLooper());
        }


        private Handler mHandler;
        @Override
        public void run() {
            // the request is issued and answered on the main thread
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mDataList = new ArrayList<>();
                    String url = Constants.TIXIANCORD;
                    RequestParams params = new RequestParams(url);
                    params.addHeader("token", cookie);
                    params.addBodyParameter("page", ""+mPage );
                    // The page number is sent as text, and the page size is fixed at 10 rows.
                    params.addBodyParameter("num", "10");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Log.e("HyData00", result);
                            try {
                                if (!TextUtils.isEmpty(result)) {

                                    JSONObject json = new JSONObject(result);
                                    // getString throws JSONException when status, msg or debugMsg
                                    // is missing, so a reply without any of them goes to the catch
                                    // and no callback fires, even though their values are thrown
                                    // away.
                                    json.getString("status");
                                    json.getString("msg");
                                    json.getString("debugMsg");
                                    double amount = 0;
                                    // For a JSON null, org.json returns the text "null", which the
                                    // check below treats as no data, so success still fires with
                                    // an empty list and an amount of 0.
                                    String data = json.getString("data");
                                    if (data != null && !data.equals("null")) {
                                        WithdrawHistoryJavaBean withdrawHistoryJavaBean = JSON.parseObject(data, WithdrawHistoryJavaBean.class);
                                        withdrawHistoryJavaBean.getPageSize();
                                        withdrawHistoryJavaBean.getPageTotal();
                                        amount = withdrawHistoryJavaBean.getAmount();
                                        List<WithdrawHistoryJavaBean.PageList> pageList = withdrawHistoryJavaBean.getPageList();
                                        // A data object with no pageList key yields no rows.
                                        for (int i = 0; pageList != null && i < pageList.size(); i++) {


                                            // Copies eleven fields one at a time into a new bean,
                                            // so a field added to PageList is not carried over
                                            // unless a matching setter call is added here.
                                            WithdrawHistoryJavaBean.PageList bean = new WithdrawHistoryJavaBean.PageList();
                                            bean.setAccount(pageList.get(i).getAccount());
                                            bean.setAmount(pageList.get(i).getAmount());
                                            bean.setApplyAmount(pageList.get(i).getApplyAmount());
                                            bean.setUserId(pageList.get(i).getUserId());
                                            bean.setDate(pageList.get(i).getDate());
                                            bean.setType(pageList.get(i).getType());
                                            bean.setPayTime(pageList.get(i).getPayTime());
                                            bean.setGmtCreate(pageList.get(i).getGmtCreate());
                                            bean.setWithdrawNo(pageList.get(i).getWithdrawNo());
                                            bean.setStatus(pageList.get(i).getStatus());
                                            bean.setFailReason(pageList.get(i).getFailReason());
                                            Log.e("HyData1", "" + pageList.get(i).getPayTime());
                                            mDataList.add(bean);
                                            // Index i matches the row just added, because each
                                            // pass appends exactly one bean.
                                            Log.e("HyDataTiem", "" + mDataList.get(i).getPayTime());

                                        }
                                    }

                                    // mDataList was allocated at the start of this run, so success
                                    // fires for every non-empty reply whose parsing reaches this
                                    // point.
                                    if (mDataList != null)
                                        mCallBack.success(mDataList,amount);

                                }
                            } catch (JSONException e) {
                                Log.e("", "JSON解析异常！");
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e("HyData", "onError");
                            // Every error is reported as a new RuntimeException whose message is
                            // just "fail"; the original Throwable is not passed to the callback.
                            mCallBack.fail(new RuntimeException("fail"));
                        }

                        /**
                         * 取消
                         *
                         * @param cex
                         */
                        @Override
                        public void onCancelled(CancelledException cex) {
                            // Cancellation calls neither success nor fail, so a caller waiting on
                            // the callback gets no signal.
                            Log.e("HyData", "onCancelled");
                        }

                        /**
                         * 网络请求完成的时候总是会回调这个函数.
                         * 不论成功还是失败.
                         */
                        @Override
                        public void onFinished() {
                            Log.e("HyData", "onFinished");
                        }
                    });




                }
            });

        }

}
