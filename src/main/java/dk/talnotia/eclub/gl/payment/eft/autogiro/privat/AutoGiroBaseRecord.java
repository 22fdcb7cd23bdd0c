/*
 * Wraps an 80-byte AutoGiro record buffer, which starts zero-filled, and reads the two-digit
 * transaction code from its first two bytes; subclasses own and fill the buffer.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public class AutoGiroBaseRecord implements Serializable {

	private static final long serialVersionUID = -6934880812500745759L;

	public static final int RECORD_LENGTH = 80;

	protected static final DecimalFormat ZERO_PADDED_2_FORMAT = new DecimalFormat("00");
	protected static final DecimalFormat ZERO_PADDED_6_FORMAT = new DecimalFormat("000000");
    protected static final SimpleDateFormat CCYYMMDDFormat = new SimpleDateFormat("yyyyMMdd");
	
	public AutoGiroBaseRecord() {
		// Create zero-filled record
		record = new byte[RECORD_LENGTH];
	}
	
	protected byte[] record;
	
	protected PayerNoChecker payerNoChecker = new NoPayerChecker();
	
	/**
	 * Method getTransactionCode.
	 * @return int
	 * @throws IllegalFormatException
	 */
	public int getTransactionCode() throws IllegalFormatException {
		// Both bytes must be ASCII digits, so a bad field raises IllegalFormatException instead of
		// a NumberFormatException from parseInt; for example, bytes '8','2' yield 82, while a
		// zero-filled record is rejected.
		if (record[0] < '0' || record[0] > '9' || record[1] < '0' || record[1] > '9') {
			throw new IllegalFormatException("Transaction code field is not numeric.");
		}
		String s = new String(record, 0, 2);
		return Integer.parseInt(s);
	}
	
}
