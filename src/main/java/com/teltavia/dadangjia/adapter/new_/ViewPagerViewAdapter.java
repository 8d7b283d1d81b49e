/*
 * Pages through a fixed list of views made by the caller. Each page is the View at its position:
 * it is added to the container when instantiated and removed when destroyed. That View is also the
 * key object, so isViewFromObject is an identity check.
 */
package com.teltavia.dadangjia.adapter.new_;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerViewAdapter extends PagerAdapter {
    private List<View> datas;

    public ViewPagerViewAdapter(List<View> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = datas.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes datas.get(position) rather than object. They are the same view, because
        // instantiateItem returns that view.
        container.removeView(datas.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
