/*
 * Turns an invoice-created event into a Cami sale request. getRequest casts the event data,
 * unpacks the payer, invoice, cash register transactions, creation source, deferral flag and
 * reference, and hands them to createCamiSaleRequest. That method maps them onto Cami model
 * objects using helpers inherited from AbstractCamiExecutor. The fiscal export token is fetched
 * separately by getToken through InvoiceTransactionsService. The constructor is package-private,
 * so instances are created from code in this package.
 */
package com.dorviren.clublead.server.hook.cami.event.plugin;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.InvoiceCreatedEventData;
import com.dorviren.clublead.server.gl.ar.FiscalReferenceExportToken;
import com.dorviren.clublead.server.hook.cami.CamiConfig;
import com.dorviren.clublead.server.hook.cami.event.model.CamiAddress;
import com.dorviren.clublead.server.hook.cami.event.model.CamiInvoiceType;
import com.dorviren.clublead.server.hook.cami.event.model.CamiLegalPerson;
import com.dorviren.clublead.server.hook.cami.event.model.CamiLine;
import com.dorviren.clublead.server.hook.cami.event.model.request.CamiRequest;
import com.dorviren.clublead.server.hook.cami.event.model.request.CamiSaleRequest;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.gl.ar.InvoiceCreatedSource;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;
import dk.talnotia.eclub.person.PersonDTO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CamiInvoiceNotificationExecutor extends AbstractCamiExecutor {

    private static final long serialVersionUID = -1046726666411413285L;


    /***************************************
     * 
     * @param config The cami configuration
     ***************************************/
    CamiInvoiceNotificationExecutor(CamiConfig config) 
    {
        // Passes the configuration on to the base class; this class declares no instance fields of
        // its own.
        super(config);
    }

    /***************************************
     * {@inheritDoc}
     ***************************************/
    @Override
    protected EventTypesForHook[] getRequiredEventTypes() 
    {
        // Only invoice-created events are declared, which is what lets getRequest cast its input
        // to InvoiceCreatedEventData.
        return new EventTypesForHook[] { EventTypesForHook.INVOICE_CREATED };
    }

    /***************************************
     * {@inheritDoc}
     ***************************************/
    @Override
    protected CamiRequest getRequest(EventData eventData) 
    {
        // The cast throws ClassCastException if any other EventData subtype arrives here.
        InvoiceCreatedEventData data = (InvoiceCreatedEventData)eventData;

        PersonDTO payer = data.getPayerDTO();
        InvoiceDTO invoice = data.getInvoice();
        Collection<CashRegisterTransactionTO> transactions = data.getTransactions();
        InvoiceCreatedSource invoiceCreatedSource = data.getInvoiceCreatedSource();
        boolean isPaymentDeferred = data.isPaymentDeferred();
        String invoiceReference = data.getInvoiceReference();

        return createCamiSaleRequest(payer, invoice, invoiceCreatedSource, isPaymentDeferred, invoiceReference, transactions);
    }

    /***************************************
     * Creates the sale request for Cami
     * 
     * @param payer the payer DTO
     * @param invoice the invoice DTO
     * @param invoiceCreatedSource the type of invoice that is created
     * @param isPaymentDeferred true if the payment is deferred
     * @param invoiceReference an invoice reference if set
     * @param transactions the transactions of this invoice
     * @return the request for creating the transaction in Cami
     ***************************************/
    private CamiSaleRequest createCamiSaleRequest(PersonDTO payer, InvoiceDTO invoice, InvoiceCreatedSource invoiceCreatedSource, boolean isPaymentDeferred, String invoiceReference, Collection<CashRegisterTransactionTO> transactions) 
    {
        // The Cami invoice type depends both on where the invoice came from and on whether payment
        // is deferred.
        CamiInvoiceType camiInvoiceType = CamiInvoiceType.getCamiInvoiceType(invoiceCreatedSource, isPaymentDeferred);
        // Payment methods are derived from the cash register transactions and the invoice's center
        // id, so the invoice must have a center. This runs before the payer check and so also
        // happens when there is no payer.
        Map<String, BigDecimal> paymentMethods = getPaymentMethods(transactions, invoice.getCenter().getId());

        CamiLegalPerson camiPayer;
        Map<String, String> invoiceExtendedAttributeMap;
        CamiAddress regularPayersAddress;
        CamiAddress invoiceAddress;
        List<CamiLine> invoiceLines;

        // Without a payer, every payer-derived field of the request stays null and the lines are
        // built with a null person. With a payer, its legal person, extended attributes, regular
        // address and invoice address are filled in, and the lines use its PersonTO.
        if (payer == null) 
        {
            camiPayer = null;
            invoiceExtendedAttributeMap = null;
            regularPayersAddress = null;
            invoiceAddress = null;
            invoiceLines = getCamiTransactionLines(invoice, null);
        } 
        else 
        {
            camiPayer = CamiLegalPerson.from(payer);
            invoiceExtendedAttributeMap = getInvoiceExtendedAttributeMap(payer.getPersonKey());
            regularPayersAddress = CamiAddress.from(payer.getAddress());
            invoiceAddress = getCamiInvoiceAddress(payer);
            invoiceLines = getCamiTransactionLines(invoice, payer.toPersonTO());
        }

        // Argument order must match the CamiSaleRequest constructor. The token is fetched here, so
        // building the request makes a service call even when there is no payer.
        return new CamiSaleRequest(invoice.getTransDate(), 
                                   invoice.getInvoiceKey(), 
                                   invoice.getTotalAmount(), 
                                   paymentMethods, 
                                   camiPayer, 
                                   this.getToken(invoice), 
                                   invoiceReference, 
                                   invoiceExtendedAttributeMap, 
                                   regularPayersAddress, 
                                   invoiceAddress, 
                                   invoiceLines, 
                                   camiInvoiceType);
    }

    /***************************************
     * Gets a fiscal reference token corresponding to the content of an invoice
     * 
     * @param invoiceDto the invoice to create the token for
     * @return the fiscal reference
     ***************************************/
    private FiscalReferenceExportToken getToken(InvoiceDTO invoiceDto) 
    {
        // The invoice's federated integer key is converted into an InvoiceKey, the form the
        // export-token lookup takes.
        InvoiceKey key = InvoiceKey.fromFederatedIntegerKey(invoiceDto.getInvoiceKey());
        // The service is looked up on each call rather than cached in a field.
        InvoiceTransactionsService service = ServiceLookup.byType(InvoiceTransactionsService.class);

        // The raw export token from the service is wrapped in a FiscalReferenceExportToken for the
        // request.
        return new FiscalReferenceExportToken(service.getExportToken(key));
    }
}
