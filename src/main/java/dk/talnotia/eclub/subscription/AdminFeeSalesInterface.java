/*
 * Product sales hook for admin fees: when exactly one subscription sale accompanies the invoice
 * line, the matching Subscription is loaded through SubscriptionEntityService and linked to that
 * invoice line, and an AdminFeeSalesInfoDTO built from the line is returned. Cancelling performs
 * no action.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.payment.PaymentsCollection;
import com.dorviren.clublead.server.subscription.AdminFeeSalesInfoDTO;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CreditLine;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.ProductSalesInterface;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.ar.SubscriptionSalesInfoDTO;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

public class AdminFeeSalesInterface implements ProductSalesInterface {

    @Override
    public SalesInfoTO sell(final InvoiceLine invoiceLine, final CashRegister cashRegister, final Product product, final FederatedIntegerKey employeePk, final FederatedIntegerKey personPk, final List<SalesInfoTO> salesInfos, final Optional<PaymentsCollection> paymentTypeCollection) throws ClientException {
        // When buying a single product, the salesInfos can maximum contain 1
        // object
        if (salesInfos.size() != 1 || !(salesInfos.get(0) instanceof SubscriptionSalesInfoDTO)) {
            // No sales info, more than one, or one that is not a subscription sale, means no admin fee
            // link and a null result.
            return null;
        }

        // The instanceof check above guarantees this cast holds.
        final SubscriptionSalesInfoDTO firstSaleInfo = (SubscriptionSalesInfoDTO) salesInfos.get(0);
        final Subscription subscription = ServiceLookup.byType(SubscriptionEntityService.class).get(firstSaleInfo.getSubscriptionKey());
        // This link is the only change sell makes to the subscription; the result is built from
        // the same invoice line.
        subscription.setAdminFeeInvoiceLine(invoiceLine);
      
        return new AdminFeeSalesInfoDTO(invoiceLine);
    }

    @Override
    public void cancel(final CreditLine creditLine, final CashRegister cashRegister, final Invoice invoice) throws ClientException {
    }

}
