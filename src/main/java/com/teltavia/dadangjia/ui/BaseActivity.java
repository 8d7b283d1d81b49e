/*
 * Base for the app's screens. onCreate sets the status bar, passes the activity to AppManager when
 * addActivity is set, registers it with EventBus, sets the layout, binds views and wires the
 * optional title bar, and only then hands off to the subclass through initEventAndData. onResume
 * and onPause report to the analytics agent and flip isOnResume, and onDestroy undoes the
 * AppManager, EventBus and view-binding steps. Network callbacks arrive through RetrofitListener,
 * with onError showing a toast. openLogin turns a non-200 result into a toast and, for 401, also
 * clears the stored login.
 */
package com.teltavia.dadangjia.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.new_.BaseResultBean;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.utils.AppManager;
import com.teltavia.dadangjia.utils.BindLayout;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.DzqLogUtil;
import com.teltavia.dadangjia.utils.LoadAnimationUtils;
import com.teltavia.dadangjia.utils.MessageEvent;
import com.teltavia.dadangjia.utils.StatusBarUtil;
import com.teltavia.dadangjia.utils.ToastTool;
import com.teltavia.dadangjia.views.BaseTitleBar;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity implements RetrofitListener {

    /**
     * Set in onCreate to the runtime subclass name, e.g. "LoginActivity", and logged there.
     */
    public String classSimpleName;

    protected int statusBarTintResource;//状态栏背景颜色
    protected ImageView imvLeftBack;//返回按钮
    protected TextView tvTitle;//标题
    protected ImageView imvShare;//分享
    protected ImageView imvCollect;//收藏
    protected TextView tvRightTitle;//右侧标题

    public int CODE_200 = BaseResultBean.CODE_200;
    protected int CODE_401 = BaseResultBean.CODE_401;
    protected int CODE_402 = BaseResultBean.CODE_402;
    protected boolean mobclickAgent = true;//是否使用友盟
    public String userId = "";
    public Activity mActivity = null;

    public boolean isFirstOnResume = true;
    /**
     * True between onResume and onPause; it also starts out true before the first onResume.
     */
    protected boolean isOnResume = true;
    /**
     * 是否可以请求数据
     */
    protected boolean isCanRequest = true;

    /**
     * 不设置状态栏颜色
     */
    protected boolean notSetStatusBarTintResource = false;

    /**
     * 是否内容填充至状态栏
     */
    protected boolean fitSystemWindows = true;

    /**
     * 是否添加到activity栈，false不放到栈
     */
    protected boolean addActivity = true;
    /**
     * Null when the layout has no view with id base_title_bar; the title-bar view fields above
     * then stay null too.
     */
    protected BaseTitleBar baseTitleBar;
    /**
     * 当前view绑定对象
     */
    protected Unbinder mBind;
    /**
     * Created in onCreate, so showProcess and closeProcess must not be called before that.
     */
    private LoadAnimationUtils loadAnimationUtils;

    protected abstract int getLayoutId();

    /**
     * 绑定界面layout
     * @return
     */
    public int getBindLayoutId(){
        // Only read when getLayoutId returns 0 or less; a subclass taking that route must carry
        // @BindLayout, since without it annotation is null and value() throws
        // NullPointerException.
        BindLayout annotation = getClass().getAnnotation(BindLayout.class);
        return annotation.value();
    }

    /**
     * 初始化数据视图
     */
    protected abstract void initEventAndData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        classSimpleName = getClass().getSimpleName();
        DzqLogUtil.showLogE("classSimpleName = "+ classSimpleName);
        // Assigned here on every create, so a color a subclass set earlier is replaced. The flags
        // notSetStatusBarTintResource, addActivity and fitSystemWindows are read during this
        // method, so subclasses must set them in field initializers or before calling
        // super.onCreate.
        statusBarTintResource=R.color.color_statusbar_bg;
        if (!notSetStatusBarTintResource){
            StatusBarUtil.setStatusBarColor(this, statusBarTintResource);//修改状态栏颜色
            StatusBarUtil.StatusBarLightMode(this);//修改为深色，白底黑字
        }

        mActivity = this;

        //添加到activity栈
        if (addActivity) {
            AppManager.getAppManager().addActivity(this);
        }

        //注册到事件数据
        EventBus.getDefault().register(this);
        //设置布局，未指定时使用注解中的布局
        setContentView(getLayoutId()>0?getLayoutId():getBindLayoutId());
        // Must follow setContentView, because it changes the first child of the content frame,
        // which is the root of the layout just set.
        setFitsSystemWindows(fitSystemWindows);
        // Binds the subclass's @BindView fields; the Unbinder is kept so onDestroy can release
        // them.
        mBind = ButterKnife.bind(this);
        loadAnimationUtils = new LoadAnimationUtils(this);
        // Runs before initEventAndData so subclass setup can already use tvTitle, imvShare and the
        // other title-bar views.
        initBaseTitleBar();
        initEventAndData();

    }

    private void setFitsSystemWindows(boolean fitSystemWindows) {
        ViewGroup swipeRefreshLayout = findViewById(android.R.id.content);
        if (null != swipeRefreshLayout) {
            final View child = swipeRefreshLayout.getChildAt(0);
            // setFitsSystemWindows exists from API 14; with no content frame or an empty one
            // nothing is changed.
            if (null != child && Build.VERSION.SDK_INT >= 14){
                child.setFitsSystemWindows(fitSystemWindows);
            }
        }
    }

    /**
     * 初始化标题栏
     */
    public void initBaseTitleBar(){
        baseTitleBar=findViewById(R.id.base_title_bar);
        if (baseTitleBar!=null){
            imvLeftBack=baseTitleBar.getImvLeftBack();
            tvTitle = baseTitleBar.getTvTitle();
            imvShare = baseTitleBar.getImvShare();
            imvCollect = baseTitleBar.getImvCollect();
            tvRightTitle = baseTitleBar.getTvRightText();
            // Copies a title that was set before the bar existed, e.g. by the manifest label or an
            // early setTitle call, into the bar.
            if (!TextUtils.isEmpty(getTitle())){
                baseTitleBar.setTitle(getTitle());
            }
            // Each bar click goes to an overridable hook: back finishes the activity by default,
            // and the other three do nothing until a subclass overrides them.
            baseTitleBar.setLayLeftBackClickListener(view -> imgBack());
            baseTitleBar.setImvCollectClickListener(view -> imgCollect());
            baseTitleBar.setImvShareClickListener(view -> imgShare());
            baseTitleBar.setTvRightTextClickListener(view -> tvRightBtn());
        }
    }

    protected  void imgBack(){
        finish();
    }

    protected  void imgCollect(){

    }

    protected  void imgShare(){

    }

    protected  void tvRightBtn(){

    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        // tvTitle is null until initBaseTitleBar finds a title bar; the title is still stored on
        // the Activity and copied into the bar later.
        if (tvTitle!=null){
            tvTitle.setText(titleId);
        }

    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (tvTitle!=null){
            tvTitle.setText(title);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟界面统计
        if (mobclickAgent) {
            MobclickAgent.onResume(this);
        }
        isOnResume = true;
        // Called on every resume, not only the first, so subclasses can reload login-dependent
        // data each time the screen returns.
        getLoginData();
    }

    /**
     * 获取登录数据
     */
    public void getLoginData() {}

    @Override
    protected void onPause() {
        super.onPause();
        //友盟界面统计
        if (mobclickAgent) {
            MobclickAgent.onPause(this);
        }
        isOnResume = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //结束Activity&从栈中移除该Activity
        if (addActivity) {
            AppManager.getAppManager().finishActivity(this);
        }
        // Guarded so that a subclass that already unregistered does not cause a second unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mBind!=null){
            mBind.unbind();
        }
        System.gc();
    }

    @Override
    public void onError(String message) {
        // Network failures show the message as a toast; subclasses can override this to do more.
        showToast(message);
    }

    @Override
    public void closeRefresh() {

    }

    @Override
    public void onSuccess(Object result) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        DzqLogUtil.showLogE("onMoonEvent--");
        if (messageEvent == null) {
            return;
        }
    }

    /**
     * Returns a new map holding only the stored token under "token", for callers to add their
     * request parameters to.
     */
    public Map<String, String> getCommonMap() {
        Map<String, String> map = new HashMap<>();
        map.put("token", CommonUtils.getToken(this));
        return map;
    }

    /**
     * Toast提示
     * @param s
     */
    public void showToast(final String s) {
        // Toast failures are caught and printed so they do not reach the caller.
        try {
            ToastTool.showToast(getApplicationContext(),s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void showToast(int sId) {
        try {
            ToastTool.showToast(getApplicationContext(),getString(sId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProcess(){
        showProcess(null);
    }

    public void showProcess(String str){
        loadAnimationUtils.showProcess(str);
    }

    public void closeProcess(){
        loadAnimationUtils.closeProcess();
    }

    /**
     * 判断用户是否登录
     * @return
     */
    public boolean isLogin() {
        String token = CommonUtils.getToken(this);
        // Logged in means a token that is neither empty nor the literal "null"; for example, both
        // "" and "null" give false.
        return (!TextUtils.isEmpty(token)&&!"null".equals(token));
    }

    /**
     * 判断是否要打开登录界面
     *
     * @param baseResultBean
     */
    public void openLogin(BaseResultBean baseResultBean) {
        openLogin(baseResultBean, true);
    }

    /**
     * Does nothing for null or for status CODE_200. Status CODE_401 shows msg if isShowToast and
     * always clears the stored login. Any other status, CODE_402 included, only shows msg if
     * isShowToast.
     */
    public void openLogin(BaseResultBean baseResultBean, boolean isShowToast) {
        if (baseResultBean == null) {
            return;
        }
        if (baseResultBean.status != CODE_200) {
            if (baseResultBean.status == CODE_401) {
                if (isShowToast) {
                    showToast(baseResultBean.msg);
                }
                CommonUtils.clearLogin(mActivity);
            } else if (isShowToast) {
                showToast(baseResultBean.msg);
            }
        }
    }

    /**
     * 正在刷新
     */
    public void onRefreshing(SwipeRefreshLayout layFresh) {
        try {
            // Checking isRefreshing first skips calls that would not change the state; a null
            // layout is ignored.
            if (layFresh != null && !layFresh.isRefreshing()) {
                layFresh.setRefreshing(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新完成
     */
    public void onRefreshFinish(SwipeRefreshLayout layFresh) {
        try {
            // Mirror of onRefreshing: only a running refresh is stopped.
            if (layFresh != null && layFresh.isRefreshing()) {
                layFresh.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
