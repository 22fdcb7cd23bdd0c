package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * Writes the 605 control records to file
 */
public class Pbs605Record012 {
	private PbsRecordWriter pbs;

	public Pbs605Record012(PbsRecordWriter writer) {
		pbs = writer;
	}

	/**
	 * Writes the whole 126-character body. Only creditor number, section number and user ID vary;
	 * the rest is spaces or zeros.
	 */
	private void writeCommon(String sectionNumber) throws IllegalFormatException {
		pbs.numField(3, "012");
		pbs.numField(8, pbs.getPbsCreditorNo());
		pbs.numField(4, sectionNumber);
		pbs.alphaField(3, PbsRecordWriter.BLANK);
		pbs.alphaField(15, pbs.getUserID());
		pbs.alphaField(9, PbsRecordWriter.BLANK);
		// Blank numeric field, written as six zeros.
		pbs.numField(6, PbsRecordWriter.BLANK);
		pbs.alphaField(78, PbsRecordWriter.BLANK);
	}

	/**
	 * Get the 605 control record line to be written in control section 0120
	 * 
	 * @return byte array containing the control line
	 * @throws IllegalFormatException
	 */
	public byte[] getSection0120() throws IllegalFormatException {
		writeCommon("0120");
		return pbs.getRecord();
	}

	/**
	 * Get the 605 control record line to be written in control section 0126
	 * 
	 * @return byte array containing the control line
	 * @throws IllegalFormatException
	 */
	public byte[] getSection0126() throws IllegalFormatException {
		writeCommon("0126");
		return pbs.getRecord();
	}
}
