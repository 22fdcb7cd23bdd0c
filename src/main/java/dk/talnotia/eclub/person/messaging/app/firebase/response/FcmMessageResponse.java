/*
 * Holds the reply to one send, where the JSON "name" becomes the message id and "error", if
 * present, describes the failure; any other reply fields are ignored.
 */
package dk.talnotia.eclub.person.messaging.app.firebase.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FcmMessageResponse {

    private final String messageId;
    private final ErrorResponse error;

    @JsonCreator
    public FcmMessageResponse(@JsonProperty("name") String messageId,
                              @JsonProperty("error") ErrorResponse error) {
        this.messageId = messageId;
        this.error = error;
    }

    public String getMessageId() {
        return messageId;
    }

    public ErrorResponse getError() {
        return error;
    }

    /**
     * Success depends only on the absence of an error, not on whether a message id came back.
     */
    public boolean isSuccessful() {
        return error == null;
    }

    /**
     * Only a not-found error marks the token invalid; a reply with any other error, or with none,
     * still reports true.
     */
    public boolean isTokenValid() {
        if (error != null && error.isNotFound()) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("messageId", messageId)
                .add("error", error)
                .toString();
    }
}
