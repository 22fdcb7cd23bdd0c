/*
 * Describes one refund as a clearing house reported it, on top of the record data in
 * BaseMessageDO. Type, date, amount, reason code and dynamic transaction fee are fixed at
 * construction. The external payment id and auth code are set afterwards and read back as
 * java.util.Optional, unlike PaymentMessageDO, which uses Guava's Optional.
 */
package dk.talnotia.eclub.gl.payment.eft.messages;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Optional;

/**
 * What a clearing house reported about one refund: executed, rejected or pending, with the date,
 * the amount and, for an executed refund, the transaction fee the clearing house charged.
 */
public class RefundMessageDO extends BaseMessageDO {

	private static final long serialVersionUID = 1L;

	private final RefundMessageType type;

	private final SimpleDate refundDate;

	private final BigDecimal amount;

	/**
	 * The factory passes a code only for rejected refunds; otherwise this is null.
	 */
	private final String reasonCode;

	/**
	 * Null unless an executed refund reported a fee. It is not wrapped in an Optional, so callers
	 * must check for null.
	 */
	private final BigDecimal dynamicTransactionFee;

	/**
	 * Null until set; getExternalPaymentId wraps it, so an unset id reads as an empty Optional,
	 * and the same holds for authCode below.
	 */
	private String externalPaymentId;

	private String authCode;

	public RefundMessageDO(int recordNumber, RefundMessageType type, SimpleDate refundDate, BigDecimal amount,
			FullPaymentReference fullPaymentReference, ClearingHouseAccountDO clearingHouseAccount, String infoMessage, String reasonCode,
			BigDecimal dynamicTransactionFee) {
		super(recordNumber, fullPaymentReference, clearingHouseAccount, infoMessage);
		this.type = type;
		this.refundDate = refundDate;
		this.amount = amount;
		this.reasonCode = reasonCode;
		this.dynamicTransactionFee = dynamicTransactionFee;
	}

	public RefundMessageType getType() {
		return type;
	}

	public SimpleDate getRefundDate() {
		return refundDate;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public String getReasonCode() {
		return reasonCode;
	}

	/**
	 * The transaction fee the clearing house charged for the refund, or null when it reported none.
	 */
	public BigDecimal getDynamicTransactionFee() {
		return dynamicTransactionFee;
	}

	public Optional<String> getExternalPaymentId() {
		return Optional.ofNullable(externalPaymentId);
	}

	public void setExternalPaymentId(String externalPaymentId) {
		this.externalPaymentId = externalPaymentId;
	}

	public Optional<String> getAuthCode() {
		return Optional.ofNullable(authCode);
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}
}
