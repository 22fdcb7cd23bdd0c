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
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link PaymentRequestService}, so that the beans that inject it deploy. Not written yet: every
 * member that a caller in the tree uses refuses; the rules are not in the tree (the entities and rules behind them
 * could not be worked out this session). The members nothing calls return the plainest value of their type.
 */
@Stateless
public class PaymentRequestServiceBean implements PaymentRequestService {

	@Override
	public FederatedIntegerSubKey collectTransactions(Person person, Optional<PaymentAgreement> agreement, PaymentRequestCreationType paymentRequestCreationType) throws NoTransactionsToCollectException, ClientException {
		throw new EJBException("PaymentRequestService.collectTransactions is not written yet");
	}

	@Override
	public FederatedIntegerSubKey collectTransactions(Person person, Optional<PaymentCycleFactory> cycleFactory, SimpleDate startDate, SimpleDate endDate, SimpleDate dueDate, Optional<List<FederatedIntegerSubKey>> installmentPlanPaymentRequestSpecificationKeys, PaymentRequestCreationType paymentRequestCreationType, Collection<AccountReceivable> accountReceivablesWithTransactions, Boolean includeOverdue, Boolean createSeparateRequest) throws ClientException, NoTransactionsToCollectException {
		throw new EJBException("PaymentRequestService.collectTransactions is not written yet");
	}

	@Override
	public FederatedIntegerSubKey collectTransactions(Person person, Optional<PaymentCycleFactory> cycleFactory, SimpleDate startDate, SimpleDate endDate, PaymentRequestCreationType paymentRequestCreationType, Collection<AccountReceivable> accountReceivablesWithTransactions, Boolean includeOverdue, Boolean forceNewPaymentRequest) throws ClientException, NoTransactionsToCollectException {
		throw new EJBException("PaymentRequestService.collectTransactions is not written yet");
	}

	@Override
	public TransactionsDTO registerManualPaymentOfRequest(PaymentRequest paymentRequest, Account account, SimpleDate bookingDate, String details, BigDecimal amount) throws AccountBlockedException, AccountReceivableIsBlockedException, PersonNotEditableException {
		throw new EJBException("PaymentRequestService.registerManualPaymentOfRequest is not written yet");
	}

	@Override
	public TransactionsDTO registerManualPaymentOfRequest(PaymentRequest paymentRequest, Account account, SimpleDate bookingDate, String details, BigDecimal amount, TransactionInfoProvider transactionInfoProvider) throws AccountBlockedException, AccountReceivableIsBlockedException, PersonNotEditableException {
		throw new EJBException("PaymentRequestService.registerManualPaymentOfRequest is not written yet");
	}

	@Override
	public boolean isSentToDebtCollection(PaymentRequestSpecification specification) {
		throw new EJBException("PaymentRequestService.isSentToDebtCollection is not written yet");
	}

	@Override
	public void registerManualPaymentOfRequest(PaymentRequest paymentRequest) {
		throw new EJBException("PaymentRequestService.registerManualPaymentOfRequest is not written yet");
	}

	@Override
	public void reversePaymentRequest(PaymentRequest paymentRequest) {
		throw new EJBException("PaymentRequestService.reversePaymentRequest is not written yet");
	}

	@Override
	public void cancelPaymentRequestSpecification(FederatedIntegerSubKey key) {
		throw new EJBException("PaymentRequestService.cancelPaymentRequestSpecification is not written yet");
	}

	@Override
	public AccountReceivable getARForIncomingPayment(Person person, boolean autoDraw) throws PersonNotEditableException {
		throw new EJBException("PaymentRequestService.getARForIncomingPayment is not written yet");
	}

	@Override
	public AccountReceivable getARForIncomingPayment(PaymentAgreement agreement, boolean autoDraw) throws PersonNotEditableException {
		throw new EJBException("PaymentRequestService.getARForIncomingPayment is not written yet");
	}

	@Override
	public AccountReceivable getARForIncomingPayment(String customerRef, ClearingHouseCreditorPK clearingHouseCreditorPk) throws PersonNotEditableException, AccountReceivableIsBlockedException, AgreementNotFoundException {
		throw new EJBException("PaymentRequestService.getARForIncomingPayment is not written yet");
	}

	@Override
	public PaymentAgreement getPaymentAgreementForIncomingPayment(String customerRef, ClearingHouseCreditorPK clearingHouseCreditorPk) throws AgreementNotFoundException, PersonNotEditableException {
		throw new EJBException("PaymentRequestService.getPaymentAgreementForIncomingPayment is not written yet");
	}

