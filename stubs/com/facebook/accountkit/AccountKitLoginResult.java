// Stand-in for Facebook Account Kit: the sign-in screen's result, its token, authorization code or error;
// all empty when the member backed out.
package com.facebook.accountkit;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Account Kit declares this result as an interface with more members, wasCancelled() among them;
 * this stub is a class that holds only these three values.
 */
public class AccountKitLoginResult implements Parcelable {
    private final AccessToken accessToken;
    private final String authorizationCode;
    private final AccountKitError error;

    public AccountKitLoginResult(AccessToken accessToken, String authorizationCode, AccountKitError error) {
        this.accessToken = accessToken;
        this.authorizationCode = authorizationCode;
        this.error = error;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public AccountKitError getError() {
        return error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken == null ? null : accessToken.getAccountId());
        dest.writeString(authorizationCode);
        dest.writeString(error == null ? null : error.getErrorType().getMessage());
    }

    public static final Creator<AccountKitLoginResult> CREATOR = new Creator<AccountKitLoginResult>() {
        @Override
        public AccountKitLoginResult createFromParcel(Parcel in) {
            String token = in.readString();
            String code = in.readString();
            String error = in.readString();
            return new AccountKitLoginResult(token == null ? null : new AccessToken(token), code,
                    error == null ? null : new AccountKitError(error));
        }

        @Override
        public AccountKitLoginResult[] newArray(int size) {
            return new AccountKitLoginResult[size];
        }
    };
}
