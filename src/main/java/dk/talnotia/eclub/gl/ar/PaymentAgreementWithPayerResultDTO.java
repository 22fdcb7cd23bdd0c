/*
 * Serializable result of a payment agreement change involving a payer: the agreement result,
 * Signable receipts, and a flag saying whether the other payer changed.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.person.Signable;

import java.io.Serializable;
import java.util.List;

public final class PaymentAgreementWithPayerResultDTO implements Serializable {

	private final PaymentAgreementResultDTO paymentAgreementResult;
	/**
	 * The list is stored and returned by reference, so serializing this object requires the list
	 * and its elements to be serializable.
	 */
	private final List<Signable> receipts;
	private final boolean otherPayerChanged;

	public PaymentAgreementWithPayerResultDTO(PaymentAgreementResultDTO paymentAgreementResult, List<Signable> receipts, boolean otherPayerChanged) {
		this.paymentAgreementResult = paymentAgreementResult;
		this.receipts = receipts;
		this.otherPayerChanged = otherPayerChanged;
	}

	public PaymentAgreementResultDTO getPaymentAgreementResult() {
		return paymentAgreementResult;
	}

	public List<Signable> getReceipts() {
		return receipts;
	}

	public boolean isOtherPayerChanged() {
		return otherPayerChanged;
	}

}
