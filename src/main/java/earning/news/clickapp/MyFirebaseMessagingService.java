package earning.news.clickapp;

import a.g.d.g;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import c.b.b.i.d_2;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void a(RemoteMessage remoteMessage) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        g notificationBuilder = new g(this);
        notificationBuilder.b("FCM NOTIFICATION");
        if (remoteMessage.a_6 == null && d_2.a(remoteMessage.a_5)) {
            remoteMessage.a_6 = new RemoteMessage.a_2(remoteMessage.a_5, null);
        }
        notificationBuilder.a(remoteMessage.a_6.a);
        notificationBuilder.a(true);

        notificationBuilder.b_9.icon = R.mipmap.ic_launcher;
        notificationBuilder.a_9 = pendingIntent;
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(0,notificationBuilder.a());
    }
}
