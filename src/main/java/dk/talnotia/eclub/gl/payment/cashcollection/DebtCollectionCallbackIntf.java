/*
 * Callback a cash collection plugin uses to reach the rest of the system. It reads debtors,
 * requests and agreements by key, marks requests failed, matches reported invoice numbers and
 * possible duplicate files, and books payments, reversals, interests and fees. Lookups that may
 * find nothing return a Guava Optional, absent when there is no match.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestPartialUpdateDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/**
 * What the system does for a cash collection plugin: looks up debtors and their debts, and books
 * the payments the service reports.
 */
public interface DebtCollectionCallbackIntf {

	/**
	 * Gives debtor data in the plugin's own view; getRequestPersonDO takes the same person key and
	 * returns the EFT data object instead.
	 */
	PluginRequestPersonInfo getRequestPersonInfo(FederatedIntegerKey personId);

	PersonDO getRequestPersonDO(FederatedIntegerKey personId);

	/**
	 * The debtor's whole debt.
	 */
	BigDecimal getTotalDebt(FederatedIntegerKey personId);

	/**
	 * The request lookups below all take the sub key of the cash collection request, as
	 * PluginCashCollectionRequest.getPrimaryKey returns it.
	 */
	Optional<PluginPaymentRequestInfo> getRequestPaymentRequestInfo(FederatedIntegerSubKey cashCollectionRequestKey);

	Optional<PaymentAgreementDO> getRequestPaymentAgrementDO(FederatedIntegerSubKey cashCollectionRequestKey);

	/**
	 * Needs a clearing house configuration, which is the type that
	 * PluginPaymentRequestInfo.getClearingHouseConfiguration returns.
	 */
	Optional<PaymentRequestDO> getRequestPaymentRequestDO(FederatedIntegerSubKey cashCollectionRequestKey, IClearingHouseConfiguration configuration);

	PaymentRequestPartialUpdateDO getRequestPartialPaymentRequestDO(FederatedIntegerSubKey cashCollectionRequestKey,
			IClearingHouseConfiguration configuration);

	/**
	 * Whether a request whose payment request cannot be found is to be marked failed rather than
	 * sent another way.
	 */
	boolean shouldMarkCashCollectionRequestAsFailed(PluginCashCollectionRequest cashCollectionRequest);

	void markCashCollectionRequestAsFailed(PluginCashCollectionRequest cashCollectionRequest);

	/**
	 * The debtor of an invoice number the service reports.
	 */
	Optional<FederatedIntegerKey> getPersonFromInvoiceNo(Integer serviceId, String invoiceNo);

	/**
	 * The name of an earlier delivery of the service with the same total, a possible duplicate.
	 */
	Optional<String> getPotentialDuplicateFileName(Integer serviceId, BigDecimal amount);

	/**
	 * Books a reported payment against the service's account. It is also given the debtor's total
	 * debt, which reversePayment is not.
	 */
	CashCollectionPluginPaymentResult registerPayment(FederatedIntegerKey serviceAccountKey, String serviceName, FederatedIntegerKey personId,
			String requestReference, BigDecimal amount, BigDecimal totalDebt, SimpleDate date, int cashInId);

	/**
	 * Takes the same arguments as registerPayment except totalDebt. In all three bookings,
	 * cashInId is an int like the one each IncomingCashCollectionRecord carries.
	 */
	CashCollectionPluginPaymentResult reversePayment(FederatedIntegerKey serviceAccountKey, String serviceName, FederatedIntegerKey personId,
			String requestReference, BigDecimal amount, SimpleDate date, int cashInId);

	/**
	 * Books interests or fees the service collected from the debtor, from the service's account to
	 * the given account.
	 *
	 * @param reverse true to undo such a booking
	 * @return the error, when it could not be booked
	 */
	Optional<String> bookInterestsFromCashCollectionService(IncomingCashCollectionRecord<?> record, String text,
			FederatedIntegerKey accountKey, FederatedIntegerKey serviceAccountKey, int cashInId, BigDecimal amount, SimpleDate date,
			boolean reverse);
}
