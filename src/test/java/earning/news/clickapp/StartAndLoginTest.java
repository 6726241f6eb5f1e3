/*
 * Tests the start screen and login. MainActivity starts nothing on a new device and offers a
 * privacy link and Register. Register goes through the AccountKit phone sign-in and its result
 * opens registration. MainActivity opens LoginActivity once the device flag is set and
 * HomeActivity once a member is stored. Login checks its two fields in order and, on success,
 * stores the member and the device flag and opens home; a wrong pair is told and the screen stays.
 */
package earning.news.clickapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.EditText;

import com.facebook.accountkit.ui.AccountKitActivity;

import org.junit.Test;

public class StartAndLoginTest extends AppTestBase {
    @Test
    public void startOpensTheScreenForWhoIsOnTheDevice() {
        MainActivity welcome = launch(MainActivity.class);
        // No member and no device flag are stored, so the welcome screen stays without opening
        // anything.
        assertNull(nextStarted(welcome));
        withText(welcome, "Privacy policy").performClick();
        assertEquals(Intent.ACTION_VIEW, nextStarted(welcome).getAction());

        withText(welcome, "Register").performClick();
        Intent signIn = nextStarted(welcome);
        assertEquals(AccountKitActivity.class.getName(), signIn.getComponent().getClassName());
        AccountKitActivity phone = launch(AccountKitActivity.class, signIn);
        // The phone field is taken as the first child of the sign-in form, which is the first
        // child of the content view.
        ViewGroup form = (ViewGroup) ((ViewGroup) phone.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("+919876543210");
        withText(phone, "Sign in").performClick();
        // The sign-in result is handed back by hand, as though the welcome screen had received it
        // from the phone screen.
        shadowOf(welcome).receiveResult(signIn, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
        assertEquals(Registration_Activity.class.getName(), nextStarted(welcome).getComponent().getClassName());

        context().getSharedPreferences("MYPREF", Context.MODE_PRIVATE).edit().putInt("userLoginMoney11", 1).commit();
        // With only the device flag set, the start goes to login instead of the welcome screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(launch(MainActivity.class)).getComponent().getClassName());

        signIn(1, "MW123456");
        // The flag is still set here, so a stored member takes precedence and opens home.
        assertEquals(HomeActivity.class.getName(), nextStarted(launch(MainActivity.class)).getComponent().getClassName());
    }

    @Test
    public void loginKeepsTheMemberAndOpensHome() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        login.userName.setText("MW123456");
        login.password.setText("secret123");
        withText(login, "Log in").performClick();
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        SharedPreferences pref = context().getSharedPreferences("MYPREF", Context.MODE_PRIVATE);
        assertEquals(1, pref.getInt("memberID", 0));
        assertEquals("MW123456", pref.getString("memberCode", ""));
        // A successful login also sets the device flag that later blocks a second registration.
        assertEquals(1, pref.getInt("userLoginMoney11", 0));

        // Once a member is stored, opening login again passes straight on to home.
        assertEquals(HomeActivity.class.getName(), nextStarted(launch(LoginActivity.class)).getComponent().getClassName());
    }

    @Test
    public void loginRefusesEmptyFieldsAndTellsAWrongPair() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        // User name is checked before password, so with both empty only the user name message
        // appears.
        assertFalse(login.validateInputs());
        assertEquals("Please enter correct user name", toast());
        login.userName.setText("MW123456");
        assertFalse(login.validateInputs());
        assertEquals("Please enter password", toast());

        login.password.setText("not-it");
        withText(login, "Log in").performClick();
        idleUntil(() -> "Wrong username and password".equals(toast()));
        assertNull(nextStarted(login));

        login.onBackPressed();
        assertEquals("press back Button again to exit", toast());
        // The first back press only warns; the screen must still be open.
        assertFalse(login.isFinishing());
    }
}
