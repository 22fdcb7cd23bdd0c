/*
 * Immutable answer object whose result code drives two predicates: isSuccessful for authorisation
 * and requiresAction for the four shopper steps. Refused, error and cancelled answers, and a null
 * code, make both false. Recurrence information is set only when the caller passes it, and the
 * legacy factory never does.
 */
package com.dorviren.clublead.gl.payment;

import java.io.Serializable;

/**
 * The answer of a payment service provider to a checkout payment: the result, the provider's
 * reference of the payment, the reason of a refusal and, when a card was stored, its recurrence
 * information.
 */
public class PaymentRequestResponseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The results a checkout payment can have. The *SHOPPER results ask the shopper for a further
	 * step before the payment is decided.
	 */
	public enum ResultCode {
		AUTHORISED,
		REFUSED,
		ERROR,
		CANCELLED,
		IDENTIFYSHOPPER,
		CHALLENGESHOPPER,
		REDIRECTSHOPPER,
		PRESENTTOSHOPPER
	}

	private final ResultCode resultCode;
	private final String pspReference;
	private final String refusalReason;
	private final PaymentRecurrenceInformationDTO paymentRecurrenceInformation;

	public PaymentRequestResponseDTO(final ResultCode resultCode, final String pspReference, final String refusalReason,
									 final PaymentRecurrenceInformationDTO paymentRecurrenceInformation) {
		this.resultCode = resultCode;
		this.pspReference = pspReference;
		this.refusalReason = refusalReason;
		this.paymentRecurrenceInformation = paymentRecurrenceInformation;
	}

	/**
	 * An authorised payment known only by the provider's reference.
	 */
	public static PaymentRequestResponseDTO successfulLegacy(final String pspReference) {
		// The refusal reason and recurrence information are null, so a caller that reads card data
		// must handle their absence.
		return new PaymentRequestResponseDTO(ResultCode.AUTHORISED, pspReference, null, null);
	}

	public ResultCode getResultCode() {
		return resultCode;
	}

	public String getPspReference() {
		return pspReference;
	}

	public String getRefusalReason() {
		return refusalReason;
	}

	public PaymentRecurrenceInformationDTO getPaymentRecurrenceInformation() {
		return paymentRecurrenceInformation;
	}

	public boolean isSuccessful() {
		// Comparing enum constants by identity is exact and does not fail when the code is null.
		return resultCode == ResultCode.AUTHORISED;
	}

	/**
	 * Whether the shopper has to take a further step (identify, pass a challenge, follow a redirect
	 * or present something) before the payment is decided.
	 */
	public boolean requiresAction() {
		// E.g. REDIRECTSHOPPER gives true here while isSuccessful gives false, and AUTHORISED
		// gives the reverse.
		return resultCode == ResultCode.IDENTIFYSHOPPER || resultCode == ResultCode.CHALLENGESHOPPER
				|| resultCode == ResultCode.REDIRECTSHOPPER || resultCode == ResultCode.PRESENTTOSHOPPER;
	}

	@Override
	public String toString() {
		// Recurrence information is left out; e.g. PaymentRequestResponseDTO[REFUSED, psp=P1,
		// refusal=Refused].
		return "PaymentRequestResponseDTO[" + resultCode + ", psp=" + pspReference + ", refusal=" + refusalReason + "]";
	}
}
