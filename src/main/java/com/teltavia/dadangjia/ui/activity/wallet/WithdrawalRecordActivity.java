/*
 * Lists the user's withdrawal records page by page in a RecyclerView with pull-to-refresh and
 * load-more, and opens a record's detail screen when it is tapped. refresh() resets the page
 * counter to 1 and replaces the adapter's rows, while loadMore() requests the page held in
 * mNextRequestPage and appends it. Both post pageNum and pageSize to the user-expense-list
 * endpoint and route each 200 response through setData. setData is the only place that advances
 * mNextRequestPage and decides whether load-more continues, ends or gives way to the empty view.
 * Both requests return early when CommonUtils.getToken gives null.
 */
package com.teltavia.dadangjia.ui.activity.wallet;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.new_.WithdrawRecordAdapter;
import com.teltavia.dadangjia.bean.new_.WithdrawRecordBean;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.BaseActivity;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.RecycleViewDivider;
import com.teltavia.dadangjia.utils.TDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawalRecordActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.list_withdraw)
    RecyclerView listWithdraw;
    @BindView(R.id.lay_refresh)
    SwipeRefreshLayout layRefresh;

    /**
     * Sent as pageSize and compared with each response's item count; a page shorter than this is
     * treated as the last one.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * Starts at 1. refresh() resets it and setData increments it after each non-empty page, so
     * loadMore asks for the page after the last one received.
     */
    private int mNextRequestPage = 1; //下一次请求数据的页码
    private WithdrawRecordAdapter withdrawHisAdapter;
    private View notDataView;
    /**
     * Rebuilt from each response, so it holds only the latest page; the adapter keeps the rows
     * accumulated so far.
     */
    private ArrayList<WithdrawRecordBean.DataBean.ListBean> mDataList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    protected void initEventAndData() {
        setTitle(R.string.title_withdrawal_record);
        CommonUtils.setRefreshColor(layRefresh);
        layRefresh.setOnRefreshListener(this::refresh);

        listWithdraw.setHasFixedSize(true);
        // The divider gets a 12dp height converted by TDevice.dp2px and the bg colour.
        listWithdraw.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.VERTICAL,
                TDevice.dp2px(12), getResources().getColor(R.color.bg)));
        listWithdraw.setLayoutManager(new LinearLayoutManager(this));
        // Inflated against the list's parent for layout params but not attached. setData installs
        // it as the adapter's empty view when a refresh returns no rows.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) listWithdraw.getParent(), false);
        // Tapping the empty view reloads from page 1, the same as pulling to refresh.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        withdrawHisAdapter = new WithdrawRecordAdapter();
        withdrawHisAdapter.openLoadAnimation();
        withdrawHisAdapter.setOnItemClickListener(this);
        withdrawHisAdapter.bindToRecyclerView(listWithdraw);
        listWithdraw.setAdapter(withdrawHisAdapter);
        // The adapter calls this as the list nears its end while load-more is enabled; refresh()
        // turns load-more off until its own response arrives.
        withdrawHisAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, listWithdraw);

        // Calling setRefreshing(true) does not fire the refresh listener, so refresh() is called
        // directly and the spinner shows for this first load.
        layRefresh.setRefreshing(true);
        refresh();
    }

    private void refresh() {
        mNextRequestPage = 1;
        // Load-more stays off during a refresh so a page-2 request cannot run with a reset page
        // counter; it comes back on after a 200 or a network error.
        withdrawHisAdapter.setEnableLoadMore(false);
        String token = CommonUtils.getToken(this);
        // Without a token no request goes out; load-more has already been disabled and the spinner
        // is left as it was.
        if (token == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", mNextRequestPage + "");
        map.put("pageSize", PAGE_SIZE + "");
        Controller.postMyData(this, Urls.getUserExpenseList(), map, WithdrawRecordBean.class,
                new RetrofitListener<WithdrawRecordBean>() {
                    @Override
                    public void onSuccess(WithdrawRecordBean bean) {
                        if (bean.status == WithdrawRecordBean.CODE_200) {
                            mDataList = new ArrayList<>();
                            if (bean.data != null && bean.data.list != null) {
                                mDataList.addAll(bean.data.list);
                            }
                            // A 200 with no data or no list still goes through setData as an empty
                            // page, which shows the empty view.
                            setData(true, mDataList);
                            withdrawHisAdapter.setEnableLoadMore(true);
                            // The spinner is stopped on a 200 or a network error; on a non-200
                            // status it keeps spinning.
                            layRefresh.setRefreshing(false);
                        } else {
                            openLogin(bean);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        showToast(msg);
                        withdrawHisAdapter.setEnableLoadMore(true);
                        layRefresh.setRefreshing(false);
                    }

                    @Override
                    public void closeRefresh() {
                    }
                });
    }

    /**
     * With isRefresh true the page replaces the adapter's rows; otherwise it is appended. Example:
     * a refresh returning 10 rows moves mNextRequestPage to 2 and calls loadMoreComplete. A later
     * load-more returning 4 rows appends them, moves the counter to 3 and, because 4 < PAGE_SIZE,
     * calls loadMoreEnd(true).
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        // An empty page never advances the counter. On refresh the adapter is cleared and
        // notDataView is shown; on load-more a no-more-data toast appears, and the size check
        // below then also calls loadMoreEnd(true).
        if (data == null || data.size() == 0) {
            if (isRefresh) {
                withdrawHisAdapter.loadMoreEnd(true);
                withdrawHisAdapter.setNewData(null);
                withdrawHisAdapter.setHeaderAndEmpty(false);
                withdrawHisAdapter.setEmptyView(notDataView);
            } else {
                withdrawHisAdapter.loadMoreComplete();
                showToast(R.string.no_more_data);
            }
        } else {
            ++mNextRequestPage;
            if (isRefresh) {
                withdrawHisAdapter.setNewData(data);
            } else {
                if (size > 0) {
                    withdrawHisAdapter.addData(data);
                }
            }
        }

        // A short or empty page ends load-more, while a full page of PAGE_SIZE rows leaves it
        // open. For a total of exactly 20 records, pages 1 and 2 both come back full, so a third
        // request returns empty before load-more ends.
        if (size < PAGE_SIZE) {
            //Show no more data.
            withdrawHisAdapter.loadMoreEnd(true);
        } else {
            withdrawHisAdapter.loadMoreComplete();
        }
    }

    /**
     * Unlike refresh(), this leaves load-more enabled and the counter unchanged until setData
     * runs, and it posts through Controller.postMyData1 rather than postMyData.
     */
    private void loadMore() {
        String token = CommonUtils.getToken(this);
        if (token == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", mNextRequestPage + "");
        map.put("pageSize", PAGE_SIZE + "");
        Controller.postMyData1(this, Urls.getUserExpenseList(), map, WithdrawRecordBean.class,
                new RetrofitListener<WithdrawRecordBean>() {
                    @Override
                    public void onSuccess(WithdrawRecordBean bean) {
                        if (bean.status == WithdrawRecordBean.CODE_200) {
                            mDataList = new ArrayList<>();
                            if (bean.data != null && bean.data.list != null) {
                                mDataList.addAll(bean.data.list);
                            }
                            setData(false, mDataList);
                        } else {
                            // For a non-200 status only openLogin runs; no loadMoreComplete,
                            // loadMoreEnd or loadMoreFail call is made.
                            openLogin(bean);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        showToast(msg);
                        // Marking the load as failed leaves mNextRequestPage unchanged, so a retry
                        // asks for the same page again.
                        withdrawHisAdapter.loadMoreFail();
                    }

                    @Override
                    public void closeRefresh() {
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's own data, which holds every row loaded so far, not
        // mDataList.
        List<WithdrawRecordBean.DataBean.ListBean> listBeans = adapter.getData();
        Bundle bundle = new Bundle();
        // The key "withdrawNo" must match the one WithdrawRecordDetailActivity reads from its
        // intent extras.
        bundle.putString("withdrawNo", listBeans.get(position).withdrawNo);
        CommonUtils.openActicity(this, WithdrawRecordDetailActivity.class, bundle);
    }
}
