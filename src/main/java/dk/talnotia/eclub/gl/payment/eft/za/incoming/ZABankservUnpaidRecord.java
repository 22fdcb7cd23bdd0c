/*
 * Parses one data row of a Bankserv unpaids export into typed fields. From the row it also builds
 * a BankAccount, splits the combined reference into name, agreement reference and payment
 * reference, and classifies the reason code into a PaymentMessageType. Malformed dates throw
 * ParseException, a bad amount throws NumberFormatException, and an unknown account type throws
 * IllegalArgumentException. An unknown reason code leaves the type null and sets errorMessage,
 * which makes isCorrect return false.
 */
package dk.talnotia.eclub.gl.payment.eft.za.incoming;

import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.localization.ZA.ZAAccountType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

/**
 * Type representing a information line from a Bankserv file
 * 
 * This file has the following columns:
 * 
 * *Action date*
 * *Return date*
 * *Recipient name*
 * *Account number*
 * *Branch code*
 * *Account type*
 * *Abbreviated name of eClub followed by the eClub ID and invoice number*
 * *Amount*
 * *Batch*
 * *Sequence number*
 * *Reason code*
 * *Reason*
 * *Channel*
 */
class ZABankservUnpaidRecord {

	private final SimpleDate actionDate;
	private final SimpleDate returnDate;
	private final String recipient;
	private final BankAccount bankAccount;
	private final String account;
	private final String branchCode;
	private final String accountType;
	private final String recipientReference;
	private final BigDecimal amount;
	private final String batch;
	private final String sequenceNumber;
	private final String reasonCode;
	private final String reason;
	private final String channel;
	private final int recordNo;

	private final String abbreviatedName;
	private final String clubLeadreference;

	private final PaymentMessageType messageType;
	/**
	 * This is the only mutable field. It is set only by getMessageType, and null means the row was
	 * classified.
	 */
	private String errorMessage;
	private final String paymentReference;

	/**
	 * Removes every "=" anywhere in the value; for example, "=0012" becomes "0012".
	 */
	private final String removeEqualsChar(final String s) {
		return s.replace("=", "");
	}

	/**
	 * The row must have at least 13 columns. recordNo is the row's position in the whole file,
	 * header rows included.
	 */
	public ZABankservUnpaidRecord(final String[] row, final int recordNo) throws ParseException {
		this.recordNo = recordNo;
		// Both dates must match dd/MM/yyyy, otherwise ParseException propagates to the file
		// parser.
		this.actionDate = new SimpleDate(row[0], "dd/MM/yyyy");
		this.returnDate = new SimpleDate(row[1], "dd/MM/yyyy");
		this.recipient = StringUtils.strip(row[2]);
		this.account = removeEqualsChar(row[3]);
		this.branchCode = removeEqualsChar(row[4]);
		this.accountType = row[5].trim();
		this.recipientReference = row[6];
		this.amount = new BigDecimal(row[7]);
		this.batch = removeEqualsChar(row[8].trim());
		this.sequenceNumber = removeEqualsChar(row[9]);
		this.reasonCode = removeEqualsChar(row[10]);
		this.reason = row[11].trim();
		this.channel = row[12].trim();

		// The account type has its spaces replaced by underscores to match an enum constant name,
		// so "A B" looks up "A_B". The constant's numeric value is passed as a string.
		bankAccount = new BankAccount(recipient, null, branchCode, null, account, null, null, null, null,
				Integer.toString(ZAAccountType.valueOf(accountType.replace(" ", "_")).getValue()));

		// 0 = abbreviated name of eClub
		// 1 = eClub ID (first 14 characters) + invoice number
		String[] splittedRef = splitRecipientReference(recipientReference);
		abbreviatedName = splittedRef[0];
		clubLeadreference = splittedRef[1].substring(0, 14);
		paymentReference = splittedRef[1].substring(14);

		// This call must come after reasonCode is assigned, because it reads that field and may
		// set errorMessage as a side effect.
		messageType = getMessageType();
	}

	public String getPaymentReference() {
		return paymentReference;
	}

	private String[] splitRecipientReference(final String recipientReference) {
		// The reference is taken as the last space-separated token.
		String ref = recipientReference.split(" ")[recipientReference.split(" ").length - 1];
		// Every occurrence of the token is removed, not just the last one, and the rest is
		// trimmed. For example, "CLUB X ABCDEFGHIJKLMN42" gives the name "CLUB X" and the
		// reference "ABCDEFGHIJKLMN42". A value without spaces gives an empty name.
		String name = recipientReference.replace(ref, "").trim();
		return new String[] { name, ref };
	}

	/**
	 * Returns true when errorMessage is null, empty or whitespace only.
	 */
	public boolean isCorrect() {
		return StringUtils.isBlank(errorMessage);
	}

	/**
	 * Codes are compared as exact strings after "=" is stripped, so "2" does not match "02".
	 * Twelve codes map to a bank rejection, "18" maps to a deceased payer, and five codes map to a
	 * debtor rejection. Any other code returns null and records an error. Calling this again
	 * repeats the check.
	 */
	public PaymentMessageType getMessageType() {
		// Determine by reason code
		if (reasonCode.equals("02") || reasonCode.equals("03") || reasonCode.equals("06") || reasonCode.equals("08")
				|| reasonCode.equals("10") || reasonCode.equals("12") || reasonCode.equals("16")
				|| reasonCode.equals("22") || reasonCode.equals("26") || reasonCode.equals("56")
				|| reasonCode.equals("30") || reasonCode.equals("14")) {
			return PaymentMessageType.PAYMENT_REJECTED_BANK;
		} else if (reasonCode.equals("18")) {
			return PaymentMessageType.PAYER_DECEASED;
		} else if (reasonCode.equals("04") || reasonCode.equals("28") || reasonCode.equals("32")
				|| reasonCode.equals("34") || reasonCode.equals("36")) {
			return PaymentMessageType.PAYMENT_REJECTED_DEBTOR;
		} else {
			errorMessage = "Unknown message type.";
		}
		return null;
	}

	public int getRecordNo() {
		return this.recordNo;
	}

	public SimpleDate getActionDate() {
		return this.actionDate;
	}

	public SimpleDate getReturnDate() {
		return returnDate;
	}

	public String getRecipient() {
		return this.recipient;
	}

	public BankAccount getBankAccount() {
		return bankAccount;
	}

	public String getAccount() {
		return this.account;
	}

	public String getBranchCode() {
		return this.branchCode;
	}

	public String getAccountType() {
		return this.accountType;
	}

	public String getRecipientReference() {
		return this.recipientReference;
	}

	public BigDecimal getAmount() {
		return this.amount;
	}

	public String getBatch() {
		return this.batch;
	}

	public String getSequenceNumber() {
		return this.sequenceNumber;
	}

	public String getReasonCode() {
		return this.reasonCode;
	}

	public String getReason() {
		return this.reason;
	}

	public String getChannel() {
		return this.channel;
	}

	public String getAbbreviatedName() {
		return this.abbreviatedName;
	}

	public String getClubLeadreference() {
		return this.clubLeadreference;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
