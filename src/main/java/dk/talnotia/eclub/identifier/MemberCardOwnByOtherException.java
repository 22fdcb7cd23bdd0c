package dk.talnotia.eclub.identifier;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * Is thrown when trying to create a physical card for a person, but the card has already been assigned to someone else.
 */
@ApplicationException(rollback = true, inherited = false)
public class MemberCardOwnByOtherException extends ClientRuntimeException {

    private final FederatedIntegerKey otherPersonKey;

    /**
     * @param otherPersonKey the person which has an identifier with the same unique id
     */
    public MemberCardOwnByOtherException(final FederatedIntegerKey otherPersonKey) {
        this.otherPersonKey = otherPersonKey;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter argumentsFormatter) {
        return new Object[] {otherPersonKey.toLoginName(LoginNameType.PERSON)};
    }
}
