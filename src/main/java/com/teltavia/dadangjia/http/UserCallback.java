/*
 * Adapts an xUtils string callback to a RetrofitListener: the raw response is logged with its
 * path, parsed by the shared Gson into the requested class and passed on. Errors and cancellation
 * forward their message, completion calls closeRefresh, and each step checks the listener for
 * null.
 */
package com.teltavia.dadangjia.http;

import com.teltavia.dadangjia.utils.DzqLogUtil;
import com.teltavia.dadangjia.utils.GsonUtil;

import org.xutils.common.Callback;

/**
 * xUtils3 请求回调：Gson 解析为 dataBean 后交给 listener
 */
public class UserCallback<T> implements Callback.CommonCallback<String> {

    private String path;
    private Class<T> dataBean;
    private RetrofitListener<T> listener;

    public UserCallback(String path, Class<T> dataBean, RetrofitListener<T> listener) {
        this.path = path;
        this.dataBean = dataBean;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String result) {
        DzqLogUtil.showLogE("UserCallback", "=====" + path + "====" + result);
        try {
            // An exception from parsing or from the listener's own onSuccess lands in the catch,
            // so the listener can get onError after onSuccess.
            T bean = GsonUtil.getGson().fromJson(result, dataBean);
            if (listener != null) {
                listener.onSuccess(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError("解析异常！");
            }
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        if (listener != null) {
            // The message may be null for exceptions built without one.
            listener.onError(ex.getMessage());
        }
    }

    @Override
    public void onCancelled(CancelledException cex) {
        if (listener != null) {
            listener.onError(cex.getMessage());
        }
    }

    @Override
    public void onFinished() {
        if (listener != null) {
            listener.closeRefresh();
        }
    }
}
