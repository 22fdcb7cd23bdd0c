/*
 * Tests CashRegisterServiceBean with no container: its collaborator fields are replaced by
 * reflection with JDK dynamic proxies, each answering by method name through a lambda. The shared
 * lists reports, created and assigned record what the bean passes to those stubs, so tests can
 * check arguments by position. build runs before every test and installs a global scope holding
 * center 100. Some tests then replace single fields again with set, and the last value set is the
 * one the bean uses. forget clears the security checker and the scope so that nothing carries over
 * to the next test.
 */
package com.dorviren.clublead.server.gl.cr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterAction;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.CashRegisterListDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterReport;
import dk.talnotia.eclub.gl.cr.CashRegisterReportEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterTransaction;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionType;
import dk.talnotia.eclub.gl.cr.CashRegisterType;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.gl.gl.TransactionDetailsDTO;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductEntityService;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.SalesType;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.util.ClientException;

import com.dorviren.gl.ar.AccountReceivableTransactionKey;
import dk.talnotia.eclub.gl.cr.payment.PaymentCardOnFileRejectedException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The register list of a scope, and the report made when a register closes: it starts where the last report ended,
 * with the cash that report ended with, and ends with the cash in the register.
 */
class CashRegisterServiceBeanTest {

	/**
	 * Both keys belong to center 100. findByCenter returns them in this order, and only
	 * FISCAL_REGISTER's stub answers isFiscalized with true.
	 */
	private static final FederatedIntegerKey REGISTER = new FederatedIntegerKey(100, 1);
	private static final FederatedIntegerKey FISCAL_REGISTER = new FederatedIntegerKey(100, 2);

	/**
	 * Returned for every report-service call except create, so a test sets up the earlier reports
	 * by adding to this list; left empty, there is no earlier report.
	 */
	private final List<CashRegisterReport> reports = new ArrayList<>();
	/**
	 * The argument array of each report create call, read back by index (for example [2] is the
	 * start cash and [3] the start time).
	 */
	private final List<Object[]> created = new ArrayList<>();
	/**
	 * The first argument of every call on a stub transaction other than
	 * getCashRegisterTransactionTO, which is how the test sees the report id the bean hands to a
	 * transaction.
	 */
	private final List<Object> assigned = new ArrayList<>();
	/**
	 * Rebuilt before every test, so fields replaced with set in one test do not reach another.
	 */
	private CashRegisterServiceBean service;

	@BeforeEach
	void build() throws ReflectiveOperationException {
		// ScopeProvider.replace puts in a global scope with center 100, so getCenter(100) resolves
		// in the tests; forget flushes it again.
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
		ScopeProvider.replace(global);
		// Built directly, with no injection: each collaborator is set by field name below, and a
		// renamed field fails with NoSuchFieldException before any test runs.
		service = new CashRegisterServiceBean();
		set("cashRegisterEntityService", proxy(CashRegisterEntityService.class, (name, args) -> {
			// findByCenter gets both registers; any other call gets a non-fiscalized register
			// built from args[0], which assumes the key is its first argument.
			if (name.equals("findByCenter")) {
				return List.of(register(REGISTER, false), register(FISCAL_REGISTER, true));
			}
			// Lookups by key therefore always return a register with the balance of 250.00.
			return register((FederatedIntegerKey) args[0], false);
		}));
		set("cashRegisterReportEntityService", proxy(CashRegisterReportEntityService.class, (name, args) -> {
			// The argument array is recorded, and a new report (end time 0, no cash end) is
			// returned so the test can read what the bean later sets on it.
			if (name.equals("create")) {
				created.add(args);
				return report(0L, null);
			}
			// Every call other than create is answered with the same list, whatever it asks for.
			return reports;
		}));
		set("cashRegisterTransactionEntityService", proxy(CashRegisterTransactionEntityService.class, (name, args) -> List.of(
				transaction(new FederatedIntegerSubKey(100, 1, 3)), transaction(null))));
		set("accountReceivableEntityService", proxy(AccountReceivableEntityService.class, (name, args) -> proxy(AccountReceivable.class,
				(n, a) -> AccountReceivableType.PAYMENT)));
		set("productEntityService", proxy(ProductEntityService.class, (name, args) -> proxy(Product.class, (n, a) -> ProductType.GOOD)));
		set("cashRegisterFiscalizationActivationService", proxy(CashRegisterFiscalizationActivationService.class, (name, args) -> Boolean.FALSE));
	}

