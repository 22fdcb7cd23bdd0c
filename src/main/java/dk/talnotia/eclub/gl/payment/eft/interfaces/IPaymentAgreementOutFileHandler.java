/*
 * Adds agreement signups and signoffs to the same outgoing file that carries payment requests,
 * because the type extends the request file handler. The caller opens a signup or signoff section
 * for one creditor, adds each agreement and closes the section before it moves on. The four totals
 * are declared again with the same bodies as in the parent, so they still throw until an
 * implementer overrides them.
 */
package dk.talnotia.eclub.gl.payment.eft.interfaces;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.AgreementException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.math.BigDecimal;

/**
 * Writes an outgoing file that also signs payment agreements up at the clearing house and signs
 * them off. Per creditor account the signups stand between startSignupSection and endSignupSection,
 * the signoffs between startSignoffSection and endSignoffSection.
 */
public interface IPaymentAgreementOutFileHandler extends IPaymentRequestOutFileHandler {

	/**
	 * Opens the signup records of one creditor account; each signupAgreement call after it belongs
	 * to this creditor until endSignupSection.
	 */
	void startSignupSection(ClearingHouseAccountDO creditor) throws IllegalFormatException;

	void endSignupSection() throws IllegalFormatException;

	void startSignoffSection(ClearingHouseAccountDO creditor) throws IllegalFormatException;

	void endSignoffSection() throws IllegalFormatException;

	/**
	 * Only valid between startSignupSection and endSignupSection; the record goes under the
	 * creditor passed to the start call.
	 */
	void signupAgreement(PersonDO person, PaymentAgreementDO agreement) throws IllegalFormatException;

	/**
	 * Besides a format error, this may throw AgreementException, so a caller that signs off many
	 * agreements must decide whether one failure stops the file.
	 */
	void signoffAgreement(PersonDO person, PaymentAgreementDO agreement) throws IllegalFormatException, AgreementException;

	/** The number of payment requests written, for a handler that counts them. */
	default int getTotalPaymentRequests() {
		// These totals throw an unchecked UnsupportedOperationException rather than return zero,
		// so a caller may only ask a handler that overrides them.
		throw new UnsupportedOperationException(getClass().getSimpleName() + " does not count its payment requests");
	}

	/** The number of payment request reversals written, for a handler that counts them. */
	default int getTotalPaymentRequestReversals() {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " does not count its payment request reversals");
	}

	/** The sum of the payment requests written, for a handler that sums them. */
	default BigDecimal getTotalPaymentRequestAmount() {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " does not sum its payment requests");
	}

	/** The sum of the payment request reversals written, for a handler that sums them. */
	default BigDecimal getTotalPaymentRequestReversalAmount() {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " does not sum its payment request reversals");
	}
}