	@Override
	public PaymentAgreement getAgreementForCreatingPaymentRequest(PaymentAccount pa, PaymentRequestType paymentRequestType) throws NoUsableCreditorException {
		return null;
	}

	@Override
	public AccountReceivable getAccountReceivable(FederatedIntegerKey staffCustomerEntityKey) {
		throw new EJBException("PaymentRequestService.getAccountReceivable is not written yet");
	}

	@Override
	public void revokePaymentRequest(PaymentRequest paymentRequest) {
		throw new EJBException("PaymentRequestService.revokePaymentRequest is not written yet");
	}

	@Override
	public void revokePaymentRequest(PaymentRequest paymentRequest, boolean refund) {
		throw new EJBException("PaymentRequestService.revokePaymentRequest is not written yet");
	}

	@Override
	public void resendPaymentRequest(PaymentRequest paymentRequest, SimpleDate dueDate, SimpleDate originalDueDate, String originalRef, boolean sendMail, boolean isReminder) throws ClientException {
		throw new EJBException("PaymentRequestService.resendPaymentRequest is not written yet");
	}

	@Override
	public void resendPaymentRequest(PaymentRequest paymentRequest, Integer daysOverdue, Integer minDaysOverdue, String originalRef, boolean sendMail) throws ClientException {
		throw new EJBException("PaymentRequestService.resendPaymentRequest is not written yet");
	}

	@Override
	public void revokeRefundRequest(PaymentRequest paymentRequest) {
		throw new EJBException("PaymentRequestService.revokeRefundRequest is not written yet");
	}

	@Override
	public boolean revokeRefundRequest(SimpleDate revokeDate, BigDecimal revokeAmount, String text, ClearingHouseCreditorDTO creditorDTO, String reference, PaymentRequest paymentRequest, Optional<Integer> daysOverdue, String originalRef, boolean sendMail, String bir) throws DebitMaxException, PersonNotEditableException {
		throw new EJBException("PaymentRequestService.revokeRefundRequest is not written yet");
	}

	@Override
	public boolean revokePaymentRequest(SimpleDate revokeDate, BigDecimal revokeAmount, String text, ClearingHouseCreditorDTO creditorDTO, String reference, PaymentRequest paymentRequest, Optional<Integer> daysOverdue, String originalRef, Optional<RejectionFee> rejectionFee, String bir) throws DebitMaxException, PersonNotEditableException {
		throw new EJBException("PaymentRequestService.revokePaymentRequest is not written yet");
	}

	@Override
	public void creditDynamicTransactionFee(PaymentRequest paymentRequest, ClearingHouseCreditorDTO creditorDTO, BigDecimal amount, Optional<Integer> daysOverdue, SimpleDate revokeDate) throws ObjectNotFoundException {
		throw new EJBException("PaymentRequestService.creditDynamicTransactionFee is not written yet");
	}

	@Override
	public void reverseDynamicTransactionFee(PaymentRequest paymentRequest) {
		throw new EJBException("PaymentRequestService.reverseDynamicTransactionFee is not written yet");
	}

	@Override
	public boolean addRejectionFeeProduct(PaymentRequest paymentRequest) {
		throw new EJBException("PaymentRequestService.addRejectionFeeProduct is not written yet");
	}

	@Override
	public void setRejectionFeeDelayTime(PaymentRequest paymentRequest, int delayTime, SimpleDate paymentDate) {
		throw new EJBException("PaymentRequestService.setRejectionFeeDelayTime is not written yet");
	}

	@Override
	public PaymentRequestSpecificationFormattable getPaymentRequestSpecificationFormattable(FederatedIntegerSubKey paymentRequestSpecificationKey) {
		throw new EJBException("PaymentRequestService.getPaymentRequestSpecificationFormattable is not written yet");
	}

	@Override
	public PaymentRequestCreateDTO getPaymentRequestCreationDTO(FederatedIntegerKey staffEntityOrCustomerEntityKey) throws NoTransactionsToCollectException, ClientException {
		throw new EJBException("PaymentRequestService.getPaymentRequestCreationDTO is not written yet");
	}

	@Override
	public BigDecimal sumTransactionAmounts(Collection<AccountReceivableTransaction> transactions) {
		return BigDecimal.ZERO;
	}

	@Override
	public BigDecimal sumUnsettledAmounts(Collection<AccountReceivableTransaction> transactions) {
		return BigDecimal.ZERO;
	}

