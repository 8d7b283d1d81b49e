/*
 * Shows a paged list of income records for one monthly statement period in a RecyclerView.
 * lazyLoad sends the page number, the page size and the period bounds through
 * Controller.getMyData, with this fragment as the listener. onSuccess replaces the list for page
 * 1, or appends a later page to the kept bean, and then resets the adapter. setPromtView switches
 * the load_box overlay between an error text, an empty text and hidden.
 */
package com.teltavia.dadangjia.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.activity.wallet.MonthlyStatementActivity;
import com.teltavia.dadangjia.adapter.IncomeSalesAdapter;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.BaseFragment;
import com.teltavia.dadangjia.base.CustomActivity;
import com.teltavia.dadangjia.bean.IncomeListBean;
import com.teltavia.dadangjia.http.Controller;

public class MonthlyStatementFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    private IncomeSalesAdapter adapter;
    /**
     * These are the codes setPromtView accepts; any value other than SHOW_ERR or SHOW_EMPTY hides
     * the overlay.
     */
    public final int SHOW_ERR = 1;
    public final int SHOW_EMPTY = 2;
    public final int SHOW_DATA = 3;
    private TextView isTvErr, isEmpty;
    private RelativeLayout load_box;
    private CustomActivity msActiviy;
    /**
     * Holds the list gathered across pages; it is set only when page 1 succeeds, and later pages
     * append into its data list.
     */
    private IncomeListBean bean;
    private boolean isRequest = false;
    /**
     * Page 1 marks the first page: lazyLoad then starts the refresh indicator, and onSuccess
     * replaces the list rather than appending to it.
     */
    public int page = 1;
    private FrameLayout childBox;
    private int pageNum = 10;//每页请求的数据
    private int nowPageNum = 0;//当前页返回的数据个数
    @Override
    public void initView(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.mRecyclerView);
        childBox = (FrameLayout) view.findViewById(R.id.childBox);

        initPrompt(view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new IncomeSalesAdapter();
        mRecyclerView.setAdapter(adapter);
        // The host is kept only when this fragment sits in a MonthlyStatementActivity; otherwise
        // msActiviy stays null.
        if (getActivity() instanceof MonthlyStatementActivity) {
            msActiviy = (CustomActivity) getActivity();
        }


    }

    private void initPrompt(View view) {
        load_box = (RelativeLayout) view.findViewById(R.id.load_box);
        isEmpty = (TextView) view.findViewById(R.id.isEmpty);
        isTvErr = (TextView) view.findViewById(R.id.isErr);
    }

    @Override
    public void lazyLoad() {
        if (page <=1){
            startRefresh();
        }
        // pageNumber comes from page and pageSize from pageNum, which is 10, both sent as strings,
        // with the period start and end times.
        setParams("differentConditionStatus", "monthlyPendingIsSettled").setParams("pageNumber", "" + page)
                .setParams("pageSize", "" +pageNum)
                .setParams("periodStartTime", "" + getStarTime()).setParams("periodEndTime", "" + getEndTime());
        // Uses the overload that takes explicit headers, and registers this fragment to receive
        // the parsed IncomeListBean.
        Controller.getMyData(Constants.DIFFERENTINCOME, getParams(), getHeadMap(), IncomeListBean.class, this);

    }



    @Override
    public void onSuccess(Object result) {
        try {
            IncomeListBean bean = (IncomeListBean) result;
            // A reply whose status is not 200 leaves the list and the overlay unchanged.
            if (bean != null && bean.getStatus() == 200) {
                // Counts the items this page returned, for example 10 for a full page or fewer on
                // the last page.
                nowPageNum = bean.getData().size();
                if (page == 1) {
                    this.bean = bean;
                    adapter.setNewData(bean.getData());
                } else {
                    // A later page appends into the list stored by page 1, so page 1 must have
                    // succeeded first.
                    this.bean.getData().addAll(bean.getData());
                    adapter.setNewData(this.bean.getData());
                }
                if (this.bean.getData().size() <= 0 && msActiviy != null)
                    setPromtView(SHOW_EMPTY);
                else msActiviy.setPromtView(msActiviy.SHOW_DATA);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared after every success callback, including when the handling above threw and the
        // exception was caught.
        isRequest = false;
    }

    public void setPromtView(int type) {
        if (type == SHOW_ERR) {
            load_box.setVisibility(View.VISIBLE);
            isTvErr.setVisibility(View.VISIBLE);
            isEmpty.setVisibility(View.GONE);
        } else if (type == SHOW_EMPTY) {
            load_box.setVisibility(View.VISIBLE);
            isTvErr.setVisibility(View.GONE);
            isEmpty.setVisibility(View.VISIBLE);
        } else {
            load_box.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onFragmentFirstVisible() {
        lazyLoad();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_monthly_statement;
    }

}
