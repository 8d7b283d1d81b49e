/*
 * Builds a monthly statement header: it inflates its own layout into itself, binds a tab bar to an
 * outside ViewPager, and shows three price strings supplied by the caller. Each constructor ends
 * in initLayoutView, so the child views exist before any setter can run.
 */
package com.teltavia.dadangjia.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltavia.dadangjia.R;

public class MonthlyBarView extends LinearLayout {

    private TabLayout menuBar;
    private TextView allPrice, cashPrice, goldPrice;

    public MonthlyBarView(Context context) {
        super(context);
        initLayoutView();
    }

    public MonthlyBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayoutView();
    }

    public MonthlyBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayoutView();
    }

    /**
     * Inflating with this as root attaches the layout's children directly to this LinearLayout, so
     * the lookups below search those children.
     */
    private void initLayoutView() {
        View view = View.inflate(getContext(), R.layout.view_menubar_monthly_statement, this);
        menuBar = view.findViewById(R.id.menuBar);
        allPrice = view.findViewById(R.id.allPrice);
        cashPrice = view.findViewById(R.id.cashPrice);
        goldPrice = view.findViewById(R.id.goldPrice);
    }

    /**
     * 需要在setAdapte之后使用
     */
    public void setViewPage(ViewPager viewPage) {
        menuBar.setupWithViewPager(viewPage);
    }

    /**
     * Strings are shown exactly as given, with no formatting, and all three are replaced together.
     */
    public void setIncomePrice(String allPriceStr, String cashPriceStr, String goldPriceStr) {
        allPrice.setText(allPriceStr);
        cashPrice.setText(cashPriceStr);
        goldPrice.setText(goldPriceStr);
    }

}
