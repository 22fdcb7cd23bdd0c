package com.dorviren.clublead.server.hook.cami.event.plugin;

import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.PaymentRequestSentEventData;
import com.dorviren.clublead.server.gl.ar.FiscalReferenceExportToken;
import com.dorviren.clublead.server.hook.cami.CamiConfig;
import com.dorviren.clublead.server.hook.cami.event.model.CamiAddress;
import com.dorviren.clublead.server.hook.cami.event.model.CamiLegalPerson;
import com.dorviren.clublead.server.hook.cami.event.model.CamiLine;
import com.dorviren.clublead.server.hook.cami.event.model.CamiTransaction;
import com.dorviren.clublead.server.hook.cami.event.model.CamiTransactionType;
import com.dorviren.clublead.server.hook.cami.event.model.DorvirenRef;
import com.dorviren.clublead.server.hook.cami.event.model.request.CamiPaymentRequestRequest;
import com.dorviren.clublead.server.hook.cami.event.model.request.CamiRequest;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionDTO;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.PaymentRequestKey;
import dk.talnotia.eclub.gl.payment.PaymentRequestService;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestUtil;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends a payment request to Cami once it has been sent, listing the invoices and credit notes it
 * covers with their lines and fiscal references.
 */
public class CamiPaymentRequestNotificationExecutor extends AbstractCamiExecutor {

    private static final long serialVersionUID = 694972582840863089L;
    private static final Logger log = LoggerFactory.getLogger(CamiPaymentRequestNotificationExecutor.class);


    /***************************************
     * Constructor
     * 
     * @param config the configuration of Cami 
     ***************************************/
    public CamiPaymentRequestNotificationExecutor(CamiConfig config) 
    {
        super(config);
    }

    /***************************************
     * {@inheritDoc}
     ***************************************/
    @Override
    protected EventTypesForHook[] getRequiredEventTypes() 
    {
        return new EventTypesForHook[] { EventTypesForHook.PAYMENT_REQUEST_SENT };
    }

    /***************************************
     * {@inheritDoc}
     ***************************************/
    @Override
    protected CamiRequest getRequest(EventData eventData) 
    {
        // The cast holds only for PaymentRequestSentEventData, the payload of
        // PAYMENT_REQUEST_SENT; any other EventData throws ClassCastException.
        PaymentRequestSentEventData data = (PaymentRequestSentEventData)eventData;

        PaymentRequestKey paymentRequestKey = data.getPaymentRequestKey();

        // The payer is read from the payment account's receivable customer, not from the event. If
        // no payment request has this key, getPayer throws EJBException.
        Person payer = getPayer(paymentRequestKey);
        PaymentRequestSpecificationDTO paymentRequestSpec = ServiceLookup.byType(PaymentRequestService.class).getPaymentRequestSpecificationDTO(paymentRequestKey);

        return createCamiPaymentRequest(payer.getDTO(), paymentRequestSpec);
    }

    /***************************************
     * Creates the CamiPaymentRequestRequest object that can be used to send payment request 
     * 
     * @param payer the payer of the payment request
     * @param paymentRequest the payment request specification
     * @return the payment request for Cami
     ***************************************/
    public CamiPaymentRequestRequest createCamiPaymentRequest(PersonDTO payer, PaymentRequestSpecificationDTO paymentRequest) 
    {
        // The request total is the specification's open amount.
        BigDecimal totalAmount = paymentRequest.getOpenAmount();

        CamiLegalPerson camiPayer = CamiLegalPerson.from(payer);
        CamiAddress regularAddress = CamiAddress.from(payer.getAddress());
        CamiAddress invoiceAddress = CamiAddress.from(payer.getInvoiceAddress());

        // These lists start empty and are filled in place by addTransactionsAndLines.
        List<CamiLine> invoiceLines = new ArrayList<>();
        List<CamiLine> creditLines = new ArrayList<>();
        List<CamiTransaction> camiTransactions = new ArrayList<>();
        addTransactionsAndLines(payer, paymentRequest, invoiceLines, creditLines, camiTransactions);

        String exportToken = getExportToken(paymentRequest);
        // This call writes as well as reads: it stores the invoice number on the payment request
        // before the reference is returned.
        String prsReference = getPaymentRequestSpecificationInvoiceReference(paymentRequest);

        // The deduction date is passed in its display form.
        return new CamiPaymentRequestRequest(paymentRequest.getDeductionDate().getDateForDisplay(), 
                                             paymentRequest.getPaymentRequestKey(), 
                                             totalAmount, 
                                             camiPayer, 
                                             new FiscalReferenceExportToken(exportToken), 
                                             prsReference, 
                                             getInvoiceExtendedAttributeMap(payer.getPersonKey()), 
                                             regularAddress, 
                                             invoiceAddress, 
                                             invoiceLines, 
                                             creditLines, 
                                             camiTransactions);
    }

