package dk.talnotia.eclub.gl.cr.payment;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * NB: Notice. Exceptions are usually thrown from EJB methods. Therefore they have to be serializable.
 */
public final class PaymentMethodBlockedException extends PaymentException {

	private static final long serialVersionUID = -4208260789759291428L;

	// Fields
	private final ConfigurablePaymentMethodDTO method;
	
	// Constructor
	public PaymentMethodBlockedException(ConfigurablePaymentMethodDTO method) {
		this.method = method;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Only the method name reaches the message. method must not be null, because it is
		// dereferenced here and not in the constructor.
		return new Object[] { this.method.getName() };
	}

}
