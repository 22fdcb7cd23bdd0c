package com.dorviren.clublead.gl.payment.creditcard.hyperpay.response;

/**
 * Read by constant name from the StandingInstruction custom parameter and the standing instruction
 * type, so renaming a constant changes which values map.
 */
public enum HyperPayRecurringTypeEnum {

	/** Low risk. A fixed amount is debited regularly for an indefinite period of time.
	 *  (i.e. a monthly membership fee is debited every month) */
	RECURRING,

	/** Medium risk. A fixed amount is debited regularly for a determined period of time.
	 * (i.e. A product is sold in ten monthly payments of 100 EUR each) */
	INSTALLMENT,

	/** Medium risk. There is no rule defined about the debit amount, the debit time interval
	 * or the period of time. (i.e. A telephone company can debit the costs of the calls for a
	 * given month, which can be different per month) */
	UNSCHEDULED
}
