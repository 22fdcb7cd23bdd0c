/*
 * Builds the 092 line that closes a 601 section, 0112 or 0117, from counts and an amount sum the
 * caller supplies, since nothing here tallies them. Fields are appended to the shared
 * PbsRecordWriter in call order, and getRecord returns the line and empties the buffer, so no
 * other record may be written on the same writer in between.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

public class Pbs601Record092 {
	private PbsRecordWriter pbs;

	public Pbs601Record092(PbsRecordWriter pbs) {
		this.pbs = pbs;
	}

	public byte[] get092Section0112(int noOf042s, long sum042inCents, int noOf052s, int noOf022s)
			throws IllegalFormatException {
		pbs.numField(3, "092");
		pbs.numField(8, pbs.getPbsCreditorNo());
		pbs.numField(4, "0112");
		pbs.numField(5, PbsRecordWriter.BLANK);
		pbs.numField(5, pbs.getDebitorGroupNo());
		pbs.alphaField(4, PbsRecordWriter.BLANK);
		pbs.numField(11, noOf042s);
		// A sum of 12345 cents is written as 000000000012345; a value whose text exceeds 15
		// characters, a minus sign included, makes numField throw IllegalFormatException.
		pbs.numField(15, sum042inCents+"");
		pbs.numField(11, noOf052s);
		pbs.alphaField(15, PbsRecordWriter.BLANK);
		pbs.numField(11, noOf022s);
		pbs.alphaField(34, PbsRecordWriter.BLANK);
		return pbs.getRecord();
	}

	public byte[] get092Section0117(int noOf042s, long sum042inCents, int noOf052s, int noOf022s)
			throws IllegalFormatException {
		pbs.numField(3, "092");
		pbs.numField(8, pbs.getPbsCreditorNo());
		pbs.numField(4, "0117");
		pbs.numField(5, PbsRecordWriter.BLANK);
		pbs.numField(5, pbs.getDebitorGroupNo());
		pbs.alphaField(4, PbsRecordWriter.BLANK);
		pbs.numField(11, noOf042s);
		pbs.numField(15, sum042inCents+"");
		pbs.numField(11, noOf052s);
		pbs.alphaField(15, PbsRecordWriter.BLANK);
		pbs.numField(11, noOf022s);
		pbs.alphaField(34, PbsRecordWriter.BLANK);
		return pbs.getRecord();
	}
}
