/*
 * Builds 042 lines for a 605 file on the shared PbsRecordWriter. writeCommon writes the
 * 38-character head, then each public method appends its own 88 characters, making 126, before
 * getRecord returns the bytes and empties the buffer. The writer's creditor must be set first,
 * because the creditor number and debitor group are read from it.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * Writes the 605 control records to file
 */
public class Pbs605Record042 {
	private PbsRecordWriter pbs;

	public Pbs605Record042(PbsRecordWriter writer) {
		pbs = writer;
	}

	private void writeCommon(String transcode, String customerId) throws IllegalFormatException {
		pbs.numField(3, "042");
		pbs.numField(8, pbs.getPbsCreditorNo());
		pbs.numField(4, transcode);
		pbs.numField(3, PbsRecordWriter.BLANK);
		pbs.numField(5, pbs.getDebitorGroupNo());
		// A null customerId throws NullPointerException here instead of IllegalFormatException.
		pbs.alphaField(15, customerId.toUpperCase());
	}

	public byte[] getSection0200(String creationDate, String debitorNumber, String regNo, String accountNumber,
			String customerId) throws IllegalFormatException {
		writeCommon("0200", customerId);
		pbs.numField(9, PbsRecordWriter.BLANK);
		pbs.numField(6, creationDate);
		pbs.numField(6, PbsRecordWriter.BLANK);
		pbs.numField(10, debitorNumber);
		pbs.alphaField(10, PbsRecordWriter.BLANK);
		pbs.numField(4, regNo);
		pbs.alphaField(4, PbsRecordWriter.BLANK);
		pbs.numField(10, accountNumber);
		pbs.alphaField(10, PbsRecordWriter.BLANK);
		pbs.numField(1, "0");
		pbs.numField(4, "0000");
		pbs.alphaField(14, PbsRecordWriter.BLANK);
		return pbs.getRecord();
	}

	public byte[] getSection0126(String customerId, String creatorAgreementNumber, String revocationDateStr)
			throws IllegalFormatException {
		// This line carries transaction code 0257, and the agreement number fills the 9-digit slot
		// that getSection0200 writes as zeros.
		writeCommon("0257", customerId);
		pbs.numField(9, creatorAgreementNumber);
		pbs.numField(6, PbsRecordWriter.BLANK);
		pbs.numField(6, revocationDateStr);
		pbs.alphaField(67, PbsRecordWriter.BLANK);
		return pbs.getRecord();
	}
}
