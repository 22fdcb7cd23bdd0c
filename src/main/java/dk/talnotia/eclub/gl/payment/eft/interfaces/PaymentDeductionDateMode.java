package dk.talnotia.eclub.gl.payment.eft.interfaces;

/**
 * When the clearing house accepts the requests of a deduction date.
 */
public enum PaymentDeductionDateMode {
	/** At any time. */
	RECEIVE_ANY_TIME,
	/** On the deduction date or later. */
	RECEIVE_ON_DATE_AND_AFTER,
	/** Only after the deduction date. */
	RECEIVE_ONLY_AFTER
}
