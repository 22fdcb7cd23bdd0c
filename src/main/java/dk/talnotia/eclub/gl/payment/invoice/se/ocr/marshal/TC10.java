/*
 * Wraps a header record's bytes with no accessors, so the record is parsed and held in its place
 * in the delivery.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.ocr.marshal;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * Header record (transaction code 10) that follows the opening record. It carries nothing the
 * delivery uses, so only the record itself is kept.
 */
public class TC10 extends OCRBaseIncomingRecord {

	private static final long serialVersionUID = 1L;

	public TC10(byte[] record) throws IllegalFormatException {
		super(record);
	}
}
