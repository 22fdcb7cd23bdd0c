/*
 * Defines a queued job, carrying a serialVersionUID, that sends one invoice or credit note of a
 * sent payment request through the hook chosen at queue time. `execute` reloads the document by
 * its key and checks the payer's eligibility again. It then sends with the PAYMENT_REQUEST_SENT
 * mode and turns the send outcome into the hook result. A missing or no longer eligible payer ends
 * the job as OK without sending, and only logs why.
 */
package com.dorviren.clublead.server.hook.efsta;

import com.dorviren.clublead.gl.ar.TransactionKey;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.hook.IntegrationHook;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookExecutor;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventHookResultType;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.EventType;

import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Queued job that sends one invoice or credit note of a sent payment request to EFSTA with the
 * hook it was queued for.
 */
public final class EfstaEInvoiceCollectedDocument extends EventHookExecutor {

    private static final long serialVersionUID = 1L;

    private static final Logger log = LoggerFactory.getLogger(EfstaEInvoiceCollectedDocument.class);

    private final EfstaEInvoiceExecutor hook;
    private final TransactionKey document;
    /**
     * Used only in log messages and `toString`; `execute` does not use it to choose what to send.
     */
    private final PaymentRequestKey request;

    EfstaEInvoiceCollectedDocument(EfstaEInvoiceExecutor hook, TransactionKey document, PaymentRequestKey request) {
        this.hook = hook;
        this.document = document;
        this.request = request;
    }

    TransactionKey getDocument() {
        return document;
    }

    EfstaEInvoiceExecutor getHook() {
        return hook;
    }

    @Override
    protected EventTypesForHook[] getRequiredEventTypes() {
        // The job declares PAYMENT_REQUEST_SENT as its only required event type.
        return new EventTypesForHook[] { EventTypesForHook.PAYMENT_REQUEST_SENT };
    }

    /**
     * Eligibility of the payer is checked again when the job runs.
     */
    @Override
    public EventHookResult execute(Optional<EventType<?>> type, EventDataProvider dataProvider,
            IntegrationHookOrigin hookOrigin) {
        EfstaEInvoiceResult result;

        // Any document type other than a credit note is handled as an invoice.
        if (document.equalsType(TransactionKey.TransactionType.CREDIT_NOTE)) {
            // The document is reloaded from its key, so the send uses its state at run time, not
            // at queue time.
            CreditNoteDTO creditNote = EfstaEInvoiceDocuments.creditNote(document);
            PersonTO payer = creditNote.getPayer();

            // A missing or ineligible payer ends the job as OK, so the document is not retried.
            if (payer == null || !hook.isEligiblePayer(payer.getPersonKey(), payer.isCompany())) {
                return noLongerEligible(creditNote.getFormattedKey());
            }

            result = hook.send(creditNote, EfstaEInvoiceSendMode.PAYMENT_REQUEST_SENT);
        } else {
            InvoiceDTO invoice = EfstaEInvoiceDocuments.invoice(document);
            PersonDTO payer = payerOf(invoice);

            if (payer == null || !hook.isEligiblePayer(payer.getPersonKey(), payer.isCompany())) {
                return noLongerEligible(invoice.getFormattedKey());
            }

            // The invoice send takes the payer loaded here; the credit note send above takes only
            // the document.
            result = hook.send(invoice, payer, EfstaEInvoiceSendMode.PAYMENT_REQUEST_SENT);
        }

        // The hook result is derived from the send outcome.
        return new EventHookResult(IntegrationHook.EFSTA_E_INVOICE_OUTGOING, result.getOutcome().getHookResult());
    }

    private EventHookResult noLongerEligible(String documentNumber) {
        log.info("EFSTA e-invoice {} not sent for payment request {}: the payer is no longer eligible",
                documentNumber, request);

        return new EventHookResult(IntegrationHook.EFSTA_E_INVOICE_OUTGOING, EventHookResultType.OK);
    }

    private static PersonDTO payerOf(InvoiceDTO invoice) {
        try {
            return EfstaEInvoiceDocuments.payerOf(invoice);
        } catch (ObjectNotFoundException e) {
            // A payer that cannot be found becomes an unchecked exception naming the payer's login
            // name.
            throw new IllegalStateException("The payer " + invoice.getPayerPersonKey().toLoginName() + " was not found", e);
        }
    }

    @Override
    public String toString() {
        // For example: "EfstaEInvoiceCollectedDocument[" followed by the document key, " for
        // payment request ", the request key and "]".
        return "EfstaEInvoiceCollectedDocument[" + document + " for payment request " + request + "]";
    }
}
