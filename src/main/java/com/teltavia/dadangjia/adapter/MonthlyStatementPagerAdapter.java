/*
 * Feeds a ViewPager with one MonthlyStatementFragment per month entry. The entry's year-month
 * string serves as the fragment's argument and, reformatted, as the tab title. setData must run
 * first: until then getCount reports zero, and getPageTitle reads the list that setData stores.
 * setPrimaryItem records the page currently shown so callers can reach it through
 * getCurrentFragment.
 */
package com.teltavia.dadangjia.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.teltavia.dadangjia.base.BaseFragment;
import com.teltavia.dadangjia.bean.MonthlyBean;
import com.teltavia.dadangjia.fragment.MonthlyStatementFragment;
import com.teltavia.dadangjia.gtinterface.OnSwipeRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MonthlyStatementPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;
    private List<MonthlyBean.DataBean> mTabNameList;
    private OnSwipeRefreshListener mRefresh;

    /**
     * Null until the pager first reports a primary item.
     */
    private Fragment mCurFragment;

    public MonthlyStatementPagerAdapter(FragmentManager fm, OnSwipeRefreshListener Refresh) {
        super(fm);

        mRefresh = Refresh;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList != null ? mFragmentList.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getYearMonth(mTabNameList.get(position).getTranTimesFormat());
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        mCurFragment = (Fragment) object;
    }

    public Fragment getCurrentFragment() {
        return mCurFragment;
    }


    /**
     * Clears the fragment list and rebuilds it, one fragment per entry, attaching the shared
     * refresh listener to each, then notifies the pager. The entry list is kept by reference for
     * getPageTitle, so its order must match the fragments.
     */
    public void setData(List<MonthlyBean.DataBean> tabNameList) {
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
        }
        mFragmentList.clear();

        mTabNameList = tabNameList;
        for (MonthlyBean.DataBean bean : tabNameList) {
            // setArguments here is a chained call that returns a BaseFragment and takes the month
            // string.
            BaseFragment fragment = new MonthlyStatementFragment().setArguments(bean.getTranTimesFormat());
            fragment.setRefreshListener(mRefresh);
            mFragmentList.add(fragment);
        }
        notifyDataSetChanged();
    }

    private String getYearMonth(String time){
        // input is "year-month"; shown as month on top, year below
        String[]arr=time.split("-");
        // The input must contain at least one '-', otherwise arr[1] is out of range. Only the
        // first two parts are used, so for input Y-M the result is M, the month character, a
        // newline, then Y.
        return arr[1] + "月" + "\n" + arr[0];
    }

}
