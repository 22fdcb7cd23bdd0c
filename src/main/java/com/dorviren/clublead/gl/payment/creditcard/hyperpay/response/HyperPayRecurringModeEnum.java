/*
 * Marks a recurring payment as either the first in a series or a follow-up.
 */
package com.dorviren.clublead.gl.payment.creditcard.hyperpay.response;

public enum HyperPayRecurringModeEnum {
	INITIAL,
	REPEATED
}
