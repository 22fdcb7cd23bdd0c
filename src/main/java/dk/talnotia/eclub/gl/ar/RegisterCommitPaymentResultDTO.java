/*
 * Serializable result that pairs the payment register outcome with the commit payment outcome, so
 * one call can report both. Each value is fixed in the constructor, and neither is checked for
 * null.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.gl.cr.PaymentRegisterResult;

import java.io.Serializable;

public class RegisterCommitPaymentResultDTO implements Serializable {

	private final PaymentRegisterResult paymentRegisterResult;
	private final CommitPaymentResultDTO commitPaymentResult;

	public RegisterCommitPaymentResultDTO(PaymentRegisterResult paymentRegisterResult, CommitPaymentResultDTO commitPaymentResult) {
		this.paymentRegisterResult = paymentRegisterResult;
		this.commitPaymentResult = commitPaymentResult;
	}

	public PaymentRegisterResult getPaymentRegisterResult() {
		return paymentRegisterResult;
	}

	public CommitPaymentResultDTO getCommitPaymentResult() {
		return commitPaymentResult;
	}

}
