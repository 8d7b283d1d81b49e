/*
 * Shows store sales or earnings figures on four swipeable pages. The "type" intent extra picks
 * which: 1, the default, means sales, and any other value means earnings. initEventAndData sets
 * the title and builds four ShopDataChildFragment pages, each given its page index and the type.
 * It hands them to NavitationLayout with the matching tab titles, which ties the tab bar to the
 * ViewPager. The hint icon opens one of four explanatory dialogs, chosen by type and by the stored
 * user role, and the back button finishes the activity.
 */
package com.teltavia.dadangjia.activity.salesstatistics;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.activity.salesstatistics.fragment.ShopDataChildFragment;
import com.teltavia.dadangjia.adapter.ViewPagerAdapter;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.bean.UserSession;
import com.teltavia.dadangjia.utils.NavitationLayout;
import com.teltavia.dadangjia.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class StoreDataActivity extends LxBaseActivity implements View.OnClickListener {

    private ViewPager viewPager1;
    private NavitationLayout navitationLayout;
    private ShopDataChildFragment shopdatafragment1;
    private ViewPagerAdapter viewPagerAdapter1;
    private List<Fragment> fragments1;
    private TextView title_Text;
    private ImageView btn__back;
    /**
     * Tab titles used when type is 1; their order matches the fragment index t set in the page
     * loop, so the first title labels the page with t = 0.
     */
    private String[] titles1 = {"累计销售额", "今日销售额", "七日销售额", "月销售额",};
    /**
     * Tab titles for any type other than 1, in the same order as titles1.
     */
    private String[] titles2 = {"累计收益", "今日收益", "七日收益", "月销收益"};
    private ImageView tishi;
    private UserSession userSession;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_storedata;
    }

    /**
     * Only btn__back registers this activity as its listener; the hint icon has its own anonymous
     * listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn__back:
                finish();
                break;
        }

    }

    @Override
    protected void initEventAndData() {
        tishi = (ImageView) findViewById(R.id.tishi);
        tishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type extra defaults to 1, so an intent without it is treated as sales. The
                // session is reread from SpUtil on every tap, so a role stored after the screen
                // opened is used.
                if (getIntent().getIntExtra("type", 1) == 1) {
                    //销售额
                    userSession = (UserSession) SpUtil.getBean(StoreDataActivity.this, "userSession");
                    // For sales, ULTIMATE and MANAGER roles get the shop_saleincomedialog layout
                    // and every other role gets shop_saleincomedialog1.
                    if (userSession.getUserrole().equals("ULTIMATE") || userSession.getUserrole().equals("MANAGER")) {
                        showCustomizeupDialog();
                    } else {
                        showCustomizeupDialog1();
                    }
                } else {
                    //收益
                    userSession = (UserSession) SpUtil.getBean(StoreDataActivity.this, "userSession");
                    // Same role split for earnings: shop_saleincomedialog2 for ULTIMATE or
                    // MANAGER, shop_saleincomedialog3 otherwise, so the four dialogs cover two
                    // types times two role groups.
                    if (userSession.getUserrole().equals("ULTIMATE") || userSession.getUserrole().equals("MANAGER")) {
                        showCustomizeupDialog2();
                    } else {
                        showCustomizeupDialog3();
                    }
                }


            }
        });
        btn__back = (ImageView) findViewById(R.id.btn__back);
        btn__back.setOnClickListener(this);
        title_Text = (TextView) findViewById(R.id.title_Text);
        // The title matches the first tab label of the chosen type.
        if (getIntent().getIntExtra("type", 1) == 1) {
            title_Text.setText("累计销售额");
        } else {
            title_Text.setText("累计收益");
        }

        viewPager1 = (ViewPager) findViewById(R.id.viewpager1);
        navitationLayout = (NavitationLayout) findViewById(R.id.bar1);
        fragments1 = new ArrayList<>();
        // One fragment per tab title. The page index t and the type are written to each fragment's
        // fields before the adapter receives it. The shopdatafragment1 field ends up holding only
        // the last page, t = 3.
        for (int j = 0; j < 4; j++) {
            shopdatafragment1 = new ShopDataChildFragment();
            shopdatafragment1.t = j;
            shopdatafragment1.type = getIntent().getIntExtra("type", 1);
            fragments1.add(shopdatafragment1);
        }
        viewPagerAdapter1 = new ViewPagerAdapter(getSupportFragmentManager(), fragments1);
        viewPager1.setAdapter(viewPagerAdapter1);
        // With a limit of 4, more than the three pages beside the current one, every page stays
        // alive once created instead of being rebuilt when swiping between tabs.
        viewPager1.setOffscreenPageLimit(4);
        if (getIntent().getIntExtra("type", 1) == 1) {
            // The two branches differ only in the title array; every other argument is passed to
            // NavitationLayout unchanged.
            navitationLayout.setViewPager(this, titles1, viewPager1, R.color.white, R.color.white, 13, 14, 0, 0, true);

        } else {
            navitationLayout.setViewPager(this, titles2, viewPager1, R.color.white, R.color.white, 13, 14, 0, 0, true);
        }

        navitationLayout.setBgLine(this, 1, R.color.transparent);
        navitationLayout.setNavLine(this, 3, R.color.white, 0);

    }

    /**
     * Colors only the first occurrence of keyword. Its index is found in text, and the span goes
     * on the same range of s, so s must hold at least as many characters as that range. Example:
     * text "abcde", keyword "cd" gives a span over 2..4. If keyword is absent, s is returned
     * untouched. The same builder is returned, not a copy.
     */
    public static CharSequence matcherSearchText(int color, String text, String keyword, SpannableStringBuilder s) {
        int start = text.indexOf(keyword);
        if (start != -1) {
            s.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }


    /**
     * Builds a dialog themed with ActionSheetDialogStyle from shop_saleincomedialog, whose close
     * icon dismisses it. The four showCustomizeupDialog methods differ only in the layout they
     * inflate.
     */
    private void showCustomizeupDialog() {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View contentView = LayoutInflater.from(StoreDataActivity.this).inflate(R.layout.shop_saleincomedialog, null);
        dialog.setContentView(contentView);
        ImageView colse = (ImageView) contentView.findViewById(R.id.colse);
        colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //设置弹出位置
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        //设置对话框大小
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The dialog is as wide as the display. The y value of 20 shifts the window 20 pixels from
        // its centered position.
        lp.width = getWindowManager().getDefaultDisplay().getWidth();

        lp.y = 20;
        dialog.getWindow().setAttributes(lp);
        dialogWindow.setAttributes(lp);

        dialog.show();
    }


    /**
     * Variant for sales shown to roles other than ULTIMATE and MANAGER.
     */
    private void showCustomizeupDialog1() {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View contentView = LayoutInflater.from(StoreDataActivity.this).inflate(R.layout.shop_saleincomedialog1, null);
        dialog.setContentView(contentView);
        ImageView colse = (ImageView) contentView.findViewById(R.id.colse);
        colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //设置弹出位置
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        //设置对话框大小
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = getWindowManager().getDefaultDisplay().getWidth();

        lp.y = 20;
        dialog.getWindow().setAttributes(lp);
        dialogWindow.setAttributes(lp);

        dialog.show();
    }

    /**
     * Variant for earnings shown to ULTIMATE and MANAGER roles.
     */
    private void showCustomizeupDialog2() {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View contentView = LayoutInflater.from(StoreDataActivity.this).inflate(R.layout.shop_saleincomedialog2, null);
        dialog.setContentView(contentView);
        ImageView colse = (ImageView) contentView.findViewById(R.id.colse);
        colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //设置弹出位置
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        //设置对话框大小
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = getWindowManager().getDefaultDisplay().getWidth();

        lp.y = 20;
        dialog.getWindow().setAttributes(lp);
        dialogWindow.setAttributes(lp);

        dialog.show();
    }


    /**
     * Variant for earnings shown to all other roles.
     */
    private void showCustomizeupDialog3() {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View contentView = LayoutInflater.from(StoreDataActivity.this).inflate(R.layout.shop_saleincomedialog3, null);
        dialog.setContentView(contentView);
        ImageView colse = (ImageView) contentView.findViewById(R.id.colse);
        colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //设置弹出位置
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        //设置对话框大小
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = getWindowManager().getDefaultDisplay().getWidth();

        lp.y = 20;
        dialog.getWindow().setAttributes(lp);
        dialogWindow.setAttributes(lp);

        dialog.show();
    }
}
