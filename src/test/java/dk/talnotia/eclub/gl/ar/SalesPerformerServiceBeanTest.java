/*
 * Drives the sales bean through each of its selling entry points without a container, using an
 * anonymous subclass with fixed answers for invoice keys, accounts, gift card expiry, privilege
 * receivers and product invoices, and JDK dynamic proxies written into its private fields by
 * reflection. Each proxy records the arguments it gets into lists owned by the test instance, so a
 * test calls one entry point and then asserts on the recorded line bookings, account receivable
 * bookings, written invoices and returned sales infos. The product service proxy answers a product
 * whose type is looked up by the key the bean asked for, falling back to a mutable default, so a
 * test can change what the same basket sells. build must run before each test and forget after it,
 * because the scope provider holds process-wide state.
 */
package dk.talnotia.eclub.gl.ar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.base.usage.UsageResultDTO;
import com.dorviren.clublead.server.booking.BookingCreateDTO;
import com.dorviren.clublead.server.booking.BookingCreateResultDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.ParticipantWithSeatDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationCreationResultDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationManagementService;
import dk.talnotia.eclub.gl.ic.AccessProductInfoTO;
import dk.talnotia.eclub.gl.ic.SingleAccessInfoTO;
import com.dorviren.clublead.server.gl.VatService;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;
import dk.talnotia.eclub.gl.gl.VATType;
import dk.talnotia.eclub.gl.gl.VATTypeAndAmount;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.SubscriptionNewInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionProductDTO;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.SalesType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.ClipcardEntityService;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPart;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartEntityService;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartType;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BiFunction;

import javax.ejb.EJBException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A sale of goods: its invoice numbered and written, each line booked from the sale's account (the register's
 * reconciliation account, or the payer's cash account receivable) to the income and VAT accounts.
 */
class SalesPerformerServiceBeanTest {

	/**
	 * The one VAT rate every invoice line carries; the VAT type proxy also answers it to any call,
	 * so the bean always finds this rate for that type.
	 */
	private static final VATRate RATE = VATRate.getDefaultTestInstance();
	/**
	 * Product key of plain basket lines; center 100 is the only center build registers.
	 */
	private static final FederatedIntegerKey GOOD = new FederatedIntegerKey(100, 9);

	/**
	 * Every call on a register proxy other than getCashRegisterKey answers this account, so a sale
	 * at the register is booked from it.
	 */
	private final Account reconciliation = account(7);
	/**
	 * Every product the product service answers gives this as its income account, so a line booked
	 * as a good or service is booked to it.
	 */
	private final Account income = account(8);
	private final VATType vatType = proxy(VATType.class, (name, args) -> RATE);
	/**
	 * Argument arrays of each transaction service call, one per booked invoice line: [0] the
	 * account booked from, [1] the income account, [2] the line amount, [3] the list of VAT type
	 * and amount.
	 */
	private final List<Object[]> lineBookings = new ArrayList<>();
	/**
	 * Invoices handed to the DAO in call order; with a sponsor, the sponsor invoice is the first
	 * entry.
	 */
	private final List<Invoice> written = new ArrayList<>();
	/**
	 * Type of any product key missing from productTypes; tests change it between sales to sell the
	 * same basket as another kind of product.
	 */
	private ProductType productType = ProductType.GOOD;
	private final Map<FederatedIntegerKey, ProductType> productTypes = new HashMap<>();
	/**
	 * What the overridden getAccount answers for every person, type and agreement; it stays null
	 * unless a test sets it.
	 */
	private AccountReceivable receivable;
	/**
	 * Person keys getAccount was asked for, in order, so a test can tell which payers' accounts a
	 * sale used.
	 */
	private final List<PersonKey> accountsAsked = new ArrayList<>();
	/**
	 * What the overridden invoiceOf answers whatever product, text or employee is passed.
	 */
	private Invoice productInvoice;
	private SalesPerformerServiceBean service;

