/*
 * Tests how an invoice sold at a cash register becomes an InvoiceDTO. A global scope with center
 * 100 is installed for the test. Two services are injected as proxies that answer from fixed maps
 * by method name. The invoice has one line and no payer. The assertions follow the total, the
 * register center, the payment session and the product and sales account data into the DTO.
 */
package dk.talnotia.eclub.gl.cr.builders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dorviren.clublead.server.product.ProductService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ClearanceStatus;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.InvoiceLineProductDTO;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.SalesType;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The DTO of an anonymous invoice sold at a cash register, as the receipt after a front-desk sale reads it.
 */
class SalesDTOBuilderServiceBeanTest {

	/**
	 * ScopeProvider.replace installs a scope that would otherwise remain for later tests, so it is
	 * flushed after each one.
	 */
	@AfterEach
	void forget() {
		ScopeProvider.flush();
	}

	/**
	 * Methods missing from the map answer null.
	 */
	private static <T> T proxy(Class<T> type, Map<String, Object> answers) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> answers.get(method.getName())));
	}

	@Test
	void aSoldInvoiceIsShownWithItsProductsAndRegister() throws ReflectiveOperationException {
		// Center 100 must be in the installed scope, because the DTO's cash register center is
		// compared against the same CenterInfo the scope holds.
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
		ScopeProvider.replace(global);
		SalesDTOBuilderServiceBean service = new SalesDTOBuilderServiceBean();
		Account income = proxy(Account.class, Map.of("getGlobalId", "SALES", "getExternalId", "4000"));
		Product water = proxy(Product.class, Map.of("getType", ProductType.GOOD, "getGlobalId", "WATER", "getExternalId", "W1", "getIncomeAccountEntity", income));
		// Every getProduct call returns water, and the invoice has no cash register transactions,
		// so the DTO is built from the invoice and product alone.
		for (Object[] injected : new Object[][] { { "productService", proxy(ProductService.class, Map.of("getProduct", water)) },
				{ "invoiceTransactionsService", proxy(InvoiceTransactionsService.class, Map.of("getCashRegisterTransactions", List.of())) } }) {
			Field field = SalesDTOBuilderServiceBean.class.getDeclaredField((String) injected[0]);
			field.setAccessible(true);
			field.set(service, injected[1]);
		}
		InvoiceLine line = new InvoiceLine(new FederatedIntegerSubKey(100, 77, 1), new FederatedIntegerKey(100, 9), null, null, 1, null, true, "Water",
				null, null, null, null, null, new BigDecimal("12.40"), SalesType.NORMAL, ARLineReasonType.DEFAULT, null, null, null, null, null,
				Optional.absent(), Optional.absent(), Optional.absent(), null, null, false);
		// The 5 passed here is what the DTO later reports as the payment session id.
		Invoice invoice = new Invoice(new FederatedIntegerKey(100, 77), 1L, 1L, null, false, "Sale", new InvoiceLine[] { line }, null, null,
				new FederatedIntegerKey(100, 1), 5, null, null, null, null, null, null, null, null, null, ClearanceStatus.NOT_NEEDED);

		InvoiceDTO dto = service.buildInvoiceDTO(invoice, 0);

		// One line of 12.40 gives a total of 12.40.
		assertEquals(new BigDecimal("12.40"), dto.getTotalAmount());
		assertEquals(global.getCenter(100), dto.getCashRegisterCenter());
		assertEquals(Integer.valueOf(5), dto.getPaymentSessionId());
		assertNull(dto.getPayerId());
		InvoiceLineProductDTO product = dto.getInvoiceLines()[0].getProduct();
		// Type, global id and external id come from the product, and the sales account ids come
		// from its income account.
		assertEquals(List.of(ProductType.GOOD, "WATER", "W1", "SALES", "4000"), List.of(product.getType(), product.getGlobalId(), product.getExternalId(),
				product.getSalesAccountGlobalId(), product.getSalesAccountExternalId()));
	}
}
