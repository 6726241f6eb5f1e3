// Stand-in for Facebook Account Kit: why a sign-in failed; a carries the message.
package com.facebook.accountkit;

public class AccountKitError {
    public final Detail a;

    public AccountKitError(String message) {
        this.a = new Detail(message);
    }

    public static class Detail {
        public final String a_7;

        Detail(String message) {
            this.a_7 = message;
        }
    }
}
