/*
 * Shows the detail of one notice. On start it posts the notice id from the launching intent to the
 * notice-detail endpoint, with the stored token as a header. The OkHttp callback runs off the UI
 * thread, so it only parses the JSON into the shared noticebean field and posts a code to
 * myhandler, which does all view work. Code 1 means there is no usable response, code 2 means
 * status 200 with content to render in the WebView, and code 3 carries the server's message. The
 * back button finishes the activity.
 */
package com.teltavia.dadangjia.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.bean.NoticeBean;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.WebContentFormatUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NoticeActivity extends LxBaseActivity implements View.OnClickListener {

    private WebView notice_webview;
    private ImageView btn__back;

    /**
     * The callback thread writes this field before it sends message 2, and the handler reads it
     * afterwards, so the handler renders the bean that triggered it.
     */
    private NoticeBean noticebean;

    @Override
    protected void initEventAndData() {
        btn__back = (ImageView) findViewById(R.id.btn__back);
        btn__back.setOnClickListener(this);
        notice_webview = (WebView) findViewById(R.id.notice_webview);

        // The request starts only after notice_webview is bound, because the handler's success
        // branch uses it.
        GetNoticeInfor();
    }

    private void GetNoticeInfor() {
        String url = Constants.NOTICEHOMEDETAIL;
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        // When the "id" key is absent, the empty string is sent as the id.
        String id = getIntent().getExtras().getString("id", "");
        builder.add("id", id);
        FormBody body = builder.build();
        builder.add("", "");
        Request request = new Request.Builder().addHeader("token", CommonUtils.getToken(this)).url(url).post(body).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure and an unparseable body share code 1, so the user sees the
                // same generic server-error toast.
                myhandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responsedata = response.body().string();
                Gson gson = new Gson();
                try {
                    // A malformed body throws JsonParseException, which is turned into null, and
                    // an empty body also makes Gson return null, so both cases lead to code 1.
                    noticebean = gson.fromJson(responsedata, NoticeBean.class);
                } catch (JsonParseException e) {
                    noticebean = null;
                }
                if (noticebean == null) {
                    myhandler.sendEmptyMessage(1);
                } else if (noticebean.getStatus() == 200) {
                    myhandler.sendEmptyMessage(2);
                } else {
                    Message message = new Message();
                    message.what = 3;
                    message.obj = noticebean.getMsg();
                    myhandler.sendMessage(message);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noticedetail;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn__back) {
            finish();
        }
    }

    /**
     * This is built in a field initializer while the activity is constructed, so it binds to the
     * main thread's Looper and the callback runs on the UI thread.
     */
    Handler myhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Toast.makeText(NoticeActivity.this, "服务器出错", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    notice_webview.getSettings().setLoadWithOverviewMode(true);
                    notice_webview.getSettings().setJavaScriptEnabled(true);
                    notice_webview.setVerticalScrollBarEnabled(false);
                    notice_webview.setHorizontalScrollBarEnabled(false);

                    notice_webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    // The content passes through WebContentFormatUtil.getFinalContent first, and
                    // with a null base URL, relative links in it have no page to resolve against.
                    notice_webview.loadDataWithBaseURL(null, WebContentFormatUtil.getFinalContent(noticebean.getData().getContent()), "text/html", "utf-8", null);
                    break;
                case 3:
                    // A null msg skips the toast, so no "null" text is shown.
                    if (msg.obj != null) {
                        Toast.makeText(NoticeActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well, and for a plain
            // Handler that does nothing.
            return false;
        }
    });
}
