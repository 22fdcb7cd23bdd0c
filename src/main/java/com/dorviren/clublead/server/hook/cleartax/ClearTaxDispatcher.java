/*
 * Sends one e-invoice to ClearTax and turns the outcome into an event hook result. dispatch first
 * asks the generate executor for a response, and a failure or a null response means RETRY. When
 * the response says the PDF is ready, the PDF executor fetches it. Unless that step asks for a
 * retry, a cleared invoice or credit note event is then published with the PDF for the person.
 * Each exception on this path is logged and mapped to RETRY rather than thrown.
 */
package com.dorviren.clublead.server.hook.cleartax;

import com.dorviren.clublead.Monitored;
import com.dorviren.clublead.server.events.eventtriggers.SendClearedDocumentEventTrigger;
import com.dorviren.clublead.server.hook.cleartax.model.GenerateEInvoiceRequest;
import com.dorviren.clublead.server.hook.cleartax.model.GenerateEInvoiceResponse;
import com.dorviren.clublead.server.hook.cleartax.model.GetEInvoicePDFRequestQueryParameters;
import com.dorviren.clublead.server.hook.cleartax.model.GetEInvoicePDFResponse;
import com.dorviren.clublead.server.hook.cleartax.model.InvoiceTypeCode;
import com.dorviren.clublead.server.hook.event.EventHookResultType;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.person.PersonTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClearTaxDispatcher {
	private static final Logger log = LoggerFactory.getLogger(ClearTaxDispatcher.class);

	private final ClearTaxGenerateEInvoiceHttpExecutor httpExecutor;
	private final ClearTaxOutgoingConfig config;
	private final GetEInvoicePDFExecutor pdfExecutor;
	private final SendClearedDocumentEventTrigger sendClearedDocumentEventTrigger;

	public ClearTaxDispatcher(ClearTaxOutgoingConfig config) {
		// Builds the real collaborators from the config and the service lookup; the
		// package-private constructor below lets other code in the package pass its own.
		this(config, new ClearTaxGenerateEInvoiceHttpExecutor(), GetEInvoicePDFExecutor.create(config), ServiceLookup.byType(SendClearedDocumentEventTrigger.class));
	}

	ClearTaxDispatcher(ClearTaxOutgoingConfig config, ClearTaxGenerateEInvoiceHttpExecutor httpExecutor, GetEInvoicePDFExecutor pdfExecutor,
			SendClearedDocumentEventTrigger sendClearedDocumentEventTrigger) {
		this.config = config;
		this.httpExecutor = httpExecutor;
		this.pdfExecutor = pdfExecutor;
		this.sendClearedDocumentEventTrigger = sendClearedDocumentEventTrigger;
	}

	public EventHookResultType dispatch(GenerateEInvoiceRequest request, PersonTO personTO) {
		GenerateEInvoiceResponse generateEInvoiceResponse = getGenerateEInvoiceResponse(request);
		// Null covers both an exception caught in getGenerateEInvoiceResponse and a null returned
		// by the executor.
		if (generateEInvoiceResponse == null) {
			log.info("{} ClearTax/Zaptac failed to generate eInvoice, going to retry again later. Request=\n{}", Monitored.CLEAR_TAX, request);
			return EventHookResultType.RETRY;
		}

		return retrieveEInvoicePdf(request, personTO, generateEInvoiceResponse);
	}

	private EventHookResultType retrieveEInvoicePdf(GenerateEInvoiceRequest request, PersonTO personTO, GenerateEInvoiceResponse generateEInvoiceResponse) {
		try {
			// A response whose PDF is not ready yet is not treated as an error: it is logged as a
			// warning and retried.
			if (generateEInvoiceResponse.isPdfReady()) {
				InvoiceTypeCode invoiceTypeCode = request.geteInvoice().getInvoiceTypeCode();

				return publishChange(request, personTO, generateEInvoiceResponse, invoiceTypeCode);
			}

			log.warn("Invoice marked as not ready yet, will retry again later. Response:=\n{}", generateEInvoiceResponse);
			return EventHookResultType.RETRY;
		} catch (Exception e) {
			String invoiceId = request.geteInvoice().getId().getEn();
			log.error("{} Cannot retrieve pdf of eInvoice with key={}", Monitored.CLEAR_TAX, invoiceId, e);
			return EventHookResultType.RETRY;
		}
	}

	private GenerateEInvoiceResponse getGenerateEInvoiceResponse(GenerateEInvoiceRequest request) {
		try {
			return httpExecutor.generateEInvoice(config, request);
		} catch (Exception e) {
			String invoiceId = request.geteInvoice().getId().getEn();
			log.error("{} Cannot generate eInvoice with key={}", Monitored.CLEAR_TAX, invoiceId, e);
		}
		return null;
	}

	private EventHookResultType publishChange(GenerateEInvoiceRequest request, PersonTO personTO, GenerateEInvoiceResponse generateEInvoiceResponse, InvoiceTypeCode invoiceTypeCode)
			throws ClearTaxException {
		// execute must run first, because getPdfResponse reads the response it obtained. The event
		// is published only when execute does not ask for a retry.
		EventHookResultType result = pdfExecutor.execute(GetEInvoicePDFRequestQueryParameters.from(generateEInvoiceResponse));
		if (result != EventHookResultType.RETRY) {
			triggerClearedDocumentEvent(personTO, request, pdfExecutor.getPdfResponse(), invoiceTypeCode);
		}
		return result;
	}

	private void triggerClearedDocumentEvent(PersonTO personTO, GenerateEInvoiceRequest request, GetEInvoicePDFResponse pdfResponse, InvoiceTypeCode invoiceTypeCode) {
		// No event is published unless some line is standard rated. Only the invoice and credit
		// note type codes publish; any other code returns without publishing.
		if (atLeastOneInvoiceLineIsStandard(request)) {
			if (isInvoice(invoiceTypeCode)) {
				sendClearedDocumentEventTrigger.publishClearedClearTaxInvoice(personTO, pdfResponse.getPdf());
			}
			if (isCreditNote(invoiceTypeCode)) {
				sendClearedDocumentEventTrigger.publishClearedClearTaxCreditNote(personTO, pdfResponse.getPdf());
			}
		}
	}

	private static boolean atLeastOneInvoiceLineIsStandard(GenerateEInvoiceRequest request) {
		return request.geteInvoice().getInvoiceLines().stream()
				.anyMatch(line -> line.getItem().getClassifiedTaxCategory().getId().equals("S"));
	}

	private static boolean isInvoice(InvoiceTypeCode invoiceTypeCode) {
		return invoiceTypeCode.equals(InvoiceTypeCode.invoice());
	}

	private static boolean isCreditNote(InvoiceTypeCode invoiceTypeCode) {
		return invoiceTypeCode.equals(InvoiceTypeCode.creditNote());
	}

}
