/*
 * Sends an invoice or credit note to EFSTA so that it ends up with one stored fiscal reference.
 * Both send methods follow the same path. getPreSendResult ends early on a stored reference or a
 * configuration error, and a Document bundles the number, key, type and export-token supplier. The
 * mode may then skip a member's document that sells or credits no subscription, and
 * checkThenDeliver looks the number up in EFSTA's journal before calling client.register. A
 * reference found in the journal or returned on registration is stored through Document.store, so
 * a later call stops in getPreSendResult. Whether the register is proven, kept in
 * EfstaEInvoiceProvenRegisters by endpoint and register, decides if an unreadable journal holds
 * the document or lets it go out unchecked.
 */
package com.dorviren.clublead.server.hook.efsta;

import com.dorviren.clublead.Monitored;
import com.dorviren.clublead.gl.InvalidFiscalReferenceRegistrationException;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaRegisterIdentity;
import com.dorviren.clublead.server.hook.cami.event.model.DorvirenRef;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.FiscalDocumentType;
import dk.talnotia.eclub.gl.ar.FiscalReferenceRegistrationDTO;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.person.PersonDTO;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends an invoice or credit note to EFSTA once - a reference already stored is reused, then a
 * record already in EFSTA's journal, and only then is the document sent.
 *
 * <p>Depending on the {@link EfstaEInvoiceSendMode}, a member's invoice or credit note that sells or
 * credits no subscription isn't sent, and the result says why.
 */
class EfstaEInvoiceSender {

	private static final Logger log = LoggerFactory.getLogger(EfstaEInvoiceSender.class);

	/**
	 * Gives the register identity, endpoint, settings and configuration error, and does every
	 * journal lookup and registration made here.
	 */
	private final EfstaEInvoiceClient client;

	/**
	 * Passed unchanged to each EfstaEInvoiceMapper built by mapper; may be null.
	 */
	private final @Nullable String deliveryRoute;

	/**
	 * Consulted only on a subscriptions-only resend, to let a document in a sent payment request
	 * through.
	 */
	private final EfstaEInvoiceCollections collections;

	EfstaEInvoiceSender(EfstaEInvoiceClient client, @Nullable String deliveryRoute, EfstaEInvoiceCollections collections) {
		this.client = client;
		this.deliveryRoute = deliveryRoute;
		this.collections = collections;
	}

	/**
	 * The Invoice is read from the service because the stored fiscal reference and the transaction
	 * and entry times come from it rather than from the DTO. A company payer is never skipped for
	 * scope here: only a person's invoice has to carry a subscription product type.
	 */
	EfstaEInvoiceResult send(final InvoiceDTO invoiceDTO, PersonDTO payer, final EfstaEInvoiceSendMode mode) {
		InvoiceTransactionsService service = ServiceLookup.byType(InvoiceTransactionsService.class);
		FederatedIntegerKey invoiceKey = invoiceDTO.getInvoiceKey();
		Invoice invoice = service.getInvoice(invoiceKey);

		// Ends before any call to EFSTA when a reference is already stored or the client reports a
		// configuration error.
		EfstaEInvoiceResult ended = getPreSendResult(invoiceDTO.getFormattedKey(), invoice.getFiscalReference());
		if (ended != null) {
			return ended;
		}

		EfstaRegisterIdentity register = client.registerIdentity();
		// The export token is wrapped in a supplier, so it is fetched only when a reference is
		// stored or the document is delivered, not when the document is skipped or held.
		Document document = new Document(service, register, invoiceDTO.getFormattedKey(), FiscalDocumentType.INVOICE,
				invoiceKey, !payer.isCompany(),
				() -> service.getExportToken(InvoiceKey.fromFederatedIntegerKey(invoiceKey)));

		LocalDate from = firstDayToSearch(invoice.getTransTime(), invoice.getEntryTime(), invoiceDTO.getZonedTransactionTime().getZone());
		// Example: under INVOICE_CREATED a person's invoice with none of the subscription types is
		// skipped; under RESEND_SUBSCRIPTIONS_ONLY the same invoice still goes on when it is in a
		// sent payment request; under RESEND_ANY_DOCUMENT or PAYMENT_REQUEST_SENT this check never
		// skips it.
		if (mode.requiresSubscription() && !payer.isCompany()
				&& !EfstaEInvoiceScope.hasSubscription(invoiceDTO.getProductTypes())
				&& !isInASentPaymentRequest(mode, FiscalDocumentType.INVOICE, invoiceKey)) {
			return skipOutOfScope(mode, document, from,
					EfstaEInvoiceResult.outOfScope(EfstaEInvoiceScope.Reason.MEMBER_INVOICE_WITHOUT_SUBSCRIPTION));
		}

		// The body is built lazily, so the cash register transactions are fetched only when the
		// journal lookup leads to a delivery.
		return checkThenDeliver(document, from, mode,
				() -> mapper(register).invoice(invoiceDTO, payer, service.getCashRegisterTransactions(invoice)));
	}

