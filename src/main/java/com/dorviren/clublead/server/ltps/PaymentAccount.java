/*
 * Immutable, serializable snapshot of a stored payment account: id, label, account number, expiry,
 * type, purpose and a card-on-file flag, all fixed at construction and only read back through
 * getters.
 */
package com.dorviren.clublead.server.ltps;

import java.io.Serializable;
import java.util.Date;

public class PaymentAccount implements Serializable {

	private final Integer accountId;
	private final String accountLabel;
	private final String accountNumber;
	private final String expDateString;
	private final Date expirationDate;
	private final String type;
	private final Boolean enableCardOnFile;
	private final String purpose;

	/**
	 * Argument order differs from field order, with purpose coming before the card-on-file flag.
	 * The expiry is passed both as text and as a Date, and each is stored as given without being
	 * derived from the other.
	 */
	public PaymentAccount(Integer accountId, String accountLabel, String accountNumber, String expDateString, Date expirationDate, String type, String purpose,
	    boolean enableCardOnFile) {
		this.accountId = accountId;
		this.accountLabel = accountLabel;
		this.accountNumber = accountNumber;
		this.expDateString = expDateString;
		this.expirationDate = expirationDate;
		this.type = type;
		// The primitive argument is boxed here, so this field is never null even though its type
		// is Boolean.
		this.enableCardOnFile = enableCardOnFile;
		this.purpose = purpose;
	}

	public Integer getAccountId() {
		return accountId;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getExpDateString() {
		return expDateString;
	}

	public String getAccountLabel() {
		return accountLabel;
	}

	public Date getExpirationDate() {
		return expirationDate;
	}

	public String getType() {
		return type;
	}

	/**
	 * Never returns null, because the value always comes from a primitive boolean.
	 */
	public Boolean getEnableCardOnFile() {
		return enableCardOnFile;
	}

	public String getPurpose() {
		return purpose;
	}
}
