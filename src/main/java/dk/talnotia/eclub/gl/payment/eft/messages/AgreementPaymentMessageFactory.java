/*
 * Builds the pair of records sent for one payment rejected along with its agreement: an
 * AgreementMessageDO and a PaymentMessageDO, made from the same record number, reference and
 * clearing house account and wrapped in one AgreementPaymentMessageDO. The short overload passes
 * false for reversing the dynamic transaction fee and hands everything to the long one, which is
 * the only place the objects are built. The change info, when present, supplies both the payment's
 * info text and its reason code, while the agreement message gets the whole info object.
 */
package dk.talnotia.eclub.gl.payment.eft.messages;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/**
 * Builds the messages for a payment that was rejected together with its agreement.
 */
public final class AgreementPaymentMessageFactory {

	/**
	 * Holds only static methods, so no instance is ever made.
	 */
	private AgreementPaymentMessageFactory() {
	}

	/**
	 * A payment rejected because its agreement ended.
	 *
	 * @param applyRejectionFee whether the debtor is charged the configured rejection fee
	 */
	public static AgreementPaymentMessageDO getRejectedAgreementPaymentMessage(int recordNo, BankAccount bankAccount,
			FullPaymentReference reference, ClearingHouseAccountDO account, PaymentAgreementChangeInfo info,
			AgreementMessageType agreementMessageType, PaymentMessageType paymentMessageType, SimpleDate date, BigDecimal amount,
			boolean applyRejectionFee) {
		return getRejectedAgreementPaymentMessage(recordNo, bankAccount, reference, account, info, agreementMessageType, paymentMessageType,
				date, amount, applyRejectionFee, false);
	}

	/**
	 * A payment rejected because its agreement ended.
	 *
	 * @param applyRejectionFee whether the debtor is charged the configured rejection fee
	 * @param reverseDynamicTransactionFee whether the transaction fee charged with the payment is to
	 *            be taken back
	 */
	public static AgreementPaymentMessageDO getRejectedAgreementPaymentMessage(int recordNo, BankAccount bankAccount,
			FullPaymentReference reference, ClearingHouseAccountDO account, PaymentAgreementChangeInfo info,
			AgreementMessageType agreementMessageType, PaymentMessageType paymentMessageType, SimpleDate date, BigDecimal amount,
			boolean applyRejectionFee, boolean reverseDynamicTransactionFee) {
		final AgreementMessageDO agreementMessage = new AgreementMessageDO(recordNo, agreementMessageType, bankAccount, reference, account,
				info, null);
		// A fee made with the configured product carries no amount, so its price comes from the
		// configured rejection fee product; false leaves the Optional absent and no fee is
		// charged.
		final Optional<RejectionFee> rejectionFee = applyRejectionFee ? Optional.of(RejectionFee.withConfiguredProduct())
				: Optional.<RejectionFee> absent();
		// A null info is allowed: the info text and the reason code then both become null. The
		// invoice fee is always null here, so getInvoiceFee on the result is absent.
		final PaymentMessageDO paymentMessage = new PaymentMessageDO(recordNo, paymentMessageType, date, amount, reference, account,
				info == null ? null : info.getInfo(), rejectionFee, info == null ? null : info.getCode(), reverseDynamicTransactionFee, null);
		return new AgreementPaymentMessageDO(agreementMessage, paymentMessage);
	}
}
