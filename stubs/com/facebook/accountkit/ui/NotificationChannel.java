// Stand-in for Facebook Account Kit: where the sign-in code may be sent.
package com.facebook.accountkit.ui;

public enum NotificationChannel {
    FACEBOOK,
    SMS
}
