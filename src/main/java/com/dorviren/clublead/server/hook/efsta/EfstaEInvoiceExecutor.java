package com.dorviren.clublead.server.hook.efsta;

import com.dorviren.clublead.server.events.CreditNoteCreatedEventData;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventDataContainer;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.events.InvoiceCreatedEventData;
import com.dorviren.clublead.server.events.PaymentRequestSentEventData;
import com.dorviren.clublead.server.hook.IntegrationHook;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookExecutor;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventHookResultType;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.EventType;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends invoices and credit notes to EFSTA when they are created, and queues sent
 * payment requests for collection.
 *
 * <p>Whether a payer is eligible is decided by {@link EfstaEInvoicePayers}; company payers
 * are always eligible.
 */
public class EfstaEInvoiceExecutor extends EventHookExecutor {
    private static final long serialVersionUID = 1L;

    private static final Logger log = LoggerFactory.getLogger(EfstaEInvoiceExecutor.class);

    /**
     * Package-visible so the settings an executor was built with can be inspected.
     */
    final EfstaEInvoiceConfig config;

    EfstaEInvoiceExecutor(final EfstaEInvoiceConfig config) {
        this.config = config;
    }

    @Override
    protected EventTypesForHook[] getRequiredEventTypes() {
        // isValidEvent and execute handle exactly these three types; a fourth needs handling in
        // both.
        return new EventTypesForHook[] {
                EventTypesForHook.INVOICE_CREATED,
                EventTypesForHook.CREDIT_NOTE_CREATED,
                EventTypesForHook.PAYMENT_REQUEST_SENT
        };
    }

    @Override
    protected boolean isValidEvent(final EventType<?> eventType, final EventDataContainer eventDataContainer, final FederatedIntegerKey callerFederatedKey) {
        final EventData eventData = eventDataContainer.getEventData();

        if (eventData instanceof InvoiceCreatedEventData) {
            final PersonDTO payer = ((InvoiceCreatedEventData) eventData).getPayerDTO();
            // An invoice event without a payer is never sent; a company payer passes without a
            // person key.
            return payer != null && isEligibleAtCreation(payer.getPersonKey(), payer.isCompany());
        }
        if (eventData instanceof CreditNoteCreatedEventData) {
            final PersonTO payer = ((CreditNoteCreatedEventData) eventData).getCreditNoteDTO().getPayer();
            return payer != null && isEligibleAtCreation(payer.getPersonKey(), payer.isCompany());
        }
        if (eventData instanceof PaymentRequestSentEventData) {
            // Payment requests are always accepted; nothing about the payer is checked for them.
            return true;
        }
        // execute treats every event that is neither a payment request nor a credit note as an
        // invoice, so only these three may pass.
        return false;
    }

    /**
     * A company payer is always eligible; a private payer only with a known person key
     * that passes the eligibility check.
     */
    private boolean isEligibleAtCreation(final @Nullable PersonKey payer, final boolean isCompany) {
        return isCompany || (payer != null && isEligiblePayer(payer, false));
    }

    @Override
    public EventHookResult execute(final Optional<EventType<?>> eventType, final EventDataProvider eventDataProvider, final IntegrationHookOrigin integrationHookOrigin) {
        final EventData eventData = eventDataProvider.getEventData();

        // a payment request is queued for collection - no document is sent
        if (eventData instanceof PaymentRequestSentEventData) {
            // OK is returned once the request is queued; no EFSTA call is made here.
            new EfstaEInvoiceCollected().queue((PaymentRequestSentEventData) eventData);
            return new EventHookResult(IntegrationHook.EFSTA_E_INVOICE_OUTGOING, EventHookResultType.OK);
        }

        final EfstaEInvoiceResult result;
        if (eventData instanceof CreditNoteCreatedEventData) {
            // the payer may have opted out after the document was built - that is an answer, not a delivery failure
            final CreditNoteDTO creditNote = ((CreditNoteCreatedEventData) eventData).getCreditNoteDTO();
            final PersonTO payer = creditNote.getPayer();
            if (payer != null && hasOptedOut(payer.getPersonKey(), payer.isCompany())) {
                return optedOut(creditNote.getFormattedKey());
            }
            // Credit notes use the same send mode as invoices; this overload takes no payer.
            result = send(creditNote, EfstaEInvoiceSendMode.INVOICE_CREATED);
        } else {
            // Relies on isValidEvent letting only the three handled types through.
            final InvoiceCreatedEventData invoiceCreated = (InvoiceCreatedEventData) eventData;
            final PersonDTO payer = invoiceCreated.getPayerDTO();
            if (payer != null && hasOptedOut(payer.getPersonKey(), payer.isCompany())) {
                return optedOut(invoiceCreated.getInvoice().getFormattedKey());
            }
            result = send(invoiceCreated.getInvoice(), payer, EfstaEInvoiceSendMode.INVOICE_CREATED);
        }
        // The hook result follows the send outcome, so a failed delivery is not reported as OK.
        return new EventHookResult(IntegrationHook.EFSTA_E_INVOICE_OUTGOING, result.getOutcome().getHookResult());
    }

    /**
     * A company never opts out; a private payer with a known person key has opted out when
     * it no longer passes the eligibility check.
     */
    private boolean hasOptedOut(final @Nullable PersonKey payer, final boolean isCompany) {
        return !isCompany && payer != null && !isEligiblePayer(payer, false);
    }

    /** Nothing to send is a success - the document was withheld on request, not lost. */
    private static EventHookResult optedOut(final String ordinal) {
        // The formatted document key is logged so the withheld document can be traced.
        log.info("EFSTA e-invoice {} not sent: the payer is no longer opted in", ordinal);
        return new EventHookResult(IntegrationHook.EFSTA_E_INVOICE_OUTGOING, EventHookResultType.OK);
    }

    /** Whether a payer may receive EFSTA e-invoices. */
    public boolean isEligiblePayer(final PersonKey payerKey, final boolean isCompanyPayer) {
        // Callers in this class always pass false, because company payers are settled before this
        // is reached.
        return EfstaEInvoicePayers.isEligible(payerKey, isCompanyPayer);
    }

    /** Sends an invoice to EFSTA for the given payer. */
    public EfstaEInvoiceResult send(final InvoiceDTO invoice, final PersonDTO payer, final EfstaEInvoiceSendMode sendMode) {
        return sender().send(invoice, payer, sendMode);
    }

    /** Sends a credit note to EFSTA. */
    public EfstaEInvoiceResult send(final CreditNoteDTO creditNote, final EfstaEInvoiceSendMode sendMode) {
        return sender().send(creditNote, sendMode);
    }

    private EfstaEInvoiceSender sender() {
        // A new client and sender for each document; surrounding spaces in the configured delivery
        // route are dropped, and a null route stays null.
        return new EfstaEInvoiceSender(new EfstaEInvoiceClient(config),
                StringUtils.trim(config.getDeliveryRoute()),
                new EfstaEInvoiceCollections());
    }

}
