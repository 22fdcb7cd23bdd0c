/*
 * Maps each BgMax record type to its numeric code and back; the reverse lookup is a linear scan.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records;

/**
 * Contains the transaction codes defined in the BgMax specification.
 * 
 */
public enum TransactionCodes {
	/**
	 * The leading zero makes 01 and 05 octal literals, but single digits below 8 still equal 1 and
	 * 5.
	 */
	INITIAL(01),
	OPENING(05),
	DEPOSIT(15),
	PAYMENT(20),
	DEDUCTION(21),
	EXTRA_REFERENCE(22),
	EXTRA_REFERENCE_NEGATIVE(23),
	INFORMATION(25),
	NAME(26),
	ADDRESS1(27),
	ADDRESS2(28),
	CORPORATE(29),
	TRAILER(70);
	
	private int value;
	
	TransactionCodes(int value) {
		this.value = value;
	}

	/**
	 * @return the value
	 */
	public int getValue() {
		return value;
	}
	
	/**
	 * Overloads the generated valueOf(String); a code with no constant, such as 30, returns null.
	 */
	public static TransactionCodes valueOf(int code) {
		for (TransactionCodes transactionCode: TransactionCodes.values()) {
			if (transactionCode.value == code) {
				return transactionCode;
			}
		}
		
		return null;
	}
	
}
