/*
 * An Android-specific NotificationPayload with no fields of its own, so it serializes to the same
 * title and body.
 */
package dk.talnotia.eclub.person.messaging.app.firebase.message;

/**
 * The visible part of a push message sent to an Android device.
 */
public class AndroidNotificationPayload extends NotificationPayload {

	public AndroidNotificationPayload(final String title, final String body) {
		super(title, body);
	}
}
