// Stand-in for Facebook Account Kit: what the app asks of the sign-in screen, carried as given.
// The stand-in screen reads none of it.
package com.facebook.accountkit.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

public class AccountKitConfiguration implements Parcelable {
    public final Object[] values;

    public AccountKitConfiguration(BaseUIManager uiManager, String b, Set<NotificationChannel> notificationChannels, String d, String e,
            String f, LoginType loginType, boolean h, AccountKitActivity.ResponseType responseType, String j, String k, boolean l,
            boolean m, String n) {
        this.values = new Object[] {uiManager, b, notificationChannels, d, e, f, loginType, h, responseType, j, k, l, m, n};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
