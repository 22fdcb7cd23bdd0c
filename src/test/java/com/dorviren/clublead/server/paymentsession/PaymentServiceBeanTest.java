/*
 * Drives PaymentServiceBean outside any container through whole payment sessions: create a
 * session, register one or more payments, then commit or remove it. The bean is an anonymous
 * subclass whose private collaborator fields are filled by reflection with dynamic proxies. Each
 * proxy answers by method name and records its arguments into the lists below, and the tests
 * assert on those lists after the commit. JUnit builds a new instance of the class for every test,
 * so the lists start empty and registerState starts OPEN each time. The security checker and the
 * scope provider are process-wide statics, so they are set in build and cleared in forget.
 */
package com.dorviren.clublead.server.paymentsession;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.pos.PaymentState;
import com.dorviren.clublead.server.gl.cr.CashRegisterState;
import com.dorviren.clublead.server.gl.cr.ClientCardPaymentInfoDTO;
import com.dorviren.clublead.server.core.entities.InstallmentPlanEntity;
import com.dorviren.clublead.server.payment.InstallmentPlanEntityService;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigKey;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigType;
import com.dorviren.clublead.server.payment.InstallmentPlanService;
import com.dorviren.clublead.server.payment.InstallmentPlanType;
import dk.talnotia.eclub.gl.ic.ForcedPayment;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasket;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.PaymentMethodIntegrationMode;
import dk.talnotia.eclub.base.RoundingPolicyDTO;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.CommitPaymentResultDTO;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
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
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionPrintMode;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionType;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.cr.CreditCardTransactionEntityService;
import dk.talnotia.eclub.gl.cr.ConfigurablePaymentMethodService;
import dk.talnotia.eclub.gl.cr.IllegalCashRegisterStateException;
import dk.talnotia.eclub.gl.cr.PaymentAmounts;
import dk.talnotia.eclub.gl.cr.RegisteredPayment;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.gl.cr.payment.InvalidCashAmountException;
import dk.talnotia.eclub.gl.cr.payment.NotFullyPaidException;
import dk.talnotia.eclub.gl.cr.payment.OverPaymentRequestedException;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionState;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionStateException;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountEntityService;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.gl.gl.TransactionDetailsDTO;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;
import dk.talnotia.eclub.gl.ic.GiftCard;
import dk.talnotia.eclub.gl.ic.GiftCardEntityService;
import dk.talnotia.eclub.gl.ic.GiftCardState;
import dk.talnotia.eclub.gl.ic.PaymentSessionCreateDTO;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.ConfigurablePaymentDTO;
import dk.talnotia.eclub.gl.payment.SalesType;
import dk.talnotia.eclub.person.PersonKey;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardData;
import com.dorviren.clublead.server.gl.cr.CardOnFilePaymentInfoDTO;
import com.dorviren.clublead.server.payment.PaymentSessionEntityService;
import com.dorviren.gl.ar.InvoicePayableDTO;
import com.dorviren.payment.ShoppingBasketAlreadyPaidException;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.cr.payment.PaymentCardOnFileRejectedException;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.gl.payment.OpenPaymentRequestSpecificationDTO;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.persistence.EntityManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The front-desk sale paid in cash: a session for the basket's invoice, cash registered against what is due, and the
 * commit that sells the invoice at the register and books the cash kept into it (rounded as cash is paid).
 */
class PaymentServiceBeanTest {

	/**
	 * The one register key of every test. The register proxy returns this same instance from all
	 * its key getters, so assertSame can check that a sale names exactly this register.
	 */
	private static final FederatedIntegerKey REGISTER = new FederatedIntegerKey(100, 1);

	/**
	 * The register's cash asset account; cash sales and account deposits are booked from it.
	 */
	private final Account asset = account(1);
	/**
	 * The register's reconciliation account, where sales paid by cash, gift card or card are
	 * booked.
	 */
	private final Account reconciliation = account(2);
	/**
	 * The register's rounding account; it receives the difference between the rounded cash taken
	 * and the exact amount due.
	 */
	private final Account rounding = account(3);
	/**
	 * The register's card asset account, returned by getCCAssetAccount. The gift card test
	 * declares a local of the same name that hides this field.
	 */
	private final Account cards = account(4);
	/**
	 * The EntityManager proxy returns this basket from every call except persist, so any lookup
	 * the bean makes lands here, and a commit can be seen setting its status to PAID.
	 */
	private final ShoppingBasket basket = new ShoppingBasket();
	/**
	 * Every entity passed to persist, in call order; the first entry of a basket test is the new
	 * session.
	 */
	private final List<Object> persisted = new ArrayList<>();
	/**
	 * The target of each sale the bean performs. It stays empty when money only goes into an
	 * account.
	 */
	private final List<SaleTarget> sales = new ArrayList<>();
	/**
	 * Raw argument arrays of every TransactionService call. Arrays longer than eight are account
	 * postings, read at [0], [1], [2] as source, target and amount. Shorter ones are sale
	 * bookings, read at [1], [2], [3].
	 */
	private final List<Object[]> glBookings = new ArrayList<>();
	/**
	 * Raw argument arrays of every register transaction created; the tests read [1] as its type
	 * and [9] as its amount.
	 */
	private final List<Object[]> registerTransactions = new ArrayList<>();
	/**
	 * The amount argument of each notifyTransaction call on the register.
	 */
	private final List<BigDecimal> cashMoves = new ArrayList<>();
	/**
	 * Keys passed to setCustomer on the register transactions the proxy hands back.
	 */
	private final List<FederatedIntegerKey> customers = new ArrayList<>();
	/**
	 * An account whose getARType reports PAYMENT; every other call on it returns null. Both the AR
	 * service proxy and the plan-owner override return this same instance.
	 */
	private final AccountReceivable paymentAccount = proxy(AccountReceivable.class,
			(name, args) -> name.equals("getARType") ? AccountReceivableType.PAYMENT : null);
	/**
	 * Read anew on every getState call of the register proxy, so a test that changes it mid-way
	 * changes what the bean sees next.
	 */
	private CashRegisterState registerState = CashRegisterState.OPEN;
	/**
	 * Fees passed to the overridden transactionFeeInvoice, in call order.
	 */
	private final List<BigDecimal> feesSold = new ArrayList<>();
	/**
	 * Owners passed to the overridden getPlanOwnerAccount.
	 */
	private final List<PersonKey> planOwners = new ArrayList<>();
	private PaymentServiceBean service;

