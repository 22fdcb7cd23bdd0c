/*
 * Builds the 092 line for a 605 file in section 0120 or 0126, both through writeCommon. The only
 * variable data are the section code and the 042 count; every other numeric slot is written as
 * zeros and every alpha slot as spaces.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * Writes the 605 control records to file
 */
public class Pbs605Record092 {
	private PbsRecordWriter pbs;

	public Pbs605Record092(PbsRecordWriter writer) {
		pbs = writer;
	}
	
	public byte[] getSection0120(int noOf42s) throws IllegalFormatException {
		writeCommon("0120", noOf42s);
		return pbs.getRecord();
	}
	
	public byte[] getSection0126(int noOf42s) throws IllegalFormatException {
		writeCommon("0126", noOf42s);
		return pbs.getRecord();
	}
	
	private void writeCommon(String sectionType, int noOf42s) throws IllegalFormatException {
		pbs.numField(3, "092");
		pbs.numField(8, pbs.getPbsCreditorNo());
		pbs.numField(4, sectionType);
		pbs.alphaField(9, PbsRecordWriter.BLANK);
		// A count of 5 is written 00000000005.
		pbs.numField(11, noOf42s);
		pbs.numField(15, PbsRecordWriter.BLANK);
		pbs.numField(11, PbsRecordWriter.BLANK);
		pbs.alphaField(15, PbsRecordWriter.BLANK);
		pbs.numField(11, PbsRecordWriter.BLANK);
		pbs.numField(39, PbsRecordWriter.BLANK);
	}
}
