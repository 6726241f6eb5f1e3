// Stand-in for Facebook Account Kit: the key of the sign-in screen's configuration extra.
package com.facebook.accountkit.u;

public class a_2 {
    public static final String a_16 = "AccountKitConfiguration";
}