	@BeforeEach
	void build() throws ReflectiveOperationException {
		// The checker proxy answers every call with key (100, 2), whatever is asked.
		SecurityUtil.setSecurityChecker(proxy(ISecurityChecker.class, (name, args) -> new FederatedIntegerKey(100, 2)));
		// A scope with the single center 100. Every key in these tests uses center 100, so all
		// center lookups resolve to this one entry.
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
		ScopeProvider.replace(global);
		// Overrides the two package-private hooks. Fee invoices and plan-owner lookups are then
		// recorded here instead of going through the bean's own code.
		service = new PaymentServiceBean() {
			@Override
			Invoice transactionFeeInvoice(com.dorviren.clublead.common.base.scope.CenterKey centerKey, PersonKey payerKey, BigDecimal fee) {
				// Records the fee, then returns a one-line invoice for exactly that amount charged
				// to the payer, so the commit sells just the fee.
				feesSold.add(fee);
				return new Invoice(0L, null, "Surcharge", new InvoiceLine[] { new InvoiceLine(new FederatedIntegerKey(100, 60), List.of(VATRate.getDefaultTestInstance()), 1,
						null, fee, false, "Surcharge", payerKey, null, null, null, null, SalesType.NORMAL, ARLineReasonType.DEFAULT, null, null, null, Optional.absent(),
						Optional.absent(), Optional.absent(), null, null, null, false) }, payerKey, Optional.absent());
			}

			@Override
			AccountReceivable getPlanOwnerAccount(PersonKey owner) {
				// Every owner gets paymentAccount back; the installment plan test then checks the
				// sale's payer account is that same instance.
				planOwners.add(owner);
				return paymentAccount;
			}
		};
		// The register proxy dispatches on the method name. Any call not listed falls to the
		// default and fails the test with an AssertionError, which catches register calls the
		// tests do not expect.
		CashRegister register = proxy(CashRegister.class, (name, args) -> {
			switch (name) {
			case "getCashRegisterKey":
			case "getPrimaryKey_2":
			case "getPrimaryKey":
				return REGISTER;
			case "getState":
				return registerState;
			case "nextPaySessionId":
				// This pay session id is checked again by the sales proxy, which asserts that
				// args[2] of every sale is 5.
				return 5;
			case "checkCashAmount":
				// Only multiples of 0.25 pass. For example, 20.00 leaves remainder 0 and is
				// accepted, while 12.40 leaves 0.15 and throws.
				if (((BigDecimal) args[0]).remainder(new BigDecimal("0.25")).signum() != 0) {
					throw new BadCashAmountException("no coin", (BigDecimal) args[0], BigDecimal.TEN);
				}
				return null;
			case "getAssetAccount":
				return asset;
			case "getReconciliationAccount":
				return reconciliation;
			case "getRoundingAccount":
				return rounding;
			case "getCCAssetAccount":
				return cards;
			case "getCreditCardPaymentMethod":
				return CreditCardPaymentMethod.NONE;
			case "notifyTransaction":
				// Records the amount argument; after a cash sale it holds the cash actually kept,
				// for example 12.50 rather than the 20.00 handed over.
				cashMoves.add((BigDecimal) args[1]);
				return null;
			default:
				throw new AssertionError("unexpected call " + name);
			}
		});
		set("em", proxy(EntityManager.class, (name, args) -> name.equals("persist") ? persisted.add(args[0]) : basket));
		set("cashRegisterEntityService", proxy(CashRegisterEntityService.class, (name, args) -> register));
		set("systemPropertyProvider", proxy(SystemPropertyProvider.class, (name, args) -> RoundingPolicyDTO.getDefault()));
		set("salesPerformerService", proxy(SalesPerformerService.class, (name, args) -> {
			// Records the target, checks the pay session id from nextPaySessionId, and echoes back
			// the invoice it was given with one sales info. That single entry is why a committed
			// sale reports getSalesInfos of size 1.
			sales.add((SaleTarget) args[0]);
			assertEquals(5, args[2]);
			return new SalesResult(null, (Invoice) args[1], List.of(SalesInfoTO.getDefaultTestInstance()));
		}));
		set("transactionService", proxy(TransactionService.class, (name, args) -> {
			glBookings.add(args);
			// More than eight arguments marks the account-posting call. It answers with an AR
			// transaction keyed (100, 40, 1), and that key later shows up as [5] of the CASH_AR
			// register transaction.
			if (args.length > 8) {
				TransactionsDTO intoAccount = new TransactionsDTO();
				intoAccount.setMainGlTransaction(AccountTransaction.getTestAccountTransaction((BigDecimal) args[2]));
				intoAccount.setArTransaction(new AccountReceivableTransaction(new FederatedIntegerSubKey(100, 40, 1), null, null, null, null, null, null,
						null, null, null, null, null, null, null, null, null, null, null, null, Optional.absent(), Optional.absent(), null, null, null, null));
				return intoAccount;
			}
			// For sale bookings the amount sits at [3], one place later than in account postings.
			return new TransactionDetailsDTO(100, AccountTransaction.getTestAccountTransaction((BigDecimal) args[3]), null);
		}));
		set("cashRegisterTransactionEntityService", proxy(CashRegisterTransactionEntityService.class, (name, args) -> {
			registerTransactions.add(args);
			// Each created register transaction records setCustomer and answers
			// getAccountTransaction with a test transaction of 1. All its other calls return null.
			return proxy(CashRegisterTransaction.class, (n, a) -> n.equals("setCustomer") ? customers.add((FederatedIntegerKey) a[0])
					: n.equals("getAccountTransaction") ? AccountTransaction.getTestAccountTransaction(BigDecimal.ONE) : null);
		}));
		set("accountReceivableEntityService", proxy(AccountReceivableEntityService.class,
				(name, args) -> name.equals("get") ? paymentAccount : List.of(paymentAccount, paymentAccount)));
		set("salesDTOBuilderService", proxy(SalesDTOBuilderService.class, (name, args) -> null));
	}

