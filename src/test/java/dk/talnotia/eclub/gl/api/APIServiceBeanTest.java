/*
 * Runs APIServiceBean without a container: an anonymous subclass answers three of its own lookups,
 * and each injected collaborator is a dynamic proxy set into its private field by reflection,
 * answering by method name alone. The proxies record the arguments they are called with into
 * lists, and each test asserts on those by position to see what the service passed on. build gives
 * each test a fresh basket, invoice and set of proxies, but it also sets two static holders, the
 * security checker and the scope provider, which forget clears so other test classes do not see
 * them.
 */
package dk.talnotia.eclub.gl.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.Price;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasket;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.PaymentMethodIntegrationMode;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.SaleTarget;
import dk.talnotia.eclub.gl.ar.SalesPerformerService;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionPrintMode;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountEntityService;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.SalesType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;

import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ClipcardSalesInfoTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.subscription.sale.PaymentInfoDTO;
import dk.talnotia.eclub.subscription.sale.PaymentMethod;
import javax.ejb.EJBException;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.EntityManager;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigKey;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.payment.InstallmentPlanService;
import dk.talnotia.eclub.util.ClientException;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The API's sale of a basket without a cash register, paid by a configurable method: the basket's invoice sold on its
 * payer's cash account and the payment booked into it from the method's account; and a payment an external card
 * provider took, booked into the person's account from the web register's card account.
 */
class APIServiceBeanTest {

	/**
	 * Fixed answers in place of the product, VAT and account lookups: a clip card line is always
	 * built for center 100 from the given amount, comment and person, whatever the product.
	 */
	private final APIServiceBean service = new APIServiceBean() {
		@Override
		InvoiceLine clipcardLine(dk.talnotia.eclub.gl.ic.Product product, PersonKey personKey, String comment, BigDecimal amount) {
			return new InvoiceLine(new FederatedIntegerKey(100, 9), List.of(VATRate.getDefaultTestInstance()), 1, null, amount, false, comment, personKey, null,
					null, null, null, SalesType.NORMAL, ARLineReasonType.DEFAULT, null, null, null, Optional.absent(), Optional.absent(), Optional.absent(), null,
					null, null, false);
		}

		@Override
		List<VATRate> vatRates(dk.talnotia.eclub.gl.ic.Product product) {
			return List.of(VATRate.getDefaultTestInstance());
		}

		@Override
		AccountReceivable accountOfType(PersonKey personKey, AccountReceivableType type) {
			// A cash account request gets cash; every other type, such as PAYMENT, gets payments.
			return type == AccountReceivableType.CASH ? cash : payments;
		}
	};
	private final ShoppingBasket basket = new ShoppingBasket();
	/**
	 * These proxies answer null to everything and serve only as markers that the tests look for in
	 * recorded arguments.
	 */
	private final AccountReceivable cash = proxy(AccountReceivable.class, (name, args) -> null);
	private final AccountReceivable payments = proxy(AccountReceivable.class, (name, args) -> null);
	private final Account vouchers = proxy(Account.class, (name, args) -> null);
	private final Account cards = proxy(Account.class, (name, args) -> null);
	/**
	 * One SaleTarget per sale the service asks for, taken from the call or, for a clip card
	 * product sale, made here on cash.
	 */
	private final List<SaleTarget> sales = new ArrayList<>();
	/**
	 * Arguments of each TransactionService call, in call order.
	 */
	private final List<Object[]> bookings = new ArrayList<>();
	/**
	 * The payer's cash accounts that the entity service hands out; not final, so a test can take
	 * them away.
	 */
	private List<AccountReceivable> cashAccounts = List.of(cash);
	private Invoice invoice;
	/**
	 * Arguments of sellServiceOrClipcardProduct calls, kept apart from those of every other
	 * SalesPerformerService call, so a test can tell which path a sale took.
	 */
	private final List<Object[]> clipcardSales = new ArrayList<>();
	private final List<Object[]> accountSales = new ArrayList<>();

