/*
 * Turns ViewPager visibility hints and view creation into two hooks: onFragmentFirstVisible runs
 * once, and onVisible runs every time the page is shown. Both hooks fire only once a view exists,
 * so a hint that arrives before the view is created is picked up later in onViewCreated through
 * getUserVisibleHint. isFirstVisible is reset only in onCreate and onDestroy, so a view rebuilt
 * after onDestroyView fires onVisible again but never repeats the first-visible hook.
 */
package com.teltavia.dadangjia.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * BaseFragment with lazy visibility callbacks for ViewPager pages (FragmentPagerAdapter sets the
 * user visible hint): onFragmentFirstVisible once, then onVisible each time the page is shown.
 */
public abstract class LazyBaseFragment extends BaseFragment {
    /**
     * True until the first hook has fired; it is set by initVariable, so it starts over only for a
     * new instance or after onDestroy.
     */
    private boolean isFirstVisible;
    private View rootView;

    public abstract void lazyLoad();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariable();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 视图创建前的可见状态在onViewCreated中处理
        if (rootView == null || !isVisibleToUser) {
            return;
        }
        if (isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        onVisible();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (rootView == null) {
            rootView = view;
            // 视图创建前已可见（如第一页）
            if (getUserVisibleHint()) {
                if (isFirstVisible) {
                    isFirstVisible = false;
                    onFragmentFirstVisible();
                }
                onVisible();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view makes hints that arrive while the view is gone return early, until the
        // next onViewCreated shows the page again.
        rootView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        initVariable();
    }

    private void initVariable() {
        isFirstVisible = true;
        rootView = null;
    }

    /**
     * Fragment第一次可见时调用
     */
    protected void onFragmentFirstVisible() {
    }

    /**
     * Fragment每次变为可见时调用
     */
    protected void onVisible() {
    }
}
