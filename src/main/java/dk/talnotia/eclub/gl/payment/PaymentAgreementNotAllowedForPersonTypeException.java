/*
 * Runtime client exception raised when a person type may not hold a payment agreement. Its single
 * message argument is the person type's localized text from the general bundle.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Thrown when a payment agreement is not allowed for the given person type.
 */
public class PaymentAgreementNotAllowedForPersonTypeException extends ClientRuntimeException{

	private static final long serialVersionUID = 1L;

	private final PersonType personType;

	/**
	 * No message string reaches the superclass, so the user-facing text comes only from
	 * getResourceKeyArguments.
	 */
	public PaymentAgreementNotAllowedForPersonTypeException(PersonType personType) {
		this.personType = personType;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[] {formatter.getGeneralBundle().getText(personType)};
	}
}
