package dk.talnotia.eclub.person.messaging.app.firebase.exceptions;

public class FcmForbiddenException extends FcmException {

    /**
     * Creates a new {@link FcmForbiddenException} with a reasonPhrase Typically this
     * is due to an incorrect server key in the authorization header.
     *
     * @param reasonPhrase ReasonPhrase
     */
    public FcmForbiddenException(String reasonPhrase) {
        // The 403 status matches the HTTP Forbidden response, so callers can tell a rejected key
        // from a missing one (401).
        super(403, reasonPhrase);
    }
}
