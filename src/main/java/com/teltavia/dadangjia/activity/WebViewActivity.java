/*
 * Shows one web page, named by the launching Intent's "url" extra, in a BridgeWebView, with an
 * optional title bar taken from the "title" extra. initEventAndData sets up the title bar and back
 * button, then InitWebview sets up the view's settings and clients, registers the "AndroidObj"
 * script bridge and writes cookies before it loads the page. The login token and user id go out as
 * headers, as a cookie and through the bridge only when isOwnPage finds the mall's home host. The
 * bridge checks pageUrl, which the web view client updates at each page start.
 */
package com.teltavia.dadangjia.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.jstojava.BridgeWebView;
import com.teltavia.dadangjia.jstojava.BridgeWebViewClient;
import com.teltavia.dadangjia.utils.AppManager;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.utils.Apn;
import com.vector.update_app.utils.AppUpdateUtils;

import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends LxBaseActivity implements View.OnClickListener {
    private BridgeWebView mWebview;
    private ImageView Webview_btn_back;
    private View Webview_Title;
    private String WebView_TitleContext;
    private String WebView_LodingUrl;
    /** The page now in the view, kept for the script bridge, which runs off the UI thread. */
    private volatile String pageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registers the activity with AppManager on each resume, so that DestroyWebView can later
        // close it through the same manager.
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void initEventAndData() {
        Webview_Title = findViewById(R.id.jump_title);
        mWebview = (BridgeWebView) findViewById(R.id.wb);
        WebView_TitleContext = getIntent().getStringExtra("title");
        // isEmpty is true for both a missing (null) and an empty title, and either one hides the
        // title bar.
        if (TextUtils.isEmpty(WebView_TitleContext)) {
            Webview_Title.setVisibility(View.GONE);
        } else {
            setTitle(WebView_TitleContext);
        }
        Webview_btn_back = (ImageView) findViewById(R.id.btn_toolbar_back);
        Webview_btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button walks back through the web history first and closes the activity
                // only when there is no earlier page.
                if (mWebview.canGoBack()) {
                    mWebview.goBack();
                } else {
                    finish();
                }
            }
        });
        //初始化WebView
        InitWebview();
    }

    private void InitWebview() {
        WebSettings webSetting = mWebview.getSettings();
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setBlockNetworkImage(false);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true);
        // The later call wins, so network images stay blocked until onPageFinished clears the flag
        // and the page's text can render before its images.
        webSetting.setBlockNetworkImage(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        // 设置编码格式
        webSetting.setDefaultTextEncodingName("UTF-8");

        webSetting.setAllowContentAccess(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setSupportZoom(true);


        // Below API 19, images do not load automatically at first; onPageFinished switches
        // automatic loading back on once the page is done.
        if (Build.VERSION.SDK_INT >= 19) {
            webSetting.setLoadsImagesAutomatically(true);
        } else {
            webSetting.setLoadsImagesAutomatically(false);
        }
        // When a network is up, the normal cache rules apply; when offline, cached copies are used
        // first and the network only if a copy is missing.
        if (Apn.isNetworkAvailable(getApplicationContext())) {
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }


        mWebview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            // File choosing is consumed without opening a picker
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            }
        });
        BridgeWebView mWebview = this.mWebview;
        mWebview.setWebViewClient(new BridgeWebViewClient(mWebview) {

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling stops the load on any certificate error instead of going on to the
                // page.
                sslErrorHandler.cancel();

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Updated at each page start so that verifyToken judges the page now loading and
                // not only the URL the activity was opened with.
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Lifts the image block set during setup, so that images are fetched once the page
                // has loaded.
                view.getSettings().setBlockNetworkImage(false);
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
            }
        });

        mWebview.addJavascriptInterface(new AndroidtoJs(),
                "AndroidObj");
        // The "url" key falls back to an empty string when it is missing, and isOwnPage then
        // returns false for it, since such a URI has no host.
        WebView_LodingUrl = getIntent().getExtras().getString("url", "");
        // Seeds pageUrl before the first onPageStarted, so that bridge calls made before then are
        // checked against the requested URL.
        pageUrl = WebView_LodingUrl;
        //Cookie同步方法
        setCookie();

        Map<String, String> extraHeaders = new HashMap<String, String>();
        // The app's version name is sent on every first load, whichever site it is.
        extraHeaders.put("app-inside", AppUpdateUtils.getVersionName(getApplication()));
        // The login token and the user id go only to the mall's own pages, not to the articles
        // and other sites that are opened here too.
        if (isOwnPage(WebView_LodingUrl)) {
            extraHeaders.put("jwt-token", CommonUtils.getToken(this));
            // The token is sent twice, as its own header and as a cookie header of the form
            // jwt-token=<token>.
            extraHeaders.put("cookie", "jwt-token=" + CommonUtils.getToken(this));
            extraHeaders.put("userIdV2", CommonUtils.getUserId());
        }
        mWebview.loadUrl(WebView_LodingUrl, extraHeaders);
    }

    @Override
    public void onClick(View v) {

    }

    /** A page of the mall itself: the host of Constants.viewmhome. */
    private static boolean isOwnPage(String url) {
        // Compares hosts without regard to case, so a page whose host differs from the home host
        // only in capitals still counts as the mall's own. A null URL, or one without a host,
        // gives false.
        return url != null && Uri.parse(Constants.viewmhome).getHost().equalsIgnoreCase(Uri.parse(url).getHost());
    }


    /**
     * H5与原生交互内部类
     */
    public class AndroidtoJs{
        /**
         * H5返回关闭此界面
         */
        @JavascriptInterface
        public void DestroyWebView(){
            //返回关闭
            AppManager.getAppManager().finishActivity(WebViewActivity.this);
        }

        /**
         * 拿到Token; a page that is not the mall's own gets an empty one.
         */
        @JavascriptInterface
        public String verifyToken(){
            // Bridge methods are called off the UI thread, which is why pageUrl is read as a
            // volatile field here. A page on any other host gets "".
            return isOwnPage(pageUrl) ? CommonUtils.getToken(WebViewActivity.this) : "";
        }
    }

    /**
     * Cookie同步
     */
    private void setCookie() {
        // Session cookies are cleared before the token cookie is written, so a token left from an
        // earlier session does not travel with the new load.
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, the cookies are removed without a callback and then flushed
            // to storage.
            cookieManager.removeSessionCookies(null);
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            // Older platforms need CookieSyncManager to push the cookie store out to the web view.
            CookieSyncManager.createInstance(this).sync();
        }
        //再设置自己服务器保存的cookie
        cookieManager.setAcceptCookie(true);
        String cookieStr = "jwt-token=" + CommonUtils.getToken(this);
        if (isOwnPage(WebView_LodingUrl)) {
            // The cookie is tied to the load URL, and only when that URL is on the mall's own
            // host.
            cookieManager.setCookie(WebView_LodingUrl, cookieStr);
        }
    }
}
