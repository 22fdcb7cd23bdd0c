/*
 * Client exception naming a payment method and an integration mode. It is declared an EJB
 * application exception that rolls back the transaction, and that rule is not passed on to
 * subclasses.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class PaymentMethodExternalIntegrationNotEnabledException extends ClientException {

    private static final long serialVersionUID = -8570184169981849967L;

    private final String paymentMethodName;
    final private PaymentMethodIntegrationMode integrationMode;

    public PaymentMethodExternalIntegrationNotEnabledException(String paymentMethodName, PaymentMethodIntegrationMode paymentMethodIntegrationMode) {
        super();
        this.paymentMethodName = paymentMethodName;
        this.integrationMode = paymentMethodIntegrationMode;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
        // The name is passed as given, while the mode is translated through the general bundle so
        // that the message shows a localized mode label.
        return new Object[]{paymentMethodName, formatter.getGeneralBundle().getText(integrationMode)};
    }

}
