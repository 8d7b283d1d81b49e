/*
 * Builds the same goods pager as ZhiBoGoodsFragment without resizing the panel or showing a guide:
 * a ZhiBoSettingFragment page always, plus a ZhiBoSettingAddFragment page when type is not 1, with
 * tab colours kept in step with the selected page. Type and list must be set before initFgBaseView
 * runs, since both are read once there.
 */
package com.teltavia.dadangjia.ui.fragment.live;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.ViewPagerAdapter;
import com.teltavia.dadangjia.bean.new_.live.Goods;
import com.teltavia.dadangjia.ui.BaseFragment;
import com.teltavia.dadangjia.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ZhiBoGoodsFragment1 extends BaseFragment {
    private LinearLayout manager_L;
    /**
     * Static, shared by all instances of this class and separate from the same-named fields in
     * ZhiBoGoodsFragment; the latest initialisation overwrites them.
     */
    public static TextView title, count;

    public int type = 0;

    /**
     * Only its size is used here, for the title and count text.
     */
    public ArrayList<Goods> list = new ArrayList<>();

    @Override
    protected void initFgBaseView(View main_view) {

        final ViewPager myviewpager = (ViewPager) main_view.findViewById(R.id.myviewpager);
        final TextView textone = (TextView) main_view.findViewById(R.id.textone);
        final TextView texttwo = (TextView) main_view.findViewById(R.id.texttwo);
        count = (TextView) main_view.findViewById(R.id.count);
        manager_L = (LinearLayout) main_view.findViewById(R.id.manager_L);
        title = (TextView) main_view.findViewById(R.id.title);

        final RelativeLayout lineone = (RelativeLayout) main_view.findViewById(R.id.lineone);
        final RelativeLayout linetwo = (RelativeLayout) main_view.findViewById(R.id.linetwo);

        RelativeLayout goodmanager = (RelativeLayout) main_view.findViewById(R.id.goodmanager);
        // Setting colours in the click handler covers a tap on the tab already showing, where
        // onPageSelected is not called.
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
                // Asks for page 1, which exists only when type is not 1.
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

        // Each child page gets this fragment's type as typeflag.
        one = new ZhiBoSettingFragment();
        one.typeflag = type;
        fragments.add(one);

        // For an empty list the title reads 全部商品0件 and count shows 0.
        title.setText("全部商品" + list.size() + "件");
        count.setText(list.size() + "");
        // There are no null checks here, so zhiboshowgoodsinfo1 must contain manager_L and title
        // or initialisation throws.
        manager_L.setVisibility(View.GONE);

        if (type != 1) {//0 1只是查看商品 2 老板管理和移除  3 客户的加购
            manager_L.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
            two = new ZhiBoSettingAddFragment();
            two.typeflag = type;
            fragments.add(two);

        }

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
        // Both pages stay in memory because the limit covers every page the adapter can hold.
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

                // Only index 0 maps to the first tab; every other index highlights the second.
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
    }

    /**
     * Public handles to the pages; two is left null when type is 1.
     */
    public ZhiBoSettingAddFragment two;
    public ZhiBoSettingFragment one;

    @Override
    public int getFgLayoutId() {
        // This layout must provide every id looked up in initFgBaseView, including the tabs,
        // pager, title, count and manager row.
        return R.layout.zhiboshowgoodsinfo1;
    }
}
