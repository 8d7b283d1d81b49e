/*
 * Shows the monthly statement history as ViewPager pages, with a summary bar above them. lazyLoad
 * requests the statistics. onSuccess reverses the returned list, hands it to the pager adapter and
 * fills the bar from the first entry. After that, each page selection refills the bar from the
 * same stored list. Pull-to-refresh and load-more go to the fragment currently shown, which
 * reloads itself with its own page counter. The title's right-hand button opens certification, and
 * its label follows Constants.FUZHONGshiming.
 */
package com.teltavia.dadangjia.activity.wallet;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.MonthlyStatementPagerAdapter;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.CustomActivity;
import com.teltavia.dadangjia.bean.MonthlyBean;
import com.teltavia.dadangjia.fragment.MonthlyStatementFragment;
import com.teltavia.dadangjia.gtinterface.OnSwipeRefreshListener;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.views.MonthlyBarView;
import com.teltavia.dadangjia.views.TitleView;

import java.util.Collections;

/**
 * 月结历史账单界面
 */
public class MonthlyStatementActivity extends CustomActivity implements OnSwipeRefreshListener {

    private ViewPager mViewPage;
    private MonthlyStatementPagerAdapter adapter;
    private MonthlyBarView barView;
    /**
     * Last parsed response, kept so the page listener can look up the entry for the selected page.
     */
    private MonthlyBean bean;
    private TitleView titleView;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView() {

        setStatusBar(R.color.white);


        setTitle("月结历史账单");
        mViewPage = findViewById(R.id.mViewPage);

        showMenuBar(R.layout.view_monthly_bar_view);
        barView = findViewById(R.id.barView);

        adapter = new MonthlyStatementPagerAdapter(getSupportFragmentManager(), this);
        mViewPage.setAdapter(adapter);
        barView.setViewPage(mViewPage);
        titleView = getMainTitle();
        // The first label comes from the launch extra, where a missing extra counts as 0 and gives
        // the 修改 wording; onResume sets it again from Constants.FUZHONGshiming.
        if (getIntent().getIntExtra("type",0)==0)
        {
            titleView.setRightText("修改实名认证");
        }else{
            titleView.setRightText("申请实名认证");
        }
        titleView.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MonthlyStatementActivity.this,WCertificationActivity.class);

                // Forwards the shared flag rather than this screen's own extra, so the
                // certification screen receives the current state.
                intent.putExtra("type", Constants.FUZHONGshiming);//0是修改  1是申请
                startActivity(intent);
            }
        });
        mViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reads the list stored by onSuccess; the adapter was given that same reversed
                // list, so position n here is the n-th page. Both amounts get a ¥ prefix, while
                // the gold total is shown without one.
                barView.setIncomePrice("¥" + bean.getData().get(position).getReturnedData(),
                        "¥" + bean.getData().get(position).getTotalAmountRebate(),bean.getData().get(position).getTotalGoldRebate()+"");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // ResultCertificationActivity sets this flag to 0 after a successful certification, so
        // coming back here switches the label to 修改实名认证.
        if(Constants.FUZHONGshiming==0)
    {
        titleView.setRightText("修改实名认证");
    }else{
        titleView.setRightText("申请实名认证");
    }
    }

    @Override
    protected void lazyLoad() {
        // Page and page size come from the base class counters, and the setParams calls chain so
        // both go into the same request.
        setParams("page", "" + getPage()).setParams("pageSize", "" + getPageNum());
        // Passes this activity as the callback for the MonthlyStatistics reply, parsed as
        // MonthlyBean.
        Controller.getMyData(Constants.MONTHLYSTATISTICS, getParams_2(), getCommonMap(), MonthlyBean.class, this);
    }

    @Override
    public void onSuccess(Object result) {
        try {
            bean = (MonthlyBean) result;
            // Reversed in place before anything reads it, so the pager and the bar both use the
            // flipped order: a reply listing A, B, C shows C on the first page.
            Collections.reverse(bean.getData());
            adapter.setData(bean.getData());
            // Keeps every page's fragment alive instead of only the neighbours; for example, 12
            // entries keep 12 fragments in memory.
            mViewPage.setOffscreenPageLimit(bean.getData().size());
            // An empty list throws here after the adapter has already received it, and the catch
            // then skips setIsLoadChildMethod.
            barView.setIncomePrice("¥" + bean.getData().get(0).getReturnedData(), "¥" + bean.getData().get(0).getTotalAmountRebate(),bean.getData().get(0).getTotalGoldRebate()+"");
            setIsLoadChildMethod(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void childRefresh() {
        // Refresh restarts only the visible fragment at page 1; the other pages keep their
        // counters.
        getCurRefreshFragment().page = 1;
        getCurRefreshFragment().lazyLoad();
    }

    @Override
    protected void childLoadMore() {
        // Load-more advances only the visible fragment's page before it reloads.
        getCurRefreshFragment().page++;
        getCurRefreshFragment().lazyLoad();
    }

    private MonthlyStatementFragment getCurRefreshFragment() {
        // The cast assumes that every page the adapter supplies is a MonthlyStatementFragment.
        return (MonthlyStatementFragment) (adapter.getCurrentFragment());
    }

    @Override
    public void onRefreshFinish() {
        super.closeRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_monthly_statement;
    }

    @Override
    public void onRefreshing() {

    }
}
