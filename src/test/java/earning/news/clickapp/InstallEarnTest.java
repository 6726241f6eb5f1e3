/*
 * Tests the install-and-earn flow. The list loads apps from the server and a tap opens App_Details
 * with the app's id. On that screen Install opens the Play Store URL held in txtPackage. Claim
 * credits the member only when a package with the id taken from that URL is installed. When it is
 * not, only a toast appears and nothing is claimed.
 */
package earning.news.clickapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;

import app.rewards.adapter.AppListAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

public class InstallEarnTest extends AppTestBase {
    /**
     * Its id parameter, com.example.game, is the package the claim check looks for.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.example.game&hl=en";

    @Test
    public void listShowsTheAppsAndATapOpensDetails() throws Exception {
        InstallEarn earn = launch(InstallEarn.class);
        // The adapter is only set once the server's list has arrived, so its presence shows the
        // load finished.
        idleUntil(() -> earn.adapter != null);
        RecyclerView rows = laidOut((RecyclerView) earn.findViewById(R.id.recyInstallEarn));
        AppListAdapter.AppViewHolder app = (AppListAdapter.AppViewHolder) rows.findViewHolderForAdapterPosition(0);
        assertEquals("Example Game", app.nameView.getText().toString());
        // The commission appears as the rupee sign plus two decimals, here 2.00.
        assertEquals("\u20B9 2.00", app.commissionView.getText().toString());

        app.installButton.performClick();
        Intent details = nextStarted(earn);
        assertEquals(App_Details.class.getName(), details.getComponent().getClassName());
        // The id travels as the string "1", not as an int extra.
        assertEquals("1", details.getStringExtra("appID"));
    }

    @Test
    public void installedAppIsClaimedAndTheRewardShown() throws Exception {
        signIn(1, "MW123456");
        App_Details details = appDetails();
        withText(details, "Install").performClick();
        // Install hands the store URL over as the intent's data.
        assertEquals(STORE, nextStarted(details).getDataString());

        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        // A package named like the id in STORE is installed, so the claim that follows can
        // succeed.
        shadowOf(context().getPackageManager()).installPackage(game);
        withText(details, "Claim your reward").performClick();
        idleUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent reward = nextStarted(details);
        assertEquals(RewardActivity.class.getName(), reward.getComponent().getClassName());
        // Unlike the daily task reward, this message is the bare amount with no rupee sign.
        assertEquals("2.00", reward.getStringExtra("msg"));
        assertEquals(new BigDecimal("2.00"), server.balance(1));
    }

    @Test
    public void appNotInstalledIsToldAndNothingClaimed() throws Exception {
        signIn(1, "MW123456");
        App_Details details = appDetails();
        withText(details, "Claim your reward").performClick();
        assertEquals("App is not install", toast());
        // Points txtPackage at a different id that is not installed, so the test expects the check
        // to use the package from this text.
        details.txtPackage.setText("https://play.google.com/store/apps/details?id=com.example.other");
        // Clears the earlier toast, so the next assertion can only pass on a toast from the second
        // click.
        ShadowToast.reset();
        withText(details, "Claim your reward").performClick();
        assertEquals("App is not install", toast());
        assertNull(nextStarted(details));
        // Neither refused claim reached the server, so the balance stays at zero.
        assertEquals(BigDecimal.ZERO, server.balance(1));
    }

    private App_Details appDetails() throws Exception {
        App_Details details = launch(App_Details.class, new Intent(context(), App_Details.class).putExtra("appID", "1"));
        // Waits until the details from the server have filled txtPackage.
        idleUntil(() -> details.txtPackage.getText().length() > 0);
        assertEquals(STORE, details.txtPackage.getText().toString());
        assertEquals("Example Game", details.appName.getText().toString());
        return details;
    }
}
