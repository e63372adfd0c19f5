// Stands in for firebase_messaging's plugin.
package io.flutter.plugins.firebase.messaging;

public class FlutterFirebaseMessagingPlugin {
}
