/*
 * Shows shop orders in a pull-to-refresh list, fetching pages of ten by POST. onRefresh and
 * onLoadMore set the page and the refresh flag, onSuccess replaces or appends rows and records the
 * page that actually arrived, and closeRefresh uses the same flag to end either the refresh or the
 * load-more animation.
 */
package com.teltavia.dadangjia.ui.activity;

import butterknife.BindView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.new_.ShopOrderAdapter;
import com.teltavia.dadangjia.bean.new_.ShopOrderListBean;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.BaseActivity;
import com.teltavia.dadangjia.utils.listview.PullListView;
import com.teltavia.dadangjia.utils.listview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShopOrderActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {
    @BindView(R.id.list_content)
    PullListView listContent;
    @BindView(R.id.lay_refresh)
    PullToRefreshLayout layRefresh;

    private ShopOrderAdapter adapter;
    /**
     * refresh is false for the first load, so that load appends to the empty list and closeRefresh
     * ends a load-more state.
     */
    private boolean refresh = false;
    private int page = 1;
    /**
     * loadedPage only moves on success, so a failed load-more is requested again. Example: with
     * loadedPage 2, load more requests page 3; if it fails, the next pull still requests page 3.
     */
    private int loadedPage = 0;
    private int pageSize = 10;
    private boolean hasNextPage = true;
    private ArrayList<ShopOrderListBean.DataBean.ListBean> datalist = new ArrayList<>();
    private int ordertype = 6;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shoporder;
    }

    @Override
    protected void initEventAndData() {
        setTitle(R.string.title_shop_order);
        layRefresh.setOnRefreshListener(this);

        listContent = (PullListView) findViewById(R.id.list_content);
        adapter = new ShopOrderAdapter(this, datalist);
        listContent.setAdapter(adapter);
        GetListData(ordertype);
    }

    private void GetListData(int type) {
        Map<String, String> params = new HashMap<>();
        //设置分页查询参数
        params.put("pageNum", page + "");
        params.put("pageSize", pageSize + "");
        //设置订单类型
        if (type == 6) {
            params.put("status", "");
        } else {
            params.put("status", type + "");
        }
        Controller.postMyData(this, Urls.getShopOrderList(), params, ShopOrderListBean.class, this);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        refresh = true;
        // hasNextPage is not reset here; it changes only when the page 1 reply arrives.
        page = 1;
        GetListData(ordertype);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        if (hasNextPage) {
            refresh = false;
            page = loadedPage + 1;
            GetListData(ordertype);
        } else {
            // With no further pages the pull is closed at once and no request is sent.
            layRefresh.loadMoreFinish(true);
            showToast(R.string.xw_none_more);
        }
    }

    @Override
    public void onSuccess(Object bean) {
        super.onSuccess(bean);
        if (bean instanceof ShopOrderListBean) {
            ShopOrderListBean result = (ShopOrderListBean) bean;
            if (result.status == CODE_200) {
                loadedPage = page;
                // A refresh clears the old rows only once its reply succeeds, so a failed refresh
                // keeps the current list.
                if (refresh) {
                    datalist.clear();
                    adapter.notifyDataSetChanged();
                }
                if (result.data != null) {
                    hasNextPage = result.data.hasNextPage;
                    if (result.data.list != null) {
                        datalist.addAll(result.data.list);
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                openLogin(result);
            }
        }
    }

    @Override
    public void closeRefresh() {
        super.closeRefresh();
        if (refresh) {
            layRefresh.refreshFinish(true);
        } else {
            layRefresh.loadMoreFinish(true);
        }
    }

}
