/*
 * Wraps a payment record and reads its OCR reference and its amount in öre.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.ocr.marshal;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * Payment record (transaction code 40): one payment made with an OCR reference.
 * <p>
 * Layout (0-based offsets): transaction code "40" at 0, OCR reference (25 characters) at 2, amount
 * in öre (13 digits) at 27, as public readers of these files read them; the bank's record
 * description could not be looked up. The handler splits the reference into an 18-character
 * agreement part and a 6-digit request part.
 */
public class TC40 extends OCRBaseIncomingRecord {

	private static final long serialVersionUID = 1L;

	public TC40(byte[] record) throws IllegalFormatException {
		super(record);
	}

	/**
	 * The OCR reference with its trailing spaces removed.
	 */
	public String getReferenceNo() throws IllegalFormatException {
		// Offsets 2 to 26, ending right where the amount starts.
		return getTextString(2, 25);
	}

	/**
	 * The amount in öre.
	 */
	public long getAmount() throws IllegalFormatException {
		// Offsets 27 to 39; thirteen digits fit a long with room to spare, and "0000000012550"
		// gives 12550 öre, 125.50 kronor. Text that is not a number makes Long.parseLong throw
		// NumberFormatException, not IllegalFormatException.
		return Long.parseLong(getNumericString(27, 13));
	}
}
