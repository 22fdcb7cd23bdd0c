/*
 * Client exception with public constructors matching the four ClientException forms: none, a
 * message, a cause, or a message and a cause.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;

public class CompanyAgreementNotEmployeeException extends ClientException {

	public CompanyAgreementNotEmployeeException() {
	}

	public CompanyAgreementNotEmployeeException(final String message) {
		super(message);
	}

	public CompanyAgreementNotEmployeeException(final Throwable cause) {
		super(cause);
	}

	public CompanyAgreementNotEmployeeException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
