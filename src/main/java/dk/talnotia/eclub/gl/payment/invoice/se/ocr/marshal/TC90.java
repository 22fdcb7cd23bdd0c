/*
 * Wraps the closing record of an OCR delivery file and reads its write date and file totals,
 * against which the TC00 date and the TC50 subtotals can be checked.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.ocr.marshal;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.util.Date;

/**
 * Closing record (transaction code 90), the last line of an OCR delivery file.
 * <p>
 * Layout (0-based offsets): transaction code "90" at 0, write date (YYMMDD) at 2, total number of
 * payments (7 digits) at 8, total amount in öre (15 digits) at 15, as public readers of these files
 * read them; the bank's record description could not be looked up.
 */
public class TC90 extends OCRBaseIncomingRecord {

	private static final long serialVersionUID = 1L;

	public TC90(byte[] record) throws IllegalFormatException {
		super(record);
	}

	/**
	 * The write date; it must equal the one of the opening record.
	 */
	public Date getWriteDate() throws IllegalFormatException {
		return getDate(2);
	}

	public long getTotalNumberOfPayments() throws IllegalFormatException {
		// Offsets 8 to 14, right after the date at 2 to 7.
		return Long.parseLong(getNumericString(8, 7));
	}

	/**
	 * The total amount in öre.
	 */
	public long getTotalPaymentAmount() throws IllegalFormatException {
		// Offsets 15 to 29; at most fifteen digits, so the total fits a long.
		return Long.parseLong(getNumericString(15, 15));
	}
}
