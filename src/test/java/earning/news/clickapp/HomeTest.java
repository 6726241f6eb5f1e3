/*
 * Checks where each control on the home screen leads. The four tiles, the Share button and the
 * withdraw menu item must each start the expected activity. The settings item must log out: it
 * opens LoginActivity and leaves memberID at 0. A first back press must only show a toast.
 */
package earning.news.clickapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;

public class HomeTest extends AppTestBase {
    @Test
    public void tilesAndMenuOpenTheirScreensAndLogOutForgetsTheMember() {
        signIn(1, "MW123456");
        HomeActivity home = launch(HomeActivity.class);
        // The two arrays pair by index, so btnDailyTask is expected to open InstallEarn and
        // btnWithdraw to open DailyTask.
        int[] tiles = {R.id.btnNews, R.id.btnCommission, R.id.btnDailyTask, R.id.btnWithdraw};
        Class<?>[] opened = {NewsList.class, DailyWalletActivity.class, InstallEarn.class, DailyTask.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            // nextStarted consumes each intent, so every pass of the loop sees only the start
            // caused by its own click.
            assertEquals(opened[i].getName(), nextStarted(home).getComponent().getClassName());
        }
        withText(home, "Share").performClick();
        assertEquals(ShareActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.action_withdraw);
        assertEquals(WithdrawActivity.class.getName(), nextStarted(home).getComponent().getClassName());

        shadowOf(home).clickMenuItem(R.id.action_settings);
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // The default here is -1, so reading 0 shows that logout writes 0 into memberID rather
        // than removing the key.
        assertEquals(0, context().getSharedPreferences("MYPREF", Context.MODE_PRIVATE).getInt("memberID", -1));

        // A single back press is expected to warn and not exit.
        home.onBackPressed();
        assertEquals("press back Button again to exit", toast());
    }
}
