/*
 * Tests registration and OTP. The form takes the mobile number from the AccountKit account, looks
 * up the sponsor from the typed or install-referrer code, and checks its fields in a fixed order.
 * It also refuses a second account on the device. A successful registration creates the member on
 * the server, stores the member in MYPREF and opens OTPActivity. OTPActivity shows success after a
 * delay, marks the member verified and later opens home, but starts nothing if the screen is
 * destroyed before then.
 */
package earning.news.clickapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Map;

import webservice.WebServiceServer;

public class RegistrationTest extends AppTestBase {
    @Before
    public void aDeviceNobodySignedInOn() {
        // Clearing the account and fixing ANDROID_ID to "device-1" makes every test start from the
        // same device with nobody signed in.
        AccountKit.current = null;
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    @Test
    public void registersUnderTheSponsorAndOpensOtp() throws Exception {
        // A number with the +91 prefix; the form is expected to show only the ten digits after it.
        AccountKit.current = new Account("+919876543210");
        Registration_Activity form = launch(Registration_Activity.class);
        assertEquals("9876543210", form.mobileNo.getText().toString());
        form.sponsorCode.setText("MW123456");
        // Typing a code starts a sponsor lookup; the name view becomes visible once the server
        // answers.
        idleUntil(() -> form.sponsorName.getVisibility() == View.VISIBLE);
        assertEquals("Ravi Kumar", form.sponsorName.getText().toString());

        form.memberName.setText("Asha");
        form.password.setText("pass1");
        form.confirmPassword.setText("pass1");
        withText(form, "Register").performClick();
        idleUntil(() -> shadowOf(form).peekNextStartedActivity() != null);

        assertEquals(OTPActivity.class.getName(), nextStarted(form).getComponent().getClassName());
        // The server already holds member 1 with code MW123456, so the newly registered member is
        // expected to get id "2".
        WebServiceServer.Member member = server.byId("2");
        assertEquals("9876543210", member.mobile);
        // The sponsor is stored by id (1), not by the code typed into the form.
        assertEquals(1, member.sponsorId);
        assertEquals(2, context().getSharedPreferences("MYPREF", Context.MODE_PRIVATE).getInt("memberID", 0));
        // The stored memberCode must equal the code the server gave the new member.
        assertEquals(member.code, context().getSharedPreferences("MYPREF", Context.MODE_PRIVATE).getString("memberCode", ""));
    }

    @Test
    public void otpVerifiesTheMemberThenOpensHome() throws Exception {
        signIn(1, "MW123456");
        OTPActivity otp = launch(OTPActivity.class);
        // Moves the looper clock 3.5 s ahead, past the delay after which the success view is
        // shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(View.VISIBLE, otp.successLayout.getVisibility());
        assertEquals("VERIFICATION IS DONE", otp.progressText.getText().toString());
        // Verification is a server call, so the test waits for the server's own flag rather than
        // for the screen.
        idleUntil(() -> server.byId("1").verified);
        // A further 3 s of looper time passes before home is expected to open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(HomeActivity.class.getName(), nextStarted(otp).getComponent().getClassName());
    }

    @Test
    public void otpLeftBeforeItEndsOpensNothing() {
        signIn(1, "MW123456");
        ActivityController<OTPActivity> otp = Robolectric.buildActivity(OTPActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The screen is destroyed after only 1 s, before its delayed steps have run.
        otp.pause().stop().destroy();
        // Another 6 s passes; nothing must start, so the delayed work has to stop when the
        // activity goes away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertNull(nextStarted(otp.get()));
    }

    @Test
    public void formRulesRefuseEachMissingPart() throws Exception {
        Registration_Activity form = launch(Registration_Activity.class);
        // The checks run in a fixed order and stop at the first failure: sponsor, name, mobile,
        // password, then matching passwords.
        assertFalse(form.validateInput());
        assertEquals("Please enter Correct Referal ID", toast());
        // Setting sponsorId to any non-zero value satisfies the sponsor check without a lookup.
        form.sponsorId = 1;
        assertFalse(form.validateInput());
        assertEquals("Please enter your Name", toast());
        form.memberName.setText("Asha");
        assertFalse(form.validateInput());
        assertEquals("Please enter Mobile No", toast());
        form.mobileNo.setText("9876543210");
        assertFalse(form.validateInput());
        assertEquals("Please enter Password", toast());
        form.password.setText("pass1");
        // Both passwords are filled but differ, so the last check fails with its own message.
        form.confirmPassword.setText("pass2");
        assertFalse(form.validateInput());
        assertEquals("Please enter Correct Password", toast());
        form.confirmPassword.setText("pass1");
        assertTrue(form.validateInput());

        // The userLoginMoney11 flag marks a device that already holds an account; a form opened
        // afterwards refuses even before the sponsor check.
        context().getSharedPreferences("MYPREF", Context.MODE_PRIVATE).edit().putInt("userLoginMoney11", 1).commit();
        assertFalse(launch(Registration_Activity.class).validateInput());
        assertEquals("You can't create more than 1 account in one mobile", toast());
    }

    @Test
    public void unknownReferralCodeIsTold() throws Exception {
        Registration_Activity form = launch(Registration_Activity.class);
        form.sponsorCode.setText("ZZ000000");
        idleUntil(() -> form.sponsorName.getVisibility() == View.VISIBLE);
        // The message for an unknown code is shown in the sponsor name view itself.
        assertEquals("Invalide Referal ID", form.sponsorName.getText().toString());
        // A failed lookup leaves sponsorId at 0, which validateInput then refuses.
        assertEquals(0, form.sponsorId);
    }

    @Test
    public void mobileNumberIsCutFromTheSignedInPhone() {
        // Both a +091 prefix and a bare ten-digit number are expected to end up as the same
        // 9876543210.
        AccountKit.current = new Account("+0919876543210");
        assertEquals("9876543210", launch(Registration_Activity.class).mobileNo.getText().toString());
        AccountKit.current = new Account("9876543210");
        assertEquals("9876543210", launch(Registration_Activity.class).mobileNo.getText().toString());
    }

    @Test
    public void referralCodeComesFromTheInstallReferrer() throws Exception {
        // Registers a second member under sponsor 1; the test then expects that member to carry
        // code MW123457 and id 2.
        server.answer(Map.of("webMethod", "MemberRegistration", "sponsor", "1", "name", "Meena",
                "mobile", "9000000002", "password", "x", "androidDeviceId", ""));
        playStoreReferrer("MW123457");
        Registration_Activity form = launch(Registration_Activity.class);
        // The referrer code alone must fill the sponsor field and trigger the lookup, with nothing
        // typed.
        idleUntil(() -> form.sponsorId == 2);
        assertEquals("MW123457", form.sponsorCode.getText().toString());

        // An organic referrer holds no member code, so the form is expected to fall back to
        // sponsor 1, code MW123456.
        playStoreReferrer("utm_source=google-play&utm_medium=organic");
        Registration_Activity organic = launch(Registration_Activity.class);
        idleUntil(() -> organic.sponsorId == 1);
        assertEquals("MW123456", organic.sponsorCode.getText().toString());
    }

    /** Robolectric stands in for the Play Store's install referrer service. */
    private static void playStoreReferrer(String referrer) {
        // Installs a package that declares the referrer service and makes a bind to it return a
        // stub answering with the given referrer.
        ComponentName store = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo info = new PackageInfo();
        info.packageName = store.getPackageName();
        info.versionCode = 80837300;
        ServiceInfo service = new ServiceInfo();
        service.packageName = store.getPackageName();
        service.name = store.getClassName();
        info.services = new ServiceInfo[] {service};
        shadowOf(context().getPackageManager()).installPackage(info);
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(store);
        // Any bindService call with this action and component now connects to the stub below.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, store,
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle getInstallReferrer(Bundle request) {
                        Bundle answer = new Bundle();
                        answer.putString("install_referrer", referrer);
                        return answer;
                    }
                });
    }
}
