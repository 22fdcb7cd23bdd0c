package dk.talnotia.eclub.identifier;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * Exception thrown when trying to add member card to a club member, but the club member has an active card of different
 * class.
 *
 */
@ApplicationException(rollback = true, inherited = false)
public class MemberHasActiveCardException extends ClientRuntimeException {

    private final IdentityMethod type;
    private final String id;

    /**
     *
     * @param type identityType of the other active card
     * @param id id of the other active card
     */
    public MemberHasActiveCardException(final IdentityMethod type, final String id) {
        this.type = type;
        this.id = id;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter argumentsFormatter) {
        return new Object[] {argumentsFormatter.getGeneralBundle().getText(type), id};
    }
}
