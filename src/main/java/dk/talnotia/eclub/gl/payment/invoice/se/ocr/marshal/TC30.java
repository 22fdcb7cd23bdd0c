/*
 * Wraps a date record and reads its processing date, which the matching TC50 carries at the same
 * offset.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.ocr.marshal;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.util.Date;

/**
 * Date record (transaction code 30): opens a group of payments processed on one day. The group is
 * closed by a TC50 carrying the same date.
 * <p>
 * Layout (0-based offsets): transaction code "30" at 0, the payee's bankgiro number (10, as in TC20)
 * at 2, processing date (YYMMDD) at 12. The bank's record description could not be looked up; the
 * date follows the bankgiro number as public readers of these files read it.
 */
public class TC30 extends OCRBaseIncomingRecord {

	private static final long serialVersionUID = 1L;

	public TC30(byte[] record) throws IllegalFormatException {
		super(record);
	}

	public Date getProcessingDate() throws IllegalFormatException {
		// Offset 12 follows the ten bankgiro characters at 2 to 11; the date takes offsets 12 to
		// 17.
		return getDate(12);
	}
}
