/*
 * Section 215 form of the 042 record, read after the base constructor: card type, fee code and
 * amount, payment date, sign code, amount, reference, archive number, actual payment and
 * bookkeeping dates, and actual amount. Unlike the section 211 record, the dates at 103 and 109
 * are always read with the strict date reader, whatever the transaction code.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.pbs.PbsTotalPlugin;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.PbsUtil;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Package-private, so only code in this package can create or name it.
 */
class PbsInputRecord042Sec215 extends PbsInputRecord042 {
	private short cardType;
	private byte feeCode;
	private int feeAmount;
	private SimpleDate paymentDate;
	private byte signCode;
	private BigDecimal amount;
	private byte[] refInfo;
	private byte[] archiveNo;
	private SimpleDate actualPaymentDate;
	private SimpleDate bookkeepingDate;
	private BigDecimal actualAmount;

	PbsInputRecord042Sec215(byte[] rec, int lineNoInFile) throws IllegalFormatException {
		super(rec, lineNoInFile);
		cardType = PbsUtil.fetchNumericShort(rec, 44, 2);
		feeCode = PbsUtil.checkCodeText(rec[46]);
		feeAmount = PbsUtil.fetchNumericInt(rec, 47, 5);
		paymentDate = PbsUtil.fetchDate(rec, 52, 6);
		// Checked with checkCodeText, the same check used for the fee code at position 46.
		signCode = PbsUtil.checkCodeText(rec[58]);
		amount = PbsUtil.fetchAmount(rec, 59, 13);
		// The reference is 9 bytes at 72, so the 22-byte archive number starts at 72 + 9 = 81 and
		// ends just before 103, where the actual payment date begins.
		refInfo = PbsUtil.fetchAlphaNumeric(rec, 72, 9);
		archiveNo = PbsUtil.fetchAlphaNumeric(rec, 81, 22);
		actualPaymentDate = PbsUtil.fetchDate(rec, 103, 6);
		bookkeepingDate = PbsUtil.fetchDate(rec, 109, 6);
		actualAmount = PbsUtil.fetchAmount(rec, 115, 13);
	}

	public BigDecimal getActualAmount() {
		return actualAmount;
	}

	public SimpleDate getActualPaymentDate() {
		return actualPaymentDate;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * Returns the stored array itself, not a copy, so a caller that changes it changes the record.
	 */
	public byte[] getArchiveNo() {
		return archiveNo;
	}

	public SimpleDate getBookkeepingDate() {
		return bookkeepingDate;
	}

	public short getCardType() {
		return cardType;
	}

	public int getFeeAmount() {
		return feeAmount;
	}

	public byte getFeeCode() {
		return feeCode;
	}

	public String getRefInfo() {
		return new String(refInfo, PbsTotalPlugin.ENCODING).trim();
	}

	public SimpleDate getPaymentDate() {
		return paymentDate;
	}

	public byte getSignCode() {
		return signCode;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.appendSuper(super.toString())
				.append("bookKeepingDate", bookkeepingDate)
				.append("actualPaymentDate", actualPaymentDate)
				.append("archiveNo", new String(archiveNo, PbsTotalPlugin.ENCODING))
				.append("amount", amount.toString())
				.append("actual amount", actualAmount.toString())
				.toString();
	}
}
