// Stand-in for Firebase Cloud Messaging's service (Google's push server can't be had here): the
// host's side delivers each message by calling onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Firebase's own service returns a binder here.
        return null;
    }
}