    /***************************************
     * Gets an invoice reference for a payment request
     * <p>
     * implemented in different method for testing reasons
     * 
     * @param paymentRequest the payment request to get an invoice reference for 
     * @return the invoice reference
     ***************************************/
    protected String getPaymentRequestSpecificationInvoiceReference(PaymentRequestSpecificationDTO paymentRequest) 
    {
        // Kept as a separate protected method so a subclass can replace it together with its
        // service calls.
        PaymentRequestService paymentRequestService = ServiceLookup.byType(PaymentRequestService.class);

        // The store runs before the specification is read, so the reference is read after any
        // number it stores. Every request built repeats this store.
        paymentRequestService.storeInvoiceNumberOnPaymentRequest(PaymentRequestKey.from(paymentRequest.getPaymentRequestKey()), true);

        return paymentRequestService.getPaymentRequestSpecification(paymentRequest.getSpecificationKey()).getRef();
    }

    /***************************************
     * Gets an export token for a payment request
     * <p>
     * implemented in different method for testing reasons
     * 
     * @param paymentRequest the payment request to get an export token for 
     * @return the export token
     ***************************************/
    protected String getExportToken(PaymentRequestSpecificationDTO paymentRequest) 
    {
        // The token is looked up by the specification key, so it belongs to the specification as a
        // whole rather than to one invoice.
        InvoiceTransactionsService invoiceTransactionService = ServiceLookup.byType(InvoiceTransactionsService.class);
        return invoiceTransactionService.getExportToken(paymentRequest.getSpecificationKey());
    }

    /***************************************
     * Add transactions and lines for the payment request specification to the lists 
     * 
     * @param payer the payer of the payment request
     * @param paymentRequest the payment request specification
     * @param invoiceLines the list of invoice lines
     * @param creditLines the list of credit lines
     * @param camiTransactions the list of Cami transactions
     ***************************************/
    protected void addTransactionsAndLines(PersonDTO payer, PaymentRequestSpecificationDTO paymentRequest, List<CamiLine> invoiceLines, List<CamiLine> creditLines, List<CamiTransaction> camiTransactions) 
    {
        // collect a map of transactions included in an payment request
        Map<FederatedIntegerSubKey, AccountReceivableTransactionDTO> includedTransactions = paymentRequest.getIncludedTransactions();

        // The order of the output lists follows the iteration order of the map returned by
        // getIncludedTransactions.
        for (AccountReceivableTransactionDTO transaction : includedTransactions.values()) 
        {
            InvoiceDTO invoiceDTO = transaction.getInvoiceDTO();
            CreditNoteDTO creditNoteDTO = transaction.getCreditNoteDTO();
            CamiTransaction camiTransaction;
            // When a transaction has both an invoice and a credit note, the CamiTransaction is
            // built from the invoice only, but lines from both are still added below.
            if (invoiceDTO != null) 
            {
                camiTransaction = getCamiTransaction(invoiceDTO);
            } 
            else if (creditNoteDTO != null) 
            {
                camiTransaction = getCamiTransaction(creditNoteDTO);
            }
            else
            {
                // A transaction with neither document adds no CamiTransaction and no lines.
                log.debug("Skipping transaction on payment request since it's neither an invoice or credit note");
                
                continue;
            }
            
            camiTransactions.add(camiTransaction);
            // Both line calls run for every kept transaction, even though one of the two DTOs may
            // be null.
            invoiceLines.addAll(getCamiTransactionLines(invoiceDTO, payer.toPersonTO()));
            creditLines.addAll(getCamiTransactionLines(creditNoteDTO, payer.toPersonTO()));
        }
    }

    /***************************************
     * Converts an invoice DTO to a Cami transaction
     * 
     * @param invoiceDTO the invoice to convert
     * @return the Cami transaction
     ***************************************/
    private CamiTransaction getCamiTransaction(InvoiceDTO invoiceDTO) 
    {
        return new CamiTransaction(CamiTransactionType.INVOICE, 
                                   new DorvirenRef(invoiceDTO.getInvoiceKey()), 
                                   invoiceDTO.getFiscalReference());
    }

    /***************************************
     * Converts an credit note DTO to a Cami transaction
     * 
     * @param creditNoteDTO the credit note to convert
     * @return the Cami transaction
     ***************************************/
    private CamiTransaction getCamiTransaction(CreditNoteDTO creditNoteDTO) 
    {
        return new CamiTransaction(CamiTransactionType.CREDIT_NOTE, 
                                   new DorvirenRef(creditNoteDTO.getCreditNoteId()), 
                                   creditNoteDTO.getFiscalReference());
    }

    /***************************************
     * Gets the payer of a payment request
     * @param paymentRequestKey the payment request key
     * @return the payer for the payment request
     ***************************************/
    private Person getPayer(PaymentRequestKey paymentRequestKey) 
    {
        try 
        {
            // Loads the payment request entity through its local home, using the federated sub key
            // form of the key.
            PaymentRequest paymentLocal = PaymentRequestUtil.getLocalHome().findByPrimaryKey(paymentRequestKey.toFederatedIntegerSubKey());

            return paymentLocal.getPaymentAccount().getAccountReceivable().getCustomerLocal();
        } 
        catch (ObjectNotFoundException e) 
        {
            // ObjectNotFoundException is checked, so it is wrapped in the unchecked EJBException
            // to keep getRequest free of a throws clause.
            throw new EJBException(e);
        }
    }
}
