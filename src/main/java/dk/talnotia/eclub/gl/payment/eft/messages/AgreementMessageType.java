/*
 * Lists the kinds of report a clearing house can make about an agreement. It also maps the three
 * ending agreement states back to their message types.
 */
package dk.talnotia.eclub.gl.payment.eft.messages;

import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;

/**
 * What a clearing house reports about a payment agreement.
 */
public enum AgreementMessageType {
	SIGNUP_CONFIRMED,
	SIGNUP_FAILED,
	ENDED_BY_BANK,
	ENDED_BY_DEBTOR,
	ENDED_BY_CLEARING_HOUSE,
	ENDING_REVOKED,
	PAYER_DECEASED,
	CANCEL_CONFIRMED,
	CANCEL_REJECTED,
	BANK_DETAILS_UPDATE,
	REINITIALIZE_AGREEMENT,
	AGREEMENT_NOTE;

	/**
	 * The ending that leads to the given agreement state: by the bank, by the debtor or by the
	 * clearing house.
	 *
	 * @throws IllegalArgumentException for a state that is no such ending
	 */
	public static AgreementMessageType fromPaymentAgreementState(PaymentAgreementState state) {
		// Compares by identity, which is exact for enum constants; a null state falls through to
		// the exception.
		if (state == PaymentAgreementState.CS_AGR_END_BANK) {
			return ENDED_BY_BANK;
		}
		if (state == PaymentAgreementState.CS_AGR_END_DEB) {
			return ENDED_BY_DEBTOR;
		}
		if (state == PaymentAgreementState.CS_AGR_END_CH) {
			return ENDED_BY_CLEARING_HOUSE;
		}
		// Any other state throws, including signup states and null. For example, CS_AGR_END_DEB
		// gives ENDED_BY_DEBTOR, while null throws "No agreement message type for agreement state
		// null".
		throw new IllegalArgumentException("No agreement message type for agreement state " + state);
	}
}
