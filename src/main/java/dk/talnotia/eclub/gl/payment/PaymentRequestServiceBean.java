/*
 * Carries out the operations on payment requests by combining the entity services for requests,
 * specifications and agreements with the transaction, sales and product services. A collection
 * builds one request: it picks transactions, sums their unsettled amounts, refuses a total of zero
 * or less before writing anything, then creates the specification, gives it a reference, marks the
 * transactions collected under it and creates the request, in that order. Payment registration and
 * revocation both book first and only then change the request and its specification through
 * registerPayment, bookBack or bookBackRefund, so a refused booking leaves the request as it was.
 * Most checked exceptions of the collaborators are rethrown wrapped in EJBException.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.InvalidFiscalReferenceRegistrationException;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.gl.payment.SubscriptionSponsorInfo;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.invoice.InvoiceContentProviderPlugin;
import com.dorviren.clublead.server.payment.notification.PaymentNotificationDTO;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.reports.exap.PluginException;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.server.product.MasterProductRegisterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SequenceHelper;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.AgreementNotFoundException;
import dk.talnotia.eclub.gl.ar.ArTransactionCollectionState;
import dk.talnotia.eclub.gl.ar.CancelSalesPerformerService;
import dk.talnotia.eclub.gl.ar.CollectionMode;
import dk.talnotia.eclub.gl.ar.CustomerInvoiceDTO;
import dk.talnotia.eclub.gl.ar.CustomerInvoiceType;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;
import dk.talnotia.eclub.gl.ar.SaleTarget;
import dk.talnotia.eclub.gl.ar.SalesPerformerService;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.gl.cr.CreateCreditLineDTO;
import dk.talnotia.eclub.gl.cr.CreateCreditNoteDTO;
import dk.talnotia.eclub.gl.cr.CreditNoteReasonType;
import dk.talnotia.eclub.gl.cr.PayoutInstructions;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.gl.AccountEntityService;
import dk.talnotia.eclub.gl.gl.InvoiceLineFactory;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.payment.builders.PaymentRequestSpecificationDTOBuilder;
import dk.talnotia.eclub.gl.payment.builders.TransferObjectBuilder;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.gl.payment.util.PaymentCycle;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonNotEditableException;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.Availability;
import dk.talnotia.eclub.time.ScheduleBasedAvailability;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The life of a member's payment requests after they are made. A paid request (the clearing house's answer, a manual
 * registration on an account, an unplaced payment of a bank file placed on it) books the amount from the creditor's
 * account of its kind (deposit, liability, refund), or the account given, to the payer's account receivable (a refund
 * the other way); a manual registration without a booking books nothing. Either way the request stores what was
 * received (in all) and when, and the specification's open amount goes down, CLOSED when nothing is open. A request can
 * be reversed while it is open or failed (it is cancelled) or sent (a reversal request is made for the next file, and
 * it is cancelled); its specification is then cancelled and its transactions are released for a later collection. A
 * paid request can be revoked (by hand or by a bank file): the amount is booked back and the request is
 * PS_FAIL_REJ_DEB_REVOKED and open again on its specification; a bank file's revocation of a request only sent books
 * nothing; a paid refund is revoked the other way. A rejection fee is the clearing house's rejection fee product sold
 * on the payer's account (kept on the request and its specification), or a file's custom amount booked on the
 * creditor's rejection fee account, or delayed to the day the delay ends. A failed request is resent as a new request
 * (REPRESENTATION) on its specification for what is open, with a service fee product and the rest of the account's
 * debt when asked. Cancelling an outgoing delivery that the clearing house has not confirmed puts its sent requests back
 * to PS_NEW. An incoming payment goes to the account receivable of its agreement (found by its reference on the
 * creditor, not transferred) or of the person (made when asked); a clearing house's notification is received as an
 * incoming file of the house. The fees of a request are those of its invoice lines; its specification is shown with its
 * transactions, and printed as the documents of its latest request that the customer's invoice content provider makes
 * (marked sent when printed new; its invoice number is the specification's reference). A request is made
 * (collectTransactions, as the create-payment-request screen or an agreement's event action asks) on the agreement of
 * the payment cycle for the debt of its payment account not yet collected: the transactions chosen, else those the
 * cycle's collection policy finds up to the booking day, and the installment plan accounts' debt due by then; their
 * unsettled sum (their credit for a refund) is asked for, under a new specification with the center's next invoice
 * reference, which collects them. The creation screen gets each active agreement of the payer with its next cycle's
 * days and collectable debt; without a cycle given the payer's default agreement collects, with cash debt asked for the
 * payer's cash accounts' debt is collected too, and recollecting the balance asks for the account's whole debt. A
 * specification is in debt collection when a cash collection request names it. The banking processing days are the
 * BankingProcessingSchedule of the scope. A failed request's dynamic transaction fee (its collection fee line) is
 * reversed by a credit note of the line to the payer's account. A request on an agreement alone is due and deducted on
 * the days of the agreement's next collection cycle. The account receivable of a person key is their payment account
 * receivable. The members nothing calls (the collection with a forced new request, the installment plan transactions,
 * the fiscal reference, which InvoiceTransactionsService registers) still refuse or return the plainest value of their
 * type.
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
	@EJB
	private SalesPerformerService salesPerformerService;
	@EJB
	private ProductService productService;

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * Not injected: each bean instance builds its own. In this class it is the only writer of a
	 * transaction's collected mark and due date and of the release of a cancelled specification's
	 * transactions.
	 */
	PaymentCollectionDAO paymentCollectionDAO = new PaymentCollectionDAO();

	/**
	 * A request on the agreement given (else the payer's default one) for what its cycle collects up to today: due and
	 * deducted on the days of the agreement's next collection cycle.
	 */
	@Override
	public FederatedIntegerSubKey collectTransactions(Person person, Optional<PaymentAgreement> agreement, PaymentRequestCreationType paymentRequestCreationType) throws NoTransactionsToCollectException, ClientException {
		// An agreement given supplies its own cycle configuration and payment account; otherwise
		// the payer's default cycle is looked up with default sponsor info.
		PaymentCycleFactory cycleFactory = agreement.isPresent()
				? new PaymentCycleFactory(agreement.get().getPaymentCycleConfig(), agreement.get().getPaymentAccount(), agreement.get())
				: paymentAccountService.getPaymentCycle(person, SubscriptionSponsorInfo.constructDefault(), Optional.absent(), Optional.absent());
		// Checked before the agreement's account is read, so a missing agreement gives
		// NoUsableCreditorException and not a NullPointerException.
		if (cycleFactory.getAgreement() == null) {
			throw new NoUsableCreditorException("No payment agreement to collect with");
		}
		int center = cycleFactory.getAgreement().getPaymentAccount().getAccountReceivable().getKey().getCenter();
		// Today is taken in the center of the agreement's account receivable, and the next
		// collection cycle is the one that follows that day.
		SimpleDate today = SimpleDate.getToday(center);
		PaymentCycle cycle = cycleFactory.getNextPaymentCollectionCycle(today, center);
		// Passes the cycle's due date and deduction day where the main overload reads the due date
		// and the deduction day, today as the booking day, and no chosen transactions, installment
		// accounts, balance recollection or cash debt.
		return collectTransactions(person, Optional.of(cycleFactory), cycle.getDueDate(), cycle.getPaymentDeductionDate(), today, Optional.absent(),
				paymentRequestCreationType, new ArrayList<AccountReceivable>(), Boolean.FALSE, Boolean.FALSE);
	}

	@Override
	public FederatedIntegerSubKey collectTransactions(Person person, Optional<PaymentCycleFactory> cycleFactory, SimpleDate startDate, SimpleDate endDate, SimpleDate dueDate, Optional<List<FederatedIntegerSubKey>> installmentPlanPaymentRequestSpecificationKeys, PaymentRequestCreationType paymentRequestCreationType, Collection<AccountReceivable> accountReceivablesWithTransactions, Boolean includeOverdue, Boolean createSeparateRequest) throws ClientException, NoTransactionsToCollectException {
		// As PaymentRequestFacadeBean.createPaymentRequestSpecification calls it: the due date, the deduction day, the
		// booking day, the transactions chosen, the installment plan accounts, recollect balance, debt on cash accounts.
		SimpleDate requestDueDate = startDate;
		SimpleDate deductionDay = endDate;
		SimpleDate bookDate = dueDate;
		Optional<List<FederatedIntegerSubKey>> chosen = installmentPlanPaymentRequestSpecificationKeys;
		// Without a cycle given, that of the payer's default agreement; a payer without one has nothing to collect with.
		PaymentCycleFactory cycle = cycleFactory.isPresent() ? cycleFactory.get()
				: paymentAccountService.getPaymentCycle(person, SubscriptionSponsorInfo.constructDefault(), Optional.absent(), Optional.absent());
		// The person is used only to find a default cycle, so a caller that passes a cycle may
		// pass a null person, as the agreement-key overload does.
		PaymentAgreement agreement = cycle.getAgreement();
		if (agreement == null) {
			throw new NoUsableCreditorException("No payment agreement to collect with");
		}
		AccountReceivable ar = agreement.getPaymentAccount().getAccountReceivable();
		int center = ar.getKey().getCenter();
		// From the epoch to the end of the booking day in the center's time zone: everything
		// booked up to that moment may be collected.
		TimeInterval upToBookDate = new TimeInterval(0, bookDate.getEndOfDay(center));
		List<AccountReceivableTransaction> transactions = new ArrayList<>();
		boolean refunds = paymentRequestCreationType == PaymentRequestCreationType.REFUNDS;
		// An empty chosen list counts as none, and the collection policy decides instead.
		if (chosen.isPresent() && !chosen.get().isEmpty()) {
			for (AccountReceivableTransaction transaction : ar.getTransactions(com.google.common.base.Optional.absent(), false, upToBookDate, true, false)) {
				// Chosen ids that are already collected, or not among the account's transactions
				// up to the booking day, are skipped without an error.
				if (chosen.get().contains(transaction.getId()) && transaction.getCollectionState() == ArTransactionCollectionState.UNCOLLECTED) {
					transactions.add(transaction);
				}
			}
		} else {
			// The policy of the cycle decides which transactions are collectable; the refunds flag
			// is passed on so it can pick credit instead of debt.
			transactions.addAll(PaymentCollectionPolicyFactory.getInstance().getPaymentCollectionPolicy(cycle.getPaymentCollectionPolicyType())
					.getCollectableAccountReceivableTransactions(ar, Optional.of(agreement), upToBookDate, refunds));
		}
		if (!refunds) {
			// The installment plan accounts given (and, when asked, the payer's cash accounts) add their uncollected debt
			// due by the booking day.
			List<AccountReceivable> debtAccounts = new ArrayList<>(accountReceivablesWithTransactions);
			// The caller's collection is copied before anything is added, so it is not changed;
			// createSeparateRequest is tested null-safely and adds the non-deleted cash accounts
			// of the account's customer.
			if (Boolean.TRUE.equals(createSeparateRequest)) {
				debtAccounts.addAll(ServiceLookup.byType(AccountReceivableEntityService.class)
						.getNonDeleted(PersonKey.orNull(ar.getCustomerKey()), AccountReceivableType.CASH));
			}
			for (AccountReceivable installmentPlan : debtAccounts) {
				// All transactions of each account are read with no time limit; the due-date test
				// below does the limiting.
				for (AccountReceivableTransaction transaction : installmentPlan.getTransactions(Optional.absent(), false, null, true, false)) {
					// Only uncollected debt (a negative unsettled amount) due on or before the
					// booking day, or with no due date, is added: with the booking day on the
					// 15th, a transaction due the 15th is taken and one due the 16th is not.
					if (transaction.getCollectionState() == ArTransactionCollectionState.UNCOLLECTED && transaction.getUnsettledAmount().signum() < 0
							&& (transaction.getDueDate() == null || !transaction.getDueDate().after(bookDate))) {
						transactions.add(transaction);
					}
				}
			}
		}
		// Debt is negative, so for payments the sum is negated: unsettled -100 and -50 give 150 to
		// ask for. For refunds the credit sum is used as it is.
		BigDecimal amount = sumUnsettledAmounts(transactions);
		if (!refunds) {
			amount = amount.negate();
			// Recollecting the balance asks for the account's whole debt when it is more than the debt collected.
			if (Boolean.TRUE.equals(includeOverdue) && ar.getBalance() != null && ar.getBalance().negate().compareTo(amount) > 0) {
				// With a balance of -400 and 150 collected, 400 is asked for, yet only the
				// transactions worth 150 are marked collected below. A balance smaller than the
				// collected debt never lowers the amount.
				amount = ar.getBalance().negate();
			}
		}
		// Tested before any write, so nothing to collect leaves no specification, reference number
		// or marks behind; a refund with no credit fails the same way.
		if (amount.signum() <= 0) {
			throw new NoTransactionsToCollectException("Nothing to " + (refunds ? "refund" : "collect") + " on " + ar.getKey());
		}
		// The specification's period starts at the earliest entry time of the collected
		// transactions, or at the end of the booking day when none has one, and ends at the end of
		// the booking day.
		long from = upToBookDate.getStop();
		for (AccountReceivableTransaction transaction : transactions) {
			if (transaction.getEntryTime() != null && transaction.getEntryTime().longValue() < from) {
				from = transaction.getEntryTime().longValue();
			}
		}
		// The specification must exist before the transactions are marked, since the marks carry
		// its key.
		PaymentRequestSpecification specification = paymentRequestSpecificationEntityService.create(ar, new TimeInterval(from, upToBookDate.getStop()),
				amount, BigDecimal.ZERO, requestDueDate, BigDecimal.ZERO);
		// The same reference is stored on the specification and on the request.
		String reference = nextReference(center);
		specification.setRef(reference);
		for (AccountReceivableTransaction transaction : transactions) {
			// Each transaction is tied to the specification and given the request's due date.
			paymentCollectionDAO.markARTransAsCollected(transaction.getId(), specification.getKey());
			paymentCollectionDAO.setTransactionDueDate(transaction.getId(), requestDueDate);
		}
		// Delivered by file, with the deduction day the caller gave and no fee line.
		paymentRequestEntityService.create(agreement, agreement.getClearingHouseCreditorKey(), refunds ? PaymentRequestType.REFUND : PaymentRequestType.PAYMENT,
				PaymentRequestDeliveryType.FILE, amount, requestDueDate, deductionDay, reference, specification, null);
		// Returns the specification key, not the request key.
		return specification.getKey();
	}

	@Override
	public FederatedIntegerSubKey collectTransactions(Person person, Optional<PaymentCycleFactory> cycleFactory, SimpleDate startDate, SimpleDate endDate, PaymentRequestCreationType paymentRequestCreationType, Collection<AccountReceivable> accountReceivablesWithTransactions, Boolean includeOverdue, Boolean forceNewPaymentRequest) throws ClientException, NoTransactionsToCollectException {
		throw new EJBException("PaymentRequestService.collectTransactions is not written yet");
	}

	@Override
	public TransactionsDTO registerManualPaymentOfRequest(PaymentRequest paymentRequest, Account account, SimpleDate bookingDate, String details, BigDecimal amount) throws AccountBlockedException, AccountReceivableIsBlockedException, PersonNotEditableException {
		AccountReceivable ar = paymentRequest.getPaymentAccount().getAccountReceivable();
		// Books from the given account to the payer's account receivable at the start of the
		// booking day in the account's center; the text falls back to the request reference when
		// details is null. The payment is registered only after the booking succeeds, so a blocked
		// account leaves the request unchanged.
		TransactionsDTO transactions = transactionService.doTransaction(account, ar, amount, text(paymentRequest, details), paymentRequest.getRef(),
				AccountTransactionInfoType.CLEARING_HOUSE_FILE, details, bookingDate.getStartOfDay(ar.getKey().getCenter()), (FederatedIntegerSubKey) null, Optional.absent(),
				Optional.absent());
		// A partly paid request adds this amount to what it had received.
		registerPayment(paymentRequest, PaymentRequestState.PS_DONE_MANUAL, amount, bookingDate);
		return transactions;
	}

	@Override
	public TransactionsDTO registerManualPaymentOfRequest(PaymentRequest paymentRequest, Account account, SimpleDate bookingDate, String details, BigDecimal amount, TransactionInfoProvider transactionInfoProvider) throws AccountBlockedException, AccountReceivableIsBlockedException, PersonNotEditableException {
		// As the other registration, with the booking's info type and info text given by the provider.
		AccountReceivable ar = paymentRequest.getPaymentAccount().getAccountReceivable();
		int center = ar.getKey().getCenter();
		// The info text is made for the booked account at the current server time in the account's
		// center.
		TransactionsDTO transactions = transactionService.doTransaction(account, ar, amount, text(paymentRequest, details), paymentRequest.getRef(),
				transactionInfoProvider.getInfoType(), transactionInfoProvider.getInfo(account.getKey(), new SimpleTime(ServerTimeSource.getMillis(), center)),
				bookingDate.getStartOfDay(center), (FederatedIntegerSubKey) null, Optional.absent(), Optional.absent());
		registerPayment(paymentRequest, PaymentRequestState.PS_DONE_MANUAL, amount, bookingDate);
		return transactions;
	}

	@Override
	public boolean isSentToDebtCollection(PaymentRequestSpecification specification) {
		// Any cash collection request naming the specification's center, id and sub id counts,
		// whatever its state; at most one row is read.
		FederatedIntegerSubKey key = specification.getKey();
		return !em.createQuery("SELECT c.cmpState FROM CashCollectionRequest c WHERE c.cmpPaymentRequestCenter = ?1 AND c.cmpPaymentRequestId = ?2"
				+ " AND c.cmpPaymentRequestSubId = ?3").setParameter(1, Integer.valueOf(key.getCenter())).setParameter(2, Integer.valueOf(key.getId()))
				.setParameter(3, Integer.valueOf(key.getSubId())).setMaxResults(1).getResultList().isEmpty();
	}

	@Override
	public void registerManualPaymentOfRequest(PaymentRequest paymentRequest) {
		// Registers the whole requested amount as received today in the request's center and takes
		// it off the specification's open amount.
		registerPayment(paymentRequest, PaymentRequestState.PS_DONE_MANUAL, paymentRequest.getRequestedAmount(),
				SimpleDate.getToday(paymentRequest.getKey().getCenter()));
	}

	@Override
	public void reversePaymentRequest(PaymentRequest paymentRequest) {
		PaymentRequestState state = paymentRequest.getState();
		// A reversable request gets a reversal request carrying its amount, requested date,
		// reference and specification, delivered by file when it had no delivery type.
		if (paymentRequest.isReversable()) {
			paymentRequestEntityService.createReversal(paymentRequest.getPaymentAgreement(), paymentRequest.getClearingHouseCreditorKey(),
					paymentRequest.getDeliveryType() == null ? PaymentRequestDeliveryType.FILE : paymentRequest.getDeliveryType(),
					paymentRequest.getRequestedAmount(), paymentRequest.getRequestedDate(), paymentRequest.getRef(), paymentRequest.getSpecification(), null);
		} else if (state.isDone() || state == PaymentRequestState.PS_SENT) {
			throw new EJBException(new IllegalStateException("Payment request " + paymentRequest.getKey() + " in state " + state + " cannot be reversed"));
		}
		// The original request is cancelled in every accepted case, and its specification with it
		// when it has one.
		paymentRequest.markAsCancelled();
		if (paymentRequest.getSpecificationId() != null) {
			cancelPaymentRequestSpecification(paymentRequest.getSpecificationId());
		}
	}

	@Override
	public void cancelPaymentRequestSpecification(FederatedIntegerSubKey key) {
		// Cancelled first, then the DAO releases the transactions collected under the key; an
		// unknown key throws EJBException before either step.
		getPaymentRequestSpecification(key).cancel();
		paymentCollectionDAO.revertPaymentRequest(key);
	}

	@Override
	public AccountReceivable getARForIncomingPayment(Person person, boolean autoDraw) throws PersonNotEditableException {
		// Without autoDraw only an existing payment account receivable is returned; with it the
		// payment account service may make one, and a blocked account becomes EJBException.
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
		// autoDraw has no effect here: the agreement's own account receivable is always returned.
		return agreement.getPaymentAccount().getAccountReceivable();
	}

	@Override
	public AccountReceivable getARForIncomingPayment(String customerRef, ClearingHouseCreditorPK clearingHouseCreditorPk) throws PersonNotEditableException, AccountReceivableIsBlockedException, AgreementNotFoundException {
		// Fails with AgreementNotFoundException when no untransferred agreement matches.
		return getPaymentAgreementForIncomingPayment(customerRef, clearingHouseCreditorPk).getPaymentAccount().getAccountReceivable();
	}

	@Override
	public PaymentAgreement getPaymentAgreementForIncomingPayment(String customerRef, ClearingHouseCreditorPK clearingHouseCreditorPk) throws AgreementNotFoundException, PersonNotEditableException {
		// When several untransferred agreements carry the reference on the creditor, the first one
		// the entity service returns is used.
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

	/** The payment account receivable of the person with the key given, null when they have none. */
	@Override
	public AccountReceivable getAccountReceivable(FederatedIntegerKey staffCustomerEntityKey) {
		return paymentAccountService.getExistingPaymentAR(ServiceLookup.byType(PersonEntityService.class).get(PersonKey.orNull(staffCustomerEntityKey)));
	}

	@Override
	public void revokePaymentRequest(PaymentRequest paymentRequest) {
		// Revokes with refund true, so a rejection fee product is also sold.
		revokePaymentRequest(paymentRequest, true);
	}

	@Override
	public void revokePaymentRequest(PaymentRequest paymentRequest, boolean refund) {
		// Only a state that allows revocation passes; anything else is refused before any booking.
		if (!paymentRequest.getState().canPaymentBeRevoked()) {
			throw new EJBException(new IllegalStateException("Payment request " + paymentRequest.getKey() + " in state " + paymentRequest.getState()
					+ " is not paid and cannot be revoked"));
		}
		// Revoked today in the payer account's center, for the whole received amount, with the
		// request reference as text.
		SimpleDate today = SimpleDate.getToday(paymentRequest.getPaymentAccount().getAccountReceivable().getKey().getCenter());
		try {
			bookBack(paymentRequest, paymentRequest.getReceivedAmount(), today, Optional.absent(), null, text(paymentRequest, null));
		} catch (DebitMaxException e) {
			throw new EJBException(e);
		}
		// The fee is sold after the booking, so a refused booking adds no fee.
		if (refund) {
			addRejectionFeeProduct(paymentRequest);
		}
	}

	@Override
	public void resendPaymentRequest(PaymentRequest paymentRequest, SimpleDate dueDate, SimpleDate originalDueDate, String originalRef, boolean sendMail, boolean isReminder) throws ClientException {
		// As PaymentRequestFacadeBean calls it: the deduction day, the due day, the global id of a service fee product,
		// recollect the account balance, send a notification (no notification is made here).
		SimpleDate deductionDate = dueDate;
		SimpleDate requestDueDate = originalDueDate;
		String serviceFeeGlobalId = originalRef;
		boolean recollectAccountBalance = sendMail;
		// Only a state that allows resending passes. The failed request keeps its state; a new
		// request carries the collection on.
		if (!paymentRequest.getState().canPaymentBeResent()) {
			throw new EJBException(new IllegalStateException("Payment request " + paymentRequest.getKey() + " in state " + paymentRequest.getState()
					+ " has not failed and cannot be resent"));
		}
		PaymentRequestSpecification specification = paymentRequest.getSpecification();
		AccountReceivable ar = paymentRequest.getPaymentAccount().getAccountReceivable();
		int center = ar.getKey().getCenter();
		// What is still open on the specification is asked for again, or the original requested
		// amount when no open amount was ever stored.
		BigDecimal amount = specification.getOpenAmount() == null ? paymentRequest.getRequestedAmount() : specification.getOpenAmount();
		if (recollectAccountBalance) {
			Collection<AccountReceivableTransaction> uncollected;
			try {
				// The cycle's policy finds what is still uncollected on the account up to the end
				// of today; those transactions join the same specification.
				uncollected = PaymentCollectionPolicyFactory.getInstance()
						.getPaymentCollectionPolicy(new PaymentCycleFactory(paymentRequest.getPaymentAgreement().getPaymentCycleConfig(), paymentRequest.getPaymentAccount(),
								paymentRequest.getPaymentAgreement()).getPaymentCollectionPolicyType())
						.getCollectableAccountReceivableTransactions(ar, Optional.of(paymentRequest.getPaymentAgreement()),
								new TimeInterval(0, SimpleDate.getToday(center).getEndOfDay(center)), false);
			} catch (NoTransactionsToCollectException e) {
				// Nothing collectable simply adds nothing.
				uncollected = new ArrayList<>();
			}
			for (AccountReceivableTransaction transaction : uncollected) {
				paymentCollectionDAO.markARTransAsCollected(transaction.getId(), specification.getKey());
			}
			// Unsettled debt is negative, so subtracting raises the amount: open 100 and
			// uncollected -30 give 130.
			amount = amount.subtract(sumUnsettledAmounts(uncollected));
		}
		InvoiceLine fee = null;
		if (serviceFeeGlobalId != null) {
			// The fee product is looked up by its global id at the account's center and sold at
			// its own price; its transaction joins the specification too.
			SalesResult sale = sellFee(paymentRequest, productService.get(serviceFeeGlobalId, CenterKey.of(center)), null);
			paymentCollectionDAO.markARTransAsCollected(sale.getTransaction().getId(), specification.getKey());
			// The first invoice line is the fee; its total raises the amount (130 plus 5 gives
			// 135) and the specification's collection fee.
			fee = sale.getInvoice().getLines()[0];
			amount = amount.add(fee.getTotalAmount());
			specification.addCollectionFee(fee.getTotalAmount());
		}
		// The specification is reopened with the new total, whether or not it had been closed.
		specification.setOpenAmount(amount);
		specification.setPaidState(PaidState.OPEN);
		// A REPRESENTATION request under the old reference, carrying the fee line when one was
		// sold.
		paymentRequestEntityService.create(paymentRequest.getPaymentAgreement(), paymentRequest.getClearingHouseCreditorKey(), PaymentRequestType.REPRESENTATION,
				paymentRequest.getDeliveryType() == null ? PaymentRequestDeliveryType.FILE : paymentRequest.getDeliveryType(), amount, requestDueDate,
				deductionDate, paymentRequest.getRef(), specification, fee);
	}

	@Override
	public void resendPaymentRequest(PaymentRequest paymentRequest, Integer daysOverdue, Integer minDaysOverdue, String originalRef, boolean sendMail) throws ClientException {
		// As ResendPaymentRequestActionExecutor calls it: the days from today to the deduction day and to the due day
		// (none: the deduction day), the service fee product and recollect the account balance.
		int center = paymentRequest.getKey().getCenter();
		SimpleDate today = SimpleDate.getToday(center);
		// Days are counted from today in the request's center, and no days means today: today the
		// 1st, daysOverdue 5 and minDaysOverdue 3 give the deduction day the 6th and the due day
		// the 4th.
		SimpleDate deductionDate = today.add(TimeUnit.DAY, daysOverdue == null ? 0 : daysOverdue.intValue());
		SimpleDate dueDate = minDaysOverdue == null ? deductionDate : today.add(TimeUnit.DAY, minDaysOverdue.intValue());
		// The deduction day goes into the overload's first date and the due day into its second;
		// the reminder flag is always false here.
		resendPaymentRequest(paymentRequest, deductionDate, dueDate, originalRef, sendMail, false);
	}

	@Override
	public void revokeRefundRequest(PaymentRequest paymentRequest) {
		// Refused unless the request is a REFUND in a revocable state; no rejection fee is added.
		if (paymentRequest.getRequestType() != PaymentRequestType.REFUND || !paymentRequest.getState().canPaymentBeRevoked()) {
			throw new EJBException(new IllegalStateException("Payment request " + paymentRequest.getKey() + " in state " + paymentRequest.getState()
					+ " is not a paid refund and cannot be revoked"));
		}
		SimpleDate today = SimpleDate.getToday(paymentRequest.getPaymentAccount().getAccountReceivable().getKey().getCenter());
		// The whole received amount, today in the payer account's center.
		bookBackRefund(paymentRequest, paymentRequest.getReceivedAmount(), today, Optional.absent(), null, text(paymentRequest, null));
	}

	@Override
	public boolean revokeRefundRequest(SimpleDate revokeDate, BigDecimal revokeAmount, String text, ClearingHouseCreditorDTO creditorDTO, String reference, PaymentRequest paymentRequest, Optional<Integer> daysOverdue, String originalRef, boolean sendMail, String bir) throws DebitMaxException, PersonNotEditableException {
		// As RefundMessageHandler calls it for a refund the clearing house revoked: the amount, the agreement
		// reference, the record's info, the incoming delivery, the text to book and the reason code. A paid refund is
		// booked back; one only sent is revoked without a booking.
		if (paymentRequest.getState().canPaymentBeRevoked()) {
			bookBackRefund(paymentRequest, revokeAmount, revokeDate, daysOverdue, bir, originalRef);
			return true;
		}
		// A refund not yet paid is only marked revoked with the delivery, reason and day, and
		// false tells the caller that nothing was booked.
		paymentRequest.markAsRevoked(daysOverdue, bir, revokeDate);
		return false;
	}

	@Override
	public boolean revokePaymentRequest(SimpleDate revokeDate, BigDecimal revokeAmount, String text, ClearingHouseCreditorDTO creditorDTO, String reference, PaymentRequest paymentRequest, Optional<Integer> daysOverdue, String originalRef, Optional<RejectionFee> rejectionFee, String bir) throws DebitMaxException, PersonNotEditableException {
		// As PaymentMessageHandler calls it for a revocation in a bank file: the agreement reference, the record's info,
		// the incoming delivery, the text to book and the reason code.
		// A rejection fee of the file is booked as the file gives it (a custom amount on the creditor's rejection fee
		// account), else as the clearing house's rejection fee product.
		Optional<Integer> clearingIn = daysOverdue;
		// Decided before the booking changes the state, and returned at the end.
		boolean booked = paymentRequest.getState().canPaymentBeRevoked();
		if (booked) {
			bookBack(paymentRequest, revokeAmount, revokeDate, clearingIn, bir, originalRef);
		} else {
			paymentRequest.markAsRevoked(clearingIn, bir, revokeDate);
		}
		// The file's fee is handled whether or not a booking was made.
		if (rejectionFee.isPresent()) {
			// A custom amount needs the creditor's rejection fee account; without that account the
			// product is sold even when the file asks for a custom amount.
			if (rejectionFee.get().isUseCustomAmount() && creditorDTO.getRejectionFeeAccountKey().isPresent()) {
				bookCustomRejectionFee(paymentRequest, creditorDTO, rejectionFee.get().getAmount(), clearingIn, revokeDate);
			} else {
				addRejectionFeeProduct(paymentRequest);
			}
		}
		return booked;
	}

	@Override
	public void creditDynamicTransactionFee(PaymentRequest paymentRequest, ClearingHouseCreditorDTO creditorDTO, BigDecimal amount, Optional<Integer> daysOverdue, SimpleDate revokeDate) throws ObjectNotFoundException {
		// The dynamic transaction fee the clearing house reports with a refund is credited to the payer's account
		// receivable from the creditor's invoice fee account.
		if (!creditorDTO.getInvoiceFeeAccountKey().isPresent()) {
			throw new EJBException(new IllegalStateException("Creditor " + creditorDTO.getKey() + " has no invoice fee account for the dynamic transaction fee"));
		}
		// The missing account is refused before any booking. The booked amount is the absolute
		// value, so a reported fee of -12.50 credits 12.50, at the start of the revoke day in the
		// payer account's center.
		AccountReceivable ar = paymentRequest.getPaymentAccount().getAccountReceivable();
		try {
			transactionService.doTransaction(accountEntityService.findByPrimaryKey(creditorDTO.getInvoiceFeeAccountKey().get().toFederatedIntegerKey()), ar,
					amount.abs(), text(paymentRequest, null), paymentRequest.getRef(), AccountTransactionInfoType.CLEARING_HOUSE_FILE, null,
					revokeDate.getStartOfDay(ar.getKey().getCenter()), (FederatedIntegerSubKey) null, Optional.absent(), Optional.absent());
		} catch (AccountReceivableIsBlockedException | AccountBlockedException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public void reverseDynamicTransactionFee(PaymentRequest paymentRequest) {
		// The dynamic transaction fee of a failed request (its collection fee line) is credited to the payer's account
		// and is no longer the request's or its specification's fee.
		FederatedIntegerSubKey feeLine = paymentRequest.getCollectionFeeInvoiceLine();
		// A request without a collection fee line is left unchanged.
		if (feeLine == null) {
			return;
		}
		// The fee's text and total are read from the invoice line before the credit note is made.
		InvoiceFeeDTO fee = fee(feeLine);
		try {
			// A credit note of the one fee line, as a cancelled wrong sale paid out to the
			// customer's account, with the request reference as text; a ClientException becomes
			// EJBException.
			ServiceLookup.byType(CancelSalesPerformerService.class).createCreditNote(feeLine.getCenter(), null, null,
					new CreateCreditNoteDTO(null, null, new CreateCreditLineDTO[] { new CreateCreditLineDTO(feeLine, CreditNoteReasonType.WRONG_SALE,
							ARLineReasonType.WRONG_SALE, CreditType.CANCELLATION, paymentRequest.getRef()) }, false, null,
							PayoutInstructions.singlePaymentMethod(PayoutTarget.CUSTOMER_ACCOUNT), Optional.<FederatedIntegerSubKey> absent()));
		} catch (ClientException e) {
			throw new EJBException(e);
		}
		// The line is taken off the request only after the credit note succeeds; the
		// specification's collection fee then falls by the line total, so a fee of 5.00 adds
		// -5.00.
		paymentRequest.removeCollectionFeeInvoiceLine();
		if (paymentRequest.getSpecification() != null && fee.getFeeAmount() != null) {
			paymentRequest.getSpecification().addCollectionFee(fee.getFeeAmount().negate());
		}
	}

	@Override
	public boolean addRejectionFeeProduct(PaymentRequest paymentRequest) {
		// The clearing house's rejection fee product is sold on the payer's account with the request's agreement; the
		// request keeps the fee's invoice line and its specification the fee. No product: no fee.
		MasterProductInterface feeProduct = ClearingHouseCache.getInstance().getClearingHouse(paymentRequest.getClearingHouseCreditorKey().getClearingHouseId())
				.getClearingHouse().getRejectionFee();
		// A clearing house without a rejection fee product gives false and nothing is sold.
		if (feeProduct == null) {
			return false;
		}
		Product product;
		try {
			// The master product is resolved to the product of the request's center; an unknown
			// one becomes EJBException.
			product = productService.getProductUsingMasterProductKey(MasterProductRegisterKey.from(feeProduct.getMasterProductPK().intValue()),
					paymentRequest.getKey().getCenterKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		// Sold at the product's own price; the first invoice line is the fee the request keeps.
		InvoiceLine line = sellFee(paymentRequest, product, null).getInvoice().getLines()[0];
		paymentRequest.setRejectionFeeInvoiceLine(line);
		if (paymentRequest.getSpecification() != null) {
			paymentRequest.getSpecification().addRejectionFee(line.getTotalAmount());
		}
		return true;
	}

	/**
	 * Stored as the milliseconds of the start of the day delayTime days after paymentDate, in the
	 * request's center: a file dated the 1st with a delay of 3 gives the start of the 4th.
	 */
	@Override
	public void setRejectionFeeDelayTime(PaymentRequest paymentRequest, int delayTime, SimpleDate paymentDate) {
		// The rejection fee is added by the delayed rejection fee job once the delay (days from the file's date) is over.
		paymentRequest.setRejectionFeeDelayTime(Long.valueOf(paymentDate.add(TimeUnit.DAY, delayTime).getStartOfDay(paymentRequest.getKey().getCenter())));
	}

	@Override
	public PaymentRequestSpecificationFormattable getPaymentRequestSpecificationFormattable(FederatedIntegerSubKey paymentRequestSpecificationKey) {
		// Built from the specification's latest request, not from the specification itself; an
		// unknown key becomes EJBException.
		return new PaymentRequestSpecificationDTOBuilder(em).buildFormattable(getPaymentRequestSpecification(paymentRequestSpecificationKey).getLatestPaymentRequest());
	}

	@Override
	public PaymentRequestCreateDTO getPaymentRequestCreationDTO(FederatedIntegerKey staffEntityOrCustomerEntityKey) throws NoTransactionsToCollectException, ClientException {
		// Each active agreement of the payer may collect and refund: its next cycle's due and deduction days and the
		// transactions its cycle's collection policy finds on its account up to today.
		Person person = ServiceLookup.byType(PersonEntityService.class).get(PersonKey.orNull(staffEntityOrCustomerEntityKey));
		PaymentAgreementService agreementService = ServiceLookup.byType(PaymentAgreementService.class);
		List<PaymentAgreementDTO> agreements = new ArrayList<>();
		Map<FederatedIntegerSubKey, PaymentRequestCreateDTO.RequestData> requestData = new HashMap<>();
		// Each agreement adds its DTO and request data keyed by the DTO's id; today and the next
		// cycle are taken in the center of that agreement's account.
		for (PaymentAgreement agreement : agreementService.getActivePaymentAgreements(person)) {
			PaymentAgreementDTO dto = agreementService.getDTO(agreement);
			agreements.add(dto);
			AccountReceivable ar = agreement.getPaymentAccount().getAccountReceivable();
			int center = ar.getKey().getCenter();
			SimpleDate today = SimpleDate.getToday(center);
			PaymentCycleFactory cycleFactory = new PaymentCycleFactory(agreement.getPaymentCycleConfig(), agreement.getPaymentAccount(), agreement);
			PaymentCycle cycle = cycleFactory.getNextPaymentCollectionCycle(today, center);
			List<AccountReceivableTransaction> transactions = new ArrayList<>(PaymentCollectionPolicyFactory.getInstance()
					.getPaymentCollectionPolicy(cycleFactory.getPaymentCollectionPolicyType())
					.getCollectableAccountReceivableTransactions(ar, Optional.of(agreement), new TimeInterval(0, today.getEndOfDay(center)), false));
			// Only the account's own type is filled in the map.
			Map<AccountReceivableType, List<AccountReceivableTransaction>> byType = new HashMap<>();
			byType.put(ar.getARType(), transactions);
			// The collectable sum is negated so debt shows as a positive amount; the last two
			// values are left null.
			requestData.put(dto.getID(), new PaymentRequestCreateDTO.RequestData(cycle.getDueDate(), cycle.getPaymentDeductionDate(), byType,
					sumUnsettledAmounts(transactions).negate(), null, null));
		}
		// The agreement list is passed once as it is and once as a copy, so the two lists do not
		// share changes.
		return new PaymentRequestCreateDTO(agreements, requestData, null, new ArrayList<>(agreements));
	}

	@Override
	public BigDecimal sumTransactionAmounts(Collection<AccountReceivableTransaction> transactions) {
		// Adds full amounts, where sumUnsettledAmounts adds only what is unsettled; an empty
		// collection gives zero.
		BigDecimal sum = BigDecimal.ZERO;
		for (AccountReceivableTransaction transaction : transactions) {
			sum = sum.add(transaction.getAmount());
		}
		return sum;
	}

	@Override
	public BigDecimal sumUnsettledAmounts(Collection<AccountReceivableTransaction> transactions) {
		// Debt is negative and credit positive: -100 and -50 give -150, which collectors negate
		// for payments; an empty collection gives zero.
		BigDecimal sum = BigDecimal.ZERO;
		for (AccountReceivableTransaction transaction : transactions) {
			sum = sum.add(transaction.getUnsettledAmount());
		}
		return sum;
	}

	@Override
	public boolean shallInstallmentsBeCollected(Person person, boolean isBillingOnBehalfOfOtherClub, PaymentRequestCreationType paymentRequestCreationType) {
		// True only when billing on behalf of another club while collecting payments; the person
		// is not consulted.
		return isBillingOnBehalfOfOtherClub && paymentRequestCreationType == PaymentRequestCreationType.PAYMENTS;
	}

	@Override
	public List<AccountReceivable> getCollectableInstallmentPlanARs(Person person) {
		// The payer's installment plan accounts that owe something.
		List<AccountReceivable> accounts = new ArrayList<>();
		// Looked up under the payer of the person, which need not be the person.
		for (AccountReceivable account : ServiceLookup.byType(AccountReceivableEntityService.class)
				.getNonDeleted(paymentAccountService.getPayer(person).getPersonKey(), AccountReceivableType.INSTALLMENT_PLAN)) {
			// Only a negative balance counts as owing; a null balance is skipped.
			if (account.getBalance() != null && account.getBalance().signum() < 0) {
				accounts.add(account);
			}
		}
		return accounts;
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
		// The difference replaces any earlier one; an unknown key throws EJBException.
		getPaymentRequestSpecification(paymentRequestSpecificationKey).setInvoiceDifference(difference);
	}

	@Override
	public ClearingOut cancelOutgoingDelivery(int outgoingDeliveryId) {
		ClearingOut clearingOut;
		try {
			// An unknown delivery becomes EJBException.
			clearingOut = clearingOutEntityService.findByPrimaryKey(Integer.valueOf(outgoingDeliveryId));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		// A confirmed or already cancelled delivery is refused before any request changes.
		if (clearingOut.getState() == ClearingOutState.CONFIRMED || clearingOut.getState() == ClearingOutState.CANCELLED) {
			throw new EJBException(new IllegalStateException("Outgoing delivery " + outgoingDeliveryId + " is " + clearingOut.getState()
					+ " and cannot be cancelled"));
		}
		for (PaymentRequest request : paymentRequestEntityService.findByRequestDeliveryId(Integer.valueOf(outgoingDeliveryId))) {
			// Only PS_SENT requests go back to PS_NEW and lose their delivery; others on the
			// delivery keep their state.
			if (request.getState() == PaymentRequestState.PS_SENT) {
				request.setState(PaymentRequestState.PS_NEW, "Outgoing delivery " + outgoingDeliveryId + " cancelled");
				request.unsetClearingOut();
			}
		}
		// The delivery is marked cancelled only after its requests are reset.
		clearingOut.setState(ClearingOutState.CANCELLED);
		return clearingOut;
	}

	@Override
	public MIMEDocument getFormattedPaymentRequestSpecification(FederatedIntegerSubKey specificationKey) {
		return documents(specificationKey).getFormattedDocumentAsMIMEDocumentOrNull();
	}

	@Override
	public MIMEDocument getDetailsPaymentRequestSpecification(FederatedIntegerSubKey specificationKey) {
		return documents(specificationKey).getDetailsDocumentAsMIMEDocumentOrNull();
	}

	@Override
	public boolean markPaymentRequestAsSent(FederatedIntegerSubKey paymentRequestKey) {
		// The key is used as a specification key, and its latest request is the one marked.
		PaymentRequest request = getPaymentRequestSpecification(paymentRequestKey).getLatestPaymentRequest();
		// Without a request, or with one no longer PS_NEW, nothing changes and false is returned.
		if (request == null || request.getState() != PaymentRequestState.PS_NEW) {
			return false;
		}
		request.markAsSent(Optional.absent());
		// Both the request and its invoice are marked sent.
		request.markInvoiceAsSent();
		return true;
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
		// A clearing house's notification is received as an incoming file of the house (its incoming file handler reads
		// it); one already received under its file name is not received again.
		try {
			// The body is encoded as UTF-8 bytes and stored under the notification's file name for
			// its clearing house.
			ServiceLookup.byType(PaymentFileService.class).importIncomingFile(paymentNotificationDTO.getClearingHouseId(),
					paymentNotificationDTO.getNotificationBody().getBytes(StandardCharsets.UTF_8), paymentNotificationDTO.getFileName());
		} catch (FileAlreadyUploadedException | DuplicateFileException e) {
			return;
		} catch (IllegalFormatException | WrongClearingHouseException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public void bookCustomRejectionFee(PaymentRequest paymentRequest, ClearingHouseCreditorDTO creditor, BigDecimal fee, Optional<Integer> overdueDays, SimpleDate bookingDate) {
		// The fee the file gives is booked from the payer's account receivable to the creditor's rejection fee account.
		if (!creditor.getRejectionFeeAccountKey().isPresent()) {
			throw new EJBException(new IllegalStateException("Creditor " + creditor.getKey() + " has no rejection fee account"));
		}
		// Booked from the account receivable to the rejection fee account, the opposite way of a
		// payment, at the start of the booking day; a refusal by either account or a debit limit
		// becomes EJBException.
		AccountReceivable ar = paymentRequest.getPaymentAccount().getAccountReceivable();
		try {
			transactionService.doTransaction(ar, accountEntityService.findByPrimaryKey(creditor.getRejectionFeeAccountKey().get().toFederatedIntegerKey()), fee,
					text(paymentRequest, null), paymentRequest.getRef(), AccountTransactionInfoType.CLEARING_HOUSE_FILE, null,
					bookingDate.getStartOfDay(ar.getKey().getCenter()), Optional.absent(), Optional.absent());
		} catch (ObjectNotFoundException | AccountReceivableIsBlockedException | AccountBlockedException | DebitMaxException e) {
			throw new EJBException(e);
		}
		// The specification's rejection fee grows by the same fee.
		if (paymentRequest.getSpecification() != null) {
			paymentRequest.getSpecification().addRejectionFee(fee);
		}
	}

	@Override
	public void markAsDone(PaymentRequest paymentRequest, Optional<Integer> daysOverdue, String text, SimpleDate paymentDate, BigDecimal amount, FinancialAccountType financialAccountType, FullPaymentReference paymentReference, String details) throws AccountReceivableIsBlockedException, AccountBlockedException, PersonNotEditableException, DebitMaxException {
		AccountReceivable ar = paymentRequest.getPaymentAccount().getAccountReceivable();
		ClearingHouseCreditorDTO creditor = paymentRequest.getPaymentAgreement().getClearingHouseCreditorDTO();
		Account account;
		try {
			// The creditor account is the one the financial account type picks for the agreement's
			// creditor; a missing one becomes EJBException.
			account = accountEntityService.findByPrimaryKey(financialAccountType.getAccount(creditor));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		long bookTime = paymentDate.getStartOfDay(ar.getKey().getCenter());
		String description = text(paymentRequest, text);
		AccountTransactionInfoType infoType = financialAccountType.getAccountTransactionInfoType(creditor);
		// A refund is booked from the account receivable to the creditor account, anything else
		// the other way, at the start of the payment day in the account's center.
		if (paymentRequest.getRequestType() == PaymentRequestType.REFUND) {
			transactionService.doTransaction(ar, account, amount, description, paymentRequest.getRef(), infoType, details, bookTime, Optional.absent(),
					Optional.absent());
		} else {
			transactionService.doTransaction(account, ar, amount, description, paymentRequest.getRef(), infoType, details, bookTime, (FederatedIntegerSubKey) null,
					Optional.absent(), Optional.absent());
		}
		// The incoming delivery is stored, or cleared when absent; details are kept as the
		// authorisation code only when given.
		paymentRequest.setReceivedClearingIn(daysOverdue.orNull());
		if (details != null) {
			paymentRequest.setAuthorisationCode(details);
		}
		// Partial payments add up: requested 100 and paid 60 gives PS_DONE_PARTIAL with 60
		// received; a second 40 makes 100, not less than requested, so PS_DONE. With no requested
		// amount a payment is never partial.
		BigDecimal received = paymentRequest.getState() == PaymentRequestState.PS_DONE_PARTIAL ? paymentRequest.getReceivedAmount().add(amount) : amount;
		boolean partial = paymentRequest.getRequestedAmount() != null && received.compareTo(paymentRequest.getRequestedAmount()) < 0;
		// registerPayment adds to the earlier received amount again when the state was partial, so
		// received stays the running sum.
		registerPayment(paymentRequest, partial ? PaymentRequestState.PS_DONE_PARTIAL : PaymentRequestState.PS_DONE, amount, paymentDate);
	}

	@Override
	public void markAsDone(PaymentRequest paymentRequest, UnplacedAutomatedPayment unplacedPayment) throws AccountReceivableIsBlockedException, AccountBlockedException, PersonNotEditableException, DebitMaxException {
		// The unplaced payment of a bank file is placed on the request: its amount, day, text and info are booked as
		// the file's payment of the request would have been, and it is placed on the payer's account receivable.
		ClearingIn delivery = unplacedPayment.getXfrDelivery();
		// A payment without a delivery passes no delivery key; the account type follows the
		// request type and no payment reference is given.
		markAsDone(paymentRequest, Optional.fromNullable(delivery == null ? null : delivery.getPrimaryKey()), unplacedPayment.getXfrText(),
				unplacedPayment.getXfrDate(), unplacedPayment.getXfrAmount(), FinancialAccountType.from(paymentRequest.getRequestType()), null,
				unplacedPayment.getXfrInfo());
		// Marked placed, on the payer's account receivable, only after the booking succeeds.
		unplacedPayment.setPlaced(paymentRequest.getPaymentAccount().getAccountReceivable());
	}

	@Override
	public void storeInvoiceNumberOnPaymentRequest(PaymentRequestKey paymentRequestKey) {
		// The same as the overload without a mail.
		storeInvoiceNumberOnPaymentRequest(paymentRequestKey, false);
	}

	@Override
	public void storeInvoiceNumberOnPaymentRequest(PaymentRequestKey paymentRequestKey, boolean sendMail) {
		PaymentRequestSpecification specification = getPaymentRequestSpecification(paymentRequestKey.toFederatedIntegerSubKey());
		// A reference is made only when none exists, so calling again keeps the first one and
		// takes no new sequence number.
		if (specification.getRef() == null) {
			specification.setRef(nextReference(specification.getKey().getCenter()));
		}
	}

	@Override
	public PaymentRequestSpecification getPaymentRequestSpecification(FederatedIntegerSubKey paymentRequestSpecificationKey) {
		try {
			// An unknown key becomes the unchecked EJBException, so callers need not handle
			// ObjectNotFoundException.
			return paymentRequestSpecificationEntityService.findByPrimaryKey(paymentRequestSpecificationKey);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public PaymentRequestSpecificationDTO getPaymentRequestSpecificationDTO(PaymentRequestKey paymentRequestKey) {
		try {
			// The DTO is built from the request with that key; an unknown key becomes
			// EJBException.
			return TransferObjectBuilder.buildPaymentRequestSpecificationDTO(em,
					paymentRequestEntityService.findByPrimaryKey(paymentRequestKey.toFederatedIntegerSubKey()));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public List<CustomerInvoiceDTO> getCustomerInvoicesFromPaymentRequests(FederatedIntegerKey customerKey, Scope scope, BigDecimal minAmount, BigDecimal maxAmount, Integer minDaysOverdue, Integer daysOverdue, Collection<PaymentRequestState> states, String text, Integer collectionState, String collectionMode, SimpleDateInterval simpleDateInterval, Integer createdResultsTypes, PaymentRequestType type) {
		// As PaymentRequestFacadeBean passes them, the search of the payment request list (sent and received file,
		// reference, clearing house, date column, maximum rows): each specification found is a customer invoice.
		List<CustomerInvoiceDTO> invoices = new ArrayList<>();
		// Each specification becomes a PAYMENT_REQUEST invoice with its creation day as the start
		// of that day in the specification's center, the customer's person login name, and the
		// creator's key and full name when known.
		for (PaymentRequestSpecificationDTO specification : paymentCollectionDAO.getPaymentRequestSpecifications(customerKey, scope, minAmount, maxAmount,
				minDaysOverdue, daysOverdue, states, text, collectionState, collectionMode, simpleDateInterval, createdResultsTypes, type)) {
			FederatedIntegerKey customer = specification.getCustomerKey();
			SimplePersonDTO creator = specification.getCreator().orNull();
			invoices.add(new CustomerInvoiceDTO(specification.getSpecificationKey(), specification.getInvoiceCollectionReference(),
					specification.getCreationDate() == null ? null : Long.valueOf(specification.getCreationDate().getStartOfDay(specification.getSpecificationKey().getCenter())),
					CustomerInvoiceType.PAYMENT_REQUEST, customer, customer == null ? null : customer.toLoginName(LoginNameType.PERSON),
					specification.getCustomerName(), specification.getRequestedAmount(), creator == null ? null : creator.getKey(),
					creator == null ? null : creator.getName().getFull(), specification.getFiscalReference(), null));
		}
		return invoices;
	}

	@Override
	public void collectTransactions(PaymentAgreementKey paymentAgreementKey, boolean alsoCollectOverdueInstallment, PaymentRequestCreationType paymentRequestCreationType, boolean createSeparateRequest, boolean includeCollectionFee, Optional<SimpleDate> firstDueDate, Optional<SimpleDate> lastDueDate) throws PluginException, ClientException, NoTransactionsToCollectException {
		// As AbstractCreateRequestByPaymentAgreementActionExecutor calls it: installment plan debt, the creation type,
		// recollect balance, cash debt, the due date and the deduction day.
		PaymentAgreement agreement;
		try {
			// An unknown agreement becomes EJBException.
			agreement = paymentAgreementEntityService.findByPrimaryKey(paymentAgreementKey.toFederatedIntegerSubKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		PaymentCycleFactory cycle = new PaymentCycleFactory(agreement.getPaymentCycleConfig(), agreement.getPaymentAccount(), agreement);
		// No person is passed since the cycle is given. The first due date becomes the request's
		// due date and the last the deduction day (null when absent), and today in the agreement
		// key's center is the booking day; the installment plan accounts in debt are added only
		// when overdue installments are asked for, createSeparateRequest turns on balance
		// recollection and includeCollectionFee adds the cash accounts' debt.
		collectTransactions(null, Optional.of(cycle), firstDueDate.orNull(), lastDueDate.orNull(),
				SimpleDate.getToday(paymentAgreementKey.toFederatedIntegerSubKey().getCenter()), Optional.absent(), paymentRequestCreationType,
				alsoCollectOverdueInstallment ? getCollectableInstallmentPlanARs(agreement.getPaymentAccount().getAccountReceivable().getCustomerLocal())
						: new ArrayList<AccountReceivable>(), Boolean.valueOf(createSeparateRequest), Boolean.valueOf(includeCollectionFee));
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
		// Null when the request has no collection fee line.
		return fee(paymentRequest.getCollectionFeeInvoiceLine());
	}

	@Override
	public InvoiceFeeDTO getRejectionFee(PaymentRequestSpecification specification, PaymentRequest paymentRequest) {
		// Null when the request has no rejection fee line.
		return fee(paymentRequest.getRejectionFeeInvoiceLine());
	}

	@Override
	public Availability getBankingProcessingTimeAvailability(ScopeKey scopeKey, ClearingHousePluginType optCreditor) {
		// The schedule is the scope's system property, read in the scope's latest time zone.
		Scope scope = ScopeProvider.getGlobal().getScope(scopeKey);
		return new ScheduleBasedAvailability(SystemPropertyCache.getInstance().getValue(SystemPropertyKey.BANKING_PROCESSING_SCHEDULE, scopeKey),
				scope.getLatestTimeZone());
	}

	@Override
	public Formattable getInvoiceFormattable(FederatedIntegerSubKey key) {
		// Made by the customer's content provider for the specification's latest request.
		return documents(key).getInvoiceFormattable();
	}

	/**
	 * The documents of a specification's latest request, as the invoice content provider of its customer (company or
	 * private, the center's setting) makes them; no document where the center has no template for it.
	 */
	private PaymentRequestDocumentsDTO documents(FederatedIntegerSubKey specificationKey) {
		// A specification without any request is refused.
		PaymentRequest request = getPaymentRequestSpecification(specificationKey).getLatestPaymentRequest();
		if (request == null) {
			throw new EJBException(new IllegalStateException("Payment request specification " + specificationKey + " has no payment request"));
		}
		// Company or private decides which provider property of the specification's center is
		// read.
		boolean company = request.getPaymentAccount().getAccountReceivable().getCustomerLocal().isCompany();
		InvoiceContentProviderPlugin<?> plugin = SystemPropertyCache.getInstance().getValue(company ? SystemPropertyKey.INVOICE_CONTENT_PROVIDER_COMPANY
				: SystemPropertyKey.INVOICE_CONTENT_PROVIDER_PRIVATE, specificationKey.getCenter()).getPlugin();
		return new PaymentRequestSpecificationDTOBuilder(em).buildDocuments(request, plugin);
	}

	/** The fee of an invoice line (its text and total), or none without a line. */
	private InvoiceFeeDTO fee(FederatedIntegerSubKey invoiceLineKey) {
		if (invoiceLineKey == null) {
			return null;
		}
		InvoiceLine line = invoiceTransactionsService.getInvoiceLine(InvoiceLineKey.from(invoiceLineKey));
		return new InvoiceFeeDTO(line.getText(), line.getTotalAmount());
	}

	/**
	 * A fee product sold on the request's payer account with the request's agreement (at the given unit price, else
	 * the product's own).
	 */
	private SalesResult sellFee(PaymentRequest paymentRequest, Product product, BigDecimal unitPrice) {
		// One unit for the account's customer; a null unit price leaves the product's own price.
		AccountReceivable ar = paymentRequest.getPaymentAccount().getAccountReceivable();
		PersonKey payer = PersonKey.orNull(ar.getCustomerKey());
		InvoiceLine line = InvoiceLineFactory.createInvoiceLine(product, 1, null, payer, unitPrice, null);
		try {
			// Sold on the account receivable with the request's agreement when it has one; the
			// invoice is stamped with the current server time and named after the product, and a
			// ClientException becomes EJBException.
			SalesResult sale = salesPerformerService.sellOnAccountReceivable(new SaleTarget(null, ar, Optional.fromNullable(paymentRequest.getPaymentAgreement())),
					new Invoice(ServerTimeSource.getMillis(), null, product.getName(), new InvoiceLine[] { line }), null, null, Optional.absent());
			return sale;
		} catch (ClientException e) {
			throw new EJBException(e);
		}
	}

	/** A paid refund's amount booked back from the creditor's refund account to the payer's account receivable: the refund is revoked. */
	private void bookBackRefund(PaymentRequest paymentRequest, BigDecimal amount, SimpleDate date, Optional<Integer> clearingIn, String reasonCode, String description) {
		AccountReceivable ar = paymentRequest.getPaymentAccount().getAccountReceivable();
		ClearingHouseCreditorDTO creditor = paymentRequest.getPaymentAgreement().getClearingHouseCreditorDTO();
		FinancialAccountType accountType = FinancialAccountType.from(paymentRequest.getRequestType());
		try {
			// Booked from the creditor account the request type picks to the account receivable,
			// the reverse of the refund's payment, at the start of the day in the account's
			// center.
			transactionService.doTransaction(accountEntityService.findByPrimaryKey(accountType.getAccount(creditor)), ar, amount, description,
					paymentRequest.getRef(), accountType.getAccountTransactionInfoType(creditor), null, date.getStartOfDay(ar.getKey().getCenter()),
					(FederatedIntegerSubKey) null, Optional.absent(), Optional.absent());
		} catch (ObjectNotFoundException | AccountReceivableIsBlockedException | AccountBlockedException e) {
			throw new EJBException(e);
		}
		// Marked revoked only after the booking; the amount is open again, so open 0 plus 80 gives
		// 80, or 80 when no open amount was stored.
		paymentRequest.markAsRevoked(clearingIn, reasonCode, date);
		PaymentRequestSpecification specification = paymentRequest.getSpecification();
		if (specification != null) {
			specification.setOpenAmount(specification.getOpenAmount() == null ? amount : specification.getOpenAmount().add(amount));
			specification.setPaidState(PaidState.OPEN);
		}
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
		// Read before setState, which would overwrite the partial state this depends on.
		boolean partlyPaid = paymentRequest.getState() == PaymentRequestState.PS_DONE_PARTIAL;
		paymentRequest.setState(state, null);
		// Received becomes the earlier amount plus this one only for a partly paid request;
		// otherwise this amount replaces it.
		paymentRequest.updateReceivedAmount(partlyPaid ? paymentRequest.getReceivedAmount().add(amount) : amount);
		paymentRequest.setReceivedDate(date);
		PaymentRequestSpecification specification = paymentRequest.getSpecification();
		if (specification != null) {
			// Without a stored open amount the requested amount is the start: requested 100 and a
			// payment of 60 leave 40 open, and a further 40 leaves 0 and CLOSED.
			BigDecimal open = specification.getOpenAmount() == null ? specification.getRequestedAmount() : specification.getOpenAmount();
			open = open.subtract(amount);
			specification.setOpenAmount(open);
			// An overpayment leaves a negative open amount and CLOSED too; a positive remainder
			// leaves the paid state as it was.
			if (open.signum() <= 0) {
				specification.setPaidState(PaidState.CLOSED);
			}
		}
	}

	/** The next invoice reference of the center: a specification key made by the center's payment reference plug-in. */
	String nextReference(int center) {
		// Each call takes the next number of the center's specification sequence.
		FederatedIntegerKey key = SequenceHelper.getNext(FederatedIntegerSequenceType.PAYMENT_REQUEST_SPECIFICATION_ID, center);
		// The center's payment reference plug-in turns the key into the reference text.
		return SystemPropertyCache.getInstance().getValue(SystemPropertyKey.PAYMENT_REFERENCE_GENERATOR_PLUGIN, center)
				.getPlugin().generateReference(key);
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
			// Booked from the account receivable to the creditor account, the reverse of the
			// payment; DebitMaxException reaches the caller, other refusals become EJBException.
			transactionService.doTransaction(ar, accountEntityService.findByPrimaryKey(accountType.getAccount(creditor)), amount, description,
					paymentRequest.getRef(), accountType.getAccountTransactionInfoType(creditor), null, date.getStartOfDay(ar.getKey().getCenter()),
					Optional.absent(), Optional.absent());
		} catch (ObjectNotFoundException | AccountReceivableIsBlockedException | AccountBlockedException e) {
			throw new EJBException(e);
		}
		// The request is revoked only after the booking succeeds.
		paymentRequest.markAsRevoked(clearingIn, reasonCode, date);
		PaymentRequestSpecification specification = paymentRequest.getSpecification();
		if (specification != null) {
			// The amount is added back to what is open, so open 0 and 100 revoked give 100, and
			// the specification is OPEN again.
			specification.setOpenAmount(specification.getOpenAmount() == null ? amount : specification.getOpenAmount().add(amount));
			specification.setPaidState(PaidState.OPEN);
		}
	}
}
