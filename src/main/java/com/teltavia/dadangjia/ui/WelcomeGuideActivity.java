/*
 * Shows a two-page swipe guide, one page for each layout in pics, through a ViewPager adapter.
 * Opening the guide stores "UserInstall" = "1", so SplashActivity sends later launches without a
 * token to login. Only the last page's enter image has a listener, and tapping it opens login with
 * a fade and closes the guide.
 */
package com.teltavia.dadangjia.ui;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.new_.ViewPagerViewAdapter;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 起引导页
 */
public class WelcomeGuideActivity extends BaseActivity implements View.OnClickListener {
    private ViewPager welcomeViewPager;
    /**
     * The order of the array sets the page order; the last entry must contain an EnterImage view.
     */
    private static final int[] pics = {R.layout.guid_view1, R.layout.guid_view2};// 引导页布局数组
    private List<View> welcomeViews;// 滑动的图片集合
    private ViewPagerViewAdapter welcomeAdapter;
    private ImageView EnterImage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome_guide;
    }

    @Override
    protected void initEventAndData() {
        // 保存数据，已经进入过引导页面
        SpUtil.putString(WelcomeGuideActivity.this, "UserInstall", "1");
        // 初始化引导图片列表
        welcomeViews = new ArrayList<View>();
        // 初始化引导图片列表
        for (int i = 0; i < pics.length; i++) {
            View view = LayoutInflater.from(this).inflate(pics[i], null);
            // Only the last page gets the enter button; for the two-entry array this is index 1.
            if (i == pics.length - 1) {
                EnterImage = view.findViewById(R.id.EnterImage);
                // onClick checks this tag to tell which view was tapped.
                EnterImage.setTag("enter");
                EnterImage.setOnClickListener(this);
            }
            welcomeViews.add(view);
        }

        welcomeViewPager = findViewById(R.id.vp_guide);
        // 初始化Adapter
        welcomeAdapter = new ViewPagerViewAdapter(welcomeViews);
        welcomeViewPager.setAdapter(welcomeAdapter);


    }

    @Override
    public void onClick(View v) {
        // Only EnterImage is registered with this listener, so the tag read here is the one set
        // above.
        if (v.getTag().equals("enter")) {
            //进入App
            CommonUtils.goToLogin(WelcomeGuideActivity.this);
            overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
            finish();
        }
    }
}
