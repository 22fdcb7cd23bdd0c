/*
 * Holds the clearing house's explanation of an agreement change: an info text, a reason code and a
 * date, with bank account block details optionally attached later. The info text and block details
 * can be replaced after construction, while the code and date stay fixed.
 */
package dk.talnotia.eclub.gl.payment.eft.messages;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Optional;

/**
 * Why a payment agreement changed, as the clearing house told it: a text, the clearing house's
 * reason code and the date of the change, and when the bank blocked the account, the details of
 * that block.
 */
public class PaymentAgreementChangeInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String info;

	private final String code;

	private final SimpleDate date;

	private BankAccountBlockDetails bankAccountBlockDetails;

	/**
	 * Code and date are then null, so toString shows only the info text.
	 */
	public PaymentAgreementChangeInfo(String info) {
		this(info, null, null);
	}

	public PaymentAgreementChangeInfo(String info, String code, SimpleDate date) {
		this.info = info;
		this.code = code;
		this.date = date;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getCode() {
		return code;
	}

	public SimpleDate getDate() {
		return date;
	}

	/**
	 * Wraps the field in java.util.Optional, which stays empty until setBankAccountBlockDetails
	 * gets a non-null value.
	 */
	public Optional<BankAccountBlockDetails> getBankAccountBlockDetails() {
		return Optional.ofNullable(bankAccountBlockDetails);
	}

	public void setBankAccountBlockDetails(BankAccountBlockDetails bankAccountBlockDetails) {
		this.bankAccountBlockDetails = bankAccountBlockDetails;
	}

	@Override
	public String toString() {
		// Code X1, info Closed and a date print as "X1: Closed (date)". With code and date null
		// only "Closed" is left, and a null info prints as null.
		return (code == null ? "" : code + ": ") + info + (date == null ? "" : " (" + date + ")");
	}
}
