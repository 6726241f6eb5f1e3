// Stand-in for Facebook Account Kit: keeps the account signed in on this device, for the process.
package com.facebook.accountkit;

public class AccountKit {
    public static Account current;

    public static void getCurrentAccount(AccountKitCallback<Account> callback) {
        if (current != null) {
            callback.onSuccess(current);
        } else {
            callback.onError(new AccountKitError("No account is signed in"));
        }
    }
}
