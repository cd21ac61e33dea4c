/*
 * Sends MessagingService three messages, the middle one data-only, and expects two notifications
 * under ids 1 and 2, so a message without a notification posts nothing and uses no id. The first
 * notification is checked for the app name as title, its body as text, a tap intent that opens
 * MainActivity, and the auto-cancel flag.
 */
package com.tordelio.syiranexchangch.firebase_messaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.google.firebase.messaging.RemoteMessage;
import com.tordelio.syiranexchangch.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    @Test
    public void eachNotificationMessageIsPostedUnderTheNextId() {
        MessagingService service = Robolectric.setupService(MessagingService.class);
        service.onMessageReceived(new RemoteMessage("Dollar rose"));
        service.onMessageReceived(new RemoteMessage(null));
        service.onMessageReceived(new RemoteMessage("Gold fell"));

        ShadowNotificationManager manager =
                shadowOf(service.getSystemService(NotificationManager.class));
        assertEquals(2, manager.size());
        Notification first = manager.getNotification(1);
        // The app name resource reads Exchange Rates in the default locale.
        assertEquals("Exchange Rates", first.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertEquals("Dollar rose", first.extras.getCharSequence(Notification.EXTRA_TEXT));
        assertEquals("Gold fell",
                manager.getNotification(2).extras.getCharSequence(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(),
                shadowOf(first.contentIntent).getSavedIntent().getComponent().getClassName());
        // Masking leaves only the bit that setAutoCancel(true) sets.
        assertEquals(Notification.FLAG_AUTO_CANCEL, first.flags & Notification.FLAG_AUTO_CANCEL);
    }
}
