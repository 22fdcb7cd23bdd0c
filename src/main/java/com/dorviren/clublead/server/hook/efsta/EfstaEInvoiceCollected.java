/*
 * Takes the included rows of a sent payment request's specification and queues one EFSTA job per
 * invoice or credit note that still needs sending. Rows are split into invoices, credit notes and
 * other rows, and each group is sorted by centre and id. Documents that already carry a fiscal
 * reference are counted and left out. For the rest, the hook is looked up per centre and the payer
 * is checked for eligibility before a job goes onto the normal event-hook queue. Hooks, payers and
 * eligibility are cached in this instance's maps, and the counters are never reset, so the logged
 * totals cover every `queue` call on the same instance.
 */
package com.dorviren.clublead.server.hook.efsta;

import com.dorviren.clublead.gl.ar.TransactionKey;
import com.dorviren.clublead.server.core.entities.IntegrationHookEntity;
import com.dorviren.clublead.server.events.PaymentRequestSentEventData;
import com.dorviren.clublead.server.hook.event.EventHookQueueType;
import com.dorviren.clublead.server.hook.event.EventHookRequest;
import com.dorviren.clublead.server.jms.EventHookServerTransport;
import com.dorviren.clublead.server.jms.IServerTransport;
import com.dorviren.clublead.server.jms.ServerTransportFactory;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionDTO;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestKey;
import dk.talnotia.eclub.gl.payment.PaymentRequestService;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.EventType;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Queues a normal-priority EFSTA e-invoice job for every invoice and credit note on a payment
 * request that is not yet at EFSTA, is covered by an EFSTA hook and has an eligible payer.
 */
final class EfstaEInvoiceCollected {

    private static final Logger log = LoggerFactory.getLogger(EfstaEInvoiceCollected.class);

    /**
     * Orders keys by centre, then by id. For example, centre 1 id 9 comes before centre 2 id 1.
     */
    private static final Comparator<FederatedIntegerKey> BY_KEY = Comparator
            .<FederatedIntegerKey> comparingInt(FederatedIntegerKey::getCenter)
            .thenComparingInt(FederatedIntegerKey::getId);

    /**
     * Every job built by `queueIfEligible` is sent through this transport.
     */
    private final IServerTransport<EventHookServerTransport.EventHookAndType> transport;

    /**
     * Keyed by centre id. Empty means no usable hook; centres whose hook has no settings are also
     * kept in {@link #centresWithoutSettings}.
     */
    private final Map<Integer, Optional<EfstaEInvoiceExecutor>> hooks = new HashMap<>();
    /**
     * Centres that have a hook row whose executor could not be built. This lets the skip log say
     * "no settings" instead of "no hook".
     */
    private final Set<Integer> centresWithoutSettings = new HashSet<>();

    /**
     * Caches each invoice payer by key, so a payer shared by several invoices is loaded once.
     */
    private final Map<PersonKey, PersonDTO> invoicePayers = new HashMap<>();

    /**
     * Eligibility keyed by centre id and payer login name.
     */
    private final Map<String, Boolean> eligible = new HashMap<>();

    /**
     * Running totals for the summary log line: jobs sent, documents already at EFSTA, and
     * documents skipped.
     */
    private int queued;
    private int alreadyRegisteredCount;
    private int skipped;

    EfstaEInvoiceCollected() {
        // The default constructor sends jobs through the event-hook transport from the transport
        // factory.
        this(ServerTransportFactory.getEventHookTransport());
    }

    EfstaEInvoiceCollected(IServerTransport<EventHookServerTransport.EventHookAndType> transport) {
        this.transport = transport;
    }

    void queue(PaymentRequestSentEventData eventData) {
        PaymentRequestKey paymentRequest = eventData.getPaymentRequestKey();
        PaymentRequestService paymentRequests = ServiceLookup.byType(PaymentRequestService.class);
        PaymentRequestSpecificationDTO specification = paymentRequests.getPaymentRequestSpecificationDTO(paymentRequest);

        List<InvoiceDTO> invoices = new ArrayList<>();
        List<CreditNoteDTO> creditNotes = new ArrayList<>();
        int otherRows = 0;

        // A row carrying both an invoice and a credit note is treated as an invoice. Rows with
        // neither are only counted and logged.
        for (AccountReceivableTransactionDTO row : specification.getIncludedTransactions().values()) {
            if (row.getInvoiceDTO() != null) {
                invoices.add(row.getInvoiceDTO());
            } else if (row.getCreditNoteDTO() != null) {
                creditNotes.add(row.getCreditNoteDTO());
            } else {
                otherRows++;
            }
        }

        // Documents are queued in key order.
        invoices.sort(Comparator.comparing(InvoiceDTO::getInvoiceKey, BY_KEY));
        // Credit notes use the same centre-then-id order. All invoices are queued before any
        // credit note.
        creditNotes.sort(Comparator.comparing(CreditNoteDTO::getCreditNoteId, BY_KEY));

        for (InvoiceDTO invoice : invoices) {
            // Only a non-blank reference counts, so an empty or whitespace-only reference is still
            // sent.
            if (hasFiscalReference(invoice.getFiscalReference())) {
                // Already registered at EFSTA.
                alreadyRegisteredCount++;
                continue;
            }

            // `hookFor` already counts and logs a skip when it returns empty, so there is no else
            // branch here.
            Optional<EfstaEInvoiceExecutor> hook = hookFor(invoice.getFormattedKey(), invoice.getCenter(), paymentRequest);

            if (hook.isPresent()) {
                FederatedIntegerKey invoiceKey = invoice.getInvoiceKey();
                // A payer that cannot be found throws IllegalStateException out of `queue`. Jobs
                // already sent for earlier documents stay queued, and later documents are not
                // reached.
                PersonDTO payer = payerOf(invoice);
                TransactionKey document = new TransactionKey(invoiceKey.getCenter(), invoiceKey.getId(),
                        TransactionKey.TransactionType.INVOICE);

                queueIfEligible(eventData, hook.get(), invoice.getFormattedKey(), invoice.getCenter(), document,
                        payer == null ? null : payer.getPersonKey(), payer != null && payer.isCompany());
            }
        }

        for (CreditNoteDTO creditNote : creditNotes) {
            if (hasFiscalReference(creditNote.getFiscalReference())) {
                // Already registered at EFSTA.
                alreadyRegisteredCount++;
                continue;
            }

            Optional<EfstaEInvoiceExecutor> hook = hookFor(creditNote.getFormattedKey(), creditNote.getCenter(),
                    paymentRequest);

            if (hook.isPresent()) {
                FederatedIntegerKey creditNoteId = creditNote.getCreditNoteId();
                // Unlike invoices, the credit note's payer comes straight from the DTO, without a
                // lookup or cache.
                PersonTO payer = creditNote.getPayer();
                TransactionKey document = new TransactionKey(creditNoteId.getCenter(), creditNoteId.getId(),
                        TransactionKey.TransactionType.CREDIT_NOTE);

                queueIfEligible(eventData, hook.get(), creditNote.getFormattedKey(), creditNote.getCenter(), document,
                        payer == null ? null : payer.getPersonKey(), payer != null && payer.isCompany());
            }
        }

        // `otherRows` is local to this call, but the other three counts accumulate across calls on
        // this instance.
        log.info("EFSTA e-invoices for payment request {}: {} queued, {} already at EFSTA, {} skipped, {} other rows",
                paymentRequest, queued, alreadyRegisteredCount, skipped, otherRows);
    }

