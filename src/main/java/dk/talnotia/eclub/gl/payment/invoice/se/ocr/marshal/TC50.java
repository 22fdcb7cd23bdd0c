/*
 * Wraps a subtotal record and reads its date, payment count and sum, which can be compared with
 * the TC30 date and the TC40 payments of the same group.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.ocr.marshal;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.util.Date;

/**
 * Subtotal record (transaction code 50): closes the group opened by a TC30 and sums its payments.
 * <p>
 * Layout (0-based offsets): transaction code "50" at 0, the payee's bankgiro number (10) at 2,
 * processing date (YYMMDD) at 12, number of payments (7 digits) at 18, sum of the payments in öre
 * (15 digits, leading zeros or spaces) at 25. Bankgiro number, date and count are placed as public
 * readers of these files read them; the position of the sum is derived (the width matches the
 * totals of TC90). The bank's record description could not be looked up.
 */
public class TC50 extends OCRBaseIncomingRecord {

	private static final long serialVersionUID = 1L;

	public TC50(byte[] record) throws IllegalFormatException {
		super(record);
	}

	public Date getProcessingDate() throws IllegalFormatException {
		return getDate(12);
	}

	public long getSubtotalNumberOfPayments() throws IllegalFormatException {
		// Offsets 18 to 24, right after the six-character date at 12 to 17.
		return Long.parseLong(getNumericString(18, 7));
	}

	/**
	 * The sum in öre.
	 */
	public long getSubtotalAmountOfPayments() throws IllegalFormatException {
		// Offsets 25 to 39; fifteen digits stay below the long limit, so the sum cannot overflow
		// here. Non-numeric text makes Long.parseLong throw NumberFormatException.
		return Long.parseLong(getNumericString(25, 15));
	}
}
