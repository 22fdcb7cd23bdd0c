/*
 * Rollback application exception holding a person key and the transfer's current person key it
 * could not be set to. Unlike the current person key exception, its message and resource arguments
 * use PersonKey.toString rather than login names.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = false, rollback = true)
public class UpdateTransfersCurrentPersonKeyException extends ClientRuntimeException {
    private final PersonKey personKey;
    private final PersonKey transfersCurrentPrsKey;

    public UpdateTransfersCurrentPersonKeyException(PersonKey personKey, PersonKey transfersCurrentPrsKey, String message) {
        super(message);
        this.personKey = personKey;
        this.transfersCurrentPrsKey = transfersCurrentPrsKey;
    }

    public UpdateTransfersCurrentPersonKeyException(PersonKey personKey, PersonKey transfersCurrentPrsKey, DeletePersonException cause) {
        // Only the message of cause is kept; the exception object itself is not passed to the
        // superclass.
        super(cause.getMessage());
        this.personKey = personKey;
        this.transfersCurrentPrsKey = transfersCurrentPrsKey;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{personKey.toString(), transfersCurrentPrsKey.toString(), super.getMessage()};
    }

    @Override
    public String getMessage() {
        // The trailing part comes from super.getMessage, which is the message given at
        // construction.
        return "Cannot update transfers current person key to " + transfersCurrentPrsKey.toString()
                + " for person " + personKey.toString() + ". " + super.getMessage();
    }
}
