package com.dorviren.clublead.gl.payment.creditcard.hyperpay.response;

/**
 * PA pre-authorization
 * DB debit (captures funds from customer)
 * CD credit (refunds funds to customer)
 * CP capture (ReferencedId is required)
 * RV reversal (ReferencedId is required)
 * RF refund (ReferencedId is required)
 */
public enum HyperPayPaymentTypeEnum {

	PA,
	DB,
	CD,
	CP,
	RV,
	RF;

	/**
	 * Only RV and RF count; CP also needs a ReferencedId but is not included.
	 */
	public boolean isReversalOrRefund() {
		return this == RV || this == RF;
	}
}
