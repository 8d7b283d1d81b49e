/*
 * Robolectric tests that log in, open the shop home, follow clicks into the statistics, order
 * list, order detail, wallet and certification screens, and compare the text they show with fixed
 * figures from the stub data. Before each test, Host.loginAs logs in a phone number. home() waits
 * for the stored session, and open() clicks a view and follows whatever activity it started, so
 * every path chains from there. rows() rebuilds a list's labels until they differ from an earlier
 * snapshot, which is how a filter's effect is detected. Server records are checked through
 * stubserver.Store, and the certified flag through the static Constants.FUZHONGshiming.
 */
package com.teltavia.dadangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.teltavia.dadangjia.activity.NcomeSalesActivity;
import com.teltavia.dadangjia.activity.order.DifCustemerActivity;
import com.teltavia.dadangjia.activity.order.OrderDetailActivity;
import com.teltavia.dadangjia.activity.wallet.MonthlyStatementActivity;
import com.teltavia.dadangjia.activity.wallet.WithdrawMoneywithActivity;
import com.teltavia.dadangjia.adapter.MonthlyStatementPagerAdapter;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.bean.IncomeListBean;
import com.teltavia.dadangjia.bean.NocomSalesBean;
import com.teltavia.dadangjia.ui.activity.wallet.ShopWalletDataListActivity;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.views.FilterViw;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Statistics, order lists and detail, the old wallet and the certification, from the shop home. */
@RunWith(RobolectricTestRunner.class)
public class MiddleStatsWalletTest {

    @Before
    public void login() throws Exception {
        // Each test starts as this account; certifiedShopModifiesItsCertification logs in again as
        // another one.
        Host.loginAs("13800000001");
    }

    private static String text(View v, int id) {
        // The cast fails with ClassCastException if the id is not a TextView, and the call throws
        // NullPointerException if the view has no such id.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        // Searches the whole window's decor view, so ids anywhere in the activity's layout are
        // found.
        return text(a.getWindow().getDecorView(), id);
    }

    /** The shop home, once it has stored the member session the middle screens read. */
    private static Activity home() {
        Activity home = Host.launch("ui.MainCopyActivity");
        // The assertion fails if Host.waitFor reports that the member session was never stored;
        // the screens opened later read that session.
        assertTrue(Host.waitFor(() -> CommonUtils.getUserSession(home) != null, 8000));
        shadowOf(Host.app()).clearNextStartedActivities(); // its permission request
        return home;
    }

    private static Activity open(Activity from, int id) {
        // The click must start an activity: Host.follow() returns it, and the null check makes the
        // test fail here rather than at a later lookup.
        from.findViewById(id).performClick();
        Activity next = Host.follow();
        assertNotNull(next);
        return next;
    }

    /** The view of tab t (0 cumulative .. 3 month) of the statistics screen, once its figures arrived. */
    private static View tab(Activity stats, int t, int figure) {
        // Asks the pager's own adapter for the page object at position t and casts it to Fragment,
        // so its view can be read without swiping.
        Fragment f = (Fragment) ((ViewPager) stats.findViewById(R.id.viewpager1)).getAdapter()
                .instantiateItem((ViewGroup) stats.findViewById(R.id.viewpager1), t);
        // The figure counts as arrived only if it matches an optional ¥ followed by a digit from 1
        // to 9. For example, "¥472.90" passes, while an empty text or "¥0.00" keeps the wait
        // going.
        assertTrue(Host.waitFor(() -> f.getView() != null && text(f.getView(), figure).matches("¥?[1-9].*"), 8000));
        return f.getView();
    }

