// Stands in for firebase_messaging's background service: its queue of early intents and its executor.
package io.flutter.plugins.firebase.messaging;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class FlutterFirebaseMessagingBackgroundService {
    public static final List messagingQueue = Collections.synchronizedList(new LinkedList());
    public static app.camera.FlutterPluginBridge flutterBackgroundExecutor;
}
