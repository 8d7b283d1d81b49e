/*
 * Builds the live-room goods panel: a pager with a ZhiBoSettingFragment page and, for every type
 * except 1, a second ZhiBoSettingAddFragment page, with two tab headers whose colours follow the
 * selected page. Type and list must be assigned before initFgBaseView runs, since it reads both
 * once to choose the pages and fill the title and count. 700 ms later it calls showPop1, which for
 * type 2 shows a two-step guide dialog at most once, tracked by a stored preference flag.
 */
package com.teltavia.dadangjia.ui.fragment.live;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.ViewPagerAdapter;
import com.teltavia.dadangjia.bean.new_.live.Goods;
import com.teltavia.dadangjia.ui.BaseFragment;
import com.teltavia.dadangjia.ui.activity.live.S2Act;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.SpUtil;
import com.teltavia.dadangjia.utils.TDevice;

import java.util.ArrayList;
import java.util.List;

public class ZhiBoGoodsFragment extends BaseFragment {
    private LinearLayout manager_L;
    /**
     * Static, so every instance shares these two views; each initialisation overwrites them with
     * its own layout's views, and the delayed guide is posted through count.
     */
    public static TextView title, count;

    public int type = 0;

    public ArrayList<Goods> list = new ArrayList<>();

    @Override
    protected void initFgBaseView(View main_view) {
        final LinearLayout lay_main = (LinearLayout) main_view.findViewById(R.id.lay_main);
        ViewGroup.LayoutParams layoutParams = lay_main.getLayoutParams();
        // Panel height is 60% of screen height, truncated to int: a 1280 px screen gives 768 px.
        layoutParams.height = (int) ((double) TDevice.getScreenHeight() * 0.6);
        lay_main.setLayoutParams(layoutParams);


        final ViewPager myviewpager = (ViewPager) main_view.findViewById(R.id.myviewpager);
        final TextView textone = (TextView) main_view.findViewById(R.id.textone);
        final TextView texttwo = (TextView) main_view.findViewById(R.id.texttwo);
        count = (TextView) main_view.findViewById(R.id.count);
        manager_L = (LinearLayout) main_view.findViewById(R.id.manager_L);
        title = (TextView) main_view.findViewById(R.id.title);

        final RelativeLayout lineone = (RelativeLayout) main_view.findViewById(R.id.lineone);
        final RelativeLayout linetwo = (RelativeLayout) main_view.findViewById(R.id.linetwo);

        RelativeLayout goodmanager = (RelativeLayout) main_view.findViewById(R.id.goodmanager);
        // Clicks set the tab colours directly as well as switching page, because onPageSelected
        // only fires when the page actually changes.
        goodmanager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myviewpager.setCurrentItem(0);
                int colorFont = CommonUtils.getResColorValue(R.color.color_333);

                int colorbg = CommonUtils.getResColorValue(R.color.white);
                int colorFontred = CommonUtils.getResColorValue(R.color.color_red);

                textone.setTextColor(colorFontred);
                lineone.setBackgroundColor(colorFontred);

                texttwo.setTextColor(colorFont);
                linetwo.setBackgroundColor(colorbg);
            }
        });


        RelativeLayout goodadd = (RelativeLayout) main_view.findViewById(R.id.goodadd);
        goodadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for page 1 and highlights the second tab; that page exists only when type
                // is not 1.
                myviewpager.setCurrentItem(1);
                int colorFont = CommonUtils.getResColorValue(R.color.color_333);

                int colorbg = CommonUtils.getResColorValue(R.color.white);
                int colorFontred = CommonUtils.getResColorValue(R.color.color_red);

                textone.setTextColor(colorFont);
                lineone.setBackgroundColor(colorbg);
                texttwo.setTextColor(colorFontred);
                linetwo.setBackgroundColor(colorFontred);
            }
        });


        List<Fragment> fragments = new ArrayList<>();

        // The first page is always present and gets this fragment's type as typeflag.
        one = new ZhiBoSettingFragment();
        one.typeflag = type;
        fragments.add(one);

        // With 3 goods the title reads 全部商品3件 and count shows 3; the title is hidden below
        // whenever the second page is added.
        title.setText("全部商品" + list.size() + "件");
        count.setText(list.size() + "");
        // The manager row starts hidden and is shown only with a second page; the null checks let
        // a layout lacking these views still initialise.
        if (manager_L != null)
            manager_L.setVisibility(View.GONE);

        // Only type 1 keeps a single page; 0, 2 and 3 all get the add page.
        if (type != 1) {//0 1只是查看商品 2 老板管理和移除  3 客户的加购
            if (manager_L != null)
                manager_L.setVisibility(View.VISIBLE);
            if (title != null)
                title.setVisibility(View.GONE);
            two = new ZhiBoSettingAddFragment();
            two.typeflag = type;
            fragments.add(two);

        }

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
        // A limit of 2 covers every page the adapter can hold, so neither child is destroyed while
        // swiping.
        myviewpager.setOffscreenPageLimit(2);//缓存
        myviewpager.setAdapter(viewPagerAdapter);
        myviewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                int colorFont = CommonUtils.getResColorValue(R.color.color_333);

                int colorbg = CommonUtils.getResColorValue(R.color.white);
                int colorFontred = CommonUtils.getResColorValue(R.color.color_red);

                // Index 0 highlights the first tab; any other index, which with at most two pages
                // means 1, highlights the second.
                if (i == 0) {

                    textone.setTextColor(colorFontred);
                    lineone.setBackgroundColor(colorFontred);

                    texttwo.setTextColor(colorFont);
                    linetwo.setBackgroundColor(colorbg);
                } else {
                    textone.setTextColor(colorFont);
                    lineone.setBackgroundColor(colorbg);

                    texttwo.setTextColor(colorFontred);
                    linetwo.setBackgroundColor(colorFontred);
                }
            }
        });

        // Posted on the count view so showPop1 runs on the main thread 700 ms after the panel is
        // set up.
        count.postDelayed(new Runnable() {
            @Override
            public void run() {
                showPop1();
            }
        }, 700);
    }

    /**
     * Public handles to the pages; two stays null when type is 1.
     */
    public ZhiBoSettingAddFragment two;
    public ZhiBoSettingFragment one;

    /**
     * Shows the guide only when type is 2 and the preference flag is still true, which is its
     * value when never set. The flag is cleared before the selection check, so an empty
     * getselectList() also uses up the guide without showing it. The host must be an S2Act or the
     * cast throws; a null activity passes the cast and is caught by the null check.
     */
    private void showPop1() {
        //0 1只是查看商品 2 老板管理和移除  3 客户的加购
        //老板首次进入时显示一次引导
        if (type == 2 && SpUtil.getBoolean(getContext(), "key_zhiboroom_goods_guide", true)) {
            SpUtil.putBoolean(getContext(), "key_zhiboroom_goods_guide", false);

            S2Act activity = (S2Act) getActivity();
            if (activity != null && activity.getselectList().size() > 0) {
                LayoutInflater inflater1 = LayoutInflater.from(getActivity());
                View view = inflater1.inflate(R.layout.lay_zhibo_guide_dialog, null, false);

                // The guide is laid out like the panel: lay_main at 60% of screen height, full
                // screen width, anchored at the bottom, and closable by tapping outside.
                final Dialog myDialog = new Dialog(getActivity(), R.style.promtDialog);
                myDialog.setContentView(view);
                myDialog.setCanceledOnTouchOutside(true);

                final FrameLayout lay_main = (FrameLayout) view.findViewById(R.id.lay_main);
                ViewGroup.LayoutParams layoutParams = lay_main.getLayoutParams();
                layoutParams.height = (int) ((double) TDevice.getScreenHeight() * 0.6);
                lay_main.setLayoutParams(layoutParams);

                Window dialogWindow = myDialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.gravity = Gravity.BOTTOM;

                dialogWindow.setLayout(TDevice.getScreenWidth(), dialogWindow.getAttributes().height);
                dialogWindow.setAttributes(lp);
                myDialog.show();

                final ImageView imv_1 = (ImageView) view.findViewById(R.id.imv_1);
                final ImageView imv_2 = (ImageView) view.findViewById(R.id.imv_2);

                // The first tap swaps imv_1 for imv_2; a tap on imv_2 then closes the dialog.
                imv_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        imv_1.setVisibility(View.GONE);
                        imv_2.setVisibility(View.VISIBLE);
                    }
                });
                imv_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        myDialog.dismiss();
                    }
                });


            }
        }
    }


    @Override
    public int getFgLayoutId() {
        // Every id looked up in initFgBaseView and the guide's host views must exist in this
        // layout.
        return R.layout.zhiboshowgoodsinfo;
    }
}
