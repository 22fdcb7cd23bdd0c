/*
 * Serializable pair returned by IPayment.captureInternal. It holds the capture note and the ledger
 * transactions behind it.
 */
package dk.talnotia.eclub.gl.cr.payment;

import dk.talnotia.eclub.gl.cr.payment.notes.PaymentCaptureNote;

import java.io.Serializable;

public class PaymentCaptureResult implements Serializable {

	private static final long serialVersionUID = -7984864402800557053L;
	
	private final PaymentCaptureNote paymentNote;
	private final PaymentCaptureTransactions transactions;
	
	public PaymentCaptureResult(PaymentCaptureNote paymentNote, PaymentCaptureTransactions transactions) {
		this.paymentNote = paymentNote;
		this.transactions = transactions;
	}
	
	public final PaymentCaptureNote getPaymentNote() {
		return paymentNote;
	}
	
	public PaymentCaptureTransactions getTransactions() {
		return transactions;
	}

	@Override
	public String toString() {
		// For example, it prints [PaymentCaptureResult: paymentNote=<note>
		// transactions=<transactions>].
		return "[PaymentCaptureResult: paymentNote=" + paymentNote  + " transactions=" + transactions + "]";
	}
}
