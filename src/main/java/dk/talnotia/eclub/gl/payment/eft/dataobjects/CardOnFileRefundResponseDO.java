/*
 * Immutable carrier for one string, the clearing house's reference of a refund.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import java.io.Serializable;

/**
 * The clearing house's answer to a card-on-file refund: its reference of the refund, when it gave
 * one.
 */
public class CardOnFileRefundResponseDO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * May be null; the constructor accepts any value.
	 */
	private final String externalPaymentReference;

	public CardOnFileRefundResponseDO(String externalPaymentReference) {
		this.externalPaymentReference = externalPaymentReference;
	}

	public String getExternalPaymentReference() {
		return externalPaymentReference;
	}
}
