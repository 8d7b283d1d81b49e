/*
 * Receives a parsed result, an error message, or the signal to close the refresh indicator.
 */
package com.teltavia.dadangjia.http;

public interface RetrofitListener<T> {
    void onSuccess(T result);

    void onError(String error);
    void closeRefresh();

}
