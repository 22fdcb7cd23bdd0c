package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * Class for writing POC control records, 601 files, 042 lines to a PBS file
 */
public class Pbs601Record042 {
	private PbsRecordWriter pbs;
	private String customerNumber;
	private int agreementNumber;

	public Pbs601Record042(PbsRecordWriter pbs, String customerNumber, int agreementNumber) {
		this.pbs = pbs;
		this.customerNumber = customerNumber;
		this.agreementNumber = agreementNumber;
	}

	/**
	 * Write 042 first part of all sections.
	 * 
	 * @throws IllegalFormatException
	 */
	private void writeCommonTop(String transactionCode) throws IllegalFormatException {
		// Shared first 49 characters of every 042 line. Each transaction adds 77 more, for 126 in
		// all.
		pbs.numField(3, "042");
		pbs.numField(8, pbs.getPbsCreditorNo());
		pbs.numField(4, transactionCode);
		pbs.numField(5, PbsRecordWriter.BLANK);
		pbs.numField(5, pbs.getDebitorGroupNo());
		// Upper-cased on every write. A null customerNumber fails here with a
		// NullPointerException, not IllegalFormatException.
		pbs.alphaField(15, customerNumber.toUpperCase());
		pbs.numField(9, PbsRecordWriter.BLANK);
	}

	/**
	 * Writes transaction 0285 of a 042 line for POC revocation
	 * 
	 * @param paymentDate
	 *            Date the payment should be processed.
	 * @param paymentKID
	 *            The KID used for the payment
     * @param amountInCents
     *            the amount to be paid
	 * @return byte array containing the line expressed as a series of values types and length of each field
	 * @throws IllegalFormatException
	 *             The reason for the input error is written in the exception.
	 */
	public byte[] getSection000Trans0285(String paymentDate, String paymentKID, long amountInCents)
			throws IllegalFormatException {
		writeCommonTop("0285");
		pbs.numField(8, paymentDate);
		pbs.numField(1, 1);
		// Amount in cents, zero-filled to 13 digits: 12345 becomes 0000000012345. More than 13
		// characters throws.
		pbs.numField(13, amountInCents+"");
		pbs.alphaField(30, paymentKID);
		pbs.alphaField(2, "00");
		pbs.alphaField(23, PbsRecordWriter.BLANK);
		return pbs.getRecord();
	}

	/**
	 * Writes transaction 0280 of a 042 line for POC creation
	 * 
	 * @param paymentDate
	 *            Date the payment should be processed.
	 * @param paymentKID
	 *            The KID used for the payment
     * @param amountInCents
     *            the amount to be paid
	 * @return byte array containing the line expressed as a series of values types and length of each field
	 * @throws IllegalFormatException
	 *             The reason for the input error is written in the exception.
	 */
	public byte[] getSection000Trans0280(String paymentDate, String paymentKID, long amountInCents)
			throws IllegalFormatException {
		// Identical to transaction 0285 apart from the transaction code.
		writeCommonTop("0280");
		pbs.numField(8, paymentDate);
		pbs.numField(1, 1);
		pbs.numField(13, amountInCents+"");
		pbs.alphaField(30, paymentKID);
		pbs.alphaField(2, "00");
		pbs.alphaField(23, PbsRecordWriter.BLANK);
		return pbs.getRecord();
	}
}
