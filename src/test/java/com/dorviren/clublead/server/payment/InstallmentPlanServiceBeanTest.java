/*
 * Tests how InstallmentPlanServiceBean reads a plan's installments from its receivable
 * transactions, offers and validates configs for a sale, and moves money into or out of
 * installments. These moves come from invoices, credit notes, stops, config changes and new plans.
 * build replaces the global scope, the service-provider singleton and every collaborator field
 * with dynamic proxies, and overrides the bean's account, settle, persist and date hooks. As a
 * result, every booking is recorded as text in bookings and every stored plan in persisted. The
 * plan account is always 50, the payment account 40, and the shared plan starts at 300.00 with a
 * three-part GOODS config. forget undoes both static replacements after each test.
 */
package com.dorviren.clublead.server.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.UniversalServiceManager;
import com.dorviren.clublead.server.base.UniversalServiceProvider;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.core.entities.InstallmentPlanConfig;
import com.dorviren.clublead.server.core.entities.InstallmentPlanEntity;
import com.dorviren.clublead.server.payment.installmentplan.InstallmentDTO;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.ArTransactionSettlementState;
import dk.talnotia.eclub.gl.ar.CreditLine;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntityService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseEntityTest;
import dk.talnotia.eclub.person.PersonEntity;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import javax.ejb.EJBException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The installments of a plan are its numbered debits on the installment plan account; the plan is open while one of
 * them is.
 */
class InstallmentPlanServiceBeanTest {

	/**
	 * The DAO proxy returns the transaction list only for this key, and plan.setId(8) matches it.
	 */
	private static final InstallmentPlanKey PLAN = InstallmentPlanKey.from(8);

	/**
	 * Transactions the DAO proxy serves for plan 8, filled through add in each test.
	 */
	private final List<AccountReceivableTransaction> transactions = new ArrayList<>();
	private InstallmentPlanServiceBean service;

	/**
	 * Served by the config-service proxy in the order config adds them; the proxy and several
	 * tests pick configs by position.
	 */
	private final List<InstallmentPlanConfig> configs = new ArrayList<>();
	/** The moves between the plan's account (50) and another, as "debitor<-creditor amount #installment due date". */
	private final List<String> bookings = new ArrayList<>();
	/**
	 * The single entity that every installmentPlanEntityService call returns, whatever key is
	 * asked for, so the bean's changes to it can be asserted.
	 */
	private final InstallmentPlanEntity plan = new InstallmentPlanEntity();
	/**
	 * Plans passed to the overridden persist, each given id 12 first.
	 */
	private final List<InstallmentPlanEntity> persisted = new ArrayList<>();

	private static AccountReceivable account(int id) {
		// Only getKey answers; the key's id is the account number that the booking text shows, and
		// centre 100 is left out.
		return proxy(AccountReceivable.class, (name, args) -> name.equals("getKey") ? new FederatedIntegerKey(100, id) : null);
	}