	/**
	 * Registers center 100 in UTC as the only center, subclasses the bean and fills its fields
	 * with recording proxies; fields a test needs beyond these are set by that test.
	 */
	@BeforeEach
	void build() throws ReflectiveOperationException {
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null,
				TimeZone.getTimeZone("UTC"), null));
		// Replaces the process-wide scope; forget flushes it, so one test's centers never reach
		// another.
		ScopeProvider.replace(global);
		// The subclass overrides package-private hooks so that no database or other service is
		// needed for numbering, account lookup, privilege receivers or product invoices.
		service = new SalesPerformerServiceBean() {
			@Override
			FederatedIntegerKey nextInvoiceKey(int centerId) {
				// Sub id 77 for every center: a sale at center 100 gets invoice key (100, 77) and,
				// as the first test shows, its first line (100, 77, 1).
				return new FederatedIntegerKey(centerId, 77);
			}

			@Override
			AccountReceivable getAccount(PersonKey personKey, AccountReceivableType type, Optional<PaymentAgreement> paymentAgreement) {
				// Records the person before answering, so a sponsored sale shows one lookup per
				// payer.
				accountsAsked.add(personKey);
				return receivable;
			}

			@Override
			int giftCardExpirationInterval(int centerId) {
				// Twelve is passed on to the gift card's creation as its third argument, as the
				// gift card test asserts.
				return 12;
			}

			@Override
			com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver receiverOf(PersonKey payer) {
				return null;
			}

			@Override
			Invoice invoiceOf(PersonKey personKey, Product product, String text, FederatedIntegerKey employeeKey) {
				return productInvoice;
			}
		};
		set("productService", proxy(ProductService.class, (name, args) -> proxy(Product.class, (n, a) -> n.equals("getType")
				? productTypes.getOrDefault(args[0], productType) : n.equals("getKey") ? args[0] : n.equals("getIncomeAccountEntity") ? income : "Water")));
		set("vatService", proxy(VatService.class, (name, args) -> List.of(vatType)));
		set("arTransactionDAO", proxy(ARTransactionDAO.class, (name, args) -> written.add((Invoice) args[0])));
		set("transactionService", proxy(TransactionService.class, (name, args) -> {
			// Keeps the raw arguments; the tests read them by position rather than through any
			// result.
			lineBookings.add(args);
			// Every booking answers the same result, a 10.00 main transaction and a 2.50 VAT
			// transaction at RATE, whatever amount was booked.
			TransactionsDTO booked = new TransactionsDTO();
			booked.setMainGlTransaction(AccountTransaction.getTestAccountTransaction(new BigDecimal("10.00")));
			booked.addVatGlTransaction(VATRateWithTransaction.of(RATE, AccountTransaction.getTestAccountTransaction(new BigDecimal("2.50"))));
			return booked;
		}));
	}

	/**
	 * Runs after every test, even a failing one, so the replaced scope never outlives the test.
	 */
	@AfterEach
	void forget() {
		ScopeProvider.flush();
	}

	/**
	 * The answer gets only the method's name and arguments; args is null for a method without
	 * parameters, and the answer must match the called method's return type, since a null for a
	 * primitive return throws and a wrong type gives a ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, BiFunction<String, Object[], Object> answer) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> answer.apply(method.getName(), args));
	}

	/**
	 * getDeclaredField finds only fields declared on the bean's own class, not inherited ones, so
	 * a field renamed or moved to a superclass fails here with NoSuchFieldException.
	 */
	private void set(String name, Object value) throws ReflectiveOperationException {
		Field field = SalesPerformerServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	/**
	 * Every test account sits at center 100 under the given id and answers VAT type group 3; any
	 * other call answers null.
	 */
	private static Account account(int id) {
		return proxy(Account.class, (name, args) -> name.equals("getKey") ? new FederatedIntegerKey(100, id) : name.equals("getVatTypeGroupId") ? 3 : null);
	}

	/**
	 * Register key (100, 1); every other call answers the reconciliation account, whatever was
	 * asked.
	 */
	private CashRegister register() {
		return proxy(CashRegister.class, (name, args) -> name.equals("getCashRegisterKey") ? new FederatedIntegerKey(100, 1) : reconciliation);
	}

	/** As ShoppingBasketInvoiceFactory makes a basket's invoice: no keys, no transactions yet. */
	static Invoice basketInvoice(PersonKey person, BigDecimal total) {
		// One unit whose line amount and total are both the given total; the person may be null,
		// as in an anonymous sale at the register.
		InvoiceLine line = new InvoiceLine(GOOD, List.of(RATE), 1, null, total, true, "Water", person, null, null, null, total, SalesType.NORMAL,
				ARLineReasonType.DEFAULT, null, null, null, Optional.absent(), Optional.absent(), Optional.absent(), null, null, null, false);
		// Id 0 and no line keys; the tests check that the sale gives the invoice and its lines
		// their keys.
		return new Invoice(0L, new FederatedIntegerKey(100, 1), "Sale", new InvoiceLine[] { line });
	}

	@Test
	void aBasketOfGoodsIsSoldAtTheCashRegister() throws Exception {
		// A register sale with no receivable and payment session 5.
		SalesResult sold = service.newInvoice(new SaleTarget(register(), null, Optional.<PaymentAgreement>absent()), basketInvoice(null, new BigDecimal("12.50")),
				5, true, Optional.absent());

		Object[] booking = lineBookings.get(0);
		// A register sale is booked from the register's reconciliation account to the product's
		// income account for the full line amount.
		assertSame(reconciliation, booking[0]);
		assertSame(income, booking[1]);
		assertEquals(new BigDecimal("12.50"), booking[2]);
		// The bean passes one VAT entry for the line, of the type the VAT service answered and an
		// amount of 2.50 out of 12.50.
		VATTypeAndAmount vat = (VATTypeAndAmount) ((List<?>) booking[3]).get(0);
		assertSame(vatType, vat.getVatType());
		assertEquals(new BigDecimal("2.50"), vat.getVatAmount());
		Invoice invoice = written.get(0);
		// The invoice written to the DAO is the same object the result returns, not a copy.
		assertSame(invoice, sold.getInvoice());
		assertEquals(new FederatedIntegerKey(100, 77), invoice.getId());
		// Line keys extend the invoice key with the line's position, counting from 1.
		assertEquals(new FederatedIntegerSubKey(100, 77, 1), invoice.getLines()[0].getId());
		assertEquals(new BigDecimal("12.50"), invoice.getTotalAmount());
		assertEquals(new FederatedIntegerKey(100, 1), invoice.getCashRegisterKey());
		assertEquals(Integer.valueOf(5), invoice.getPaymentSessionId());
		// No account receivable is involved, so no receivable transaction is returned.
		assertNull(sold.getTransaction());
		assertTrue(sold.getSalesInfoTOs().get(0) instanceof ProductSalesInfoTO);
	}

	/**
	 * Its key (100, 4, 1) sits under the receivable's key (100, 4).
	 */
	private static AccountReceivableTransaction arTransaction() {
		return new AccountReceivableTransaction(new FederatedIntegerSubKey(100, 4, 1), null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null, null, null, Optional.absent(), Optional.absent(), null, null, null, null);
	}

	/**
	 * The receivable proxy answers its account, key, type and customer; each
	 * newTransactionInternal call is recorded into arBookings and answers the given transaction,
	 * and any other call answers null.
	 */
	private static AccountReceivable receivable(AccountReceivableType type, Account asset, PersonKey member, AccountReceivableTransaction arTransaction,
			List<Object[]> arBookings) {
		return proxy(AccountReceivable.class, (name, args) -> {
			switch (name) {
			case "getAssetAccountEntity":
				return asset;
			case "getKey":
				return new FederatedIntegerKey(100, 4);
			case "getARType":
				return type;
			case "getCustomerPersonKey":
				return member;
			case "newTransactionInternal":
				arBookings.add(args);
				return arTransaction;
			default:
				return null;
			}
		});
	}

	/**
	 * A membership-sale line carrying the given product info, with line amount and total both the
	 * given total.
	 */
	private static InvoiceLine line(FederatedIntegerKey product, ProductInfoTO info, PersonKey person, BigDecimal total) {
		return new InvoiceLine(product, List.of(RATE), 1, null, total, false, "Gym", person, info, null, null, total, SalesType.NORMAL,
				ARLineReasonType.MEMBERSHIP_SALE, null, null, null, Optional.absent(), Optional.absent(), Optional.absent(), null, null, null, false);
	}

	@Test
	void aSaleOnThePayersCashAccountIsBookedOnIt() throws Exception {
		Account asset = account(20);
		AccountReceivableTransaction arTransaction = arTransaction();
		List<Object[]> arBookings = new ArrayList<>();
		PersonKey member = PersonKey.of(100, 3);
		// The entity service set below answers this account to every call, so it is the one cash
		// account the sale finds for the payer.
		AccountReceivable cashAccount = receivable(AccountReceivableType.CASH, asset, member, arTransaction, arBookings);
		set("accountReceivableEntityService", proxy(AccountReceivableEntityService.class, (name, args) -> List.of(cashAccount)));

		// A register is passed, yet the asserts below show the sale booked from the cash account's
		// asset account instead of the register's.
		SalesResult sold = service.sellOnCashAccount(100, register(), basketInvoice(member, new BigDecimal("12.50")), null, new FederatedIntegerKey(100, 1), true);

		assertSame(asset, lineBookings.get(0)[0]);
		// The receivable transaction is for the full 12.50, and its sixth argument is false.
		assertEquals(new BigDecimal("12.50"), arBookings.get(0)[0]);
		assertEquals(Boolean.FALSE, arBookings.get(0)[5]);
		assertSame(arTransaction, sold.getTransaction());
		// The payer and account type written on the invoice come from the basket's line person and
		// the cash account.
		assertEquals(member, sold.getInvoice().getPayerKey());
		assertEquals(AccountReceivableType.CASH, sold.getInvoice().getArType());
	}

	/**
	 * The fee of a privilege's usage (BaseDeductablePrivilegeSource) is sold on the payment account, without a due
	 * date so that the account's next payment request collects it; a free gift card line is booked as a good.
	 */
	@Test
	void aPrivilegeUsageFeeIsOwedOnThePaymentAccountUntilItIsCollected() throws Exception {
		Account asset = account(21);
		List<Object[]> arBookings = new ArrayList<>();
		PersonKey member = PersonKey.of(100, 3);
		// Set on the field because this entry point reaches the account through the overridden
		// getAccount.
		receivable = receivable(AccountReceivableType.PAYMENT, asset, member, arTransaction(), arBookings);

		SalesResult sold = service.sellForPrivilageUsage(null, 100, null, basketInvoice(member, new BigDecimal("12.50")), null, null, Optional.absent());

		// The line is booked from the payment account's asset account, and the payment account
		// gets a receivable transaction for the full amount.
		assertSame(asset, lineBookings.get(0)[0]);
		assertEquals(new BigDecimal("12.50"), arBookings.get(0)[0]);
		assertEquals(AccountReceivableType.PAYMENT, sold.getInvoice().getArType());
		// From here on any product without its own entry in productTypes is a free gift card, so
		// the next basket's single line is one.
		productType = ProductType.FREE_GIFTCARD;
		service.newInvoice(new SaleTarget(register(), null, Optional.<PaymentAgreement>absent()), basketInvoice(null, BigDecimal.ONE));
		// The second booking still credits the product's income account, as for a good.
		assertSame(income, lineBookings.get(1)[1]);
	}

	/**
	 * A new membership's basket (SubscriptionSalesService.getShoppingBasketItems: the joining fee carrying the sale, then
	 * its initial period) sold on the member's payment account: the joining fee line creates the subscription, billed up
	 * to the day before it starts, and the period line gives it its period part and bills it to the period's end.
	 */
	@Test
	void aMembershipSaleCreatesTheSubscriptionAndItsPeriod() throws Exception {
		PersonKey member = PersonKey.of(100, 3);
		SimpleDate start = new SimpleDate(2027, 1, 1);
		SimpleDate end = new SimpleDate(2027, 1, 31);
		SubscriptionProductDTO type = new SubscriptionProductDTO("GYM", "Gym");
		type.setProductKey(new FederatedIntegerKey(100, 40));
		NewSubscriptionDTO sale = new NewSubscriptionDTO(member, type, start, end, null, null, null, null, false, null, null, null, null, null, null, false, null,
				null, 0, null, null, null, null);
		// Joining fee info with the sale's dates, billing day 2027-01-10, period price 300 and
		// joining fee 50.
		SubscriptionNewInfoTO joining = SubscriptionNewInfoTO.withDTO(SubscriptionSubState.NONE, null, 0, null, sale, start, end, new SimpleDate(2027, 1, 10),
				new BigDecimal("300"), List.of(), List.of(), new BigDecimal("50"), BigDecimal.ZERO, List.of(), null, null, null, Optional.absent());
		SubscriptionPeriodPartInfoTO period = new SubscriptionPeriodPartInfoTO(SubscriptionPeriodPartType.NORMAL, new SimpleDateInterval(start, end), start,
				new BigDecimal("300"), BigDecimal.ZERO, type.getProductKey(), Optional.absent());
		// The period product shares key (100, 40) with the subscription type's product, while the
		// joining fee has its own product (100, 41); the product types map makes them a new
		// subscription and a period.
		FederatedIntegerKey creationProduct = new FederatedIntegerKey(100, 41);
		FederatedIntegerKey periodProduct = new FederatedIntegerKey(100, 40);
		productTypes.put(creationProduct, ProductType.SUBSCRIPTION_NEW);
		productTypes.put(periodProduct, ProductType.SUBSCRIPTION_PERIOD);
		List<Object[]> arBookings = new ArrayList<>();
		receivable = receivable(AccountReceivableType.PAYMENT, account(20), member, arTransaction(), arBookings);
		Map<String, Object> changes = new HashMap<>();
		SubscriptionKey key = SubscriptionKey.of(100, 12);
		// Every setter call is recorded by name, and getBilledUntilDate reads back the last
		// billed-until date recorded, so the bean sees both its own updates and the date creation
		// left.
		Subscription subscription = proxy(Subscription.class, (name, args) -> {
			if (name.startsWith("set")) {
				changes.put(name, args[0]);
			}
			return name.equals("getSubscriptionKey") ? key : name.equals("getBilledUntilDate") ? changes.get("setBilledUntilDate") : null;
		});
		List<Object[]> created = new ArrayList<>();
		set("subscriptionService", proxy(SubscriptionService.class, (name, args) -> {
			if (name.equals("createSubscription")) {
				created.add(args);
				// Creation leaves the subscription billed up to the day before the date given as
				// the eighth argument, so the period line must move it on for the assertion on end
				// to hold.
				changes.put("setBilledUntilDate", ((SimpleDate) args[7]).getPreviousDay());
			}
			return subscription;
		}));
		List<Object[]> parts = new ArrayList<>();
		set("subscriptionPeriodPartEntityService", proxy(SubscriptionPeriodPartEntityService.class, (name, args) -> {
			parts.add(args);
			// Every call on a created period part answers key (100, 12, 1).
			return proxy(SubscriptionPeriodPart.class, (n, a) -> new FederatedIntegerSubKey(100, 12, 1));
		}));
		set("personEntityService", proxy(dk.talnotia.eclub.person.PersonEntityService.class, (name, args) -> null));
		set("subscriptionTypeEntityService", proxy(dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService.class, (name, args) -> null));

		// Lines in basket order: the joining fee of 50 first, so the subscription exists when the
		// period line of 300 is sold.
		SalesResult sold = service.sellOnPaymentAccount(100, null, new Invoice(0L, new FederatedIntegerKey(100, 1), "Gym", new InvoiceLine[] {
				line(creationProduct, joining, member, new BigDecimal("50")), line(periodProduct, period, member, new BigDecimal("300")) }), null, null, null,
				Optional.absent());

		Object[] subscriptionCreated = created.get(0);
		// The creation is given the start date as its fourth argument and the period price as its
		// fifth.
		assertEquals(start, subscriptionCreated[3]);
		assertEquals(new BigDecimal("300"), subscriptionCreated[4]);
		assertEquals(10, subscriptionCreated[10]);
		assertEquals(end, changes.get("setEndDate"));
		// The period part is made for the created subscription, with the period's type, and refers
		// to the sold invoice's second line rather than the basket's line.
		assertSame(subscription, parts.get(0)[0]);
		assertEquals(SubscriptionPeriodPartType.NORMAL, parts.get(0)[1]);
		assertSame(sold.getInvoice().getLines()[1], parts.get(0)[4]);
		// After the period line the subscription is billed up to the end of its period.
		assertEquals(end, changes.get("setBilledUntilDate"));
		// The joining fee line's sales info carries the created subscription's key; the period
		// line answers plain product info.
		assertEquals(key, ((SubscriptionSalesInfoDTO) sold.getSalesInfoTOs().get(0)).getSubscriptionKey());
		assertTrue(sold.getSalesInfoTOs().get(1) instanceof ProductSalesInfoTO);
		assertEquals(AccountReceivableType.PAYMENT, sold.getInvoice().getArType());
	}

	/** A period of a subscription already sold, without a subscription sold before it: the subscription the period names gets it. */
	@Test
	void aPeriodOfASubscriptionAlreadySoldIsGivenToTheSubscriptionItNames() throws Exception {
		SimpleDate start = new SimpleDate(2027, 2, 1);
		SimpleDate end = new SimpleDate(2027, 2, 28);
		FederatedIntegerKey periodProduct = new FederatedIntegerKey(100, 40);
		productTypes.put(periodProduct, ProductType.SUBSCRIPTION_PERIOD);
		// This period names subscription (100, 12) itself, since no joining fee line in the same
		// invoice creates one.
		SubscriptionPeriodPartInfoTO period = new SubscriptionPeriodPartInfoTO(SubscriptionPeriodPartType.NORMAL, new SimpleDateInterval(start, end), start,
				BigDecimal.TEN, BigDecimal.ZERO, new FederatedIntegerKey(100, 12), periodProduct, Optional.absent(), Optional.absent());
		List<Object> asked = new ArrayList<>();
		Map<String, Object> changes = new HashMap<>();
		// Setters are recorded by name; the answer of Map.put is ignored because setters return
		// nothing.
		Subscription subscription = proxy(Subscription.class, (name, args) -> name.startsWith("set") ? changes.put(name, args[0]) : null);
		set("subscriptionService", proxy(SubscriptionService.class, (name, args) -> asked.add(args[0]) ? subscription : null));
		List<Object[]> parts = new ArrayList<>();
		set("subscriptionPeriodPartEntityService", proxy(SubscriptionPeriodPartEntityService.class, (name, args) -> {
			parts.add(args);
			return proxy(SubscriptionPeriodPart.class, (n, a) -> new FederatedIntegerSubKey(100, 12, 2));
		}));

		service.newInvoice(new SaleTarget(register(), null, Optional.<PaymentAgreement>absent()), new Invoice(0L, null, "Gym", new InvoiceLine[] {
				line(periodProduct, period, PersonKey.of(100, 3), BigDecimal.TEN) }));

		// The subscription service was asked once, for exactly the subscription the period names.
		assertEquals(List.of(SubscriptionKey.of(100, 12)), asked);
		assertSame(subscription, parts.get(0)[0]);
		// Selling the period bills that subscription up to the period's end.
		assertEquals(end, changes.get("setBilledUntilDate"));
	}

	/** A clip card sold to its owner (SellServiceProductActionExecutor) on the owner's account, not due yet: the sale makes the owner's clip card. */
	@Test
	void aClipcardSoldToItsOwnerMakesTheClipcard() throws Exception {
		PersonKey member = PersonKey.of(100, 3);
		// Every product here is a clip card, including the basket's GOOD line.
		productType = ProductType.CLIPCARD;
		// sellServiceOrClipcardProduct gets its basket through the overridden invoiceOf, so it
		// sells this one whatever its own arguments are.
		productInvoice = basketInvoice(member, new BigDecimal("12.50"));
		List<Object[]> arBookings = new ArrayList<>();
		receivable = receivable(AccountReceivableType.CASH, account(20), member, arTransaction(), arBookings);
		List<Object[]> clipcards = new ArrayList<>();
		List<String> made = new ArrayList<>();
		set("clipcardEntityService", proxy(ClipcardEntityService.class, (name, args) -> {
			clipcards.add(args);
			made.add(name);
			return proxy(Clipcard.class, (n, a) -> new FederatedIntegerSubKey(100, 5, 1));
		}));
		set("clipcardTypeEntityService", proxy(dk.talnotia.eclub.gl.ic.ClipcardTypeEntityService.class, (name, args) -> null));
		set("personEntityService", proxy(dk.talnotia.eclub.person.PersonEntityService.class, (name, args) -> null));
		// Every call on the owner answers the member's key.
		Person owner = proxy(Person.class, (name, args) -> member);

		// Sold on the owner's cash account, with false as the sixth argument and no payment
		// agreement.
		SalesResult sold = service.sellServiceOrClipcardProduct(owner, null, "event", null, AccountReceivableType.CASH, false, Optional.absent());

		ClipcardSalesInfoTO clipcard = (ClipcardSalesInfoTO) sold.getSalesInfoTOs().get(0);
		assertEquals(new FederatedIntegerSubKey(100, 5, 1), clipcard.getClipcardKey());
		// The clip card is made from the sold invoice line, not from the basket's line.
		assertSame(sold.getInvoice().getLines()[0], clipcards.get(0)[2]);
		// The receivable transaction has no due date.
		assertNull(((DueDateInfo) arBookings.get(0)[1]).getDueDateAsSimpleDateOrNull());
		// The fourth argument, 25, is what turns the clip card creation into
		// createRecurringClipcard, given Optional.of(25) as its third argument.
		InvoiceLine twentyFiveClips = new InvoiceLine(GOOD, List.of(RATE), 1, 25, BigDecimal.TEN, false, "Swims", member, null, null, null, BigDecimal.TEN,
				SalesType.NORMAL, ARLineReasonType.DEFAULT, null, null, null, Optional.absent(), Optional.absent(), Optional.absent(), null, null, null, false);
		// A target with only a receivable and no register.
		service.sellOnAccountReceivable(new SaleTarget(null, receivable, Optional.absent()), new Invoice(0L, null, "API", new InvoiceLine[] { twentyFiveClips }),
				null, null, Optional.absent());
		assertEquals(List.of("create", "createRecurringClipcard"), made);
		assertEquals(Optional.of(25), clipcards.get(1)[2]);
	}

	/**
	 * A front-desk basket of a paid gift card (GiftCardWizardController: its card id and type), an access product and a
	 * transfer fee: the gift card is issued worth its line for the payer, the access product gives its sales info (its
	 * privileges are read from the sold line), the transfer is booked as a service.
	 */
	@Test
	void aGiftCardAnAccessProductAndATransferAreSoldFromTheBasket() throws Exception {
		PersonKey member = PersonKey.of(100, 3);
		FederatedIntegerKey giftCardProduct = new FederatedIntegerKey(100, 50);
		FederatedIntegerKey accessProduct = new FederatedIntegerKey(100, 51);
		FederatedIntegerKey transferProduct = new FederatedIntegerKey(100, 52);
		productTypes.put(giftCardProduct, ProductType.GIFTCARD);
		productTypes.put(accessProduct, ProductType.ACCESS);
		productTypes.put(transferProduct, ProductType.TRANSFER);
		// Each gift card creation is recorded and answers a gift card whose every call answers
		// null.
		List<Object[]> cards = new ArrayList<>();
		set("giftCardEntityService", proxy(dk.talnotia.eclub.gl.ic.GiftCardEntityService.class, (name, args) -> {
			cards.add(args);
			return proxy(dk.talnotia.eclub.gl.ic.GiftCard.class, (n, a) -> null);
		}));

		// Three lines of 250, 80 and 20, all with the member as their person.
		SalesResult sold = service.newInvoice(new SaleTarget(register(), null, Optional.<PaymentAgreement>absent()), new Invoice(0L, null, "Shop", new InvoiceLine[] {
				line(giftCardProduct, new dk.talnotia.eclub.gl.ic.GiftCardInfoTO("GC-1", null), member, new BigDecimal("250")),
				line(accessProduct, new dk.talnotia.eclub.gl.ic.AccessProductInfoTO(null), member, new BigDecimal("80")),
				line(transferProduct, null, member, new BigDecimal("20")) }));

		Object[] card = cards.get(0);
		// The card is worth its sold line's total, 250, and expires after the 12 the overridden
		// hook answers for center 100.
		assertEquals(sold.getInvoice().getLines()[0].getTotalAmount(), card[1]);
		assertEquals(12, card[2]);
		assertEquals(sold.getInvoice().getLines()[0].getId(), card[4]);
		// The card belongs to the line's person, given as a federated key, and carries the id
		// written on the line's gift card info.
		assertEquals(member.toFederatedIntegerKey(), card[5]);
		assertEquals("GC-1", card[6]);
		// The gift card line's sales info is marked as swiped.
		assertTrue(((GiftCardSalesInfoDTO) sold.getSalesInfoTOs().get(0)).isSwiped());
		assertTrue(sold.getSalesInfoTOs().get(1) instanceof AccessProductSalesInfoTO);
		assertTrue(sold.getSalesInfoTOs().get(2) instanceof ProductSalesInfoTO);
		// Each of the three lines is booked, the transfer line included.
		assertEquals(3, lineBookings.size());
	}

	/**
	 * Add-ons sold onto a subscription billed forward (SubscriptionSalesFacadeBean.getAddOnBasketItems: each add-on's
	 * line carries the period and the add-ons to assign): they are assigned once, each line gives the next receipt. An
	 * add-on line with neither its subscription nor a new subscription before it is refused before any booking.
	 */
	@Test
	void addOnLinesAssignTheirAddOnsOnceToTheSubscription() throws Exception {
		PersonKey member = PersonKey.of(100, 3);
		FederatedIntegerKey addOnProduct = new FederatedIntegerKey(100, 60);
		productTypes.put(addOnProduct, ProductType.SUBSCRIPTION_ADDON);
		SimpleDate start = new SimpleDate(2027, 3, 1);
		// A period with zero price, no subscription key and no product key.
		SubscriptionPeriodPartInfoTO period = new SubscriptionPeriodPartInfoTO(SubscriptionPeriodPartType.NORMAL, new SimpleDateInterval(start,
				new SimpleDate(2027, 3, 31)), start, BigDecimal.ZERO, BigDecimal.ZERO, null, Optional.absent());
		com.dorviren.clublead.server.product.addon.SubscriptionAddonInfoCreateDTO assign = new com.dorviren.clublead.server.product.addon.SubscriptionAddonInfoCreateDTO(
				SubscriptionKey.of(100, 12), start, null, List.of());
		// Both lines below share this period object and so the same assign info.
		period.setAddonAssignInfo(assign);
		List<Object> assigned = new ArrayList<>();
		com.dorviren.clublead.server.product.addon.AddonSalesInfoDTO first = com.dorviren.clublead.server.product.addon.AddonSalesInfoDTO.getDefaultTestInstance();
		com.dorviren.clublead.server.product.addon.AddonSalesInfoDTO second = com.dorviren.clublead.server.product.addon.AddonSalesInfoDTO.getDefaultTestInstance();
		set("subscriptionService", proxy(SubscriptionService.class, (name, args) -> {
			assigned.add(args[0]);
			return List.of(first, second);
		}));
		SaleTarget atRegister = new SaleTarget(register(), null, Optional.<PaymentAgreement>absent());

		SalesResult sold = service.newInvoice(atRegister, new Invoice(0L, null, "Add-ons", new InvoiceLine[] { line(addOnProduct, period, member, BigDecimal.TEN),
				line(addOnProduct, period, member, BigDecimal.ONE) }));

		// Two add-on lines, yet the add-ons are assigned once, with the shared assign info.
		assertEquals(List.of(assign), assigned);
		// The first line's sales info is the first add-on info returned and the second line's the
		// second, in line order.
		assertSame(first, sold.getSalesInfoTOs().get(0));
		assertSame(second, sold.getSalesInfoTOs().get(1));
		// Without assign info and with no new subscription earlier in the invoice, the add-on line
		// is refused.
		period.setAddonAssignInfo(null);
		lineBookings.clear();
		assertThrows(EJBException.class, () -> service.newInvoice(atRegister, new Invoice(0L, null, "Add-on", new InvoiceLine[] {
				line(addOnProduct, period, member, BigDecimal.TEN) })));
	}

	/**
	 * A basket with a sponsored line (ShoppingBasketInvoiceFactory: the sponsor invoice of the sponsor's part, its
	 * payer the sponsor): the sponsor invoice is sold first on the sponsor's payment account, the customer's invoice
	 * refers to it and its line to the sold sponsor line.
	 */
	@Test
	void aSponsoredSaleSellsTheSponsorsPartOnTheSponsorsAccount() throws Exception {
		PersonKey member = PersonKey.of(100, 3);
		PersonKey sponsor = PersonKey.of(100, 9);
		List<Object[]> arBookings = new ArrayList<>();
		// The overridden getAccount answers this account for both the member and the sponsor.
		receivable = receivable(AccountReceivableType.PAYMENT, account(20), member, arTransaction(), arBookings);
		// The sponsor's part of 40, with the member as its line person.
		InvoiceLine sponsorLine = line(GOOD, null, member, new BigDecimal("40"));
		Invoice sponsorInvoice = new Invoice(0L, null, "Sponsor", new InvoiceLine[] { sponsorLine }, sponsor, Optional.absent());
		// The customer's line pays 60 of a 100 total and refers to the basket's sponsor line.
		InvoiceLine customerLine = new InvoiceLine(GOOD, List.of(RATE), 1, null, new BigDecimal("60"), false, "Gym", member, null, null, null,
				new BigDecimal("100"), SalesType.NORMAL, ARLineReasonType.DEFAULT, sponsorLine, null, null, Optional.absent(), Optional.absent(),
				Optional.absent(), null, null, null, false);

		SalesResult sold = service.sellOnPaymentAccount(100, register(), new Invoice(0L, null, "Gym", new InvoiceLine[] { customerLine }, sponsorInvoice,
				Optional.absent()), null, null, null, Optional.absent());

		// The member's account is asked for before the sponsor's.
		assertEquals(List.of(member, sponsor), accountsAsked);
		// One receivable transaction each for the customer's invoice and the sponsor's invoice.
		assertEquals(2, arBookings.size());
		// The sponsor invoice is the first written, and the customer's sold invoice refers to that
		// written object.
		Invoice soldSponsor = written.get(0);
		assertSame(soldSponsor, sold.getInvoice().getSponsorInvoice());
		assertEquals(sponsor, soldSponsor.getPayerKey());
		// The customer's line is pointed at the sponsor invoice's sold line in place of the basket
		// line it was built with.
		assertSame(soldSponsor.getLines()[0], sold.getInvoice().getLines()[0].getSponsorInvoiceLine());
	}

	/**
	 * A free invoice's line of a product that makes something when sold but carries none of its sale
	 * (AccountReceivableFacadeBean) is booked as a service; a sale collected at once with an agreement refuses before
	 * any booking.
	 */
	@Test
	void aLineWithoutItsSalesDataIsBookedAsAServiceAndCollectingWithAnAgreementRefuses() throws Exception {
		SaleTarget atRegister = new SaleTarget(register(), null, Optional.<PaymentAgreement>absent());
		// A subscription period line with no period info gives plain product info.
		productType = ProductType.SUBSCRIPTION_PERIOD;
		assertTrue(service.newInvoice(atRegister, basketInvoice(null, BigDecimal.ONE)).getSalesInfoTOs().get(0) instanceof ProductSalesInfoTO);
		// Likewise an add-on line with no period info.
		productType = ProductType.SUBSCRIPTION_ADDON;
		assertTrue(service.newInvoice(atRegister, basketInvoice(null, BigDecimal.ONE)).getSalesInfoTOs().get(0) instanceof ProductSalesInfoTO);
		// Both lines are booked to the income account, as services.
		assertEquals(List.of(income, income), List.of(lineBookings.get(0)[1], lineBookings.get(1)[1]));
		lineBookings.clear();
		// A payment account sale, with true as the sixth argument and a payment agreement present,
		// throws.
		assertThrows(EJBException.class, () -> service.sellServiceOrClipcardProduct(null, null, null, null, AccountReceivableType.PAYMENT, true,
				Optional.of(proxy(PaymentAgreement.class, (name, args) -> null))));
		// The refused sale booked nothing.
		assertTrue(lineBookings.isEmpty());
	}

	/**
	 * Access products sold for a single access (SellAccessProductAction, BookParticipantController,
	 * CreateBookingWizardController): once sold, the access point action is used for the line's person, the participants
	 * take part in the booking (a tentative participation confirmed, else a new one) and the booking is created; each
	 * result goes back in its line's sales info. A show-up without its booking makes nothing.
	 */
	@Test
	void theSingleAccessAnAccessProductLineCarriesIsMadeOnceItIsSold() throws Exception {
		PersonKey member = PersonKey.of(100, 3);
		PersonKey friend = PersonKey.of(100, 4);
		FederatedIntegerKey accessProduct = new FederatedIntegerKey(100, 51);
		productTypes.put(accessProduct, ProductType.ACCESS);
		// Every usage point call is recorded and answers this result.
		UsageResultDTO usage = new UsageResultDTO(null, null, null, null, 0L, null, null, null, null, null, false, null, null, null);
		List<Object[]> used = new ArrayList<>();
		set("usagePointFacade", proxy(com.dorviren.clublead.server.base.usage.UsagePointFacade.class, (name, args) -> used.add(args) ? usage : null));
		List<Object[]> joined = new ArrayList<>();
		set("participationManagementService", proxy(ParticipationManagementService.class,
				(name, args) -> joined.add(args) ? new ParticipationCreationResultDTO(null, null, null) : null));
		BookingCreateResultDTO booked = new BookingCreateResultDTO(null, List.of());
		List<Object[]> bookings = new ArrayList<>();
		set("bookingFacade", proxy(BookingFacade.class, (name, args) -> bookings.add(args) ? booked : null));
		BookingKey booking = BookingKey.of(100, 70);
		// A new booking at center 100 that is not yet created.
		BookingCreateDTO newBooking = new BookingCreateDTO(100, Integer.valueOf(3), "Squash", null, null, null, null, null, List.of(), null, null, null, null, false,
				null, null, null, null, null, null, null, null, List.of());
		FederatedIntegerKey action = new FederatedIntegerKey(100, 5);
		FederatedIntegerKey resource = new FederatedIntegerKey(100, 6);

		// Four access lines: an access point action on a resource for 3600, an existing booking
		// with the member on seat 4 and a friend with no seat, the new booking, and a show-up
		// without a booking.
		SalesResult sold = service.newInvoice(new SaleTarget(register(), null, Optional.<PaymentAgreement>absent()), new Invoice(0L, new FederatedIntegerKey(100, 1),
				"Access", new InvoiceLine[] { line(accessProduct, new AccessProductInfoTO(new SingleAccessInfoTO(action, resource, 3600L)), member, BigDecimal.TEN),
						line(accessProduct, new AccessProductInfoTO(new SingleAccessInfoTO(booking, false,
								List.of(new ParticipantWithSeatDTO(member, 4), new ParticipantWithSeatDTO(friend, null)), List.of())), member, BigDecimal.TEN),
						line(accessProduct, new AccessProductInfoTO(new SingleAccessInfoTO(newBooking, List.of())), member, BigDecimal.TEN),
						line(accessProduct, new AccessProductInfoTO(new SingleAccessInfoTO(null, true, null, List.of())), member, BigDecimal.TEN) }));

		// The action is used with the line's person as a federated key, the resource and the 3600
		// from the first line.
		assertEquals(List.of(action, member.toFederatedIntegerKey(), resource, 3600L), List.of(used.get(0)[1], used.get(0)[2], used.get(0)[4], used.get(0)[5]));
		assertEquals(List.of(usage), single(sold, 0).getUsageResultDTO());
		assertEquals(2, joined.size());
		// One participation per participant in the existing booking: the first is for the member
		// on seat 4, the line's person being passed as well.
		assertEquals(List.of(booking, member, member, 4), List.of(joined.get(0)[0], joined.get(0)[1], joined.get(0)[2], joined.get(0)[7]));
		assertEquals(friend, joined.get(1)[2]);
		// Both participation results go back in the second line's sales info.
		assertEquals(2, single(sold, 1).getParticipationCreationResult().size());
		assertSame(newBooking, bookings.get(0)[0]);
		// The new booking is created from the line's own DTO, and its result goes back in the
		// third line's sales info.
		assertSame(booked, single(sold, 2).getBookingCreateResult());
		SingleAccessSalesInfoTO nothing = single(sold, 3);
		// The show-up line's sales info has no usage, no participation and no booking.
		assertTrue(nothing.getUsageResultDTO().isEmpty() && nothing.getParticipationCreationResult().isEmpty() && nothing.getBookingCreateResult() == null);
		// All four lines are booked, however their access is made.
		assertEquals(4, lineBookings.size());
	}

	/**
	 * The single access sales info of the given line, which must be an access product line.
	 */
	private static SingleAccessSalesInfoTO single(SalesResult sold, int line) {
		return ((AccessProductSalesInfoTO) sold.getSalesInfoTOs().get(line)).getSingleAccessSalesInfoTO();
	}
}
