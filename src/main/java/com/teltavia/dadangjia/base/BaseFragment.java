/*
 * Base class for the app's fragments. It turns visibility hints and view creation into
 * first-visible and visibility-change callbacks, and mirrors a refresh state onto a host listener.
 * Subclasses supply the layout id and initView; the view is inflated once and kept for reuse. A
 * year-month string stored in the arguments yields start and end-of-month timestamps, and helpers
 * build a token header map and a chainable parameter map. Visibility tracking relies on
 * initVariable resetting the flags in onCreate and onDestroy, and on rootView being set in
 * onViewCreated before setUserVisibleHint acts.
 */
package com.teltavia.dadangjia.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltavia.dadangjia.utils.ConverterUtils;
import com.teltavia.dadangjia.utils.SpUtil;
import com.teltavia.dadangjia.utils.TimeUtlis;
import com.teltavia.dadangjia.gtinterface.OnSwipeRefreshListener;
import com.teltavia.dadangjia.http.RetrofitListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseFragment extends Fragment implements RetrofitListener{

    protected OnSwipeRefreshListener mRefreshListener;
    protected static final int STATE_REFRESHING =0X001;
    protected static final int STATE_REFRESH_FINISH =0X002;
    /**
     * Starts as finished. startRefresh and closeRefresh switch it, so a fragment that becomes
     * visible again can resume the refresh indicator.
     */
    protected int mRefreshState = STATE_REFRESH_FINISH;
    private boolean isFirstVisible;
    private boolean isFragmentVisible;
    private boolean isReuseView;
    private View rootView;
    /**
     * Kept across onCreateView calls, so the layout is inflated only on the first call and the
     * same view is returned after that.
     */
    View mView;
    protected Context mContext;
    private Map<String, String> params;


    /**
     * 设置Fragment要显示的文本
     */
    public BaseFragment setArguments(String type) {

        Bundle bundle = new Bundle();
        bundle.putString("_type", type);
        setArguments(bundle);
        return this;
    }

    /**
     * 获取Fragment中的文本
     */
    public String getFragType() {

        // Throws if no arguments were set, since getArguments then returns null. Returns an empty
        // string when arguments exist but lack the key.
        return getArguments().getString("_type", "");

    }
    public BaseFragment() {
    }
    /**
     * Appends day one at midnight to the year-month type and converts it to a timestamp; any
     * failure leaves the result at 0.
     */
    public long getStarTime()  {
        long start = 0;
        try {
            String s1 = getFragType() + "-01 00:00:00";
            start = TimeUtlis.dateToStamp(s1);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return start;


    }
    public long getEndTime() {
        String timeVlue = getFragType();
        // The type must contain a '-', or split[1] throws outside the try. December rolls over to
        // January of the next year. Any other month is incremented, so month 5 becomes "6" with no
        // leading zero before parsing.
        String[] split = timeVlue.split("-");
        if (ConverterUtils.toInt(split[1]) == 12) {
            split[0] = (ConverterUtils.toInt(split[0]) + 1) + "";
            split[1] = "01";
        } else {
            split[1] = (ConverterUtils.toInt(split[1]) + 1) + "";
        }
        long start = 0;
        try {
            String s1 = split[0] + "-" + split[1] + "-01 00:00:00";
            start = TimeUtlis.dateToStamp(s1);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return start;


    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Takes the host as refresh listener only when it implements OnSwipeRefreshListener;
        // otherwise the listener stays unset until setRefreshListener is called.
        if (context instanceof OnSwipeRefreshListener){
            mRefreshListener = (OnSwipeRefreshListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Clears the support Fragment's private child manager field by reflection after
            // detach. If the field cannot be found or set, detach fails with a RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
    public void setRefreshListener(OnSwipeRefreshListener listener){
        // Only fills an empty slot, so a host listener picked up during attach is not replaced.
        if (mRefreshListener == null){
            mRefreshListener = listener;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
        // Sets the listener from the activity only below API 23; mContext is assigned on every
        // version.
        if (android.os.Build.VERSION.SDK_INT < 23) {
            if (activity instanceof OnSwipeRefreshListener){
                mRefreshListener = (OnSwipeRefreshListener) activity;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before onViewCreated are dropped here; onViewCreated applies the
        // current hint once the view exists.
        if (rootView == null) {
            return;
        }
        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstVisible = false;
        }
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            onFragmentIsShow();
            isFragmentVisible = true;
            return;
        }
        // Reports hidden only after a visible state, so repeated false hints do not repeat
        // onRefreshFinish.
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the visibility flags so the first-visible callback fires once per create;
        // onDestroy resets them again in case the instance is reused.
        initVariable();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (mView == null) {
            mView = inflater.inflate(getLayoutId(), container, false);
        }

        // Runs on every call, including when the cached view is returned, so initView must
        // tolerate binding the same view more than once.
        initView(mView);


        return mView;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = view;

            // Handles a fragment that was already visible before its view existed.
            // onFragmentIsShow is not called on this path, only from setUserVisibleHint.
            if (getUserVisibleHint()) {
                if (isFirstVisible) {
                    onFragmentFirstVisible();
                    isFirstVisible = false;
                }
                onFragmentVisibleChange(true);
                isFragmentVisible = true;
            }
        }
        // With reuse on, the first captured view is passed to the superclass rather than the one
        // just created.
        super.onViewCreated(isReuseView && rootView != null ? rootView : view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        initVariable();
    }

    private void initVariable() {
        isFirstVisible = true;
        isFragmentVisible = false;
        rootView = null;
        isReuseView = true;
    }

    public abstract void initView(View view);

    public abstract void lazyLoad();

    public abstract  int getLayoutId();

    /**
     * 设置是否使用 view 的复用，默认开启
     *
     * @param isReuse
     */
    protected void reuseView(boolean isReuse) {
        isReuseView = isReuse;
    }


    /**
     * Fragment第一次可见时调用
     */
    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
        try {
            if (isVisible){
                // On becoming visible, the indicator is shown again only while a refresh is in
                // progress; on becoming hidden, the listener is always told to finish. The catch
                // absorbs a null listener.
                if (mRefreshState == STATE_REFRESHING){
                    mRefreshListener.onRefreshing();
                }
            }else {
                mRefreshListener.onRefreshFinish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在setUserVisibleHint变为可见时调用
     */
    protected void onFragmentIsShow() {
    }

    protected boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    protected Map<String, String> getHeadMap() {
        //获取本地cookie的值
        String mycookievalue = SpUtil.getString(getActivity(), "mycookie", "0");
        // The token header carries the stored mycookie value, or "0" when none is stored.
        Map<String,String> headmap = new HashMap<>();
        headmap.put("token",mycookievalue);
        return headmap;
    }

    public BaseFragment setParams(String key, String value){
        // Created on first use, so getParams returns null until setParams has been called; the
        // method returns this for chaining.
        if (params == null){
            params =  new HashMap<>();
        }
        params.put(key,value);
        return this;
    }

    public Map<String, String> getParams() {
        return params;
    }

    protected void startRefresh(){
        try {
            // The state is set before the listener call, so it stays REFRESHING even if the
            // listener is null and the call throws.
            mRefreshState = STATE_REFRESHING;
            mRefreshListener.onRefreshing();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void closeRefresh() {
        try {
            mRefreshState = STATE_REFRESH_FINISH;
            mRefreshListener.onRefreshFinish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Default handlers that do nothing; subclasses override the ones they need.
     */
    @Override
    public void onSuccess(Object returnJson) {

    }

    @Override
    public void onError(String erro) {

    }
}
