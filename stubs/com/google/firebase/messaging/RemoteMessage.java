// Stand-in for Firebase push messages: a message, its extras and its notification.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    private final Bundle extras;
    private Notification notification;

    public RemoteMessage(Bundle extras) {
        this.extras = extras;
    }

    // The notification that the extras carry, read once; null when they carry none.
    public Notification getNotification() {
        if (notification == null && extras != null && extras.getString("gcm.notification.body") != null) {
            notification = new Notification(extras);
        }
        return notification;
    }

    public static class Notification {
        private final String body;

        Notification(Bundle extras) {
            // Only the body is read, unlike Firebase, whose notification also gives its title and
            // more.
            this.body = extras.getString("gcm.notification.body");
        }

        public String getBody() {
            return body;
        }
    }
}
