/*
 * Base for fragments. onCreateView inflates the layout from getFgLayoutId, binds its views,
 * creates the loading helper and passes the view to initFgBaseView. EventBus registration happens
 * in onStart and is undone in onDestroy, while view bindings are released in onDestroyView.
 * Network callbacks default to no-ops, and openLogin applies the same status rules as the activity
 * base, clearing the login on 401.
 */
package com.teltavia.dadangjia.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.LoadAnimationUtils;
import com.teltavia.dadangjia.utils.MessageEvent;
import com.teltavia.dadangjia.utils.ToastTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment  implements RetrofitListener{
    /**
     * 绑定对象
     */
    protected Unbinder unbinder;

    private LoadAnimationUtils loadAnimationUtils;

    protected abstract void initFgBaseView(View view);//初始化数据视图

    protected abstract int getFgLayoutId();//layout资源id

    protected int CODE_200 = BaseResultBean.CODE_200;
    protected int CODE_401 = BaseResultBean.CODE_401;
    protected int CODE_402 = BaseResultBean.CODE_402;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // manager adds the view itself.
        View fgView = inflater.inflate(getFgLayoutId(), container, false);
        // Bound against the inflated view, since a fragment has no window of its own to search.
        unbinder = ButterKnife.bind(this,fgView);
        loadAnimationUtils = new LoadAnimationUtils(getContext());
        initFgBaseView(fgView);
        return fgView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so bindings are released here; this relies on
        // onCreateView having set unbinder.
        unbinder.unbind();
    }
    /**
     * Tracks registration so that onStart running again after a stop does not register twice,
     * which EventBus rejects with an exception.
     */
    private boolean isEventBusRegister=false;
    @Override
    public void onStart() {
        super.onStart();
        if(!isEventBusRegister){
           EventBus.getDefault().register(this);
            isEventBusRegister = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){//反注册
            EventBus.getDefault().unregister(this);
        }
        // Reset to match the unregistered state.
        isEventBusRegister = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
    }

    public void showToast(final String s) {
        try {
            ToastTool.showToast(getContext(),s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void showToast(int sId) {
        try {
            ToastTool.showToast(getContext(),sId);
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
     * Unlike the activity base, errors are ignored here unless a subclass overrides this.
     */
    @Override
    public void onError(String message) {

    }

    @Override
    public void closeRefresh() {

    }

    @Override
    public void onSuccess(Object result) {

    }

    /**
     * 判断是否要打开登录界面
     *
     * @param baseResultBean
     */
    public void openLogin(BaseResultBean baseResultBean) {
        openLogin(baseResultBean, true);
    }

    public void openLogin(BaseResultBean baseResultBean, boolean isShowToast) {
        if (baseResultBean == null) {
            return;
        }
        if (baseResultBean.status != CODE_200) {
            if (baseResultBean.status == CODE_401) {
                if (isShowToast) {
                    showToast(baseResultBean.msg);
                }
                // Same rules as the activity version, with the login cleared through the hosting
                // activity.
                CommonUtils.clearLogin(getActivity());
            } else if (isShowToast) {
                showToast(baseResultBean.msg);
            }
        }
    }
}
