/*
 * Holds one clearing house report about a payment agreement. It stores the report's type, the bank
 * account, the change info and the account holder's name, on top of the record and references kept
 * in the base message. Instances are made by AgreementMessageFactory and cannot be changed after
 * that, except through setters in the base class.
 */
package dk.talnotia.eclub.gl.payment.eft.messages;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.localization.BankAccount;

/**
 * What a clearing house reported about one payment agreement: signed up, failed, ended, changed
 * and so on, with the bank account and the payer's name when the clearing house sent them.
 */
public class AgreementMessageDO extends BaseMessageDO {

	private static final long serialVersionUID = 1L;

	private final AgreementMessageType type;

	private final BankAccount bankAccount;

	private final PaymentAgreementChangeInfo info;

	/**
	 * The factory fills this only for bank detail updates and reinitialisations; for every other
	 * type it passes null.
	 */
	private final String accountHolderName;

	public AgreementMessageDO(int recordNumber, AgreementMessageType type, BankAccount bankAccount, FullPaymentReference fullPaymentReference,
			ClearingHouseAccountDO clearingHouseAccount, PaymentAgreementChangeInfo info, String accountHolderName) {
		// The base message's info text comes from the change info. When no info is given, the info
		// text is null rather than causing a NullPointerException.
		super(recordNumber, fullPaymentReference, clearingHouseAccount, info == null ? null : info.getInfo());
		this.type = type;
		this.bankAccount = bankAccount;
		this.info = info;
		this.accountHolderName = accountHolderName;
	}

	public AgreementMessageType getType() {
		return type;
	}

	public BankAccount getBankAccount() {
		return bankAccount;
	}

	public PaymentAgreementChangeInfo getInfo() {
		return info;
	}

	public String getAccountHolderName() {
		return accountHolderName;
	}
}