    private static boolean hasFiscalReference(@Nullable String fiscalReference) {
        return StringUtils.isNotBlank(fiscalReference);
    }

    /**
     * The EFSTA hook covering the centre, looked up once per centre; a missing hook counts the
     * document as skipped.
     */
    private Optional<EfstaEInvoiceExecutor> hookFor(String documentNumber, CenterInfo center, PaymentRequestKey paymentRequest) {
        // An empty Optional is cached too, so a centre with no usable hook is looked up only once.
        // Each of its documents is still counted and logged below.
        Optional<EfstaEInvoiceExecutor> hook = hooks.computeIfAbsent(center.getId(), ignored -> {
            Optional<IntegrationHookEntity> configured = EfstaEInvoiceHooks.rowAt(center);
            Optional<EfstaEInvoiceExecutor> executor = configured.map(EfstaEInvoiceHooks::executorOf);

            // A hook row exists but yields no executor, which the warning below reports as "no
            // settings saved".
            if (configured.isPresent() && !executor.isPresent()) {
                centresWithoutSettings.add(center.getId());
            }

            return executor;
        });

        if (!hook.isPresent()) {
            skipped++;

            if (centresWithoutSettings.contains(center.getId())) {
                log.warn(
                        "EFSTA e-invoice {} not sent for payment request {}: the EFSTA hook covering {} has no settings saved",
                        documentNumber, paymentRequest, center.getName());
            } else {
                log.info("EFSTA e-invoice {} not sent for payment request {}: no EFSTA hook covers {}", documentNumber,
                        paymentRequest, center.getName());
            }
        }

        return hook;
    }

    private void queueIfEligible(PaymentRequestSentEventData eventData, EfstaEInvoiceExecutor hook,
            String documentNumber, CenterInfo center, TransactionKey document, @Nullable PersonKey payer,
            boolean payerIsCompany) {
        // A null payer is skipped without asking the hook.
        if (payer != null && isEligible(center, hook, payer, payerIsCompany)) {
            // The job carries the hook, the document key and the request key. It is wrapped with
            // the PAYMENT_REQUEST_SENT event type and the event data, and sent on the NORMAL
            // queue.
            transport.send(new EventHookServerTransport.EventHookAndType(
                    new EventHookRequest(new EfstaEInvoiceCollectedDocument(hook, document, eventData.getPaymentRequestKey()),
                            EventType.PAYMENT_REQUEST_SENT, eventData),
                    EventHookQueueType.NORMAL));
            queued++;
            return;
        }

        log.debug("EFSTA e-invoice {} not sent for payment request {}: its payer is not eligible", documentNumber,
                eventData.getPaymentRequestKey());
        skipped++;
    }

    private boolean isEligible(CenterInfo senderCenter, EfstaEInvoiceExecutor hook, PersonKey payer, boolean payerIsCompany) {
        // The cache key is the centre id, a slash and the payer's login name, so the same payer is
        // checked separately for each centre. The company flag from the first check at that key is
        // the one whose answer is cached.
        return eligible.computeIfAbsent(senderCenter.getId() + "/" + payer.toLoginName(),
                ignored -> hook.isEligiblePayer(payer, payerIsCompany)).booleanValue();
    }

    /**
     * The payer of the invoice, looked up once per payer, or {@code null} when the invoice has none.
     */
    private @Nullable PersonDTO payerOf(InvoiceDTO invoice) {
        PersonKey payerKey = invoice.getPayerPersonKey();

        if (payerKey == null) {
            return null;
        }

        // If the lookup throws, nothing is stored and the exception leaves `queue`.
        return invoicePayers.computeIfAbsent(payerKey, ignored -> {
            try {
                return EfstaEInvoiceDocuments.payerOf(invoice);
            } catch (ObjectNotFoundException e) {
                // The checked not-found exception is rethrown unchecked, because the lambda given
                // to `computeIfAbsent` cannot throw a checked exception.
                throw new IllegalStateException("The payer " + payerKey.toLoginName() + " was not found", e);
            }
        });
    }
}
