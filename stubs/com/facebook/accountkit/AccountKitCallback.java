// Stand-in for Facebook Account Kit: the answer to a request for the current account.
package com.facebook.accountkit;

public interface AccountKitCallback<T> {
    void onSuccess(T result);

    void onError(AccountKitError error);
}
