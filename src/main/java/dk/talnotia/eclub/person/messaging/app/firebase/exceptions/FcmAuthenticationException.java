package dk.talnotia.eclub.person.messaging.app.firebase.exceptions;

public class FcmAuthenticationException extends FcmException {

    /**
     * Creates a new {@link FcmAuthenticationException} with a reasonPhrase Typically this
     * is due to a missing or incorrect authorization header.
     *
     * @param reasonPhrase ReasonPhrase
     */
    public FcmAuthenticationException(String reasonPhrase) {
        // The 401 status matches the HTTP Unauthorized response that Firebase returns for this
        // case.
        super(401, reasonPhrase);
    }
}
