// Stand-in for Firebase push messages: tells whether a message's extras carry a notification.
package c.b.b.i;

import android.os.Bundle;

public class d_2 {
    public static boolean a(Bundle extras) {
        return extras != null && extras.getString("gcm.notification.body") != null;
    }
}
