/*
 * Lists sales or income records and picks one of three request shapes from the type in the
 * ShopDataEntity passed as the "filter" intent extra. initView reads that entity and sets the
 * title. Unless the entity's isshow flag is set, it also adds the filter bar and seeds its values.
 * lazyLoad puts paging, time-window and filter parameters into the base class's shared parameter
 * map and sends the request with this activity as callback. onSuccess casts the reply to the bean
 * for the same type, replaces or appends the list by page, and updates the prompt view;
 * newLoadData restarts from page 1.
 */
package com.teltavia.dadangjia.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.IncomeSalesAdapter;
import com.teltavia.dadangjia.adapter.NcomeSalesAdapter;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.CustomActivity;
import com.teltavia.dadangjia.bean.IncomeListBean;
import com.teltavia.dadangjia.bean.NocomSalesBean;
import com.teltavia.dadangjia.bean.ShopDataEntity;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.utils.ConverterUtils;
import com.teltavia.dadangjia.utils.TimeUtlis;
import com.teltavia.dadangjia.views.FilterViw;

public class NcomeSalesActivity extends CustomActivity implements FilterViw.FilterLoadData {


    private RecyclerView mRecyclerView;
    /**
     * Adapter for type 1; icAdapter below is shared by types 2 and 3, and both are created on the
     * first successful reply.
     */
    private NcomeSalesAdapter adapter;
    private IncomeSalesAdapter icAdapter;
    /**
     * Read once from the intent in initView and, for type 2, replaced in newLoadData. Its type,
     * typeflag, time and typename steer every request.
     */
    private ShopDataEntity shopDataEntity;

