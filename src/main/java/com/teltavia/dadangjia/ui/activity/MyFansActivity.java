/*
 * Shows the user's fans as a paged list with pull-to-refresh and load-more, plus a fan count and a
 * dialog opened from an icon. pageRefresh and the adapter's load-more callback set page and call
 * getMyFans, which passes the activity itself as the request listener; onSuccess and onError then
 * use page, hasNextPage and fansList to replace or append rows, stop further loading, or step page
 * back. closeRefresh ends the swipe spinner.
 */
package com.teltavia.dadangjia.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.new_.FansListAdapter;
import com.teltavia.dadangjia.bean.new_.FansListBean;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.BaseActivity;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.DzqDialogUtil;
import com.teltavia.dadangjia.utils.RecycleViewDivider;
import com.teltavia.dadangjia.utils.TDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFansActivity extends BaseActivity {
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.imv_fans_q)
    ImageView imvFansQ;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.lay_refresh)
    SwipeRefreshLayout layRefresh;
    @BindView(R.id.lay_empty)
    LinearLayout layEmpty;

    private FansListAdapter fansListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_fans;
    }

    /**
     * Gates load-more; set to true on each refresh, then taken from every successful reply that
     * carries data, and kept at its old value when data is null.
     */
    private boolean hasNextPage = true;
    /**
     * 1-based page last requested; page 1 replaces the list, higher pages append to it.
     */
    private int page = 1;
    private int pagesize = 10;
    private List<FansListBean.DataBean.FansBean> fansList = new ArrayList<>();
    @Override
    protected void initEventAndData() {
        setTitle(R.string.title_my_fans);
        imvFansQ.setOnClickListener(
                v -> {
                    DzqDialogUtil.showDialog(MyFansActivity.this, "", getString(R.string.my_fans0_d), "", "关闭", null, null);
                }
        );

        CommonUtils.setRefreshColor(layRefresh);
        layRefresh.setOnRefreshListener(this::pageRefresh);
        listContent.setHasFixedSize(true);
        listContent.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.VERTICAL, TDevice.dp2px(0.5f), getResources().getColor(R.color.color_divider)));
        listContent.setLayoutManager(new LinearLayoutManager(this));
        fansListAdapter = new FansListAdapter();
        listContent.setAdapter(fansListAdapter);

        // Example: after page 1 arrives with hasNextPage true, reaching the list end sets page to
        // 2 and requests rows 11 to 20; if that reply says hasNextPage is false, loadMoreEnd stops
        // further calls.
        fansListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (hasNextPage) {
                    page++;
                    getMyFans();
                }
            }
        },listContent);
        pageRefresh();
    }

    private void pageRefresh(){
        onRefreshing(layRefresh);
        hasNextPage = true;
        page = 1;
        getMyFans();
    }

    private void getMyFans(){
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("pageSize", pagesize + "");
        Controller.getMyData(this, Urls.getMyFans(), params, FansListBean.class, this);
    }

    @Override
    public void onSuccess(Object bean) {
        super.onSuccess(bean);
        if (bean instanceof FansListBean) {
            FansListBean result = (FansListBean) bean;
            if (result.status == CODE_200) {
                if (page == 1) {
                    // Page 1 drops the old rows from both the backing list and the adapter before
                    // the new rows are added.
                    fansList.clear();
                    fansListAdapter.setNewData(null);
                }
                if (result.data != null) {
                    hasNextPage = result.data.hasNextPage;
                    tvFansNum.setText(""+result.data.fansNum);
                    if (result.data.fans != null) {
                        fansList.addAll(result.data.fans);
                        // The whole accumulated list is set each time, so the adapter shows every
                        // page loaded since the last refresh.
                        fansListAdapter.setNewData(fansList);
                    }
                }
                if (page > 1) {
                    fansListAdapter.loadMoreComplete();
                }
                if (!hasNextPage) {
                    fansListAdapter.loadMoreEnd();
                }
                // The empty view shows whenever no rows are held, including when page 1 brings no
                // data or no fans.
                layEmpty.setVisibility(fansList.size()==0?View.VISIBLE:View.GONE);
            } else {
                // Any other status is passed to openLogin and the list is left unchanged.
                openLogin(result);
            }
        }
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        // A failed load-more asks for the same page again the next time the list reaches its end.
        if (page > 1) {
            page--;
            fansListAdapter.loadMoreFail();
        }
    }

    @Override
    public void closeRefresh() {
        super.closeRefresh();
        // Stops the swipe-refresh spinner after the base handling of a finished request.
        onRefreshFinish(layRefresh);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
