/*
 * Holds one data row of a Bankserv rejections file as typed, immutable fields. The constructor
 * derives the agreement and payment references from the combined reference column. isSuccess tells
 * the handler whether the row needs a payment message.
 */
package dk.talnotia.eclub.gl.payment.eft.za.incoming;

import java.math.BigDecimal;

/**
 * Type representing a rejection line from a Bankserv file
 * 
 * This file has the following format:
 * 
 *	*ID*
 *	*Name of person*
 *	*eClubID*
 *	*Abbreviated name of eClub*
 *	*Concatenation of eClub ID and invoice number*
 *	*Rejection code*
 *	*Rejection description*
 *	*Account number*
 *	*Bank abbr. name*
 *	*Amount*
 */
public class ZABankservRejectionRecord {
	/**
	 * This is the row's position in the file, counted by the caller and including the header row.
	 * recordNumber is read from the row's own first column.
	 */
	private final int rowNumber;
	private final int recordNumber;
	private final String recipientName;
	private final String ownReference;
	private final String abbreviatedName;
	private final String recipientReference;
	private final String code;
	private final String message;
	private final String recipientAccountNumber;
	private final String branchCode;
	private final BigDecimal amount;

	private final String clubLeadreference;
	private final String paymentReference;

	/**
	 * Expects at least ten fields. Field 0 must parse as an int and field 9 as a BigDecimal,
	 * otherwise a NumberFormatException is thrown.
	 */
	public ZABankservRejectionRecord(final String[] fields, final int rowNumber) {
		this.rowNumber = rowNumber;

		this.recordNumber = Integer.valueOf(fields[0]);
		this.recipientName = fields[1];
		this.ownReference = fields[2];
		this.abbreviatedName = fields[3];
		this.recipientReference = fields[4];
		this.code = fields[5];
		this.message = fields[6];
		this.recipientAccountNumber = fields[7];
		this.branchCode = fields[8];
		this.amount = new BigDecimal(fields[9]);

		// The combined reference is split at character 14. For example, "ABCDEFGHIJKLMN42" gives
		// "ABCDEFGHIJKLMN" and "42". A reference shorter than 14 characters throws
		// StringIndexOutOfBoundsException.
		this.clubLeadreference = recipientReference.substring(0, 14);
		this.paymentReference = recipientReference.substring(14);
	}

	public int getRowNumber() {
		return rowNumber;
	}

	public int getRecordNumber() {
		return recordNumber;
	}

	public String getRecipientName() {
		return recipientName;
	}

	public String getOwnReference() {
		return ownReference;
	}

	public String getAbbreviatedName() {
		return abbreviatedName;
	}

	public String getRecipientReference() {
		return recipientReference;
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public String getRecipientAccountNumber() {
		return recipientAccountNumber;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public String getClubLeadreference() {
		return clubLeadreference;
	}

	public String getPaymentReference() {
		return paymentReference;
	}

	/**
	 * This is an exact, case-sensitive match on the description column. Only rows that fail this
	 * check produce a payment message.
	 */
	public boolean isSuccess() {
		return message.equals("SUCCESS");
	}

}
