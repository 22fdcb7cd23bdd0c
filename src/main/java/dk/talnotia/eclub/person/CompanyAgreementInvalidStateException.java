/*
 * Client exception whose constructors are all protected, so only subclasses or classes in this
 * package can create it; each passes its message and cause to ClientException.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;

public class CompanyAgreementInvalidStateException extends ClientException {

	protected CompanyAgreementInvalidStateException() {

	}

	protected CompanyAgreementInvalidStateException(final String message) {
		super(message);
	}

	protected CompanyAgreementInvalidStateException(final Throwable cause) {
		super(cause);
	}

	protected CompanyAgreementInvalidStateException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
