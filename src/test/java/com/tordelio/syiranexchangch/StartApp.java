/*
 * Starts MainActivity, waits for the rates reply through Screen, then selects each tab in turn and
 * prints its views by walking the view tree. Only when the push property is set does it start
 * MessagingService, feed it one message per item, and list the notifications still active, which
 * are read after all messages have been delivered.
 */
package com.tordelio.syiranexchangch;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.tordelio.syiranexchangch.activity.MainActivity;
import com.tordelio.syiranexchangch.firebase_messaging.MessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start, Robolectric being the device; run by the README's start command, not by the
 * test suite. Prints each tab's views as id=text, then delivers the push messages of -Dpush
 * (separated by |, an empty one being data-only) and prints the notifications posted.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Sends Log output, including the Retrofit error, to standard output.
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = Screen.awaitReply(activity);
        // No adapter means the request failed or awaitReply's 20 seconds ran out.
        if (pager.getAdapter() == null) {
            System.out.println("no tabs shown; the app is still open: " + !activity.isFinishing());
        } else {
            for (int tab = 0; tab < pager.getAdapter().getCount(); tab++) {
                System.out.println("== tab " + (tab + 1) + ": " + pager.getAdapter().getPageTitle(tab));
                print(Screen.showTab(activity, pager, tab));
            }
        }

        String push = System.getProperty("push");
        if (push != null) {
            MessagingService service = Robolectric.setupService(MessagingService.class);
            // The limit -1 keeps trailing empty items: "a||" gives a and then two data-only
            // messages, where split without it would give only a.
            for (String item : push.split("\\|", -1)) {
                service.onMessageReceived(new RemoteMessage(item.isEmpty() ? null : item));
            }
            NotificationManager manager = activity.getSystemService(NotificationManager.class);
            for (StatusBarNotification posted : manager.getActiveNotifications()) {
                Bundle extras = posted.getNotification().extras;
                System.out.println("notification " + posted.getId() + ": "
                        + extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                        + extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
    }

    /**
     * Recurses depth-first through containers, which print nothing themselves; views without an id
     * are skipped, and newlines are written as \n so each view keeps one output line.
     */
    private static void print(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof ImageView && view.getId() != View.NO_ID) {
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + "="
                    + Screen.icon((ImageView) view));
        } else if (view instanceof TextView && view.getId() != View.NO_ID) {
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + "="
                    + ((TextView) view).getText().toString().replace("\n", "\\n"));
        }
    }
}
