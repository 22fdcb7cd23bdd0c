/*
 * Checks buildTransactionExportRecords on a specification with three fixed transactions: one
 * carries an invoice object, one only a credit note key, and one no reference at all. The test
 * installs a CDI provider backed by a class-to-service map, so lookups get the export builder
 * proxy and the transactions service proxy. After the test, CDI's configured provider is cleared
 * through reflection. The builder maps the invoice and the credit note to prepared exports, and
 * the transactions service returns the credit note only for key 100/31.
 */
package dk.talnotia.eclub.gl.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionRefType;
import dk.talnotia.eclub.gl.ar.ARTransactionReference;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionExportDTO;
import dk.talnotia.eclub.gl.ar.ArTransactionCollectionState;
import dk.talnotia.eclub.gl.ar.ClearanceStatus;
import dk.talnotia.eclub.gl.ar.CreditLine;
import dk.talnotia.eclub.gl.ar.CreditLineDTO;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.CreditNoteExportDTO;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceExportDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;
import dk.talnotia.eclub.gl.cr.builders.InvoiceCreditNoteExportBuilderService;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.BeanManager;
import javax.enterprise.inject.spi.CDI;
import javax.enterprise.util.TypeLiteral;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The export records of a specification's transactions: an invoice's transaction carries the export of its invoice
 * (the one loaded with it), a credit note's that of its credit note (looked up by its key), any other neither.
 */
class PaymentRequestSpecificationEntityTest {

	/**
	 * This invoice travels inside the first transaction's reference, so its export needs no
	 * lookup.
	 */
	private final Invoice invoice = new Invoice(1000L, null, "Membership", new InvoiceLine[0]);
	/**
	 * Credit note with key 100/31, reached only through the transactions service lookup.
	 */
	private final CreditNote creditNote = new CreditNote(new FederatedIntegerKey(100, 31), 2000L, new FederatedIntegerKey(100, 30), null, "Credit",
			null, null, null, null, new CreditLine[0], null, null, null, null, null, ClearanceStatus.NOT_NEEDED);
	private final InvoiceExportDTO invoiceExport = new InvoiceExportDTO(new FederatedIntegerKey(100, 30), "Membership", BigDecimal.TEN, BigDecimal.ONE,
			BigDecimal.TEN, 1000L, Optional.absent(), new InvoiceLineDTO[0]);
	private final CreditNoteExportDTO creditNoteExport = new CreditNoteExportDTO(new FederatedIntegerKey(100, 31), new FederatedIntegerKey(100, 30), 2000L,
			"Credit", Optional.absent(), new CreditLineDTO[0]);
	/**
	 * Service for each requested class, read by Services.select. A missing entry makes the
	 * Instance unsatisfied.
	 */
	private final Map<Class<?>, Object> services = new HashMap<>();