	/**
	 * Same path as the invoice send, but the payer comes from the credit note DTO and the scope
	 * check looks at the invoice it credits as well as at its own lines.
	 */
	EfstaEInvoiceResult send(final CreditNoteDTO creditNoteDTO, EfstaEInvoiceSendMode mode) {

		InvoiceTransactionsService service = ServiceLookup.byType(InvoiceTransactionsService.class);
		FederatedIntegerKey creditNoteKey = creditNoteDTO.getCreditNoteId();
		CreditNote creditNote = service.getCreditNote(creditNoteKey);

		EfstaEInvoiceResult ended = getPreSendResult(creditNoteDTO.getFormattedKey(), creditNote.getFiscalReference());
		if (ended != null) {
			return ended;
		}

		EfstaRegisterIdentity register = client.registerIdentity();
		Document document = new Document(service, register, creditNoteDTO.getFormattedKey(), FiscalDocumentType.CREDIT_NOTE,
				creditNoteKey, !creditNoteDTO.getPayer().isCompany(),
				() -> service.getExportToken(creditNoteDTO));

		// The credit note's zone is kept, because it is also used for the journal search of the
		// credited invoice.
		ZoneId zone = creditNoteDTO.getZonedTransactionTime().getZone();
		LocalDate from = firstDayToSearch(creditNote.getTransTime(), creditNote.getEntryTime(), zone);
		// The subscription test is not made here but inside getCreditedInvoiceSkipResult, which
		// can also return a lookup failure or a held result.
		if (mode.requiresSubscription() && !creditNoteDTO.getPayer().isCompany()
				&& !isInASentPaymentRequest(mode, FiscalDocumentType.CREDIT_NOTE, creditNoteKey)) {
			EfstaEInvoiceResult skipped = getCreditedInvoiceSkipResult(service, creditNoteDTO, register, zone);
			if (skipped != null) {
				// Only an out-of-scope result goes through skipOutOfScope; a lookup failure or an
				// unreadable journal for the credited invoice is returned as it is.
				return skipped.getOutcome() == EfstaEInvoiceOutcome.OUT_OF_SCOPE
						? skipOutOfScope(mode, document, from, skipped) : skipped;
			}
		}

		return checkThenDeliver(document, from, mode,
				() -> mapper(register).creditNote(creditNoteDTO, payoutsOf(creditNote)));
	}

	/** On a subscriptions-only resend, a document in a sent payment request is sent all the same */
	private boolean isInASentPaymentRequest(EfstaEInvoiceSendMode mode, FiscalDocumentType type, FederatedIntegerKey key) {
		// Short-circuits, so collections is asked only on a subscriptions-only resend.
		return mode == EfstaEInvoiceSendMode.RESEND_SUBSCRIPTIONS_ONLY
				&& collections.isInASentPaymentRequest(type, key);
	}

