package dk.talnotia.eclub.gl.payment.creditcard.payex;

/**
 * Entry mode types that can be used when doing a transaction
 */
public enum PayExEntryModeType {
	/**
	 * Sent by name in entryMode. Outgoing payments always use KEY.
	 */
	CHIP, MGS, KEY
}
