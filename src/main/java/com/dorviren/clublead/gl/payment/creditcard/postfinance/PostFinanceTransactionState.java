/*
 * Constant names match the API's state names, so mapping the API's text to a constant relies on
 * exact spelling and letter case.
 */
package com.dorviren.clublead.gl.payment.creditcard.postfinance;

/**
 * The states of a PostFinance Checkout transaction, as the API names them.
 */
public enum PostFinanceTransactionState {
	CREATE,
	PENDING,
	CONFIRMED,
	PROCESSING,
	FAILED,
	AUTHORIZED,
	VOIDED,
	COMPLETED,
	FULFILL,
	DECLINE
}
