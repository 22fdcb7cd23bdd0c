package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class for writing POC control records, 601 files, 052 lines to a PBS file
 */
public class Pbs601Record052 {
	private static final Logger log = LoggerFactory.getLogger(Pbs601Record052.class);
	private PbsRecordWriter pbs;
	private String customerNumber;
	private int agreementNumber;

	/**
	 * Constructs a new Pbs601Record052.
	 * 
	 * @param pbs
	 *            The PbsRecordWriter to use for writing to the selected file
	 * @param customerNumber
	 *            String representation of a customer number
	 * @param agreementNumber
	 *            Number of the agreement
	 */
	public Pbs601Record052(PbsRecordWriter pbs, String customerNumber, int agreementNumber) {
		this.pbs = pbs;
		// Upper-cased once here, so a null customerNumber fails at construction.
		this.customerNumber = customerNumber.toUpperCase();
		this.agreementNumber = agreementNumber;
	}

	/**
	 * Writes a 052 text line.
	 * 
	 * @param eyeBallerNumber
	 *            Number that specifies the record in the section
	 * @param text
	 *            The text of the line
	 * @return byte array containing a line of correctly formatted PBS output.
	 * @throws IllegalFormatException
	 *             In case of errors in the input. The reason for the input error is written in the exception.
	 */
	public byte[] get052(String eyeBallerNumber, String text) throws IllegalFormatException {
		pbs.numField(3, "052");
		pbs.numField(8, pbs.getPbsCreditorNo());
		pbs.numField(4, "0241");
		// Alphanumeric, so a short record number gets trailing spaces rather than leading zeros.
		// Over 5 characters throws.
		pbs.alphaField(5, eyeBallerNumber);
		pbs.numField(5, pbs.getDebitorGroupNo());
		pbs.alphaField(15, customerNumber);
		pbs.numField(9, PbsRecordWriter.BLANK);
		pbs.alphaField(1, PbsRecordWriter.BLANK);
		// Text over 60 characters throws, so callers must split it. Fields total 126 characters.
		pbs.alphaField(60, text);
		pbs.alphaField(16, PbsRecordWriter.BLANK);
		return pbs.getRecord();
	}
}
