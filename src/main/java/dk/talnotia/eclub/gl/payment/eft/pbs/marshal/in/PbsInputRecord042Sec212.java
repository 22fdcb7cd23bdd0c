/*
 * Section 212 form of the 042 record that adds no fields; all parsing happens in the
 * PbsInputRecord042 constructor.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

public class PbsInputRecord042Sec212 extends PbsInputRecord042 {
	public PbsInputRecord042Sec212(byte[] rec, int lineNoInFile) throws IllegalFormatException {
		super(rec, lineNoInFile);
	}
}
