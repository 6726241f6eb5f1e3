// Stand-in for Facebook Account Kit: the sign-in screen's result. a is the token, a_5 an authorization code,
// a_8 the error; all empty when the member backed out.
package com.facebook.accountkit.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.AccountKitError;

public class AccountKitLoginResultImpl implements Parcelable {
    public final AccessToken a;
    public final String a_5;
    public final AccountKitError a_8;

    public AccountKitLoginResultImpl(AccessToken a, String a_5, AccountKitError a_8) {
        this.a = a;
        this.a_5 = a_5;
        this.a_8 = a_8;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a == null ? null : a.a);
        dest.writeString(a_5);
        dest.writeString(a_8 == null ? null : a_8.a.a_7);
    }

    public static final Creator<AccountKitLoginResultImpl> CREATOR = new Creator<AccountKitLoginResultImpl>() {
        @Override
        public AccountKitLoginResultImpl createFromParcel(Parcel in) {
            String token = in.readString();
            String code = in.readString();
            String error = in.readString();
            return new AccountKitLoginResultImpl(token == null ? null : new AccessToken(token), code,
                    error == null ? null : new AccountKitError(error));
        }

        @Override
        public AccountKitLoginResultImpl[] newArray(int size) {
            return new AccountKitLoginResultImpl[size];
        }
    };
}
