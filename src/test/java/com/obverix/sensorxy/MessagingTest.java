/*
 * Tests MyAndroidFirebaseMsgService by handing it MESSAGING_EVENT intents directly and reading
 * what it posts from the shadow NotificationManager. deliver() first checks that the manifest
 * resolves the intent to that service. It then creates the service and calls startCommand so the
 * intent reaches onStartCommand.
 */
package com.obverix.sensorxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.RingtoneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    /** Delivers a message; a null body leaves out the notification part, as in a data message. */
    private static void deliver(String body) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("from", "sender");
        if (body != null) {
            message.putExtra("body", body);
        }
        // resolveService gives null when no service matches, which would throw here before the
        // service is built.
        assertEquals(MyAndroidFirebaseMsgService.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveService(message, 0).serviceInfo.name);
        Robolectric.buildService(MyAndroidFirebaseMsgService.class, message).create().startCommand(0, 1);
    }

    @Test
    public void aMessageBecomesNotificationZeroThatOpensMainActivity() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

        deliver("Hello");
        // Id 0 is the id the test expects each message to be posted under.
        Notification notification = notifications.getNotification(0);
        assertEquals("Sensor XY", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hello", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // FLAG_AUTO_CANCEL means tapping the notification dismisses it.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), notification.sound);
        assertEquals(R.drawable.icon, notification.getSmallIcon().getResId());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        deliver("Again");
        // A second message reuses id 0, so it replaces the first instead of adding another
        // notification.
        assertEquals(1, notifications.size());
        assertEquals("Again", notifications.getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aDataMessageWithoutNotificationPartPostsNothing() {
        ShadowNotificationManager notifications =
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));

        // Without a body extra, the test expects no notification at all.
        deliver(null);
        assertEquals(0, notifications.size());
    }
}
