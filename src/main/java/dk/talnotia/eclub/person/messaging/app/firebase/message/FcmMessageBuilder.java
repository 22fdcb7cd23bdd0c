package dk.talnotia.eclub.person.messaging.app.firebase.message;

import com.dorviren.clublead.server.core.entities.PushDeviceToken;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.Message;
import dk.talnotia.eclub.templates.BadDataFormatException;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FcmMessageBuilder {
    private static final Logger log = LoggerFactory.getLogger(FcmMessageBuilder.class);

    /**
     * Only static methods, so no instances are made.
     */
    private FcmMessageBuilder() {
    }

    /**
     * Message is built using the message template with the data from member.
     *
     * @param token the device token to receive the message
     * @param message the message to serialize to the object
     * @return the SingleFcmMessage object, or null if it could not be built
     */
    public static SingleFcmMessage toFcmMessage(PushDeviceToken token, Message message) {
        Preconditions.checkNotNull(token);
        Preconditions.checkNotNull(message);

        try {

            // Returns null both when there is no formatted message and when it has no string
            // value.
            String messageContent = (message.getFormattedMessage() != null) ? message.getFormattedMessage().getValueAsString() : null;
            if (messageContent == null) {
                return null;
            } else {
                return toSingleFcmMessage(token, messageContent);
            }
        } catch (BadDataFormatException e) {
            log.error("Exception occurred while trying to build the firebase message " + message, e);
        }
        // Also reached when the template cannot be formatted, so callers must handle null for
        // every failure, not only for missing content.
        return null;
    }

    /**
     * SingleFcmMessage is built using the message template with the data from member.
     *
     * @param token the device token to receive the message
     * @param message the message to serialize to the object
     * @return the SingleFcmMessage object, or null if it could not be read
     */
    public static SingleFcmMessage toSingleFcmMessage(PushDeviceToken token, String message) {
        // The token is not checked here; it is dereferenced only after the JSON parses.
        Preconditions.checkNotNull(message);
        ObjectMapper om = new ObjectMapper();
        SingleFcmMessage singleFcmMessage = null;

        try {
            // The rendered template must be JSON in the SingleFcmMessage shape; extra fields are
            // ignored because of ignoreUnknown on that class.
            singleFcmMessage = om.readValue(message, SingleFcmMessage.class);
            // Any "token" inside the template JSON is overwritten, so the device token always
            // wins.
            singleFcmMessage.setToken(token.getDeviceToken());
            log.info("Serialized the following single fcm message {}", singleFcmMessage);
        } catch (IOException e) {
            log.error("Exception occurred while trying to build the firebase message " + message, e);
        }

        // Null when parsing fails; the error is logged and not thrown.
        return singleFcmMessage;
    }

}
