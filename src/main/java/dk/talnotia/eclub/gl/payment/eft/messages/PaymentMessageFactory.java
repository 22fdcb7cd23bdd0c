/*
 * Creates PaymentMessageDO and IndemnityMessageDO instances for each kind of clearing house
 * report, through one shared instance. Each method fixes the PaymentMessageType and fills the
 * constructor's remaining slots with the defaults for that report: no rejection fee, no reason
 * code, no fee reversal and no invoice fee, unless the report carries them. The rejection methods
 * funnel through the long getRejected overload, so a change to how rejections are built belongs
 * there. The class keeps no fields besides its instance, so that instance can be shared by every
 * caller.
 */
package dk.talnotia.eclub.gl.payment.eft.messages;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/**
 * Builds the payment messages that incoming file handlers add to a parsed file, one method per
 * kind of report.
 */
public final class PaymentMessageFactory {

	/**
	 * Created eagerly when the class loads, so getInstance always returns the same object without
	 * locking.
	 */
	private static final PaymentMessageFactory INSTANCE = new PaymentMessageFactory();

	private PaymentMessageFactory() {
	}

	public static PaymentMessageFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * The payment was collected.
	 *
	 * @param invoiceFee the fee the clearing house charged for the invoice, or null
	 */
	public PaymentMessageDO getPaymentConfirmation(int recordNo, SimpleDate paymentDate, BigDecimal amount, FullPaymentReference reference,
			ClearingHouseAccountDO account, String info, BigDecimal invoiceFee) {
		// Only a confirmation carries an invoice fee; a null fee reads back as absent from
		// getInvoiceFee.
		return new PaymentMessageDO(recordNo, PaymentMessageType.PAYMENT_CONFIRMED, paymentDate, amount, reference, account, info,
				Optional.<RejectionFee> absent(), null, false, invoiceFee);
	}

	/**
	 * The clearing house accepted the payment, and the outcome is still to come.
	 */
	public PaymentMessageDO getPaymentPending(int recordNo, SimpleDate paymentDate, BigDecimal amount, FullPaymentReference reference,
			ClearingHouseAccountDO account, String info) {
		// Pending reports carry no rejection fee, reason code or invoice fee, and the reversal
		// flag is false.
		return new PaymentMessageDO(recordNo, PaymentMessageType.PAYMENT_PENDING, paymentDate, amount, reference, account, info,
				Optional.<RejectionFee> absent(), null, false, null);
	}

	/**
	 * A collected payment was taken back by the debtor or the bank.
	 */
	public PaymentMessageDO getPaymentConfirmationRevoked(int recordNo, SimpleDate date, BigDecimal amount, FullPaymentReference reference,
			ClearingHouseAccountDO account, String info, Optional<RejectionFee> rejectionFee, String reasonCode) {
		// The caller decides the fee and the reason; a null rejectionFee is turned into absent by
		// the constructor. The dynamic transaction fee is never reversed for a revocation.
		return new PaymentMessageDO(recordNo, PaymentMessageType.PAYMENT_CONFIRMATION_REVOKED, date, amount, reference, account, info,
				rejectionFee, reasonCode, false, null);
	}

	/**
	 * The payment was rejected, for the reason the type names.
	 */
	public PaymentMessageDO getRejected(int recordNo, PaymentMessageType type, SimpleDate date, BigDecimal amount,
			FullPaymentReference reference, ClearingHouseAccountDO account, String info, Optional<RejectionFee> rejectionFee,
			String reasonCode) {
		// Passes false, so the dynamic transaction fee stays charged.
		return getRejected(recordNo, type, date, amount, reference, account, info, rejectionFee, reasonCode, false);
	}

	/**
	 * The payment was rejected, for the reason the type names.
	 *
	 * @param reverseDynamicTransactionFee whether the transaction fee charged with the payment is to
	 *            be taken back
	 */
	public PaymentMessageDO getRejected(int recordNo, PaymentMessageType type, SimpleDate date, BigDecimal amount,
			FullPaymentReference reference, ClearingHouseAccountDO account, String info, Optional<RejectionFee> rejectionFee,
			String reasonCode, boolean reverseDynamicTransactionFee) {
		// The type is taken as given, so any PaymentMessageType can be built here, not only
		// rejections. The three named variants below fix it to the clearing house, debtor or bank
		// rejection.
		return new PaymentMessageDO(recordNo, type, date, amount, reference, account, info, rejectionFee, reasonCode,
				reverseDynamicTransactionFee, null);
	}

	public PaymentMessageDO getRejectedByClearingHouse(int recordNo, SimpleDate date, BigDecimal amount, FullPaymentReference reference,
			ClearingHouseAccountDO account, String info, Optional<RejectionFee> rejectionFee, String reasonCode,
			boolean reverseDynamicTransactionFee) {
		// Fixes the type to PAYMENT_REJECTED_CLEARINGHOUSE; the fee, reason and reversal flag pass
		// through unchanged.
		return getRejected(recordNo, PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE, date, amount, reference, account, info,
				rejectionFee, reasonCode, reverseDynamicTransactionFee);
	}

