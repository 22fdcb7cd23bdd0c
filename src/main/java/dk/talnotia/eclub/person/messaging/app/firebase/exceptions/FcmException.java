/*
 * An unchecked exception that carries the HTTP status of a refused Firebase request, so callers
 * can branch on the code instead of parsing the message.
 */
package dk.talnotia.eclub.person.messaging.app.firebase.exceptions;

/**
 * Firebase Cloud Messaging refused a request, with the HTTP status it answered.
 */
public class FcmException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final int statusCode;

    public FcmException(final int statusCode, final String reasonPhrase) {
        // The message has the form "status: reason", for example "404: Not Found".
        super(statusCode + ": " + reasonPhrase);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
