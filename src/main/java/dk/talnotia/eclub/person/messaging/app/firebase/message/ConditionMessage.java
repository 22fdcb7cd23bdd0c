package dk.talnotia.eclub.person.messaging.app.firebase.message;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

/**
 * A message that will be sent to a condition.
 * ref: https://firebase.google.com/docs/cloud-messaging/send-message
 * Example:   // Define a condition which will send to devices which are subscribed
 * to either topic "topicA" or  topic "topicB".
 * String condition = "'topicA' in topics || 'topicB' in topics";
 * ConditionMessage message = new ConditionMessage(condition, notificationPayload);
 * .... where 'topicA' and 'topicB' are topic names
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConditionMessage extends FcmMessage<Object> {

    /**
     * Only the condition is required; data and notification are optional.
     */
    private final String condition;
    private final Object data;
    private final NotificationPayload notificationPayload;

    /**
     * Every public constructor goes through here, so a null condition always fails with a
     * NullPointerException carrying this message.
     */
    private ConditionMessage(String condition, Object data,
                             NotificationPayload notificationPayload) {
        Preconditions.checkNotNull(condition, "When creating a condition message,"
                + " the condition should be set.");
        this.condition = condition;
        this.data = data;
        this.notificationPayload = notificationPayload;
    }

    /**
     * This sends data only, and the notification is dropped from the JSON as null; no public
     * constructor sets both.
     */
    public ConditionMessage(String condition, Object data) {
        this(condition, data, null);
    }

    public ConditionMessage(String condition, NotificationPayload notificationPayload) {
        this(condition, null, notificationPayload);
    }

    /**
     * Payload that will be sent to Firebase.
     *
     * @return Payload, can be an object of your choosing
     */
    @Override
    @JsonProperty("data")
    public Object getPayload() {
        // The generic payload is written as "data" here, while the notification goes out as its
        // own "notification" field.
        return data;
    }

    @JsonProperty("condition")
    public String getCondition() {
        return condition;
    }

    @JsonProperty("notification")
    public NotificationPayload getNotification() {
        return notificationPayload;
    }

}
