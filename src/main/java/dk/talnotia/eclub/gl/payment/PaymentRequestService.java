/*
 * Declares the local business contract for payment-request work, grouped by its method names:
 * collecting account-receivable transactions into requests, registering manual and automated
 * payments, revoking, resending and reversing requests, booking rejection and transaction fees,
 * handling installment plans, and building documents, formattables and DTOs. Callers exchange keys
 * (FederatedIntegerSubKey, PaymentRequestKey, FederatedIntegerKey, PaymentAgreementKey) and domain
 * objects such as Person, PaymentRequest and AccountReceivable. Absent values are passed mostly as
 * Guava Optional, while a few parameters and results are marked @Nullable or @NonNull with Eclipse
 * JDT annotations instead.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.InvalidFiscalReferenceRegistrationException;
import com.dorviren.clublead.server.payment.notification.PaymentNotificationDTO;
import com.dorviren.clublead.server.reports.exap.PluginException;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AgreementNotFoundException;
import dk.talnotia.eclub.gl.ar.CollectionMode;
import dk.talnotia.eclub.gl.ar.CustomerInvoiceDTO;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonNotEditableException;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.Availability;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Local
public interface PaymentRequestService {

	/**
	 * Shortest overload; the agreement is a Guava Optional, so callers pass Optional.absent()
	 * rather than null when there is none.
	 */
	FederatedIntegerSubKey collectTransactions(Person person, Optional<PaymentAgreement> agreement, PaymentRequestCreationType paymentRequestCreationType)
			throws NoTransactionsToCollectException, ClientException;

	/**
	 * Fullest overload: adds a due date, an optional list of installment-plan specification keys
	 * and a createSeparateRequest flag; the two flags are boxed Boolean, not boolean.
	 */
	FederatedIntegerSubKey collectTransactions(Person person, Optional<PaymentCycleFactory> cycleFactory, SimpleDate startDate, SimpleDate endDate, SimpleDate dueDate,
			Optional<List<FederatedIntegerSubKey>> installmentPlanPaymentRequestSpecificationKeys, PaymentRequestCreationType paymentRequestCreationType,
			Collection<AccountReceivable> accountReceivablesWithTransactions, Boolean includeOverdue, Boolean createSeparateRequest)
					throws ClientException, NoTransactionsToCollectException;

	/**
	 * Same as the previous overload without dueDate and installment keys; its last flag is named
	 * forceNewPaymentRequest instead of createSeparateRequest.
	 */
	FederatedIntegerSubKey collectTransactions(Person person, Optional<PaymentCycleFactory> cycleFactory, SimpleDate startDate, SimpleDate endDate,
			PaymentRequestCreationType paymentRequestCreationType, Collection<AccountReceivable> accountReceivablesWithTransactions, Boolean includeOverdue,
			Boolean forceNewPaymentRequest) throws ClientException, NoTransactionsToCollectException;

	/**
	 * Returns a TransactionsDTO and declares exceptions for a blocked account, a blocked account
	 * receivable and a non-editable person.
	 */
	TransactionsDTO registerManualPaymentOfRequest(PaymentRequest paymentRequest, Account account, SimpleDate bookingDate, String details, BigDecimal amount)
			throws AccountBlockedException, AccountReceivableIsBlockedException, PersonNotEditableException;

	/**
	 * Same as the previous overload plus a TransactionInfoProvider parameter.
	 */
	TransactionsDTO registerManualPaymentOfRequest(PaymentRequest paymentRequest, Account account, SimpleDate bookingDate, String details, BigDecimal amount,
			TransactionInfoProvider transactionInfoProvider)
					throws AccountBlockedException, AccountReceivableIsBlockedException, PersonNotEditableException;

	boolean isSentToDebtCollection(PaymentRequestSpecification specification);

	/**
	 * Overload with no account, date, text or amount, returning nothing and declaring no checked
	 * exceptions.
	 */
	void registerManualPaymentOfRequest(PaymentRequest paymentRequest);

	void reversePaymentRequest(PaymentRequest paymentRequest);

	void cancelPaymentRequestSpecification(FederatedIntegerSubKey key);

	/**
	 * Three overloads resolve the receivable from a person, an agreement, or a customer reference
	 * plus creditor key; only the last also declares AccountReceivableIsBlockedException and
	 * AgreementNotFoundException.
	 */
	AccountReceivable getARForIncomingPayment(Person person, boolean autoDraw) throws PersonNotEditableException;

	AccountReceivable getARForIncomingPayment(PaymentAgreement agreement, boolean autoDraw) throws PersonNotEditableException;

  AccountReceivable getARForIncomingPayment(String customerRef, ClearingHouseCreditorPK clearingHouseCreditorPk)
      throws PersonNotEditableException, AccountReceivableIsBlockedException, AgreementNotFoundException;

	PaymentAgreement getPaymentAgreementForIncomingPayment(String customerRef, ClearingHouseCreditorPK clearingHouseCreditorPk)
			throws AgreementNotFoundException, PersonNotEditableException;

	/**
	 * Declares NoUsableCreditorException, which callers must be ready to handle.
	 */
	PaymentAgreement getAgreementForCreatingPaymentRequest(PaymentAccount pa, PaymentRequestType paymentRequestType) throws NoUsableCreditorException;

	AccountReceivable getAccountReceivable(FederatedIntegerKey staffCustomerEntityKey);

	void revokePaymentRequest(PaymentRequest paymentRequest);

	/**
	 * The one-argument overload above omits the refund flag.
	 */
	void revokePaymentRequest(PaymentRequest paymentRequest, boolean refund);

  /**
   * Resend overloads: this one takes explicit due dates and an isReminder flag, the next takes
   * boxed overdue day counts instead.
   */
  void resendPaymentRequest(PaymentRequest paymentRequest, SimpleDate dueDate, SimpleDate originalDueDate, String originalRef, boolean sendMail, boolean isReminder) throws ClientException;

  void resendPaymentRequest(PaymentRequest paymentRequest, Integer daysOverdue, Integer minDaysOverdue, String originalRef, boolean sendMail) throws ClientException;

	void revokeRefundRequest(PaymentRequest paymentRequest);

	/**
	 * Returns a boolean result, and overdue days arrive as Optional<Integer>.
	 */
	boolean revokeRefundRequest(SimpleDate revokeDate, BigDecimal revokeAmount, String text, ClearingHouseCreditorDTO creditorDTO,
			String reference, PaymentRequest paymentRequest, Optional<Integer> daysOverdue, String originalRef, boolean sendMail, String bir) throws DebitMaxException, PersonNotEditableException;

	/**
	 * Mirrors revokeRefundRequest's long form but takes an optional RejectionFee where that one
	 * takes a sendMail flag.
	 */
	boolean revokePaymentRequest(SimpleDate revokeDate, BigDecimal revokeAmount, String text, ClearingHouseCreditorDTO creditorDTO,
			String reference, PaymentRequest paymentRequest, Optional<Integer> daysOverdue, String originalRef, Optional<RejectionFee> rejectionFee, String bir) throws DebitMaxException, PersonNotEditableException;

	/**
	 * Declares javax.ejb.ObjectNotFoundException.
	 */
	void creditDynamicTransactionFee(PaymentRequest paymentRequest, ClearingHouseCreditorDTO creditorDTO, BigDecimal amount, Optional<Integer> daysOverdue,
			SimpleDate revokeDate) throws ObjectNotFoundException;

	void reverseDynamicTransactionFee(PaymentRequest paymentRequest);

	boolean addRejectionFeeProduct(PaymentRequest paymentRequest);

	/**
	 * delayTime is a plain int whose unit the signature does not state.
	 */
	void setRejectionFeeDelayTime(PaymentRequest paymentRequest, int delayTime, SimpleDate paymentDate);

	PaymentRequestSpecificationFormattable getPaymentRequestSpecificationFormattable(FederatedIntegerSubKey paymentRequestSpecificationKey);

	PaymentRequestCreateDTO getPaymentRequestCreationDTO(FederatedIntegerKey staffEntityOrCustomerEntityKey)
			throws NoTransactionsToCollectException, ClientException;

	/**
	 * Both sums take the same transaction collection: this one totals transaction amounts, the
	 * next totals unsettled amounts.
	 */
	BigDecimal sumTransactionAmounts(Collection<AccountReceivableTransaction> transactions);

	BigDecimal sumUnsettledAmounts(Collection<AccountReceivableTransaction> transactions);

	boolean shallInstallmentsBeCollected(Person person, boolean isBillingOnBehalfOfOtherClub, PaymentRequestCreationType paymentRequestCreationType);

	List<AccountReceivable> getCollectableInstallmentPlanARs(Person person);

	/**
	 * Collection form of the next overload, with identical filter parameters applied across
	 * several receivables.
	 */
	List<AccountReceivableTransaction> getCollectableInstallmentPlanTransactions(Collection<AccountReceivable> accountReceivables, Integer maxDaysOverdue,
			SimpleDate dueDateLimit, Optional<FederatedIntegerSubKey> preferredAgreementKey, boolean includeOverduePayments,
			CollectionMode collectionMode);

	List<AccountReceivableTransaction> getCollectableInstallmentPlanTransactions(AccountReceivable accountReceivable, Integer maxDaysOverdue, SimpleDate dueDateLimit,
			Optional<FederatedIntegerSubKey> preferredAgreementKey, boolean includeOverduePayments, CollectionMode collectionMode);

	/**
	 * Takes the collectable installment transactions and a target receivable, and returns a list
	 * of transactions.
	 */
	List<AccountReceivableTransaction> transferInstallmentsForCollection(Collection<AccountReceivableTransaction> collectableInstallmentPlanTransactions, AccountReceivable ar);

	/**
	 * Takes the installment-plan receivables, the installment and outstanding transactions, a
	 * request date, a sub-key and an invoice number together in one call.
	 */
	void markInstallmentsAsCollected(Collection<AccountReceivable> installmentPlanARs, Collection<AccountReceivableTransaction> installmentTransactions,
			Collection<AccountReceivableTransaction> outstandingTransactions, SimpleDate collectionRequestDate,
			FederatedIntegerSubKey federatedIntegerSubKey, Integer invoiceNumber);

	void updatePRSWithInvoiceDifferenceCallback(FederatedIntegerSubKey paymentRequestSpecificationKey, BigDecimal difference);

	/**
	 * Identifies the delivery by a raw int id rather than a typed key.
	 */
	ClearingOut cancelOutgoingDelivery(int outgoingDeliveryId);

	MIMEDocument getFormattedPaymentRequestSpecification(FederatedIntegerSubKey specificationKey);

	MIMEDocument getDetailsPaymentRequestSpecification(FederatedIntegerSubKey specificationKey);

	boolean markPaymentRequestAsSent(FederatedIntegerSubKey paymentRequestKey);

	/**
	 * Overloads by PaymentRequest object or by FederatedIntegerSubKey; both return a
	 * PaymentRequestDocumentsDTO.
	 */
	PaymentRequestDocumentsDTO getDocumentsAndGenerateIfMissing(PaymentRequest key);

	PaymentRequestDocumentsDTO getDocumentsAndGenerateIfMissing(FederatedIntegerSubKey key);

	void setRequestInvoiceDetails(FederatedIntegerSubKey paymentRequestIdentifier);

	void registerNotification(PaymentNotificationDTO paymentNotificationDTO);

	void bookCustomRejectionFee(PaymentRequest paymentRequest, ClearingHouseCreditorDTO creditor, BigDecimal fee, Optional<Integer> overdueDays, SimpleDate bookingDate);

	/**
	 * Explicit-field form: paymentReference and details may be null, while overdue days use
	 * Optional.
	 */
	void markAsDone(PaymentRequest paymentRequest, Optional<Integer> daysOverdue, String text, SimpleDate paymentDate, BigDecimal amount,
			FinancialAccountType financialAccountType, @Nullable FullPaymentReference paymentReference, @Nullable String details)
					throws AccountReceivableIsBlockedException, AccountBlockedException, PersonNotEditableException, DebitMaxException;

	/**
	 * Alternative that takes the payment data as an UnplacedAutomatedPayment; both forms declare
	 * the same four exceptions.
	 */
	void markAsDone(PaymentRequest paymentRequest, UnplacedAutomatedPayment unplacedPayment)
			throws AccountReceivableIsBlockedException, AccountBlockedException, PersonNotEditableException, DebitMaxException;

	void storeInvoiceNumberOnPaymentRequest(PaymentRequestKey paymentRequestKey);

	/**
	 * The one-argument overload above omits sendMail.
	 */
	void storeInvoiceNumberOnPaymentRequest(PaymentRequestKey paymentRequestKey, boolean sendMail);

	PaymentRequestSpecification getPaymentRequestSpecification(FederatedIntegerSubKey paymentRequestSpecificationKey);

	PaymentRequestSpecificationDTO getPaymentRequestSpecificationDTO(PaymentRequestKey paymentRequestKey);

	/**
	 * Takes many filter inputs at once; the Integer and String filters are object types rather
	 * than primitives.
	 */
	List<CustomerInvoiceDTO> getCustomerInvoicesFromPaymentRequests(FederatedIntegerKey customerKey, Scope scope, BigDecimal minAmount, BigDecimal maxAmount,
			Integer minDaysOverdue, Integer daysOverdue, Collection<PaymentRequestState> states, String text, Integer collectionState,
			String collectionMode, SimpleDateInterval simpleDateInterval, Integer createdResultsTypes, PaymentRequestType type);

	/**
	 * Unlike the other collectTransactions overloads this returns void, starts from a
	 * PaymentAgreementKey, and also declares PluginException.
	 */
	void collectTransactions(PaymentAgreementKey paymentAgreementKey, boolean alsoCollectOverdueInstallment, PaymentRequestCreationType paymentRequestCreationType,
			boolean createSeparateRequest, boolean includeCollectionFee, Optional<SimpleDate> firstDueDate, Optional<SimpleDate> lastDueDate)
					throws PluginException, ClientException, NoTransactionsToCollectException;

	/**
	 * Declares InvalidFiscalReferenceRegistrationException for a rejected registration.
	 */
	void registerFiscalReference(PaymentRequestKey paymentRequestKey, String fiscalExportToken, String fiscalReference)
			throws InvalidFiscalReferenceRegistrationException;

	void triggerPaymentRequestSpecificationSentEvent(PaymentRequestKey paymentRequestSpecificationKey);

	FederatedIntegerSubKey collectTransactionsOutsidePaymentCycle(Person customer, Optional<PaymentAgreement> paymentAgreement,
			PaymentRequestCreationType monthlyPRSCreation, SimpleDate dueDate) throws NoTransactionsToCollectException, ClientException;

	FederatedIntegerSubKey collectTransactionsByDueDateInSeparateRequest(Person customer, @Nullable PaymentAgreementKey paymentAgreementKey, SimpleDate dueDate)
			throws ClientException, NoTransactionsToCollectException;

	InvoiceFeeDTO getCollectionFee(PaymentRequestSpecification specification, PaymentRequest paymentRequest);

	InvoiceFeeDTO getRejectionFee(PaymentRequestSpecification specification, PaymentRequest paymentRequest);

  @NonNull
  Availability getBankingProcessingTimeAvailability(@NonNull ScopeKey scopeKey,
      @Nullable ClearingHousePluginType optCreditor);

  /**
   * May return null.
   */
  @Nullable Formattable getInvoiceFormattable(FederatedIntegerSubKey key);

}
