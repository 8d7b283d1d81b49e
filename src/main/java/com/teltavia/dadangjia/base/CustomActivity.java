/*
 * Hosts a list screen inside a shared frame made of a title bar, an optional menu bar, a
 * pull-to-refresh container and error or empty prompts, and drives page-numbered loading for its
 * subclass. onCreate inflates the subclass layout into the refresh container, calls initView,
 * attaches a load-more listener to the first RecyclerView found there, then shows the spinner and
 * calls lazyLoad for page 1. Pull to refresh resets page to 1, and reaching the bottom advances
 * page. Each of these calls lazyLoad, or, after setIsLoadChildMethod(true), childRefresh and
 * childLoadMore instead. Subclasses report each result's row count through setNowPageNum, and
 * closeRefresh stops the spinner.
 */
package com.teltavia.dadangjia.base;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.utils.AppManager;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.StatusBarUtil;
import com.teltavia.dadangjia.utils.ToastTool;
import com.teltavia.dadangjia.views.TitleView;

import java.util.HashMap;
import java.util.Map;

/**
 * 旧版列表页基类：标题栏 + 菜单栏（showMenuBar）+ 下拉刷新的内容（getLayoutId）+ 空/错提示，
 * 管理分页参数（page/pageNum），滑到底且本页满页时加载下一页。
 * 子类在 initView 中初始化，在 lazyLoad 中请求数据，自己作为 RetrofitListener 接收结果。
 */
public abstract class CustomActivity extends AppCompatActivity implements RetrofitListener {

    public final int SHOW_ERR = 1;
    public final int SHOW_EMPTY = 2;
    public final int SHOW_DATA = 3;

    private TitleView mainTitle;
    private FrameLayout menuBar;
    private SwipeRefreshLayout refreshLayout;
    private View promptBox, promptErr, promptEmpty;
    private Map<String, String> params;
    private int page = 1;
    private int pageNum = 10;//每页请求的数据
    private int nowPageNum = 0;//当前页返回的数据个数
    private boolean isLoadChildMethod = false;//刷新、加载更多交给子页面（childRefresh/childLoadMore）

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void lazyLoad();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.activity_custom);
        mainTitle = findViewById(R.id.custom_title);
        menuBar = findViewById(R.id.custom_menu);
        refreshLayout = findViewById(R.id.custom_refresh);
        promptBox = findViewById(R.id.custom_prompt);
        promptErr = findViewById(R.id.custom_err);
        promptEmpty = findViewById(R.id.custom_empty);
        // The subclass layout is attached as a child of the refresh container, which is what puts
        // its content under pull to refresh.
        LayoutInflater.from(this).inflate(getLayoutId(), refreshLayout, true);
        mainTitle.setLayLeftBackClickListener(v -> finish());
        refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            if (isLoadChildMethod) {
                childRefresh();
            } else {
                lazyLoad();
            }
        });
        initView();
        // The search runs depth-first through the subclass content. Only the first RecyclerView
        // found gets the load-more listener, and without one the screen never requests further
        // pages.
        RecyclerView list = findList(refreshLayout);
        if (list != null) {
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // More is loaded only when scrolling has stopped, the list cannot scroll
                    // further down, the last page came back full and no refresh is running. With
                    // pageNum 10, a page 1 that returns 10 rows gives nowPageNum 10, so reaching
                    // the bottom requests page 2. A page that returns 7 rows leaves 7 below 10,
                    // and loading stops.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                            && nowPageNum >= pageNum && !refreshLayout.isRefreshing()) {
                        // The count is zeroed before the request so that repeated idle events at
                        // the bottom do not request another page until the new result reports its
                        // size.
                        nowPageNum = 0;
                        page++;
                        if (isLoadChildMethod) {
                            childLoadMore();
                        } else {
                            lazyLoad();
                        }
                    }
                }
            });
        }
        // The spinner is shown for the first load. closeRefresh is what turns it off.
        refreshLayout.setRefreshing(true);
        lazyLoad();
    }

    /**
     * Returns the view itself if it is a RecyclerView. Otherwise it returns the first match in
     * child order, recursing into nested groups, or null when there is none.
     */
    private RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        mainTitle.setTitle(title);
    }

    public TitleView getMainTitle() {
        return mainTitle;
    }

    /** 在标题下显示菜单栏（如筛选栏） */
    public void showMenuBar(int layout) {
        // Any previous menu content is removed first, so a second call replaces the bar rather
        // than stacking onto it.
        menuBar.removeAllViews();
        LayoutInflater.from(this).inflate(layout, menuBar, true);
        menuBar.setVisibility(View.VISIBLE);
    }

    public void setStatusBar(int colorId) {
        StatusBarUtil.setStatusBarColor(this, colorId);
    }

    /** SHOW_ERR / SHOW_EMPTY 显示提示，其他隐藏 */
    public void setPromtView(int type) {
        promptBox.setVisibility(type == SHOW_ERR || type == SHOW_EMPTY ? View.VISIBLE : View.GONE);
        promptErr.setVisibility(type == SHOW_ERR ? View.VISIBLE : View.GONE);
        promptEmpty.setVisibility(type == SHOW_EMPTY ? View.VISIBLE : View.GONE);
    }

    public void setIsLoadChildMethod(boolean isLoadChildMethod) {
        this.isLoadChildMethod = isLoadChildMethod;
    }

    protected void childRefresh() {
    }

    protected void childLoadMore() {
    }

    public CustomActivity setParams(String key, String value) {
        // The map is created on first use. Later calls add keys to the same map or overwrite them,
        // and returning this lets the calls chain.
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(key, value);
        return this;
    }

    /**
     * Empties the map but keeps the instance, so a reference obtained earlier from getParams_2
     * stays the live map.
     */
    public CustomActivity clearParams() {
        if (params != null) {
            params.clear();
        }
        return this;
    }

    public Map<String, String> getParams_2() {
        if (params == null) {
            params = new HashMap<>();
        }
        return params;
    }

    public Map<String, String> getCommonMap() {
        // Builds a fresh map on each call holding only the token, so callers can add request
        // fields without touching other requests.
        Map<String, String> map = new HashMap<>();
        map.put("token", CommonUtils.getToken(this));
        return map;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageNum() {
        return pageNum;
    }

    /** 本页返回的条数，满页时才加载下一页 */
    public void setNowPageNum(int nowPageNum) {
        this.nowPageNum = nowPageNum;
    }

    @Override
    public void onError(String error) {
        ToastTool.showToast(getApplicationContext(), error);
        // The error prompt replaces the content only when the first page fails. A failure on a
        // later page leaves the loaded rows visible and shows only the toast.
        if (page == 1) {
            setPromtView(SHOW_ERR);
        }
    }

    @Override
    public void closeRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }
}
