/*
 * Gives older screens a common startup: it registers the activity with AppManager, sets the
 * subclass layout, binds views with ButterKnife, wires the optional toolbar back button, then
 * calls initEventAndData. onDestroy undoes this by removing the activity from AppManager,
 * unregistering any EventBus subscription and releasing the bindings.
 */
package com.teltavia.dadangjia.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.teltavia.dadangjia.utils.AppManager;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.StatusBarUtil;
import com.teltavia.dadangjia.utils.ToastTool;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 旧版页面基类：设置布局、绑定控件（LxBaseActivity_ViewBinding 绑定 layout/lx_toolbar 的返回与标题）、标题与返回，
 * 子类在 initEventAndData 中初始化。不注册 EventBus，需要的子类自己注册。
 */
public abstract class LxBaseActivity extends AppCompatActivity {

    public int CODE_200 = 200;
    /** 标题栏的返回与标题（布局 include layout/lx_toolbar 时由 LxBaseActivity_ViewBinding 绑定） */
    View toolbarBack;
    /**
     * Both toolbar fields are package-private rather than private so that the binding class in
     * this package can assign them.
     */
    TextView toolbarTitle;
    /**
     * Held so that onDestroy can release the bound views.
     */
    private Unbinder mBind;

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayoutId());
        // Binding must come before the toolbar check and initEventAndData, since both read fields
        // that binding fills in.
        mBind = ButterKnife.bind(this);
        // Layouts without the toolbar leave toolbarBack null, and the click wiring is then
        // skipped.
        if (toolbarBack != null) {
            toolbarBack.setOnClickListener(v -> back());
        }
        initEventAndData();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Before views are bound, or on a layout without a title view, only the activity's own
        // title changes.
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    /** 标题栏返回 */
    protected void back() {
        // Overriding this changes only the toolbar back action. The system back key does not go
        // through this method.
        finish();
    }

    public void ToastOut(String msg) {
        ToastTool.showToast(getApplicationContext(), msg);
    }

    public Context getAntContext() {
        return this;
    }

    /** colorId 0 (MyWalletActivity): a transparent bar with the page drawn under it */
    public void setStatusBar(int colorId) {
        if (colorId == 0) {
            StatusBarUtil.transparencyBar(this);
        } else {
            StatusBarUtil.setStatusBarColor(this, colorId);
        }
    }

    public Map<String, String> getCommonMap() {
        Map<String, String> map = new HashMap<>();
        map.put("token", CommonUtils.getToken(this));
        return map;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
        // 子类自己注册的 EventBus（RegisterProtocolActivity）随页面注销
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mBind != null) {
            mBind.unbind();
        }
    }
}
