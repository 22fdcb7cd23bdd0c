/*
 * Parses a 092 record, which carries a section's counts of 042, 052 and 022 records and the sum of
 * its 042 amounts. The matching 012 section start record is not parsed from the bytes. It is
 * attached later through setSectionStartRecord and is null until then.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.PbsUtil;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

class PbsInputRecord092 extends PbsInputRecord {
	private byte[] creditorId;
	private short sectionNo;
	private int debitorGrpNo;
	private long count042;
	private BigDecimal sum042;
	private long count052;
	private long count022;

	private PbsInputRecord012 sectionStartRecord;

	PbsInputRecord092(byte[] rec, int lineNoInFile) throws IllegalFormatException {
		super(rec, lineNoInFile);
		creditorId = PbsUtil.fetchNumeric(rec, 5, 8);
		sectionNo = PbsUtil.fetchNumericShort(rec, 13, 4);
		debitorGrpNo = PbsUtil.fetchNumericInt(rec, 20, 5);
		count042 = PbsUtil.fetchNumericLong(rec, 31,11);
		sum042 = PbsUtil.fetchAmount(rec, 42,15);
		count052 = PbsUtil.fetchNumericLong(rec, 57,11);
		// Count042 spans 31 to 41, the sum 42 to 56, and count052 57 to 67; bytes 68 to 82 are not
		// read.
		count022 = PbsUtil.fetchNumericLong(rec, 83,11);
	}

	public short getSectionNo() {
		return sectionNo;
	}

	public PbsInputRecord012 getSectionStartRecord() {
		return sectionStartRecord;
	}

	public void setSectionStartRecord(PbsInputRecord012 sectionStartRecord) {
		this.sectionStartRecord = sectionStartRecord;
	}

	@Override
	public String toString() {
		// The creditor id, debitor group and linked start record are left out of this output.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.appendSuper(super.toString())
				.append("count22", count022)
				.append("count42", count042)
				.append("count52", count052)
				.append("sectionNo", sectionNo)
				.append("sum042", sum042)
				.toString();
	}
}
