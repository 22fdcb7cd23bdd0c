package dk.talnotia.eclub.gl.payment.creditcard.payex;

/**
 * Condition codes that PayEx accept
 */
public enum PayExConditionCode {
	/**
	 * Each constant is sent by its name in the condition element. Outgoing payments use
	 * RECURRING_ECOMMERCE.
	 */
	NORMA,
	RECURRING,
	ECOMMERCE,
	RECURRING_ECOMMERCE,
	MOTO
}
