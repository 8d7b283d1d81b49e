/*
 * Shows two tabs backed by a ViewPager, each page a fragment, with tab labels taken from the
 * adapter's page titles.
 */
package com.teltavia.dadangjia.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.ui.BaseActivity;
import com.teltavia.dadangjia.ui.fragment.ReferenceMyFragment;
import com.teltavia.dadangjia.ui.fragment.ReferenceOtherFragment;

import java.util.ArrayList;
import java.util.List;

public class MyReferencesActivity extends BaseActivity {
    @BindView(R.id.layout_menu)
    TabLayout layoutMenu;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_references;
    }

    /**
     * fragments1 and stringList are parallel: index i holds a page's fragment and its tab title,
     * so entries must be added in pairs.
     */
    private List<Fragment> fragments1;
    private List<String> stringList;
    private PageAdapter viewPagerAdapter1;

    @Override
    protected void initEventAndData() {
        setTitle(R.string.title_my_references);
        fragments1 = new ArrayList<>();
        stringList = new ArrayList<>();

        ReferenceOtherFragment referenceOtherFragment = new ReferenceOtherFragment();
        fragments1.add(referenceOtherFragment);
        stringList.add("我的推荐人");

        ReferenceMyFragment  referenceMyFragment= new ReferenceMyFragment();
        fragments1.add(referenceMyFragment);
        stringList.add("我的二维码");

        // Both lists are filled before the adapter is attached, since the adapter reads them
        // directly for its count, items and titles.
        viewPagerAdapter1 = new PageAdapter(getSupportFragmentManager());
        vpContent.setAdapter(viewPagerAdapter1);
        // With the limit equal to the page count, both fragments stay alive while the user swipes
        // between tabs.
        vpContent.setOffscreenPageLimit(stringList.size());
        // setupWithViewPager builds one tab per page, labelled by getPageTitle.
        layoutMenu.setupWithViewPager(vpContent);


    }

    class PageAdapter extends FragmentPagerAdapter {

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the fragment instance already held in the list rather than creating a new
            // one per call.
            return fragments1.get(i);
        }

        @Override
        public int getCount() {
            return fragments1.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return stringList.get(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
