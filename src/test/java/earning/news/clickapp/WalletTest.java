/*
 * Tests the wallet screens. Before each test, member 1 is signed in and credited twice through the
 * server, 7.50 and then 2.50. The daily wallet must show those as a single row for today. Withdraw
 * must send the request, show the server's message and then reload the balance. Over-large
 * amounts, and fields that are empty or zero, are refused, and with no member the screen goes to
 * login.
 */
package earning.news.clickapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;

import org.junit.Before;
import org.junit.Test;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Map;

public class WalletTest extends AppTestBase {
    @Before
    public void memberHasEarned() throws Exception {
        signIn(1, "MW123456");
        // 7.50 plus the 2.50 below gives 10.00, and both credits fall on the same day.
        server.answer(Map.of("webMethod", "distributeAdsIncome", "memberID", "1", "amount", "7.50"));
        server.answer(Map.of("webMethod", "distributeAdsIncome", "memberID", "1", "amount", "2.50"));
    }

    @Test
    public void dailyWalletShowsTheDaysAmounts() throws Exception {
        DailyWalletActivity wallet = launch(DailyWalletActivity.class);
        idleUntil(() -> wallet.adapter != null);
        RecyclerView rows = laidOut((RecyclerView) wallet.findViewById(R.id.recyclerDailyWalletList));
        // Both credits are expected to be combined into one row for the day.
        assertEquals(1, wallet.adapter.getItemCount());
        TextView amount = rows.getChildAt(0).findViewById(R.id.dailyAmount);
        assertEquals("\u20B9 10.00", amount.getText().toString());
        TextView date = rows.getChildAt(0).findViewById(R.id.dailyDate);
        // The date is expected in LocalDate's ISO form, year-month-day.
        assertEquals(LocalDate.now().toString(), date.getText().toString());
    }

    @Test
    public void withdrawSendsTheRequestAndReadsTheBalanceAgain() throws Exception {
        WithdrawActivity withdraw = launch(WithdrawActivity.class);
        // Waits for the balance to load as 10.00 before withdrawing.
        idleUntil(() -> withdraw.currentWallet.getText().toString().endsWith("10.00"));
        withdraw.upiNumber.setText("asha@upi");
        withdraw.witthdrawAmount.setText("4");
        withText(withdraw, "Withdraw").performClick();
        // 10.00 minus 4 gives 6.00, and this balance is read from the server again after the
        // request.
        idleUntil(() -> withdraw.currentWallet.getText().toString().endsWith("6.00"));
        assertEquals("Withdrawal request of \u20B9 4.00 to asha@upi received", withdraw.errorMessage.getText().toString());
        assertEquals(new BigDecimal("6.00"), server.balance(1));

        // An amount far above the balance; the server's refusal is shown in errorMessage.
        withdraw.witthdrawAmount.setText("99999999999");
        withText(withdraw, "Withdraw").performClick();
        idleUntil(() -> withdraw.errorMessage.getText().toString().equals("Insufficient wallet balance"));
        // Volley starts four NetworkDispatcher threads per request queue by default, so exactly
        // four means every request so far went through a single queue.
        assertEquals(4, Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count());
    }

    @Test
    public void withdrawRefusesEmptyOrZeroAndSendsNoMemberToLogin() {
        WithdrawActivity withdraw = launch(WithdrawActivity.class);
        // Each check fails on its own message, in order: UPI, then amount, then an amount of zero.
        assertFalse(withdraw.validateInput());
        assertEquals("Please Enter UPI", withdraw.errorMessage.getText().toString());
        withdraw.upiNumber.setText("asha@upi");
        assertFalse(withdraw.validateInput());
        assertEquals("Please Enter Amount", withdraw.errorMessage.getText().toString());
        withdraw.witthdrawAmount.setText("0");
        assertFalse(withdraw.validateInput());
        assertEquals("Amount Should be greater than 0", withdraw.errorMessage.getText().toString());

        // memberID 0 counts as no member, so opening the withdraw screen sends the user to login.
        signIn(0, "");
        assertEquals(LoginActivity.class.getName(),
                nextStarted(launch(WithdrawActivity.class)).getComponent().getClassName());
    }
}
