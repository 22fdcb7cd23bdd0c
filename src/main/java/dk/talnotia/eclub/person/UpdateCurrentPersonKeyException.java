/*
 * Runtime client exception holding a person key and the current person key it could not be set to.
 * The annotation makes it an application exception that rolls back the transaction and does not
 * apply to subclasses. The message and the resource arguments both render the keys as PERSON login
 * names.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = false, rollback = true)
public class UpdateCurrentPersonKeyException extends ClientRuntimeException {
    private final FederatedIntegerKey personKey;
    private final FederatedIntegerKey currentPersonKey;

    public UpdateCurrentPersonKeyException(FederatedIntegerKey personKey, FederatedIntegerKey currentPersonKey, String message) {
        super(message);
        this.personKey = personKey;
        this.currentPersonKey = currentPersonKey;
    }

    /**
     * Only the message of cause is passed on; the cause object is not handed to the superclass.
     */
    public UpdateCurrentPersonKeyException(FederatedIntegerKey personKey, FederatedIntegerKey currentPersonKey, DeletePersonException cause) {
        super(cause.getMessage());
        this.personKey = personKey;
        this.currentPersonKey = currentPersonKey;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Uses super.getMessage, so the third argument is the message given at construction, not
        // the longer text built by the override below.
        return new Object[]{personKey.toLoginName(LoginNameType.PERSON), currentPersonKey.toLoginName(LoginNameType.PERSON), super.getMessage()};
    }

    @Override
    public String getMessage() {
        return "Cannot update current person key to " + currentPersonKey.toLoginName(LoginNameType.PERSON) + " for person " + personKey.toLoginName(LoginNameType.PERSON) + ". " + super.getMessage();
    }
}
