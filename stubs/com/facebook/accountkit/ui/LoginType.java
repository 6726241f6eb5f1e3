// Stand-in for Facebook Account Kit: how the member signs in.
package com.facebook.accountkit.ui;

public enum LoginType {
    PHONE
}
