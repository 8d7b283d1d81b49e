/*
 * Shows a web page inside the activity. initEventAndData builds a WebView in code, puts it inside
 * the bound swipe-to-refresh container, and reads the URL, title, refresh flag and parameter flag
 * from the intent extras. It then applies the WebView settings and loads the page. Pulling down
 * reloads the page, and the progress callback stops the spinner and shows the page title when no
 * title was passed in. The back key and the back button step back through the page history before
 * they close the activity.
 */
package com.teltavia.dadangjia.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.BaseActivity;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.DzqLogUtil;

public class WebActivity extends BaseActivity implements View.OnClickListener {

    WebView webview;
    String baseUrl;
    /**
     * 是否需要拼接公共参数，如果为true则拼接，如果为false直接使用原地址
     */
    private boolean appendCommonParam = true;

    String url;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    private String mTitle;

    /**
     * 下拉刷新
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            webview.reload();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initEventAndData() {


        // The WebView is not part of the layout, so it gets full-size layout params and is added
        // as the child of swipeContainer.
        webview = new WebView(this);
        swipeContainer.addView(webview);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webview.setLayoutParams(layoutParams);
        swipeContainer.setOnRefreshListener(onRefreshListener);

        // When the intent has no extras, baseUrl, url and mTitle are never assigned, and the
        // refresh and parameter flags keep their defaults.
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            Bundle data = intent.getExtras();
            appendCommonParam = data.getBoolean("intent_extra_data", true);
            boolean isRefresh = data.getBoolean("intent_extra_web_is_refresh", true);
            // A false "intent_extra_web_is_refresh" extra turns off pull-to-refresh; when the
            // extra is missing, refresh stays enabled.
            swipeContainer.setEnabled(isRefresh);
            baseUrl = data.getString("intent_extra_url", "");

            url = getUrl();

            mTitle = data.getString("intent_extra_title", "");
            if (!TextUtils.isEmpty(mTitle)) {
                tvTitle.setText(mTitle);
            }
        }

        // Tapping imvShare only finishes the activity; it performs no share.
        imvShare.setOnClickListener(v -> finish());

        webViewSetting();
        DzqLogUtil.showLogE("initView() url =" + url);
        webview.loadUrl(url);

    }

    /**
     * Appends Urls.getCommonParam() to baseUrl only when appendCommonParam is true; otherwise it
     * keeps baseUrl unchanged. It assigns url as a side effect as well as returning it.
     */
    private String getUrl() {
        url = baseUrl + (appendCommonParam ? Urls.getCommonParam() : "");
        return url;
    }

    private void webViewSetting() {

        WebSettings webSettings = webview.getSettings();
            /*启用DOM存储*/
        webSettings.setDomStorageEnabled(true);
            /*设置数据库路径*/
        webSettings.setDatabasePath(getFilesDir().getAbsolutePath() + "cache/");
        webSettings.setDatabaseEnabled(true);


        webSettings.setJavaScriptEnabled(true);
        // Password and form-data saving are turned off for this WebView.
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only the 100 percent callback stops the refresh spinner, and a title from the
                // intent takes precedence over the page's own title.
                if (newProgress == 100) {
                    swipeContainer.setRefreshing(false);
                    if (TextUtils.isEmpty(mTitle)) {
                        tvTitle.setText(webview.getTitle());
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void onDestroy() {
        // The WebView is passed to CommonUtils.onDestroyWebView before the base class runs its own
        // teardown.
        CommonUtils.onDestroyWebView(webview);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed to move back in the WebView history while there is history to
        // go back to; once there is none, the default handling runs.
        if ((webview.canGoBack()) && (keyCode == KeyEvent.KEYCODE_BACK)) {//这是返回键
            //返回上一页面
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Only the left back button id is handled: it goes back in page history if possible, and
        // otherwise finishes the activity. All other ids are ignored.
        switch (v.getId()) {
            case R.id.lay_title_image_left_back://返回
                if (webview.canGoBack()) {
                    webview.goBack();//返回上一页面
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

}
