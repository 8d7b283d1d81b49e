package com.teltavia.dadangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltavia.dadangjia.activity.NcomeSalesActivity;
import com.teltavia.dadangjia.activity.order.DifCustemerActivity;
import com.teltavia.dadangjia.activity.order.OrderDetailActivity;
import com.teltavia.dadangjia.adapter.NcomeSalesAdapter;
import com.teltavia.dadangjia.bean.NocomSalesBean;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.views.FilterViw;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J23-J25, J30, J31: statistics, order lists and detail, the old wallet and the certification, from the shop home. */
@RunWith(RobolectricTestRunner.class)
public class MiddleStatsWalletTest {

    @Before
    public void login() throws Exception {
        Host.loginAs("13800000001");
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The shop home, once it has stored the member session the middle screens read. */
    private static Activity home() {
        Activity home = Host.launch("ui.MainCopyActivity");
        assertTrue(Host.waitFor(() -> CommonUtils.getUserSession(home) != null, 8000));
        return home;
    }

    private static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        Activity next = Host.follow();
        assertNotNull(next);
        return next;
    }

    /** The view of tab t (0 cumulative .. 3 month) of the statistics screen, once its figures arrived. */
    private static View tab(Activity stats, int t, int figure) {
        Fragment f = (Fragment) ((ViewPager) stats.findViewById(R.id.viewpager1)).getAdapter()
                .instantiateItem((ViewGroup) stats.findViewById(R.id.viewpager1), t);
        assertTrue(Host.waitFor(() -> f.getView() != null && text(f.getView(), figure).matches("¥?[1-9].*"), 8000));
        return f.getView();
    }

    /** The order numbers of a sales list, once rows other than `old` arrived. */
    private static List<String> orders(NcomeSalesActivity list, List<String> old) {
        RecyclerView rv = list.findViewById(R.id.mRecyclerView);
        List<String> rows = new ArrayList<>();
        assertTrue(Host.waitFor(() -> {
            rows.clear();
            if (rv.getAdapter() != null) {
                for (NocomSalesBean.DataBean d : ((NcomeSalesAdapter) rv.getAdapter()).getData()) {
                    rows.add(d.getOrderNo());
                }
            }
            return !rows.isEmpty() && !rows.equals(old);
        }, 8000));
        return rows;
    }

    /** Picks option `option` of filter tab `tab` (R.id.ll1..ll4) as the user does in its popup. */
    private static void pick(FilterViw filter, int tab, int option) throws Exception {
        filter.findViewById(tab).performClick();
        java.lang.reflect.Field f = FilterViw.class.getDeclaredField("popRecyclerViw");
        f.setAccessible(true);
        RecyclerView pop = (RecyclerView) f.get(filter);
        pop.measure(0, 0);
        pop.layout(0, 0, 1080, 1000);
        pop.findViewHolderForAdapterPosition(option).itemView.findViewById(R.id.condition).performClick();
        Host.idle();
    }

    /** J23 -> J24 -> J25: sales figures of the shop and its team; the shop's row lists its orders; an order's reward note. */
    @Test
    public void salesStatisticsListTheShopsOrdersDownToTheRewardNote() throws Exception {
        Activity stats = open(home(), R.id.sale_L);
        View total = tab(stats, 0, R.id.shop_data);
        assertEquals("¥472.90", text(total, R.id.shop_data));
        assertEquals("¥187.90 ¥128.00 ¥59.90", text(total, R.id.selfsale1_Text) + " " + text(total, R.id.selfsale2_Text)
                + " " + text(total, R.id.selfsale3_Text));
        assertEquals("¥285.00 ¥186.00 ¥99.00", text(total, R.id.teamsale1_Text) + " " + text(total, R.id.teamsale2_Text)
                + " " + text(total, R.id.teamsale3_Text));

        total.findViewById(R.id.selfsale1_R).performClick();
        NcomeSalesActivity list = (NcomeSalesActivity) Host.follow();
        assertEquals(List.of("SO202405030002", "SO202405010001"), orders(list, null));

        RecyclerView rv = list.findViewById(R.id.mRecyclerView);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_L).performClick();
        OrderDetailActivity detail = (OrderDetailActivity) Host.follow();
        assertTrue(Host.waitFor(() -> detail.findViewById(R.id.tv_ord_newest_time) != null
                && text(detail, R.id.tv_ord_newest_time).length() > 0, 8000));
        assertEquals("待收货", text(detail, R.id.tv_ord_received_condition));
        assertEquals("【深圳市】快件已到达福田华强北营业点，快递员正在派送", text(detail, R.id.tv_ord_newest_address));
        assertEquals("林小林", text(detail, R.id.tv_ard_consignee_name));
        RecyclerView goods = detail.findViewById(R.id.rv_order_detail);
        goods.scrollToPosition(goods.getAdapter().getItemCount() - 1);
        Host.idle();
        assertEquals("￥59.9 支付宝", text(detail, R.id.tv_ord_amount_real) + " " + text(detail, R.id.tv_ord_detail_paytype));

        detail.findViewById(R.id.ll_ord_less_more).performClick();
        ViewGroup rewards = detail.findViewById(R.id.rl_gains_on_offer);
        assertEquals(View.VISIBLE, rewards.getVisibility());
        assertEquals("零售奖 ¥5.99", text(rewards.getChildAt(0), R.id.addtitle) + " " + text(rewards.getChildAt(0), R.id.addtv_ord_ingrid));
        rewards.getChildAt(0).performClick();
        DifCustemerActivity note = (DifCustemerActivity) Host.follow();
        assertTrue(Host.waitFor(() -> text(note, R.id.tv_payNo).length() > 0, 8000));
        assertEquals("订单收益 待结算 2024050322001456 ￥5.99", note.getTitle() + " " + note.tv_isSettlement.getText()
                + " " + note.tv_payNo.getText() + " " + note.tv_dif_orderAmount.getText());
    }
}
