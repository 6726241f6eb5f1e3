// Stand-in for Facebook Account Kit: the answer to a request for the current account.
package com.facebook.accountkit;

public interface b_2<T> {
    void a(T result);

    void a(AccountKitError error);
}
