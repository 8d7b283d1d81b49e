/*
 * Sends HTTP requests through xUtils3 to a server path and hands each response to a
 * RetrofitListener. The methods that take a Context attach the shared headers from getHeaderParams
 * and pass the path, bean class and listener to UserCallback for handling. The getMyData overload
 * without a Context takes caller-supplied headers instead and parses the reply itself with Gson.
 * Each method builds and enqueues its request while holding the Controller class lock, so results
 * arrive later through the listener, not as return values.
 */
package com.teltavia.dadangjia.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.DzqLogUtil;
import com.teltavia.dadangjia.utils.GsonUtil;
import com.teltavia.dadangjia.utils.TDevice;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * xUtils3网络请求工具类
 */
public class Controller {
    private static String TAG = "Controller";

    /**
     * Builds a new header map on every call, so each request reads the current token, tenant code
     * and version name; the channel header is a fixed string.
     */
    private static Map<String, String> getHeaderParams(Context context) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", CommonUtils.getToken(context));
        headMap.put("Tenant-Code", CommonUtils.getTenantCode(context));
        headMap.put("Client-Version", TDevice.getVersionName());
        headMap.put("Client-Channel","ANDROID_ZGT");
        return headMap;
    }

    /**
     * Copies every shared header onto the request; a null params object is skipped and gets no
     * headers.
     */
    private static void addHeaderParams(Context context, RequestParams params) {
        if (params != null) {
            Map<String, String> headMap = getHeaderParams(context);
            if (headMap != null) {
                for (String key : headMap.keySet()) {
                    params.addHeader(key, headMap.get(key));
                }
            }
        }
    }

    /**
     * Sends a GET, adding each map entry as a body parameter and logging it, and then attaches the
     * shared headers. A null map sends no parameters.
     */
    public static <T> void getMyData(Context context, String path, Map data, Class<T> dataBean, RetrofitListener<T> listener) {
        // The class lock covers only building and enqueuing the request; the response is handled
        // asynchronously after the lock is released.
        synchronized (Controller.class) {
            RequestParams requestParams = new RequestParams(path);
            if (data != null) {
                for (String key : (Set<String>) data.keySet()) {
                    Object o = data.get(key);
                    requestParams.addBodyParameter(key, o);
                    DzqLogUtil.showLogE(TAG, "======普通参数====key===" + key + "=======value===" + o);
                }
            }
            addHeaderParams(context, requestParams);
            x.http().get(requestParams, new UserCallback<T>(path, dataBean, listener));
        }
    }

    /**
     * Sends a POST whose body is the whole data map serialized to JSON; a map holding pageSize=10
     * becomes a JSON object with that one field. A null map still sends the serialization of an
     * empty map.
     */
    public static <T> void postMyData(Context context, String path, Map data, Class<T> dataBean, RetrofitListener<T> listener) {
        synchronized (Controller.class) {
            RequestParams requestParams = new RequestParams(path);
            // Marks the request as JSON content, so the body set below is sent as JSON rather than
            // as form fields.
            requestParams.setAsJsonContent(true);
            Map jsonDataParams = new HashMap();//json数据转map集合
            if (data != null) {
                for (String key : (Set<String>) data.keySet()) {
                    Object value = data.get(key);
                    jsonDataParams.put(key, value);
                    DzqLogUtil.showLogE(TAG, "======普通参数====key===" + key + "=======value===" + value);
                }
            }

            requestParams.setBodyContent(GsonUtil.toJsonStr(jsonDataParams));
            addHeaderParams(context, requestParams);
            x.http().post(requestParams, new UserCallback<T>(path, dataBean, listener));
        }
    }

    /**
     * POSTs a JSON string built by the caller as it is; a null or empty string leaves the body
     * unset. Being a synchronized static method, it takes the same Controller class lock as the
     * synchronized blocks in the other methods.
     */
    public synchronized static <T> void postMyData_2(Context context, String path, String data,
                                                     Class<T> dataBean, RetrofitListener<T> listener) {
        RequestParams requestParams = new RequestParams(path);
        requestParams.setAsJsonContent(true);
        if (!TextUtils.isEmpty(data)) {
            requestParams.setBodyContent(data);
        }
        DzqLogUtil.showLogE(TAG, "======普通参数====context===" + data);

        addHeaderParams(context, requestParams);
        x.http().post(requestParams, new UserCallback<T>(path, dataBean, listener));
    }

    /**
     * POSTs the map as separate body parameters and, unlike postMyData, does not set the JSON
     * flag.
     */
    public static <T> void postMyData1(Context context, String path, Map data, Class<T> dataBean, RetrofitListener<T> listener) {
        synchronized (Controller.class) {
            RequestParams requestParams = new RequestParams(path);
            if (data != null) {
                for (String key : (Set<String>) data.keySet()) {
                    Object o = data.get(key);
                    requestParams.addBodyParameter(key, o);
                    DzqLogUtil.showLogE(TAG, "======普通参数====key===" + key + "=======value===" + o);
                }
            }
            addHeaderParams(context, requestParams);
            x.http().post(requestParams, new UserCallback<T>(path, dataBean, listener));
        }
    }

    /**
     * POST with the JSON flag set but no body set: every entry goes into the URL query string
     * instead.
     */
    public static <T> void postMyData2(Context context, String path, Map data, Class<T> dataBean, RetrofitListener<T> listener) {
        synchronized (Controller.class) {
            RequestParams requestParams = new RequestParams(path);
            requestParams.setAsJsonContent(true);
            if (data != null) {
                for (String key : (Set<String>) data.keySet()) {
                    Object o = data.get(key);
                    requestParams.addQueryStringParameter(key, o);
                    DzqLogUtil.showLogE(TAG, "======普通参数====key===" + key + "=======value===" + o);
                }
            }
            addHeaderParams(context, requestParams);
            x.http().post(requestParams, new UserCallback<T>(path, dataBean, listener));
        }
    }

    /**
     * Builds the JSON body the same way as postMyData but sends it as HTTP PUT.
     */
    public static <T> void PutMyData(Context context, String path, Map data, Class<T> dataBean, RetrofitListener<T> listener) {
        synchronized (Controller.class) {
            RequestParams requestParams = new RequestParams(path);
            requestParams.setAsJsonContent(true);
            Map jsonDataParams = new HashMap();//json数据转map集合
            if (data != null) {
                for (String key : (Set<String>) data.keySet()) {
                    Object value = data.get(key);
                    jsonDataParams.put(key, value);
                    DzqLogUtil.showLogE(TAG, "======普通参数====key===" + key + "=======value===" + value);
                }
            }

            requestParams.setBodyContent(GsonUtil.toJsonStr(jsonDataParams));
            addHeaderParams(context, requestParams);
            x.http().request(HttpMethod.PUT, requestParams, new UserCallback<T>(path, dataBean, listener));
        }
    }

    /**
     * PUT whose entries are sent as query string parameters; the map is typed String to String
     * here.
     */
    public static <T> void PutMyData3(Context context, String path, Map<String, String> data, Class<T> dataBean, RetrofitListener<T> listener) {
        synchronized (Controller.class) {
            RequestParams requestParams = new RequestParams(path);
            requestParams.setAsJsonContent(true);
            Map jsonDataParams = new HashMap();//json数据转map集合
            if (data != null) {
                for (String key : data.keySet()) {
                    String value = data.get(key);
                    jsonDataParams.put(key, value);
                    DzqLogUtil.showLogE(TAG, "======普通参数====key===" + key + "=======value===" + value);
                    requestParams.addQueryStringParameter(key, value);
                }
            }

            addHeaderParams(context, requestParams);
            x.http().request(HttpMethod.PUT, requestParams, new UserCallback<T>(path, dataBean, listener));
        }
    }

    /**
     * PUTs a JSON string built by the caller; unlike postMyData_2, the body is set without
     * checking for empty.
     */
    public static synchronized <T> void PutMyData1(Context context, String path, String body,
                                                   Class<T> dataBean, RetrofitListener<T> listener) {
        RequestParams requestParams = new RequestParams(path);
        requestParams.setAsJsonContent(true);
        DzqLogUtil.showLogE(TAG, "======普通参数" + body);

        requestParams.setBodyContent(body);
        addHeaderParams(context, requestParams);
        x.http().request(HttpMethod.PUT, requestParams, new UserCallback<T>(path, dataBean, listener));

    }

    /**
     * DELETE carrying the map as a JSON body built the same way as postMyData; the final JSON
     * string is logged too.
     */
    public static <T> void DeleteMyData(Context context, String path, Map data, Class<T> dataBean, RetrofitListener<T> listener) {
        synchronized (Controller.class) {
            RequestParams requestParams = new RequestParams(path);
            requestParams.setAsJsonContent(true);
            Map jsonDataParams = new HashMap();//json数据转map集合
            if (data != null) {
                for (String key : (Set<String>) data.keySet()) {
                    Object value = data.get(key);
                    jsonDataParams.put(key, value);
                    DzqLogUtil.showLogE(TAG, "======普通参数====key===" + key + "=======value===" + value);
                }
            }
            String json = GsonUtil.toJsonStr(jsonDataParams);
            DzqLogUtil.showLogE(TAG, "======普通参数====key===" + json);
            requestParams.setBodyContent(json);

            addHeaderParams(context, requestParams);
            x.http().request(HttpMethod.DELETE, requestParams, new UserCallback<T>(path, dataBean, listener));

        }
    }

    /**
     * Despite its name, this overload sends a POST. The map goes in as body parameters, and the
     * headers come only from headData, so getHeaderParams is not applied. The anonymous callback
     * parses the reply itself rather than using UserCallback.
     */
    public static <T> void getMyData(final String path, Map<String, String> data, Map<String, String> headData, final Class<T> dataBean, final RetrofitListener<T> listener) {
        synchronized (Controller.class) {
            RequestParams requestParams = new RequestParams(path);
            if (data != null) {
                for (String key : data.keySet()) {
                    String o = data.get(key);
                    requestParams.addBodyParameter(key, o);
                    Log.e("cdj", "======普通参数====key===" + key + "=======value===" + o);
                }
            }
            if (headData != null) {
                for (String key : headData.keySet()) {
                    requestParams.addHeader(key, headData.get(key));
                }
            }


            x.http().post(requestParams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e("cdj", "=====" + path + "====" + result);
                    try {
                        // A parse failure, including a reply that does not fit dataBean, reaches
                        // the listener as onError with a fixed message, not as onSuccess.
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
                        // Passes the exception message, which can be null, to the listener on a
                        // network failure.
                        listener.onError(ex.getMessage());
                    }
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {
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
            });
        }
    }


}
