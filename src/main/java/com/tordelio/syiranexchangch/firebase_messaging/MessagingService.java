/*
 * Handles incoming push messages: those without a notification payload are ignored, and for the
 * rest the body text goes to NewMessageNotification.notify along with a counter held by this
 * service instance.
 */
package com.tordelio.syiranexchangch.firebase_messaging;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MessagingService extends FirebaseMessagingService {
    /**
     * Starts at 1; the post-increment passes the current value, then adds one for the next
     * forwarded message.
     */
    private int notificationID = 1;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // data-only messages carry no notification payload
        if (remoteMessage.getNotification() == null) {
            return;
        }
        String messageBody = remoteMessage.getNotification().getBody();
        NewMessageNotification.notify(this, messageBody, notificationID++);
    }
}
