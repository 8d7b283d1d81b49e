/*
 * A four-button filter bar that loads its option groups from a JSON asset and lets the user pick
 * one option per group from a drop-down popup. setTypeData must run first, since every click,
 * label and condition lookup reads filterViewBeans. A click records the group in openPosition and
 * shows that group's options. Picking an option stores its index in value1–value4, updates the
 * label and selection flags, calls back a host Context that implements FilterLoadData, and closes
 * the popup. setDataEntity then turns the chosen parameter strings into shop and goods type codes
 * and a list name on a ShopDataEntity.
 */
package com.teltavia.dadangjia.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.PopNcomeAdapter;
import com.teltavia.dadangjia.bean.FilterViewBean;
import com.teltavia.dadangjia.bean.ShopDataEntity;
import com.teltavia.dadangjia.bean.UserSession;
import com.teltavia.dadangjia.utils.GetJsonDataUtil;
import com.teltavia.dadangjia.utils.SpUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * description: 筛选
 */
public class FilterViw extends LinearLayout implements View.OnClickListener {
    private LinearLayout filter_box;
    private LinearLayout ll1, ll2, ll3, ll4;
    private TextView tv1, tv2, tv3, tv4;

    /**
     * Selected option index per group, in group order 0–3; 0 matches the first option whose name
     * setTypeData puts on each label.
     */
    public int value1 = 0;
    public int value2 = 0;
    public int value3 = 0;
    public int value4 = 0;

    /**
     * These values equal the group indices used for filterViewBeans, openPosition and the value
     * fields.
     */
    public final int TEAM_OR_PERSON = 0;        // 团队或个人 筛选
    public final int COMMON_OR_ACTIVITY = 1;    // 普通或活动 筛选
    public final int MONEY_TYPE = 2;            // 金额类型 筛选
    public final int ORDER_BY = 3;              // 排序筛选

    private List<FilterViewBean> filterViewBeans;
    private PopupWindow mPopupWindow;
    private RecyclerView popRecyclerViw;
    private PopNcomeAdapter popNcomeAdapter;
    /**
     * Group whose options the popup is showing; onClick sets it before showPop, and the adapter
     * listener reads it to decide which value field and label to update.
     */
    private int openPosition = 0;
    /**
     * Only set when the Context itself implements FilterLoadData; otherwise it stays null and
     * selections trigger no reload callback.
     */
    private FilterLoadData filterLoadData;
    private Context mContext;
    private UserSession userSession;

    /**
     * All three constructors keep the Context, pick up the callback from it and inflate the
     * layout, so any inflation path yields the same wired view.
     */
    public FilterViw(Context context) {
        super(context);
        this.mContext = context;

        if (mContext instanceof FilterLoadData) {
            filterLoadData = (FilterLoadData) mContext;
        }

        initLayoutView();
    }

    public FilterViw(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        if (mContext instanceof FilterLoadData) {
            filterLoadData = (FilterLoadData) mContext;
        }

        initLayoutView();
    }

    public FilterViw(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        if (mContext instanceof FilterLoadData) {
            filterLoadData = (FilterLoadData) mContext;
        }

        initLayoutView();
    }