    //筛选
    private FilterViw filter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity__ncome_sales;
    }

    @Override
    protected void initView() {
        setStatusBar(R.color.white);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(NcomeSalesActivity.this, LinearLayoutManager.VERTICAL, false));

        shopDataEntity = (ShopDataEntity) getIntent().getSerializableExtra("filter");
        if (shopDataEntity != null) {
            setTitle(shopDataEntity.getTitle());
        }

        // The filter bar is added and filter assigned only when isIsshow is false.
        if (!shopDataEntity.isIsshow()) {
            showMenuBar(R.layout.view_ncome_filter);
            filter = (FilterViw) findViewById(R.id.filter);
            filter.setTypeData(shopDataEntity.getType());
            // A shop type of 0 leaves the first filter open for the user to pick. Any other value
            // is written straight into value1 and that filter is hidden.
            if (shopDataEntity.getShoptype() == 0) {
                filter.isShowFilter(true);
            } else {
                filter.isShowFilter(false);
                filter.value1 = shopDataEntity.getShoptype();
            }
            filter.setFilterValue(shopDataEntity.getGoodtype());
            // Only the two monthly-settlement titles call setRevenueRank on the filter.
            if ("待结算月结".equals(shopDataEntity.getTitle()) || "待发放月结".equals(shopDataEntity.getTitle())) {
                filter.setRevenueRank();
            }
        }

    }

    /**
     * getParams_2 keeps its entries between calls, so each optional key is removed, not just
     * skipped, when its filter condition is the string "null". Otherwise a cleared filter would
     * still be sent on the next page or reload.
     */
    @Override
    protected void lazyLoad() {
        // Type 1 asks for sale orders, paged with page/pageSize and ordered by filter condition 3
        // of value4.
        if (shopDataEntity.getType() == 1) {
            setParams("statisticsType", shopDataEntity.getTypeflag() + "")
                    .setParams("page", getPage() + "")
                    .setParams("pageSize", getPageNum() + "")
                    .setParams("orderBy", filter.getFilterCondition(3, filter.value4));
            // Typeflags 3 and 4 send the time string unchanged as timeFormat.
            if (shopDataEntity.getTypeflag() == 3 || shopDataEntity.getTypeflag() == 4) {
                setParams("timeFormat", shopDataEntity.getTime());
            }
            if (!filter.getFilterCondition(0, filter.value1).equals("null")) {
                setParams("teamOrPerson", filter.getFilterCondition(0, filter.value1));
            } else {
                getParams_2().remove("teamOrPerson");
            }
            if (!filter.getFilterCondition(1, filter.value2).equals("null")) {
                setParams("commonProductOrActivityProduct", filter.getFilterCondition(1, filter.value2));
            } else {
                getParams_2().remove("commonProductOrActivityProduct");
            }
            Controller.getMyData(Constants.GETSALEORDERLIST, getParams_2(), getCommonMap(), NocomSalesBean.class, this);
        } else if (shopDataEntity.getType() == 2) {
            setParams("differentConditionStatus", shopDataEntity.getTypename())
                    .setParams("pageNumber", getPage() + "")
                    .setParams("pageSize", getPageNum() + "");

            // Typeflag 3 is a single day: the start is that day's midnight stamp and the end adds
            // 24*60*60*1000 = 86,400,000 ms. Typeflags 4 and 5 use a month window, from the
            // month's first instant to the first instant of the next month.
            if (shopDataEntity.getTypeflag() == 3) {
                setParams("periodStartTime", getOneDay(shopDataEntity.getTime()) + "")
                        .setParams("periodEndTime", (getOneDay(shopDataEntity.getTime()) + (24 * 60 * 60 * 1000)) + "");
            }
            if (shopDataEntity.getTypeflag() == 4) {
                setParams("periodStartTime", getStarTime(shopDataEntity.getTime()) + "")
                        .setParams("periodEndTime", getEndTime(shopDataEntity.getTime()) + "");
            }
            if (shopDataEntity.getTypeflag() == 5) {
                setParams("periodStartTime", getStarTime(shopDataEntity.getTime()) + "")
                        .setParams("periodEndTime", getEndTime(shopDataEntity.getTime()) + "");
            }

            // The team/person and member/ordinary filters are only sent for typeflag 3 or 4.
            if (shopDataEntity.getTypeflag() == 3 || shopDataEntity.getTypeflag() == 4) {
                if (!filter.getFilterCondition(0, filter.value1).equals("null")) {
                    setParams("selfOrTeamStatus", filter.getFilterCondition(0, filter.value1));
                } else {
                    getParams_2().remove("selfOrTeamStatus");
                }
                if (!filter.getFilterCondition(1, filter.value2).equals("null")) {
                    setParams("memberOrOrdinaryStatus", filter.getFilterCondition(1, filter.value2));
                } else {
                    getParams_2().remove("memberOrOrdinaryStatus");
                }
            }
            // A value4 of 1 asks the server for revenue ranking; any other value, or no filter bar
            // at all, removes the key.
            if (filter != null && filter.value4 == 1) {
                setParams("revenueRank", "revenueRank");
            } else {
                getParams_2().remove("revenueRank");
            }
            // In type 2 only the monthlyPendingIsSettled typename may carry the cash-or-gold
            // filter.
            if ("monthlyPendingIsSettled".equals(shopDataEntity.getTypename())) {
                if (!filter.getFilterCondition(2, filter.value3).equals("null")) {
                    setParams("cashOrGoldStatus", filter.getFilterCondition(2, filter.value3));
                } else {
                    getParams_2().remove("cashOrGoldStatus");
                }
            } else {
                getParams_2().remove("cashOrGoldStatus");
            }
            Controller.getMyData(Constants.DIFFERENTINCOME, getParams_2(), getCommonMap(), IncomeListBean.class, this);
        } else if (shopDataEntity.getType() == 3) {
            // Type 3 is the monthly income list with settType fixed to "MONTHLY". Here both
            // pending-unsettled and pending-settled typenames accept the cash-or-gold filter.
            setParams("settType", "MONTHLY").
                    setParams("pageNumber", getPage() + "").
                    setParams("pageSize", getPageNum() + "");
            if (filter != null && filter.value4 == 1) {
                setParams("revenueRank", "revenueRank");
            } else {
                getParams_2().remove("revenueRank");
            }

            if ("monthlyPendingUnSettle".equals(shopDataEntity.getTypename()) || "monthlyPendingIsSettled".equals(shopDataEntity.getTypename())) {
                if (!filter.getFilterCondition(2, filter.value3).equals("null")) {
                    setParams("cashOrGoldStatus", filter.getFilterCondition(2, filter.value3));
                } else {
                    getParams_2().remove("cashOrGoldStatus");
                }
            } else {
                getParams_2().remove("cashOrGoldStatus");
            }
            Controller.getMyData(Constants.GETINCOMEORDERLIST, getParams_2(), getCommonMap(), IncomeListBean.class, this);

        }
    }


    /**
     * These hold the list gathered across pages; later pages append to the bean kept from page 1.
     */
    private NocomSalesBean allData;
    private IncomeListBean icData;

    @Override
    public void onSuccess(Object data) {
        // Any cast or null error in handling the reply is caught and only printed.
        try {
            if (shopDataEntity.getType() == 1) {
                if (adapter == null) {
                    adapter = new NcomeSalesAdapter();
                    mRecyclerView.setAdapter(adapter);
                }
                NocomSalesBean ps = (NocomSalesBean) data;
                // A reply whose status is not 200 leaves the list, prompt view and page count as
                // they were.
                if (ps.getStatus() == 200) {
                    //判断当前页是否有数据，如果没有就结束加载
                    setNowPageNum(ps.getData().size());
                    // Page 1 replaces the stored bean; later pages add their items to it and hand
                    // the whole list to the adapter again. For example, pages of 10 and then 4
                    // items show 14 rows.
                    if (getPage() == 1) {
                        allData = ps;
                        adapter.setNewData(allData.getData());
                    } else {
                        allData.getData().addAll(ps.getData());
                        adapter.setNewData(allData.getData());
                    }
                    // setPromtView(2) is used for an empty list and setPromtView(3) otherwise.
                    if (allData.getData().size() <= 0) {
                        setPromtView(2);
                    } else {
                        setPromtView(3);
                    }
                }
            } else if (shopDataEntity.getType() == 2) {
                // Types 2 and 3 both reply with IncomeListBean and share icAdapter and icData, so
                // this branch and the type 3 one handle replies the same way.
                IncomeListBean ps = (IncomeListBean) data;
                if (icAdapter == null) {
                    icAdapter = new IncomeSalesAdapter();
                    mRecyclerView.setAdapter(icAdapter);
                }
                if (ps.getStatus() == 200) {
                    //判断当前页是否有数据，如果没有就结束加载
                    setNowPageNum(ps.getData().size());
                    if (getPage() == 1) {
                        icData = ps;
                        icAdapter.setNewData(icData.getData());
                    } else {
                        icData.getData().addAll(ps.getData());
                        icAdapter.setNewData(icData.getData());
                    }
                    if (icData.getData().size() <= 0) {
                        setPromtView(2);
                    } else {
                        setPromtView(3);
                    }
                }
            } else if (shopDataEntity.getType() == 3) {
                IncomeListBean ps = (IncomeListBean) data;
                if (icAdapter == null) {
                    icAdapter = new IncomeSalesAdapter();
                    mRecyclerView.setAdapter(icAdapter);
                }
                if (ps.getStatus() == 200) {
                    //判断当前页是否有数据，如果没有就结束加载
                    setNowPageNum(ps.getData().size());
                    if (getPage() == 1) {
                        icData = ps;
                        icAdapter.setNewData(icData.getData());
                    } else {
                        icData.getData().addAll(ps.getData());
                        icAdapter.setNewData(icData.getData());
                    }
                    if (icData.getData().size() <= 0) {
                        setPromtView(2);
                    } else {
                        setPromtView(3);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The FilterLoadData callback resets to page 1 so the reply replaces the list. For type 2 the
     * filter first rewrites the entity, then the request is rebuilt.
     */
    @Override
    public void newLoadData() {
        setPage(1);
        if (shopDataEntity.getType() == 2) {
            if (filter != null)
                shopDataEntity = filter.setDataEntity(shopDataEntity);
        }
        lazyLoad();
    }


    /**
     * Expects a "year-month" string. Appending "-01 00:00:00" gives the stamp of the month's first
     * midnight, and a parse failure returns 0.
     */
    public long getStarTime(String specifiedDay) {
        long star = 0;
        try {
            star = TimeUtlis.dateToStamp(specifiedDay + "-01 00:00:00");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return star;
    }

    /**
     * Splits "year-month" on "-" and moves to the next month. A month of 12 rolls over to month
     * "01" of the next year. A month of 5 becomes "6", without zero padding, before "-01 00:00:00"
     * is appended. A parse failure returns 0.
     */
    public long getEndTime(String specifiedDay) {
        long end = 0;
        String[] arrye = specifiedDay.split("-");
        if (ConverterUtils.toInt(arrye[1]) == 12) {
            arrye[0] = (ConverterUtils.toInt(arrye[0]) + 1) + "";
            arrye[1] = String.format("%02d", 1) + "";
        } else {
            arrye[1] = (ConverterUtils.toInt(arrye[1]) + 1) + "";
        }
        try {
            end = TimeUtlis.dateToStamp(arrye[0] + "-" + arrye[1] + "-01 00:00:00");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return end;
    }

    /**
     * Expects a full date string. Appending " 00:00:00" gives that day's midnight stamp, and a
     * parse failure returns 0.
     */
    public long getOneDay(String specifiedDay) {
        long nextDay = 0;
        try {
            nextDay = TimeUtlis.dateToStamp(specifiedDay + " 00:00:00");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nextDay;
    }

}