	/**
	 * @return The result to use, or {@code null} if the credit note is to be sent
	 */
	private @Nullable EfstaEInvoiceResult getCreditedInvoiceSkipResult(InvoiceTransactionsService service, CreditNoteDTO creditNote, EfstaRegisterIdentity register, ZoneId zone) {
		// With no original invoice, the credit note is judged by its own lines: a subscription
		// line lets it through, otherwise it is a free credit note.
		FederatedIntegerKey original = EfstaEInvoiceMapper.originalOf(creditNote);
		if (original == null) {
			return EfstaEInvoiceScope.hasSubscription(creditNote.getCreditLines()) ? null
					: EfstaEInvoiceResult.outOfScope(EfstaEInvoiceScope.Reason.FREE_CREDIT_NOTE);
		}
		Invoice credited = service.getInvoice(original);
		// A stored reference on the credited invoice lets the credit note be sent without any
		// journal lookup.
		if (StringUtils.isNotBlank(credited.getFiscalReference())) {
			return null;
		}
		// The invoice DTO is built only when the credited invoice has no stored reference, to read
		// its product types.
		InvoiceDTO invoice = ServiceLookup.byType(SalesDTOBuilderService.class).buildInvoiceDTO(original);
		if (EfstaEInvoiceScope.hasSubscription(invoice.getProductTypes())) {
			return null;
		}
		String number = invoice.getFormattedKey();
		boolean proven = EfstaEInvoiceProvenRegisters.isProven(client.endpoint(), register);
		// The search starts from the credited invoice's own times, placed in the credit note's
		// zone.
		EfstaEInvoiceJournal.Lookup lookup = client.find(number, firstDayToSearch(credited.getTransTime(), credited.getEntryTime(), zone));
		EfstaEInvoiceResult failed = lookup.getFailureResult();
		if (failed != null) {
			// The failure is logged and returned under the credit note's number, not the
			// invoice's.
			return logFailure(creditNote.getFormattedKey(), failed, null);
		}
		switch (lookup.getKind()) {
			case FOUND:
				// As a side effect, the credited invoice gets the reference of its journal record,
				// and the credit note then goes on. Its result is not used. The person flag is set
				// to true here, but storeFound never reads it.
				storeFound(new Document(service, register, number, FiscalDocumentType.INVOICE, original, true,
						() -> service.getExportToken(InvoiceKey.fromFederatedIntegerKey(original))), lookup.getMatching());
				return null;
			case ABSENT:
				return EfstaEInvoiceResult.outOfScope(EfstaEInvoiceScope.Reason.CREDIT_OF_UNSENT_INVOICE);
			case CANNOT_TELL:
				// On a proven register an unreadable journal holds the credit note; on an unproven
				// one it is sent without the check below.
				if (proven) {
					log.warn("{} EFSTA e-invoice {}: journal lookup of the invoice it credits, {}, not usable: {}; held",
							Monitored.EFSTA_E_INVOICE, creditNote.getFormattedKey(), number, lookup.getReason());
					return EfstaEInvoiceResult.journalUnreadable(
							"the invoice it credits, " + number + ": " + lookup.getReason());
				}
				log.warn("{} EFSTA e-invoice {}: journal lookup of the invoice it credits, {}, not usable: {}; sent without the check",
						Monitored.EFSTA_E_INVOICE, creditNote.getFormattedKey(), number, lookup.getReason());
				// Register not proven yet: the credit note is sent without the check
				return null;
			default:
				throw new IllegalStateException("Unexpected journal lookup " + lookup.getKind());
		}
	}

