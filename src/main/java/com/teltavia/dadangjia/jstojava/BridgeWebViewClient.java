/*
 * Base X5 WebViewClient that keeps the BridgeWebView it serves in a final field for subclasses.
 */
package com.teltavia.dadangjia.jstojava;

import com.tencent.smtt.sdk.WebViewClient;

/**
 * BridgeWebView 的 WebViewClient；页面在子类中覆写 onReceivedError / onReceivedSslError / onPageFinished。
 */
public class BridgeWebViewClient extends WebViewClient {

    protected final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }
}
