/*
 * Tests sharing and push messages. The share screen shows the member's code, copies it to the
 * clipboard and sends it inside a chooser with a Play Store link. The messaging service turns an
 * incoming message into notification 0 that opens MainActivity. A message with no notification
 * body still replaces that notification, just without any text. The instance id service is only
 * started to check that it runs.
 */
package earning.news.clickapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShareAndPushTest extends AppTestBase {
    @Test
    public void shareShowsCopiesAndSendsTheMemberCode() {
        signIn(1, "MW123456");
        ShareActivity share = launch(ShareActivity.class);
        // The code comes from the memberCode stored in MYPREF.
        assertEquals("MW123456", share.codeText.getText().toString());

        share.copyIcon.performClick();
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy goes into the first item of the primary clip.
        assertEquals("MW123456", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        share.shareCodeText.performClick();
        Intent chooser = nextStarted(share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text sits in the intent wrapped inside the chooser, not in the chooser itself.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("referral code on signup MW123456"));
        // The link ends with the app's package and the member code as the referrer, the same code
        // read at registration from the install referrer.
        assertTrue(text.endsWith("details?id=earning.news.clickapp&referrer=MW123456"));
    }

    @Test
    public void pushMessageShowsANotificationThatOpensTheApp() {
        // The body is passed under the key a push notification uses, so the service reads it as a
        // notification message.
        Intent message = new Intent(context(), MyFirebaseMessagingService.class)
                .putExtra("gcm.notification.body", "New rewards today");
        // startCommand delivers the intent to the service as though it had been received.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("New rewards today", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("FCM NOTIFICATION", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The notification's pending intent must launch MainActivity when tapped.
        assertEquals(MainActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        Intent dataOnly = new Intent(context(), MyFirebaseMessagingService.class).putExtra("offer", "10");
        Robolectric.buildService(MyFirebaseMessagingService.class, dataOnly).create().startCommand(0, 2);
        // Notification 0 had text before, so a null text here means the data-only message posted a
        // new one under the same id.
        assertNull(shadowOf(manager).getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT));

        // No assertion follows; the test only requires that starting this service does not throw.
        Robolectric.buildService(MyFirebaseInstanceId.class, new Intent()).create().startCommand(0, 1);
    }
}
