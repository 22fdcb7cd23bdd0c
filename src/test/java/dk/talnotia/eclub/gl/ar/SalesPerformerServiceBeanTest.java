package dk.talnotia.eclub.gl.ar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.gl.VatService;
import com.dorviren.clublead.server.product.ProductService;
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
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.SalesType;
import dk.talnotia.eclub.person.PersonKey;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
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

	private static final VATRate RATE = VATRate.getDefaultTestInstance();
	private static final FederatedIntegerKey GOOD = new FederatedIntegerKey(100, 9);

	private final Account reconciliation = account(7);
	private final Account income = account(8);
	private final VATType vatType = proxy(VATType.class, (name, args) -> RATE);
	private final List<Object[]> lineBookings = new ArrayList<>();
	private final List<Invoice> written = new ArrayList<>();
	private ProductType productType = ProductType.GOOD;
	private SalesPerformerServiceBean service;

	@BeforeEach
	void build() throws ReflectiveOperationException {
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null,
				TimeZone.getTimeZone("UTC"), null));
		ScopeProvider.replace(global);
		service = new SalesPerformerServiceBean() {
			@Override
			FederatedIntegerKey nextInvoiceKey(int centerId) {
				return new FederatedIntegerKey(centerId, 77);
			}
		};
		set("productService", proxy(ProductService.class, (name, args) -> proxy(Product.class, (n, a) -> n.equals("getType") ? productType
				: n.equals("getIncomeAccountEntity") ? income : "Water")));
		set("vatService", proxy(VatService.class, (name, args) -> List.of(vatType)));
		set("arTransactionDAO", proxy(ARTransactionDAO.class, (name, args) -> written.add((Invoice) args[0])));
		set("transactionService", proxy(TransactionService.class, (name, args) -> {
			lineBookings.add(args);
			TransactionsDTO booked = new TransactionsDTO();
			booked.setMainGlTransaction(AccountTransaction.getTestAccountTransaction(new BigDecimal("10.00")));
			booked.addVatGlTransaction(VATRateWithTransaction.of(RATE, AccountTransaction.getTestAccountTransaction(new BigDecimal("2.50"))));
			return booked;
		}));
	}

	@AfterEach
	void forget() {
		ScopeProvider.flush();
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, BiFunction<String, Object[], Object> answer) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> answer.apply(method.getName(), args));
	}

	private void set(String name, Object value) throws ReflectiveOperationException {
		Field field = SalesPerformerServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	private static Account account(int id) {
		return proxy(Account.class, (name, args) -> name.equals("getKey") ? new FederatedIntegerKey(100, id) : name.equals("getVatTypeGroupId") ? 3 : null);
	}

	private CashRegister register() {
		return proxy(CashRegister.class, (name, args) -> name.equals("getCashRegisterKey") ? new FederatedIntegerKey(100, 1) : reconciliation);
	}

	/** As ShoppingBasketInvoiceFactory makes a basket's invoice: no keys, no transactions yet. */
	static Invoice basketInvoice(PersonKey person, BigDecimal total) {
		InvoiceLine line = new InvoiceLine(GOOD, List.of(RATE), 1, null, total, true, "Water", person, null, null, null, total, SalesType.NORMAL,
				ARLineReasonType.DEFAULT, null, null, null, Optional.absent(), Optional.absent(), Optional.absent(), null, null, null, false);
		return new Invoice(0L, new FederatedIntegerKey(100, 1), "Sale", new InvoiceLine[] { line });
	}

	@Test
	void aBasketOfGoodsIsSoldAtTheCashRegister() throws Exception {
		SalesResult sold = service.newInvoice(new SaleTarget(register(), null, Optional.<PaymentAgreement>absent()), basketInvoice(null, new BigDecimal("12.50")),
				5, true, Optional.absent());

		Object[] booking = lineBookings.get(0);
		assertSame(reconciliation, booking[0]);
		assertSame(income, booking[1]);
		assertEquals(new BigDecimal("12.50"), booking[2]);
		VATTypeAndAmount vat = (VATTypeAndAmount) ((List<?>) booking[3]).get(0);
		assertSame(vatType, vat.getVatType());
		assertEquals(new BigDecimal("2.50"), vat.getVatAmount());
		Invoice invoice = written.get(0);
		assertSame(invoice, sold.getInvoice());
		assertEquals(new FederatedIntegerKey(100, 77), invoice.getId());
		assertEquals(new FederatedIntegerSubKey(100, 77, 1), invoice.getLines()[0].getId());
		assertEquals(new BigDecimal("12.50"), invoice.getTotalAmount());
		assertEquals(new FederatedIntegerKey(100, 1), invoice.getCashRegisterKey());
		assertEquals(Integer.valueOf(5), invoice.getPaymentSessionId());
		assertNull(sold.getTransaction());
		assertTrue(sold.getSalesInfoTOs().get(0) instanceof ProductSalesInfoTO);
	}

	@Test
	void aSaleOnThePayersCashAccountIsBookedOnIt() throws Exception {
		Account asset = account(20);
		AccountReceivableTransaction arTransaction = new AccountReceivableTransaction(new FederatedIntegerSubKey(100, 4, 1), null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null, null, null, Optional.absent(), Optional.absent(), null, null, null, null);
		List<Object[]> arBookings = new ArrayList<>();
		PersonKey member = PersonKey.of(100, 3);
		AccountReceivable cashAccount = proxy(AccountReceivable.class, (name, args) -> {
			switch (name) {
			case "getAssetAccountEntity":
				return asset;
			case "getKey":
				return new FederatedIntegerKey(100, 4);
			case "getARType":
				return AccountReceivableType.CASH;
			case "getCustomerPersonKey":
				return member;
			case "newTransactionInternal":
				arBookings.add(args);
				return arTransaction;
			default:
				return null;
			}
		});
		set("accountReceivableEntityService", proxy(AccountReceivableEntityService.class, (name, args) -> List.of(cashAccount)));

		SalesResult sold = service.sellOnCashAccount(100, register(), basketInvoice(member, new BigDecimal("12.50")), null, new FederatedIntegerKey(100, 1), true);

		assertSame(asset, lineBookings.get(0)[0]);
		assertEquals(new BigDecimal("12.50"), arBookings.get(0)[0]);
		assertEquals(Boolean.FALSE, arBookings.get(0)[5]);
		assertSame(arTransaction, sold.getTransaction());
		assertEquals(member, sold.getInvoice().getPayerKey());
		assertEquals(AccountReceivableType.CASH, sold.getInvoice().getArType());
	}

	@Test
	void whatCannotBeSoldYetIsRefusedBeforeAnyBooking() {
		SaleTarget atRegister = new SaleTarget(register(), null, Optional.<PaymentAgreement>absent());
		productType = ProductType.CLIPCARD;
		EJBException clipcard = assertThrows(EJBException.class,
				() -> service.newInvoice(atRegister, basketInvoice(null, BigDecimal.ONE)));
		assertEquals("SalesPerformerService: the sale of a clipcard is not written yet", clipcard.getMessage());
		assertTrue(lineBookings.isEmpty() && written.isEmpty());
	}
}
