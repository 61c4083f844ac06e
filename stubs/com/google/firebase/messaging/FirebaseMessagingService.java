// Stand-in for Firebase's FirebaseMessagingService. The messaging server can't be had here: a
// message is delivered as the Intent that starts the service and handed to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public abstract void onMessageReceived(RemoteMessage remoteMessage);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The extras of the start Intent become the message, and onMessageReceived runs on the
        // main thread here, unlike the real service, which delivers on a background thread.
        onMessageReceived(new RemoteMessage(intent.getExtras()));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
