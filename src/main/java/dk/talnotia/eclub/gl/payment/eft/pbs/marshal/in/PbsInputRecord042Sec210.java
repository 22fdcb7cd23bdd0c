/*
 * Section 210 form of the 042 record: the base constructor parses the shared fields, then a
 * from-date is read at position 49, which PbsSection0210Handler wraps into the agreement change
 * info when it confirms an agreement.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.PbsUtil;
import dk.talnotia.eclub.time.SimpleDate;

public class PbsInputRecord042Sec210 extends PbsInputRecord042 {
	private SimpleDate fromDate;

	public PbsInputRecord042Sec210(byte[] rec, int lineNoInFile) throws IllegalFormatException {
		super(rec, lineNoInFile);
        fromDate = PbsUtil.fetchDate(rec, 49, 6);
	}

	public SimpleDate getFromDate() {
		return fromDate;
	}
}
