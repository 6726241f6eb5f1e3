// Stand-in for Facebook Account Kit: keeps the account signed in on this device, for the process.
package com.facebook.accountkit;

public class a_2 {
    public static Account current;

    public static void a(b_2<Account> callback) {
        if (current != null) {
            callback.a(current);
        } else {
            callback.a(new AccountKitError("No account is signed in"));
        }
    }
}
