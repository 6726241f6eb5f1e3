// Stand-in for Facebook Account Kit: how the member signs in.
package com.facebook.accountkit.u;

public enum j0 {
    PHONE
}
