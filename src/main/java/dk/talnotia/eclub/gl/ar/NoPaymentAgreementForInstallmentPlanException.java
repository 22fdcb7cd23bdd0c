package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class NoPaymentAgreementForInstallmentPlanException extends ClientRuntimeException {

	private static final long serialVersionUID = 1L;
	private final PersonKey personKey;
	private final String text;

	/**
	 * Used when an installment plan is to be created but the person has no payment agreement.
	 *
	 * @param personKey the key of the person.
	 * @param text describes the installment plan.
	 */
	public NoPaymentAgreementForInstallmentPlanException(PersonKey personKey, String text) {
		this.personKey = personKey;
		this.text = text;
	}

	/**
	 * Arguments are in a fixed order, person key first, then the plan text.
	 */
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[]{personKey, text};
	}

	@Override
	public String getMessage() {
		// Unlocalized message built from the same two values.
		return String.format("Missing payment agreement for person (%s) to create installment plan '%s'", personKey, text);
	}
}
