/*
 * Sells and credits freeze products for subscriptions. On sale, the invoice line's product info is
 * unwrapped to its freeze request, and a freeze period is created on the requested subscription
 * through SubscriptionPeriodService with the invoice line id recorded. The customer's client is
 * then told to flush its person-based caches. On credit, the credited invoice line key is used to
 * find the freeze period that line started, which is cancelled unless it already is. The invoice
 * line id is therefore the link between a sale and its later cancellation.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.payment.PaymentsCollection;
import com.dorviren.clublead.server.subscription.CancellationFreezePeriodParameter;
import com.dorviren.clublead.server.subscription.FreezeCreateDTO;
import com.dorviren.clublead.server.subscription.FreezeProductSalesInfoDTO;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriod;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodUtil;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodService;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodState;
import com.dorviren.clublead.server.util.FlushClientUtil;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.CreditLine;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.ProductSalesInterface;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.ic.FreezeProductInfoTO;
import dk.talnotia.eclub.gl.ic.OverridePriceAndDescriptionProductInfoTO;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.control.server.ClientCacheType;

import java.util.List;

import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FreezeProductSalesInterface implements ProductSalesInterface {
    private static final Logger log = LoggerFactory.getLogger(FreezeProductSalesInterface.class);

    @Override
    public SalesInfoTO sell(InvoiceLine invoiceLine, CashRegister cashRegister, Product product, FederatedIntegerKey employeePk, FederatedIntegerKey customerKey,
                            List<SalesInfoTO> salesInfos, Optional<PaymentsCollection> paymentTypeCollection ) throws ClientException {
        // Fails with IllegalArgumentException or ClassCastException before anything is changed if
        // the line does not carry freeze product info.
        FreezeProductInfoTO freezeProductInfo = getFreezeProductInfo( invoiceLine.getProductInfoTO());

        FreezeCreateDTO freezeDTO = freezeProductInfo.getFreeze();
        Subscription subscription = ServiceLookup.byType(SubscriptionEntityService.class).get(freezeDTO.getSubscriptionKey());
        // The freeze is booked in the invoice's center, looked up in the global scope, rather than
        // in a center taken from the cash register.
        CenterInfo center = ScopeProvider.getGlobal().getCenter( invoiceLine.getInvoice().getCenter() );
        SubscriptionPeriodService service = ServiceLookup.byType(SubscriptionPeriodService.class);
        // Passing invoiceLine.getId() records this line as the period's start invoice line, which
        // cancel searches by; changing it would leave credited freezes active.
        SignableReceiptDTO freezeReceiptDTO = service.createFreezePeriod( center, cashRegister, subscription,
                freezeDTO.getType(), freezeDTO.getInterval(), freezeDTO.getText(), freezeProductInfo.getReceiptLayout(), invoiceLine.getId(), freezeProductInfo.getUserInterfaceType(),
                freezeDTO.getExtendBindingEndDateTotheEndOfMonth(), false );

        // Sent only after the period is created, so a failure above leaves the client caches
        // untouched.
        FlushClientUtil.sendFlushToClient(customerKey, ClientCacheType.PERSON_BASED );

        return new FreezeProductSalesInfoDTO( invoiceLine, freezeReceiptDTO, freezeDTO.getInterval() );
    }

    /**
     * An override wrapper that replaces price or description is unwrapped to its original info; an
     * empty original gives IllegalArgumentException, and an original that is not freeze info, like
     * any other non-freeze input, gives ClassCastException at the cast.
     */
    private static FreezeProductInfoTO getFreezeProductInfo(ProductInfoTO productInfo) {
        if( productInfo instanceof OverridePriceAndDescriptionProductInfoTO ) {
            productInfo = ((OverridePriceAndDescriptionProductInfoTO) productInfo).getOriginalProductInfo().orElseThrow(() -> new IllegalArgumentException("Override product info didn't contain freeze product info"));
        }
        return (FreezeProductInfoTO) productInfo;
    }

    @Override
    public void cancel(CreditLine creditLine, CashRegister cashRegister, Invoice invoice) throws ClientException {
        FederatedIntegerSubKey invoiceLineKey = creditLine.getInvoiceLineId();

        try {
            // The credit line's invoice line key is split into center, id and sub id to match the
            // start invoice line stored at sale; ObjectNotFoundException means that line started
            // no freeze.
            SubscriptionFreezePeriod period = SubscriptionFreezePeriodUtil.getLocalHome().findByStartInvoiceLineKey( invoiceLineKey.getCenter(), invoiceLineKey.getId(), invoiceLineKey.getSubId() );

            CenterInfo center = ScopeProvider.getGlobal().getCenter( creditLine.getId().getCenter() );
            // A freeze already cancelled, for example by hand before the credit, is left alone so
            // it is not cancelled twice.
            if( period.getState() != SubscriptionPeriodState.CANCELLED ) {
                SubscriptionPeriodService service = ServiceLookup.byType(SubscriptionPeriodService.class);
                // Cancels as the client interface, with the subscription status update and
                // setCheckCancellationInThePast flags both on, using the receipt layout.
                CancellationFreezePeriodParameter parameter = new CancellationFreezePeriodParameter.CancellationFreezePeriodParameterBuilder().setUserInterfaceType(UserInterfaceType.CLIENT).setUpdateSubscriptionStatus(true)
                        .setCheckCancellationInThePast(true).build();
                service.cancelFreezePeriod(center, cashRegister, period, TemplateLayout.RECEIPT, parameter);
            }
        } catch (ObjectNotFoundException ignored) {
            // no freeze period was started by this invoice line, so there is nothing to cancel
        }
    }

}
