/*
 * Maps the response codes of a refused PayWay card payment to a description, whether a rejection
 * fee applies, and an optional payment agreement state that marks the agreement for cancellation.
 * Callers look up a constant with getByCode, which falls back to UNKNOWN for any code not in the
 * table. They then ask isApplyRejectionFee and isAgreementToCancel or getCancelledState to decide
 * how the refusal is recorded. Codes are two characters, either numeric or starting with Q;
 * UNKNOWN carries -1 and has neither a fee nor a cancelled state.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

import static dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState.CS_AGR_END_BANK;
import static dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState.CS_AGR_END_DEB;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;

public enum PayWayRefusalReason {

	/**
	 * Arguments are code, description, fee flag and cancelled state, and a null state leaves the
	 * agreement active. For example 51 charges a fee but cancels nothing, while 34 cancels into
	 * CS_AGR_END_DEB without a fee.
	 */
	REFER_TO_CARD_ISSUER("01", "Refer to card issuer", false, null),
	INVALID_MERCHANT("03", "Invalid merchant", false, CS_AGR_END_BANK),
	PICKUP_CARD("04", "Pickup Card", true, CS_AGR_END_BANK),
	DO_NOT_HONOUR("05", "Do not honour", true, null), 
	ERROR("06", "Error", false, null),
	HONOUR_WITH_IDENTIFICATION("08", "Honour with identification", false, null),
	INVALID_TRANSACTION("12", "Invalid transaction", true, null),
	INVALID_AMOUNT("13", "Invalid amount", false, null),
	INVALID_CARD_NUMBER("14", "Invalid card number (no such number)", true, CS_AGR_END_BANK),
	CUSTOMER_CANCELLATION("17", "Customer cancellation", true, CS_AGR_END_BANK),
	SUSPECTED_MALFUNCTION("22", "Suspected Malfunction", true, CS_AGR_END_BANK),
	FORMAT_ERROR("30", "Format error", false, null),
	EXPIRED_CARD_2("33", "Expired card (33)", true, CS_AGR_END_BANK),
	SUSPECTED_FRAUD("34", "Suspected fraud", false, CS_AGR_END_DEB),
	CARD_ACCEPTOR_CONTACT_ACQUIRER("35", "Card acceptor contact acquirer", false, CS_AGR_END_BANK),
	CARD_ACCEPTOR_CALL_ACQUIRER_SECURITY("37", "Card acceptor call acquirer security", false, CS_AGR_END_BANK),
	NO_CREDIT_ACCOUNT("39", "No credit account", true, CS_AGR_END_BANK),
	REQUEST_FUNCTION_NOT_SUPPORTED("40", "Request function not supported", false, null),
	LOST_CARD("41", "Lost card", true, CS_AGR_END_BANK),
	NO_UNIVERSAL_ACCOUNT("42", "No Universal Account", true, CS_AGR_END_BANK),
	STOLEN_CARD("43", "Stolen card", true, CS_AGR_END_BANK),
	NOT_SUFFICIENT_FUNDS("51", "Not sufficient funds", true, null),
	EXPIRED_CARD("54", "Expired Card (54)", true, CS_AGR_END_BANK),
	EXCEEDS_WITHDRAWAL_AMOUNT_LIMITS("61", "Exceeds withdrawal amount limits", true, CS_AGR_END_BANK),
	RESTRICTED_CARD("62", "Restricted card", true, CS_AGR_END_BANK),
	EXCEEDS_WITHDRAWAL_FREQUENCY_LIMIT("65", "Exceeds withdrawal frequency limit", true, null),
	RESPONSE_RECEIVED_TOO_LATE("68", "Response received too late", false, null),
	ISSUER_OR_SWITCH_IS_INOPERATIVE("91", "Issuer or switch is inoperative", false, null), 
	ROUTING_NOT_FOUND("92", "Financial institution or intermediate network facility cannot be found for routing", true, CS_AGR_END_BANK),

	INVALID_PARAMETERS("QA", "Invalid Parameters", false, null),
	TRANSACTION_INCOMPLETE("QI", "Transaction incomplete", false, null),
	INVALID_CARD("QQ", "Invalid Card", true, CS_AGR_END_BANK),
	CARD_TYPE_NOT_ACCEPTED("QY", "Card Type not accepted", false, CS_AGR_END_BANK),

	UNKNOWN("-1", "Unknown", false, null);

	private final String code;
	private final String reason;
	private final boolean applyRejectionFee;
	/**
	 * Null when this refusal does not end the agreement; getCancelledState wraps it so callers
	 * never see the null.
	 */
	private final PaymentAgreementState cancelledState;

	PayWayRefusalReason(final String code, final String reason, final boolean applyRejectionFee, final PaymentAgreementState cancelledState) {
		this.code = code;
		this.reason = reason;
		this.applyRejectionFee = applyRejectionFee;
		this.cancelledState = cancelledState;
	}

	/**
	 * 
	 * @return if any, the payment agreement state where the agreement should be
	 *         cancelled, else empty.
	 */
	public Optional<PaymentAgreementState> getCancelledState() {
		return Optional.fromNullable(cancelledState);
	}

	/**
	 * 
	 * @return true, if the agreement with this payment / the member, should be
	 *         cancelled.
	 */
	public boolean isAgreementToCancel() {
		// True exactly for the constants given a non-null state, such as 04 or 43, and false for
		// UNKNOWN.
		return getCancelledState().isPresent();
	}

	public String getCode() {
		return code;
	}

	public String getReason() {
		return reason;
	}

	public boolean isApplyRejectionFee() {
		return applyRejectionFee;
	}

	public static PayWayRefusalReason getByCode(String code) {
		// Linear scan in declaration order with exact, case-sensitive matching: "qa" finds nothing
		// and yields UNKNOWN, a null code also yields UNKNOWN because equals(null) is false, and
		// "-1" returns UNKNOWN by matching it directly. The codes are distinct, so at most one
		// constant matches.
		for (PayWayRefusalReason error : PayWayRefusalReason.values()) {
			if (error.getCode().equals(code)) {
				return error;
			}
		}
		return PayWayRefusalReason.UNKNOWN;
	}
}
