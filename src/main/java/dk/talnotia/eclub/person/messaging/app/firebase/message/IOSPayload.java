/*
 * Adds headers and payload objects to the title-and-body notification payload and writes them as
 * the "headers" and "payload" JSON fields; IOSMessage sends it under "apns".
 */
package dk.talnotia.eclub.person.messaging.app.firebase.message;

import com.fasterxml.jackson.annotation.JsonProperty;

public class IOSPayload extends NotificationPayload {

    private final Object headers;
    private final Object payload;

    public IOSPayload(String title, String body, Object headers, Object payload) {
        super(title, body);
        this.headers = headers;
        this.payload = payload;
    }

    @JsonProperty("headers")
    public Object getHeaders() {
        return headers;
    }

    @JsonProperty("payload")
    public Object getPayload() {
        return payload;
    }
}