	@BeforeEach
	void build() throws ReflectiveOperationException {
		// A global scope with centre 100 in UTC, so centre lookups resolve and today's date is
		// taken in UTC.
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null,
				TimeZone.getTimeZone("UTC"), null));
		ScopeProvider.replace(global);
		// The service-provider singleton becomes a proxy that answers null to everything; forget
		// puts null back.
		CashCollectionCaseEntityTest.setStatic(UniversalServiceProvider.class, "instance", proxy(UniversalServiceManager.class, (name, args) -> null));
		// The anonymous subclass replaces the hooks for accounts, settling, storing and dates, so
		// only the bean's own logic runs against the proxies.
		service = new InstallmentPlanServiceBean() {
			@Override
			AccountReceivable planAccount(InstallmentPlanEntity plan) {
				return account(50);
			}

			@Override
			AccountReceivable paymentAccount(InstallmentPlanEntity plan) {
				return account(40);
			}

			@Override
			void settle(InstallmentPlanEntity plan, AccountReceivable other) {
				// A settlement is recorded as the other account, for example "settled 40", and
				// comes last in every expected booking list.
				bookings.add("settled " + other.getKey().getId());
			}

			@Override
			void persist(InstallmentPlanEntity made) {
				// Every stored plan gets id 12, which is why the create tests expect key 12.
				made.setId(12);
				persisted.add(made);
			}

			@Override
			List<SimpleDate> installmentDates(InstallmentPlanEntity plan, int count, SimpleDate firstDate) {
				List<SimpleDate> dates = new ArrayList<>();
				for (int i = 0; i < count; i++) {
					// Dates step monthly from firstDate, or from the first of 2027 when no date is
					// given; a count of 3 with no date gives the first of months 1, 2 and 3.
					dates.add((firstDate == null ? new SimpleDate(2027, 1, 1) : firstDate).add(TimeUnit.MONTH, i));
				}
				return dates;
			}
		};
		set("installmentPlanEntityService", proxy(InstallmentPlanEntityService.class, (name, args) -> plan));
		set("transactionService", proxy(TransactionService.class, (name, args) -> {
			// The arguments are read by position: [1] the debited account, [2] the credited one,
			// [3] the amount, [9] the due date and [11] the installment number.
			bookings.add(((AccountReceivable) args[1]).getKey().getId() + "<-" + ((AccountReceivable) args[2]).getKey().getId() + " " + args[3] + " #" + args[11]
					+ " due " + args[9]);
			return null;
		}));
		set("accountReceivableEntityService", proxy(AccountReceivableEntityService.class, (name, args) -> account(((AccountReceivableKey) args[0]).getId())));
		// The plan owner the bean looks up; only the external id EXT-3 is read back, in the credit
		// test.
		PersonEntity owner = new PersonEntity() {
			@Override
			public String getExternalId() {
				return "EXT-3";
			}
		};
		set("personEntityService", proxy(PersonEntityService.class, (name, args) -> owner));
		// Plan 8 belongs to person 3 of centre 100 and starts at 300.00 with a config of three
		// fixed parts for goods.
		plan.setId(8);
		plan.setPersonKey(new FederatedIntegerKey(100, 3));
		plan.setAmount(new BigDecimal("300.00"));
		InstallmentPlanConfig threeParts = new InstallmentPlanConfig();
		threeParts.setType(InstallmentPlanConfigType.FIXED_NUMBER);
		threeParts.setQuantity(new BigDecimal("3"));
		threeParts.setInstallmentPlanType(InstallmentPlanType.GOODS);
		plan.setInstallmentPlanConfig(threeParts);
		set("arTransactionDAO", proxy(ARTransactionDAO.class, (name, args) -> PLAN.equals(args[0]) ? transactions : List.of()));
		// every config may be created by the employee; only the second is linked to the product's definition (9)
		set("installmentPlanConfigService", proxy(InstallmentPlanConfigService.class, (name, args) -> {
			// Any call other than the two named is taken as a lookup of the config whose key
			// equals args[0]; an unknown key throws EJBException.
			switch (name) {
			case "getInstallmentPlanConfigsForCreation":
				return configs;
			case "getInstallmentPlanConfigsOnMasterProduct":
				// subList(1, 2) needs at least two configs; with fewer, this throws
				// IndexOutOfBoundsException.
				return Integer.valueOf(9).equals(args[0]) ? configs.subList(1, 2) : List.of();
			default:
				return configs.stream().filter(config -> config.getKey().equals(args[0])).findFirst().orElseThrow(EJBException::new);
			}
		}));
		set("productEntityService", proxy(ProductEntityService.class, (name, args) -> proxy(Product.class, (n, a) -> "G7")));
		set("masterProductRegisterEntityService", proxy(MasterProductRegisterEntityService.class,
				(name, args) -> proxy(MasterProductRegister.class, (n, a) -> Integer.valueOf(9))));
	}

	@AfterEach
	void forget() throws ReflectiveOperationException {
		// Restores the singleton and flushes the replaced scope, so that later tests start without
		// them.
		CashCollectionCaseEntityTest.setStatic(UniversalServiceProvider.class, "instance", null);
		ScopeProvider.flush();
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answer) {
		// Each call is answered from the method name and arguments alone; args is null for a
		// no-argument call.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> answer.apply(method.getName(), args));
	}

	private void set(String name, Object value) throws ReflectiveOperationException {
		// The fields are declared on InstallmentPlanServiceBean, not on the anonymous subclass
		// held in service, and getDeclaredField does not search supertypes.
		Field field = InstallmentPlanServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	/**
	 * Adds an active GOODS config of centre 100 with no initial amount; ids 1, 2 and 3 land at
	 * indexes 0, 1 and 2. The threshold acts as a minimum amount: in the sale test, 150 fails
	 * config 1's threshold of 500 with reason "amount", and 600 passes it.
	 */
	private void config(int id, int threshold) {
		InstallmentPlanConfig config = new InstallmentPlanConfig();
		config.setId(id);
		config.setScope(ScopeProvider.getGlobal().getCenter(100));
		config.setState(DefinitionState.ACTIVE);
		config.setInstallmentPlanType(InstallmentPlanType.GOODS);
		config.setThreshold(threshold);
		config.setInitialAmount(BigDecimal.ZERO);
		configs.add(config);
	}

	private void add(int subId, AccountReceivableType type, Integer number, String unsettled, ArTransactionSettlementState state) {
		// Shorthand for a debit of -100.00.
		add(subId, type, number, "-100.00", unsettled, state);
	}

	private void add(int subId, AccountReceivableType type, Integer number, String amount, String unsettled, ArTransactionSettlementState state) {
		// Every transaction has key (100, 4, subId) and is tied to plan 8 under the given number;
		// its date is the first of month 1 + subId in 2026, so subId 3 falls in month 4.
		transactions.add(new AccountReceivableTransaction(new FederatedIntegerSubKey(100, 4, subId), type, null, null, null,
				new BigDecimal(amount), new SimpleDate(2026, 1 + subId, 1), null, null, null, null, null, null, null, state,
				new BigDecimal(unsettled), null, PLAN, number, null, null, null, null, null, null));
	}

	/**
	 * Installments are the plan transactions of type INSTALLMENT_PLAN that carry a number and are
	 * debits, read through the DAO proxy.
	 */
	@Test
	void installmentsAreTheNumberedPlanTransactionsOnThePlanAccount() {
		add(3, AccountReceivableType.INSTALLMENT_PLAN, 2, "-100.00", ArTransactionSettlementState.NEW);
		// Installment 1 is settled: nothing is left unsettled, and its state is CLOSED.
		add(2, AccountReceivableType.INSTALLMENT_PLAN, 1, "0.00", ArTransactionSettlementState.CLOSED);
		// Numbered, but a PAYMENT rather than a plan transaction, so it is left out.
		add(4, AccountReceivableType.PAYMENT, 2, "-100.00", ArTransactionSettlementState.OPEN);
		// A plan transaction without a number, so it is left out.
		add(5, AccountReceivableType.INSTALLMENT_PLAN, null, "200.00", ArTransactionSettlementState.OPEN);
		// Numbered 2, but a credit of +100.00 rather than a debit, so #2 remains the one from
		// subId 3.
		add(6, AccountReceivableType.INSTALLMENT_PLAN, 2, "100.00", "100.00", ArTransactionSettlementState.OPEN);

		// The result is ordered by number, although #2 (subId 3) was added before #1 (subId 2).
		List<InstallmentDTO> all = service.getInstallments(PLAN);
		assertEquals(List.of(1, 2), all.stream().map(InstallmentDTO::getInstallmentNumber).toList());
		// The debit of -100.00 is reported as 100.00 for both the original and the open amount.
		assertEquals(List.of(new BigDecimal("100.00"), new BigDecimal("100.00")), List.of(all.get(1).getOriginalAmount(), all.get(1).getOpenAmount()));
		assertEquals(new SimpleDate(2026, 4, 1), all.get(1).getDueDate());
		// Only #2 is open, because #1 has nothing unsettled.
		assertEquals(List.of(2), service.getOpenInstallments(PLAN).stream().map(InstallmentDTO::getInstallmentNumber).toList());
		assertTrue(service.isInstallmentPlanOpen(PLAN));

		// Removes the first transaction added, the open #2, which leaves nothing open.
		transactions.remove(0);
		assertFalse(service.isInstallmentPlanOpen(PLAN), "every installment is settled");
	}

	@Test
	void aSaleIsOfferedTheCreatableConfigsOfItsProductAndAConfigIsValidatedAgainstTheSale() throws Exception {
		// Config 1 requires an amount of at least 500, and config 2 at least 100.
		config(1, 500);
		config(2, 100);
		CenterKey center = CenterKey.of(100);
		PersonKey member = PersonKey.of(100, 3);

		// Every product resolves to master product 9 through the product and register proxies, so
		// a sale with a product is offered only config 2; a null amount does not rule it out.
		assertEquals(List.of(2), service.getInstallmentPlanConfigsForSale(new dk.talnotia.eclub.federation.FederatedIntegerKey(100, 5), center,
				List.of(InstallmentPlanType.GOODS), null, List.of(), member, null).stream().map(InstallmentPlanConfigDTO::getId).toList());
		// Without a product, both creatable configs are offered, since 600 is above both
		// thresholds.
		assertEquals(List.of(1, 2), service.getInstallmentPlanConfigsForSale(null, center, List.of(InstallmentPlanType.GOODS),
				new BigDecimal("600"), List.of(), member, null).stream().map(InstallmentPlanConfigDTO::getId).toList());

		// Config 2 with the product and 150, which is at least 100, passes without throwing.
		service.validateInstallmentPlanConfig(InstallmentPlanConfigKey.from(2), center, member, new BigDecimal("150"), InstallmentPlanType.GOODS, ProductKey.of(100, 5), List.of());
		// The reasons, in order: config 1 is not on master product 9; 150 is under config 1's 500;
		// config 2 is GOODS, not CLIPCARD.
		assertEquals(List.of("products", "amount", "type"), List.of(
				assertThrows(WrongInstallmentPlanException.class, () -> service.validateInstallmentPlanConfig(InstallmentPlanConfigKey.from(1), center, member,
						new BigDecimal("600"), InstallmentPlanType.GOODS, ProductKey.of(100, 5), List.of())).getReason(),
				assertThrows(WrongInstallmentPlanException.class, () -> service.validateInstallmentPlanConfig(InstallmentPlanConfigKey.from(1), center, member,
						new BigDecimal("150"), InstallmentPlanType.GOODS, null, List.of())).getReason(),
				assertThrows(WrongInstallmentPlanException.class, () -> service.validateInstallmentPlanConfig(InstallmentPlanConfigKey.from(2), center, member,
						new BigDecimal("150"), InstallmentPlanType.CLIPCARD, null, List.of())).getReason()));
		// Config key 3 matches no config, and the exception then carries no config key.
		assertEquals(null, assertThrows(WrongInstallmentPlanException.class, () -> service.validateInstallmentPlanConfig(InstallmentPlanConfigKey.from(3),
				center, member, null, InstallmentPlanType.GOODS, null, List.of())).getConfigKey(), "an unknown config");
	}

	/** Plan 8 has three installments of 100.00: the first settled, the second and third open. */
	private void threeInstallments() {
		// By sub ids 2, 3 and 4, the three installments fall due on the first of months 3, 4 and 5
		// of 2026.
		add(2, AccountReceivableType.INSTALLMENT_PLAN, 1, "0.00", ArTransactionSettlementState.CLOSED);
		add(3, AccountReceivableType.INSTALLMENT_PLAN, 2, "-100.00", ArTransactionSettlementState.NEW);
		add(4, AccountReceivableType.INSTALLMENT_PLAN, 3, "-100.00", ArTransactionSettlementState.NEW);
	}

	/**
	 * Replaces the DAO proxy so that invoice and credit-note lookups return the given objects and
	 * each invoice line id the bean ties to the plan lands in tied; other calls still serve plan
	 * 8's transactions.
	 */
	private void invoicesAndCreditNotes(Invoice invoice, CreditNote creditNote, List<Object> tied) throws ReflectiveOperationException {
		set("arTransactionDAO", proxy(ARTransactionDAO.class, (name, args) -> switch (name) {
			case "getInvoice" -> invoice;
			case "getCreditNote" -> creditNote;
			case "setInstallmentPlanKeyInvoiceLine" -> tied.add(args[0]);
			// Reads the first line of creditNote, so this answer needs a non-null credit note with
			// at least one line.
			case "getCreditLineIdsByInstallmentPlanKey" -> Set.of(creditNote.getLines()[0].getId());
			case "getInvoiceLinesWithInstallmentPlan" -> List.of(invoice.getLines()[0]);
			default -> PLAN.equals(args[0]) ? transactions : List.of();
		}));
	}

	/**
	 * An invoice is spread over the open installments when there are any; otherwise it becomes new
	 * installments as the plan's config divides it.
	 */
	@Test
	void anInvoiceIsSpreadOverTheOpenInstallmentsOrElseAddedAsNewOnesAsTheConfigDividesIt() throws Exception {
		threeInstallments();
		Invoice invoice = Invoice.getDefaultTestInstance();
		List<Object> tied = new ArrayList<>();
		invoicesAndCreditNotes(invoice, null, tied);
		int soldOn = invoice.getArTransKey().getId();
		BigDecimal total = invoice.getTotalAmount();
		// Two shares, because #2 and #3 are open; the expected text uses the bean's own split, so
		// it holds for any total of the test invoice.
		List<BigDecimal> shares = InstallmentPlanServiceBean.split(total, 2);

		service.addInvoiceToInstallmentPlan(PLAN, invoice.getInvoiceKey(), true);
		// Each share moves from the invoice's account into plan account 50 on the due date the
		// installment already had, and the invoice's account is settled last.
		assertEquals(List.of("50<-" + soldOn + " " + shares.get(0) + " #2 due " + new SimpleDate(2026, 4, 1), "50<-" + soldOn + " " + shares.get(1) + " #3 due "
				+ new SimpleDate(2026, 5, 1), "settled " + soldOn), bookings);
		assertEquals(invoice.getLines().length, tied.size(), "every line is tied to the plan");
		// The plan's amount grows from 300.00 by the invoice total.
		assertEquals(new BigDecimal("300.00").add(total), plan.getAmount());

		bookings.clear();
		transactions.clear();
		// With no transactions nothing is open, so the config's three fixed parts are booked from
		// the default start date.
		service.addInvoiceToInstallmentPlan(PLAN, invoice.getInvoiceKey(), true);
		List<BigDecimal> thirds = InstallmentPlanServiceBean.split(total, 3);
		assertEquals(List.of("50<-" + soldOn + " " + thirds.get(0) + " #1 due " + new SimpleDate(2027, 1, 1), "50<-" + soldOn + " " + thirds.get(1) + " #2 due "
				+ new SimpleDate(2027, 2, 1), "50<-" + soldOn + " " + thirds.get(2) + " #3 due " + new SimpleDate(2027, 3, 1), "settled " + soldOn), bookings,
				"no open installment: three new ones");
		// The end date becomes the last new due date, and the count the number of new
		// installments.
		assertEquals(new SimpleDate(2027, 3, 1), plan.getEndDate());
		assertEquals(3, plan.getNumberOfInstallements());
	}

	@Test
	void anAmountIsDividedIntoAFixedNumberOfPartsOrIntoPartsOfAFixedAmount() {
		// 100.00 over 3: each part rounds down to 33.33 and the last takes the remainder, 33.34,
		// so the parts sum to the total.
		assertEquals(List.of(new BigDecimal("33.33"), new BigDecimal("33.33"), new BigDecimal("33.34")), InstallmentPlanServiceBean.split(new BigDecimal("100.00"), 3));
		InstallmentPlanConfig fixedAmount = new InstallmentPlanConfig();
		fixedAmount.setType(InstallmentPlanConfigType.FIXED_AMOUNT);
		fixedAmount.setQuantity(new BigDecimal("40"));
		// A fixed amount of 40 over 100.00 gives parts of 40 while they fit, then the 20.00 that
		// is left; the full parts keep the quantity's scale, and the rest keeps the amount's.
		assertEquals(List.of(new BigDecimal("40"), new BigDecimal("40"), new BigDecimal("20.00")), InstallmentPlanServiceBean.divide(fixedAmount, new BigDecimal("100.00")));
		// A config with no quantity returns the whole amount as a single part.
		assertEquals(List.of(new BigDecimal("100.00")), InstallmentPlanServiceBean.divide(new InstallmentPlanConfig(), new BigDecimal("100.00")), "no quantity: one part");
	}

	@Test
	void aCreditNoteComesOffTheLastOpenInstallmentsFirst() throws Exception {
		threeInstallments();
		CreditNote creditNote = CreditNote.getTestInstance(new FederatedIntegerKey(100, 6), 0L, null, null, "Goods back", null, null, null,
				new CreditLine[] { CreditLine.getTestInstance(new BigDecimal("150.00"), BigDecimal.ZERO, "Goods") }, new FederatedIntegerSubKey(100, 40, 9),
				AccountReceivableType.PAYMENT, PersonKey.of(100, 3));
		invoicesAndCreditNotes(Invoice.getDefaultTestInstance(), creditNote, new ArrayList<>());

		service.addCreditNoteToInstallmentPlan(PLAN, creditNote.getKey());
		// The 150.00 comes off the last installment first, all 100.00 of #3, then 50.00 of #2;
		// each move debits account 40 and credits plan account 50, and account 40 is settled last.
		assertEquals(List.of("40<-50 100.00 #3 due " + new SimpleDate(2026, 5, 1), "40<-50 50.00 #2 due " + new SimpleDate(2026, 4, 1), "settled 40"), bookings);
		// 300.00 - 150.00 = 150.00; compareTo ignores the scale.
		assertEquals(0, new BigDecimal("150.00").compareTo(plan.getAmount()));

		InstallmentPlanExternalInvoiceCreditDTO credit = service.getInstallmentPlanExternalInvoiceCredit(PLAN);
		// The open count comes from the unchanged transaction list, where #2 and #3 stay open;
		// there is one invoice line and one credit line because the DAO proxy returns one of each.
		assertEquals(List.of(InstallmentPlanType.GOODS, 2, "EXT-3", 1, 1), List.of(credit.getInstallmentPlanType(), credit.getOpenInstallments(),
				credit.getPersonExternalId().get().getExternalId(), credit.getInvoiceLines().size(), credit.getCreditLines().size()));
	}

	@Test
	void aStopReturnsTheOpenInstallmentsDueTodayAndAChangeSpreadsThemByTheNewConfig() throws Exception {
		threeInstallments();
		// Today in UTC, the time zone of centre 100.
		SimpleDate today = SimpleDate.getToday(TimeZone.getTimeZone("UTC"));
		service.stopInstallmentPlan(PLAN);
		// A stop moves each open installment's full 100.00 back to account 40, due today, then
		// settles 40.
		assertEquals(List.of("40<-50 100.00 #2 due " + today, "40<-50 100.00 #3 due " + today, "settled 40"), bookings);
		assertEquals(today, plan.getEndDate());

		config(1, 0);
		config(2, 0);
		plan.setInstallmentPlanConfig(configs.get(0));
		// Changing to the config the plan already has is refused with reason "type".
		assertEquals("type", assertThrows(WrongInstallmentPlanException.class,
				() -> service.changeInstallmentPlan(PLAN, InstallmentPlanConfigKey.from(1), Optional.absent())).getReason(), "the plan's own config");
		bookings.clear();
		configs.get(1).setType(InstallmentPlanConfigType.FIXED_NUMBER);
		// Config 2 becomes four fixed parts, so the 200.00 still open splits into 50.00 each.
		configs.get(1).setQuantity(new BigDecimal("4"));
		service.changeInstallmentPlan(PLAN, InstallmentPlanConfigKey.from(2), Optional.of(new SimpleDate(2027, 6, 15)));
		// The open installments are returned as in a stop, and four new ones, numbered on from #3
		// as #4 to #7, start at the given date and step monthly.
		assertEquals(List.of("40<-50 100.00 #2 due " + today, "40<-50 100.00 #3 due " + today, "50<-40 50.00 #4 due " + new SimpleDate(2027, 6, 15),
				"50<-40 50.00 #5 due " + new SimpleDate(2027, 7, 15), "50<-40 50.00 #6 due " + new SimpleDate(2027, 8, 15),
				"50<-40 50.00 #7 due " + new SimpleDate(2027, 9, 15), "settled 40"), bookings);
		assertEquals(configs.get(1), plan.getInstallmentPlanConfig());
	}

	@Test
	void aSaleIsRefusedOnAnotherOwnersPlanAndOnAPlanWithNothingOpenWhenChecked() {
		// Person 4 does not own plan 8, whose owner is person 3, so the sale fails with
		// EJBException.
		assertThrows(EJBException.class, () -> service.sellItemsOnInstallmentPlan(CenterKey.of(100), PersonKey.of(100, 4), PLAN, List.of(), false));
		// The owner, with the check on, has no open installment because the transaction list is
		// empty, so the sale fails with ClientException.
		assertThrows(ClientException.class, () -> service.sellItemsOnInstallmentPlan(CenterKey.of(100), PersonKey.of(100, 3), PLAN, List.of(), true));
	}

	/**
	 * A plan for debt is made only of a DEBT config offered for the amount: stored for the owner with the agreement to
	 * collect it by, the debt moves from the debt account into installments as the config divides it.
	 */
	@Test
	void aPlanForDebtTakesTheDebtIntoInstallmentsOfADebtConfig() throws Exception {
		config(1, 0);
		config(2, 500);
		configs.forEach(config -> config.setInstallmentPlanType(InstallmentPlanType.DEBT));
		// Config 1 becomes DEBT with a fixed amount of 200; config 2 is DEBT with threshold 500;
		// config 3, added after the loop, stays GOODS.
		configs.get(0).setType(InstallmentPlanConfigType.FIXED_AMOUNT);
		configs.get(0).setQuantity(new BigDecimal("200"));
		config(3, 0);
		com.dorviren.clublead.common.payment.PaymentAgreementKey agreement = com.dorviren.clublead.common.payment.PaymentAgreementKey.of(
				new FederatedIntegerSubKey(100, 3, 2));

		// 450.00 in parts of 200 gives 200, 200 and 50.00, moved from debt account 40 into plan
		// account 50 monthly from the given first date.
		InstallmentPlanKey key = service.createInstallmentPlanForDebt(PersonKey.of(100, 3), account(40), new BigDecimal("450.00"),
				InstallmentPlanConfigKey.from(1), "Debt", Optional.of(agreement), Optional.of(new SimpleDate(2027, 2, 1)));

		// Key 12 is the id that the persist hook assigned.
		assertEquals(InstallmentPlanKey.from(12), key);
		assertEquals(List.of("50<-40 200 #1 due " + new SimpleDate(2027, 2, 1), "50<-40 200 #2 due " + new SimpleDate(2027, 3, 1), "50<-40 50.00 #3 due "
				+ new SimpleDate(2027, 4, 1), "settled 40"), bookings);
		InstallmentPlanEntity plan = persisted.get(0);
		// The stored plan keeps the name, the amount, the owner as a federated key, the agreement,
		// three installments and the last due date as its end date.
		assertEquals(List.of("Debt", new BigDecimal("450.00"), new FederatedIntegerKey(100, 3), Optional.of(agreement), 3, new SimpleDate(2027, 4, 1)),
				List.of(plan.getName(), plan.getAmount(), plan.getPersonKey(), plan.getCollectAgreementKey(), plan.getNumberOfInstallements(), plan.getEndDate()));

		bookings.clear();
		// 450.00 is under config 2's threshold of 500.
		assertEquals("amount", assertThrows(WrongInstallmentPlanException.class, () -> service.createInstallmentPlanForDebt(PersonKey.of(100, 3),
				account(40), new BigDecimal("450.00"), InstallmentPlanConfigKey.from(2), "Debt", Optional.absent(), Optional.absent())).getReason());
		assertEquals("type", assertThrows(WrongInstallmentPlanException.class, () -> service.createInstallmentPlanForDebt(PersonKey.of(100, 3),
				account(40), new BigDecimal("450.00"), InstallmentPlanConfigKey.from(3), "Debt", Optional.absent(), Optional.absent())).getReason(), "a GOODS config");
		// Neither refused request booked anything.
		assertEquals(List.of(), bookings);
	}
	/**
	 * The lines of a sold invoice put on a plan (a basket's items sold on one): tied to a new plan of the config, for
	 * the owner and the agreement, their total moved from the account the invoice was sold on into its installments.
	 */
	@Test
	void aPlanForLinesOfASoldInvoiceTakesTheirTotalIntoInstallments() throws Exception {
		config(1, 0);
		configs.get(0).setType(InstallmentPlanConfigType.FIXED_NUMBER);
		configs.get(0).setQuantity(new BigDecimal("2"));
		Invoice invoice = Invoice.getDefaultTestInstance();
		List<Object> tied = new ArrayList<>();
		invoicesAndCreditNotes(invoice, null, tied);
		InvoiceLine line = invoice.getLines()[0];
		int soldOn = invoice.getArTransKey().getId();
		// Halves of the line's total, using the bean's own split.
		List<BigDecimal> halves = InstallmentPlanServiceBean.split(line.getTotalAmount(), 2);

		InstallmentPlanKey key = service.createInstallmentPlanForInvoiceLines(PersonKey.of(100, 3), invoice.getInvoiceKey(), List.of(line.getKey()),
				InstallmentPlanConfigKey.from(1), "Bike - Monthly", Optional.absent(), Optional.of(new SimpleDate(2027, 2, 1)));

		assertEquals(InstallmentPlanKey.from(12), key);
		// Only the chosen line is tied to the plan, by its id.
		assertEquals(List.of(line.getId()), tied);
		// Each half moves from the invoice's account into plan account 50, monthly from the given
		// first date, and that account is settled last.
		assertEquals(List.of("50<-" + soldOn + " " + halves.get(0) + " #1 due " + new SimpleDate(2027, 2, 1), "50<-" + soldOn + " " + halves.get(1) + " #2 due "
				+ new SimpleDate(2027, 3, 1), "settled " + soldOn), bookings);
		InstallmentPlanEntity made = persisted.get(0);
		// The plan's amount is the line's total, not the invoice's.
		assertEquals(List.of("Bike - Monthly", line.getTotalAmount(), new FederatedIntegerKey(100, 3), configs.get(0)),
				List.of(made.getName(), made.getAmount(), made.getPersonKey(), made.getInstallmentPlanConfig()));
	}
}
