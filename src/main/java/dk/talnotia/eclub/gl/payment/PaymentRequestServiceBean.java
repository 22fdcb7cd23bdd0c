package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.gl.InvalidFiscalReferenceRegistrationException;
import com.dorviren.clublead.server.payment.notification.PaymentNotificationDTO;
import com.dorviren.clublead.server.reports.exap.PluginException;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.federation.SequenceHelper;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AgreementNotFoundException;
import dk.talnotia.eclub.gl.ar.ArTransactionCollectionState;
import dk.talnotia.eclub.gl.ar.CollectionMode;
import dk.talnotia.eclub.gl.ar.CustomerInvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.gl.AccountEntityService;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;
import dk.talnotia.eclub.gl.payment.builders.TransferObjectBuilder;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;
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
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The life of a member's payment requests after they are made. A paid request (the clearing house's answer, a manual
 * registration on an account) books the amount from the creditor's account of its kind (deposit, liability, refund), or
 * the account given, to the payer's account receivable (a refund the other way); a manual registration without a
 * booking books nothing. Either way the request stores what was received (in all) and when, and the specification's
 * open amount goes down, CLOSED when nothing is open. A request can be reversed while it is open or failed (it is
 * cancelled) or sent (a reversal request is made for the next file, and it is cancelled); its specification is then
 * cancelled and its transactions are released for a later collection. A paid request can be revoked (by hand or by a
 * bank file): the amount is booked back and the request is PS_FAIL_REJ_DEB_REVOKED and open again on its specification;
 * a bank file's revocation of a request only sent books nothing. Adding the rejection fee (addRejectionFeeProduct, a
 * file's rejection fee) is not written yet, so a revoke with a fee refuses. Cancelling an outgoing delivery that the
 * clearing house has not confirmed puts its sent requests back to PS_NEW. An incoming payment goes to the account
 * receivable of its agreement (found by its reference on the creditor, not transferred) or of the person (made when
 * asked). The fees of a request are those of its invoice lines; its specification is shown with its transactions. A
 * request is made (collectTransactions, as the create-payment-request screen or an agreement's event action asks) on
 * the agreement of the payment cycle for the debt of its payment account not yet collected: the transactions chosen,
 * else those the cycle's collection policy finds up to the booking day; their unsettled sum (their credit for a refund)
 * is asked for, under a new specification with the center's next invoice reference, which collects them. Collecting
 * without an agreement or with balances, cash or installment plan debt, documents, resending, rejection fees and the
 * other members whose rules are not in the tree still refuse; the members nothing calls return the plainest value of
 * their type.
 */
@Stateless
public class PaymentRequestServiceBean implements PaymentRequestService {

	@EJB
	private PaymentRequestEntityService paymentRequestEntityService;
	@EJB
	private PaymentRequestSpecificationEntityService paymentRequestSpecificationEntityService;
	@EJB
	private PaymentAgreementEntityService paymentAgreementEntityService;
	@EJB
	private PaymentAccountService paymentAccountService;
	@EJB
	private ClearingOutEntityService clearingOutEntityService;
	@EJB
	private TransactionService transactionService;
	@EJB
	private AccountEntityService accountEntityService;
	@EJB
	private InvoiceTransactionsService invoiceTransactionsService;

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	PaymentCollectionDAO paymentCollectionDAO = new PaymentCollectionDAO();

	@Override
	public FederatedIntegerSubKey collectTransactions(Person person, Optional<PaymentAgreement> agreement, PaymentRequestCreationType paymentRequestCreationType) throws NoTransactionsToCollectException, ClientException {
		throw new EJBException("PaymentRequestService.collectTransactions is not written yet");
	}

	@Override
	public FederatedIntegerSubKey collectTransactions(Person person, Optional<PaymentCycleFactory> cycleFactory, SimpleDate startDate, SimpleDate endDate, SimpleDate dueDate, Optional<List<FederatedIntegerSubKey>> installmentPlanPaymentRequestSpecificationKeys, PaymentRequestCreationType paymentRequestCreationType, Collection<AccountReceivable> accountReceivablesWithTransactions, Boolean includeOverdue, Boolean createSeparateRequest) throws ClientException, NoTransactionsToCollectException {
		// As PaymentRequestFacadeBean.createPaymentRequestSpecification calls it: the due date, the deduction day, the
		// booking day, the transactions chosen, the installment plan accounts, recollect balance, debt on cash accounts.
		SimpleDate requestDueDate = startDate;
		SimpleDate deductionDay = endDate;
		SimpleDate bookDate = dueDate;
		Optional<List<FederatedIntegerSubKey>> chosen = installmentPlanPaymentRequestSpecificationKeys;
		if (!cycleFactory.isPresent() || !accountReceivablesWithTransactions.isEmpty() || Boolean.TRUE.equals(includeOverdue)
				|| Boolean.TRUE.equals(createSeparateRequest)) {
			throw new EJBException("PaymentRequestService.collectTransactions is not written yet without an agreement or with balances, cash"
					+ " or installment plan debt to collect");
		}
		PaymentAgreement agreement = cycleFactory.get().getAgreement();
		AccountReceivable ar = agreement.getPaymentAccount().getAccountReceivable();
		int center = ar.getKey().getCenter();
		TimeInterval upToBookDate = new TimeInterval(0, bookDate.getEndOfDay(center));
		List<AccountReceivableTransaction> transactions = new ArrayList<>();
		boolean refunds = paymentRequestCreationType == PaymentRequestCreationType.REFUNDS;
		if (chosen.isPresent() && !chosen.get().isEmpty()) {
			for (AccountReceivableTransaction transaction : ar.getTransactions(com.google.common.base.Optional.absent(), false, upToBookDate, true, false)) {
				if (chosen.get().contains(transaction.getId()) && transaction.getCollectionState() == ArTransactionCollectionState.UNCOLLECTED) {
					transactions.add(transaction);
				}
			}
		} else {
			transactions.addAll(PaymentCollectionPolicyFactory.getInstance().getPaymentCollectionPolicy(cycleFactory.get().getPaymentCollectionPolicyType())
					.getCollectableAccountReceivableTransactions(ar, Optional.of(agreement), upToBookDate, refunds));
		}
		BigDecimal amount = sumUnsettledAmounts(transactions);
		if (!refunds) {
			amount = amount.negate();
		}
		if (amount.signum() <= 0) {
			throw new NoTransactionsToCollectException("Nothing to " + (refunds ? "refund" : "collect") + " on " + ar.getKey());
		}
		long from = upToBookDate.getStop();
		for (AccountReceivableTransaction transaction : transactions) {
			if (transaction.getEntryTime() != null && transaction.getEntryTime().longValue() < from) {
				from = transaction.getEntryTime().longValue();
			}
		}
		PaymentRequestSpecification specification = paymentRequestSpecificationEntityService.create(ar, new TimeInterval(from, upToBookDate.getStop()),
				amount, BigDecimal.ZERO, requestDueDate, BigDecimal.ZERO);
		String reference = nextReference(center);
		specification.setRef(reference);
		for (AccountReceivableTransaction transaction : transactions) {
			paymentCollectionDAO.markARTransAsCollected(transaction.getId(), specification.getKey());
			paymentCollectionDAO.setTransactionDueDate(transaction.getId(), requestDueDate);
		}
		paymentRequestEntityService.create(agreement, agreement.getClearingHouseCreditorKey(), refunds ? PaymentRequestType.REFUND : PaymentRequestType.PAYMENT,
				PaymentRequestDeliveryType.FILE, amount, requestDueDate, deductionDay, reference, specification, null);
		return specification.getKey();
	}

	@Override
	public FederatedIntegerSubKey collectTransactions(Person person, Optional<PaymentCycleFactory> cycleFactory, SimpleDate startDate, SimpleDate endDate, PaymentRequestCreationType paymentRequestCreationType, Collection<AccountReceivable> accountReceivablesWithTransactions, Boolean includeOverdue, Boolean forceNewPaymentRequest) throws ClientException, NoTransactionsToCollectException {
		throw new EJBException("PaymentRequestService.collectTransactions is not written yet");
	}

	@Override
	public TransactionsDTO registerManualPaymentOfRequest(PaymentRequest paymentRequest, Account account, SimpleDate bookingDate, String details, BigDecimal amount) throws AccountBlockedException, AccountReceivableIsBlockedException, PersonNotEditableException {
		AccountReceivable ar = paymentRequest.getPaymentAccount().getAccountReceivable();
		TransactionsDTO transactions = transactionService.doTransaction(account, ar, amount, text(paymentRequest, details), paymentRequest.getRef(),
				AccountTransactionInfoType.CLEARING_HOUSE_FILE, details, bookingDate.getStartOfDay(ar.getKey().getCenter()), (FederatedIntegerSubKey) null, Optional.absent(),
				Optional.absent());
		registerPayment(paymentRequest, PaymentRequestState.PS_DONE_MANUAL, amount, bookingDate);
		return transactions;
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
		registerPayment(paymentRequest, PaymentRequestState.PS_DONE_MANUAL, paymentRequest.getRequestedAmount(),
				SimpleDate.getToday(paymentRequest.getKey().getCenter()));
	}

	@Override
	public void reversePaymentRequest(PaymentRequest paymentRequest) {
		PaymentRequestState state = paymentRequest.getState();
		if (paymentRequest.isReversable()) {
			paymentRequestEntityService.createReversal(paymentRequest.getPaymentAgreement(), paymentRequest.getClearingHouseCreditorKey(),
					paymentRequest.getDeliveryType() == null ? PaymentRequestDeliveryType.FILE : paymentRequest.getDeliveryType(),
					paymentRequest.getRequestedAmount(), paymentRequest.getRequestedDate(), paymentRequest.getRef(), paymentRequest.getSpecification(), null);
		} else if (state.isDone() || state == PaymentRequestState.PS_SENT) {
			throw new EJBException(new IllegalStateException("Payment request " + paymentRequest.getKey() + " in state " + state + " cannot be reversed"));
		}
		paymentRequest.markAsCancelled();
		if (paymentRequest.getSpecificationId() != null) {
			cancelPaymentRequestSpecification(paymentRequest.getSpecificationId());
		}
	}

	@Override
	public void cancelPaymentRequestSpecification(FederatedIntegerSubKey key) {
		getPaymentRequestSpecification(key).cancel();
		paymentCollectionDAO.revertPaymentRequest(key);
	}

	@Override
	public AccountReceivable getARForIncomingPayment(Person person, boolean autoDraw) throws PersonNotEditableException {
		if (!autoDraw) {
			return paymentAccountService.getExistingPaymentAR(person);
		}
		try {
			return paymentAccountService.getPaymentAR(person);
		} catch (AccountReceivableIsBlockedException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public AccountReceivable getARForIncomingPayment(PaymentAgreement agreement, boolean autoDraw) throws PersonNotEditableException {
		return agreement.getPaymentAccount().getAccountReceivable();
	}

	@Override
	public AccountReceivable getARForIncomingPayment(String customerRef, ClearingHouseCreditorPK clearingHouseCreditorPk) throws PersonNotEditableException, AccountReceivableIsBlockedException, AgreementNotFoundException {
		throw new EJBException("PaymentRequestService.getARForIncomingPayment is not written yet");
	}

	@Override
	public PaymentAgreement getPaymentAgreementForIncomingPayment(String customerRef, ClearingHouseCreditorPK clearingHouseCreditorPk) throws AgreementNotFoundException, PersonNotEditableException {
		List<? extends PaymentAgreement> agreements = paymentAgreementEntityService.findByRefAndCreditorNotTransferred(customerRef,
				clearingHouseCreditorPk.getClearingHouseId(), clearingHouseCreditorPk.getCreditorId());
		if (agreements.isEmpty()) {
			throw new AgreementNotFoundException("No agreement " + customerRef + " on creditor " + clearingHouseCreditorPk);
		}
		return agreements.get(0);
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
		revokePaymentRequest(paymentRequest, true);
	}

	@Override
	public void revokePaymentRequest(PaymentRequest paymentRequest, boolean refund) {
		if (!paymentRequest.getState().canPaymentBeRevoked()) {
			throw new EJBException(new IllegalStateException("Payment request " + paymentRequest.getKey() + " in state " + paymentRequest.getState()
					+ " is not paid and cannot be revoked"));
		}
		SimpleDate today = SimpleDate.getToday(paymentRequest.getPaymentAccount().getAccountReceivable().getKey().getCenter());
		try {
			bookBack(paymentRequest, paymentRequest.getReceivedAmount(), today, Optional.absent(), null, text(paymentRequest, null));
		} catch (DebitMaxException e) {
			throw new EJBException(e);
		}
		if (refund) {
			addRejectionFeeProduct(paymentRequest);
		}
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
		// As PaymentMessageHandler calls it for a revocation in a bank file: the agreement reference, the record's info,
		// the incoming delivery, the text to book and the reason code.
		Optional<Integer> clearingIn = daysOverdue;
		if (rejectionFee.isPresent()) {
			throw new EJBException("PaymentRequestService.revokePaymentRequest is not written yet with a rejection fee");
		}
		if (paymentRequest.getState().canPaymentBeRevoked()) {
			bookBack(paymentRequest, revokeAmount, revokeDate, clearingIn, bir, originalRef);
			return true;
		}
		paymentRequest.markAsRevoked(clearingIn, bir, revokeDate);
		return false;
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
		BigDecimal sum = BigDecimal.ZERO;
		for (AccountReceivableTransaction transaction : transactions) {
			sum = sum.add(transaction.getAmount());
		}
		return sum;
	}

	@Override
	public BigDecimal sumUnsettledAmounts(Collection<AccountReceivableTransaction> transactions) {
		BigDecimal sum = BigDecimal.ZERO;
		for (AccountReceivableTransaction transaction : transactions) {
			sum = sum.add(transaction.getUnsettledAmount());
		}
		return sum;
	}

	@Override
	public boolean shallInstallmentsBeCollected(Person person, boolean isBillingOnBehalfOfOtherClub, PaymentRequestCreationType paymentRequestCreationType) {
		return isBillingOnBehalfOfOtherClub && paymentRequestCreationType == PaymentRequestCreationType.PAYMENTS;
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
		ClearingOut clearingOut;
		try {
			clearingOut = clearingOutEntityService.findByPrimaryKey(Integer.valueOf(outgoingDeliveryId));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		if (clearingOut.getState() == ClearingOutState.CONFIRMED || clearingOut.getState() == ClearingOutState.CANCELLED) {
			throw new EJBException(new IllegalStateException("Outgoing delivery " + outgoingDeliveryId + " is " + clearingOut.getState()
					+ " and cannot be cancelled"));
		}
		for (PaymentRequest request : paymentRequestEntityService.findByRequestDeliveryId(Integer.valueOf(outgoingDeliveryId))) {
			if (request.getState() == PaymentRequestState.PS_SENT) {
				request.setState(PaymentRequestState.PS_NEW, "Outgoing delivery " + outgoingDeliveryId + " cancelled");
				request.unsetClearingOut();
			}
		}
		clearingOut.setState(ClearingOutState.CANCELLED);
		return clearingOut;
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
		AccountReceivable ar = paymentRequest.getPaymentAccount().getAccountReceivable();
		ClearingHouseCreditorDTO creditor = paymentRequest.getPaymentAgreement().getClearingHouseCreditorDTO();
		Account account;
		try {
			account = accountEntityService.findByPrimaryKey(financialAccountType.getAccount(creditor));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		long bookTime = paymentDate.getStartOfDay(ar.getKey().getCenter());
		String description = text(paymentRequest, text);
		AccountTransactionInfoType infoType = financialAccountType.getAccountTransactionInfoType(creditor);
		if (paymentRequest.getRequestType() == PaymentRequestType.REFUND) {
			transactionService.doTransaction(ar, account, amount, description, paymentRequest.getRef(), infoType, details, bookTime, Optional.absent(),
					Optional.absent());
		} else {
			transactionService.doTransaction(account, ar, amount, description, paymentRequest.getRef(), infoType, details, bookTime, (FederatedIntegerSubKey) null,
					Optional.absent(), Optional.absent());
		}
		paymentRequest.setReceivedClearingIn(daysOverdue.orNull());
		if (details != null) {
			paymentRequest.setAuthorisationCode(details);
		}
		BigDecimal received = paymentRequest.getState() == PaymentRequestState.PS_DONE_PARTIAL ? paymentRequest.getReceivedAmount().add(amount) : amount;
		boolean partial = paymentRequest.getRequestedAmount() != null && received.compareTo(paymentRequest.getRequestedAmount()) < 0;
		registerPayment(paymentRequest, partial ? PaymentRequestState.PS_DONE_PARTIAL : PaymentRequestState.PS_DONE, amount, paymentDate);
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
		try {
			return paymentRequestSpecificationEntityService.findByPrimaryKey(paymentRequestSpecificationKey);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public PaymentRequestSpecificationDTO getPaymentRequestSpecificationDTO(PaymentRequestKey paymentRequestKey) {
		try {
			return TransferObjectBuilder.buildPaymentRequestSpecificationDTO(em,
					paymentRequestEntityService.findByPrimaryKey(paymentRequestKey.toFederatedIntegerSubKey()));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public List<CustomerInvoiceDTO> getCustomerInvoicesFromPaymentRequests(FederatedIntegerKey customerKey, Scope scope, BigDecimal minAmount, BigDecimal maxAmount, Integer minDaysOverdue, Integer daysOverdue, Collection<PaymentRequestState> states, String text, Integer collectionState, String collectionMode, SimpleDateInterval simpleDateInterval, Integer createdResultsTypes, PaymentRequestType type) {
		throw new EJBException("PaymentRequestService.getCustomerInvoicesFromPaymentRequests is not written yet");
	}

	@Override
	public void collectTransactions(PaymentAgreementKey paymentAgreementKey, boolean alsoCollectOverdueInstallment, PaymentRequestCreationType paymentRequestCreationType, boolean createSeparateRequest, boolean includeCollectionFee, Optional<SimpleDate> firstDueDate, Optional<SimpleDate> lastDueDate) throws PluginException, ClientException, NoTransactionsToCollectException {
		// As AbstractCreateRequestByPaymentAgreementActionExecutor calls it: installment plan debt, the creation type,
		// recollect balance, cash debt, the due date and the deduction day.
		if (alsoCollectOverdueInstallment) {
			throw new EJBException("PaymentRequestService.collectTransactions is not written yet for installment plan debt");
		}
		PaymentAgreement agreement;
		try {
			agreement = paymentAgreementEntityService.findByPrimaryKey(paymentAgreementKey.toFederatedIntegerSubKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		PaymentCycleFactory cycle = new PaymentCycleFactory(agreement.getPaymentCycleConfig(), agreement.getPaymentAccount(), agreement);
		collectTransactions(null, Optional.of(cycle), firstDueDate.orNull(), lastDueDate.orNull(),
				SimpleDate.getToday(paymentAgreementKey.toFederatedIntegerSubKey().getCenter()), Optional.absent(), paymentRequestCreationType,
				new ArrayList<AccountReceivable>(), Boolean.valueOf(createSeparateRequest), Boolean.valueOf(includeCollectionFee));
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
		return fee(paymentRequest.getCollectionFeeInvoiceLine());
	}

	@Override
	public InvoiceFeeDTO getRejectionFee(PaymentRequestSpecification specification, PaymentRequest paymentRequest) {
		return fee(paymentRequest.getRejectionFeeInvoiceLine());
	}

	@Override
	public Availability getBankingProcessingTimeAvailability(ScopeKey scopeKey, ClearingHousePluginType optCreditor) {
		throw new EJBException("PaymentRequestService.getBankingProcessingTimeAvailability is not written yet");
	}

	@Override
	public Formattable getInvoiceFormattable(FederatedIntegerSubKey key) {
		throw new EJBException("PaymentRequestService.getInvoiceFormattable is not written yet");
	}

	/** The fee of an invoice line (its text and total), or none without a line. */
	private InvoiceFeeDTO fee(FederatedIntegerSubKey invoiceLineKey) {
		if (invoiceLineKey == null) {
			return null;
		}
		InvoiceLine line = invoiceTransactionsService.getInvoiceLine(InvoiceLineKey.from(invoiceLineKey));
		return new InvoiceFeeDTO(line.getText(), line.getTotalAmount());
	}

	/** The text of a booking for a request: the given text, else the request's reference. */
	private static String text(PaymentRequest paymentRequest, String text) {
		return text == null ? paymentRequest.getRef() : text;
	}

	/**
	 * A received payment of the request: its new state, the amount received (added to what a partly paid request had
	 * received) and the day; the amount is no longer open on the specification, which is CLOSED when nothing is open.
	 */
	private static void registerPayment(PaymentRequest paymentRequest, PaymentRequestState state, BigDecimal amount, SimpleDate date) {
		boolean partlyPaid = paymentRequest.getState() == PaymentRequestState.PS_DONE_PARTIAL;
		paymentRequest.setState(state, null);
		paymentRequest.updateReceivedAmount(partlyPaid ? paymentRequest.getReceivedAmount().add(amount) : amount);
		paymentRequest.setReceivedDate(date);
		PaymentRequestSpecification specification = paymentRequest.getSpecification();
		if (specification != null) {
			BigDecimal open = specification.getOpenAmount() == null ? specification.getRequestedAmount() : specification.getOpenAmount();
			open = open.subtract(amount);
			specification.setOpenAmount(open);
			if (open.signum() <= 0) {
				specification.setPaidState(PaidState.CLOSED);
			}
		}
	}

	/** The next invoice reference of the center: a specification key made by the center's payment reference plug-in. */
	String nextReference(int center) {
		FederatedIntegerKey key = SequenceHelper.getNext(FederatedIntegerSequenceType.PAYMENT_REQUEST_SPECIFICATION_ID, center);
		return ((PaymentReferencePlugin) SystemPropertyCache.getInstance().getValue(SystemPropertyKey.PAYMENT_REFERENCE_GENERATOR_PLUGIN, center)
				.getPlugin()).generateReference(key);
	}

	/**
	 * A paid request's amount booked back from the payer's account receivable to the creditor's account of its kind:
	 * the request is revoked (with the incoming delivery and reason) and the amount is open again on its specification.
	 */
	private void bookBack(PaymentRequest paymentRequest, BigDecimal amount, SimpleDate date, Optional<Integer> clearingIn, String reasonCode,
			String description) throws DebitMaxException {
		AccountReceivable ar = paymentRequest.getPaymentAccount().getAccountReceivable();
		ClearingHouseCreditorDTO creditor = paymentRequest.getPaymentAgreement().getClearingHouseCreditorDTO();
		FinancialAccountType accountType = FinancialAccountType.from(paymentRequest.getRequestType());
		try {
			transactionService.doTransaction(ar, accountEntityService.findByPrimaryKey(accountType.getAccount(creditor)), amount, description,
					paymentRequest.getRef(), accountType.getAccountTransactionInfoType(creditor), null, date.getStartOfDay(ar.getKey().getCenter()),
					Optional.absent(), Optional.absent());
		} catch (ObjectNotFoundException | AccountReceivableIsBlockedException | AccountBlockedException e) {
			throw new EJBException(e);
		}
		paymentRequest.markAsRevoked(clearingIn, reasonCode, date);
		PaymentRequestSpecification specification = paymentRequest.getSpecification();
		if (specification != null) {
			specification.setOpenAmount(specification.getOpenAmount() == null ? amount : specification.getOpenAmount().add(amount));
			specification.setPaidState(PaidState.OPEN);
		}
	}
}
