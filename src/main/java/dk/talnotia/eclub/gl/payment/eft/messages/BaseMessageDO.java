/*
 * Common base of payment and refund records. It keeps the record number, the full payment
 * reference, the creditor's clearing house account and an info text, all fixed at construction,
 * plus a clearing house identifier set afterwards. Subclasses add their own type and amounts and
 * pass these four values up through the protected constructor. The reference getters unpack parts
 * of the FullPaymentReference and give null whenever the reference itself is null, so callers need
 * no null check of their own.
 */
package dk.talnotia.eclub.gl.payment.eft.messages;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;

import java.io.Serializable;

/**
 * One record read from a clearing house file or answer: its number in the file, the reference it
 * names, the creditor account it arrived for and a free text.
 */
public abstract class BaseMessageDO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int recordNumber;

	private final FullPaymentReference fullPaymentReference;

	private final ClearingHouseAccountDO clearingHouseAccount;

	private final String infoMessage;

	/**
	 * The only mutable field. It is null until setClearingHouseIdentifier is called, and toString
	 * does not show it.
	 */
	private String clearingHouseIdentifier;

	protected BaseMessageDO(int recordNumber, FullPaymentReference fullPaymentReference, ClearingHouseAccountDO clearingHouseAccount,
			String infoMessage) {
		this.recordNumber = recordNumber;
		this.fullPaymentReference = fullPaymentReference;
		this.clearingHouseAccount = clearingHouseAccount;
		this.infoMessage = infoMessage;
	}

	public int getRecordNumber() {
		return recordNumber;
	}

	public FullPaymentReference getFullPaymentReference() {
		return fullPaymentReference;
	}

	public ClearingHouseAccountDO getClearingHouseAccount() {
		return clearingHouseAccount;
	}

	public String getInfoMessage() {
		return infoMessage;
	}

	/**
	 * The agreement reference of the record's reference, or null when it names none.
	 */
	public String getClubleadIdentifier() {
		return fullPaymentReference == null ? null : fullPaymentReference.getAgreementRef();
	}

	/**
	 * The payment reference of the record's reference, or null when it names none.
	 */
	public String getPaymentIdentifier() {
		return fullPaymentReference == null ? null : fullPaymentReference.getPaymentRef();
	}

	/**
	 * The clearing house's own reference of the payment, or null when the record has none.
	 */
	public String getClearingHousePaymentReference() {
		// orNull turns the reference's absent Guava Optional into null, so this getter and the one
		// below follow the same null convention as the plain string getters.
		return fullPaymentReference == null ? null : fullPaymentReference.getClearingHousePaymentRef().orNull();
	}

	/**
	 * The clearing house's own reference of the agreement, or null when the record has none.
	 */
	public String getClearingHouseAgreementReference() {
		return fullPaymentReference == null ? null : fullPaymentReference.getClearingHouseAgreementRef().orNull();
	}

	public String getClearingHouseIdentifier() {
		return clearingHouseIdentifier;
	}

	public void setClearingHouseIdentifier(String clearingHouseIdentifier) {
		this.clearingHouseIdentifier = clearingHouseIdentifier;
	}

	@Override
	public String toString() {
		// Uses the runtime subclass name, so payment record 3 prints as PaymentMessageDO[record 3,
		// <reference>, <info>]; a null reference or info prints as null.
		return getClass().getSimpleName() + "[record " + recordNumber + ", " + fullPaymentReference + ", " + infoMessage + "]";
	}
}
