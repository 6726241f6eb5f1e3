/*
 * Serves as the entry screen. On creation it starts the ad SDKs, then reads two saved values to
 * decide whether to jump straight to login or home, and then shows its own layout. Its button
 * handlers open the login screen, a browser page, or a phone-number verification flow started for
 * a result. onActivityResult checks that result under request code 99 and moves to registration
 * unless the flow failed or was cancelled. The "MYPREF" file and its "memberID" key are shared
 * with other screens, which read the same member id.
 */
package earning.news.clickapp;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.AdvancedUIManager;
import com.facebook.accountkit.ui.AdvancedUIManagerWrapper;
import com.facebook.accountkit.ui.BaseUIManager;
import com.facebook.accountkit.ui.LoginType;
import com.facebook.accountkit.ui.NotificationChannel;
import com.facebook.accountkit.ui.ThemeUIManager;
import com.facebook.ads.AudienceNetworkAds;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.LinkedHashSet;
import java.util.Set;

public class MainActivity extends AppCompatActivity {
    public void goToLoggin(View view) {
        startActivity(new Intent(this, LoginActivity.class));
    }

    public void goToRegistration(View view) {
        Intent intent = new Intent(this, AccountKitActivity.class);
        LoginType loginType = LoginType.PHONE;
        AccountKitActivity.ResponseType responseType = AccountKitActivity.ResponseType.TOKEN;
        // The set is sized to the number of channel values so it never needs to grow, and
        // LinkedHashSet keeps FACEBOOK ahead of SMS in insertion order.
        Set<NotificationChannel> notificationChannels = new LinkedHashSet<NotificationChannel>(NotificationChannel.values().length);
        notificationChannels.add(NotificationChannel.FACEBOOK);
        notificationChannels.add(NotificationChannel.SMS);
        BaseUIManager uiManager = new ThemeUIManager(-1);
        // advanced UI managers are wrapped before they go into the configuration
        BaseUIManager configuredUiManager = uiManager instanceof AdvancedUIManager
                ? new AdvancedUIManagerWrapper((AdvancedUIManager) uiManager, -1) : uiManager;
        // The constructor arguments are positional, so the nulls and booleans keep their meaning
        // only in this exact order; phone login and TOKEN response type come from the locals
        // above.
        intent.putExtra(AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION,
                new AccountKitConfiguration(configuredUiManager, null, notificationChannels, null, null, null, loginType, true,
                        responseType, null, null, true, false, null));
        // Request code 99 must match the check in onActivityResult, or the result is passed to
        // super only and ignored here.
        startActivityForResult(intent, 99);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are handled only by super.
        if (requestCode == 99) {
            AccountKitLoginResult loginResult = data.getParcelableExtra("account_kit_log_in_result");
            AccountKitError error = loginResult.getError();
            String toastMessage;
            // There are three outcomes: an error shows its message, no error with neither code nor
            // token means the user cancelled and nothing happens, and anything else is a success.
            if (error != null) {
                toastMessage = error.getErrorType().getMessage();
                Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show();
            } else if (!(error == null && loginResult.getAuthorizationCode() == null && loginResult.getAccessToken() == null)) {
                // login was not cancelled
                if (loginResult.getAccessToken() != null) {
                    // With the TOKEN response type an access token is expected, and the toast
                    // shows its account id.
                    toastMessage = "Success:" + loginResult.getAccessToken().getAccountId();
                } else {
                    // The fallback shows the first 10 characters of the authorization code, e.g.
                    // "Success:abcdefghij..."; substring(0, 10) needs the code to be at least 10
                    // characters long.
                    toastMessage = String.format("Success:%s...", loginResult.getAuthorizationCode().substring(0, 10));
                }
                Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show();
                // Registration opens only on the success path, after the toast.
                startActivity(new Intent(this, Registration_Activity.class));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ad SDKs are set up here, before the routing below can open another screen that
        // shows ads.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        AudienceNetworkAds.initialize(this);

        // check if user log in before
        int userLoginIndicator = getSharedPreferences("MYPREF", MODE_PRIVATE).getInt("userLoginMoney11", 0);
        // Both values default to 0 when absent, so a fresh install starts neither screen and stays
        // here.
        int memberId = getSharedPreferences("MYPREF", MODE_PRIVATE).getInt("memberID", 0);
        // Routing: indicator 1 with id 0 opens login, and any non-zero id opens home whatever the
        // indicator is; for example, indicator 0 with id 0 opens nothing.
        if (userLoginIndicator == 1 && memberId == 0) {
            // Open login activity
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            if (memberId != 0) {
                // Member already known, go to home page
                startActivity(new Intent(this, HomeActivity.class));
            }
        }

        // The layout is set even after another activity has been started, so this screen sits
        // under it and comes back on back-press.
        setContentView(R.layout.activity_main);
    }

    /**
     * Opens the privacy page in whichever app handles ACTION_VIEW for that address.
     */
    public void privacyPolicy(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://app-site.example/privacy_policy.html"));
        startActivity(browserIntent);
    }
}