	@AfterEach
	void forget() {
		// A checker set by a payout test would otherwise stay in effect for the next test.
		SecurityUtil.setSecurityChecker(null);
		ScopeProvider.flush();
	}

	/**
	 * Stubs see only the method name and the arguments, so overloads of the same name get the same
	 * answer.
	 */
	private interface Answer {
		Object answer(String name, Object[] args);
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Answer answer) {
		// Every call on the proxy, including equals, hashCode and toString, goes to the answer;
		// args is null for methods that take no arguments, so answers index it only for calls that
		// pass one.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> answer.answer(method.getName(), args));
	}

	private void set(String name, Object value) throws ReflectiveOperationException {
		// getDeclaredField sees only fields declared on CashRegisterServiceBean itself, and
		// setAccessible is needed because they are private.
		Field field = CashRegisterServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	/**
	 * Answers only the getters below; any other call fails the test with AssertionError naming the
	 * method, so a new call from the bean shows up at once.
	 */
	private static CashRegister register(FederatedIntegerKey key, boolean fiscalized) {
		return proxy(CashRegister.class, (name, args) -> {
			switch (name) {
			case "getCashRegisterKey":
				return key;
			case "getName":
				return "Desk " + key.getId();
			case "getType":
				// The first constant of CashRegisterType, whatever it is; the tests never check
				// it.
				return CashRegisterType.values()[0];
			case "getCashBalance":
				// Every register holds 250.00, the amount the list and closing-report tests expect
				// to see.
				return new BigDecimal("250.00");
			case "isFiscalized":
			case "isBlocked":
				// isFiscalized returns the flag; isBlocked is always false, since the name test
				// fails for it. For FISCAL_REGISTER that gives true and false.
				return Boolean.valueOf(fiscalized && name.equals("isFiscalized"));
			default:
				throw new AssertionError("unexpected call " + name);
			}
		});
	}

	/**
	 * report is the report key the transaction already carries; null means the transaction is not
	 * yet on any report.
	 */
	private CashRegisterTransaction transaction(FederatedIntegerSubKey report) {
		CashRegisterTransactionTO to = new CashRegisterTransactionTO(null, CashRegisterTransactionType.CASH, null, null, report, null, null, null, null,
				null, null, null, null, null, null, null);
		// Any other call records its first argument in assigned and returns the boolean from add.
		return proxy(CashRegisterTransaction.class, (name, args) -> name.equals("getCashRegisterTransactionTO") ? to : assigned.add(args[0]));
	}

	/**
	 * getId always returns (100, 1, 9), the id the closing-report test expects an unreported
	 * transaction to receive.
	 */
	private CashRegisterReport report(long endTime, BigDecimal cashEnd) {
		// A one-element array, so the lambda can change the cash end when setCashEnd is called.
		BigDecimal[] end = { cashEnd };
		return proxy(CashRegisterReport.class, (name, args) -> {
			switch (name) {
			case "getEndTime":
				return Long.valueOf(endTime);
			case "getCashEnd":
				return end[0];
			case "getId":
				return new FederatedIntegerSubKey(100, 1, 9);
			case "setCashEnd":
				end[0] = (BigDecimal) args[0];
				return null;
			default:
				throw new AssertionError("unexpected call " + name);
			}
		});
	}

	@Test
	void theListShowsEachRegisterOfTheScopeWithItsCashWhenAskedFor() {
		// true asks for cash amounts; the collection is copied to a list so it can be read by
		// index.
		List<CashRegisterListDTO> list = new ArrayList<>(service.getCashRegistersForList(ScopeProvider.getGlobal().getCenter(100), true));

		assertEquals(2, list.size());
		assertEquals(new BigDecimal("250.00"), list.get(0).getCashAmount());
		// REGISTER is not fiscalized; FISCAL_REGISTER is, and the activation service stub answers
		// FALSE to everything, so only it needs its center switched on.
		assertFalse(list.get(0).needsItsCenterSwitchedOn());
		assertTrue(list.get(1).needsItsCenterSwitchedOn());
		// With false the cash amount is left null.
		assertNull(new ArrayList<>(service.getCashRegistersForList(ScopeProvider.getGlobal().getCenter(100), false)).get(0).getCashAmount());
	}

	@Test
	void aClosingReportContinuesTheLatestOne() {
		// Two earlier reports; the new one is expected to start from the later one (end time 5000,
		// cash 40.00).
		reports.add(report(1000L, new BigDecimal("10.00")));
		reports.add(report(5000L, new BigDecimal("40.00")));

		CashRegisterReport report = service.createCashRegisterReport(REGISTER, "CD-1", EmployeeKey.of(100, 7));

		// create's arguments by position: [1] is EmployeeKey.of(100, 7) as the key (100, 7), [2]
		// the start cash, [3] the start time and [4] the string passed in.
		Object[] args = created.get(0);
		assertEquals(new FederatedIntegerKey(100, 7), args[1]);
		assertEquals(new BigDecimal("40.00"), args[2]);
		assertEquals(Long.valueOf(5000L), args[3]);
		assertEquals("CD-1", args[4]);
		// The returned report's cash end is set afterwards to the register's balance of 250.00.
		assertEquals(new BigDecimal("250.00"), report.getCashEnd());
		// Only one transaction is given the new report's id: the stub transaction created without
		// a report key.
		assertEquals(List.of(new FederatedIntegerSubKey(100, 1, 9)), assigned);
	}

	@Test
	void theFirstReportStartsFromNothing() {
		// With no earlier report, and with a null string and employee, a report is still made.
		service.createCashRegisterReport(REGISTER, null, null);

		// BigDecimal equality counts scale, so the start cash must be exactly BigDecimal.ZERO, not
		// 0.00.
		assertEquals(BigDecimal.ZERO, created.get(0)[2]);
		assertEquals(Long.valueOf(0L), created.get(0)[3]);
	}

	/**
	 * The test reads 3 back as the configurable payment method and 5 as the sales payment session;
	 * the amount and action come from the caller.
	 */
	private static CashRegisterTransactionTO to(CashRegisterTransactionType type, String amount, CashRegisterAction action) {
		return new CashRegisterTransactionTO(null, type, Integer.valueOf(3), null, null, null, new FederatedIntegerSubKey(100, 40, 1), null, null, null,
				null, Integer.valueOf(5), new BigDecimal(amount), action, null, null);
	}

	@Test
	void aReportsResultPutsEachTransactionOnTheLineOfItsKindAndTheSalesByProductType() {
		// Two of Water for 12.40 with the default test VAT rate; the product stub answers GOOD for
		// every product, so this line counts under GOODS.
		InvoiceLine water = new InvoiceLine(new FederatedIntegerKey(100, 9), List.of(VATRate.getDefaultTestInstance()), 2, null, new BigDecimal("12.40"),
				true, "Water", null, null, null, null, null, SalesType.NORMAL, ARLineReasonType.DEFAULT, null, null, null, Optional.absent(),
				Optional.absent(), Optional.absent(), null, null, null, false);
		// Nine transactions of one session, one invoice and an empty third list.
		CashRegisterStatusResult result = service.statusResult(List.of(to(CashRegisterTransactionType.CASH, "20.00", null),
				to(CashRegisterTransactionType.CHANGE, "5.00", null), to(CashRegisterTransactionType.CASH_ADJUST, "10.00", CashRegisterAction.OPENING),
				to(CashRegisterTransactionType.CASH_ADJUST, "-1.00", null), to(CashRegisterTransactionType.CASH_ADJUST, "-2.00", null),
				to(CashRegisterTransactionType.TRANSFER_BANK_CASH_NOTES, "-300.00", CashRegisterAction.CLOSING),
				to(CashRegisterTransactionType.TRANSFER_BANK_CASH_NOTES, "-50.00", null), to(CashRegisterTransactionType.PAYMENT_AR, "12.40", null),
				to(CashRegisterTransactionType.CONFIGURABLE_PAYMENT_METHOD, "7.00", null)),
				List.of(new Invoice(0L, new FederatedIntegerKey(100, 2), "Sale", new InvoiceLine[] { water })), List.of());

		assertEquals(new BigDecimal("20.00"), result.getCashPayment().getAmount());
		// Change of 5.00 shows as -5.00: it leaves the register.
		assertEquals(new BigDecimal("-5.00"), result.getCashChange().getAmount());
		// Only the CASH_ADJUST with OPENING goes to the opening line; the two without an action
		// count as two manual adjustments.
		assertEquals(new BigDecimal("10.00"), result.getOpeningCashAdjustment().getAmount());
		assertEquals(2, result.getManualCashAdjustments().size());
		// Bank transfers are split by action: -300.00 with CLOSING is the closing transfer, and
		// -50.00 without one is manual.
		assertEquals(new BigDecimal("-300.00"), result.getClosingBankTransferNotes().getAmount());
		assertEquals(new BigDecimal("-50.00"), result.getManualBankTransfers().getAmount());
		assertEquals(new BigDecimal("12.40"), result.getMemberPaymentAccountPayment().getAmount());
		// The configurable payment method line is looked up by the method id 3 that to() sets.
		assertEquals(new BigDecimal("7.00"), result.getConfigurablePaymentMethod(3).getAmount());
		assertEquals(1, result.getConfigurablePaymentLines(3).size());
		// All nine transactions carry session 5, and the set holds it once.
		assertEquals(Set.of(5), result.getSalesPaymentSessions());
		assertEquals(Integer.valueOf(2), result.getProductTypeSale(CashRegisterStatusResult.StatusProductType.GOODS).getCount());
		assertEquals(new BigDecimal("12.40"), result.getProductTypeSale(CashRegisterStatusResult.StatusProductType.GOODS).getAmount());
		assertEquals(1, result.getVATSales().size());
	}

	@Test
	void aPayoutInCashChargesTheAccountAndTakesTheCashOutOfTheRegister() throws Exception {
		Account asset = proxy(Account.class, (name, args) -> null);
		List<Object[]> bookings = new ArrayList<>();
		List<Object> moves = new ArrayList<>();
		set("cashRegisterEntityService", proxy(CashRegisterEntityService.class, (name, args) -> proxy(CashRegister.class, (n, a) -> {
			if (n.equals("notifyTransaction")) {
				moves.add(a[1]);
			}
			return n.equals("getAssetAccount") ? asset : n.equals("nextPaySessionId") ? Integer.valueOf(4) : null;
		})));
		set("transactionService", proxy(TransactionService.class, (name, args) -> {
			// Each booking's arguments are recorded, and the AR transaction key (100, 40, 2)
			// returned is expected on the register transaction.
			bookings.add(args);
			TransactionsDTO transactions = new TransactionsDTO();
			transactions.setArTransaction(new AccountReceivableTransaction(new FederatedIntegerSubKey(100, 40, 2), null, null, null, null, null, null, null,
					null, null, null, null, null, null, null, null, null, null, null, Optional.absent(), Optional.absent(), null, null, null, null));
			return transactions;
		}));
		// Shadows the field: here it collects the register transactions that are created.
		List<Object[]> created = new ArrayList<>();
		set("cashRegisterTransactionEntityService", proxy(CashRegisterTransactionEntityService.class, (name, args) -> {
			created.add(args);
			return proxy(CashRegisterTransaction.class, (n, a) -> null);
		}));
		// The account's balance is 30.00; every other call on it answers null.
		AccountReceivable account = proxy(AccountReceivable.class, (name, args) -> name.equals("getBalance") ? new BigDecimal("30.00") : null);
		// The checker answers null to every call.
		SecurityUtil.setSecurityChecker(proxy(ISecurityChecker.class, (name, args) -> null));

		// 30.01 is more than the 30.00 balance and is refused; since bookings.get(0) is checked
		// below as the 30.00 booking, the refused call booked nothing.
		assertThrows(ClientException.class, () -> service.cashOutAccountReceivable(CashRegisterKey.of(REGISTER), account, new BigDecimal("30.01"),
				PayoutTarget.CASH));
		service.cashOutAccountReceivable(CashRegisterKey.of(REGISTER), account, new BigDecimal("30.00"), PayoutTarget.CASH);

		// Booking arguments [0] to [2]: the account receivable, the register's asset account and
		// the amount.
		assertEquals(List.of(account, asset, new BigDecimal("30.00")), List.of(bookings.get(0)[0], bookings.get(0)[1], bookings.get(0)[2]));
		// The register is told of the 30.00 as a positive amount.
		assertEquals(List.of(new BigDecimal("30.00")), moves);
		assertEquals(CashRegisterTransactionType.PAYOUT_CASH_AR, created.get(0)[1]);
		// Index 5 holds the AR transaction key the booking returned, and index 8 the pay session
		// the register supplied.
		assertEquals(new FederatedIntegerSubKey(100, 40, 2), created.get(0)[5]);
		assertEquals(4, created.get(0)[8]);
	}

	/** The payout of a credit note of a cash sale (no account receivable), as the sales facade asks for it. */
	@Test
	void aCreditNotesPayoutInCashTakesTheCashFromTheReconciliationAccount() throws Exception {
		// Two separate stub accounts, so the order they are booked in can be checked by identity.
		Account asset = proxy(Account.class, (name, args) -> null);
		Account reconciliation = proxy(Account.class, (name, args) -> null);
		List<Object> moves = new ArrayList<>();
		set("cashRegisterEntityService", proxy(CashRegisterEntityService.class, (name, args) -> proxy(CashRegister.class, (n, a) -> {
			if (n.equals("notifyTransaction")) {
				moves.add(a[1]);
			}
			// nextPaySessionId answers null here, so the session must come from the caller.
			return n.equals("getAssetAccount") ? asset : n.equals("getReconciliationAccount") ? reconciliation : null;
		})));
		List<Object[]> bookings = new ArrayList<>();
		set("transactionService", proxy(TransactionService.class, (name, args) -> {
			bookings.add(args);
			// Returns a detail object rather than a TransactionsDTO, for the method this payout
			// books through.
			return new TransactionDetailsDTO(100, AccountTransaction.getTestAccountTransaction(new BigDecimal("12.50")), null);
		}));
		List<Object[]> created = new ArrayList<>();
		set("cashRegisterTransactionEntityService", proxy(CashRegisterTransactionEntityService.class, (name, args) -> created.add(args) ? null : null));

		// No account receivable; session 6 is passed in, with the key (100, 1).
		service.doPayoutTransaction(CashRegisterKey.of(REGISTER), 0L, new BigDecimal("12.50"), "Payout", 6, null, new FederatedIntegerKey(100, 1),
				PayoutTarget.CASH, null, null);

		// Here the booking's arguments start at [1]: the reconciliation account, then the asset
		// account, then the amount.
		assertEquals(List.of(reconciliation, asset, new BigDecimal("12.50")), List.of(bookings.get(0)[1], bookings.get(0)[2], bookings.get(0)[3]));
		assertEquals(List.of(new BigDecimal("12.50")), moves);
		assertEquals(CashRegisterTransactionType.PAYOUT_CASH, created.get(0)[1]);
		// The caller's session 6 is stored at index 8.
		assertEquals(6, created.get(0)[8]);
		// A customer-account payout needs an account receivable, so with null it is refused.
		assertThrows(ClientException.class, () -> service.doPayoutTransaction(CashRegisterKey.of(REGISTER), 0L, BigDecimal.ONE, "Payout", 6, null,
				null, PayoutTarget.CUSTOMER_ACCOUNT, null, null), "without an account receivable there is no customer account");
		// The refused call booked nothing; the single booking is the cash payout.
		assertEquals(1, bookings.size());
	}

	/**
	 * The split tender payout of a credit note: the part paid out to the customer account stays where the credit note
	 * credited it, recorded in the payout's session for the customer; a refund to the card on file is refused by the
	 * card payment provider, and nothing is booked for either.
	 */
	@Test
	void aCreditLeftOnTheCustomerAccountIsOnlyRecordedAndARefundToTheCardOnFileIsRefused() throws Exception {
		set("cashRegisterEntityService", proxy(CashRegisterEntityService.class, (name, args) -> proxy(CashRegister.class,
				(n, a) -> n.equals("nextPaySessionId") ? Integer.valueOf(9) : null)));
		// Every booking is recorded; the test expects none.
		List<Object[]> bookings = new ArrayList<>();
		set("transactionService", proxy(TransactionService.class, (name, args) -> bookings.add(args) ? null : null));
		List<Object[]> created = new ArrayList<>();
		List<Object> customers = new ArrayList<>();
		set("cashRegisterTransactionEntityService", proxy(CashRegisterTransactionEntityService.class, (name, args) -> {
			created.add(args);
			// Every call on a created transaction records its first argument; the test expects the
			// customer key from each.
			return proxy(CashRegisterTransaction.class, (n, a) -> customers.add(a[0]) ? null : null);
		}));
		// The account answers the customer key (100, 7), the key (100, 40), and 30.00 for any
		// other call, its balance among them.
		AccountReceivable account = proxy(AccountReceivable.class, (name, args) -> name.equals("getCustomerKey") ? new FederatedIntegerKey(100, 7)
				: name.equals("getKey") ? new FederatedIntegerKey(100, 40) : new BigDecimal("30.00"));
		// The checker answers (100, 2) to every call.
		SecurityUtil.setSecurityChecker(proxy(ISecurityChecker.class, (name, args) -> new FederatedIntegerKey(100, 2)));

		// Credit note of 12.50 in session 6 for the AR transaction (100, 40, 3).
		service.doAccountReceivableCreditNoteTransaction(CashRegisterKey.of(REGISTER), account, new BigDecimal("12.50"), 6,
				AccountReceivableTransactionKey.from(100, 40, 3));
		// 5.00 to the customer account, with no session passed; the register's nextPaySessionId
		// gives 9.
		service.cashOutAccountReceivable(CashRegisterKey.of(REGISTER), account, new BigDecimal("5.00"), PayoutTarget.CUSTOMER_ACCOUNT);

		// The first register transaction: type at [1], the AR transaction key at [5], session at
		// [8] and amount at [9].
		assertEquals(List.of(CashRegisterTransactionType.PAYOUT_PAYMENT_AR, new FederatedIntegerSubKey(100, 40, 3), 6, new BigDecimal("12.50")),
				List.of(created.get(0)[1], created.get(0)[5], created.get(0)[8], created.get(0)[9]));
		// The second uses the register's session 9 for its 5.00.
		assertEquals(List.of(9, new BigDecimal("5.00")), List.of(created.get(1)[8], created.get(1)[9]));
		// Both transactions are given the account's customer key.
		assertEquals(List.of(new FederatedIntegerKey(100, 7), new FederatedIntegerKey(100, 7)), customers);
		// A card-on-file refund is refused through both entry points, with or without an account
		// receivable.
		assertThrows(PaymentCardOnFileRejectedException.class, () -> service.cashOutAccountReceivable(CashRegisterKey.of(REGISTER), account,
				new BigDecimal("5.00"), PayoutTarget.CARD_ON_FILE));
		assertThrows(PaymentCardOnFileRejectedException.class, () -> service.doPayoutTransaction(CashRegisterKey.of(REGISTER), 0L, BigDecimal.ONE, "Payout",
				6, null, null, PayoutTarget.CARD_ON_FILE, null, null));
		// None of the four calls booked anything.
		assertTrue(bookings.isEmpty());
	}
}
