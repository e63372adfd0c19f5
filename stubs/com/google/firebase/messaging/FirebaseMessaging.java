// Stand-in for Firebase Messaging (FCM behind it is the host).
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public boolean syncStarted;

    /** Starts the token sync unless it is already running. */
    public synchronized void startSyncIfNecessary() {
        syncStarted = true;
    }
}
