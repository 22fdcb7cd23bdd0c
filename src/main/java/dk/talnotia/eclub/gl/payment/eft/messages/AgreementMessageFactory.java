/*
 * Makes every kind of agreement message from one shared instance, with one method per message
 * type. Each method passes its fixed type to the AgreementMessageDO constructor. Only the bank
 * detail and reinitialisation methods pass an account holder name. Two extra overloads serve
 * clearing houses that send no bank account by passing null for it.
 */
package dk.talnotia.eclub.gl.payment.eft.messages;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.localization.BankAccount;

/**
 * Builds the agreement messages that incoming file handlers add to a parsed file, one method per
 * kind of report.
 */
public final class AgreementMessageFactory {

	/**
	 * Holds no state, so the one shared instance can serve every caller.
	 */
	private static final AgreementMessageFactory INSTANCE = new AgreementMessageFactory();

	/**
	 * Private so that getInstance is the only way to obtain the factory.
	 */
	private AgreementMessageFactory() {
	}

	public static AgreementMessageFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * The clearing house accepted the agreement.
	 */
	public AgreementMessageDO getSignupConfirmed(int recordNo, BankAccount bankAccount, FullPaymentReference reference,
			ClearingHouseAccountDO account, PaymentAgreementChangeInfo info) {
		// The account holder name is always null here; only getBankDetailsUpdate and
		// getReinitializeAgreement pass one.
		return new AgreementMessageDO(recordNo, AgreementMessageType.SIGNUP_CONFIRMED, bankAccount, reference, account, info, null);
	}

	/**
	 * The clearing house refused the agreement.
	 */
	public AgreementMessageDO getSignupFailed(int recordNo, BankAccount bankAccount, FullPaymentReference reference,
			ClearingHouseAccountDO account, PaymentAgreementChangeInfo info) {
		return new AgreementMessageDO(recordNo, AgreementMessageType.SIGNUP_FAILED, bankAccount, reference, account, info, null);
	}

	/**
	 * The debtor's bank ended the agreement.
	 */
	public AgreementMessageDO getEndedByBank(int recordNo, BankAccount bankAccount, FullPaymentReference reference,
			ClearingHouseAccountDO account, PaymentAgreementChangeInfo info) {
		return new AgreementMessageDO(recordNo, AgreementMessageType.ENDED_BY_BANK, bankAccount, reference, account, info, null);
	}

	/**
	 * The debtor ended the agreement.
	 */
	public AgreementMessageDO getEndedByDebitor(int recordNo, BankAccount bankAccount, FullPaymentReference reference,
			ClearingHouseAccountDO account, PaymentAgreementChangeInfo info) {
		// The message type is ENDED_BY_DEBTOR, the same value that fromPaymentAgreementState gives
		// for CS_AGR_END_DEB.
		return new AgreementMessageDO(recordNo, AgreementMessageType.ENDED_BY_DEBTOR, bankAccount, reference, account, info, null);
	}

	/**
	 * The clearing house ended the agreement.
	 */
	public AgreementMessageDO getEndedByClearingHouse(int recordNo, BankAccount bankAccount, FullPaymentReference reference,
			ClearingHouseAccountDO account, PaymentAgreementChangeInfo info) {
		// This is the ending that an overload without a bank account also produces.
		return new AgreementMessageDO(recordNo, AgreementMessageType.ENDED_BY_CLEARING_HOUSE, bankAccount, reference, account, info, null);
	}

	/**
	 * An earlier ending of the agreement was revoked.
	 */
	public AgreementMessageDO getEndingRevoked(int recordNo, BankAccount bankAccount, FullPaymentReference reference,
			ClearingHouseAccountDO account, PaymentAgreementChangeInfo info) {
		// This message revokes an earlier ending; it does not sign the agreement up afresh.
		return new AgreementMessageDO(recordNo, AgreementMessageType.ENDING_REVOKED, bankAccount, reference, account, info, null);
	}