	@BeforeEach
	void build() throws ReflectiveOperationException {
		// Every call on the checker answers (100, 2), so that is the key the service receives
		// whenever it asks, and it reappears in the account sale's arguments.
		SecurityUtil.setSecurityChecker(proxy(ISecurityChecker.class, (name, args) -> new FederatedIntegerKey(100, 2)));
		Global global = new Global("All");
		// Only the id, name and UTC time zone are given; the scope provider serves this center to
		// the service.
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null,
				TimeZone.getTimeZone("UTC"), null));
		ScopeProvider.replace(global);
		Field center = ShoppingBasket.class.getDeclaredField("centerId"); // its setter asks the server for the center's session size
		center.setAccessible(true);
		center.set(basket, Integer.valueOf(100));
		// A 12.40 line, the amount the first test pays.
		InvoiceLine line = new InvoiceLine(new FederatedIntegerKey(100, 9), List.of(VATRate.getDefaultTestInstance()), 1, null, new BigDecimal("12.40"), true,
				"Water", null, null, null, null, null, SalesType.NORMAL, ARLineReasonType.DEFAULT, null, null, null, Optional.absent(), Optional.absent(),
				Optional.absent(), null, null, null, false);
		invoice = new Invoice(0L, new FederatedIntegerKey(100, 2), "Sale", new InvoiceLine[] { line });
		set("em", proxy(EntityManager.class, (name, args) -> basket));
		set("shoppingBasketService", proxy(ShoppingBasketService.class,
				(name, args) -> name.equals("getDesignatedPayerPersonKey") ? PersonKey.of(100, 7) : List.of(invoice)));
		set("accountReceivableEntityService", proxy(AccountReceivableEntityService.class, (name, args) -> cashAccounts));
		set("salesPerformerService", proxy(SalesPerformerService.class, (name, args) -> {
			// Clip card product sales are recorded with a target on cash and answered with the
			// invoice and one clip card keyed (100, 30, 1); any other call is taken as an account
			// sale of args[1], an Invoice, for the target args[0].
			if (name.equals("sellServiceOrClipcardProduct")) {
				sales.add(new SaleTarget(null, cash, Optional.absent()));
				clipcardSales.add(args);
				return new SalesResult(null, invoice, List.of(new ClipcardSalesInfoTO(invoice.getLines()[0], new FederatedIntegerSubKey(100, 30, 1),
						new FederatedIntegerKey(100, 7), null, List.of(), List.of())));
			}
			sales.add((SaleTarget) args[0]);
			accountSales.add(args);
			((Invoice) args[1]).setId(new FederatedIntegerKey(100, 77)); // as sold
			return new SalesResult(null, (Invoice) args[1], List.of());
		}));
		set("personEntityService", proxy(PersonEntityService.class, (name, args) -> null));
		set("productService", proxy(ProductService.class, (name, args) -> null));
		set("accountEntityService", proxy(AccountEntityService.class, (name, args) -> vouchers));
		set("cashRegisterEntityService", proxy(CashRegisterEntityService.class, (name, args) -> proxy(CashRegister.class, (n, a) -> cards)));
		set("transactionService", proxy(TransactionService.class, (name, args) -> bookings.add(args) ? null : null));
	}

	@AfterEach
	void forget() {
		SecurityUtil.setSecurityChecker(null);
		ScopeProvider.flush();
	}

	/**
	 * Answers see only the method name and arguments, so overloads sharing one name share an
	 * answer.
	 */
	private interface Answer {
		Object answer(String name, Object[] args);
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Answer answer) {
		// Routes each call on the interface to answer with the called method's name; args is null
		// for a call without arguments.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> answer.answer(method.getName(), args));
	}

	private void set(String name, Object value) throws ReflectiveOperationException {
		// Looks the field up on APIServiceBean itself, so only fields it declares can be set.
		Field field = APIServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	private static ConfigurablePaymentMethodDTO method() {
		// A method with id 3, named Voucher, with no integration; account lookups made for it all
		// return vouchers through the account entity proxy.
		return new ConfigurablePaymentMethodDTO(3, "Voucher", null, false, false, false, "VOUCHERS", CashRegisterTransactionPrintMode.PRINT,
				Optional.absent(), PaymentMethodIntegrationMode.NONE, List.of(), "", "", null, "", "");
	}

	@Test
	void aBasketPaidByAConfigurableMethodIsSoldOnThePayersCashAccountAndPaidIntoIt() throws Exception {
		// Basket 12's invoices are the one prepared invoice. The service must make the designated
		// payer (100, 7) its payer, sell it on that payer's cash account without a cash register,
		// and book 12.40 from the method's account into cash with the text and reference.
		SalesResult result = service.registerPaymentWithCustomPaymentMethodForAPI(new ShoppingBasketKey(12), basket.getItems(), new FederatedIntegerKey(100, 2),
				method(), new BigDecimal("12.40"), "REF-1", "Web", 1L);

		assertSame(invoice, result.getInvoice());
		assertEquals(PersonKey.of(100, 7), invoice.getPayerKey());
		assertSame(cash, sales.get(0).getPayerAccount());
		assertNull(sales.get(0).getCashRegister());
		assertEquals(List.of(vouchers, cash, new BigDecimal("12.40"), "Web", "REF-1"),
				List.of(bookings.get(0)[0], bookings.get(0)[1], bookings.get(0)[2], bookings.get(0)[3], bookings.get(0)[4]));

		// With no cash account for the payer, the same payment is refused.
		cashAccounts = List.of();
		assertThrows(ClientException.class, () -> service.registerPaymentWithCustomPaymentMethodForAPI(new ShoppingBasketKey(12), basket.getItems(),
				new FederatedIntegerKey(100, 2), method(), new BigDecimal("12.40"), "REF-2", "Web", 1L));
	}

	@Test
	void aPaymentTheExternalProviderTookIsBookedIntoThePersonsAccountFromTheWebRegistersCardAccount() {
		// The booking comes from cards, the account every cash register proxy hands out, into the
		// person's cash account; the fourth recorded argument is left out of the comparison.
		service.registerPayment(CenterKey.of(100), PersonKey.of(100, 7), new Price(new BigDecimal("30.00")), AccountReceivableType.CASH, "PSP-9",
				Optional.absent());

		assertEquals(List.of(cards, cash, new BigDecimal("30.00"), "PSP-9"), List.of(bookings.get(0)[0], bookings.get(0)[1], bookings.get(0)[2], bookings.get(0)[4]));
	}

	@Test
	void aClipCardIsSoldToAPersonOnTheAccountThePaymentNames() throws Exception {
		PaymentInfoDTO payment = new PaymentInfoDTO();
		// PAYMENT_ACCOUNT leads to the clip card product sale with the PAYMENT account type, while
		// a basket payment is refused.
		payment.setPaymentMethod(PaymentMethod.PAYMENT_ACCOUNT);

		// The clip card key in the result is the one the sales proxy made.
		APIClipcardSaleResultDTO sold = service.sellClipcardToPerson(PersonKey.of(100, 7), ProductKey.of(100, 9), payment, "10 swims", null, null, false, null);

		assertEquals(new FederatedIntegerSubKey(100, 30, 1), sold.getClipcardKey());
		assertEquals(List.of("10 swims", AccountReceivableType.PAYMENT, Boolean.TRUE),
				List.of(clipcardSales.get(0)[2], clipcardSales.get(0)[4], clipcardSales.get(0)[5]));
		payment.setPaymentMethod(PaymentMethod.SHOPPING_BASKET);
		assertThrows(EJBException.class, () -> service.sellClipcardToPerson(PersonKey.of(100, 7), ProductKey.of(100, 9), payment, null, null, null, false, null));
	}

	/**
	 * A clip card sold through the API at its own price and number of clips (ClipcardFacadeBean.sellClipcardToPersonForAPI):
	 * one line at the price carrying the clips (the card's clips), sold by the caller on the person's cash account.
	 */
	@Test
	void aClipCardSoldAtItsOwnPriceAndClipsIsOneLineCarryingThem() throws Exception {
		// A cash account payment with a price and a clip count set goes through the account sale
		// instead of the clip card product sale.
		PaymentInfoDTO payment = new PaymentInfoDTO();
		payment.setPaymentMethod(PaymentMethod.CASH_ACCOUNT);
		set("productService", proxy(ProductService.class, (name, args) -> proxy(dk.talnotia.eclub.gl.ic.Product.class, (n, a) -> "Swim card")));

		// 45.00 and 25 clips end up on a single line with sub quantity 25; the product proxy
		// answers every call with Swim card, which becomes the invoice text.
		service.sellClipcardToPerson(PersonKey.of(100, 7), ProductKey.of(100, 9), payment, "25 swims", new BigDecimal("45.00"), 25, false, null);

		assertSame(cash, sales.get(0).getPayerAccount());
		// Index 3 of the account sale holds (100, 2), which here only the security checker
		// supplies.
		assertEquals(new FederatedIntegerKey(100, 2), accountSales.get(0)[3]);
		InvoiceLine line = ((Invoice) accountSales.get(0)[1]).getLines()[0];
		assertEquals(List.of(Optional.of(25), new BigDecimal("45.00"), "25 swims", PersonKey.of(100, 7)),
				List.of(line.getSubQuantity(), line.getTotalAmount(), line.getText(), line.getPersonKey()));
		assertEquals(List.of(PersonKey.of(100, 7), "Swim card"), List.of(((Invoice) accountSales.get(0)[1]).getPayerKey(), ((Invoice) accountSales.get(0)[1]).getText()));
		assertTrue(clipcardSales.isEmpty());
	}

	/**
	 * A clip card sold through the API on an installment plan: sold on the person's payment account, its line put on a
	 * plan of the payment's configuration collected with the payment's agreement; the result names the plan. Without a
	 * configuration it is refused.
	 */
	@Test
	void aClipCardSoldOnAnInstallmentPlanPutsItsLineOnAPlanOfThePaymentsConfiguration() throws Exception {
		// Without an installment plan configuration, the sale is refused.
		PaymentInfoDTO payment = new PaymentInfoDTO();
		payment.setPaymentMethod(PaymentMethod.INSTALLMENT_PLAN);
		set("productService", proxy(ProductService.class, (name, args) -> proxy(dk.talnotia.eclub.gl.ic.Product.class, (n, a) -> "Swim card")));
		assertThrows(ClientException.class, () -> service.sellClipcardToPerson(PersonKey.of(100, 7), ProductKey.of(100, 9), payment, null, null, null, false, null));
		payment.setInstallmentPlanConfigKey(InstallmentPlanConfigKey.from(3));
		payment.setPaymentAgreementKeyForCollection(Optional.of(new FederatedIntegerSubKey(100, 7, 1)));
		List<Object[]> plans = new ArrayList<>();
		// The plan service records its arguments and answers plan 8 to every call.
		InstallmentPlanKey plan = InstallmentPlanKey.from(8);
		set("installmentPlanService", proxy(InstallmentPlanService.class, (name, args) -> plans.add(args) ? plan : null));

		APIClipcardSaleResultDTO sold = service.sellClipcardToPerson(PersonKey.of(100, 7), ProductKey.of(100, 9), payment, null, null, null, false, null);

		// An installment plan sale takes a non-cash account, which the override answers with
		// payments.
		assertSame(payments, sales.get(0).getPayerAccount());
		assertEquals(Optional.of(plan), sold.getInstallmentPlanKey());
		// The agreement sub key (100, 7, 1) is handed on as PaymentAgreementKey (100, 7, 1),
		// wrapped in an Optional.
		assertEquals(List.of(PersonKey.of(100, 7), InstallmentPlanConfigKey.from(3), "Swim card", PaymentAgreementKey.from(100, 7, 1)),
				List.of(plans.get(0)[0], plans.get(0)[3], plans.get(0)[4], ((Optional<?>) plans.get(0)[5]).get()));
	}

	/**
	 * A basket's subscription change paid through the API (ShoppingBasketFacadeBean.registerPayment): the amount paid
	 * into the change's account at the basket's register by the method and committed, then the subscription changed
	 * at that register, paid with the session; the result holds the session's invoices (and the change's, when it
	 * made one).
	 */
	@Test
	void aSubscriptionChangeIsPaidIntoItsAccountAndThenMadeAtTheRegister() throws Exception {
		// Register 3 at center 100, the key (100, 3) that the session and the change both receive.
		basket.setCashRegisterId(3);
		com.dorviren.clublead.server.paymentsession.PaymentSession session = new com.dorviren.clublead.server.paymentsession.PaymentSession();
		List<String> calls = new ArrayList<>();
		List<Object[]> arguments = new ArrayList<>();
		dk.talnotia.eclub.gl.ar.InvoiceDTO paidInvoice = dk.talnotia.eclub.gl.ar.InvoiceDTO.getDefaultTestInstance();
		set("paymentService", proxy(com.dorviren.clublead.server.paymentsession.PaymentService.class, (name, args) -> {
			// Records each call's name and arguments; session creators return one session, commit
			// returns one paid invoice, and other calls return null.
			calls.add(name);
			arguments.add(args);
			return name.startsWith("create") ? session : name.equals("commitPaymentSession") ? new dk.talnotia.eclub.gl.ar.CommitPaymentResultDTO(List.of(),
					List.of(), null, List.of(), List.of(paidInvoice), List.of()) : null;
		}));
		dk.talnotia.eclub.subscription.ChangeSubscriptionTypeReceiptDTO receipt = dk.talnotia.eclub.subscription.ChangeSubscriptionTypeReceiptDTO.getDefaultTestInstance();
		List<Object[]> changes = new ArrayList<>();
		set("subscriptionFacade", proxy(dk.talnotia.eclub.subscription.SubscriptionFacade.class, (name, args) -> {
			// Records each subscription change and answers with the default receipt.
			changes.add(args);
			return receipt;
		}));
		set("salesDTOBuilderService", proxy(dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService.class, (name, args) -> paidInvoice));
		// The real result service, with its clip card service replaced by a proxy answering null.
		com.dorviren.clublead.server.gl.cr.RegisterPaymentResultService results = new com.dorviren.clublead.server.gl.cr.RegisterPaymentResultService();
		Field clipcards = results.getClass().getDeclaredField("clipcardService");
		clipcards.setAccessible(true);
		clipcards.set(results, proxy(clipcards.getType(), (name, args) -> null));
		set("registerPaymentResultService", results);
		dk.talnotia.eclub.subscription.CreateSubscriptionPriceDTO change = dk.talnotia.eclub.subscription.CreateSubscriptionPriceDTO.getDefaultTestInstance();

		dk.talnotia.eclub.gl.ar.RegisterPaymentResultDTO result = service.registerPaymentForSubscriptionChange(new BigDecimal("45.00"), "REF-3", "Payment",
				basket, method(), new com.dorviren.clublead.server.subscription.SubscriptionChangeInfoDTO(change, null), "Voucher (API)", PersonKey.of(100, 7),
				null, false, PaymentMethod.PAYMENT_ACCOUNT);

		// The payment goes in and is committed before the subscription is changed, as the session
		// key passed to the change shows.
		assertEquals(List.of("createPaymentIntoAccountPaymentSession", "registerPaymentByConfigurablePayment", "commitPaymentSession"), calls);
		assertEquals(List.of(new FederatedIntegerKey(100, 3), new BigDecimal("45.00")), List.of(arguments.get(0)[0], arguments.get(0)[2]));
		// The money goes into the change's account receivable.
		assertEquals(change.getAccountReceivableKey(), arguments.get(0)[3]);
		assertEquals(List.of(100, new FederatedIntegerKey(100, 3)), List.of(changes.get(0)[0], changes.get(0)[1]));
		assertSame(change, changes.get(0)[2]);
		assertEquals(session.getKey(), changes.get(0)[5]);
		// The session's one invoice, plus the change's when its receipt names one.
		assertEquals(receipt.getInvoiceKey() == null ? 1 : 2, result.getInvoices().size());
		// The sale leaves the basket paid.
		assertEquals(com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus.PAID, basket.getStatus());
	}
}
