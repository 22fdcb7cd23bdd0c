package dk.talnotia.eclub.gl.ar;

import static org.junit.jupiter.api.Assertions.assertEquals;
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
import dk.talnotia.eclub.gl.cr.CreateCreditLineDTO;
import dk.talnotia.eclub.gl.cr.CreateCreditNoteDTO;
import dk.talnotia.eclub.gl.cr.CreditNoteReasonType;
import dk.talnotia.eclub.gl.cr.PayoutInstructions;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;
import dk.talnotia.eclub.gl.gl.VATType;
import dk.talnotia.eclub.gl.gl.VATTypeAndAmount;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.CreditType;
import dk.talnotia.eclub.gl.payment.SalesType;
import dk.talnotia.eclub.person.PersonKey;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.BiFunction;

import javax.ejb.EJBException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A credit note of a sale: the chosen invoice lines booked back from the income and VAT accounts to the account the sale
 * debited, the credit note written and its total credited on the account receivable the invoice was sold on.
 */
class CancelSalesPerformerServiceBeanTest {

	private static final VATRate RATE = VATRate.getDefaultTestInstance();
	private static final FederatedIntegerKey GOOD = new FederatedIntegerKey(100, 9);
	private static final PersonKey MEMBER = PersonKey.of(100, 3);

	private final Account asset = account(20);
	private final Account income = account(8);
	private final VATType vatType = proxy(VATType.class, (name, args) -> RATE);
	private final List<Object[]> bookings = new ArrayList<>();
	private final List<Object[]> arBookings = new ArrayList<>();
	private final List<CreditNote> written = new ArrayList<>();
	private ProductType productType = ProductType.GOOD;
	private Invoice invoice;
	private CancelSalesPerformerServiceBean service;

