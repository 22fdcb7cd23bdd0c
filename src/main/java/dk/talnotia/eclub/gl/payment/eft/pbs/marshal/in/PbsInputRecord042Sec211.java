/*
 * Section 211 form of the 042 record. After the base constructor, it reads a date, sign code,
 * requested amount, reference text, paid and bookkeeping dates, and paid amount. The transaction
 * code parsed in the base class decides whether the two later dates are read strictly, tolerantly
 * or not at all.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.pbs.PbsTotalPlugin;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.PbsUtil;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PbsInputRecord042Sec211 extends PbsInputRecord042 {
	/**
	 * Byte values for the sign code at position 55, written as the ASCII digits shown.
	 */
	public static final byte SIGN_CODE_NO_AMOUNT = '0'; //0x30
	public static final byte SIGN_CODE_DEDUCTION = '1'; //0x31
	public static final byte SIGN_CODE_REFUND = '2';    //0x32
	private SimpleDate date;
    private byte signCode;
	private BigDecimal amount;
    private byte[] refInfo;
	private SimpleDate paidDate;
	private SimpleDate bookkeepingDate;
	private BigDecimal paidAmount;

	PbsInputRecord042Sec211(byte[] rec, int lineNoInFile) throws IllegalFormatException {
		super(rec, lineNoInFile);
		date = PbsUtil.fetchDate(rec,49, 6);
        // A single byte, passed through checkSignCode before it is stored.
        signCode = PbsUtil.checkSignCode(rec[55]);
		amount = PbsUtil.fetchAmount(rec, 56, 13);
        refInfo = PbsUtil.fetchAlphaNumeric(rec, 69, 30);
        // Transaction codes other than 236 to 239 skip both dates, leaving paidDate and
        // bookkeepingDate null.
        switch (transCode) {
            case 236:
            case 239:
                paidDate = PbsUtil.fetchDate(rec,103, 6);
                bookkeepingDate = PbsUtil.fetchDate(rec,109, 6);
                break;
            // Case 237 has no break and falls through to 238, so both codes use the tolerant date
            // reader.
            case 237:
                //dates may be invalid for these transcodes, so being lenient
            case 238:
                paidDate = PbsUtil.fetchDateTolerant(rec, 103, 6);
                bookkeepingDate = PbsUtil.fetchDateTolerant(rec, 109, 6);
                break;
        }
        // Read for every transaction code, unlike the two dates above.
        paidAmount = PbsUtil.fetchAmount(rec, 115, 13);
	}

	public SimpleDate getDate() {
		return date;
	}

	public BigDecimal getPaidAmount() {
		return paidAmount;
	}

	public SimpleDate getBookkeepingDate() {
		return bookkeepingDate;
	}

	public SimpleDate getActualPaymentDate() {
		return paidDate;
	}

	public byte getSignCode() {
		return signCode;
	}

	public String getRefInfo() {
		// Trims the padding but keeps the case, unlike the customer number.
		return new String(refInfo,PbsTotalPlugin.ENCODING).trim();
	}

	public BigDecimal getRequestedAmount() {
		return amount;
	}

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .appendSuper(super.toString())
                .append("paidAmount", paidAmount.toString())
                .append("bookkeepingDate", bookkeepingDate)
                .append("requestedAmount", amount)
                .toString();
	}
}
