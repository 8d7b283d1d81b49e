/*
 * Shows the outcome of real-name certification, where the type extra (1 or missing means success)
 * picks the success or the failure panel. Success also sets Constants.FUZHONGshiming to 0, which
 * the wallet screens read to label later visits as modification. The buttons either close only
 * this screen or go to MainActivity, closing the certification form through
 * WCertificationActivity.FinishView.
 */
package com.teltavia.dadangjia.activity.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.ui.MainActivity;

public class ResultCertificationActivity extends LxBaseActivity implements View.OnClickListener {
    private ImageView btn__back;
    private Intent intent;
    private TextView goback,tv_tool_title,gohome,back;
    private LinearLayout but_L,cuss_L,default_L;
    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.btn__back://返回
            // When the flag is 0, as after a success here, back also closes the certification
            // form; otherwise only this screen closes.
            if (Constants.FUZHONGshiming==0)//修改实名认证
            {
                WCertificationActivity.FinishView();
                finish();
            }else {
                finish();
            }
                break;
            case R.id.gohome://回到首页
                // Opens MainActivity, then closes both the certification form and this screen.
                intent=new Intent(ResultCertificationActivity.this, MainActivity.class);
                startActivity(intent);
                WCertificationActivity.FinishView();
                finish();
                break;
            case R.id.goback://返回
                // Unlike the home buttons, this leaves WCertificationActivity open.
                finish();
                break;
            case R.id.back://回到首页
                intent=new Intent(ResultCertificationActivity.this, MainActivity.class);
                startActivity(intent);
                WCertificationActivity.FinishView();
                finish();
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resultcertification;
    }

    @Override
    protected void initEventAndData() {
        btn__back = findViewById(R.id.btn__back);
        btn__back.setOnClickListener(this);

        gohome = findViewById(R.id.gohome);
        gohome.setOnClickListener(this);
        goback = findViewById(R.id.goback);
        goback.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        //标题
        tv_tool_title = findViewById(R.id.tv_tool_title);
        tv_tool_title.setText("实名认证");
        but_L = findViewById(R.id.but_L);
        default_L = findViewById(R.id.default_L);//结果失败
        cuss_L = findViewById(R.id.cuss_L);//结果成功

        // getInt defaults to 1, so a missing type counts as success.
        if(getIntent().getExtras().getInt("type",1)==1)
        {
            cuss_L.setVisibility(View.VISIBLE);//结果成功
            back.setVisibility(View.VISIBLE);
            // Set only on success, so a failed attempt leaves the flag and the 申请 wording
            // unchanged.
            Constants.FUZHONGshiming=0;//之后为修改实名认证
        }else {
            default_L.setVisibility(View.VISIBLE);//结果失败
            but_L.setVisibility(View.VISIBLE);
        }
    }
}
