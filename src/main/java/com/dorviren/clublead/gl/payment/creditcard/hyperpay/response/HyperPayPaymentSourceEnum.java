package com.dorviren.clublead.gl.payment.creditcard.hyperpay.response;

/**
 * MIT are MERCHANT_INITIATED_TRANSACTIONS
 * CIT are CARDHOLDER_INITIATED_TRANSACTIONS
 * MIT or CIT are used only if installments or recurring type is applied on the request
 */
public enum HyperPayPaymentSourceEnum {
	/**
	 * Constant names are the wire values; renaming one changes what is read.
	 */
	MIT,
	CIT
}