	@Override
	public boolean shallInstallmentsBeCollected(Person person, boolean isBillingOnBehalfOfOtherClub, PaymentRequestCreationType paymentRequestCreationType) {
		throw new EJBException("PaymentRequestService.shallInstallmentsBeCollected is not written yet");
	}

	@Override
	public List<AccountReceivable> getCollectableInstallmentPlanARs(Person person) {
		throw new EJBException("PaymentRequestService.getCollectableInstallmentPlanARs is not written yet");
	}

	@Override
	public List<AccountReceivableTransaction> getCollectableInstallmentPlanTransactions(Collection<AccountReceivable> accountReceivables, Integer maxDaysOverdue, SimpleDate dueDateLimit, Optional<FederatedIntegerSubKey> preferredAgreementKey, boolean includeOverduePayments, CollectionMode collectionMode) {
		throw new EJBException("PaymentRequestService.getCollectableInstallmentPlanTransactions is not written yet");
	}

	@Override
	public List<AccountReceivableTransaction> getCollectableInstallmentPlanTransactions(AccountReceivable accountReceivable, Integer maxDaysOverdue, SimpleDate dueDateLimit, Optional<FederatedIntegerSubKey> preferredAgreementKey, boolean includeOverduePayments, CollectionMode collectionMode) {
		throw new EJBException("PaymentRequestService.getCollectableInstallmentPlanTransactions is not written yet");
	}

	@Override
	public List<AccountReceivableTransaction> transferInstallmentsForCollection(Collection<AccountReceivableTransaction> collectableInstallmentPlanTransactions, AccountReceivable ar) {
		return new ArrayList<>();
	}

	@Override
	public void markInstallmentsAsCollected(Collection<AccountReceivable> installmentPlanARs, Collection<AccountReceivableTransaction> installmentTransactions, Collection<AccountReceivableTransaction> outstandingTransactions, SimpleDate collectionRequestDate, FederatedIntegerSubKey federatedIntegerSubKey, Integer invoiceNumber) {
	}

	@Override
	public void updatePRSWithInvoiceDifferenceCallback(FederatedIntegerSubKey paymentRequestSpecificationKey, BigDecimal difference) {
		throw new EJBException("PaymentRequestService.updatePRSWithInvoiceDifferenceCallback is not written yet");
	}

	@Override
	public ClearingOut cancelOutgoingDelivery(int outgoingDeliveryId) {
		throw new EJBException("PaymentRequestService.cancelOutgoingDelivery is not written yet");
	}

	@Override
	public MIMEDocument getFormattedPaymentRequestSpecification(FederatedIntegerSubKey specificationKey) {
		throw new EJBException("PaymentRequestService.getFormattedPaymentRequestSpecification is not written yet");
	}

	@Override
	public MIMEDocument getDetailsPaymentRequestSpecification(FederatedIntegerSubKey specificationKey) {
		throw new EJBException("PaymentRequestService.getDetailsPaymentRequestSpecification is not written yet");
	}

	@Override
	public boolean markPaymentRequestAsSent(FederatedIntegerSubKey paymentRequestKey) {
		throw new EJBException("PaymentRequestService.markPaymentRequestAsSent is not written yet");
	}

	@Override
	public PaymentRequestDocumentsDTO getDocumentsAndGenerateIfMissing(PaymentRequest key) {
		return null;
	}

	@Override
	public PaymentRequestDocumentsDTO getDocumentsAndGenerateIfMissing(FederatedIntegerSubKey key) {
		return null;
	}

	@Override
	public void setRequestInvoiceDetails(FederatedIntegerSubKey paymentRequestIdentifier) {
	}

	@Override
	public void registerNotification(PaymentNotificationDTO paymentNotificationDTO) {
		throw new EJBException("PaymentRequestService.registerNotification is not written yet");
	}

	@Override
	public void bookCustomRejectionFee(PaymentRequest paymentRequest, ClearingHouseCreditorDTO creditor, BigDecimal fee, Optional<Integer> overdueDays, SimpleDate bookingDate) {
		throw new EJBException("PaymentRequestService.bookCustomRejectionFee is not written yet");
	}

	@Override
	public void markAsDone(PaymentRequest paymentRequest, Optional<Integer> daysOverdue, String text, SimpleDate paymentDate, BigDecimal amount, FinancialAccountType financialAccountType, FullPaymentReference paymentReference, String details) throws AccountReceivableIsBlockedException, AccountBlockedException, PersonNotEditableException, DebitMaxException {
		throw new EJBException("PaymentRequestService.markAsDone is not written yet");
	}

