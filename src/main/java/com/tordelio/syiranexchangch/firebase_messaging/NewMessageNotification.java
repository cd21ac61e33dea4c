/*
 * Each call makes sure the messages channel exists, builds a notification titled with the app name
 * and carrying the message body, and posts it under the caller's id, so a later call with the same
 * id replaces the earlier notification.
 */
package com.tordelio.syiranexchangch.firebase_messaging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.tordelio.syiranexchangch.R;
import com.tordelio.syiranexchangch.activity.MainActivity;

/**
 * Posts a push message as a notification that opens MainActivity when tapped.
 */
public class NewMessageNotification {
    private static final String CHANNEL_ID = "messages";

    public static void notify(Context context, String messageBody, int notificationID) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String appName = context.getString(R.string.app_name);
        // Creating a channel whose id already exists makes no new channel, so this runs on every
        // call without adding channels; this constructor needs API 26 or later.
        manager.createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_DEFAULT));
        PendingIntent openApp = PendingIntent.getActivity(context, 0,
                new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_notification)
                .setContentTitle(appName)
                .setContentText(messageBody)
                .setContentIntent(openApp)
                .setAutoCancel(true)
                .build();
        manager.notify(notificationID, notification);
    }
}
