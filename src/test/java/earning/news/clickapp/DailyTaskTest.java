/*
 * Tests for the daily task screen: tapping "Watch video" either reaches RewardActivity with the
 * server crediting the member, or shows the server's refusal and starts nothing.
 */
package earning.news.clickapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

import java.math.BigDecimal;

public class DailyTaskTest extends AppTestBase {
    @Test
    public void watchedVideoClaimsTheAdIncomeAndShowsTheReward() throws Exception {
        signIn(1, "MW123456");
        DailyTask task = launch(DailyTask.class);
        withText(task, "Watch video").performClick();
        // Only peeks, so the intent is still there for nextStarted on the next line.
        idleUntil(() -> shadowOf(task).peekNextStartedActivity() != null);
        Intent reward = nextStarted(task);
        assertEquals(RewardActivity.class.getName(), reward.getComponent().getClassName());
        // The reward text carries the rupee sign and two decimals, matching the 0.20 credited on
        // the server.
        assertEquals("You earned \u20B9 0.20", reward.getStringExtra("msg"));
        assertEquals(new BigDecimal("0.20"), server.balance(1));
    }

    @Test
    public void refusalOfTheServiceIsShown() throws Exception {
        // Member 99 does not exist on the server, so the server refuses the claim.
        signIn(99, "XX000000");
        DailyTask task = launch(DailyTask.class);
        withText(task, "Watch video").performClick();
        // Waits on the screen's own message text; the toast assertion then checks that the same
        // text was also toasted.
        idleUntil(() -> task.messageText.getText().toString().equals("Member not found"));
        assertEquals("Member not found", toast());
        assertNull(nextStarted(task));
    }
}