    /** A list screen's rows, each as `row` shows it, once rows other than `old` arrived. */
    @SuppressWarnings("unchecked")
    private static <T> List<String> rows(NcomeSalesActivity list, List<String> old, Function<T, String> row) {
        // The cast to BaseQuickAdapter assumes the list screen uses that adapter; getData() then
        // supplies the bound beans.
        RecyclerView rv = list.findViewById(R.id.mRecyclerView);
        List<String> rows = new ArrayList<>();
        assertTrue(Host.waitFor(() -> {
            // Each poll rebuilds the list from scratch, so repeated polls do not append
            // duplicates.
            rows.clear();
            if (rv.getAdapter() != null) {
                for (Object d : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
                    // The unchecked cast to T only surfaces inside row.apply, as a
                    // ClassCastException, if the mapper's bean type does not match the adapter's
                    // data.
                    rows.add(row.apply((T) d));
                }
            }
            // A null old never equals a list, so the first load is accepted as soon as any row
            // exists; afterwards the wait ends only when the content changes.
            return !rows.isEmpty() && !rows.equals(old);
        }, 8000));
        return rows;
    }

    private static List<String> orders(NcomeSalesActivity list, List<String> old) {
        // Labels each sales row by its order number alone.
        return rows(list, old, (NocomSalesBean.DataBean d) -> d.getOrderNo());
    }

    private static List<String> amounts(NcomeSalesActivity list, List<String> old) {
        // Labels each income row as order number, space, obtained amount, for example
        // "SO202405110006 9.9", so two rows of the same order stay distinct.
        return rows(list, old, (IncomeListBean.DataBean d) -> d.getOrderNo() + " " + d.getObtainAmount());
    }

    /** Picks option `option` of filter tab `tab` (R.id.ll1..ll4) as the user does in its popup. */
    private static void pick(FilterViw filter, int tab, int option) throws Exception {
        // Clicking the tab opens its popup, whose option list is then read from the private
        // popRecyclerViw field by reflection.
        filter.findViewById(tab).performClick();
        java.lang.reflect.Field f = FilterViw.class.getDeclaredField("popRecyclerViw");
        f.setAccessible(true);
        RecyclerView pop = (RecyclerView) f.get(filter);
        // RecyclerView creates view holders only after measure and layout, so this fixed size
        // makes findViewHolderForAdapterPosition return a holder for the option.
        pop.measure(0, 0);
        pop.layout(0, 0, 1080, 1000);
        pop.findViewHolderForAdapterPosition(option).itemView.findViewById(R.id.condition).performClick();
        // Lets the work posted by the click run before the caller waits for new rows.
        Host.idle();
    }

    /** Sales figures of the shop and its team; the shop's row lists its orders; an order's reward note. */
    @Test
    public void salesStatisticsListTheShopsOrdersDownToTheRewardNote() throws Exception {
        // The expected figures add up: 187.90 own plus 285.00 team gives 472.90, 128.00 plus 59.90
        // gives 187.90, and 186.00 plus 99.00 gives 285.00.
        Activity stats = open(home(), R.id.sale_L);
        View total = tab(stats, 0, R.id.shop_data);
        assertEquals("¥472.90", text(total, R.id.shop_data));
        assertEquals("¥187.90 ¥128.00 ¥59.90", text(total, R.id.selfsale1_Text) + " " + text(total, R.id.selfsale2_Text)
                + " " + text(total, R.id.selfsale3_Text));
        assertEquals("¥285.00 ¥186.00 ¥99.00", text(total, R.id.teamsale1_Text) + " " + text(total, R.id.teamsale2_Text)
                + " " + text(total, R.id.teamsale3_Text));

        total.findViewById(R.id.selfsale1_R).performClick();
        NcomeSalesActivity list = (NcomeSalesActivity) Host.follow();
        // The unfiltered list shows the two orders with the later order number first.
        List<String> all = orders(list, null);
        assertEquals(List.of("SO202405030002", "SO202405010001"), all);
        pick((FilterViw) list.findViewById(R.id.filter), R.id.ll2, 2);
        // Passing `all` as the old snapshot makes the wait last until the filtered rows replace
        // the two original ones.
        assertEquals(List.of("SO202405030002"), orders(list, all));

        RecyclerView rv = list.findViewById(R.id.mRecyclerView);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_L).performClick();
        OrderDetailActivity detail = (OrderDetailActivity) Host.follow();
        assertTrue(Host.waitFor(() -> detail.findViewById(R.id.tv_ord_newest_time) != null
                && text(detail, R.id.tv_ord_newest_time).length() > 0, 8000));
        assertEquals("待收货", text(detail, R.id.tv_ord_received_condition));
        assertEquals("【深圳市】快件已到达福田华强北营业点，快递员正在派送", text(detail, R.id.tv_ord_newest_address));
        assertEquals("林小林", text(detail, R.id.tv_ard_consignee_name));
        RecyclerView goods = detail.findViewById(R.id.rv_order_detail);
        // Scrolling to the last goods position makes the list bind the rows that hold the paid
        // amount and pay type before they are read.
        goods.scrollToPosition(goods.getAdapter().getItemCount() - 1);
        Host.idle();
        assertEquals("￥59.9 支付宝", text(detail, R.id.tv_ord_amount_real) + " " + text(detail, R.id.tv_ord_detail_paytype));

