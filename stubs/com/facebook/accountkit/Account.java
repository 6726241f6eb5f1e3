// Stand-in for Facebook Account Kit: a signed-in account and its phone number.
package com.facebook.accountkit;

public class Account {
    private final String phoneNumber;

    public Account(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