	@Override
	public void markAsDone(PaymentRequest paymentRequest, UnplacedAutomatedPayment unplacedPayment) throws AccountReceivableIsBlockedException, AccountBlockedException, PersonNotEditableException, DebitMaxException {
		throw new EJBException("PaymentRequestService.markAsDone is not written yet");
	}

	@Override
	public void storeInvoiceNumberOnPaymentRequest(PaymentRequestKey paymentRequestKey) {
		throw new EJBException("PaymentRequestService.storeInvoiceNumberOnPaymentRequest is not written yet");
	}

	@Override
	public void storeInvoiceNumberOnPaymentRequest(PaymentRequestKey paymentRequestKey, boolean sendMail) {
		throw new EJBException("PaymentRequestService.storeInvoiceNumberOnPaymentRequest is not written yet");
	}

	@Override
	public PaymentRequestSpecification getPaymentRequestSpecification(FederatedIntegerSubKey paymentRequestSpecificationKey) {
		throw new EJBException("PaymentRequestService.getPaymentRequestSpecification is not written yet");
	}

	@Override
	public PaymentRequestSpecificationDTO getPaymentRequestSpecificationDTO(PaymentRequestKey paymentRequestKey) {
		throw new EJBException("PaymentRequestService.getPaymentRequestSpecificationDTO is not written yet");
	}

	@Override
	public List<CustomerInvoiceDTO> getCustomerInvoicesFromPaymentRequests(FederatedIntegerKey customerKey, Scope scope, BigDecimal minAmount, BigDecimal maxAmount, Integer minDaysOverdue, Integer daysOverdue, Collection<PaymentRequestState> states, String text, Integer collectionState, String collectionMode, SimpleDateInterval simpleDateInterval, Integer createdResultsTypes, PaymentRequestType type) {
		throw new EJBException("PaymentRequestService.getCustomerInvoicesFromPaymentRequests is not written yet");
	}

	@Override
	public void collectTransactions(PaymentAgreementKey paymentAgreementKey, boolean alsoCollectOverdueInstallment, PaymentRequestCreationType paymentRequestCreationType, boolean createSeparateRequest, boolean includeCollectionFee, Optional<SimpleDate> firstDueDate, Optional<SimpleDate> lastDueDate) throws PluginException, ClientException, NoTransactionsToCollectException {
		throw new EJBException("PaymentRequestService.collectTransactions is not written yet");
	}

	@Override
	public void registerFiscalReference(PaymentRequestKey paymentRequestKey, String fiscalExportToken, String fiscalReference) throws InvalidFiscalReferenceRegistrationException {
		throw new EJBException("PaymentRequestService.registerFiscalReference is not written yet");
	}

	@Override
	public void triggerPaymentRequestSpecificationSentEvent(PaymentRequestKey paymentRequestSpecificationKey) {
	}

	@Override
	public FederatedIntegerSubKey collectTransactionsOutsidePaymentCycle(Person customer, Optional<PaymentAgreement> paymentAgreement, PaymentRequestCreationType monthlyPRSCreation, SimpleDate dueDate) throws NoTransactionsToCollectException, ClientException {
		return null;
	}

	@Override
	public FederatedIntegerSubKey collectTransactionsByDueDateInSeparateRequest(Person customer, PaymentAgreementKey paymentAgreementKey, SimpleDate dueDate) throws ClientException, NoTransactionsToCollectException {
		return null;
	}

	@Override
	public InvoiceFeeDTO getCollectionFee(PaymentRequestSpecification specification, PaymentRequest paymentRequest) {
		throw new EJBException("PaymentRequestService.getCollectionFee is not written yet");
	}

	@Override
	public InvoiceFeeDTO getRejectionFee(PaymentRequestSpecification specification, PaymentRequest paymentRequest) {
		throw new EJBException("PaymentRequestService.getRejectionFee is not written yet");
	}

	@Override
	public Availability getBankingProcessingTimeAvailability(ScopeKey scopeKey, ClearingHousePluginType optCreditor) {
		throw new EJBException("PaymentRequestService.getBankingProcessingTimeAvailability is not written yet");
	}

	@Override
	public Formattable getInvoiceFormattable(FederatedIntegerSubKey key) {
		throw new EJBException("PaymentRequestService.getInvoiceFormattable is not written yet");
	}
}