        // Expanding the section is what makes the reward rows visible; the expected 5.99 is a
        // tenth of the 59.9 paid.
        detail.findViewById(R.id.ll_ord_less_more).performClick();
        ViewGroup rewards = detail.findViewById(R.id.rl_gains_on_offer);
        assertEquals(View.VISIBLE, rewards.getVisibility());
        assertEquals("零售奖 ¥5.99", text(rewards.getChildAt(0), R.id.addtitle) + " " + text(rewards.getChildAt(0), R.id.addtv_ord_ingrid));
        rewards.getChildAt(0).performClick();
        // Clicking the reward row opens the reward note screen, whose fields are read directly
        // once the pay number is filled.
        DifCustemerActivity note = (DifCustemerActivity) Host.follow();
        assertTrue(Host.waitFor(() -> text(note, R.id.tv_payNo).length() > 0, 8000));
        assertEquals("订单收益 待结算 2024050322001456 ￥5.99", note.getTitle() + " " + note.tv_isSettlement.getText()
                + " " + note.tv_payNo.getText() + " " + note.tv_dif_orderAmount.getText());
        // an error page, or a reply without data, leaves the note as it is
        note.backUserInfoResult("<html><body>502 Bad Gateway</body></html>");
        note.backUserInfoResult("{\"status\":200}");
        // Runs any work queued by the two replies, so the unchanged pay number shows that neither
        // reply overwrote it.
        Host.idle();
        assertEquals("2024050322001456", note.tv_payNo.getText().toString());
    }

    /** Income: the team's income rows narrowed by goods kind and ranked by amount. */
    @Test
    public void incomeStatisticsAndTheListsFilters() throws Exception {
        Activity stats = open(home(), R.id.get_L);
        // Here too the figures add up: 1214.19 plus 71.15 and 1254.98 plus 30.36 both give
        // 1285.34.
        View total = tab(stats, 0, R.id.shopincome_data);
        assertEquals("1285.34 1214.19 71.15", text(total, R.id.shopincome_data) + " " + text(total, R.id.shopincomemoney_data)
                + " " + text(total, R.id.shopincomegoled_data));
        assertEquals("1254.98 30.36", text(total, R.id.selfincome1_Text) + " " + text(total, R.id.teamincome1_Text));

        total.findViewById(R.id.teamincome1_R).performClick();
        NcomeSalesActivity list = (NcomeSalesActivity) Host.follow();
        FilterViw filter = list.findViewById(R.id.filter);
        List<String> rows = amounts(list, null);
        // Order SO202405090005 appears twice, with 18.6 and with 1.86, as separate income rows.
        assertEquals(List.of("SO202405110006 9.9", "SO202405090005 18.6", "SO202405090005 1.86"), rows);
        pick(filter, R.id.ll2, 2);
        rows = amounts(list, rows);
        assertEquals(List.of("SO202405110006 9.9"), rows);
        pick(filter, R.id.ll2, 0);
        // Waiting for the restored list here matters. Otherwise the next wait would compare
        // against the one-row list, and it could accept the restored but unsorted rows.
        rows = amounts(list, rows);
        pick(filter, R.id.ll4, 1);
        // Option 1 of the fourth tab ranks the rows by amount from highest to lowest: 18.6, 9.9,
        // 1.86.
        assertEquals(List.of("SO202405090005 18.6", "SO202405110006 9.9", "SO202405090005 1.86"), amounts(list, rows));

        // a team order's detail names the team shop that sold it
        RecyclerView rv = list.findViewById(R.id.mRecyclerView);
        // After that sort, position 0 is the 18.6 row of order SO202405090005.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_L).performClick();
        OrderDetailActivity detail = (OrderDetailActivity) Host.follow();
        assertTrue(Host.waitFor(() -> detail.findViewById(R.id.tv_ord_customer_name) != null
                && "吴丽优选店".equals(text(detail, R.id.tv_ord_customer_name)), 8000));
    }

    private static String shown(Activity a, int id, String before) {
        // With before set to "", this waits for any non-empty text and returns it.
        assertTrue(Host.waitFor(() -> !before.equals(text(a, id)), 8000));
        return text(a, id);
    }

    /** The wallet's sums; a withdrawal through the payout account lowers the balance and heads the records. */
    @Test
    public void walletWithdrawalLowersTheBalanceAndHeadsTheRecords() {
        Activity home = home();
        Activity wallet = open(home, R.id.shop_money);
        // The balance text appears only once the wallet's reply has arrived, so the remaining
        // figures are read after this wait.
        assertEquals("¥359.7", shown(wallet, R.id.tixian_D, ""));
        assertEquals("1214.19 71.15 ¥34.49 48.3 7.85 ¥30.36 ¥1197.4 ¥0.0", text(wallet, R.id.count_xianjin) + " "
                + text(wallet, R.id.count_gold) + " " + text(wallet, R.id.dtixian_D) + " " + text(wallet, R.id.gold_D) + " "
                + text(wallet, R.id.dgold_D) + " " + text(wallet, R.id.mouth_D) + " " + text(wallet, R.id.goldmouth_D) + " "
                + text(wallet, R.id.dgoldmouth_D));

        Activity account = open(wallet, R.id.gotixian);
        // The payout account screen arrives with the id number already filled; only the name is
        // typed in.
        assertEquals("440304198806061234", shown(account, R.id.wechatidcard, ""));
        ((TextView) account.findViewById(R.id.wechatname)).setText("林小林");
        account.findViewById(R.id.submit).performClick();
        // The next screen starts only after the submit's request returns, so the test waits for a
        // queued start before following it.
        assertTrue(Host.waitFor(() -> shadowOf(Host.app()).peekNextStartedActivity() != null, 8000));
        Activity amount = Host.follow();
        ((TextView) amount.findViewById(R.id.wechatprice)).setText("100");
        // The current dialog is remembered so the wait below can detect that a new confirmation
        // dialog has appeared.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        amount.findViewById(R.id.submit).performClick();
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != before, 8000));
        ShadowDialog.getLatestDialog().findViewById(R.id.conmit).performClick();
        // Confirming the dialog finishes the amount screen.
        assertTrue(amount.isFinishing());

        // A fresh wallet opened from home shows 359.7 minus the 100 withdrawn, which is 259.7.
        assertEquals("¥259.7", shown(open(home, R.id.shop_money), R.id.tixian_D, ""));
        Activity records = open(wallet, R.id.mywallent_right);
        RecyclerView rv = records.findViewById(R.id.ry_withdraw_history);
        // More than one record must load before position 0 is read; Host.idle then lets the list
        // lay out its holders.
        assertTrue(Host.waitFor(() -> rv.getAdapter().getItemCount() > 1, 8000));
        Host.idle();
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("-¥100.0 状态: 提现中", text(first, R.id.tv_withdraw_amount) + " " + text(first, R.id.tv_withdraw_states));
        first.performClick();
        Activity detail = Host.follow();
        assertEquals("￥100.0 提现中 微信提现", text(detail, R.id.tv_wds_detail_amount) + " "
                + text(detail, R.id.tv_wds_detail_states) + " " + text(detail, R.id.tv_wds_detail_paytype));
        // The creation time is compared with the current year, not with a fixed date, because the
        // withdrawal was just made.
        assertTrue(text(detail, R.id.tv_wds_detail_gmtCreate).startsWith(String.valueOf(java.time.Year.now())));

        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        // The total line is bound only once the list reaches its end, so the wait checks that the
        // view exists before reading it.
        assertTrue(Host.waitFor(() -> records.findViewById(R.id.tv_top_shop_sale_ranking) != null, 8000));
        assertEquals("共提现 ￥920.0", text(records, R.id.tv_top_shop_sale_ranking));
    }

    /** The gold ledger, the monthly statements by month with that month's income, and the program's bill list. */
    @Test
    public void walletOpensGoldLedgerMonthlyStatementsAndBills() {
        Activity wallet = open(home(), R.id.shop_money);
        Activity gold = open(wallet, R.id.gold_D_L);
        ListView rows = gold.findViewById(R.id.ooolist);
        assertTrue(Host.waitFor(() -> rows.getAdapter().getCount() == 4, 8000));
        // Builds the first row straight from the adapter instead of reading a laid-out child of
        // the ListView.
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("销售奖励 +12.80", text(first, R.id.systemtitle) + " " + text(first, R.id.systemprice));

        MonthlyStatementActivity months = (MonthlyStatementActivity) open(wallet, R.id.goldmouth_R);
        ViewPager pager = months.findViewById(R.id.mViewPage);
        assertTrue(Host.waitFor(() -> pager.getAdapter().getCount() == 3, 8000));
        // Page titles put the month and the year on separate lines, with the first page being 05月
        // 2024.
        assertEquals("05月\n2024", pager.getAdapter().getPageTitle(0).toString());
        // The statement sums are consistent: 305.6 cash plus 30.5 gold gives 336.1.
        assertEquals("¥336.1 ¥305.6 30.5", text(months, R.id.allPrice) + " " + text(months, R.id.cashPrice) + " "
                + text(months, R.id.goldPrice));
        RecyclerView may = ((MonthlyStatementPagerAdapter) pager.getAdapter()).getCurrentFragment().getView()
                .findViewById(R.id.mRecyclerView);
        assertTrue(Host.waitFor(() -> may.getAdapter().getItemCount() == 2, 8000));

        wallet.findViewById(R.id.dtixian_D_L).performClick();
        // getNextStartedActivity consumes the intent without following it, so only its target
        // class and the type extra of 2 are checked.
        Intent bills = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(ShopWalletDataListActivity.class.getName(), bills.getComponent().getClassName());
        assertEquals(2, bills.getIntExtra("type", 0));
    }

    /** Withdrawal rules: a missing name is refused on the form; more than the balance, or more than 4999 by WeChat, is not recorded. */
    @Test
    public void withdrawalsOverTheBalanceOrWithMissingFieldsAreRefused() {
        Activity account = open(open(home(), R.id.shop_money), R.id.gotixian);
        assertEquals("440304198806061234", shown(account, R.id.wechatidcard, ""));
        account.findViewById(R.id.submit).performClick();
        // The name field is left empty, so the form refuses with this toast and, as the next line
        // checks, starts no activity.
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(Host.app()).getNextStartedActivity());

        // Launches the amount screen directly with type 1, skipping the account form.
        Activity amount = Host.launch(new Intent(Host.app(), WithdrawMoneywithActivity.class).putExtra("type", 1));
        ((TextView) amount.findViewById(R.id.wechatprice)).setText("359.71");
        amount.findViewById(R.id.submit).performClick();
        assertTrue(Host.waitFor(() -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()), 8000));
        ((TextView) amount.findViewById(R.id.wechatprice)).setText("5000");
        amount.findViewById(R.id.submit).performClick();
        // findViewById on a view returns that view when its own id matches, so text() reads
        // contenttext itself.
        assertEquals("单次提现超出上限金额", text(ShadowDialog.getLatestDialog().findViewById(R.id.contenttext), R.id.contenttext));
        // Eleven withdrawals are the stub's existing records for user 10001; the count shows that
        // neither refused attempt added one.
        assertEquals(11, stubserver.Store.where("withdrawals", "userId", "10001").size());
        assertFalse(amount.isFinishing());
    }

    private static void fill(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    /** From the monthly statements, an uncertified shop applies; empty fields are refused; both systems record it. */
    @Test
    public void certificationIsRecordedByTheCertificateSystemAndTheServer() {
        Activity home = home();
        // Constants.FUZHONGshiming is static and outlives single tests, so each test waits for the
        // home's own check to set it afresh.
        assertTrue(Host.waitFor(() -> Constants.FUZHONGshiming == 1, 8000)); // the home's check: not certified
        MonthlyStatementActivity months = (MonthlyStatementActivity) open(open(home, R.id.shop_money), R.id.goldmouth_R);
        assertEquals("申请实名认证", months.getMainTitle().getRightView().getText().toString());
        // The title's right-hand view is what opens the certification form.
        months.getMainTitle().getRightView().performClick();
        Activity form = Host.follow();
        form.findViewById(R.id.submit).performClick();
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(Host.app()).getNextStartedActivity());

        fill(form, R.id.name_edit, "林小林");
        fill(form, R.id.idcard_edit, "440304198806061234");
        fill(form, R.id.phone_edit, "13800000001");
        fill(form, R.id.moneycard_edit, "6222020200112233");
        fill(form, R.id.moneyname_edit, "中国工商银行");
        // The form's radio button is clicked before submitting, with every text field filled.
        form.findViewById(R.id.rg_sureinforN).performClick();
        form.findViewById(R.id.submit).performClick();
        assertTrue(Host.waitFor(() -> shadowOf(Host.app()).peekNextStartedActivity() != null, 8000));
        Activity result = Host.follow();
        // cuss_L shown on the result screen, and the flag dropping to 0, both follow the
        // successful submit.
        assertEquals(View.VISIBLE, result.findViewById(R.id.cuss_L).getVisibility());
        assertEquals(0, Constants.FUZHONGshiming);
        // The application is checked in two stores: the certifications record keyed by userId, and
        // the ctsUsers record keyed by sn.
        JsonObject cert = stubserver.Store.find("certifications", "userId", "10001");
        assertEquals("林小林 FEMALE 中国工商银行", cert.get("realname").getAsString() + " " + cert.get("gender").getAsString()
                + " " + cert.get("cardbank").getAsString());
        assertEquals("林小林", stubserver.Store.find("ctsUsers", "sn", "10001").get("username").getAsString());
    }

    /** Modifying: a certified shop sees its stored certification and changes it in both systems. */
    @Test
    public void certifiedShopModifiesItsCertification() throws Exception {
        // Logging in again replaces the account from @Before with one that the home's check
        // reports as certified.
        Host.loginAs("13800000002");
        Activity home = home();
        assertTrue(Host.waitFor(() -> Constants.FUZHONGshiming == 0, 8000)); // the home's check: certified
        MonthlyStatementActivity months = (MonthlyStatementActivity) open(open(home, R.id.shop_money), R.id.goldmouth_R);
        assertEquals("修改实名认证", months.getMainTitle().getRightView().getText().toString());
        months.getMainTitle().getRightView().performClick();
        Activity form = Host.follow();
        // The form arrives filled with the stored certification, including the already-checked
        // radio button, so only the bank name is changed.
        assertEquals("李美", shown(form, R.id.name_edit, ""));
        assertTrue(((RadioButton) form.findViewById(R.id.rg_sureinforN)).isChecked());
        fill(form, R.id.moneyname_edit, "中国银行");
        form.findViewById(R.id.submit).performClick();
        assertTrue(Host.waitFor(() -> shadowOf(Host.app()).peekNextStartedActivity() != null, 8000));
        assertEquals(View.VISIBLE, Host.follow().findViewById(R.id.cuss_L).getVisibility());
        // The new bank name must reach both stores, as cardbank in certifications and as openBank
        // in ctsUsers.
        assertEquals("中国银行", stubserver.Store.find("certifications", "userId", "10002").get("cardbank").getAsString());
        assertEquals("中国银行", stubserver.Store.find("ctsUsers", "sn", "10002").get("openBank").getAsString());
    }
}
