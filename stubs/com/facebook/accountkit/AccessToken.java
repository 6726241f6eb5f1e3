// Stand-in for Facebook Account Kit: a sign-in's token; a is the account's id.
package com.facebook.accountkit;

public class AccessToken {
    public final String a;

    public AccessToken(String accountId) {
        this.a = accountId;
    }
}
