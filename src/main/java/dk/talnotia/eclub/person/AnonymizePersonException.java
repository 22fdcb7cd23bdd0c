package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Anonymize person exception describes that a person could not be anonymized,
 * and why
 *
 */
public final class AnonymizePersonException extends ClientRuntimeException {

    private final FederatedIntegerKey personKey;

    public AnonymizePersonException(FederatedIntegerKey personKey, String message) {
        super(message);
        this.personKey = personKey;
    }

    /**
     * Only the cause's message is kept, and the DeletePersonException is not chained as the cause.
     */
    public AnonymizePersonException(FederatedIntegerKey personKey, DeletePersonException cause) {
        super(cause.getMessage());
        this.personKey = personKey;
    }

    /**
     * Uses super.getMessage() so the raw message is passed, not the overridden one that already
     * contains the login name.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] {
                personKey.toLoginName(LoginNameType.PERSON),
                super.getMessage()
        };
    }

    /*
     * Includes the login name of the person in the message
     *
     * @see java.lang.Throwable#getMessage()
     */
    @Override
    public String getMessage() {
        return "Cannot anonymize person (" + personKey.toLoginName(LoginNameType.PERSON) + "): " + super.getMessage();
    }
}
