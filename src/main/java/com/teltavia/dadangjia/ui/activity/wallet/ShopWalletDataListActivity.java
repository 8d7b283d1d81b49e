/*
 * Shows a paged list of shop account records. The "type" extra picks the endpoint: 1 loads the
 * settlement list and any other value loads the not-settled list. Pull-to-refresh resets to page 1
 * and replaces the rows, while load-more advances the page and appends. hasNextPage, taken from
 * each reply, decides whether load-more fires a request at all. onSuccess and onError both end the
 * spinner that the refresh flag points to.
 */
package com.teltavia.dadangjia.ui.activity.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.new_.ShopwalletdatalistAdapter;
import com.teltavia.dadangjia.bean.InComeBean;
import com.teltavia.dadangjia.bean.new_.ShopAccountListBean;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.BaseActivity;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.listview.PullListView;
import com.teltavia.dadangjia.utils.listview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopWalletDataListActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {

    @BindView(R.id.list_record)
    PullListView listRecord;
    @BindView(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @BindView(R.id.lay_err_view)
    RelativeLayout layErrView;

    private ShopwalletdatalistAdapter adapter;
    private InComeBean incomebean;
    private ShopAccountListBean bean;
    private int type;
    private boolean JumpFlag = true;
    /**
     * Chooses which spinner to finish and whether onSuccess clears the old rows before appending.
     */
    private boolean refresh = false;//是否下拉刷新

    private int pagesize = 10;// 每页显示数量
    private int page = 1; // 页码
    private List<ShopAccountListBean.DataBean.ListBean> data = new ArrayList<>();
    private boolean hasNextPage = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_walletdetaillist;
    }

    @Override
    protected void initEventAndData() {
        // A missing extra defaults to 1, the settlement list. getExtras() on the next line must
        // not be null or it throws.
        type = getIntent().getIntExtra("type", 1);
        setTitle(getIntent().getExtras().getString("title", "账单明细"));
        refreshView.setOnRefreshListener(this);
        listRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                JumpFlag = true;
                Bundle args = new Bundle();// 传递参数的载体
                args.putString("masterShopId", CommonUtils.getUserId());// 店铺id
                if (type == 1) {
                    ShopAccountListBean.DataBean.ListBean be = data.get(position);
                    if (!TextUtils.isEmpty(be.accountNumber)
                            && (be.descs == null
                            || !be.descs.toLowerCase().contains("sipc"))) {
                        String processType = be.processType;
                    } else {
                        JumpFlag = false;
                    }
                }
            }
        });
        adapter = new ShopwalletdatalistAdapter(this, data, type);
        listRecord.setAdapter(adapter);
        GetDate();
    }

    private void GetDate() {
        String url;
        if(type == 1){
            url = Urls.getSettlementOrder();
        } else {
            url = Urls.getNotSettlementOrder();
        }
        // The reply comes back to this activity's onSuccess or onError.
        Controller.postMyData(this, url, getquesHMap(), ShopAccountListBean.class,
                this);
    }

    public Map<String, String> getquesHMap() {
        // A raw Map, so the int values go in as Integers even though the return type says String,
        // for example {pageNum=2, pageSize=10}.
        Map params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", pagesize);
        return params;
    }

    @Override
    public void onRefresh(PullToRefreshLayout v) {
        page = 1;
        refresh = true;
        GetDate();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout v) {
        if (hasNextPage) {
            refresh = false;
            // The page is advanced before the request and is stepped back in onError if it fails.
            page++;
            GetDate();
        } else {
            refreshView.loadMoreFinish(true);
            showToast(R.string.xw_none_more);
        }

    }

    @Override
    public void closeRefresh() {

    }

    @Override
    public void onSuccess(Object data) {
        // Each reply finishes the spinner first, whatever its status.
        if (data instanceof ShopAccountListBean) {
            bean = (ShopAccountListBean) data;
            if (refresh) {
                refreshView.refreshFinish(true);
            } else {
                refreshView.loadMoreFinish(true);
            }
            if (bean.status == CODE_200) {
                if (refresh) {
                    // Clearing happens only after a successful refresh, so a failed refresh keeps
                    // the old rows.
                    this.data.clear();
                    adapter.notifyDataSetChanged();
                }
                if (bean.data != null && bean.data.list != null) {
                    // For the not-settled list, settType is copied into processType so the adapter
                    // can read one field for both types.
                    if (type != 1) {
                        for (ShopAccountListBean.DataBean.ListBean bean : bean.data.list) {
                            bean.processType = bean.settType;
                        }
                    }
                    this.data.addAll(bean.data.list);
                }
                if (this.data.size() != 0) {
                    adapter.notifyDataSetChanged();
                    refreshView.setVisibility(View.VISIBLE);
                    layErrView.setVisibility(View.GONE);
                } else if (page <= 1) {
                    refreshView.setVisibility(View.GONE);
                    layErrView.setVisibility(View.VISIBLE);
                }
                // A reply with no data body counts as having no further page, so later load-more
                // calls show the no-more toast instead of posting.
                hasNextPage = bean.data != null && bean.data.hasNextPage;
            } else {
                // A non-200 status hides the list even if earlier pages had loaded.
                layErrView.setVisibility(View.VISIBLE);
                refreshView.setVisibility(View.GONE);
                openLogin(bean);
            }
        }
    }

    @Override
    public void onError(String msg) {
        if (refresh) {
            refreshView.refreshFinish(true);
        } else {
            refreshView.loadMoreFinish(true);
            // For example, if the request for page 3 fails, page goes back to 2 and the next
            // load-more asks for 3 again; page 1 is never decremented.
            if (page > 1) {
                page--;
            }
        }
        showToast(msg);
    }
}