    public void initLayoutView() {
        // Passing this as root attaches the inflated title row directly to this LinearLayout.
        View view = View.inflate(getContext(), R.layout.view_filter_title, this);
        filter_box = view.findViewById(R.id.filter_box);
        ll1 = view.findViewById(R.id.ll1);
        ll2 = view.findViewById(R.id.ll2);
        ll3 = view.findViewById(R.id.ll3);
        ll4 = view.findViewById(R.id.ll4);
        tv1 = view.findViewById(R.id.tv1);
        tv2 = view.findViewById(R.id.tv2);
        tv3 = view.findViewById(R.id.tv3);
        tv4 = view.findViewById(R.id.tv4);
        ll1.setOnClickListener(this);
        ll2.setOnClickListener(this);
        ll3.setOnClickListener(this);
        ll4.setOnClickListener(this);


        // One adapter serves all four groups; showPop swaps its data for the group being opened.
        popNcomeAdapter = new PopNcomeAdapter();
        popNcomeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the list of the group currently open. Example: after tapping
                // ll2, openPosition is 1, so tapping the third row sets value2 to 2 and tv2 shows
                // that option's name.
                if (openPosition == 0) {
                    value1 = position;
                    tv1.setText(filterViewBeans.get(openPosition).getListValue().get(value1).getFilterName());
                }

                if (openPosition == 1) {
                    value2 = position;
                    tv2.setText(filterViewBeans.get(openPosition).getListValue().get(value2).getFilterName());
                }

                if (openPosition == 2) {
                    value3 = position;
                    tv3.setText(filterViewBeans.get(openPosition).getListValue().get(value3).getFilterName());
                }

                if (openPosition == 3) {
                    value4 = position;
                    tv4.setText(filterViewBeans.get(openPosition).getListValue().get(value4).getFilterName());
                }

                // 通知父控件刷新数据
                if (filterLoadData != null) {
                    // The value field is already updated here, so a host that calls setDataEntity
                    // from newLoadData sees the new selection.
                    filterLoadData.newLoadData();
                }

                // Marks the tapped row as the only selected option of this group.
                changeFilter(openPosition, position);
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    // Restores every title to its unhighlighted look once the popup closes.
                    changeTitle(-1);
                }
            }
        });
    }

    public void setTypeData(int type) {
        // The user role read here decides whether group 0 keeps its third option.
        userSession = (UserSession) SpUtil.getBean(mContext, "userSession");

        // Types 2 and 3 load the sales filter asset; every other type loads the income asset. Both
        // branches parse into the same bean list shape.
        if (type == 2 || type == 3) {
            GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
            String jsonData = getJsonDataUtil.getJson(getContext(), "filtersalesdata.json");
            Type userType = new TypeToken<List<FilterViewBean>>() {
            }.getType();
            filterViewBeans = new Gson().fromJson(jsonData, userType);

            if (!userSession.getUserrole().equals("MANAGER") && !userSession.getUserrole().equals("ULTIMATE")) {
                // remove(int) drops by index, so for roles other than MANAGER and ULTIMATE the
                // third option of group 0 disappears. Later options shift down one place, and
                // value1 then indexes the shortened list.
                filterViewBeans.get(0).getListValue().remove(2);
            }
            if (filterViewBeans != null) {
                // Each label starts at the first option name of its group.
                tv1.setText(filterViewBeans.get(0).getListValue().get(0).getFilterName());
                tv2.setText(filterViewBeans.get(1).getListValue().get(0).getFilterName());
                tv3.setText(filterViewBeans.get(2).getListValue().get(0).getFilterName());
                tv4.setText(filterViewBeans.get(3).getListValue().get(0).getFilterName());
            }
        } else {
            GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
            String jsonData = getJsonDataUtil.getJson(getContext(), "filterincomedata.json");
            Type userType = new TypeToken<List<FilterViewBean>>() {
            }.getType();
            filterViewBeans = new Gson().fromJson(jsonData, userType);

            if (!userSession.getUserrole().equals("MANAGER") && !userSession.getUserrole().equals("ULTIMATE")) {
                // Same index-based removal as the sales branch, for the same roles.
                filterViewBeans.get(0).getListValue().remove(2);
            }
            if (filterViewBeans != null) {
                tv1.setText(filterViewBeans.get(0).getListValue().get(0).getFilterName());
                tv2.setText(filterViewBeans.get(1).getListValue().get(0).getFilterName());
                tv3.setText(filterViewBeans.get(2).getListValue().get(0).getFilterName());
                tv4.setText(filterViewBeans.get(3).getListValue().get(0).getFilterName());
            }
        }

    }

    /**
     * Overwrites the name and parameter of the second option in group 3. tv4 is not refreshed
     * here, so the new name appears in the popup list and on the label only after that option is
     * chosen.
     */
    public void setFourFilterName(String filterName, String parameter) {
        filterViewBeans.get(3).getListValue().get(1).setFilterName(filterName);
        filterViewBeans.get(3).getListValue().get(1).setParameter(parameter);
    }

    /**
     * Shows only the amount button among the first three; ll4 keeps whatever visibility it already
     * had.
     */
    public void setRevenueRank() {
        ll1.setVisibility(GONE);
        ll2.setVisibility(GONE);
        ll3.setVisibility(VISIBLE);
    }

    /**
     * Returns the parameter string stored for option value in group position. An out-of-range
     * index throws from List.get.
     */
    public String getFilterCondition(int position, int value) {
        return filterViewBeans.get(position).getListValue().get(value).getParameter();
    }

    /**
     * Typeflags 1 and 2 need shoptype 1 or 2 and goodtype 0–2 to produce a name. Example: typeflag
     * 2, shoptype 2 and goodtype 1 give "todayTeamOrdinaryIncomeList". Typeflags 3, 4, 0 and 5 map
     * to one name each regardless of the other two fields. Any other combination, such as typeflag
     * 1 with shoptype 0, returns null.
     */
    public String getIncomeParms(ShopDataEntity mShopDataEntity) {
        String typename = null;
        if (mShopDataEntity.getTypeflag() == 1 && mShopDataEntity.getShoptype() == 1 && mShopDataEntity.getGoodtype() == 0) {
            // 累计我的收入
            typename = "totalSelfIncomeList";

        } else if (mShopDataEntity.getTypeflag() == 1 && mShopDataEntity.getShoptype() == 1 && mShopDataEntity.getGoodtype() == 1) {
            // 累计我的普通产品收入
            typename = "totalSelfOrdinaryIncomeList";

        } else if (mShopDataEntity.getTypeflag() == 1 && mShopDataEntity.getShoptype() == 1 && mShopDataEntity.getGoodtype() == 2) {
            // 累计我的活动产品收入
            typename = "totalSelfActiveIncomeList";

        } else if (mShopDataEntity.getTypeflag() == 1 && mShopDataEntity.getShoptype() == 2 && mShopDataEntity.getGoodtype() == 0) {
            // 累计团队收入
            typename = "totalTeamIncomeList";

        } else if (mShopDataEntity.getTypeflag() == 1 && mShopDataEntity.getShoptype() == 2 && mShopDataEntity.getGoodtype() == 1) {
            // 累计团队普通产品收入
            typename = "totalTeamOrdinaryIncomeList";

        } else if (mShopDataEntity.getTypeflag() == 1 && mShopDataEntity.getShoptype() == 2 && mShopDataEntity.getGoodtype() == 2) {
            // 累计团队活动产品收入
            typename = "totalTeamActiveIncomeList";

        } else if (mShopDataEntity.getTypeflag() == 2 && mShopDataEntity.getShoptype() == 1 && mShopDataEntity.getGoodtype() == 0) {
            // 今日我的收入
            typename = "todaySelfIncomeList";

        } else if (mShopDataEntity.getTypeflag() == 2 && mShopDataEntity.getShoptype() == 1 && mShopDataEntity.getGoodtype() == 1) {
            // 今日我的普通产品收入
            typename = "todaySelfOrdinaryIncomeList";

        } else if (mShopDataEntity.getTypeflag() == 2 && mShopDataEntity.getShoptype() == 1 && mShopDataEntity.getGoodtype() == 2) {
            // 今日我的活动产品收入
            typename = "todaySelfActiveIncomeList";

        } else if (mShopDataEntity.getTypeflag() == 2 && mShopDataEntity.getShoptype() == 2 && mShopDataEntity.getGoodtype() == 0) {
            // 今日团队收入
            typename = "todayTeamIncomeList";

        } else if (mShopDataEntity.getTypeflag() == 2 && mShopDataEntity.getShoptype() == 2 && mShopDataEntity.getGoodtype() == 1) {
            // 今日团队普通产品收入
            typename = "todayTeamOrdinaryIncomeList";

        } else if (mShopDataEntity.getTypeflag() == 2 && mShopDataEntity.getShoptype() == 2 && mShopDataEntity.getGoodtype() == 2) {
            // 今日团队活动产品收入
            typename = "todayTeamActiveIncomeList";

        } else if (mShopDataEntity.getTypeflag() == 3) {
            // 近七天的收入总和
            typename = "sevenDaysIncomeList";

        } else if (mShopDataEntity.getTypeflag() == 4) {
            // 本月累计收入
            typename = "monthIncomeList";

        } else if (mShopDataEntity.getTypeflag() == 0) {
            // 本月待结算的收入
            typename = "monthlyPendingUnSettle";

        } else if (mShopDataEntity.getTypeflag() == 5) {
            // 本月已结算的收入
            typename = "monthlyPendingIsSettled";

        }

        return typename;
    }

    /**
     * Mutates and returns the same entity. Parameters "person" or "self" map to shoptype 1, "team"
     * to 2, and the literal string "null" to 0. Goods work the same way: "commonProduct" or
     * "ordinary" give 1, "activityProduct" or "member" give 2, and "null" gives 0. Any other
     * parameter leaves the existing code unchanged.
     */
    public ShopDataEntity setDataEntity(ShopDataEntity mShopDataEntity) {
        // 设置店铺类型
        if (getFilterCondition(0, value1).equals("person") || getFilterCondition(0, value1).equals("self")) {
            mShopDataEntity.setShoptype(1);
        }
        if (getFilterCondition(0, value1).equals("team")) {
            mShopDataEntity.setShoptype(2);
        }
        if (getFilterCondition(0, value1).equals("null")) {
            mShopDataEntity.setShoptype(0);
        }

        // 设置商品类型
        if (getFilterCondition(1, value2).equals("commonProduct") || getFilterCondition(1, value2).equals("ordinary")) {
            mShopDataEntity.setGoodtype(1);
        }
        if (getFilterCondition(1, value2).equals("activityProduct") || getFilterCondition(1, value2).equals("member")) {
            mShopDataEntity.setGoodtype(2);
        }
        if (getFilterCondition(1, value2).equals("null")) {
            mShopDataEntity.setGoodtype(0);

        }

        // The list name is recomputed from the codes just set. Example: "team" and "ordinary" on
        // an entity with typeflag 1 yield shoptype 2, goodtype 1 and
        // "totalTeamOrdinaryIncomeList".
        mShopDataEntity.setTypename(getIncomeParms(mShopDataEntity));

        return mShopDataEntity;
    }

    /**
     * Selects an option in group 1 from code. It updates the label and selection flags but does
     * not call filterLoadData or touch the popup.
     */
    public void setFilterValue(int value) {
        value2 = value;
        tv2.setText(filterViewBeans.get(1).getListValue().get(value2).getFilterName());
        changeFilter(1, value);
    }

    /**
     * Leaves exactly one option with isSelect true; a position outside the list clears every flag
     * in the group.
     */
    private void changeFilter(int group, int position) {
        for (int i = 0; i < filterViewBeans.get(group).getListValue().size(); i++) {
            if (i == position) {
                filterViewBeans.get(group).getListValue().get(i).setIsSelect(true);
            } else {
                filterViewBeans.get(group).getListValue().get(i).setIsSelect(false);
            }
        }
    }

    /**
     * 是否显示筛选 参数
     */
    public void isShowFilter(boolean isShow) {
        // Shows or hides the team/person button.
        if (isShow) {
            ll1.setVisibility(VISIBLE);
        } else {
            ll1.setVisibility(GONE);
        }
    }

    /**
     * 是否显示金额按钮
     */
    public void isMoneyFilter(boolean isShow) {
        // Shows or hides the amount button.
        if (isShow) {
            ll3.setVisibility(VISIBLE);
        } else {
            ll3.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // openPosition is assigned before showPop because the adapter listener reads it when a
            // row is tapped.
            switch (v.getId()) {
                case R.id.ll1:
                    openPosition = 0;
                    showPop(filterViewBeans.get(0).getListValue());
                    break;

                case R.id.ll2:
                    openPosition = 1;
                    showPop(filterViewBeans.get(1).getListValue());
                    break;

                case R.id.ll3:
                    openPosition = 2;
                    showPop(filterViewBeans.get(2).getListValue());
                    break;

                case R.id.ll4:
                    openPosition = 3;
                    showPop(filterViewBeans.get(3).getListValue());
                    break;

                default:
                    break;
            }
            // showPop has just shown the popup, so the opened title is highlighted; the else
            // branch resets all titles.
            if (mPopupWindow.isShowing()) {
                changeTitle(openPosition);
            } else {
                changeTitle(-1);
            }
        } catch (Exception e) {
            // Any exception in the steps above is printed and swallowed, for example a click
            // before setTypeData has loaded the groups.
            e.printStackTrace();
        }
    }


    // 高亮当前打开的筛选标题，-1 表示全部恢复默认
    private void changeTitle(int index) {
        // Every title is reset first, so at most one title, the one matching index, ends up red;
        // -1 or any other value leaves all four in the default look.
        tv1.setTextColor(0xff333333);
        tv2.setTextColor(0xff333333);
        tv3.setTextColor(0xff333333);
        tv4.setTextColor(0xff333333);
        setDrawbleText(tv1, R.mipmap.solid_triangle_black);
        setDrawbleText(tv2, R.mipmap.solid_triangle_black);
        setDrawbleText(tv3, R.mipmap.solid_triangle_black);
        setDrawbleText(tv4, R.mipmap.solid_triangle_black);

        if (index == 0) {
            tv1.setTextColor(0xffff0000);
            setDrawbleText(tv1, R.mipmap.solid_triangle_red);
        } else if (index == 1) {
            tv2.setTextColor(0xffff0000);
            setDrawbleText(tv2, R.mipmap.solid_triangle_red);
        } else if (index == 2) {
            tv3.setTextColor(0xffff0000);
            setDrawbleText(tv3, R.mipmap.solid_triangle_red);
        } else if (index == 3) {
            tv4.setTextColor(0xffff0000);
            setDrawbleText(tv4, R.mipmap.solid_triangle_red);
        }
    }

    private void setDrawbleText(TextView textView, int i) {
        // setCompoundDrawables uses the drawable's own bounds, so they are set here to its minimum
        // size. The arrow sits in the right slot of the label.
        Drawable drawable = getResources().getDrawable(i);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 回调函数
     */
    public interface FilterLoadData {
        /**
         * Called after each option picked in the popup, once the matching value field and label
         * have been updated.
         */
        void newLoadData();
    }

    /**
     * 显示筛选选项的PopuWindow
     */
    private void showPop(List<FilterViewBean.ListValueBean> listValue) {
        // The popup is built once and reused; later calls only show it again under filter_box.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(this);
            mPopupWindow.setContentView(LayoutInflater.from(getContext()).inflate(R.layout.popuwindow_ncome_sales, null)); //设置PopuWindow布局
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT); //设置PopuWindow宽度
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); //设置PopuWindow高度
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //设置PopuWindow透明背景
            mPopupWindow.setAnimationStyle(R.style.pop_add);
            mPopupWindow.setFocusable(false); //不获取焦点
            mPopupWindow.setTouchable(true); //设置可触摸

            // It is shown right after creation; the content view is already set, so the mask and
            // list lookups below still find their views.
            mPopupWindow.showAsDropDown(filter_box);
            // 在隐藏挡板上加载 点击事件，当点击自身时，取消PopuWindow
            mPopupWindow.getContentView().findViewById(R.id.maskLayer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 关闭PopuWindow
                    mPopupWindow.dismiss();
                    changeTitle(-1);
                }
            });


            // The shared adapter is attached only once, when the popup is first built.
            popRecyclerViw = mPopupWindow.getContentView().findViewById(R.id.popRecyclerViw);
            popRecyclerViw.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            popRecyclerViw.setAdapter(popNcomeAdapter);
        } else {
            // 在指定对象下显示 PopuWindow
            mPopupWindow.showAsDropDown(filter_box);
        }

        // Hands the adapter the group's own option objects, so isSelect flags set by changeFilter
        // are on these same items.
        popNcomeAdapter.setNewData(listValue);
    }

}
