// Stand-in for Facebook Account Kit: what the app asks of the sign-in screen, carried as given.
// The stand-in screen reads none of it.
package com.facebook.accountkit.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

public class AccountKitConfiguration implements Parcelable {
    public final Object[] values;

    public AccountKitConfiguration(BaseUIManager uiManager, String defaultCountryCode, Set<NotificationChannel> notificationChannels,
            String initialAuthState, String initialEmail, String initialPhoneNumber, LoginType loginType,
            boolean readPhoneStateEnabled, AccountKitActivity.ResponseType responseType, String smsBlacklist,
            String smsWhitelist, boolean enableInitialSmsButton, boolean m, String n) {
        this.values = new Object[] {uiManager, defaultCountryCode, notificationChannels, initialAuthState, initialEmail,
                initialPhoneNumber, loginType, readPhoneStateEnabled, responseType, smsBlacklist, smsWhitelist,
                enableInitialSmsButton, m, n};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
