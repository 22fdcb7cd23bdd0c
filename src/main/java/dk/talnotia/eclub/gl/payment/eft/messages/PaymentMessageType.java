/*
 * Lists the outcomes a clearing house can report for a payment, and maps the three
 * agreement-ending states to the matching rejection type.
 */
package dk.talnotia.eclub.gl.payment.eft.messages;

import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;

/**
 * What a clearing house reports about a payment request. The callback types answer a request to
 * cancel (reverse) a payment.
 */
public enum PaymentMessageType {
	PAYMENT_CONFIRMED,
	PAYMENT_PENDING,
	PAYMENT_CONFIRMATION_REVOKED,
	PAYMENT_REJECTED_BANK,
	PAYMENT_REJECTED_CLEARINGHOUSE,
	PAYMENT_REJECTED_DEBTOR,
	PAYER_DECEASED,
	PAYMENT_INDEMNITY_CLAIM,
	PAYMENT_INDEMNITY_CLAIM_REVOKED,
	PAYMENT_CALLBACK_CONFIRMED,
	PAYMENT_CALLBACK_REJECTED;

	/**
	 * The rejection that goes with an agreement ended in the given state: by the bank, by the
	 * debtor or by the clearing house.
	 *
	 * @throws IllegalArgumentException for a state that does not end an agreement that way
	 */
	public static PaymentMessageType fromPaymentAgreementState(PaymentAgreementState state) {
		// Each state is checked by identity, one at a time. Any other state, null included, falls
		// through to the exception, so a new ending state needs its own branch here.
		if (state == PaymentAgreementState.CS_AGR_END_BANK) {
			return PAYMENT_REJECTED_BANK;
		}
		if (state == PaymentAgreementState.CS_AGR_END_DEB) {
			return PAYMENT_REJECTED_DEBTOR;
		}
		if (state == PaymentAgreementState.CS_AGR_END_CH) {
			return PAYMENT_REJECTED_CLEARINGHOUSE;
		}
		throw new IllegalArgumentException("No payment message type for agreement state " + state);
	}
}
