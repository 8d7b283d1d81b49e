/*
 * Shows a paged list of the user's withdrawal records with pull-to-refresh and load-more, plus a
 * footer showing the withdrawn total. refresh() restarts at page 1 and replaces the list, and
 * loadMore() requests mNextRequestPage and appends to it. Both hand the returned rows to setData,
 * which advances the page counter and tells the adapter whether more pages remain. Requests go
 * through Request with the stored token and report back through RequestCallBack. Tapping a row
 * passes its fields to ZfbWithdrawHistory, and an empty or failed first page shows a view that
 * retries the refresh when tapped.
 */
package com.teltavia.dadangjia.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.WithdrawHistoryAdapter;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.bean.Request;
import com.teltavia.dadangjia.bean.WithdrawHistoryJavaBean;
import com.teltavia.dadangjia.gtinterface.RequestCallBack;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class WithdrawHistoryActivity extends LxBaseActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Read from the launching intent's extras in initEventAndData.
     */
    private String masterShopId;
    private String mCookie;
    private RecyclerView ry_withdraw_history;
    private SwipeRefreshLayout srf_withdraw_history;
    private ImageView iv_withdraw_history_back;
    /**
     * Total label inside the adapter footer; it is assigned in initAdapter and rewritten with the
     * returned sum after every successful refresh or load-more.
     */
    private TextView withdrawNum;
    /**
     * 分页加载页码
     */
    private int mNextRequestPage = 1;
    /**
     * 分页加载数量
     */
    public static final int PAGE_SIZE = 10;
    /**
     * 当前页面显示数据
     */
    private ArrayList<WithdrawHistoryJavaBean.PageList> mDataList;
    /**
     * Created in initAdapter, so every method that touches it must run after that call.
     */
    private WithdrawHistoryAdapter withdrawHisAdapter;
    /**
     * Empty view shown after a failed refresh; tapping it calls refresh() again.
     */
    private View errorView;
    /**
     * Empty view shown when the first page has no rows; tapping it also retries refresh().
     */
    private View notDataView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_history;
    }


    @Override
    protected void initEventAndData() {
        // The launching intent must carry extras, because getExtras() is dereferenced directly.
        Bundle extras = getIntent().getExtras();
        masterShopId = extras.getString("masterShopId");
        mCookie = extras.getString("mCookie");
        // Order matters here: initView finds the RecyclerView whose parent initAdapter inflates
        // the footer against, and initAdapter creates the adapter and withdrawNum that refresh()
        // uses.
        initView();

        initAdapter();

        initRefreshLayout();
        // refresh() never turns the indicator on itself, so it is shown here for the first load
        // and switched off in the request callbacks.
        srf_withdraw_history.setRefreshing(true);

        refresh();
    }

    private void initView() {
        //提现记录列表RecyclerView
        ry_withdraw_history = (RecyclerView) findViewById(R.id.ry_withdraw_history);
        //带刷新的SwipeRefreshLayout
        srf_withdraw_history = (SwipeRefreshLayout) findViewById(R.id.srf_withdraw_history);
        iv_withdraw_history_back = (ImageView) findViewById(R.id.iv_withdraw_history_back);
        iv_withdraw_history_back.setOnClickListener(this);

        ry_withdraw_history.setHasFixedSize(true);
        ry_withdraw_history.addItemDecoration(new RecycleViewDivider(getAntContext(), LinearLayoutManager.VERTICAL, 20,
                getResources().getColor(R.color.color_divider)));
        ry_withdraw_history.setLayoutManager(new LinearLayoutManager(this));

        // Inflated against the list's parent only for layout params and not attached; the adapter
        // attaches it when it is set as the empty view.
        errorView = getLayoutInflater().inflate(R.layout.activity_erro, (ViewGroup) ry_withdraw_history.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });

        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) ry_withdraw_history.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
    }

    /**
     * 下拉刷新
     */
    private void initRefreshLayout() {
        srf_withdraw_history.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * 刷新请求数据
     */
    private void refresh() {
        // Restarting at page 1 and blocking load-more keeps a scroll-triggered request from
        // running while the list is being replaced; both callbacks turn load-more back on.
        mNextRequestPage = 1;
        withdrawHisAdapter.setEnableLoadMore(false);
        // With a null token nothing is sent, so the list and the spinner stay as they are.
        if (CommonUtils.getToken(this)!=null) {
            new Request(mNextRequestPage,CommonUtils.getToken(this), new RequestCallBack() {
                @Override
                public void success(List<WithdrawHistoryJavaBean.PageList> afterBeans, double sum) {
                    // When rows come back, setData replaces the list and moves mNextRequestPage
                    // from 1 to 2.
                    setData(true, afterBeans);
                    withdrawNum.setText("共提现 ￥"+sum);
                    withdrawHisAdapter.setEnableLoadMore(true);
                    srf_withdraw_history.setRefreshing(false);
                }
                @Override
                public void fail(Exception e) {
                    Toast.makeText(WithdrawHistoryActivity.this, "网络错误", Toast.LENGTH_LONG).show();
                    // Clearing the data and turning off header-with-empty leaves the adapter
                    // showing only errorView.
                    withdrawHisAdapter.setNewData(null);
                    withdrawHisAdapter.setHeaderAndEmpty(false);
                    withdrawHisAdapter.setEmptyView(errorView);
                    withdrawHisAdapter.setEnableLoadMore(true);
                    srf_withdraw_history.setRefreshing(false);
                }
            }).start();
        }

    }

    /**
     * 获取数据成功
     *
     * @param isRefresh          是否刷新
     * @param withdrawList      数据
     */
    private void setData(boolean isRefresh, List withdrawList) {
        //加载数据数大小
        int size = withdrawList == null ? 0 : withdrawList.size();
        // On an empty result during a refresh, the list is cleared and notDataView is shown.
        // During load-more the existing rows stay and a toast says there is no more data.
        if (withdrawList == null || withdrawList.size() == 0) {
            if (isRefresh){
                withdrawHisAdapter.loadMoreEnd(true);
                withdrawHisAdapter.setNewData(null);
                withdrawHisAdapter.setHeaderAndEmpty(false);
                withdrawHisAdapter.setEmptyView(notDataView);
            }else {
                withdrawHisAdapter.loadMoreComplete();
                Toast.makeText(WithdrawHistoryActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Only a non-empty page moves the counter, so an empty load-more asks for the same
            // page next time.
            mNextRequestPage++;
            //添加显示
            if (isRefresh){
                withdrawHisAdapter.setNewData(withdrawList);
            }else {
                if (size > 0) withdrawHisAdapter.addData(withdrawList);
            }
        }

        // A page shorter than PAGE_SIZE is treated as the last one. For example, page 1 returns 10
        // rows, so the counter becomes 2 and load-more stays open. Page 2 then returns 4 rows,
        // which are appended, the counter becomes 3, and loadMoreEnd(true) stops further requests
        // without showing the end footer.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            withdrawHisAdapter.loadMoreEnd(true);
        } else {
            withdrawHisAdapter.loadMoreComplete();
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        withdrawHisAdapter = new WithdrawHistoryAdapter();
        withdrawHisAdapter.openLoadAnimation();
        // The footer shows the withdrawn total that each successful request sets.
        View wiHisFoot = getLayoutInflater().inflate(R.layout.top_shop_sale_ranking, (ViewGroup) ry_withdraw_history.getParent(), false);
        withdrawNum = wiHisFoot.findViewById(R.id.tv_top_shop_sale_ranking);
        withdrawHisAdapter.addFooterView(wiHisFoot);
        withdrawHisAdapter.setOnItemClickListener(this);
        withdrawHisAdapter.bindToRecyclerView(ry_withdraw_history);
        ry_withdraw_history.setAdapter(withdrawHisAdapter);
        ry_withdraw_history.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // 设置加载更多监听
        withdrawHisAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Called by the adapter when the list is scrolled to its end while load-more is
                // enabled.
                loadMore();
            }
        }, ry_withdraw_history);
    }

    private void loadMore() {
        // Unlike refresh(), an empty token also skips the request, not just a null one.
        if (!TextUtils.isEmpty(CommonUtils.getToken(this))) {
            new Request(mNextRequestPage,CommonUtils.getToken(this), new RequestCallBack() {
                @Override
                public void success(List<WithdrawHistoryJavaBean.PageList> afterBeans, double sum) {
                    // Appends through setData(false, ...) and replaces the footer total with the
                    // sum from this response.
                    setData(false, afterBeans);
                    withdrawNum.setText("共提现 ￥"+sum);
                }
                @Override
                public void fail(Exception e) {
                    // Marks the load finished without advancing the page, so the next scroll to
                    // the end requests the same page again.
                    withdrawHisAdapter.loadMoreComplete();
                    Toast.makeText(WithdrawHistoryActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }).start();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes adapter.getData(). Each field of that row is copied into the extras,
        // with numbers turned into strings by concatenation with "", isGetHttp set to false, and
        // the detail screen started with request code 5.
        List data = adapter.getData();
        Intent intent = new Intent();
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isGetHttp",false);
        bundle2.putString("amount",""+((WithdrawHistoryJavaBean.PageList) data.get(position)).getApplyAmount());
        bundle2.putString("status",((WithdrawHistoryJavaBean.PageList) data.get(position)).getStatus());
        bundle2.putString("gmtCreate",((WithdrawHistoryJavaBean.PageList) data.get(position)).getGmtCreate());
        bundle2.putString("payTime",((WithdrawHistoryJavaBean.PageList) data.get(position)).getPayTime());
        bundle2.putString("withdrawNo",""+((WithdrawHistoryJavaBean.PageList) data.get(position)).getWithdrawNo());
        bundle2.putString("paytype",((WithdrawHistoryJavaBean.PageList) data.get(position)).getType());
        bundle2.putString("failreason",((WithdrawHistoryJavaBean.PageList) data.get(position)).getFailReason());
        intent.putExtras(bundle2);
        intent.setClass(WithdrawHistoryActivity.this, ZfbWithdrawHistory.class);
        startActivityForResult(intent,5);
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow registers this listener, in initView.
        switch (v.getId()){
            case R.id.iv_withdraw_history_back:
                finish();
                break;
            default:
        }
    }
}
