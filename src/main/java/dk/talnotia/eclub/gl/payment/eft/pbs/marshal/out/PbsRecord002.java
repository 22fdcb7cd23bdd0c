/*
 * Builds the 002 line that opens a PBS file from the data supplier id, the subsystem id, the given
 * delivery type and serial number, and the ddMMyy date the writer fixed when it was constructed.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

public class PbsRecord002 {
	private PbsRecordWriter pbs;

	public PbsRecord002(PbsRecordWriter rec) {
		pbs = rec;
	}

	public byte[] getBeginFile(String deleverySystemType) throws IllegalFormatException {
		pbs.numField(3, "002");
		pbs.numField(8, pbs.getCvr());
		pbs.alphaField(3, pbs.getSubSystemId());
		pbs.numField(4, deleverySystemType);
		pbs.numField(10, pbs.getSerialNumber());
		pbs.alphaField(19, PbsRecordWriter.BLANK);
		pbs.numField(6, pbs.getDate());
		pbs.alphaField(73, PbsRecordWriter.BLANK);
		return pbs.getRecord();
	}
}