	/**
	 * On a subscriptions-only resend, a skipped document that is already in EFSTA's journal still gets
	 * its reference stored
	 */
	private EfstaEInvoiceResult skipOutOfScope(EfstaEInvoiceSendMode mode, Document document, LocalDate from, EfstaEInvoiceResult skipped) {
		// Only a subscriptions-only resend looks the skipped document up in the journal; every
		// other mode logs and returns the skip result directly.
		if (mode == EfstaEInvoiceSendMode.RESEND_SUBSCRIPTIONS_ONLY) {
			EfstaEInvoiceJournal.Lookup lookup = client.find(document.number, from);
			EfstaEInvoiceResult failed = lookup.getFailureResult();
			if (failed != null) {
				return logFailure(document.number, failed, null);
			}
			switch (lookup.getKind()) {
				case FOUND:
					return storeFound(document, lookup.getMatching());
				case ABSENT:
					// Not in the journal: falls through to the log line and the skip result.
					break;
				case CANNOT_TELL:
					log.warn("{} EFSTA e-invoice {}: journal lookup not usable: {}; not sent",
							Monitored.EFSTA_E_INVOICE, document.number, lookup.getReason());
					// Unlike checkThenDeliver, an unreadable journal is never sent without the
					// check here, since the document is out of scope.
					return EfstaEInvoiceResult.journalUnreadable(lookup.getReason());
				default:
					throw new IllegalStateException("Unexpected journal lookup " + lookup.getKind());
			}
		}
		log.info("EFSTA e-invoice {} not sent: {}", document.number, skipped.getDetail());
		return skipped;
	}

	/**
	 * The credit note's cash register transactions, or none when it has no cash register payment session
	 */
	private static Collection<CashRegisterTransactionTO> payoutsOf(final CreditNote creditNote) {
		// Both the cash register key and the payment session are needed to build the credit note
		// DTO that holds the transactions.
		if (creditNote.getCashRegisterKey() == null || creditNote.getPaymentSessionId() == null) {
			return Collections.emptyList();
		}
		return ServiceLookup.byType(SalesDTOBuilderService.class)
				.buildCreditNoteDTO(creditNote).getCashRegisterTransactions();
	}

	private EfstaEInvoiceMapper mapper(EfstaRegisterIdentity register) {
		return new EfstaEInvoiceMapper(register, deliveryRoute);
	}

	/**
	 * The day before the earlier of the transaction and entry time, so the journal search starts with
	 * a day's margin.
	 */
	static LocalDate firstDayToSearch(long transactionTime, long entryTime, ZoneId zone) {
		// The zone matters: an instant just after midnight UTC can still fall on the previous day
		// in a zone behind UTC. Example: if the earlier of the two instants falls on day D in the
		// zone, the search starts on D minus one.
		return Instant.ofEpochMilli(Math.min(transactionTime, entryTime))
				.atZone(zone).toLocalDate().minusDays(1);
	}

	/** @return The finished result, or nothing if the document still has to be sent */
	private @Nullable EfstaEInvoiceResult getPreSendResult(String documentNumber, @Nullable String storedReference) {
		if (StringUtils.isNotBlank(storedReference)) {
			log.info("EFSTA e-invoice {} is already registered as {}, so it was not sent again", documentNumber, storedReference);
			// Already registered: OK without a response
			return new EfstaEInvoiceResult(EfstaEInvoiceOutcome.OK, null,
					"already registered as " + storedReference, storedReference);
		}
		// Checked only after the stored reference, so an already registered document reports OK
		// even while the client is misconfigured.
		String misconfigured = client.getConfigurationError();
		if (misconfigured != null) {
			return logFailure(documentNumber, EfstaEInvoiceResult.notConfigured(client.settings(), misconfigured), null);
		}
		return null;
	}

