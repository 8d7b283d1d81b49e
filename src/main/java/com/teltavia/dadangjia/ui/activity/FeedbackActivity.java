/*
 * Lets the user type feedback and, once the text is non-empty, shows a confirmation toast and
 * closes the screen after a short delay.
 */
package com.teltavia.dadangjia.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.ui.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.et_feed)
    EditText etFeed;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initEventAndData() {
        setTitle(R.string.title_feedback);
        tvSubmit.setOnClickListener(v -> {
            // isEmpty only catches zero-length text, so input made only of spaces passes this
            // check.
            if (TextUtils.isEmpty(etFeed.getText().toString())) {
                showToast("反馈内容不能为空");
                return;
            }
            // The confirmation toast and finish() run 200 ms later on the submit view's handler,
            // not at once inside the click.
            tvSubmit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showToast("您的反馈已提交");
                    finish();
                }
            }, 200);

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
