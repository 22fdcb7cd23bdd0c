/*
 * Rejects a duplicate marking because the person has another payer. The payer's key is rendered as
 * a person login name both in the plain message and in the localized argument.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class HasOtherPayerException extends DuplicationMarkException {

    private final FederatedIntegerKey payer;

    public HasOtherPayerException(final FederatedIntegerKey payer) {
        super("The person has another payer: " + payer.toLoginName(LoginNameType.PERSON));
        this.payer = payer;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
        // The login name is computed again on each call rather than reused from the constructor's
        // message.
        return new Object[]{payer.toLoginName(LoginNameType.PERSON)};
    }
}
