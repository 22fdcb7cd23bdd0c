/*
 * Sells a service fee tied to a subscription period part by recording a link between the sold
 * invoice line and that part. Cancelling a credit line does nothing here.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.payment.PaymentsCollection;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CreditLine;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.ProductSalesInterface;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.util.ClientException;

import java.io.Serializable;
import java.util.List;

public class SubscriptionPeriodServiceFeeSalesInterface implements ProductSalesInterface, Serializable {

	@Override
	public SalesInfoTO sell(final InvoiceLine invoiceLine, final CashRegister cashRegister, final Product product, final FederatedIntegerKey employeePk,
			final FederatedIntegerKey customerKey, final List<SalesInfoTO> salesInfos, final Optional<PaymentsCollection> paymentsCollection) throws ClientException {
		// The cast assumes the line's product info is a SubscriptionPeriodPartInfoTO; any other
		// type throws ClassCastException.
		final SubscriptionPeriodPartInfoTO infoTO = (SubscriptionPeriodPartInfoTO) invoiceLine.getProductInfoTO();

		// A missing period-part key is rejected before the insert, so no link row is written
		// without a period side.
		if (infoTO.getSubscriptionPeriodPartKey() == null) {
			throw new NullPointerException("Subscription period part key must be set!");
		}
		new SubscriptionPeriodPartDAO().insertInvoiceLink(infoTO.getSubscriptionPeriodPartKey(), invoiceLine.getId());
		// Returns null, not a SalesInfoTO; salesInfos and paymentsCollection are not read.
		return null;
	}

	@Override
	public void cancel(final CreditLine creditLine, final CashRegister cashRegister, final Invoice invoice) throws ClientException {
	}

}
