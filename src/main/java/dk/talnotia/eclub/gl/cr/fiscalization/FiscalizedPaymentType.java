package dk.talnotia.eclub.gl.cr.fiscalization;

/**
 * Payment types that are sent to the fiscalized ledger provider
 *
 */

public enum FiscalizedPaymentType
{
	CASH,
	CREDIT_CARD,
	DEBIT_CARD,
	ACCOUNT,
	VOUCHER,
	/**
	 * Change given back is sent as a payment entry of its own.
	 */
	CHANGE,
	ACCOUNT_WITHDRAWAL,
	CARD_UNKNOWN
}
