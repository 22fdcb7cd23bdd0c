/*
 * Builds, pays and commits payment sessions. The create methods persist a NEW session holding its
 * requests. The register methods check that it is still NEW, test the amount against what remains,
 * authorize a payment object and add it. commitPaymentSession sells the requests and books each
 * payment through the capture helpers, which share book and intoAccount. The session entity is the
 * only shared state, and its requests and payments live in its serialized data, so each change
 * ends with touch; calls go create, register, then commit (or remove or cancel), and checkNew
 * refuses registering or committing once the session has left NEW.
 */
package com.dorviren.clublead.server.paymentsession;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardData;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTransactionReference;
import com.dorviren.clublead.hardware.device.pcipal.PciPalTransactionEvent;
import com.dorviren.clublead.pos.PaymentState;
import com.dorviren.clublead.server.gl.cr.CardOnFilePaymentInfoDTO;
import com.dorviren.clublead.server.gl.cr.CardOnFilePaymentInfoExternalPaymentAccountDTO;
import com.dorviren.clublead.server.gl.cr.CashRegisterState;
import com.dorviren.clublead.server.gl.cr.ClientCardPaymentInfoDTO;
import com.dorviren.clublead.server.gl.ic.GiftCardUsageType;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanEntityService;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.payment.InstallmentPlanService;
import com.dorviren.clublead.server.payment.PaymentSessionEntityService;
import com.dorviren.clublead.server.paymentsession.payment.InvoiceLineItemExternalId;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasket;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus;
import com.dorviren.clublead.standin.payment.CardPaymentProvider;
import com.dorviren.gl.ar.InvoicePayableDTO;
import com.dorviren.payment.ShoppingBasketAlreadyPaidException;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.RoundingPolicyDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.cards.creditcard.CreditCard;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.ArTransactionCollectionState;
import dk.talnotia.eclub.gl.ar.CommitPaymentResultDTO;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.RegisterCommitPaymentResultDTO;
import dk.talnotia.eclub.gl.ar.SaleTarget;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.ar.SalesPerformerService;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.gl.cr.BadCashAmountException;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.CashRegisterTransaction;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionType;
import dk.talnotia.eclub.gl.cr.ConfigurablePaymentMethodService;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.cr.CreditCardTransactionEntityService;
import dk.talnotia.eclub.gl.cr.IllegalCashRegisterStateException;
import dk.talnotia.eclub.gl.cr.PaymentAmounts;
import dk.talnotia.eclub.gl.cr.PaymentRegisterResult;
import dk.talnotia.eclub.gl.cr.RegisteredPayment;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.gl.cr.payment.GiftcardStateException;
import dk.talnotia.eclub.gl.cr.payment.IPayment;
import dk.talnotia.eclub.gl.cr.payment.InvalidCashAmountException;
import dk.talnotia.eclub.gl.cr.payment.NotFullyPaidException;
import dk.talnotia.eclub.gl.cr.payment.OverPaymentRequestedException;
import dk.talnotia.eclub.gl.cr.payment.PaymentCardOnFileRejectedException;
import dk.talnotia.eclub.gl.cr.payment.PaymentAuthorizeResult;
import dk.talnotia.eclub.gl.cr.payment.PaymentException;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionRequest;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionState;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionStateException;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.cr.payment.notes.AccountWithdrawalPaymentCaptureNote;
import dk.talnotia.eclub.gl.cr.payment.notes.CashPaymentCaptureNote;
import dk.talnotia.eclub.gl.cr.payment.notes.CreditCardPaymentCaptureNote;
import dk.talnotia.eclub.gl.cr.payment.notes.GiftCardPaymentCaptureNote;
import dk.talnotia.eclub.gl.cr.payment.notes.PaymentCaptureNote;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountEntityService;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.gl.gl.InvoiceLineFactory;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;
import dk.talnotia.eclub.gl.ic.GiftCard;
import dk.talnotia.eclub.gl.ic.GiftCardEntityService;
import dk.talnotia.eclub.gl.ic.GiftCardState;
import dk.talnotia.eclub.gl.ic.ForcedPayment;
import dk.talnotia.eclub.gl.ic.PaymentSessionCreateDTO;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.gl.payment.ConfigurablePaymentDTO;
import dk.talnotia.eclub.gl.payment.OpenPaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Payment sessions: a session holds the requests to pay (the invoices of a shopping basket, {@link
 * InvoiceSaleRequest}) and the payments registered against them ({@link CashPayment}); what remains due is their
 * difference. Committing a fully paid session sells its invoices at its cash register ({@link SalesPerformerService})
 * and captures its payments into the register. Its data is kept serialized in the session entity, which is marked
 * changed with each change.
 * <p>
 * Written: the front-desk sale of a basket of goods and services paid in cash or on a member's account, the payment
 * of cash into a member's account ({@link DepositRequest}), payments by gift card and by the configurable payment
 * methods, card payments made at the client's card terminal, the payment to an installment plan ({@link
 * InstallmentPlanPaymentRequest}), the sessions paying open payment requests or open invoices (a payment into the
 * account that carries them), the cancelling of a configurable payment waited for, and the accounts available for a
 * payment or a change of membership. Cards read or keyed at the server and cards on file are charged through the card
 * payment provider ({@link CardPaymentProvider}, a stand-in that refuses every charge), and so are configurable methods
 * paid through an external provider. A session's transaction fee (the card surcharge or dynamic fee the client adds
 * to the amount) is sold as the center's surcharge fee product on the account paid into. The basket's items sold on
 * an installment plan (their forced payments) are not asked to be paid: at the commit a plan of their configuration
 * is made for their lines of the sold invoice ({@link InstallmentPlanSaleRequest}). The reversal of committed sessions
 * is not written yet (nothing calls it; it refuses), nor is the commit of a request or payment of another kind
 * (there is none: every request is an invoice sale, a deposit or a plan's lines, every payment one of the five above).
 * The members nothing calls return the plainest value of their type.
 */
@Stateless
public class PaymentServiceBean implements PaymentService {

	/**
	 * Booking texts: CASH_TEXT names what captureCash books, GIFT_CARD_TEXT what captureGiftCard
	 * books, and CARD_TEXT both the card payments booked at the commit and the text of a provider
	 * charge's card info.
	 */
	private static final String CASH_TEXT = "Cash";

	private static final String GIFT_CARD_TEXT = "Gift card";

	private static final String CARD_TEXT = "Card";

	/**
	 * The entity manager of the named persistence unit; it persists new sessions and finds
	 * shopping baskets by id.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private CashRegisterEntityService cashRegisterEntityService;

	@EJB
	private SalesPerformerService salesPerformerService;

	@EJB
	private TransactionService transactionService;

	@EJB
	private CashRegisterTransactionEntityService cashRegisterTransactionEntityService;

	@EJB
	private SalesDTOBuilderService salesDTOBuilderService;

	@EJB
	private SystemPropertyProvider systemPropertyProvider;

	@EJB
	private AccountReceivableEntityService accountReceivableEntityService;

	@EJB
	private PaymentSessionEntityService paymentSessionEntityService;

	@EJB
	private ConfigurablePaymentMethodService configurablePaymentMethodService;

	@EJB
	private AccountEntityService accountEntityService;

	@EJB
	private GiftCardEntityService giftCardEntityService;

	/**
	 * Stores a terminal's reference of a client card payment under the session's id and lists them
	 * again by that id.
	 */
	@EJB
	private CreditCardTransactionReferenceService creditCardTransactionReferenceService;

	/**
	 * Records the card transaction that each captured client card payment makes.
	 */
	@EJB
	private CreditCardTransactionEntityService creditCardTransactionEntityService;

	/**
	 * Finds a plan by key, so that a session paying to it learns the plan's owner.
	 */
	@EJB
	private InstallmentPlanEntityService installmentPlanEntityService;

	@EJB
	private ProductService productService;

	/**
	 * Makes, at the commit, the installment plans for the lines sold on one.
	 */
	@EJB
	private InstallmentPlanService installmentPlanService;

	/**
	 * A new session at the DTO's cash register, for its payer, persons and override employee, that requests the
	 * payment of each of its invoices ({@link InvoiceSaleRequest}), less the lines its forced payments put on an
	 * installment plan ({@link #addInstallmentPlanSales}). It is never paid at creation: no payment is registered yet.
	 */
	@Override
	public PaymentSession createInvoiceSalePaymentSession(PaymentSessionCreateDTO paymentSessionCreate) throws ClientException {
		// One reading of the server clock serves as created, last-modified and transaction time,
		// so the three agree exactly on a new session.
		long now = ServerTimeSource.getMillis();
		PaymentSession session = new PaymentSession();
		session.setState(PaymentSessionState.NEW);
		session.setCreatedTimestamp(now);
		session.setLastModifiedTimestamp(now);
		session.setTransactionTimeMillis(now);
		// A session may be made without a register, but registerPaymentByCash and
		// commitPaymentSession then refuse it with an EJBException.
		if (paymentSessionCreate.getCashRegisterKey() != null) {
			CashRegister cashRegister = getCashRegister(paymentSessionCreate.getCashRegisterKey());
			session.setCashRegister(cashRegister);
			// Draws the register's next pay session number; book, captureAccount and captureCash
			// stamp it on every register transaction of the commit, which ties them to this
			// session.
			session.setCashRegisterSessionId(cashRegister.nextPaySessionId());
		}
		session.setOverrideEmployeeKey(paymentSessionCreate.getOverrideEmployeeKey());
		session.setPayerKey(paymentSessionCreate.getPayerKey());
		// A set, so a person named on several invoices, or a payer who is also on an invoice, is
		// kept once.
		Set<FederatedIntegerKey> persons = new HashSet<>();
		if (paymentSessionCreate.getPayerKey() != null) {
			persons.add(paymentSessionCreate.getPayerKey().toFederatedIntegerKey());
		}
		List<InvoiceSaleRequest> sales = new ArrayList<>();
		// Each invoice gets its own sale request, and the sales list keeps them in the DTO's
		// invoice order, which addInstallmentPlanSales relies on when it names a sale by its
		// position.
		for (Invoice invoice : paymentSessionCreate.getInvoices()) {
			for (PersonKey person : invoice.getPersonKeys()) {
				persons.add(person.toFederatedIntegerKey());
			}
			InvoiceSaleRequest sale = new InvoiceSaleRequest(invoice);
			session.addPaymentSessionRequest(sale);
			sales.add(sale);
		}
		// Runs after every sale request exists, because plan requests point at those sale
		// requests; a null forced payment list adds nothing.
		addInstallmentPlanSales(session, sales, paymentSessionCreate.getForcedPayments());
		session.setPersonKeys(persons);
		// Persisted only after its requests and persons are set, so the first write already
		// carries them.
		em.persist(session);
		return session;
	}

	/**
	 * The lines that the forced payments on an installment plan pay for (the items sold on a plan; each forced
	 * payment names its line of the invoice made for the basket): the lines of one invoice with the same
	 * configuration and aggregation key (a camp's lines) go on one plan, a line without an aggregation key on a plan
	 * of its own. Each plan is a request that takes its lines off what the session asks to be paid ({@link
	 * InstallmentPlanSaleRequest}). A forced payment for no line of the session's invoices asks for nothing.
	 */
	void addInstallmentPlanSales(PaymentSession session, List<InvoiceSaleRequest> sales, List<ForcedPayment> forcedPayments) {
		// Without forced payments no plan is made, and the session asks for the invoices in full.
		if (forcedPayments == null) {
			return;
		}
		// Keyed by sale position, plan configuration key and aggregation key; a LinkedHashMap, so
		// plan requests are added in the order in which their first forced payment came.
		Map<List<Object>, List<Integer>> plans = new LinkedHashMap<>();
		// Only the first forced payment's configuration is kept for a plan; the later ones of the
		// same key share its configuration key and are not compared further.
		Map<List<Object>, InstallmentPlanConfigDTO> configs = new HashMap<>();
		for (ForcedPayment forced : forcedPayments) {
			// Forced payments of another type, or without a configuration or a line, put nothing
			// on a plan and leave their line to be paid.
			if (forced.getType() != PaymentType.INSTALLMENT_PLAN || forced.getInstallmentPlanConfig() == null || forced.getInvoiceLinePaidFor() == null) {
				continue;
			}
			// The first invoice that holds the line wins and the search stops there, so each
			// forced payment puts its line on at most one plan.
			for (int sale = 0; sale < sales.size(); sale++) {
				int line = indexOf(sales.get(sale).getInvoice().getLines(), forced.getInvoiceLinePaidFor());
				if (line < 0) {
					continue;
				}
				List<Object> plan = Arrays.asList(Integer.valueOf(sale), forced.getInstallmentPlanConfig().getKey(),
						forced.getAggregationKey().isPresent() ? forced.getAggregationKey().get() : forced);
				// Line positions are kept in the order of the forced payments naming them; a line
				// named by two forced payments of one key is listed twice.
				plans.computeIfAbsent(plan, key -> new ArrayList<>()).add(Integer.valueOf(line));
				configs.putIfAbsent(plan, forced.getInstallmentPlanConfig());
				break;
			}
		}
		// One request per key; the key's first element is the position that picks the sale request
		// the plan takes its lines from.
		for (Map.Entry<List<Object>, List<Integer>> plan : plans.entrySet()) {
			session.addPaymentSessionRequest(new InstallmentPlanSaleRequest(sales.get(((Integer) plan.getKey().get(0)).intValue()), plan.getValue(),
					configs.get(plan.getKey())));
		}
	}

	/** The position of the line among the lines (the same line, else an equal one), or -1. */
	private static int indexOf(InvoiceLine[] lines, InvoiceLine line) {
		for (int i = 0; i < lines.length; i++) {
			if (lines[i] == line) {
				return i;
			}
		}
		// Falls back to equals for a line that is not the same instance, and yields -1 when none
		// matches, which makes the caller try the next invoice.
		return Arrays.asList(lines).indexOf(line);
	}

	/**
	 * A new session at the cash register, for the payer, that requests the amount to be paid into the account
	 * receivable ({@link DepositRequest}, the session's target account). A transaction fee (discount: the card
	 * surcharge or dynamic fee the client added to the amount it asks for, PaymentWizardController) is part of the
	 * amount: the session requests the rest as the deposit and sells the fee (see {@link #transactionFeeInvoice}).
	 */
	@Override
	public PaymentSession createPaymentIntoAccountPaymentSession(FederatedIntegerKey cashRegisterId, PersonKey payerKey, BigDecimal amount, FederatedIntegerKey accountId, BigDecimal discount, boolean autoCommit) throws ClientException {
		// Starts as an invoice sale session does: one clock reading for the three timestamps, and
		// a register only when a key is given.
		long now = ServerTimeSource.getMillis();
		PaymentSession session = new PaymentSession();
		session.setState(PaymentSessionState.NEW);
		session.setCreatedTimestamp(now);
		session.setLastModifiedTimestamp(now);
		session.setTransactionTimeMillis(now);
		if (cashRegisterId != null) {
			CashRegister cashRegister = getCashRegister(cashRegisterId);
			session.setCashRegister(cashRegister);
			session.setCashRegisterSessionId(cashRegister.nextPaySessionId());
		}
		session.setPayerKey(payerKey);
		Set<FederatedIntegerKey> persons = new HashSet<>();
		if (payerKey != null) {
			persons.add(payerKey.toFederatedIntegerKey());
		}
		session.setPersonKeys(persons);
		// The target account comes first in commitPaymentSession's choice of the account to sell
		// and book on, so every payment of this session is booked into it.
		session.setTargetAccountReceivable(accountReceivableEntityService.get(AccountReceivableKey.of(accountId)));
		// The register must already be set, since addTransactionFee refuses a fee without one. The
		// deposit is the amount less the fee, so the session still requests the whole amount: 103
		// with a discount of 3 gives a deposit of 100 and a fee sale of 3.
		session.addPaymentSessionRequest(new DepositRequest(amount.subtract(addTransactionFee(session, payerKey, discount))));
		em.persist(session);
		return session;
	}

	/**
	 * Sells the invoices of a fully paid session at its cash register (a deposit sells nothing), on its target account
	 * receivable (the account a deposit is paid into), else on the account receivable of its (first) account payment,
	 * else on the payer's cash account receivable when the payer has one, else (when lines go on an installment plan)
	 * on the plan owner's paying account, else anonymously; makes the plans of the lines sold on one ({@link
	 * #makeInstallmentPlan}); then captures its
	 * payments in the order they were registered: an account payment leaves its amount owing on the account (recorded
	 * by a register transaction); a configurable method's, a gift card's or a terminal's card payment is booked from
	 * the account it was paid with (see {@link #book}); the cash kept (what was due, rounded as cash is paid; the rest
	 * was handed back as change) goes into the register, booked from the sale's account into the register's asset
	 * account, the rounding between the register's asset and rounding accounts. The session is then committed and its
	 * shopping basket paid.
	 *
	 * @throws PaymentSessionStateException when the session is no longer new
	 * @throws NotFullyPaidException when the rounded amount still due is positive
	 */
	@Override
	public CommitPaymentResultDTO commitPaymentSession(PaymentSession paymentSession) throws ClientException {
		// Checked first, so a committed or removed session is never sold or booked a second time.
		checkNew(paymentSession);
		PaymentAmounts remaining = getRemainingTotalAfterPayments(paymentSession);
		// Only the rounded remainder is tested, so a remainder that the finance rounding brings to
		// zero counts as paid; a negative remainder (more was paid) passes and is dealt with by
		// the captures below.
		if (remaining.getRoundedAmount().signum() > 0) {
			throw new NotFullyPaidException(getAuthorizedTotal(paymentSession), getTotalAmountRequested(paymentSession));
		}
		// Every sale and capture needs the register, so a session made without one stops here,
		// after the amount check and before anything is booked.
		CashRegister cashRegister = paymentSession.getCashRegister();
		if (cashRegister == null) {
			throw new EJBException("Payment session " + paymentSession.getId() + " has no cash register");
		}
		AccountPayment accountPayment = null;
		// Only the first account payment that is not reversed picks the account; later account
		// payments are still captured below.
		for (IPayment payment : getPayments(paymentSession)) {
			if (accountPayment == null && payment instanceof AccountPayment) {
				accountPayment = (AccountPayment) payment;
			}
		}
		// Precedence: the target account of a deposit or plan payment, then the first account
		// payment's account, then the payer's first cash account; it may still be null.
		AccountReceivable payerAccount = paymentSession.getTargetAccountReceivable() != null ? paymentSession.getTargetAccountReceivable()
				: accountPayment != null ? accountReceivableEntityService.get(AccountReceivableKey.of(accountPayment.getAccountId()))
				: getPayerCashAccount(paymentSession);
		List<InstallmentPlanSaleRequest> planSales = new ArrayList<>();
		for (PaymentSessionRequest request : paymentSession.getPaymentSessionRequests()) {
			if (request instanceof InstallmentPlanSaleRequest) {
				planSales.add((InstallmentPlanSaleRequest) request);
			}
		}
		// The plan owner's paying account is used only when nothing above gave an account and some
		// lines go on a plan; the first plan request decides the owner.
		if (payerAccount == null && !planSales.isEmpty()) {
			payerAccount = getPlanOwnerAccount(planOwner(paymentSession, planSales.get(0)));
		}
		// The sale target names the register and the account, with no payment agreement.
		SaleTarget target = new SaleTarget(cashRegister, payerAccount, Optional.<PaymentAgreement>absent());
		// The pay session number drawn at creation goes to each sale, as the captures give it to
		// their register transactions.
		int paySessionId = paymentSession.getCashRegisterSessionId();
		List<SalesInfoTO> salesInfos = new ArrayList<>();
		List<Invoice> invoices = new ArrayList<>();
		FederatedIntegerSubKey saleTransaction = null;
		// Requests are sold in the order the session holds them; deposits sell nothing, and plan
		// requests are made after the sales whose lines they take.
		for (PaymentSessionRequest request : paymentSession.getPaymentSessionRequests()) {
			if (request instanceof DepositRequest || request instanceof InstallmentPlanSaleRequest) {
				continue;
			}
			if (!(request instanceof InvoiceSaleRequest)) {
				throw new EJBException("PaymentService.commitPaymentSession of a " + request.getType() + " request is not written yet");
			}
			InvoiceSaleRequest sale = (InvoiceSaleRequest) request;
			// An invoice without a payer takes the session's payer before it is sold, and the
			// invoice held by the request is changed to match.
			if (sale.getInvoice().getPayerKey() == null && paymentSession.getPayerKey().isPresent()) {
				sale.getInvoice().setPayerKey(paymentSession.getPayerKey().get());
			}
			// The sale request performs the sale through the sales performer on the chosen target
			// and register session.
			SalesResult result = sale.commit(salesPerformerService, target, paySessionId);
			// Only the last sale's transaction id survives, and captureAccount records that one
			// for every account payment.
			if (result.getTransaction() != null) {
				saleTransaction = result.getTransaction().getId();
			}
			salesInfos.addAll(result.getSalesInfoTOs());
			// The sold invoices keep request order: the first is the one a card transaction names,
			// and each position becomes its DTO's index.
			invoices.add(result.getInvoice());
		}
		// Plans come after all sales because makeInstallmentPlan needs the sold invoice's key and
		// its line keys.
		for (InstallmentPlanSaleRequest planSale : planSales) {
			makeInstallmentPlan(paymentSession, planSale);
		}
		List<PaymentCaptureNote> captureNotes = new ArrayList<>();
		// The requested total is spread over the payments: each capture lowers it in the order the
		// payments were registered, so earlier payments are covered first.
		BigDecimal due = getTotalAmountRequested(paymentSession);
		// The cashier is fixed once, so every register transaction of the commit names the same
		// employee.
		FederatedIntegerKey cashier = getCashier(paymentSession);
		for (IPayment payment : getPayments(paymentSession)) {
			if (payment instanceof ConfigurablePayment) {
				ConfigurablePayment configurable = (ConfigurablePayment) payment;
				// A method that leaves the unused amount on the member's account captures all of
				// its amount when there is an account to leave it on; otherwise at most what is
				// still due. With 30 due and 50 authorized, that is 50 under the rule and 30
				// without it.
				BigDecimal amount = configurable.getMethod().isUnusedAmountOnMemberAccount() && payerAccount != null ? payment.getAuthorizedAmount()
						: payment.getAuthorizedAmount().min(due);
				captureNotes.add(captureConfigurable(paymentSession, cashRegister, payerAccount, configurable, amount, cashier));
				// Floored at zero, so a capture of more than was due leaves nothing due for the
				// payments after it.
				due = due.subtract(amount).max(BigDecimal.ZERO);
				continue;
			}
			if (payment instanceof ClientCardPayment) {
				// A terminal card payment is captured in full whatever remains due; the due amount
				// is then floored at zero as for a configurable payment.
				captureClientCard(paymentSession, cashRegister, payerAccount, (ClientCardPayment) payment, invoices, cashier, captureNotes);
				due = due.subtract(payment.getAuthorizedAmount()).max(BigDecimal.ZERO);
				continue;
			}
			if (payment instanceof GiftCardPayment) {
				captureNotes.add(captureGiftCard(paymentSession, cashRegister, payerAccount, (GiftCardPayment) payment, cashier));
				// Gift card and account payments are taken at their authorized amount, and the due
				// amount is lowered without a floor.
				due = due.subtract(payment.getAuthorizedAmount());
				continue;
			}
			if (payment instanceof AccountPayment) {
				captureNotes.add(captureAccount(paymentSession, cashRegister, (AccountPayment) payment, cashier, saleTransaction));
				due = due.subtract(payment.getAuthorizedAmount());
				continue;
			}
			if (!(payment instanceof CashPayment)) {
				throw new EJBException("PaymentService.commitPaymentSession of a " + payment.getType() + " payment is not written yet");
			}
			// Cash is matched against the rounded due amount, because the register can only keep
			// amounts the finance rounding allows.
			BigDecimal dueRounded = round(paymentSession, due);
			// What is kept is the cash handed over, capped at the rounded due amount; anything
			// beyond that was change.
			BigDecimal kept = payment.getAuthorizedAmount().min(dueRounded);
			// When the cash covers the rounded due amount, the exact due amount counts as paid and
			// the gap is rounding; otherwise only the cash kept counts. With 10.02 due, rounding
			// to 10.00, and 20 handed over: kept 10.00, paid 10.02, rounding -0.02, change 10.00.
			BigDecimal paid = kept.compareTo(dueRounded) == 0 ? due : kept;
			// Cash for which nothing was left due is marked captured at zero and booked nowhere,
			// so all of it goes back as change.
			if (kept.signum() == 0) {
				((CashPayment) payment).captured(kept);
				continue;
			}
			captureNotes.add(captureCash(paymentSession, cashRegister, payerAccount, (CashPayment) payment, paid, kept, cashier));
			// Lowered by the exact amount paid, not by the rounded cash kept.
			due = due.subtract(paid);
		}
		// Set only once every sale and capture has succeeded; touch then has the plan keys and
		// captured states written together with the state.
		paymentSession.setState(PaymentSessionState.COMMITTED);
		touch(paymentSession);
		// Only a session with an attached basket marks one paid, and a basket id that finds
		// nothing is passed over.
		if (paymentSession.getShoppingBasketId() != null) {
			ShoppingBasket shoppingBasket = em.find(ShoppingBasket.class, paymentSession.getShoppingBasketId());
			if (shoppingBasket != null) {
				shoppingBasket.setStatus(ShoppingBasketStatus.PAID);
				shoppingBasket.modified();
			}
		}
		List<InvoiceDTO> invoiceDTOs = new ArrayList<>();
		// Each DTO is built with its invoice's position in the list.
		for (int i = 0; i < invoices.size(); i++) {
			invoiceDTOs.add(salesDTOBuilderService.buildInvoiceDTO(invoices.get(i), i));
		}
		// Carries the capture notes, the sales information and the invoice DTOs; the other parts
		// are null or empty lists.
		return new CommitPaymentResultDTO(captureNotes, salesInfos, null, new ArrayList<SignableReceiptDTO>(), invoiceDTOs, new ArrayList<InvoiceDTO>());
	}

	/**
	 * The plan of the request's configuration (its name, agreement and first deduction date) for its lines of the
	 * invoice sold, owned by the plan's owner ({@link #planOwner}).
	 */
	void makeInstallmentPlan(PaymentSession paymentSession, InstallmentPlanSaleRequest planSale) {
		Invoice sold = planSale.getSale().getInvoice();
		// Line keys are collected in the request's line order.
		List<InvoiceLineKey> lines = new ArrayList<>();
		for (InvoiceLine line : planSale.getLines()) {
			lines.add(line.getKey());
		}
		// The plan key is stored on the request; it is part of the session data, which
		// commitPaymentSession's later touch has written.
		planSale.setInstallmentPlanKey(installmentPlanService.createInstallmentPlanForInvoiceLines(planOwner(paymentSession, planSale),
				sold.getInvoiceKey(), lines, planSale.getInstallmentPlanConfigKey(), planSale.getName(), planSale.getCollectAgreementKey(),
				planSale.getFirstInstallmentDate()));
	}

	/** The owner's account that pays (the payment account, or the other payer's) for a sale that puts lines on a plan. */
	AccountReceivable getPlanOwnerAccount(PersonKey owner) throws ClientException {
		// Looked up through ARInterface's static call, with no payment agreement.
		return ARInterface.getPaymentOrOtherPayerAR(owner.toFederatedIntegerKey(), Optional.<PaymentAgreement>absent());
	}

	/** Who owns a plan of a sale: the session's payer, else the invoice's payer, else the person of its first line on the plan. */
	private static PersonKey planOwner(PaymentSession paymentSession, InstallmentPlanSaleRequest planSale) {
		// The session payer first, then the invoice's payer, then the first plan line's person; a
		// plan request always holds a line, since addInstallmentPlanSales adds one with each key.
		if (paymentSession.getPayerKey().isPresent()) {
			return paymentSession.getPayerKey().get();
		}
		Invoice invoice = planSale.getSale().getInvoice();
		return invoice.getPayerKey() != null ? invoice.getPayerKey() : planSale.getLines().get(0).getPersonKey();
	}

	@Override
	public void reverse(PaymentSession paymentSession) throws PaymentSessionStateException {
		throw new EJBException("PaymentService.reverse is not written yet");
	}

	/**
	 * What is still due: the requested total less the payments registered (negative when more was paid: the change),
	 * its share of the requested VAT, and the amount rounded as the center's finance rounding (FINANCE_ROUND) pays it
	 * in cash (change rounded as money back).
	 */
	@Override
	public PaymentAmounts getRemainingTotalAfterPayments(PaymentSession session) {
		// Every request counts, fee sales and plan requests included.
		BigDecimal requested = getTotalAmountRequested(session);
		// Reversed payments are left out of the authorized total, so reversing a payment makes its
		// amount due again.
		BigDecimal amount = requested.subtract(getAuthorizedTotal(session));
		BigDecimal vat = BigDecimal.ZERO;
		// VAT is apportioned only while something is due and the total is not zero, which also
		// keeps the division off zero. With 125 requested, 25 VAT and 25 paid, 100 is due carrying
		// 25 × 100 / 125 = 20.00 VAT.
		if (requested.signum() != 0 && amount.signum() > 0) {
			vat = getTotalAmountRequestedVAT(session).multiply(amount).divide(requested, 2, RoundingMode.HALF_EVEN);
		}
		// The sign goes to the rounding, so a negative remainder is rounded as money back.
		return new PaymentAmounts(amount, vat, round(session, amount));
	}

	@Override
	public List<RegisteredPayment> getRegisteredPayments(PaymentSession paymentSession) {
		// The payments that are not reversed, in registration order, each as its type and
		// authorized amount.
		List<RegisteredPayment> registered = new ArrayList<>();
		for (IPayment payment : getPayments(paymentSession)) {
			registered.add(new RegisteredPayment(payment.getType(), payment.getAuthorizedAmount()));
		}
		return registered;
	}

	/**
	 * The transaction ids of the card terminal's references recorded for the session.
	 */
	@Override
	public List<String> getClientCreditCardTransactionIds(PaymentSession paymentSession) {
		// The references found are those registerClientPaymentByCreditCard stored under the
		// session's id.
		return creditCardTransactionReferenceService.findByPaymentSession(paymentSession.getId());
	}

	/**
	 * Registers a payment of the amount by a card read at the client and charged at the server, through the card
	 * payment provider ({@link CardPaymentProvider}, a stand-in that refuses every charge).
	 *
	 * @throws PaymentSessionStateException when the session is no longer new
	 * @throws OverPaymentRequestedException for an amount that is not positive or more than is still due
	 * @throws PaymentCardOnFileRejectedException when the provider refuses the charge
	 */
	@Override
	public PaymentRegisterResult registerServerPaymentByCreditCard(PaymentSession session, CreditCard creditCard, BigDecimal amount) throws ClientException {
		// Track 2 data holds the card number before its first '='; that part is masked and
		// charged, and a card without track 2 is charged as a null card.
		String track2 = creditCard.getTrack2() == null ? null : creditCard.getTrack2().getData();
		return registerProviderCardPayment(session, maskedCard(track2 == null ? null : track2.split("=")[0]), amount);
	}

	/**
	 * Registers a payment of the amount by a card keyed in at the client, charged as {@link
	 * #registerServerPaymentByCreditCard} charges a card read.
	 */
	@Override
	public PaymentRegisterResult registerServerPaymentByCreditCardManually(PaymentSession paymentSession, CreditCardData creditCard, BigDecimal amount) throws ClientException {
		return registerProviderCardPayment(paymentSession, maskedCard(creditCard.getPan()), amount);
	}

	/**
	 * Charges the amount to the card through the provider and registers the card payment the provider took, as a
	 * terminal's card payment is registered (its transaction id the provider's).
	 */
	private PaymentRegisterResult registerProviderCardPayment(PaymentSession session, String card, BigDecimal amount) throws ClientException {
		// The same checks as an account payment: still NEW, and an amount that is positive and not
		// more than the unrounded remainder.
		checkNew(session);
		if (amount == null || amount.signum() <= 0 || amount.compareTo(getRemainingTotalAfterPayments(session).getAmount()) > 0) {
			throw new OverPaymentRequestedException();
		}
		// Charged before the session changes, so a charge that throws leaves the session without
		// the payment.
		String transactionId = CardPaymentProvider.charge(card, amount);
		// The provider's transaction id goes into the info where a terminal's would, so the commit
		// captures this payment as a client card payment on the register's card account.
		ClientCardPaymentInfoDTO info = new ClientCardPaymentInfoDTO(amount, card, CARD_TEXT, null, transactionId);
		ClientCardPayment payment = new ClientCardPayment(info);
		PaymentAuthorizeResult authorized = payment.authorize(amount);
		session.addPayment(payment);
		touch(session);
		// The remainder is computed again after the payment was added, so the result shows what is
		// still due.
		return new PaymentRegisterResult(new RegisteredPayment(PaymentType.CREDITCARD_CLIENT, amount), authorized.getAuthorizeNote(),
				getRemainingTotalAfterPayments(session));
	}

	/**
	 * The card number with all but its last four digits masked.
	 */
	static String maskedCard(String pan) {
		// A null card number stays null.
		if (pan == null) {
			return null;
		}
		StringBuilder masked = new StringBuilder();
		// Every character but the last four becomes '*': 12345678 gives ****5678, and a number of
		// four characters or fewer is left as it is.
		for (int i = 0; i < pan.length(); i++) {
			masked.append(i < pan.length() - 4 ? '*' : pan.charAt(i));
		}
		return masked.toString();
	}

	/**
	 * Registers a card payment the client's card terminal made, and the terminal's reference of it when given.
	 *
	 * @throws PaymentSessionStateException when the session is no longer new
	 */
	@Override
	public PaymentRegisterResult registerClientPaymentByCreditCard(PaymentSession session, ClientCardPaymentInfoDTO paymentInfo, CreditCardTransactionReference transactionReference) throws ClientException {
		// Unlike the server charges, the amount is taken as the terminal reports it, with no check
		// against what is due.
		checkNew(session);
		if (transactionReference != null) {
			// Stored before the payment is added and tied to this session, so
			// getClientCreditCardTransactionIds lists it.
			creditCardTransactionReferenceService.create(transactionReference, session);
		}
		ClientCardPayment payment = new ClientCardPayment(paymentInfo);
		PaymentAuthorizeResult authorized = payment.authorize(paymentInfo.getAmount());
		session.addPayment(payment);
		touch(session);
		return new PaymentRegisterResult(new RegisteredPayment(PaymentType.CREDITCARD_CLIENT, paymentInfo.getAmount()), authorized.getAuthorizeNote(),
				getRemainingTotalAfterPayments(session));
	}

	/**
	 * Registers a payment of the amount by the card on file of the payment agreement, charged through the card
	 * payment provider ({@link CardPaymentProvider}, a stand-in that refuses every charge), by the clearing house's
	 * payment reference when one is given.
	 *
	 * @throws PaymentSessionStateException when the session is no longer new
	 * @throws OverPaymentRequestedException for an amount that is not positive or more than is still due
	 * @throws PaymentCardOnFileRejectedException when the provider refuses the charge
	 */
	@Override
	public PaymentRegisterResult registerPaymentByCardOnFile(PaymentSession session, CardOnFilePaymentInfoDTO cardOnFilePaymentInfo) throws ClientException {
		// Without a clearing house reference the agreement key's text is used; either string is
		// what the provider is given as the card.
		String card = cardOnFilePaymentInfo.getClearingHousePaymentReference() != null ? cardOnFilePaymentInfo.getClearingHousePaymentReference()
				: String.valueOf(cardOnFilePaymentInfo.getPaymentAgreementKey());
		return registerProviderCardPayment(session, card, cardOnFilePaymentInfo.getAmount());
	}

	/**
	 * Registers a payment of the amount by the card on file of the payer's external payment account, charged as
	 * {@link #registerPaymentByCardOnFile} charges an agreement's card.
	 */
	@Override
	public PaymentRegisterResult registerPaymentByCardOnFileExternalPaymentAccount(PaymentSession session, CardOnFilePaymentInfoExternalPaymentAccountDTO cardOnFilePaymentInfo) throws ClientException {
		// The payer's external id is what the provider is given as the card.
		return registerProviderCardPayment(session, cardOnFilePaymentInfo.getPayerExternalId(), cardOnFilePaymentInfo.getAmount());
	}

	/**
	 * Registers cash handed over at the session's open cash register. The amount must be one that can be paid in cash
	 * (the center's finance rounding) and not negative; more than is due is handed back as change at the commit.
	 *
	 * @throws PaymentSessionStateException when the session is no longer new
	 * @throws IllegalCashRegisterStateException when the cash register is not open
	 * @throws InvalidCashAmountException for an amount cash cannot pay
	 */
	@Override
	public PaymentRegisterResult registerPaymentByCash(PaymentSession session, BigDecimal amount) throws ClientException {
		// Checks run in this order: a NEW session, a register, an open register, an amount that is
		// not negative, then an amount that cash can pay.
		checkNew(session);
		CashRegister cashRegister = session.getCashRegister();
		if (cashRegister == null) {
			throw new EJBException("Payment session " + session.getId() + " has no cash register");
		}
		if (cashRegister.getState() != CashRegisterState.OPEN) {
			throw new IllegalCashRegisterStateException(cashRegister.getState());
		}
		// The register's center is named in the cash amount exceptions below.
		int center = cashRegister.getCashRegisterKey().getCenter();
		if (amount.signum() < 0) {
			throw new InvalidCashAmountException(center, amount, BigDecimal.ZERO);
		}
		try {
			// The register judges whether cash can pay the amount; its refusal becomes the client
			// exception, with the amount and the rounded amount it would accept.
			cashRegister.checkCashAmount(amount, false);
		} catch (BadCashAmountException e) {
			throw new InvalidCashAmountException(center, e.getAmount(), e.getRoundedAmount());
		}
		// There is no cap against what is due: more is accepted, and at the commit captureCash
		// keeps only the rounded due amount.
		CashPayment payment = new CashPayment(cashRegister.getCashRegisterKey());
		PaymentAuthorizeResult authorized = payment.authorize(amount);
		session.addPayment(payment);
		touch(session);
		return new PaymentRegisterResult(new RegisteredPayment(PaymentType.CASH, amount), authorized.getAuthorizeNote(),
				getRemainingTotalAfterPayments(session));
	}

	@Override
	public boolean isCommited(PaymentSession session) {
		return session.getState() == PaymentSessionState.COMMITTED;
	}

	/**
	 * Whether the session is new and has no payment registered yet.
	 */
	@Override
	public boolean isInitialized(PaymentSession session) {
		// Reversed payments are not counted, so a session whose payments were all reversed counts
		// as initialized again.
		return session.getState() == PaymentSessionState.NEW && getPayments(session).isEmpty();
	}

	/**
	 * Registers a payment of the amount on the member's account receivable: the commit sells the session's invoices
	 * on that account, where the amount is left owing.
	 *
	 * @throws PaymentSessionStateException when the session is no longer new
	 * @throws OverPaymentRequestedException for an amount that is not positive or more than is still due
	 */
	@Override
	public PaymentRegisterResult registerPaymentByAccount(PaymentSession session, BigDecimal amount, FederatedIntegerKey accountId) throws ClientException {
		// The amount is tested against the unrounded remainder.
		checkNew(session);
		if (amount.signum() <= 0 || amount.compareTo(getRemainingTotalAfterPayments(session).getAmount()) > 0) {
			throw new OverPaymentRequestedException();
		}
		// The account is loaded only to give the payment its account receivable type; the payment
		// is made from the key and that type.
		AccountReceivable account = accountReceivableEntityService.get(AccountReceivableKey.of(accountId));
		AccountPayment payment = new AccountPayment(accountId, account.getARType());
		PaymentAuthorizeResult authorized = payment.authorize(amount);
		session.addPayment(payment);
		touch(session);
		return new PaymentRegisterResult(new RegisteredPayment(payment.getType(), amount), authorized.getAuthorizeNote(),
				getRemainingTotalAfterPayments(session));
	}

	@Override
	public PaymentRegisterResult registerPaymentByInstallmentPlan(PaymentSession session, Collection<InvoiceLine> selectedInvoiceLines, BigDecimal planInitialAmount, Person customerAccount, InstallmentPlanConfigDTO planConfig) throws ClientException {
		return null;
	}

	/**
	 * Registers a payment of the amount from the gift card, which must be issued (or partly used) and hold it; the
	 * commit takes it off the card.
	 *
	 * @throws PaymentSessionStateException when the session is no longer new
	 * @throws GiftcardStateException when the card is not issued or partly used
	 * @throws OverPaymentRequestedException for an amount that is not positive, more than is due or more than the card
	 *             holds
	 */
	@Override
	public PaymentRegisterResult registerPaymentByGiftcard(PaymentSession session, FederatedIntegerKey giftcardId, BigDecimal inCurrency) throws ClientException {
		// Checks run in this order: a NEW session, a card in a usable state, then the amount.
		checkNew(session);
		// A card id that finds no card ends in an EJBException from getGiftCard.
		GiftCard giftCard = getGiftCard(giftcardId);
		if (giftCard.getState() != GiftCardState.ISSUED && giftCard.getState() != GiftCardState.PARTIAL_USED) {
			throw new GiftcardStateException(giftcardId, giftCard.getProduct().getName(), giftCard.getState());
		}
		// Three limits: positive, within the session's unrounded remainder, and within what the
		// card holds now; the card itself is debited only at the commit.
		if (inCurrency.signum() <= 0 || inCurrency.compareTo(getRemainingTotalAfterPayments(session).getAmount()) > 0
				|| inCurrency.compareTo(giftCard.getAmountRemaining()) > 0) {
			throw new OverPaymentRequestedException();
		}
		// Only the card's id is kept; captureGiftCard loads the card again at the commit.
		GiftCardPayment payment = new GiftCardPayment(giftcardId);
		PaymentAuthorizeResult authorized = payment.authorize(inCurrency);
		session.addPayment(payment);
		touch(session);
		return new PaymentRegisterResult(new RegisteredPayment(PaymentType.GIFTCARD, inCurrency), authorized.getAuthorizeNote(),
				getRemainingTotalAfterPayments(session));
	}

	/**
	 * Turns the checked not-found exception into an unchecked EJBException.
	 */
	private GiftCard getGiftCard(FederatedIntegerKey giftcardId) {
		try {
			return giftCardEntityService.findByPrimaryKey(giftcardId);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Registers a payment by one of the center's configurable payment methods, as the method is now configured and
	 * verified for the caller ({@link ConfigurablePaymentMethodService#getVerifiedMethod}: it exists, is not blocked,
	 * and the caller has its role). More than is due is taken only by a method that leaves the unused amount on the
	 * member's account, from a session with a payer. A method paid through an external provider is charged there first
 * ({@link CardPaymentProvider}, a stand-in that refuses every charge).
	 *
	 * @throws PaymentSessionStateException when the session is no longer new
	 * @throws OverPaymentRequestedException for an amount that is not positive, or more than is due where that is not
	 *             taken
	 */
	@Override
	public PaymentRegisterResult registerPaymentByConfigurablePayment(PaymentSession session, ConfigurablePaymentDTO configurablePayment) throws ClientException {
		checkNew(session);
		// The method is verified at the session's center, taken from the session itself or else
		// from its register.
		ConfigurablePaymentMethodDTO method = configurablePaymentMethodService.getVerifiedMethod(configurablePayment.getMethod().getId(),
				CenterKey.of(getCenter(session).intValue()), configurablePayment.getText());
		BigDecimal amount = configurablePayment.getAmount();
		// An external method is charged by its name and the amount before the amount checks below
		// run.
		if (method.isExternalIntegrationEnabled()) {
			CardPaymentProvider.charge(method.getName(), amount);
		}
		// More than is due is allowed only for a method that leaves the unused amount on the
		// member's account, and only when the session has a payer to own that account.
		boolean restOnAccount = method.isUnusedAmountOnMemberAccount() && session.getPayerKey().isPresent();
		// A non-positive amount is always refused, and more than is due only when the rest cannot
		// go on account: 50 paid against 20 due passes with the rule and a payer, and throws
		// otherwise.
		if (amount.signum() <= 0 || !restOnAccount && amount.compareTo(getRemainingTotalAfterPayments(session).getAmount()) > 0) {
			throw new OverPaymentRequestedException();
		}
		// The payment keeps the method as verified now, together with the caller's text.
		ConfigurablePayment payment = new ConfigurablePayment(method, configurablePayment.getText());
		PaymentAuthorizeResult authorized = payment.authorize(amount);
		session.addPayment(payment);
		touch(session);
		return new PaymentRegisterResult(new RegisteredPayment(PaymentType.CONFIGURABLE_PAYMENT_METHOD, amount), authorized.getAuthorizeNote(),
				getRemainingTotalAfterPayments(session));
	}

	/**
	 * The payer cancelled the configurable payment the session waited for: its configurable payments are reversed,
	 * and the session stays open for another payment.
	 *
	 * @throws ShoppingBasketAlreadyPaidException when the session was committed (its basket paid) meanwhile
	 */
	@Override
	public void cancelWaitingPaymentByConfigurablePayment(PaymentSessionKey paymentSessionKey) throws ShoppingBasketAlreadyPaidException {
		// The session is loaded by its key, so a caller needs no session object.
		PaymentSession session = paymentSessionEntityService.getPaymentSession(paymentSessionKey);
		// A committed session has its basket paid already, so nothing is cancelled.
		if (session.getState() == PaymentSessionState.COMMITTED) {
			throw new ShoppingBasketAlreadyPaidException();
		}
		// Only configurable payments are reversed; cash, card and the other payments stay
		// registered.
		for (IPayment payment : getPayments(session)) {
			if (payment instanceof ConfigurablePayment) {
				try {
					// A failed reversal stops the loop as an EJBException.
					payment.reverse();
				} catch (PaymentException e) {
					throw new EJBException(e);
				}
			}
		}
		// Touched so that the reversed states are written.
		touch(session);
	}

	/**
	 * The shopping basket the session pays, whose payment now waits for the selected method; null when the session
	 * pays none.
	 */
	@Override
	public ShoppingBasketKey configurablePaymentMethodSelected(PaymentSession session, ConfigurablePaymentDTO configurablePayment) {
		// Nothing is stored; only the attached basket's key is returned.
		return session.getShoppingBasketId() == null ? null : new ShoppingBasketKey(session.getShoppingBasketId());
	}

	/**
	 * The accounts receivable of the session's payer that are not deleted (none for an anonymous session).
	 */
	@Override
	public List<AccountReceivableDTO> getAvailableAccountsForPayment(PaymentSession session) {
		// With no payer, an empty list comes back.
		return session.getPayerKey().isPresent() ? accountsOf(session.getPayerKey().get()) : new ArrayList<AccountReceivableDTO>();
	}

	/**
	 * The accounts receivable of the person that are not deleted. Its caller, PaymentFacadeBean, passes the center,
	 * the person and the employee in this order.
	 */
	@Override
	public List<AccountReceivableDTO> getAvailableAccountsForPaymentForPerson(Integer personKey, FederatedIntegerKey cashRegisterId, FederatedIntegerKey shoppingCartKey) {
		return accountsOf(PersonKey.fromFederatedIntegerKey(cashRegisterId));
	}

	private List<AccountReceivableDTO> accountsOf(PersonKey person) {
		List<AccountReceivableDTO> accounts = new ArrayList<>();
		// One DTO per non-deleted account, in the order the entity service gives them.
		for (AccountReceivable account : accountReceivableEntityService.getNonDeleted(person)) {
			accounts.add(account.getAccountReceivableDTO());
		}
		return accounts;
	}

	@Override
	public BigDecimal getTotalAmountRequested(PaymentSession session) {
		// Summed over every request, fee sales and plan requests included, so whatever amount each
		// carries moves the total.
		BigDecimal total = BigDecimal.ZERO;
		for (PaymentSessionRequest request : session.getPaymentSessionRequests()) {
			total = total.add(request.getAmount());
		}
		return total;
	}

	@Override
	public BigDecimal getTotalAmountRequestedVAT(PaymentSession session) {
		// The same sum for VAT; getRemainingTotalAfterPayments apportions it over what is still
		// due.
		BigDecimal total = BigDecimal.ZERO;
		for (PaymentSessionRequest request : session.getPaymentSessionRequests()) {
			total = total.add(request.getVAT());
		}
		return total;
	}

	@Override
	public EmployeeKey getEmployeeKey(PaymentSession session) {
		// The override employee, else the caller; orNull gives null when there is no key.
		return EmployeeKey.orNull(getCashier(session));
	}

	@Override
	public int getSessionId(PaymentSession session) {
		return session.getId();
	}

	@Override
	public FederatedIntegerKey getCashRegisterId(PaymentSession session) {
		return session.getCashRegisterKey();
	}

	@Override
	public CreditCardPaymentMethod getCreditCardPaymentMethod(PaymentSession session) {
		// A session without a register has no card payment method.
		return session.getCashRegister() == null ? CreditCardPaymentMethod.NONE : session.getCashRegister().getCreditCardPaymentMethod();
	}

	/**
	 * A new session is removed, its payments reversed (the cash is handed back); a committed, reversed or removed
	 * session, or none, is left as it is.
	 */
	@Override
	public void remove(PaymentSession session) {
		// A missing session, or one that has left NEW, is ignored.
		if (session == null || session.getState() != PaymentSessionState.NEW) {
			return;
		}
		// Every payment not yet reversed is reversed; a failure stops the removal before the state
		// changes.
		for (IPayment payment : getPayments(session)) {
			try {
				payment.reverse();
			} catch (PaymentException e) {
				throw new EJBException(e);
			}
		}
		// The session stays stored, in state REMOVED; nothing is deleted.
		session.setState(PaymentSessionState.REMOVED);
		touch(session);
	}

	/**
	 * Registers cash of the rounded amount due and commits the session.
	 */
	@Override
	public RegisterCommitPaymentResultDTO registerCommitPaymentByCash(PaymentSession session) throws ClientException {
		// The rounded remainder is registered as cash, so the commit keeps all of it and gives no
		// change; a negative remainder is refused by registerPaymentByCash as an invalid cash
		// amount.
		PaymentRegisterResult registered = registerPaymentByCash(session, getRemainingTotalAfterPayments(session).getRoundedAmount());
		return new RegisterCommitPaymentResultDTO(registered, commitPaymentSession(session));
	}

	@Override
	public void reverseLostPaymentSessions() {
	}

	/**
	 * A session paying the open amounts of the payable payment requests: a payment of their sum into the account
	 * receivable that carries them (see {@link #createPaymentIntoAccountPaymentSession}), and the transaction fee on
	 * top.
	 */
	@Override
	public PaymentSession createPaymentOpenRequests(FederatedIntegerKey cashRegisterId, PersonKey payerKey, Collection<OpenPaymentRequestSpecificationDTO> requestSpecifications, FederatedIntegerKey accountId, BigDecimal discount) throws ClientException {
		// Only payable specifications with an open amount count.
		BigDecimal open = BigDecimal.ZERO;
		for (OpenPaymentRequestSpecificationDTO specification : requestSpecifications) {
			if (specification.isPayable() && specification.getOpenAmount() != null) {
				open = open.add(specification.getOpenAmount());
			}
		}
		// The discount is added on top because createPaymentIntoAccountPaymentSession takes it off
		// again: 80 open with a discount of 2 gives an amount of 82, a deposit of 80 and a fee
		// sale of 2.
		return createPaymentIntoAccountPaymentSession(cashRegisterId, payerKey, discount == null ? open : open.add(discount), accountId, discount, false);
	}

	/**
	 * The items of the shopping basket paid in the session: its caller, PaymentFacadeBean, passes the session's
	 * shopping basket id.
	 */
	@Override
	public List<ShoppingBasketItemDTO> getShoppingBasketItems(int paymentSessionId) {
		// A copy of the basket's items is returned; when no basket is found, the list is empty.
		ShoppingBasket shoppingBasket = em.find(ShoppingBasket.class, paymentSessionId);
		return shoppingBasket == null ? new ArrayList<ShoppingBasketItemDTO>() : new ArrayList<>(shoppingBasket.getItems());
	}

	/**
	 * The payer's cash accounts that are not deleted: a change of membership is paid from the cash account (none for
	 * an anonymous session).
	 */
	@Override
	public List<AccountReceivableDTO> getAvailableAccountsForChangeMembershipPayment(PaymentSession session) {
		List<AccountReceivableDTO> accounts = new ArrayList<>();
		if (session.getPayerKey().isPresent()) {
			// Only CASH accounts are offered.
			for (AccountReceivable account : accountReceivableEntityService.getNonDeleted(session.getPayerKey().get(), AccountReceivableType.CASH)) {
				accounts.add(account.getAccountReceivableDTO());
			}
		}
		return accounts;
	}

	/**
	 * Absent: the event of an external card payment is handed to the client when the payment is captured
	 * (PaymentFacadeBean.captureExternalPaymentTransaction sends it to the center's clients); the session keeps the
	 * card payment it registered, not the event.
	 */
	@Override
	public Optional<PciPalTransactionEvent> getExternalRegisteredCreditCardPaymentEvent(PaymentSession paymentSession) {
		return Optional.absent();
	}

	@Override
	public Map<ShoppingBasketItemKey,String> getExternalLineIds(PaymentSession session) {
		// Merged over the invoice sale requests in order, so for an item named by several invoices
		// the later invoice's id wins.
		Map<ShoppingBasketItemKey, String> ids = new HashMap<>();
		for (PaymentSessionRequest request : session.getPaymentSessionRequests()) {
			if (request instanceof InvoiceSaleRequest) {
				ids.putAll(getExternalLineIds(((InvoiceSaleRequest) request).getInvoice()));
			}
		}
		return ids;
	}

	@Override
	public void setSessionPayerKey(PaymentSession paymentSession, PersonKey payerKey) {
		// Touched so that the new payer is written; the commit reads the payer to pick accounts
		// and customers.
		paymentSession.setPayerKey(payerKey);
		touch(paymentSession);
	}

	/**
	 * A new session at the cash register, for the payer, that requests the amount to be paid to the installment plan
	 * ({@link InstallmentPlanPaymentRequest}): into the installment plan account receivable of the plan's owner (the
	 * session's target account), as a payment into an account is, booked there as a payment of the plan. A
	 * transaction fee is part of the amount and sold as a payment into an account's is.
	 */
	@Override
	public PaymentSession createInstallmentPlanPaymentSession(CashRegisterKey cashRegisterKey, PersonKey payerKey, BigDecimal initialAmount, InstallmentPlanKey installmentPlanKey, BigDecimal greenCardFeesAmount) throws ClientException {
		// The plan's owner, not the payer, decides which account is paid into.
		PersonKey owner = PersonKey.of(installmentPlanEntityService.findInstallmentPlanByKey(installmentPlanKey).getPersonKey());
		List<AccountReceivable> planAccounts = accountReceivableEntityService.getNonDeleted(owner, AccountReceivableType.INSTALLMENT_PLAN);
		// The owner's first non-deleted installment plan account becomes the target; an owner
		// without one cannot pay to the plan.
		if (planAccounts.isEmpty()) {
			throw new EJBException("Person " + owner + " has no installment plan account");
		}
		long now = ServerTimeSource.getMillis();
		PaymentSession session = new PaymentSession();
		session.setState(PaymentSessionState.NEW);
		session.setCreatedTimestamp(now);
		session.setLastModifiedTimestamp(now);
		session.setTransactionTimeMillis(now);
		// Unlike the other create methods, a register is always set here.
		CashRegister cashRegister = getCashRegister(cashRegisterKey.toFederatedIntegerKey());
		session.setCashRegister(cashRegister);
		session.setCashRegisterSessionId(cashRegister.nextPaySessionId());
		session.setPayerKey(payerKey);
		Set<FederatedIntegerKey> persons = new HashSet<>();
		// Both the owner and the payer are recorded, once each when they are the same person.
		persons.add(owner.toFederatedIntegerKey());
		if (payerKey != null) {
			persons.add(payerKey.toFederatedIntegerKey());
		}
		session.setPersonKeys(persons);
		session.setTargetAccountReceivable(planAccounts.get(0));
		// The fee comes off as for a deposit; the plan request makes intoAccount book every
		// payment of the session as the plan's.
		session.addPaymentSessionRequest(new InstallmentPlanPaymentRequest(initialAmount.subtract(addTransactionFee(session, payerKey, greenCardFeesAmount)),
				installmentPlanKey));
		em.persist(session);
		return session;
	}

	/**
	 * Adds the sale of the transaction fee to the session when there is one ({@link InvoiceSaleRequest} of
	 * {@link #transactionFeeInvoice}): sold on the session's target account when it is committed, it is paid with the
	 * rest of the amount, so that the account keeps what is paid less the fee. @return the fee (zero when none)
	 */
	private BigDecimal addTransactionFee(PaymentSession session, PersonKey payerKey, BigDecimal fee) {
		// No fee, null or zero, adds nothing; a negative fee is added as a sale of a negative
		// amount and raises the rest by as much.
		if (fee == null || fee.signum() == 0) {
			return BigDecimal.ZERO;
		}
		// The fee is sold at the register's center, so a session without a register cannot carry
		// one.
		if (session.getCashRegister() == null) {
			throw new EJBException("A payment session with a transaction fee needs a cash register to sell the fee at");
		}
		session.addPaymentSessionRequest(new InvoiceSaleRequest(transactionFeeInvoice(CenterKey.of(session.getCashRegister().getCashRegisterKey().getCenter()),
				payerKey, fee)));
		// The caller subtracts the returned fee from the amount, so the fee sale and the rest
		// together request the whole amount.
		return fee;
	}

	/**
	 * The invoice of the transaction fee: one of the center's surcharge fee product (SURCHARGE_FEE_PRODUCT, the product
	 * the client sells a fee as in a shopping basket) at the fee, for the payer.
	 */
	Invoice transactionFeeInvoice(CenterKey centerKey, PersonKey payerKey, BigDecimal fee) {
		// The center's property names the product by its global id; an empty value counts as
		// missing.
		String globalId = systemPropertyProvider.getValue(SystemPropertyKey.SURCHARGE_FEE_PRODUCT, centerKey);
		if (globalId == null || globalId.isEmpty()) {
			throw new EJBException("Center " + centerKey + " has no surcharge fee product (SURCHARGE_FEE_PRODUCT) to sell the transaction fee as");
		}
		Product product = productService.get(globalId, centerKey);
		// One unit of the product at the fee, for the payer.
		InvoiceLine line = InvoiceLineFactory.createInvoiceLine(product, 1, null, payerKey, fee, null);
		// Dated now, named after the product, with its single line and no employee.
		return new Invoice(ServerTimeSource.getMillis(), null, product.getName(), new InvoiceLine[] { line }, payerKey, Optional.<EmployeeKey>absent());
	}

	/**
	 * The plan the session pays to, or null when it pays to none.
	 */
	@Override
	public InstallmentPlanKey getInstallmentPlanKeyFromSessionRequests(PaymentSession paymentSession) {
		// The first plan payment request found is the one returned; intoAccount relies on it to
		// book payments as the plan's.
		for (PaymentSessionRequest request : paymentSession.getPaymentSessionRequests()) {
			if (request instanceof InstallmentPlanPaymentRequest) {
				return ((InstallmentPlanPaymentRequest) request).getInstallmentPlanKey();
			}
		}
		return null;
	}

	/**
	 * The external ids of the invoice's lines that have one (made for a shopping basket's item, see {@link
	 * InvoiceLineItemExternalId}), by the item they were made for.
	 */
	@Override
	public Map<ShoppingBasketItemKey,String> getExternalLineIds(Invoice invoice) {
		Map<ShoppingBasketItemKey, String> ids = new HashMap<>();
		for (InvoiceLine line : invoice.getLines()) {
			// Lines without an external id are skipped; the item key is parsed from the id itself.
			if (line.getExternalId().isPresent()) {
				ids.put(new InvoiceLineItemExternalId(line.getExternalId().get()).parseItemKey(), line.getExternalId().get());
			}
		}
		return ids;
	}

	/**
	 * A session paying the open invoices: a payment of the amount (at most what the invoices still owe; the amount
	 * includes the transaction fee, as the client asks for it) into the account receivable that carries them (see
	 * {@link #createPaymentIntoAccountPaymentSession}, also for the transaction fee).
	 */
	@Override
	public PaymentSession createInvoicePaySession(CashRegisterKey cashRegisterKey, PersonKey payerKey, AccountReceivableKey accountReceivableKey, Collection<InvoicePayableDTO> payableDTOs, BigDecimal amount, BigDecimal greenCardFeesAmount) throws PaymentSessionStateException {
		BigDecimal open = BigDecimal.ZERO;
		// The open amount is what the payables still owe together.
		for (InvoicePayableDTO payable : payableDTOs) {
			open = open.add(payable.getAmount());
		}
		BigDecimal fee = greenCardFeesAmount == null ? BigDecimal.ZERO : greenCardFeesAmount;
		// The fee comes off the amount and the rest is capped at what is open: payables of 60 and
		// 40 with an amount of 105 and a fee of 3 give min(102, 100) = 100 paid.
		BigDecimal paid = amount == null ? open : amount.subtract(fee).min(open);
		try {
			// The fee is added back and passed as the discount, so the deposit is exactly the
			// amount paid; a null fee means no fee sale.
			return createPaymentIntoAccountPaymentSession(cashRegisterKey.toFederatedIntegerKey(), payerKey, paid.add(fee), accountReceivableKey.toFederatedIntegerKey(),
					greenCardFeesAmount, false);
		} catch (PaymentSessionStateException e) {
			// The state exception is rethrown as declared; any other client exception becomes
			// unchecked.
			throw e;
		} catch (ClientException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * The session pays for the shopping basket: the commit marks the basket paid.
	 */
	@Override
	public void attachShoppingBasketToPaymentSession(PaymentSessionKey paymentSessionKey, ShoppingBasketKey shoppingBasketKey) {
		// The basket id is set on the managed session loaded by key; commitPaymentSession reads it
		// to mark the basket paid.
		paymentSessionEntityService.getPaymentSession(paymentSessionKey).setShoppingBasketId(shoppingBasketKey.getShoppingBasketId());
	}

	/**
	 * The account the session pays into, or null when it pays into none.
	 */
	@Override
	public AccountReceivableDTO getTargetedAccountReceivable(PaymentSessionKey paymentSessionKey) {
		// The target is set only by the deposit, open request, invoice paying and plan payment
		// sessions.
		AccountReceivable target = paymentSessionEntityService.getPaymentSession(paymentSessionKey).getTargetAccountReceivable();
		return target == null ? null : target.getAccountReceivableDTO();
	}

	/**
	 * The session of the key, or null without a key.
	 */
	@Override
	public PaymentSession getPaymentSessionForOpenPaymentRequest(PaymentSessionKey paymentSessionKey) {
		return paymentSessionKey == null ? null : paymentSessionEntityService.getPaymentSession(paymentSessionKey);
	}

	private CashRegister getCashRegister(FederatedIntegerKey cashRegisterKey) {
		try {
			return cashRegisterEntityService.findByPrimaryKey(cashRegisterKey);
		} catch (ObjectNotFoundException e) {
			// Turns the checked not-found exception into an unchecked EJBException.
			throw new EJBException(e);
		}
	}

	private static void checkNew(PaymentSession session) throws PaymentSessionStateException {
		// Any state other than NEW is refused, committed and removed alike.
		if (session.getState() != PaymentSessionState.NEW) {
			throw new PaymentSessionStateException(session.getState());
		}
	}

	/**
	 * Marks the session changed, so that its data (not a column of its own) is written again.
	 */
	private static void touch(PaymentSession session) {
		// With a last value of 1000 and a clock reading of 1000 it becomes 1001, so the value
		// changes even for two changes in one millisecond or when the clock lags.
		session.setLastModifiedTimestamp(Math.max(ServerTimeSource.getMillis(), session.getLastModifiedTimestamp() + 1));
	}

	/**
	 * The payments that are not reversed.
	 */
	private static List<IPayment> getPayments(PaymentSession session) {
		List<IPayment> payments = new ArrayList<>();
		for (IPayment payment : session.getPayments()) {
			// All totals and captures go through here, so a reversed payment neither counts nor is
			// captured.
			if (payment.getState() != PaymentState.REVERSED) {
				payments.add(payment);
			}
		}
		return payments;
	}

	private static BigDecimal getAuthorizedTotal(PaymentSession session) {
		BigDecimal total = BigDecimal.ZERO;
		for (IPayment payment : getPayments(session)) {
			total = total.add(payment.getAuthorizedAmount());
		}
		return total;
	}

	private static Integer getCenter(PaymentSession session) {
		// The session's own center first, then its register's, else null.
		if (session.getCenterId() != null) {
			return session.getCenterId();
		}
		return session.getCashRegisterKey() == null ? null : Integer.valueOf(session.getCashRegisterKey().getCenter());
	}

	/**
	 * The amount as cash pays it by the center's finance rounding; money back is rounded the other way.
	 */
	private BigDecimal round(PaymentSession session, BigDecimal amount) {
		Integer center = getCenter(session);
		if (center == null) {
			// Without a center, a policy or a rounded result, the amount stays unrounded.
			return amount;
		}
		RoundingPolicyDTO policy = systemPropertyProvider.getValue(SystemPropertyKey.FINANCE_ROUND, CenterKey.of(center.intValue()));
		// The second argument is true for negative amounts, which the policy rounds as money back.
		BigDecimal rounded = policy == null ? null : policy.roundAmount(amount, amount.signum() < 0);
		return rounded == null ? amount : rounded;
	}

	/**
	 * The employee the session is made by: its override employee, else the caller (the cashier).
	 */
	private static FederatedIntegerKey getCashier(PaymentSession session) {
		if (session.getOverrideEmployeeKey() != null) {
			return session.getOverrideEmployeeKey().toFederatedIntegerKey();
		}
		// Without an override, the caller of the current call is the cashier.
		return SecurityUtil.getSecurityChecker().getCallerEmployeeKey();
	}

	/**
	 * The cash account receivable of the session's payer, or null when there is no payer or the payer has none.
	 */
	private AccountReceivable getPayerCashAccount(PaymentSession session) {
		if (!session.getPayerKey().isPresent()) {
			return null;
		}
		List<AccountReceivable> accounts = accountReceivableEntityService.getNonDeleted(session.getPayerKey().get(), AccountReceivableType.CASH);
		// The first non-deleted cash account, in the entity service's order.
		return accounts.isEmpty() ? null : accounts.get(0);
	}

	/**
	 * Books a configurable payment on the method's account (its global account id at the register's center),
	 * recorded by a register transaction of the method.
	 */
	private PaymentCaptureNote captureConfigurable(PaymentSession session, CashRegister cashRegister, AccountReceivable payerAccount,
			ConfigurablePayment payment, BigDecimal amount, FederatedIntegerKey cashier) throws ClientException {
		Account methodAccount;
		try {
			// The method's account is found at the register's center by its global account id;
			// none found ends in an EJBException.
			methodAccount = accountEntityService.findByCenterAndGlobalId(cashRegister.getCashRegisterKey().getCenter(),
					payment.getMethod().getGlobalAccountId());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		// The payment's comment is the booking text, else the method's name.
		book(session, cashRegister, payerAccount, methodAccount, amount, payment.getComment() == null ? payment.getMethod().getName() : payment.getComment(),
				CashRegisterTransactionType.CONFIGURABLE_PAYMENT_METHOD, payment.getMethod(), cashier);
		// Marked captured only after the booking succeeded.
		payment.captured(amount);
		return new PaymentCaptureNote(cashRegister, new java.sql.Date(ServerTimeSource.getMillis()), amount);
	}

	/**
	 * Books a card payment of the client's terminal on the register's card account, recorded by a card transaction of
	 * the register and the card transaction of the terminal's information, for the session's (first) invoice.
	 */
	private void captureClientCard(PaymentSession session, CashRegister cashRegister, AccountReceivable payerAccount, ClientCardPayment payment,
			List<Invoice> invoices, FederatedIntegerKey cashier, List<PaymentCaptureNote> captureNotes) throws ClientException {
		ClientCardPaymentInfoDTO info = payment.getInfo();
		BigDecimal amount = payment.getAuthorizedAmount();
		// Card payments are booked from the register's card asset account.
		CashRegisterTransaction transaction = book(session, cashRegister, payerAccount, cashRegister.getCCAssetAccount(), amount, CARD_TEXT,
				CashRegisterTransactionType.CREDITCARD, null, cashier);
		// The card transaction names the account transaction just booked, the authorization code
		// when there is one, and the first sold invoice, or none when nothing was sold.
		creditCardTransactionEntityService.create(CenterKey.of(cashRegister.getCashRegisterKey().getCenter()), info.getPpAccountId().orNull(), info.getCardType(),
				transaction.getAccountTransaction().getId(), amount, info.getCardNumber(), null, info.getOrderId(), false,
				cashRegister.getCreditCardPaymentMethod(), info.getAuthorizationCode().isPresent() ? info.getAuthorizationCode().get().getCode() : null,
				invoices.isEmpty() ? null : InvoiceKey.fromNullableFederatedIntegerKey(invoices.get(0).getId()).orNull(), null);
		payment.captured(amount);
		captureNotes.add(new CreditCardPaymentCaptureNote(cashRegister, new java.sql.Date(ServerTimeSource.getMillis()), amount, info.getCardNumber(),
				info.getCardType(), info.getTransactionId()));
	}

	/**
	 * Takes the amount off the gift card and books it from the account its product was sold on (where the card's
	 * value is held), recorded by a register transaction of the gift card.
	 */
	private PaymentCaptureNote captureGiftCard(PaymentSession session, CashRegister cashRegister, AccountReceivable payerAccount, GiftCardPayment payment,
			FederatedIntegerKey cashier) throws ClientException {
		GiftCard giftCard = getGiftCard(payment.getGiftCardId());
		BigDecimal amount = payment.getAuthorizedAmount();
		// Booked before the card is used, because the use names the register transaction's id.
		CashRegisterTransaction transaction = book(session, cashRegister, payerAccount, giftCard.getProduct().getIncomeAccountEntity(), amount,
				GIFT_CARD_TEXT, CashRegisterTransactionType.GIFTCARD, null, cashier);
		// This is where the card's remaining amount is reduced, at the commit and not at
		// registration.
		giftCard.use(amount, GiftCardUsageType.CashRegister, transaction.getId(), null);
		payment.captured(amount);
		return new GiftCardPaymentCaptureNote(cashRegister, new java.sql.Date(ServerTimeSource.getMillis()), amount, payment.getGiftCardId());
	}

	/**
	 * Books a payment of the amount from the account it was paid with into the sale's account (the payer's account
	 * receivable, or the register's reconciliation account), and the register transaction of its type that records
	 * it in the session, for the session's payer.
	 */
	private CashRegisterTransaction book(PaymentSession session, CashRegister cashRegister, AccountReceivable payerAccount, Account paidWith,
			BigDecimal amount, String text, CashRegisterTransactionType type, ConfigurablePaymentMethodDTO method, FederatedIntegerKey cashier)
			throws ClientException {
		int center = cashRegister.getCashRegisterKey().getCenter();
		long now = ServerTimeSource.getMillis();
		AccountTransaction glTransaction;
		FederatedIntegerSubKey arTransaction = null;
		// With an account, intoAccount books both a ledger and an account receivable transaction
		// and both are kept; without one, a plain ledger transfer against the reconciliation
		// account, with no receivable transaction.
		if (payerAccount != null) {
			TransactionsDTO transactions = intoAccount(session, paidWith, payerAccount, amount, text, now);
			glTransaction = transactions.getMainGlTransaction();
			arTransaction = transactions.getArTransaction().getId();
		} else {
			glTransaction = transactionService.doTransaction(center, paidWith, cashRegister.getReconciliationAccount(), amount, text,
					AccountTransactionInfoType.CASH_REGISTER, null, now).getLocalTransaction();
		}
		// The register transaction carries the session's pay session number, the cashier, the
		// method (null except for configurable payments) and both transactions.
		CashRegisterTransaction transaction = cashRegisterTransactionEntityService.create(cashRegister, type, method, cashier, glTransaction,
				arTransaction, null, null, session.getCashRegisterSessionId(), amount, text, null, null, null, null);
		// The payer is the customer, or none for an anonymous session.
		transaction.setCustomer(session.getPayerKey().isPresent() ? session.getPayerKey().get().toFederatedIntegerKey() : null);
		return transaction;
	}

	/**
	 * Books the amount paid with the account into the account receivable; a payment to an installment plan names the
	 * plan.
	 */
	private TransactionsDTO intoAccount(PaymentSession session, Account paidWith, AccountReceivable account, BigDecimal amount, String text, long now)
			throws ClientException {
		InstallmentPlanKey plan = getInstallmentPlanKeyFromSessionRequests(session);
		// With a plan key, the plan overload is used so that the receivable transaction is booked
		// as a payment of that plan.
		if (plan != null) {
			return transactionService.doTransaction(paidWith, account, amount, text, null, AccountTransactionInfoType.CASH_REGISTER, null, now,
					(ArTransactionCollectionState) null, null, plan, Optional.<FederatedIntegerSubKey>absent(), Optional.<String>absent());
		}
		return transactionService.doTransaction(paidWith, account, amount, text, null, AccountTransactionInfoType.CASH_REGISTER, null, now,
				Optional.<FederatedIntegerSubKey>absent(), Optional.<String>absent());
	}

	/**
	 * Records the account payment in the register: a register transaction of the amount put on the account, with the
	 * account transaction of the sale that booked it there, for the session's payer.
	 */
	private PaymentCaptureNote captureAccount(PaymentSession session, CashRegister cashRegister, AccountPayment payment, FederatedIntegerKey cashier,
			FederatedIntegerSubKey saleTransaction) {
		long now = ServerTimeSource.getMillis();
		BigDecimal amount = payment.getAuthorizedAmount();
		// No ledger transaction is made: the sale already put the amount on the account, so the
		// sale's receivable transaction is recorded instead, with the payment type's external name
		// as text.
		CashRegisterTransaction transaction = cashRegisterTransactionEntityService.create(cashRegister, CashRegisterTransactionType.PAYMENT_AR, null,
				cashier, null, saleTransaction, null, null, session.getCashRegisterSessionId(), amount, payment.getType().getExternalName(), null, null, null, null);
		transaction.setCustomer(session.getPayerKey().isPresent() ? session.getPayerKey().get().toFederatedIntegerKey() : null);
		// Captured at the full authorized amount.
		payment.captured(amount);
		return new AccountWithdrawalPaymentCaptureNote(cashRegister, new java.sql.Date(now), amount, payment.getAccountId());
	}

	/**
	 * Books the cash kept into the register: the amount paid (what was due of the sale) from the sale's account (the
	 * payer's account receivable, or the register's reconciliation account) into the register's asset account, and
	 * the difference to the rounded amount kept between the asset and the rounding account; the register transaction
	 * of the cash kept records it in the session.
	 */
	private PaymentCaptureNote captureCash(PaymentSession session, CashRegister cashRegister, AccountReceivable payerAccount, CashPayment payment,
			BigDecimal paid, BigDecimal kept, FederatedIntegerKey cashier) throws ClientException {
		int center = cashRegister.getCashRegisterKey().getCenter();
		long now = ServerTimeSource.getMillis();
		Account asset = cashRegister.getAssetAccount();
		AccountTransaction glTransaction;
		FederatedIntegerSubKey arTransaction = null;
		if (payerAccount != null) {
			// The exact amount paid, not the cash kept, goes against the account, so the account
			// is credited with exactly what was due.
			TransactionsDTO transactions = intoAccount(session, asset, payerAccount, paid, CASH_TEXT, now);
			glTransaction = transactions.getMainGlTransaction();
			arTransaction = transactions.getArTransaction().getId();
		} else {
			glTransaction = transactionService.doTransaction(center, asset, cashRegister.getReconciliationAccount(), paid, CASH_TEXT,
					AccountTransactionInfoType.CASH_REGISTER, null, now).getLocalTransaction();
		}
		// The rounding is kept less paid: 10.00 kept against 10.02 paid gives -0.02.
		BigDecimal rounding = kept.subtract(paid);
		if (rounding.signum() != 0) {
			Account roundingAccount = cashRegister.getRoundingAccount();
			// The sign decides which account comes first: a positive rounding goes from the asset
			// account to the rounding account, a negative one the other way, and the amount is
			// always the positive value.
			transactionService.doTransaction(center, rounding.signum() > 0 ? asset : roundingAccount, rounding.signum() > 0 ? roundingAccount : asset,
					rounding.abs(), CASH_TEXT, AccountTransactionInfoType.CASH_REGISTER, null, now);
		}
		// CASH_AR when the cash was booked into an account receivable, CASH otherwise.
		CashRegisterTransactionType type = payerAccount != null ? CashRegisterTransactionType.CASH_AR : CashRegisterTransactionType.CASH;
		// The register is told of the cash kept, the amount it now holds more.
		cashRegister.notifyTransaction(type, kept, glTransaction);
		// The register transaction records the cash kept, not the amount paid.
		CashRegisterTransaction transaction = cashRegisterTransactionEntityService.create(cashRegister, type, null, cashier, glTransaction, arTransaction,
				null, null, session.getCashRegisterSessionId(), kept, CASH_TEXT, null, null, null, null);
		transaction.setCustomer(session.getPayerKey().isPresent() ? session.getPayerKey().get().toFederatedIntegerKey() : null);
		// Captured at the cash kept; whatever more was handed over went back as change.
		payment.captured(kept);
		return new CashPaymentCaptureNote(cashRegister, new java.sql.Date(now), kept);
	}
}
