/*
 * Wraps a recipient record and reads the payee's bankgiro number, which TC30 and TC50 repeat at
 * the same offset.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.ocr.marshal;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * Recipient record (transaction code 20): starts the section of one payee.
 * <p>
 * Layout (0-based offsets): transaction code "20" at 0, the payee's bankgiro number (10 digits,
 * right aligned) at 2. Derived from the readers of the file; the published position could not be
 * looked up.
 */
public class TC20 extends OCRBaseIncomingRecord {

	private static final long serialVersionUID = 1L;

	public TC20(byte[] record) throws IllegalFormatException {
		super(record);
	}

	/**
	 * The payee's bankgiro number without its leading zeros or spaces.
	 */
	public String getBankgiroNo() throws IllegalFormatException {
		// Ten characters at offsets 2 to 11, right after the two-character transaction code.
		return getNumericString(2, 10);
	}
}