	public PaymentMessageDO getRejectedByDebitor(int recordNo, SimpleDate date, BigDecimal amount, FullPaymentReference reference,
			ClearingHouseAccountDO account, String info, Optional<RejectionFee> rejectionFee, String reasonCode,
			boolean reverseDynamicTransactionFee) {
		// Same as above, with PAYMENT_REJECTED_DEBTOR.
		return getRejected(recordNo, PaymentMessageType.PAYMENT_REJECTED_DEBTOR, date, amount, reference, account, info, rejectionFee,
				reasonCode, reverseDynamicTransactionFee);
	}

	public PaymentMessageDO getRejectedByDebitorsBank(int recordNo, SimpleDate date, BigDecimal amount, FullPaymentReference reference,
			ClearingHouseAccountDO account, String info, Optional<RejectionFee> rejectionFee, String reasonCode,
			boolean reverseDynamicTransactionFee) {
		// Same again, with PAYMENT_REJECTED_BANK, the type fromPaymentAgreementState gives for an
		// agreement ended by the bank.
		return getRejected(recordNo, PaymentMessageType.PAYMENT_REJECTED_BANK, date, amount, reference, account, info, rejectionFee,
				reasonCode, reverseDynamicTransactionFee);
	}

	/**
	 * The payment was rejected because the payer has died.
	 */
	public PaymentMessageDO getPayerDeceased(int recordNo, SimpleDate date, BigDecimal amount, FullPaymentReference reference,
			ClearingHouseAccountDO account, String info, String reasonCode) {
		// Unlike the other rejections, no fee can be passed, so the debtor is never charged a
		// rejection fee through this method.
		return new PaymentMessageDO(recordNo, PaymentMessageType.PAYER_DECEASED, date, amount, reference, account, info,
				Optional.<RejectionFee> absent(), reasonCode, false, null);
	}

	/**
	 * The clearing house carried out a request to cancel the payment.
	 */
	public PaymentMessageDO getCancellationConfirmed(int recordNo, SimpleDate date, BigDecimal amount, FullPaymentReference reference,
			ClearingHouseAccountDO account, String info, String reasonCode) {
		// PAYMENT_CALLBACK_CONFIRMED makes isPaymentConfirmed return true for this message, the
		// same as for a regular confirmation.
		return new PaymentMessageDO(recordNo, PaymentMessageType.PAYMENT_CALLBACK_CONFIRMED, date, amount, reference, account, info,
				Optional.<RejectionFee> absent(), reasonCode, false, null);
	}

	/**
	 * The clearing house refused a request to cancel the payment.
	 */
	public PaymentMessageDO getCancellationRejected(int recordNo, SimpleDate date, BigDecimal amount, FullPaymentReference reference,
			ClearingHouseAccountDO account, String info, String reasonCode) {
		// A refused cancellation carries only a reason code, and isPaymentConfirmed is false for
		// it.
		return new PaymentMessageDO(recordNo, PaymentMessageType.PAYMENT_CALLBACK_REJECTED, date, amount, reference, account, info,
				Optional.<RejectionFee> absent(), reasonCode, false, null);
	}

	/**
	 * The argument order differs from the payment methods above. Reference, account and info come
	 * before the amount, and the amount comes before paymentDate, so calls cannot be copied from
	 * those methods unchanged.
	 */
	public IndemnityMessageDO getIndemnityClaim(int recordNo, FullPaymentReference reference, ClearingHouseAccountDO account, String info,
			BigDecimal amount, SimpleDate paymentDate, Optional<RejectionFee> rejectionFee, String reasonCode, String payerName,
			String payerSortCode, String payerAccount) {
		// The IndemnityMessageDO constructor fixes the reversal flag to false and the invoice fee
		// to null.
		return new IndemnityMessageDO(recordNo, PaymentMessageType.PAYMENT_INDEMNITY_CLAIM, paymentDate, amount, reference, account, info,
				rejectionFee, reasonCode, payerName, payerSortCode, payerAccount);
	}

	public IndemnityMessageDO getIndemnityClaimRevoked(int recordNo, FullPaymentReference reference, ClearingHouseAccountDO account,
			String info, BigDecimal amount, SimpleDate paymentDate, Optional<RejectionFee> rejectionFee, String reasonCode,
			String payerName, String payerSortCode, String payerAccount) {
		// Identical to the claim except for the type, so both share the payer fields and the fee
		// handling.
		return new IndemnityMessageDO(recordNo, PaymentMessageType.PAYMENT_INDEMNITY_CLAIM_REVOKED, paymentDate, amount, reference,
				account, info, rejectionFee, reasonCode, payerName, payerSortCode, payerAccount);
	}
}
