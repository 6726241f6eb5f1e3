// Stand-in for Firebase push messages: a message, its extras and its notification.
package com.google.firebase.messaging;

import android.content.res.Resources;
import android.os.Bundle;

public class RemoteMessage {
    public Bundle a_5;
    public a_2 a_6;

    public RemoteMessage(Bundle extras) {
        this.a_5 = extras;
    }

    // The notification that the extras carry; a is its body.
    public static class a_2 {
        public final String a;

        public a_2(Bundle extras, Resources resources) {
            this.a = extras.getString("gcm.notification.body");
        }
    }
}
