package dk.talnotia.eclub.person.messaging.app.firebase.exceptions;

public class FcmBadRequestException extends FcmException {

    /**
     * Creates a new {@link FcmBadRequestException} with a reasonPhrase Typically this
     * is due to a invalid message being sent to Firebase.
     *
     * @param reasonPhrase ReasonPhrase
     */
    public FcmBadRequestException(String reasonPhrase) {
        // The 400 status matches the HTTP Bad Request response that Firebase returns when it
        // rejects the message body.
        super(400, reasonPhrase);
    }
}
