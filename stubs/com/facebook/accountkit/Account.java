// Stand-in for Facebook Account Kit: a signed-in account; a is its phone number.
package com.facebook.accountkit;

public class Account {
    public final String a;

    public Account(String phoneNumber) {
        this.a = phoneNumber;
    }
}
