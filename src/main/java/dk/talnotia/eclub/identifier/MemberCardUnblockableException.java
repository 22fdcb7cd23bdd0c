/*
 * Signals that a blocked card may not be unblocked, and rolls back the surrounding EJB
 * transaction. The blocking status becomes the only message argument.
 */
package dk.talnotia.eclub.identifier;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * Is thrown when it should not be possible to deblock a blocked card.
 */
@ApplicationException(rollback = true, inherited = false)
public class MemberCardUnblockableException extends ClientRuntimeException {

    private final EntityIdentifierStatus status;

    public MemberCardUnblockableException(final EntityIdentifierStatus status) {
        this.status = status;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter argumentsFormatter) {
        // The status is translated through the formatter's general bundle rather than inserted as
        // raw text.
        return new Object[] {argumentsFormatter.getGeneralBundle().getText(status)};
    }
}