	/**
	 * Looks the document up in EFSTA's journal first, and sends it only if it isn't there. When the
	 * journal can't be read, the document is sent without the check only on a register not proven yet
	 * and not for a payment request; otherwise it is held.
	 */
	private EfstaEInvoiceResult checkThenDeliver(Document document, LocalDate from, EfstaEInvoiceSendMode mode,
			Supplier<EfstaEInvoiceBody> body) {
		// Read before the lookup and the delivery, so a delivery that proves the register does not
		// change the decision taken in this call.
		boolean proven = EfstaEInvoiceProvenRegisters.isProven(client.endpoint(), document.register);
		EfstaEInvoiceJournal.Lookup lookup = client.find(document.number, from);
		EfstaEInvoiceResult failed = lookup.getFailureResult();
		if (failed != null) {
			return logFailure(document.number, failed, null);
		}
		switch (lookup.getKind()) {
			case FOUND:
				// Already in EFSTA's journal: only its reference is stored, and nothing is sent
				// again.
				return storeFound(document, lookup.getMatching());
			case ABSENT:
				// Not in the journal: send it, and on an unproven register check that it arrived
				EfstaEInvoiceResult delivered = deliver(document, body.get());
				// prove runs only after an OK delivery on an unproven register, and what it finds
				// never changes the returned result.
				if (!proven && delivered.getOutcome() == EfstaEInvoiceOutcome.OK) {
					prove(document, from);
				}
				return delivered;
			case CANNOT_TELL:
				// A payment request's document is held even on an unproven register.
				if (proven || mode == EfstaEInvoiceSendMode.PAYMENT_REQUEST_SENT) {
					log.warn("{} EFSTA e-invoice {}: journal lookup not usable: {}; held",
							Monitored.EFSTA_E_INVOICE, document.number, lookup.getReason());
					return EfstaEInvoiceResult.journalUnreadable(lookup.getReason());
				}
				log.warn("{} EFSTA e-invoice {}: journal lookup not usable: {}; sent without the check",
						Monitored.EFSTA_E_INVOICE, document.number, lookup.getReason());
				return deliver(document, body.get());
			default:
				throw new IllegalStateException("Unexpected journal lookup " + lookup.getKind());
		}
	}

	/**
	 * Stores the reference of the first matching journal record.
	 */
	private EfstaEInvoiceResult storeFound(Document document, List<EfstaEInvoiceJournalRecord> matching) {

		// Needs a non-empty list; both callers pass the matching records of a FOUND lookup.
		EfstaEInvoiceJournalRecord record = matching.get(0);
		if (matching.size() > 1) {
			log.warn("{} EFSTA e-invoice {} is in EFSTA's journal {} times: {} kept, also {}", Monitored.EFSTA_E_INVOICE,
					document.number, matching.size(), record, matching.subList(1, matching.size()));
		}

		String reference = EfstaEInvoiceReference.storedFor(document.register, record);
		// A record without a usable reference is held and nothing is stored.
		if (reference == null) {
			return logFailure(document.number, new EfstaEInvoiceResult(EfstaEInvoiceOutcome.HELD_WITHOUT_REFERENCE,
					null, "in EFSTA's journal (" + record + ") without FN or TN"), null);
		}
		try {
			// Both a runtime failure and a refused registration become UNKNOWN, and the result
			// keeps the reference found.
			document.store(reference, document.exportToken.get());
			log.info("EFSTA e-invoice {} is already in EFSTA's journal as {}, so it was not sent again",
					document.number, reference);
			return new EfstaEInvoiceResult(EfstaEInvoiceOutcome.OK, null, "found in EFSTA's journal as " + reference, reference);
		} catch (RuntimeException | InvalidFiscalReferenceRegistrationException e) {
			return logFailure(document.number, new EfstaEInvoiceResult(EfstaEInvoiceOutcome.UNKNOWN, null,
					"found in EFSTA's journal as " + reference + ", which was not stored", reference), e);
		}
	}