	@AfterEach
	void forget() {
		// Clearing the static checker and flushing the scope stop the next test, in this class or
		// another, from inheriting them.
		SecurityUtil.setSecurityChecker(null);
		ScopeProvider.flush();
	}

	/**
	 * Only the method name and the arguments reach an answer, so overloads that share a name get
	 * the same answer.
	 */
	private interface Answer {
		Object answer(String name, Object[] args) throws Exception;
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Answer answer) {
		// Proxy passes null args for methods without parameters, so an answer may index args only
		// for methods that take them. A returned value must also fit the method's return type, or
		// the call fails at the caller.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> answer.answer(method.getName(), args));
	}

	private void set(String name, Object value) throws ReflectiveOperationException {
		// getDeclaredField looks only at PaymentServiceBean itself, not at its superclasses. It
		// still writes into the anonymous subclass instance, because that instance inherits the
		// field.
		Field field = PaymentServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	private static Account account(int id) {
		// Every call returns key (100, id), so the four register accounts differ only in that id.
		return proxy(Account.class, (name, args) -> new FederatedIntegerKey(100, id));
	}

	/** As ShoppingBasketServiceBean.createPaymentSession: the basket's register, invoice and no payer. */
	private PaymentSession basketSession(String total) throws Exception {
		// The single line costs the given total and carries external line id "12I7", which
		// getExternalLineIds hands back.
		InvoiceLine line = new InvoiceLine(new FederatedIntegerKey(100, 9), List.of(VATRate.getDefaultTestInstance()), 1, null, new BigDecimal(total), true,
				"Water", null, null, null, null, null, SalesType.NORMAL, ARLineReasonType.DEFAULT, null, null, null, Optional.absent(), Optional.absent(),
				Optional.absent(), null, "12I7", null, false);
		PaymentSession session = service.createInvoiceSalePaymentSession(new PaymentSessionCreateDTO(REGISTER,
				List.of(new Invoice(0L, new FederatedIntegerKey(100, 2), "Sale", new InvoiceLine[] { line })), null, new ArrayList<>(), null));
		// Set after creation; configurablePaymentMethodSelected later returns this 12 as the
		// basket key.
		session.setShoppingBasketId(12);
		return session;
	}

	@Test
	void aBasketIsPaidInCashWithChangeAndSoldAtTheRegister() throws Exception {
		// Traces 12.40 due: cash rounds it to 12.50, 20.00 is paid, 7.50 is handed back, and 12.50
		// is kept.
		PaymentSession session = basketSession("12.40");
		assertSame(session, persisted.get(0));
		// A fresh session with nothing registered counts as initialized; the first registered
		// payment ends that state.
		assertTrue(service.isInitialized(session));
		assertEquals("12I7", service.getExternalLineIds(session).values().iterator().next());
		// The amount due stays exact at 12.40 while the cash rounded amount is 12.50, the next
		// multiple the default policy asks for.
		assertEquals(new PaymentAmounts(new BigDecimal("12.40"), new BigDecimal("2.48"), new BigDecimal("12.50")),
				service.getRemainingTotalAfterPayments(session));

		PaymentAmounts change = service.registerPaymentByCash(session, new BigDecimal("20.00")).getRemaining();
		// 20.00 paid against 12.50 rounded leaves -7.50, a negative remainder meaning change owed
		// to the client.
		assertEquals(new BigDecimal("-7.50"), change.getRoundedAmount());
		// The payment is kept as handed over, 20.00, and not as the 12.50 kept after change.
		assertEquals(List.of(new RegisteredPayment(PaymentType.CASH, new BigDecimal("20.00"))), service.getRegisteredPayments(session));
		assertFalse(service.isInitialized(session));

		CommitPaymentResultDTO result = service.commitPaymentSession(session);
		assertSame(REGISTER, sales.get(0).getCashRegister().getCashRegisterKey());
		assertEquals(1, result.getSalesInfos().size());
		// The sale books the exact 12.40 from asset to reconciliation.
		assertEquals(List.of(asset, reconciliation, new BigDecimal("12.40")), List.of(glBookings.get(0)[1], glBookings.get(0)[2], glBookings.get(0)[3]));
		// A second booking takes the rounding difference, 12.50 - 12.40 = 0.10, from asset to the
		// rounding account.
		assertEquals(List.of(asset, rounding, new BigDecimal("0.10")), List.of(glBookings.get(1)[1], glBookings.get(1)[2], glBookings.get(1)[3]));
		assertEquals(CashRegisterTransactionType.CASH, registerTransactions.get(0)[1]);
		assertEquals(null, registerTransactions.get(0)[7]);
		// The register transaction records the 12.50 kept, not the 20.00 handed over.
		assertEquals(new BigDecimal("12.50"), registerTransactions.get(0)[9]);
		assertEquals(List.of(new BigDecimal("12.50")), cashMoves);
		assertEquals(new BigDecimal("12.50"), result.getPaymentCaptureNotes().iterator().next().getAmount());
		assertTrue(service.isCommited(session));
		assertEquals(ShoppingBasketStatus.PAID, basket.getStatus());

		// Removing a session that is already committed leaves it COMMITTED, and a second commit is
		// refused.
		service.remove(session);
		assertEquals(PaymentSessionState.COMMITTED, session.getState());
		assertThrows(PaymentSessionStateException.class, () -> service.commitPaymentSession(session));
	}

	@Test
	void cashIsTakenOnlyAtAnOpenRegisterInAmountsCashCanPay() throws Exception {
		PaymentSession session = basketSession("12.40");
		// 12.40 is exact but not a multiple of 0.25, so cash cannot pay it.
		assertThrows(InvalidCashAmountException.class, () -> service.registerPaymentByCash(session, new BigDecimal("12.40")));
		assertThrows(InvalidCashAmountException.class, () -> service.registerPaymentByCash(session, new BigDecimal("-1.00")));
		registerState = CashRegisterState.CLOSED;
		// At a closed register even a valid amount such as 20.00 is refused.
		assertThrows(IllegalCashRegisterStateException.class, () -> service.registerPaymentByCash(session, new BigDecimal("20.00")));
		// None of the refused attempts left a payment behind.
		assertTrue(service.getRegisteredPayments(session).isEmpty());
	}

	@Test
	void anUnderpaidSessionIsNotCommittedAndRemovingItHandsTheCashBack() throws Exception {
		PaymentSession session = basketSession("12.40");
		// 10.00 falls short of the 12.50 cash due.
		service.registerPaymentByCash(session, new BigDecimal("10.00"));

		assertThrows(NotFullyPaidException.class, () -> service.commitPaymentSession(session));
		// The failed commit neither sold the invoice nor booked anything.
		assertTrue(sales.isEmpty() && glBookings.isEmpty());

		service.remove(session);
		assertEquals(PaymentSessionState.REMOVED, session.getState());
		// Removing the session reverses the cash taken so far, which is how it goes back to the
		// client.
		assertEquals(PaymentState.REVERSED, session.getPayments().get(0).getState());
	}

	@Test
	void aBasketIsSoldOnTheMembersAccountForNoMoreThanIsDue() throws Exception {
		PaymentSession session = basketSession("12.40");
		FederatedIntegerKey account = new FederatedIntegerKey(100, 40);
		// One cent over the 12.40 due is refused, and so is zero.
		assertThrows(OverPaymentRequestedException.class, () -> service.registerPaymentByAccount(session, new BigDecimal("12.41"), account));
		assertThrows(OverPaymentRequestedException.class, () -> service.registerPaymentByAccount(session, BigDecimal.ZERO, account));

		// Account payments are not rounded, so exactly 12.40 leaves a remainder of 0.
		assertEquals(0, service.registerPaymentByAccount(session, new BigDecimal("12.40"), account).getRemaining().getAmount().signum());
		assertEquals(List.of(new RegisteredPayment(PaymentType.PAYMENT_ACCOUNT, new BigDecimal("12.40"))), service.getRegisteredPayments(session));
		service.commitPaymentSession(session);

		// The sale names the member's account as payer.
		assertSame(paymentAccount, sales.get(0).getPayerAccount());
		// Nothing goes through TransactionService and no cash moves in the register; only a
		// PAYMENT_AR register transaction of 12.40 records it.
		assertTrue(glBookings.isEmpty() && cashMoves.isEmpty());
		assertEquals(CashRegisterTransactionType.PAYMENT_AR, registerTransactions.get(0)[1]);
		assertEquals(new BigDecimal("12.40"), registerTransactions.get(0)[9]);
		assertEquals(PaymentState.CAPTURED, session.getPayments().get(0).getState());
		// The account used is no longer offered for this session, while the per-person listing
		// returns both entries from the AR proxy.
		assertTrue(service.getAvailableAccountsForPayment(session).isEmpty());
		assertEquals(2, service.getAvailableAccountsForPaymentForPerson(100, new FederatedIntegerKey(100, 7), null).size());
	}

	@Test
	void cashPaidIntoAMembersAccountIsBookedFromTheAccountIntoTheRegister() throws Exception {
		// A deposit of 50.00 into account (100, 40) for person 7, with no fee.
		PaymentSession session = service.createPaymentIntoAccountPaymentSession(REGISTER, PersonKey.of(100, 7), new BigDecimal("50.00"),
				new FederatedIntegerKey(100, 40), null, true);
		assertEquals(new BigDecimal("50.00"), service.getTotalAmountRequested(session));

		service.registerCommitPaymentByCash(session);

		// A deposit sells nothing. It is a single account posting from asset into the payment
		// account, recorded as CASH_AR and tied to the AR transaction made by the posting.
		assertTrue(sales.isEmpty());
		assertEquals(List.of(asset, paymentAccount, new BigDecimal("50.00")), List.of(glBookings.get(0)[0], glBookings.get(0)[1], glBookings.get(0)[2]));
		assertEquals(CashRegisterTransactionType.CASH_AR, registerTransactions.get(0)[1]);
		assertEquals(new FederatedIntegerSubKey(100, 40, 1), registerTransactions.get(0)[5]);
		// The register transaction is given the paying person as its customer.
		assertEquals(List.of(new FederatedIntegerKey(100, 7)), customers);
	}

	@Test
	void cashPaidToAnInstallmentPlanGoesIntoItsOwnersInstallmentPlanAccount() throws Exception {
		InstallmentPlanEntity plan = new InstallmentPlanEntity();
		// The plan belongs to person 8. The AR proxy below finds an INSTALLMENT_PLAN account only
		// for that person and returns an empty list for anyone else.
		plan.setPersonKey(new FederatedIntegerKey(100, 8));
		AccountReceivable planAccount = proxy(AccountReceivable.class, (name, args) -> new FederatedIntegerKey(100, 41));
		set("installmentPlanEntityService", proxy(InstallmentPlanEntityService.class, (name, args) -> plan));
		set("accountReceivableEntityService", proxy(AccountReceivableEntityService.class, (name, args) -> args[0].equals(PersonKey.of(100, 8))
				&& args[1] == AccountReceivableType.INSTALLMENT_PLAN ? List.of(planAccount) : List.of()));
		PaymentSession session = service.createInstallmentPlanPaymentSession(CashRegisterKey.of(REGISTER), PersonKey.of(100, 7), new BigDecimal("30.00"),
				InstallmentPlanKey.from(3), null);
		// The plan key is read back from the session's requests; a basket session carries none, so
		// it gives null.
		assertEquals(InstallmentPlanKey.from(3), service.getInstallmentPlanKeyFromSessionRequests(session));
		assertNull(service.getInstallmentPlanKeyFromSessionRequests(basketSession("4.00")));
		// With the owner switched to person 9 no plan account is found, and creating a session
		// then throws EJBException.
		plan.setPersonKey(new FederatedIntegerKey(100, 9));
		assertThrows(EJBException.class, () -> service.createInstallmentPlanPaymentSession(CashRegisterKey.of(REGISTER), null, BigDecimal.TEN,
				InstallmentPlanKey.from(3), null));

		// The first session was created while the owner was still person 8, and its booking still
		// lands on that owner's plan account.
		service.registerCommitPaymentByCash(session);

		assertTrue(sales.isEmpty());
		// Argument [10] of the account posting carries the plan key.
		assertEquals(List.of(asset, planAccount, new BigDecimal("30.00"), InstallmentPlanKey.from(3)),
				List.of(glBookings.get(0)[0], glBookings.get(0)[1], glBookings.get(0)[2], glBookings.get(0)[10]));
		assertEquals(List.of(new FederatedIntegerKey(100, 7)), customers);
	}

	/**
	 * A voucher method with id 3; the flag decides whether an amount paid beyond what is due may
	 * stay on the payer's account.
	 */
	private static ConfigurablePaymentMethodDTO method(boolean restOnAccount) {
		return new ConfigurablePaymentMethodDTO(3, "Voucher", null, false, false, restOnAccount, "VOUCHERS", CashRegisterTransactionPrintMode.PRINT,
				Optional.absent(), PaymentMethodIntegrationMode.NONE, List.of(), "", "", null, "", "");
	}

	@Test
	void aConfigurableMethodLeavesWhatIsPaidOverOnThePayersAccountOnlyWhenItSaysSo() throws Exception {
		// The account service answers every lookup with account 50, so vouchers are booked from
		// it.
		Account vouchers = account(50);
		set("accountEntityService", proxy(AccountEntityService.class, (name, args) -> vouchers));
		PaymentSession session = basketSession("12.40");
		set("configurablePaymentMethodService", proxy(ConfigurablePaymentMethodService.class, (name, args) -> method(false)));
		// Without that flag, 15.00 against 12.40 due is an overpayment and is refused.
		assertThrows(OverPaymentRequestedException.class,
				() -> service.registerPaymentByConfigurablePayment(session, new ConfigurablePaymentDTO(method(false), new BigDecimal("15.00"), "V1")));
		set("configurablePaymentMethodService", proxy(ConfigurablePaymentMethodService.class, (name, args) -> method(true)));
		// The payer is set before registering, so the surplus has a person's account to land on.
		service.setSessionPayerKey(session, PersonKey.of(100, 7));

		service.registerPaymentByConfigurablePayment(session, new ConfigurablePaymentDTO(method(true), new BigDecimal("15.00"), "V1"));
		service.commitPaymentSession(session);

		// With the flag, the whole 15.00 is posted from the voucher account into the payer's
		// payment account.
		assertEquals(List.of(vouchers, paymentAccount, new BigDecimal("15.00")), List.of(glBookings.get(0)[0], glBookings.get(0)[1], glBookings.get(0)[2]));
		assertEquals(CashRegisterTransactionType.CONFIGURABLE_PAYMENT_METHOD, registerTransactions.get(0)[1]);
		// The voucher reference "V1" is recorded at [10] of the register transaction.
		assertEquals("V1", registerTransactions.get(0)[10]);
	}

	@Test
	void aGiftCardPaysNoMoreThanItHoldsAndTheRestIsPaidInCash() throws Exception {
		Account cards = account(60);
		Product product = proxy(Product.class, (name, args) -> cards);
		List<Object> used = new ArrayList<>();
		// The card reports itself partly used with 10.00 left and points at the product whose
		// account it books from. Any other call records its first argument, which captures the
		// amount used.
		GiftCard card = proxy(GiftCard.class, (name, args) -> name.equals("getState") ? GiftCardState.PARTIAL_USED
				: name.equals("getAmountRemaining") ? new BigDecimal("10.00") : name.equals("getProduct") ? product : used.add(args[0]));
		set("giftCardEntityService", proxy(GiftCardEntityService.class, (name, args) -> card));
		PaymentSession session = basketSession("12.40");
		FederatedIntegerKey id = new FederatedIntegerKey(100, 70);
		// 10.01 exceeds the 10.00 the card holds.
		assertThrows(OverPaymentRequestedException.class, () -> service.registerPaymentByGiftcard(session, id, new BigDecimal("10.01")));

		service.registerPaymentByGiftcard(session, id, new BigDecimal("10.00"));
		// The card's 10.00 plus 2.50 in cash reaches the 12.50 asked for in cash on 12.40 due.
		service.registerPaymentByCash(session, new BigDecimal("2.50"));
		service.commitPaymentSession(session);

		// The card is charged exactly once, for 10.00.
		assertEquals(List.of(new BigDecimal("10.00")), used);
		// The card part is booked from the product's account to reconciliation; the cash part
		// becomes a second register transaction of 2.50.
		assertEquals(List.of(cards, reconciliation, new BigDecimal("10.00")), List.of(glBookings.get(0)[1], glBookings.get(0)[2], glBookings.get(0)[3]));
		assertEquals(CashRegisterTransactionType.GIFTCARD, registerTransactions.get(0)[1]);
		assertEquals(new BigDecimal("2.50"), registerTransactions.get(1)[9]);
	}

	@Test
	void aCardPaymentOfTheClientsTerminalIsBookedOnTheRegistersCardAccountWithItsCardTransaction() throws Exception {
		List<Object[]> cardTransactions = new ArrayList<>();
		set("creditCardTransactionEntityService", proxy(CreditCardTransactionEntityService.class, (name, args) -> cardTransactions.add(args) ? null : null));
		PaymentSession session = basketSession("12.40");

		service.registerClientPaymentByCreditCard(session, new ClientCardPaymentInfoDTO(new BigDecimal("12.40"), "****1234", "Visa",
				CreditCardType.VISA, "T-9"), null);
		service.commitPaymentSession(session);

		// The card amount is booked from the register's card asset account, not from its cash
		// asset.
		assertEquals(List.of(cards, reconciliation, new BigDecimal("12.40")), List.of(glBookings.get(0)[1], glBookings.get(0)[2], glBookings.get(0)[3]));
		assertEquals(CashRegisterTransactionType.CREDITCARD, registerTransactions.get(0)[1]);
		// The card transaction keeps the card type, the amount and the masked number exactly as
		// the terminal gave them.
		assertEquals(List.of(CreditCardType.VISA, new BigDecimal("12.40"), "****1234"),
				List.of(cardTransactions.get(0)[2], cardTransactions.get(0)[4], cardTransactions.get(0)[5]));
	}

	private static OpenPaymentRequestSpecificationDTO request(String open, boolean payable) {
		// The open amount fills two positions; the final flag marks whether the request may be
		// paid.
		return new OpenPaymentRequestSpecificationDTO(null, new FederatedIntegerSubKey(100, 80, 1), new BigDecimal(open), null, null, null, "R", null, null,
				null, new BigDecimal(open), null, null, null, payable);
	}

	@Test
	void openRequestsAndOpenInvoicesArePaidIntoTheAccountThatCarriesThem() throws Exception {
		PaymentSession requests = service.createPaymentOpenRequests(REGISTER, PersonKey.of(100, 7), List.of(request("20.00", true), request("5.00", false)),
				new FederatedIntegerKey(100, 40), null);
		// Only the payable request counts: 20.00, not 20.00 + 5.00.
		assertEquals(new BigDecimal("20.00"), service.getTotalAmountRequested(requests));

		List<InvoicePayableDTO> invoices = List.of(new InvoicePayableDTO(null, new BigDecimal("30.00"), null, null),
				new InvoicePayableDTO(null, new BigDecimal("12.00"), null, null));
		// The two invoices sum to 42.00, below the 50.00 offered, so 42.00 is asked.
		assertEquals(new BigDecimal("42.00"), service.getTotalAmountRequested(service.createInvoicePaySession(CashRegisterKey.of(REGISTER), PersonKey.of(100, 7),
				AccountReceivableKey.of(new FederatedIntegerKey(100, 40)), invoices, new BigDecimal("50.00"), null)));
		PaymentSession part = service.createInvoicePaySession(CashRegisterKey.of(REGISTER), PersonKey.of(100, 7),
				AccountReceivableKey.of(new FederatedIntegerKey(100, 40)), invoices, new BigDecimal("20.00"), null);
		// With only 20.00 offered, the amount asked is capped at 20.00. The amount requested is
		// therefore the smaller of the invoices' sum and the amount offered.
		assertEquals(new BigDecimal("20.00"), service.getTotalAmountRequested(part));

		service.registerCommitPaymentByCash(part);
		assertTrue(sales.isEmpty());
		// Paying invoices sells nothing; the cash is posted into the account that carries them.
		assertEquals(List.of(asset, paymentAccount, new BigDecimal("20.00")), List.of(glBookings.get(0)[0], glBookings.get(0)[1], glBookings.get(0)[2]));
	}

	/**
	 * A transaction fee is part of the amount the client asks for (PaymentWizardController adds it): the session sells
	 * the fee on the account paid into and requests the rest as the deposit, so the account keeps what is paid less the
	 * fee. Open requests are paid with the fee on top; open invoices with it inside the amount asked for.
	 */
	@Test
	void aTransactionFeeIsSoldOnTheAccountPaidIntoAndPaidWithTheRest() throws Exception {
		PaymentSession session = service.createPaymentIntoAccountPaymentSession(REGISTER, PersonKey.of(100, 7), new BigDecimal("52.50"),
				new FederatedIntegerKey(100, 40), new BigDecimal("2.50"), true);
		// The 52.50 asked already includes the 2.50 fee.
		assertEquals(new BigDecimal("52.50"), service.getTotalAmountRequested(session));

		service.registerCommitPaymentByCash(session);

		// The fee is sold once, on the payment account, and the account posting takes the full
		// 52.50.
		assertEquals(List.of(new BigDecimal("2.50")), feesSold);
		assertSame(paymentAccount, sales.get(0).getPayerAccount());
		assertEquals(List.of(asset, paymentAccount, new BigDecimal("52.50")), List.of(glBookings.get(0)[0], glBookings.get(0)[1], glBookings.get(0)[2]));
		// Open requests add the fee on top: 20.00 + 2.50 = 22.50.
		assertEquals(new BigDecimal("22.50"), service.getTotalAmountRequested(service.createPaymentOpenRequests(REGISTER, PersonKey.of(100, 7),
				List.of(request("20.00", true)), new FederatedIntegerKey(100, 40), new BigDecimal("2.50"))));
		List<InvoicePayableDTO> invoices = List.of(new InvoicePayableDTO(null, new BigDecimal("42.00"), null, null));
		// For invoices, 42.00 + 2.50 = 44.50, which is still under the 50.00 offered.
		assertEquals(new BigDecimal("44.50"), service.getTotalAmountRequested(service.createInvoicePaySession(CashRegisterKey.of(REGISTER), PersonKey.of(100, 7),
				AccountReceivableKey.of(new FederatedIntegerKey(100, 40)), invoices, new BigDecimal("50.00"), new BigDecimal("2.50"))));
		InstallmentPlanEntity plan = new InstallmentPlanEntity();
		plan.setPersonKey(new FederatedIntegerKey(100, 8));
		set("installmentPlanEntityService", proxy(InstallmentPlanEntityService.class, (name, args) -> plan));
		PaymentSession toPlan = service.createInstallmentPlanPaymentSession(CashRegisterKey.of(REGISTER), PersonKey.of(100, 7), new BigDecimal("31.00"),
				InstallmentPlanKey.from(3), BigDecimal.ONE);
		// For the plan the 31.00 asked stays as given, and the fee sold is BigDecimal.ONE. It
		// equals new BigDecimal("1") because both have scale 0, whereas "1.00" would not be equal.
		assertEquals(new BigDecimal("31.00"), service.getTotalAmountRequested(toPlan));
		assertEquals(new BigDecimal("1"), feesSold.get(feesSold.size() - 1));
	}

	@Test
	void cardsChargedAtTheServerOrOnFileAreRefusedByTheProviderAndNothingIsRegistered() throws Exception {
		PaymentSession session = basketSession("12.40");
		// 12.41 exceeds the 12.40 due, so the card is refused before any provider is asked.
		assertThrows(OverPaymentRequestedException.class,
				() -> service.registerServerPaymentByCreditCardManually(session, new CreditCardData("4111111111111111", null, "123"), new BigDecimal("12.41")));
		// A valid amount still ends in PaymentCardOnFileRejectedException, both for a card keyed
		// in manually and for a card on file.
		assertThrows(PaymentCardOnFileRejectedException.class,
				() -> service.registerServerPaymentByCreditCardManually(session, new CreditCardData("4111111111111111", null, "123"), new BigDecimal("12.40")));
		assertThrows(PaymentCardOnFileRejectedException.class, () -> service.registerPaymentByCardOnFile(session,
				new CardOnFilePaymentInfoDTO(PaymentAgreementKey.of(new FederatedIntegerSubKey(100, 3, 1)), new BigDecimal("12.40"))));
		// No refused card attempt registered a payment.
		assertTrue(service.getRegisteredPayments(session).isEmpty());
		// Masking keeps the last four digits and puts an asterisk in place of each digit before
		// them: 16 digits give 12 asterisks and "1111".
		assertEquals("************1111", PaymentServiceBean.maskedCard("4111111111111111"));
	}

	@Test
	void aConfigurablePaymentWaitedForIsReversedWhenCancelledUnlessTheBasketWasPaid() throws Exception {
		set("accountEntityService", proxy(AccountEntityService.class, (name, args) -> account(50)));
		set("configurablePaymentMethodService", proxy(ConfigurablePaymentMethodService.class, (name, args) -> method(false)));
		PaymentSession session = basketSession("12.40");
		set("paymentSessionEntityService", proxy(PaymentSessionEntityService.class, (name, args) -> session));
		ConfigurablePaymentDTO payment = new ConfigurablePaymentDTO(method(false), new BigDecimal("12.40"), "V1");
		service.registerPaymentByConfigurablePayment(session, payment);
		// Selecting the method returns the basket key set in basketSession.
		assertEquals(new ShoppingBasketKey(12), service.configurablePaymentMethodSelected(session, payment));

		// Cancelling the waiting payment reverses it and puts the session back to NEW, so it can
		// be paid again.
		service.cancelWaitingPaymentByConfigurablePayment(new PaymentSessionKey(1));
		assertEquals(PaymentState.REVERSED, session.getPayments().get(0).getState());
		assertEquals(PaymentSessionState.NEW, session.getState());

		service.registerPaymentByConfigurablePayment(session, payment);
		service.commitPaymentSession(session);
		// Once the session is committed and the basket is paid, cancelling is refused.
		assertThrows(ShoppingBasketAlreadyPaidException.class, () -> service.cancelWaitingPaymentByConfigurablePayment(new PaymentSessionKey(1)));
	}

	@Test
	void aChangeOfMembershipIsPaidFromThePayersCashAccounts() throws Exception {
		// The AR proxy returns this cash account for CASH lookups and the payment account
		// otherwise.
		AccountReceivable cash = proxy(AccountReceivable.class, (name, args) -> null);
		set("accountReceivableEntityService", proxy(AccountReceivableEntityService.class,
				(name, args) -> args[1] == AccountReceivableType.CASH ? List.of(cash) : List.of(paymentAccount)));
		PaymentSession session = basketSession("12.40");
		// Without a payer no cash account is offered; after the payer is set, exactly one is.
		assertTrue(service.getAvailableAccountsForChangeMembershipPayment(session).isEmpty());
		service.setSessionPayerKey(session, PersonKey.of(100, 7));
		assertEquals(1, service.getAvailableAccountsForChangeMembershipPayment(session).size());
	}
	/**
	 * A one-unit line of the given total, sold to the given person or to no one.
	 */
	private static InvoiceLine line(String total, PersonKey person) {
		return new InvoiceLine(new FederatedIntegerKey(100, 9), List.of(VATRate.getDefaultTestInstance()), 1, null, new BigDecimal(total), true, "Item",
				person, null, null, null, null, SalesType.NORMAL, ARLineReasonType.DEFAULT, null, null, null, Optional.absent(), Optional.absent(),
				Optional.absent(), null, null, null, false);
	}

	private static ForcedPayment onPlan(InvoiceLine line, int config, String aggregationKey) {
		// An installment plan forced payment with config id, name "Bike - Monthly" and a fixed
		// number of 3. The aggregation key groups lines into one plan.
		ForcedPayment forced = new ForcedPayment(PaymentType.INSTALLMENT_PLAN, new InstallmentPlanConfigDTO(config, null, "Bike - Monthly",
				new BigDecimal("3"), InstallmentPlanConfigType.FIXED_NUMBER, null, false, null, null, List.of(), null, DefinitionState.ACTIVE,
				InstallmentPlanType.GOODS, 0, BigDecimal.ZERO, null, null, null, null, false), aggregationKey);
		// Ties the forced payment to the line it pays for; that is how the session finds which
		// invoice line goes on a plan.
		forced.setInvoiceLinePaidFor(line);
		return forced;
	}

	/**
	 * A bike sold on an installment plan beside a good paid in cash, the basket without a payer (as
	 * ShoppingBasketServiceBean.createPaymentSession passes the items' forced payments, each naming its line): only the
	 * good is asked to be paid; the commit sells the invoice on the bike owner's paying account and makes the plan of
	 * the bike's line of the sold invoice.
	 */
	@Test
	void anItemSoldOnAnInstallmentPlanIsNotAskedToBePaidAndGetsItsPlanAtTheCommit() throws Exception {
		PersonKey owner = PersonKey.of(100, 7);
		InvoiceLine bike = line("300.00", owner);
		Invoice invoice = new Invoice(0L, new FederatedIntegerKey(100, 2), "Sale", new InvoiceLine[] { line("12.40", null), bike });
		List<Object[]> plans = new ArrayList<>();
		set("installmentPlanService", proxy(InstallmentPlanService.class, (name, args) -> {
			plans.add(args);
			return InstallmentPlanKey.from(7);
		}));
		PaymentSession session = service.createInvoiceSalePaymentSession(new PaymentSessionCreateDTO(REGISTER, List.of(invoice), null,
				List.of(onPlan(bike, 4, null)), null));
		// The invoice totals 312.40, but the 300.00 bike is left to its plan, so only 12.40 is
		// asked.
		assertEquals(new BigDecimal("12.40"), service.getTotalAmountRequested(session));
		assertEquals(new BigDecimal("12.50"), service.getRemainingTotalAfterPayments(session).getRoundedAmount());

		service.registerPaymentByCash(session, new BigDecimal("12.50"));
		// Ids are set after the payment and before the commit, so the plan can name the bike's
		// line key. The sales proxy returns the invoice it is given and assigns no ids.
		invoice.setId(new FederatedIntegerKey(100, 30));
		bike.setId(new FederatedIntegerSubKey(100, 30, 2));
		service.commitPaymentSession(session);

		// The invoice is sold on the payment account of the bike line's person.
		assertEquals(List.of(owner), planOwners);
		assertSame(paymentAccount, sales.get(0).getPayerAccount());
		// The plan service receives the owner, the bike's line key, config 4 and the config's
		// name.
		assertEquals(List.of(owner, List.of(bike.getKey()), InstallmentPlanConfigKey.from(4), "Bike - Monthly"),
				List.of(plans.get(0)[0], plans.get(0)[2], plans.get(0)[3], plans.get(0)[4]));
		// Request 1 is the plan request, and the commit stores in it the plan key 7 that the plan
		// service returned.
		assertEquals(InstallmentPlanKey.from(7), ((InstallmentPlanSaleRequest) session.getPaymentSessionRequests().get(1)).getInstallmentPlanKey());
		// The cash kept is the rounded 12.50 of the good alone.
		assertEquals(new BigDecimal("12.50"), registerTransactions.get(0)[9]);
	}

	/**
	 * The lines of a camp's weeks share one plan (the same config and aggregation key), an item without a key has a
	 * plan of its own, and a forced payment for a line of no invoice of the session asks for nothing.
	 */
	@Test
	void linesWithTheSameConfigAndAggregationKeyShareAPlan() throws Exception {
		InvoiceLine week1 = line("100.00", null);
		InvoiceLine week2 = line("100.00", null);
		InvoiceLine bike = line("300.00", null);
		PaymentSession session = service.createInvoiceSalePaymentSession(new PaymentSessionCreateDTO(REGISTER,
				List.of(new Invoice(0L, null, "Sale", new InvoiceLine[] { week1, week2, bike, line("12.40", null) })), null,
				List.of(onPlan(week1, 4, "camp"), onPlan(week2, 4, "camp"), onPlan(bike, 4, null), onPlan(line("55.00", null), 4, null)), null));

		List<BigDecimal> planAmounts = new ArrayList<>();
		// Requests after the first are plan requests; each one's amount is negative.
		for (Object request : session.getPaymentSessionRequests().subList(1, session.getPaymentSessionRequests().size())) {
			planAmounts.add(((InstallmentPlanSaleRequest) request).getAmount());
		}
		// Both weeks share config 4 and key "camp", so they form one plan of -(100 + 100) =
		// -200.00. The bike gets a plan of -300.00 by itself, and the 55.00 line on no invoice
		// gets no request.
		assertEquals(List.of(new BigDecimal("-200.00"), new BigDecimal("-300.00")), planAmounts);
		// 512.40 on the invoice less 500.00 on plans leaves 12.40 to ask for.
		assertEquals(new BigDecimal("12.40"), service.getTotalAmountRequested(session));
	}
}
