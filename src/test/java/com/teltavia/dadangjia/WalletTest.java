/*
 * Tests the wallet screens against StubServer while logged in as the test user, reading every
 * figure as the screens display it. The first test walks home, wallet, both bill lists, the
 * withdrawal records and one record's detail. It checks that the balance equals the sum of the
 * withdrawable bills. It also checks that the negative bills add up to the records that did not
 * fail. bills() pages a ListView with onLoadMore until the no-more toast appears. records()
 * scrolls the RecyclerView once to fetch its second page, then binds each row into a fresh holder.
 * Other tests edit the server's Store, switch users, and check paging and an unknown record.
 */
package com.teltavia.dadangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.teltavia.dadangjia.adapter.new_.WithdrawRecordAdapter;
import com.teltavia.dadangjia.bean.new_.WithdrawRecordBean;
import com.teltavia.dadangjia.ui.activity.wallet.ShopWalletDataListActivity;
import com.teltavia.dadangjia.ui.activity.wallet.WithdrawRecordDetailActivity;
import com.teltavia.dadangjia.utils.listview.PullToRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void login() throws Exception {
        Host.loginAs("13800000001");
    }

    /** Home -> wallet; the balance is the sum of the withdrawable bills, whose withdrawals are the records that did not fail. */
    @Test
    public void walletFromHomeAgreesWithItsBillsAndWithdrawals() {
        Host.launch("ui.MainActivity").findViewById(R.id.tv_wallet).performClick();
        Activity wallet = Host.follow();
        assertEquals("359.70", balance(wallet));

        wallet.findViewById(R.id.lay_withdrawable_bill).performClick();
        List<String> bills = bills((ShopWalletDataListActivity) Host.follow());
        // 13 rows across all pages, including the withdrawal rows, which start with a minus.
        assertEquals(13, bills.size());
        BigDecimal sum = BigDecimal.ZERO;
        BigDecimal out = BigDecimal.ZERO;
        for (String b : bills) {
            sum = sum.add(amount(b));
            // amount keeps the sign, so out is a negative total. For example, "-¥50.00" adds
            // -50.00.
            out = b.startsWith("-") ? out.add(amount(b)) : out;
        }
        // BigDecimal.equals also compares scale. Amounts with two decimals keep scale 2 when
        // added, so the sum must come out as exactly 359.70, written with two decimals.
        assertEquals(new BigDecimal("359.70"), sum);

        wallet.findViewById(R.id.lay_withdrawal_record).performClick();
        Activity records = Host.follow();
        List<String[]> rows = records(records);
        // 11 records: the first page of at least ten plus the second page fetched by records().
        assertEquals(11, rows.size());
        BigDecimal taken = BigDecimal.ZERO;
        for (String[] r : rows) {
            // Failed withdrawals are left out. The equality below requires the remaining records
            // to match the negative bills exactly.
            taken = "提现失败".equals(r[1]) ? taken : taken.add(amount(r[0]));
        }
        assertEquals(out, taken);

        RecyclerView list = records.findViewById(R.id.list_withdraw);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out. Scrolling
        // back to the top and idling makes row 0 exist before it is clicked.
        list.scrollToPosition(0);
        Host.idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = Host.follow();
        assertTrue(Host.waitFor(() -> text(detail, R.id.tv_wds_detail_withdrawNo).length() > 0, 5000));
        assertEquals("TX2024050811", text(detail, R.id.tv_wds_detail_withdrawNo));
        // Amount, state and pay type are joined with spaces and checked in one assertion.
        assertEquals("¥40.00 待到账 微信提现", text(detail, R.id.tv_wds_detail_amount) + " "
                + text(detail, R.id.tv_wds_detail_states) + " " + text(detail, R.id.tv_wds_detail_paytype));

        wallet.findViewById(R.id.lay_be_settled).performClick();
        // Three unsettled bills in display order. Only the first two show the monthly tag.
        assertEquals(List.of("+¥9.90 月结 订单号：SO202405110006",
                "+¥18.60 月结 订单号：SO202405090005", "+¥5.99 订单号：SO202405030002"), bills((ShopWalletDataListActivity) Host.follow()));
    }

    /** Settling an order moves it from the unsettled bills to the withdrawable ones and into the balance; each user sees their own. */
    @Test
    public void balanceAndBillsComeFromTheTokenUsersLedger() throws Exception {
        // Marks the order as settled directly in the server's store. The balance then rises from
        // 359.70 to 359.70 + 5.99 = 365.69.
        stubserver.Store.find("walletLedger", "orderNo", "SO202405030002").addProperty("settled", true);
        Activity wallet = Host.launch("ui.activity.wallet.WalletActivity");
        assertEquals("365.69", balance(wallet));
        wallet.findViewById(R.id.lay_be_settled).performClick();
        // The unsettled list drops from three bills to two.
        assertEquals(2, bills((ShopWalletDataListActivity) Host.follow()).size());
        wallet.findViewById(R.id.lay_withdrawable_bill).performClick();
        assertTrue(bills((ShopWalletDataListActivity) Host.follow()).contains("+¥5.99 订单号：SO202405030002"));

        Host.loginAs("13800000002");
        wallet = Host.launch("ui.activity.wallet.WalletActivity");
        // The second user's own ledger: 86.40 - 50.00 = 36.40.
        assertEquals("36.40", balance(wallet));
        wallet.findViewById(R.id.lay_withdrawable_bill).performClick();
        assertEquals(List.of("-¥50.00", "+¥86.40 月结"), bills((ShopWalletDataListActivity) Host.follow()));
        wallet.findViewById(R.id.lay_be_settled).performClick();
        assertEquals(List.of("+¥8.80 订单号：SO202405070004"), bills((ShopWalletDataListActivity) Host.follow()));
    }

    /** The records' second page comes as a form and is the last: no further page is asked for, none repeated. */
    @Test
    public void recordsPagingEndsAtTheLastPage() {
        Activity records = Host.launch("ui.activity.wallet.WithdrawalRecordActivity");
        List<String[]> rows = records(records);
        RecyclerView list = records.findViewById(R.id.list_withdraw);
        list.scrollToPosition(rows.size() - 1);
        // The condition is never true, so this only waits 500 ms. Its result is ignored on
        // purpose.
        Host.waitFor(() -> false, 500); // time for a wrongly asked third page to arrive
        HashSet<String> numbers = new HashSet<>();
        for (WithdrawRecordBean.DataBean.ListBean r : ((WithdrawRecordAdapter) list.getAdapter()).getData()) {
            numbers.add(r.withdrawNo);
        }
        // 11 distinct numbers and 11 rows means no page was added twice. No toast means no error
        // was shown either.
        assertEquals(11, numbers.size());
        assertEquals(11, list.getAdapter().getItemCount());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** A withdrawNo that is not the user's shows the server's message and leaves the detail empty. */
    @Test
    public void unknownWithdrawNoShowsTheServersMessage() {
        // The detail screen is opened directly with a withdrawNo extra, not through the records
        // list.
        Activity detail = Host.launch(new Intent(Host.app(), WithdrawRecordDetailActivity.class)
                .putExtra("withdrawNo", "TX2024050212"));
        assertTrue(Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
        assertEquals("提现记录不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(detail, R.id.tv_wds_detail_withdrawNo));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static BigDecimal amount(String shown) {
        // Takes the first space-separated token and drops the currency sign. For example, "+¥9.90
        // 月结" becomes "+9.90", which BigDecimal reads as 9.90, and "-¥50.00" becomes -50.00.
        return new BigDecimal(shown.split(" ")[0].replace("¥", ""));
    }

    private static String balance(Activity wallet) {
        // Waits for the text to leave "0.00". A balance that really is 0.00 would therefore time
        // out.
        assertTrue(Host.waitFor(() -> !"0.00".equals(text(wallet, R.id.tv_account_balance)), 5000));
        return text(wallet, R.id.tv_account_balance);
    }

    /** Pulls the bill list up until it says there is no more; each row as shown: amount, then its visible tags. */
    private static List<String> bills(ShopWalletDataListActivity screen) {
        // Clearing toasts first stops a no-more toast left by an earlier list from ending the loop
        // at once.
        ShadowToast.reset();
        ListView list = screen.findViewById(R.id.list_record);
        PullToRefreshLayout pull = screen.findViewById(R.id.refresh_view);
        String noMore = screen.getString(R.string.xw_none_more);
        assertTrue(Host.waitFor(() -> list.getAdapter().getCount() > 0, 5000));
        // Every onLoadMore call must, within five seconds, either add rows or bring up the no-more
        // toast. Otherwise the assertion fails instead of looping forever.
        while (!noMore.equals(ShadowToast.getTextOfLatestToast())) {
            int n = list.getAdapter().getCount();
            screen.onLoadMore(pull);
            assertTrue(Host.waitFor(() -> list.getAdapter().getCount() > n
                    || noMore.equals(ShadowToast.getTextOfLatestToast()), 5000));
        }
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView builds a fresh row for each position, so rows that are off screen
            // are read too.
            View row = list.getAdapter().getView(i, null, list);
            String shown = ((TextView) row.findViewById(R.id.price)).getText().toString();
            // The monthly tag and then the order content are appended only while visible.
            for (int id : new int[]{R.id.tv_monthly_balance, R.id.content}) {
                TextView t = row.findViewById(id);
                shown += t.getVisibility() == View.VISIBLE ? " " + t.getText() : "";
            }
            rows.add(shown);
        }
        return rows;
    }

    /** Scrolls the records to the end once (the second page); each row as shown: amount and state. */
    private static List<String[]> records(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.list_withdraw);
        // Waiting for at least ten rows means the first page has arrived before the scroll asks
        // for more.
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() >= 10, 5000));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() > 10, 5000));
        List<String[]> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row is bound into its own new holder, so rows that are not laid out can still
            // be read.
            RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(h, i);
            rows.add(new String[]{((TextView) h.itemView.findViewById(R.id.tv_withdraw_amount)).getText().toString(),
                    ((TextView) h.itemView.findViewById(R.id.tv_withdraw_states)).getText().toString()});
        }
        return rows;
    }
}
