package dk.talnotia.eclub.person.messaging.app.firebase.message;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public class IOSMessage extends SingleFcmMessage {

    private final IOSPayload iosPayload;

    /**
     * Create a new {@link IOSMessage}.
     *
     * @param token               target FCM token
     * @param notificationPayload notification payload
     * @param data                messageData
     * @param iosPayload iosPayload
     */
    public IOSMessage(String token, NotificationPayload notificationPayload, Map<String, String> data,
                      IOSPayload iosPayload) {
        super(token, notificationPayload, data);
        this.iosPayload = iosPayload;
    }
    /**
     * The iOS payload is written under the "apns" key.
     */
    @JsonProperty("apns")
    public IOSPayload getIOSPayload() {
		return iosPayload;
	}

}
