/*
 * Plugs recurring service products into the generic product sale. When an invoice line is sold, it
 * checks that the line carries recurring service product info and a person. It then hands them,
 * with the product's center, to the recurring service session bean looked up by type. The invoice
 * line comes back wrapped as the sale's info; the other arguments are not used.
 */
package com.dorviren.server.person.recurringservice;

import com.dorviren.clublead.server.payment.PaymentsCollection;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CreditLine;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.ProductSalesInfoTO;
import dk.talnotia.eclub.gl.ar.ProductSalesInterface;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.RecurringServiceProductInfoTO;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

/**
 * Sales hook for recurring service products: a sold line (its product info a {@link RecurringServiceProductInfoTO}, as
 * the recurring service basket item carries it) makes the person's recurring service in the product's center
 * ({@link RecurringServiceService#sell}).
 */
public class RecurringServiceSalesInterface implements ProductSalesInterface {

	@Override
	public SalesInfoTO sell(final InvoiceLine invoiceLine, final CashRegister cashRegister, final Product product, final FederatedIntegerKey employeeKey,
			final FederatedIntegerKey accountKey, final List<SalesInfoTO> salesInfos, final Optional<PaymentsCollection> payments) throws ClientException {
		// Both checks run before the lookup, so a wrong line fails with IllegalArgumentException
		// and records nothing.
		if (!(invoiceLine.getProductInfoTO() instanceof RecurringServiceProductInfoTO) || invoiceLine.getPersonKey() == null) {
			throw new IllegalArgumentException("A recurring service is sold to a person with its recurring service product info: " + invoiceLine.getProductInfoTO());
		}
		// The center comes from the product's key, not from the cash register.
		ServiceLookup.byType(RecurringServiceService.class).sell(invoiceLine.getPersonKey(), product.getKey().getCenterKey(),
				(RecurringServiceProductInfoTO) invoiceLine.getProductInfoTO());
		return new ProductSalesInfoTO(invoiceLine);
	}

	/**
	 * Leaves the service as it is: the credit note wizard never credits a recurring service line (WizCreditNoteInvoiceLines);
	 * a service is stopped on its own.
	 */
	@Override
	public void cancel(final CreditLine creditLine, final CashRegister cashRegister, final Invoice invoice) throws ClientException {
	}
}
