/*
 * Fire-and-forget send of an IM message through the shared RongIMClient instance.
 */
package com.teltavia.dadangjia.utils;

import android.util.Log;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * 融云 IM 发送消息
 */
public class RongIMUtils {

    private static final String TAG = "RongIMUtils";

    public static void sendMessage(Message message) {
        // Nothing reaches the caller: the attach and success callbacks do nothing, and a failure
        // is only logged with its error code.
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Log.e(TAG, "sendMessage onError " + errorCode);
            }
        });
    }
}
