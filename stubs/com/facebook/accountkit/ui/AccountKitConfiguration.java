// Stand-in for Facebook Account Kit: what the app asks of the sign-in screen. The stand-in screen reads none of it.
package com.facebook.accountkit.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.accountkit.u.j0;
import com.facebook.accountkit.u.k0;

import java.util.Set;

public class AccountKitConfiguration implements Parcelable {
    public final BaseUIManager uiManager;
    public final Set<k0> notificationChannels;
    public final j0 loginType;
    public final boolean enableInitialSmsButton;
    public final AccountKitActivity.c_2 responseType;
    public final Object[] others;

    public AccountKitConfiguration(BaseUIManager uiManager, String initialAuthState, Set<k0> notificationChannels,
            String initialEmail, String initialPhoneNumber, String defaultCountryCode, j0 loginType,
            boolean enableInitialSmsButton, AccountKitActivity.c_2 responseType, String[] smsBlacklist,
            String[] smsWhitelist, boolean readPhoneStateEnabled, boolean receiveSmsEnabled, String privacyPolicyUrl) {
        this.uiManager = uiManager;
        this.notificationChannels = notificationChannels;
        this.loginType = loginType;
        this.enableInitialSmsButton = enableInitialSmsButton;
        this.responseType = responseType;
        this.others = new Object[] {initialAuthState, initialEmail, initialPhoneNumber, defaultCountryCode,
                smsBlacklist, smsWhitelist, readPhoneStateEnabled, receiveSmsEnabled, privacyPolicyUrl};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
