/*
 * Models a push message for one device token, with an optional notification and an optional string
 * map of data. Jackson can fill it from JSON through the no-argument constructor and the annotated
 * fields, skipping unknown input fields, and writes it back without null fields. FcmMessageBuilder
 * reads a message this way and then sets the token with setToken, since the template text is read
 * without a device token.
 */
package dk.talnotia.eclub.person.messaging.app.firebase.message;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SingleFcmMessage extends FcmMessage<NotificationPayload> {

    @JsonProperty("token")
    private String token;

    @JsonProperty("notification")
    private NotificationPayload notificationPayload;

    @JsonProperty("data")
    private Map<String, String> data;


    /**
     * Leaves every field null until Jackson or the setters fill them.
     */
    public SingleFcmMessage() {
        // Not fully initialized - deserializer
    }

    public SingleFcmMessage(NotificationPayload notification) {
        this.notificationPayload = notification;
    }

    /**
     * Create a new {@link SingleFcmMessage}.
     *
     * @param token    target FCM token
     * @param data     messageData
     */
    public SingleFcmMessage(String token, Map<String, String> data) {
        this(token, null, data);
    }

    /**
     * Create a new {@link SingleFcmMessage}.
     *
     * @param token               target FCM token
     * @param notificationPayload notification payload
     */
    public SingleFcmMessage(String token, NotificationPayload notificationPayload) {
        this(token, notificationPayload, null);
    }

    /**
     * Create a new {@link SingleFcmMessage}.
     *
     * @param token               target FCM token
     * @param notificationPayload notification payload
     * @param data                messageData
     */
    public SingleFcmMessage(String token, NotificationPayload notificationPayload, Map<String, String> data) {
        // The token is the only required argument; the notification and data may both be null and
        // are then left out of the JSON.
        Preconditions.checkNotNull(token);
        this.token = token;
        this.data = data;
        this.notificationPayload = notificationPayload;
    }


    @Override
    @JsonProperty("notification")
    public NotificationPayload getPayload() {
        return notificationPayload;
    }
    
    public Map<String, String> getData() {
    	return data;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setNotificationPayload(NotificationPayload notification) {
        this.notificationPayload = notification;
    }

    @Override
    public String toString() {
        // super.toString() here is Object's, so the output also holds the class name and identity
        // hash beside the fields.
        return MoreObjects.toStringHelper(this)
                .add("super", super.toString())
                .add("token", token)
                .add("notificationPayload", notificationPayload)
                .add("data", data)
                .toString();
    }
}
