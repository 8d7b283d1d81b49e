/*
 * Shows the user agreement screen: it sets the title and gives the base activity its layout, and
 * its click handler does nothing.
 */
package com.teltavia.dadangjia.activity;

import android.view.View;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.base.LxBaseActivity;

public class AgreementActivity extends LxBaseActivity implements View.OnClickListener {



    @Override
    protected void initEventAndData() {
        setTitle("用户协议");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void onClick(View v) {

    }
}
