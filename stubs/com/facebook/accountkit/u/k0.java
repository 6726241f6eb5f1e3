// Stand-in for Facebook Account Kit: where the sign-in code may be sent.
package com.facebook.accountkit.u;

public enum k0 {
    FACEBOOK,
    SMS
}
