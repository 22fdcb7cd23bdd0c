/*
 * Wraps the bytes of the opening record of an OCR delivery file and reads its write date; the
 * bytes are handed to the OCRBaseIncomingRecord constructor, which may throw
 * IllegalFormatException.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.ocr.marshal;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.util.Date;

/**
 * Opening record (transaction code 00), the first line of an OCR delivery file.
 * <p>
 * Layout (0-based offsets): transaction code "00" at 0, write date (YYMMDD) at 2. The rest of the
 * record is not read. The position of the write date is derived, not published: it is kept the
 * same as in TC90, which it must equal. Public readers of these files find a blank after the code
 * and the date further on, so this position is to be checked against the bank's record
 * description.
 */
public class TC00 extends OCRBaseIncomingRecord {

	private static final long serialVersionUID = 1L;

	public TC00(byte[] record) throws IllegalFormatException {
		super(record);
	}

	/**
	 * The date the delivery file was written.
	 */
	public Date getWriteDate() throws IllegalFormatException {
		// Six characters at offsets 2 to 7, the same columns TC90.getWriteDate reads, so the two
		// dates can be compared directly.
		return getDate(2);
	}
}
