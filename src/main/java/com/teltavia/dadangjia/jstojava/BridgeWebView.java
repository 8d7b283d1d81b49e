/*
 * X5 WebView subclass with the context and attribute-set constructors, so it can be built in code
 * or inflated from a layout.
 */
package com.teltavia.dadangjia.jstojava;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * H5 与原生交互用的 X5 WebView（布局中使用；JS 对象由页面通过 addJavascriptInterface 注入）。
 */
public class BridgeWebView extends WebView {

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
