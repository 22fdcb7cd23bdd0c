package dk.talnotia.eclub.gl.payment.eft.fi.finvoice.v2_01;

import dk.talnotia.eclub.gl.FullPaymentReference;

/**
 * Represents an agreement and payment request id that together makes up a bank payment reference.
 */
public class ReferenceNumber {

	/**
	 * Both parts are stored as given, with no null or format check.
	 */
	private final String agreementReference;
	private final String paymentRequestSequence;

	/**
	 * Basic constructor
	 * 
	 * @param agreementReference Agreement reference part of the payment reference.
	 * @param paymentRequestSequence Payment request sequence part of the payment reference.
	 */
	public ReferenceNumber(String agreementReference, String paymentRequestSequence) {
		this.agreementReference = agreementReference;
		this.paymentRequestSequence = paymentRequestSequence;
	}

	public String getAgreementReference() {
		return agreementReference;
	}

	public String getPaymentRequestSequence() {
		return paymentRequestSequence;
	}

	/**
	 * Passes the agreement part first and the sequence part second.
	 */
	public FullPaymentReference toFullRef() {
		return FullPaymentReference.fromAgreementAndPaymentRef(agreementReference, paymentRequestSequence);
	}

	@Override
	public String toString() {
		return "ReferenceNumber [agreementReference=" + agreementReference + ", paymentRequestSequence=" + paymentRequestSequence + "]";
	}
}