	@BeforeEach
	void build() throws ReflectiveOperationException {
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null,
				TimeZone.getTimeZone("UTC"), null));
		ScopeProvider.replace(global);
		service = new CancelSalesPerformerServiceBean() {
			@Override
			FederatedIntegerKey nextCreditNoteKey(int centerId) {
				return new FederatedIntegerKey(centerId, 55);
			}

			@Override
			FederatedIntegerKey callerEmployeeKey() {
				return new FederatedIntegerKey(100, 1);
			}
		};
		AccountReceivableTransaction arTransaction = new AccountReceivableTransaction(new FederatedIntegerSubKey(100, 4, 2), null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null, null, null, Optional.absent(), Optional.absent(), null, null, null, null);
		AccountReceivable account = proxy(AccountReceivable.class, (name, args) -> {
			if (name.equals("newTransactionInternal")) {
				arBookings.add(args);
				return arTransaction;
			}
			return name.equals("getAssetAccountEntity") ? asset : name.equals("getARType") ? AccountReceivableType.PAYMENT : null;
		});
		set("accountReceivableEntityService", proxy(AccountReceivableEntityService.class, (name, args) -> account));
		set("productService", proxy(ProductService.class, (name, args) -> proxy(Product.class, (n, a) -> n.equals("getType") ? productType
				: n.equals("getIncomeAccountEntity") ? income : null)));
		set("vatService", proxy(VatService.class, (name, args) -> List.of(vatType)));
		set("arTransactionDAO", proxy(ARTransactionDAO.class, (name, args) -> name.equals("getInvoice") ? invoice : written.add((CreditNote) args[0])));
		set("transactionService", proxy(TransactionService.class, (name, args) -> {
			bookings.add(args);
			TransactionsDTO booked = new TransactionsDTO();
			booked.setMainGlTransaction(AccountTransaction.getTestAccountTransaction(new BigDecimal("10.00")));
			booked.addVatGlTransaction(VATRateWithTransaction.of(RATE, AccountTransaction.getTestAccountTransaction(new BigDecimal("2.50"))));
			return booked;
		}));
		InvoiceLine line = new InvoiceLine(new FederatedIntegerSubKey(100, 77, 1), GOOD, AccountTransaction.getTestAccountTransaction(new BigDecimal("10.00")),
				Set.of(VATRateWithTransaction.of(RATE, AccountTransaction.getTestAccountTransaction(new BigDecimal("2.50")))), 1, null, false, "Water", MEMBER, null,
				null, null, null, new BigDecimal("12.50"), SalesType.NORMAL, ARLineReasonType.DEFAULT, null, null, null, null, null, Optional.absent(),
				Optional.absent(), Optional.absent(), null, null, false);
		invoice = new Invoice(new FederatedIntegerKey(100, 77), 0L, 0L, null, false, "Sale", new InvoiceLine[] { line }, null, null, null, null,
				new FederatedIntegerSubKey(100, 4, 1), AccountReceivableType.PAYMENT, MEMBER, null, null, null, null, null, null, ClearanceStatus.NOT_NEEDED);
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
		Field field = CancelSalesPerformerServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	private static Account account(int id) {
		return proxy(Account.class, (name, args) -> name.equals("getKey") ? new FederatedIntegerKey(100, id) : name.equals("getVatTypeGroupId") ? 3 : null);
	}

	/** As the regret of a subscription asks for it: the lines of the invoice, left on the customer's account. */
	private static CreateCreditNoteDTO creditOf(CreateCreditLineDTO line) {
		return new CreateCreditNoteDTO("Regret", "Regret", new CreateCreditLineDTO[] { line }, false, null,
				PayoutInstructions.singlePaymentMethod(PayoutTarget.CUSTOMER_ACCOUNT), Optional.absent());
	}

	private static CreateCreditLineDTO cancel() {
		return new CreateCreditLineDTO(new FederatedIntegerSubKey(100, 77, 1), CreditNoteReasonType.WRONG_SALE, ARLineReasonType.WRONG_SALE, CreditType.REFUND, "Regret");
	}

	@Test
	void aLineSoldOnAnAccountIsBookedBackAndCreditedOnIt() throws Exception {
		CreditNoteResult result = service.createCreditNote(100, null, null, creditOf(cancel()));

		Object[] booking = bookings.get(0);
		assertSame(asset, booking[0]);
		assertSame(income, booking[1]);
		assertEquals(new BigDecimal("12.50"), booking[2]);
		VATTypeAndAmount vat = (VATTypeAndAmount) ((List<?>) booking[3]).get(0);
		assertSame(vatType, vat.getVatType());
		assertEquals(new BigDecimal("2.50"), vat.getVatAmount());
		assertEquals(Boolean.TRUE, booking[8]);
		CreditNote creditNote = written.get(0);
		assertSame(creditNote, result.getCreditNote());
		assertEquals(new FederatedIntegerKey(100, 55), creditNote.getId());
		assertEquals(new FederatedIntegerKey(100, 77), creditNote.getInvoiceId());
		assertEquals(new FederatedIntegerSubKey(100, 77, 1), creditNote.getLines()[0].getInvoiceLineId());
		assertEquals(0, new BigDecimal("12.50").compareTo(creditNote.getTotalAmount()));
		assertEquals(creditNote.getTotalAmount(), arBookings.get(0)[0]);
		assertEquals(Boolean.TRUE, arBookings.get(0)[5]);
		assertEquals(new FederatedIntegerSubKey(100, 4, 2), creditNote.getArTransKey());
		assertSame(result.getTransaction().getId(), creditNote.getArTransKey());
		CreateCreditLineInfoDTO info = service.getCreateCreditLineInfo(creditOf(cancel())).get(0);
		assertEquals(0, creditNote.getTotalAmount().compareTo(info.getTotalAmount()));
		assertEquals(0, new BigDecimal("2.50").compareTo(info.getVatAmount()));
	}

	@Test
	void whatCannotBeCreditedIsRefused() {
		productType = ProductType.CLIPCARD;
		EJBException clipcard = assertThrows(EJBException.class, () -> service.createCreditNote(100, null, null, creditOf(cancel())));
		assertTrue(clipcard.getMessage().contains("not written yet"));
		productType = ProductType.GOOD;
		CreateCreditLineDTO reduce = new CreateCreditLineDTO(new FederatedIntegerSubKey(100, 77, 1), CreditNoteReasonType.WRONG_SALE, ARLineReasonType.WRONG_SALE,
				CreditType.REFUND, 0, "Fewer");
		assertThrows(EJBException.class, () -> service.createCreditNote(100, null, null, creditOf(reduce)));
		// a cash sale credited without a cash register has no account to book back to
		invoice.setArTransKey(null);
		EJBException noAccount = assertThrows(EJBException.class, () -> service.createCreditNote(100, (CashRegister) null, null, creditOf(cancel())));
		assertTrue(noAccount.getMessage().contains("no account to book back to"));
		assertTrue(written.isEmpty() && bookings.isEmpty());
	}
}
