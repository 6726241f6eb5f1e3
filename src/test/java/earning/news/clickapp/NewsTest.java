/*
 * Tests news reading. The list shows the server's two stories and a tap opens the details screen
 * with the story id. On that screen the claim button starts disabled and enables only after a
 * countdown. The first claim credits 0.10 and opens RewardActivity, whose back button leads home.
 * A second claim is refused and the balance stays the same.
 */
package earning.news.clickapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rewards.adapter.NewsAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

public class NewsTest extends AppTestBase {
    @Test
    public void listShowsTheServiceNewsAndATapOpensDetails() throws Exception {
        NewsList list = launch(NewsList.class);
        idleUntil(() -> list.adapter != null);
        // The rows only exist after a layout, so the view holder lookup below would return null
        // without laidOut.
        RecyclerView rows = laidOut(list.recyclerView);
        assertEquals(2, list.adapter.getItemCount());
        NewsAdapter.NewsViewHolder first = (NewsAdapter.NewsViewHolder) rows.findViewHolderForAdapterPosition(0);
        assertEquals("Markets close higher", first.titleView.getText().toString());

        first.cardView.performClick();
        // The start is read from the application's shadow rather than from the list activity.
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(News_Details_Activity.class.getName(), details.getComponent().getClassName());
        // As with apps, the id is passed as the string "2" style extra, here "1" for the first
        // row.
        assertEquals("1", details.getStringExtra("newsID"));
    }

    @Test
    public void detailsCountDownThenClaimTheRewardOnce() throws Exception {
        signIn(1, "MW123456");
        News_Details_Activity news = launch(News_Details_Activity.class,
                new Intent(context(), News_Details_Activity.class).putExtra("newsID", "2"));
        idleUntil(() -> news.title.getText().length() > 0);
        assertEquals("Home side wins the final", news.title.getText().toString());
        assertEquals("Sports", news.txtCategory.getText().toString());
        assertTrue(news.details.getText().toString().startsWith("A late goal"));
        // The button is disabled right after the details load; the countdown has not ended yet.
        assertFalse(news.buttonClaim.isEnabled());

        // Keeps idling the looper until the countdown enables the button, within the 15 s limit.
        idleUntil(() -> news.buttonClaim.isEnabled());
        news.buttonClaim.performClick();
        idleUntil(() -> shadowOf(news).peekNextStartedActivity() != null);
        Intent reward = nextStarted(news);
        assertEquals("0.10", reward.getStringExtra("msg"));
        assertEquals(new BigDecimal("0.10"), server.balance(1));

        // Launches the reward screen with the very intent the claim produced, so it shows that
        // message.
        RewardActivity screen = launch(RewardActivity.class, reward);
        assertEquals("0.10", ((TextView) screen.findViewById(R.id.txtEarn)).getText().toString());
        screen.onBackPressed();
        assertEquals(HomeActivity.class.getName(), nextStarted(screen).getComponent().getClassName());

        // A second claim of the same story must be refused by the server and must leave the
        // balance at 0.10.
        news.buttonClaim.performClick();
        idleUntil(() -> "You have already claimed this reward".equals(toast()));
        assertEquals(new BigDecimal("0.10"), server.balance(1));
    }
}
