/*
 * Holds a single constant, so any set of these markers has at most that one value.
 */
package dk.talnotia.eclub.gl.cr;

/**
 * A mark on a cash register transaction that asks for it to be looked at again: the card
 * terminal could not print the merchant receipt of a successful payment.
 */
public enum CashRegisterTransactionMarker {
	MISSING_MERCHANT_RECEIPT
}