	/**
	 * The agreement ended because the payer has died.
	 */
	public AgreementMessageDO getPayerDeceased(int recordNo, BankAccount bankAccount, FullPaymentReference reference,
			ClearingHouseAccountDO account, PaymentAgreementChangeInfo info) {
		// A separate type from the three ending types, so fromPaymentAgreementState never produces
		// it.
		return new AgreementMessageDO(recordNo, AgreementMessageType.PAYER_DECEASED, bankAccount, reference, account, info, null);
	}

	/**
	 * The clearing house carried out the cancellation of the agreement.
	 */
	public AgreementMessageDO getCancelConfirmed(int recordNo, BankAccount bankAccount, FullPaymentReference reference,
			ClearingHouseAccountDO account, PaymentAgreementChangeInfo info) {
		// Reports the result of a cancellation; the cancellation itself is sent in an outgoing
		// file.
		return new AgreementMessageDO(recordNo, AgreementMessageType.CANCEL_CONFIRMED, bankAccount, reference, account, info, null);
	}

	/**
	 * The clearing house refused the cancellation of the agreement.
	 */
	public AgreementMessageDO getCancelRejected(int recordNo, BankAccount bankAccount, FullPaymentReference reference,
			ClearingHouseAccountDO account, PaymentAgreementChangeInfo info) {
		return new AgreementMessageDO(recordNo, AgreementMessageType.CANCEL_REJECTED, bankAccount, reference, account, info, null);
	}

	/**
	 * A note about the agreement that changes nothing in it.
	 */
	public AgreementMessageDO getAgreementNote(int recordNo, BankAccount bankAccount, FullPaymentReference reference,
			ClearingHouseAccountDO account, PaymentAgreementChangeInfo info) {
		// Carries only the note; the type leaves the agreement unchanged.
		return new AgreementMessageDO(recordNo, AgreementMessageType.AGREEMENT_NOTE, bankAccount, reference, account, info, null);
	}

	/**
	 * As the form with a bank account, for a clearing house that sends none.
	 */
	public AgreementMessageDO getSignupConfirmed(int recordNo, ClearingHouseAccountDO account, PaymentAgreementChangeInfo info,
			FullPaymentReference reference) {
		// The parameters come in a different order (account, info, reference), and the bank
		// account is set to null. For example, getSignupConfirmed(5, account, info, ref) builds
		// the message (5, SIGNUP_CONFIRMED, null, ref, account, info, null).
		return getSignupConfirmed(recordNo, null, reference, account, info);
	}

	/**
	 * As the form with a bank account, for a clearing house that sends none.
	 */
	public AgreementMessageDO getEndedByClearingHouse(int recordNo, ClearingHouseAccountDO account, PaymentAgreementChangeInfo info,
			FullPaymentReference reference) {
		// The parameters come in the same reordered form as the signup overload, and the bank
		// account is set to null.
		return getEndedByClearingHouse(recordNo, null, reference, account, info);
	}

	/**
	 * The payer's bank account or name changed.
	 */
	public AgreementMessageDO getBankDetailsUpdate(int recordNo, BankAccount bankAccount, FullPaymentReference reference,
			ClearingHouseAccountDO account, PaymentAgreementChangeInfo info, String accountHolderName) {
		// One of only two factory methods that set the account holder name, which is passed on
		// unchanged and may be null.
		return new AgreementMessageDO(recordNo, AgreementMessageType.BANK_DETAILS_UPDATE, bankAccount, reference, account, info, accountHolderName);
	}

	/**
	 * The agreement is to be set up again, with the given bank account and payer name.
	 */
	public AgreementMessageDO getReinitializeAgreement(int recordNo, BankAccount bankAccount, FullPaymentReference reference,
			ClearingHouseAccountDO account, PaymentAgreementChangeInfo info, String accountHolderName) {
		// The message has the same fields as a bank detail update but a different type, so whoever
		// handles it decides how it is treated.
		return new AgreementMessageDO(recordNo, AgreementMessageType.REINITIALIZE_AGREEMENT, bankAccount, reference, account, info, accountHolderName);
	}
}