	private static AccountReceivableTransaction transaction(int subId, ARTransactionReference ref) {
		// A collected transaction of -10.00 with the given sub id and reference.
		return new AccountReceivableTransaction(new FederatedIntegerSubKey(100, 7, subId), null, null, null, null, new BigDecimal("-10.00"), null, null,
				null, null, ref, null, null, ArTransactionCollectionState.COLLECTED, null, null, null, null, null, null, null, null, null, null, null);
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler);
	}

	@AfterEach
	void forgetServices() throws ReflectiveOperationException {
		// Clears the static provider that CDI.setCDIProvider installed, so later tests do not get
		// this test's services.
		Field provider = CDI.class.getDeclaredField("configuredProvider");
		provider.setAccessible(true);
		provider.set(null, null);
	}

	@Test
	void anInvoicesOrCreditNotesTransactionCarriesItsExportAndAnyOtherNone() {
		services.put(InvoiceCreditNoteExportBuilderService.class, proxy(InvoiceCreditNoteExportBuilderService.class,
				(p, method, args) -> args[0] == invoice ? invoiceExport : args[0] == creditNote ? creditNoteExport : null));
		services.put(InvoiceTransactionsService.class, proxy(InvoiceTransactionsService.class,
				(p, method, args) -> method.getName().equals("getCreditNote") && new FederatedIntegerKey(100, 31).equals(args[0]) ? creditNote : null));
		// Installed before the export records are built.
		CDI.setCDIProvider(() -> new Services());
		// Transaction 1 references the invoice object, transaction 2 only the credit note key, and
		// transaction 3 nothing.
		List<AccountReceivableTransaction> transactions = List.of(
				transaction(1, new ARTransactionReference(ARTransactionRefType.INVOICE, invoice, new FederatedIntegerKey(100, 30))),
				transaction(2, new ARTransactionReference(ARTransactionRefType.CREDIT_NOTE, null, new FederatedIntegerKey(100, 31))),
				transaction(3, null));
		PaymentRequestSpecificationEntity specification = new PaymentRequestSpecificationEntity() {
			@Override
			public AccountReceivableTransaction[] getTransactions(ArTransactionCollectionState... collectionState) {
				return transactions.toArray(new AccountReceivableTransaction[0]);
			}
		};

		Map<FederatedIntegerSubKey, AccountReceivableTransactionExportDTO> records = specification.buildTransactionExportRecords();

		// Every transaction gets a record, in transaction order, including the one with no
		// reference.
		assertEquals(List.of(new FederatedIntegerSubKey(100, 7, 1), new FederatedIntegerSubKey(100, 7, 2), new FederatedIntegerSubKey(100, 7, 3)),
				List.copyOf(records.keySet()));
		// The identity check shows the invoice record holds the builder's export object itself.
		assertSame(invoiceExport, records.get(new FederatedIntegerSubKey(100, 7, 1)).getInvoiceDTO());
		assertNull(records.get(new FederatedIntegerSubKey(100, 7, 1)).getCreditNoteDTO());
		assertSame(creditNoteExport, records.get(new FederatedIntegerSubKey(100, 7, 2)).getCreditNoteDTO());
		assertNull(records.get(new FederatedIntegerSubKey(100, 7, 3)).getInvoiceDTO());
		assertNull(records.get(new FederatedIntegerSubKey(100, 7, 3)).getCreditNoteDTO());
		// The record also holds the transaction object it was built from.
		assertSame(transactions.get(2), records.get(new FederatedIntegerSubKey(100, 7, 3)).getTransaction());
	}

	/** Gives the services of the test to ServiceLookup. */
	private final class Services extends CDI<Object> {

		/**
		 * Returns an Instance whose get gives the mapped service or null, and whose isUnsatisfied
		 * is true when nothing is mapped. Every other Instance method answers false.
		 */
		@Override
		@SuppressWarnings("unchecked")
		public <U> Instance<U> select(Class<U> type, Annotation... qualifiers) {
			Object service = services.get(type);
			return proxy(Instance.class, (p, method, args) -> method.getName().equals("get") ? service
					: method.getName().equals("isUnsatisfied") ? Boolean.valueOf(service == null) : Boolean.FALSE);
		}

		@Override
		public BeanManager getBeanManager() {
			// The remaining CDI methods throw UnsupportedOperationException, so any use of them
			// fails the test.
			throw new UnsupportedOperationException();
		}

		@Override
		public Instance<Object> select(Annotation... qualifiers) {
			throw new UnsupportedOperationException();
		}

		@Override
		public <U> Instance<U> select(TypeLiteral<U> type, Annotation... qualifiers) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isUnsatisfied() {
			return false;
		}

		@Override
		public boolean isAmbiguous() {
			return false;
		}

		@Override
		public void destroy(Object instance) {
			throw new UnsupportedOperationException();
		}

		@Override
		public Iterator<Object> iterator() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Object get() {
			throw new UnsupportedOperationException();
		}
	}
}