	private EfstaEInvoiceResult deliver(Document document, EfstaEInvoiceBody body) {
		// Fetched before the registration call, so if fetching it throws, nothing has been sent to
		// EFSTA.
		String exportToken = document.exportToken.get();
		EfstaEInvoiceResult result = client.register(body.toRequestBody());
		if (result.getOutcome() != EfstaEInvoiceOutcome.OK) {
			// A refused body without a recipient is reported as such
			EfstaEInvoiceResult recorded = body.hasRecipient() ? result : result.withoutRecipient(document.person);
			return logFailure(document.number, recorded, null);
		}
		// Declared outside the try, so the catch can tell a reference that could not be read from
		// one that was read but not stored.
		String reference = null;
		try {
			reference = EfstaEInvoiceReference.storedFor(document.register, result.getResponse());
			if (reference == null) {
				return logFailure(document.number, unknown(result, "accepted without FN or TN", null), null);
			}
			document.store(reference, exportToken);
			return new EfstaEInvoiceResult(EfstaEInvoiceOutcome.OK, result.getResponse(), result.getDetail(), reference);
		} catch (RuntimeException | InvalidFiscalReferenceRegistrationException e) {
			String why = reference == null
					? "accepted, but the answer could not be read"
					: "accepted as " + reference + ", which was not stored";
			return logFailure(document.number, unknown(result, why, reference), e);
		}
	}

	/**
	 * Looks the just delivered document up in EFSTA's journal; once it is found, the register counts
	 * as proven.
	 */
	private void prove(Document document, LocalDate from) {
		// Only FOUND has an effect; ABSENT and an unusable lookup are only logged, and the
		// register stays unproven for the next delivery.
		EfstaEInvoiceJournal.Lookup lookup = client.find(document.number, from);
		if (lookup.getKind() == EfstaEInvoiceJournal.Lookup.Kind.FOUND) {
			EfstaEInvoiceProvenRegisters.prove(client.endpoint(), document.register);
		} else if (lookup.getKind() == EfstaEInvoiceJournal.Lookup.Kind.ABSENT) {
			log.warn("{} EFSTA e-invoice {} not found right after registration", Monitored.EFSTA_E_INVOICE, document.number);
		} else {
			log.warn("{} EFSTA e-invoice {}: journal lookup not usable: {}", Monitored.EFSTA_E_INVOICE,
					document.number, lookup.getReason());
		}
	}

	/** Accepted by EFSTA, but the reference could not be read or stored */
	private static EfstaEInvoiceResult unknown(EfstaEInvoiceResult accepted, String why, @Nullable String reference) {
		// The accepted response is kept, and the reason is put before EFSTA's own detail.
		return new EfstaEInvoiceResult(EfstaEInvoiceOutcome.UNKNOWN, accepted.getResponse(),
				why + ": " + accepted.getDetail(), reference);
	}

	private static EfstaEInvoiceResult logFailure(String documentNumber, EfstaEInvoiceResult result, @Nullable Exception cause) {
		// SLF4J takes the trailing cause as the exception to log; when it is null, only the
		// message is written.
		log.warn("{} EFSTA e-invoice {} ended as {}: {}", Monitored.EFSTA_E_INVOICE, documentNumber, result.getOutcome(),
				result.getDetail(), cause);
		return result;
	}

	/** The document being sent and how to store its reference */
	private static final class Document {

		private final InvoiceTransactionsService service;
		private final EfstaRegisterIdentity register;
		private final String number;
		private final FiscalDocumentType type;
		private final FederatedIntegerKey key;

		/** Whether the payer is a person */
		private final boolean person;

		/** Export token for registering the fiscal reference */
		private final Supplier<String> exportToken;

		Document(
				InvoiceTransactionsService service,
				EfstaRegisterIdentity register,
				String number,
				FiscalDocumentType type,
				FederatedIntegerKey key,
				boolean person,
				Supplier<String> exportToken
		) {
			this.service = service;
			this.register = register;
			this.number = number;
			this.type = type;
			this.key = key;
			this.person = person;
			this.exportToken = exportToken;
		}

		/**
		 * Registers the fiscal reference for this document
		 */
		void store(String reference, String dailyExportForHashChain) throws InvalidFiscalReferenceRegistrationException {
			// Combines the export token, the key wrapped in a DorvirenRef, the document type and
			// the reference into one registration.
			service.registerFiscalReference(FiscalReferenceRegistrationDTO.of(dailyExportForHashChain,
					new DorvirenRef(key), type, reference));
		}
	}
}
