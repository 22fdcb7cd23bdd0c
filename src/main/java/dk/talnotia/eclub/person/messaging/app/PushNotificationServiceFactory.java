/*
 * Maps a device platform to a strategy instance. The three strategies are created once, when the
 * class initializes, and the same instance is returned on every call, so each one is shared by all
 * callers. Any other platform value throws IllegalArgumentException, and a null platform throws
 * NullPointerException from the switch.
 */
package dk.talnotia.eclub.person.messaging.app;

import com.dorviren.clublead.server.person.PushDevicePlatform;

import dk.talnotia.eclub.person.messaging.app.firebase.PushNotificationStrategyFirebase;

public final class PushNotificationServiceFactory {

    private static final PushNotificationStrategy IOS = new PushNotificationStrategyIOS();
    private static final PushNotificationStrategy ANDROID = new PushNotificationStrategyAndroid();
    private static final PushNotificationStrategy FIREBASE = new PushNotificationStrategyFirebase();

    public static PushNotificationStrategy getService(final PushDevicePlatform platform) {

        switch (platform) {
            case IOS: 
                return IOS;
            case ANDROID:
                return ANDROID;
            case FIREBASE:
                return FIREBASE;
            default:
                throw new IllegalArgumentException("Unsupported platform type: " + platform);
        }
    }

}
