/*
 * Models a push message for every subscriber of a topic, with optional data of any type and an
 * optional notification. All public constructors go through the private one, which requires a
 * topic; none of them sets both data and notification. When serialized, the topic is written by
 * its name and null fields are omitted.
 */
package dk.talnotia.eclub.person.messaging.app.firebase.message;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

/**
 * A message that will be sent to a topic.
 */


@JsonInclude(JsonInclude.Include.NON_NULL)
public class TopicMessage extends FcmMessage<Object> {

    private final Topic topic;
    private final Object data;
    private final NotificationPayload notificationPayload;

    private TopicMessage(Topic topic,
			 Object data,
			 NotificationPayload notificationPayload) {
        // A null topic fails here with a NullPointerException, so getTopic can dereference the
        // topic without a check.
        Preconditions.checkNotNull(topic, "When creating a topic message,"
                + " the topic should be set.");
        this.topic = topic;
        this.data = data;
        this.notificationPayload = notificationPayload;
    }

    public TopicMessage(Topic topic) {
        this(topic, null, null);
    }
    
    public TopicMessage(Topic topic, Object data) {
        this(topic, data, null);
    }

    public TopicMessage(Topic topic, NotificationPayload notificationPayload) {
        this(topic, null, notificationPayload);
    }

    /**
     * Payload that will be sent to Firebase.
     *
     * @return Payload, can be an object of your choosing
     */
    @Override
    @JsonProperty("data")
    public Object getPayload() {
        return data;
    }

    @JsonProperty("topic")
    public String getTopic() {
        // Only the topic's name is written, not the Topic object itself.
        return topic.getName();
    }

    @JsonProperty("notification")
    public NotificationPayload getNotification() {
        return notificationPayload;
    }

}
