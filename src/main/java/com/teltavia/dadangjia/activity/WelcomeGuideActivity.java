/*
 * Shows a swipeable onboarding guide. Setup records in shared preferences that the guide was
 * reached, inflates the two page layouts into views, hands them to a ViewPager adapter and listens
 * for page changes. Each page change highlights one of four indicator dots. Tapping the image on
 * the last page opens the register protocol screen with a fade and closes this guide.
 */
package com.teltavia.dadangjia.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltavia.dadangjia.activity.login.RegisterProtocolActivity;
import com.teltavia.dadangjia.adapter.new_.ViewPagerViewAdapter;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎页面
 */
@SuppressLint("Registered")
public class WelcomeGuideActivity extends LxBaseActivity implements View.OnClickListener {

    //新手导航控件
    private ViewPager Weclome_ViewPager;
    //新手导航适配器
    private ViewPagerViewAdapter Weclome_adapter;
    //新手导航集合
    private List<View> Welcome_Views;
    //新手导航页面布局
    private final static int[] pics = new int[]{R.layout.guid_view1,R.layout.guid_view2};
    //导航点容器
    private TextView Weclome_Pointone,Weclome_Pointtwo,Weclome_Pointthree,Weclome_Pointfour;
    private int currentIndex;
    /**
     * Taken from the last inflated page only; its string tag lets onClick tell it apart from views
     * tagged with a page index.
     */
    private ImageView EnterImage;
    private Button startBtn;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome_guide;
    }

    @Override
    protected void initEventAndData() {
        // Written every time setup runs, before any view lookup, so the flag is set even if the
        // user leaves without tapping enter.
        SpUtil.putString(this,"UserInstall","1");//记录用户已进入过引导页
        Weclome_Pointone=(TextView)findViewById(R.id.pointone);
        Weclome_Pointtwo=(TextView)findViewById(R.id.pointtwo);
        Weclome_Pointthree=(TextView)findViewById(R.id.pointthree);
        Weclome_Pointfour=(TextView)findViewById(R.id.pointfour);
        Welcome_Views = new ArrayList<View>();
        //引导页面资源
        for(int i=0; i<pics.length; i++) {
            // No parent is passed, so the view is not attached here and its root layout parameters
            // are not applied; the pager adapter receives it detached.
            View view = LayoutInflater.from(this).inflate(pics[i],null);
            //最后一页绑定进入按钮
            if(i==pics.length-1){
                EnterImage=(ImageView)view.findViewById(R.id.EnterImage);
                // Must match the literal checked in onClick, or the tap falls through to the
                // page-index branch.
                EnterImage.setTag("enter");
                EnterImage.setOnClickListener(this);
            }
            Welcome_Views.add(view);
        }
        //初始化View
        Weclome_ViewPager = (ViewPager)findViewById(R.id.vp_guide);
        //初始化adapter
        Weclome_adapter = new ViewPagerViewAdapter(Welcome_Views);
        // The adapter is set after the loop, so every page view is already in the list it
        // receives.
        Weclome_ViewPager.setAdapter(Weclome_adapter);
        //绑定回调
        Weclome_ViewPager.setOnPageChangeListener(new PageChangeListener());
    }
    /**
     * Ignores positions outside 0 to pics.length - 1; with two layouts only 0 and 1 move the
     * pager, and 2 or -1 do nothing.
     */
    private  void  setCurView(int position){
        if(position<0||position>=pics.length){
            return;
        }
        Weclome_ViewPager.setCurrentItem(position);
    }


    //监听获取当前页面
    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @SuppressLint("NewApi")
        @Override
        public void onPageSelected(int position) {
            // Each branch gives exactly one dot the selected drawable and the other three the
            // unselected one; a position above 3 leaves the dots as they were.
            if(position==0)
            {
                Weclome_Pointone.setBackground(getResources().getDrawable(R.drawable.yindaopoint_bg));
                Weclome_Pointtwo.setBackground(getResources().getDrawable(R.drawable.unyindaopoint_bg));
                Weclome_Pointthree.setBackground(getResources().getDrawable(R.drawable.unyindaopoint_bg));
                Weclome_Pointfour.setBackground(getResources().getDrawable(R.drawable.unyindaopoint_bg));
            }
            else  if(position==1)
            {
                Weclome_Pointone.setBackground(getResources().getDrawable(R.drawable.unyindaopoint_bg));
                Weclome_Pointtwo.setBackground(getResources().getDrawable(R.drawable.yindaopoint_bg));
                Weclome_Pointthree.setBackground(getResources().getDrawable(R.drawable.unyindaopoint_bg));
                Weclome_Pointfour.setBackground(getResources().getDrawable(R.drawable.unyindaopoint_bg));
            }
            else if(position==2)
            {
                Weclome_Pointone.setBackground(getResources().getDrawable(R.drawable.unyindaopoint_bg));
                Weclome_Pointtwo.setBackground(getResources().getDrawable(R.drawable.unyindaopoint_bg));
                Weclome_Pointthree.setBackground(getResources().getDrawable(R.drawable.yindaopoint_bg));
                Weclome_Pointfour.setBackground(getResources().getDrawable(R.drawable.unyindaopoint_bg));
            }else  if(position==3)
            {
                Weclome_Pointone.setBackground(getResources().getDrawable(R.drawable.unyindaopoint_bg));
                Weclome_Pointtwo.setBackground(getResources().getDrawable(R.drawable.unyindaopoint_bg));
                Weclome_Pointthree.setBackground(getResources().getDrawable(R.drawable.unyindaopoint_bg));
                Weclome_Pointfour.setBackground(getResources().getDrawable(R.drawable.yindaopoint_bg));
            }

        }

    }

    @Override
    public void onClick(View view) {
        // The enter image carries the string tag and takes this branch.
        if(view.getTag().equals("enter")){
            enterMainActivity();
            return;
        }
        // Any other view must carry an Integer tag, which is unboxed and passed as a page index.
        setCurView((int)view.getTag());
    }
    //跳转到注册协议页面
    private void enterMainActivity() {
        startActivity(new Intent(this, RegisterProtocolActivity.class));
        // Called right after startActivity so the fade replaces the default transition for this
        // switch.
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        // Finishing removes the guide from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }


}
