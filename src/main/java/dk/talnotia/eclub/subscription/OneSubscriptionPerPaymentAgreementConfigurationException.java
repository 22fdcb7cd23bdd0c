/*
 * Unchecked client error whose localized resource arguments are just its message, returned as the
 * only element; the formatter passed in is not used.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class OneSubscriptionPerPaymentAgreementConfigurationException extends ClientRuntimeException {

    public OneSubscriptionPerPaymentAgreementConfigurationException( String message ) {
        super( message );
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{getMessage()};
    }
}
