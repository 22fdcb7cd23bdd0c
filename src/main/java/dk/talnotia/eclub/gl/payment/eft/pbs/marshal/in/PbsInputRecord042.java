/*
 * Parses a 042 input record from its raw bytes. The superclass constructor handles the record and
 * its line number first. The transaction code and debitor group number are then read, and the
 * transaction code decides where the customer number sits and whether an agreement number is read.
 * Subclasses for specific sections call this constructor first and then read their extra fields
 * from the same bytes.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.pbs.PbsTotalPlugin;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.PbsUtil;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PbsInputRecord042 extends PbsInputRecord {
	protected short transCode;
	protected int debitorGrpNo;
	protected byte[] customerNo;
	protected int agreementNo;

	public PbsInputRecord042(byte[] rec, int lineNoInFile) throws IllegalFormatException {
		super(rec, lineNoInFile);
		//start pos of transfer type
        transCode = PbsUtil.fetchNumericShort(rec, 13, 4);
        //start pos of debitor groupno
        debitorGrpNo = PbsUtil.fetchNumericInt(rec, 20, 5);
        //depending on transcode, customerNo is at different positions
        switch (transCode) {
            case 297:
                customerNo = PbsUtil.fetchAlphaNumeric(rec, 29, 15);
                break;
            default:
                //all other transcodes are read without checking
                customerNo = PbsUtil.fetchAlphaNumeric(rec, 25, 15);
                // Only the default branch sets this, so for transaction code 297 the agreement
                // number stays 0.
                agreementNo = PbsUtil.fetchNumericInt(rec, 40, 9);
                break;
        }
	}

	public short getTransCode() {
		return transCode;
	}

	public String getCustomerNoAsString() {
		// Decodes with the plugin encoding, then lowercases and trims the padding, so the bytes
		// "AB12" followed by spaces give "ab12".
		return new String(customerNo,PbsTotalPlugin.ENCODING).toLowerCase().trim();
	}

	public int getAgreementNo() {
		return agreementNo;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.appendSuper(super.toString())
				.append("agreementNo", agreementNo)
				.append("customerNo", new String(customerNo,PbsTotalPlugin.ENCODING))
				.append("transcode", getTransCode())
				.toString();
	}
}
