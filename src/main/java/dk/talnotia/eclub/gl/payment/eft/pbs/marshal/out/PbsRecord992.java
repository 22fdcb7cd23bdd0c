/*
 * Builds the 992 line that ends a 601 or 605 delivery. Both methods share writeCommonTop for the
 * file type, section count, 042 count and amount sum, then append 71 more characters so the line
 * reaches 126.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

public class PbsRecord992 {
	private PbsRecordWriter pbs;

	public PbsRecord992(PbsRecordWriter pbs) {
		this.pbs = pbs;
	}

	public byte[] get992For601(int noOfSections, int noOf042s, long sum042inCents, int noOf052sAnd062s, int noOf022s)
			throws IllegalFormatException {
		writeCommonTop("0601", noOfSections, noOf042s, sum042inCents);
		// In a 601 file, 052 and 062 lines share one 11-digit count, and 022 lines get their own
		// count.
		pbs.numField(11, noOf052sAnd062s);
		pbs.numField(15, "");
		pbs.numField(11, noOf022s);
		pbs.numField(34, "");
		return pbs.getRecord();
	}

	public byte[] get992For605(int noOfSections, int noOf042s, long sum042inCents) throws IllegalFormatException {
		writeCommonTop("0605", noOfSections, noOf042s, sum042inCents);
		// A 605 file carries none of these counts, so all four tail fields come out as zeros.
		pbs.numField(11, "");
		pbs.numField(15, "");
		pbs.numField(11, "");
		pbs.numField(34, "");
		return pbs.getRecord();
	}

	private void writeCommonTop(String deliveryFileType, int noOfSections, int noOf042s, long sum042inCents)
			throws IllegalFormatException {
		pbs.numField(3, "992");
		pbs.numField(8, pbs.getCvr());
		pbs.alphaField(3, pbs.getSubSystemId());
		pbs.numField( 4, deliveryFileType);
		pbs.numField(11, noOfSections);
		pbs.numField(11, noOf042s);
		pbs.numField(15, sum042inCents+"");
	}
}
