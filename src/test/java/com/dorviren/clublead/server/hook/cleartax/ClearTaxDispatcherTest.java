/*
 * Tests that ClearTaxDispatcher publishes no document while the PDF fetch asks for a retry after a
 * cleared invoice was generated. The generator, PDF executor and event trigger are replaced by
 * anonymous subclasses: generation always reports generated and cleared, and the PDF executor
 * always returns RETRY yet still holds an earlier response with a PDF. The trigger collects every
 * published document. The dispatch must return RETRY and publish nothing, so the dispatcher may
 * not fall back to the stored response when execute has not succeeded.
 */
package com.dorviren.clublead.server.hook.cleartax;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.server.events.eventtriggers.SendClearedDocumentEventTrigger;
import com.dorviren.clublead.server.hook.cleartax.model.CTInvoiceLine;
import com.dorviren.clublead.server.hook.cleartax.model.CTInvoiceLineItem;
import com.dorviren.clublead.server.hook.cleartax.model.ClassifiedTaxCategory;
import com.dorviren.clublead.server.hook.cleartax.model.EInvoice;
import com.dorviren.clublead.server.hook.cleartax.model.GenerateEInvoiceRequest;
import com.dorviren.clublead.server.hook.cleartax.model.GenerateEInvoiceResponse;
import com.dorviren.clublead.server.hook.cleartax.model.GenerateEInvoiceStatus;
import com.dorviren.clublead.server.hook.cleartax.model.GenerationStatus;
import com.dorviren.clublead.server.hook.cleartax.model.GetEInvoicePDFRequestQueryParameters;
import com.dorviren.clublead.server.hook.cleartax.model.GetEInvoicePDFResponse;
import com.dorviren.clublead.server.hook.cleartax.model.InvoiceTypeCode;
import com.dorviren.clublead.server.hook.cleartax.model.TaxScheme;
import com.dorviren.clublead.server.hook.cleartax.model.VatRate;
import com.dorviren.clublead.server.hook.event.EventHookResultType;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ClearTaxDispatcherTest {

	/** While the PDF is not there yet the dispatch asks for a retry and publishes no cleared document, not even an earlier one. */
	@Test
	void noDocumentIsPublishedWhileThePdfIsAwaited() {
		// The request carries one invoice with one line whose item has a 15 percent VAT category,
		// plus an invoice type code.
		CTInvoiceLineItem item = new CTInvoiceLineItem();
		item.setClassifiedTaxCategory(new ClassifiedTaxCategory("S", new VatRate(new BigDecimal("15")), TaxScheme.VAT));
		CTInvoiceLine line = new CTInvoiceLine();
		line.setItem(item);
		EInvoice invoice = new EInvoice();
		invoice.setInvoiceTypeCode(InvoiceTypeCode.invoice());
		invoice.setInvoiceLines(List.of(line));
		GenerateEInvoiceRequest request = new GenerateEInvoiceRequest();
		request.seteInvoice(invoice);

		ClearTaxGenerateEInvoiceHttpExecutor generator = new ClearTaxGenerateEInvoiceHttpExecutor() {
			@Override
			public GenerateEInvoiceResponse generateEInvoice(ClearTaxOutgoingConfig config, GenerateEInvoiceRequest r) {
				// Generated and cleared is the state that ClearTaxModelTest shows isPdfReady
				// accepts, so the dispatcher goes on to the PDF fetch.
				return new GenerateEInvoiceResponse(GenerationStatus.GENERATED, GenerateEInvoiceStatus.CLEARED);
			}
		};
		// A response left over from an earlier fetch; its PDF must not reach the trigger.
		GetEInvoicePDFResponse stale = new GetEInvoicePDFResponse();
		stale.setPdf(MIMEDocument.getFromString(MIMEType.PDF, "an earlier PDF"));
		// getPdfResponse is package-private, so it can be overridden only because this test shares
		// the executor's package.
		GetEInvoicePDFExecutor pdfs = new GetEInvoicePDFExecutor(null, null, null, null, null, null, null, null) {
			@Override
			public EventHookResultType execute(GetEInvoicePDFRequestQueryParameters parameters) {
				return EventHookResultType.RETRY;
			}

			@Override
			GetEInvoicePDFResponse getPdfResponse() {
				return stale;
			}
		};
		// Both publish methods add here, so a leak through either the invoice path or the
		// credit-note path is caught.
		List<MIMEDocument> published = new ArrayList<>();
		SendClearedDocumentEventTrigger trigger = new SendClearedDocumentEventTrigger() {
			@Override
			public void publishClearedClearTaxInvoice(PersonTO personTO, MIMEDocument clearedDocument) {
				published.add(clearedDocument);
			}

			@Override
			public void publishClearedClearTaxCreditNote(PersonTO personTO, MIMEDocument clearedDocument) {
				published.add(clearedDocument);
			}
		};

		// The config and the second dispatch argument are null; the stubs ignore them.
		assertEquals(EventHookResultType.RETRY, new ClearTaxDispatcher(null, generator, pdfs, trigger).dispatch(request, null));
		assertEquals(List.of(), published);
	}
}
