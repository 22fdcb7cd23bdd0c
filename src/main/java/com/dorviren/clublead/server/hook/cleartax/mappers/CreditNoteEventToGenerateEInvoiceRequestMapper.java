/*
 * Builds a ClearTax e-invoice for a credit note. mapInvoice starts from the common document built
 * by the base mapper and marks it as a credit note. It then adds the delivery and billing
 * reference taken from the credited invoice, the customer party, one line per credit line, the tax
 * total and the monetary totals. Each amount passes through the CorporateInvoiceCategoryMapper
 * before it is set. The credited invoice is built through the GenerateEInvoiceRequestService on
 * first use and then cached. The payer is looked up by key on every getPayer call, and a credit
 * note without a payer key yields an empty customer party and null custom fields.
 */
package com.dorviren.clublead.server.hook.cleartax.mappers;

import com.dorviren.clublead.server.hook.cleartax.ClearTaxOutgoingConfig;
import com.dorviren.clublead.server.hook.cleartax.GenerateEInvoiceRequestService;
import com.dorviren.clublead.server.hook.cleartax.model.AccountingParty;
import com.dorviren.clublead.server.hook.cleartax.model.AllowanceCharge;
import com.dorviren.clublead.server.hook.cleartax.model.BillingReference;
import com.dorviren.clublead.server.hook.cleartax.model.CTInvoiceLine;
import com.dorviren.clublead.server.hook.cleartax.model.CTQuantity;
import com.dorviren.clublead.server.hook.cleartax.model.CustomFields;
import com.dorviren.clublead.server.hook.cleartax.model.DualString;
import com.dorviren.clublead.server.hook.cleartax.model.EInvoice;
import com.dorviren.clublead.server.hook.cleartax.model.InvoiceLinePrice;
import com.dorviren.clublead.server.hook.cleartax.model.InvoiceTypeCode;
import com.dorviren.clublead.server.hook.cleartax.model.LegalMonetaryTotal;
import com.dorviren.clublead.server.hook.cleartax.model.TaxTotal;
import com.dorviren.clublead.server.hook.cleartax.model.VatRate;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CreditLineDTO;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceCreditNoteLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.InvoiceLineDetails;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CreditNoteEventToGenerateEInvoiceRequestMapper extends CommonEventToGenerateEInvoiceRequestMapper {

	private final CreditNoteDTO creditNoteDTO;
	/**
	 * Stays null until getInvoiceDTO first runs. isFullySponsoredLine reads this field directly,
	 * so it relies on mapInvoice having called getInvoiceDTO when mapping the delivery before any
	 * line is checked.
	 */
	private InvoiceDTO invoiceDTO;

	public CreditNoteEventToGenerateEInvoiceRequestMapper(
		CreditNoteData creditNoteData,
		ClearTaxOutgoingConfig clearTaxOutgoingConfig,
		GenerateEInvoiceRequestService generateEInvoiceRequestService,
		CorporateInvoiceCategoryMapper corporateInvoiceCategoryMapper) {
		super(clearTaxOutgoingConfig, generateEInvoiceRequestService, corporateInvoiceCategoryMapper);
		this.creditNoteDTO = creditNoteData.getCreditNoteDTO();
	}

	@Override
	EInvoice mapInvoice() {
		// The base fills the common parts of the document, and the setters below replace or add
		// the credit-note-specific parts.
		var eInvoice = super.mapInvoice();
		eInvoice.setInvoiceTypeCode(InvoiceTypeCode.creditNote());
		// This is the first call to getInvoiceDTO in mapInvoice, so the credited invoice is built
		// and cached here, before the lines are mapped.
		eInvoice.setDeliveries(Collections.singletonList(super.mapDelivery(getInvoiceDTO())));
		eInvoice.setBillingReferences(Collections.singletonList(mapBillingReference()));
		eInvoice.setAccountingCustomerParty(mapAccountingCustomerParty(getPayer()));
		eInvoice.setInvoiceLines(mapCreditLines());
		eInvoice.setTaxTotal(Collections.singletonList(mapTaxTotal()));
		eInvoice.setLegalMonetaryTotal(mapLegalMonetaryTotal());
		return eInvoice;
	}

	@Override
	CustomFields mapCustomFields() {
		// Without a payer key, no custom fields are sent, and null is returned instead of an empty
		// object.
		var payerKey = creditNoteDTO.getPayerKey();
		if(payerKey != null)
			return new CustomFields(getPayer());
		else
			return null;
	}

	@Override
	DualString getId() {
		// The document id is the credit note's own formatted key, while the billing reference
		// carries the credited invoice's key.
		return new DualString(creditNoteDTO.getFormattedKey());
	}

	@Override
	ZonedDateTime getZonedTransactionTime() {
		return creditNoteDTO.getZonedTransactionTime();
	}

	private LegalMonetaryTotal mapLegalMonetaryTotal() {
		LegalMonetaryTotal legalMonetaryTotal = new LegalMonetaryTotal();
		// The line extension and tax-exclusive amounts both take the credit note's amount without
		// VAT, and the tax-inclusive and payable amounts both take its total.
		legalMonetaryTotal.setLineExtensionAmount(getCorporateInvoiceCategoryMapper().getCorrectAmount(creditNoteDTO.getAmountWithoutVAT()));
		legalMonetaryTotal.setTaxExclusiveAmount(getCorporateInvoiceCategoryMapper().getCorrectAmount(creditNoteDTO.getAmountWithoutVAT()));
		legalMonetaryTotal.setTaxInclusiveAmount(getCorporateInvoiceCategoryMapper().getCorrectAmount(creditNoteDTO.getTotalAmount()));
		legalMonetaryTotal.setPayableAmount(getCorporateInvoiceCategoryMapper().getCorrectAmount(creditNoteDTO.getTotalAmount()));
		return legalMonetaryTotal;
	}

	protected TaxTotal mapTaxTotal() {
		TaxTotal taxTotal = new TaxTotal();
		taxTotal.setTaxAmount(getCorporateInvoiceCategoryMapper().getCorrectAmount(creditNoteDTO.getVATAmount()));
		// The per-rate subtotals come from the base mapper, fed with the credit note.
		taxTotal.setTaxSubtotals(super.mapTaxSubtotals(creditNoteDTO));
		return taxTotal;
	}

	private AccountingParty mapAccountingCustomerParty(PersonDTO payer) {
		if(creditNoteDTO.getPayerKey() != null) {
			return super.mapAccountingParty(payer);
		}
		return AccountingParty.emptyParty();
	}

	private List<CTInvoiceLine> mapCreditLines() {
		List<CTInvoiceLine> result = new ArrayList<>();
		for (CreditLineDTO creditLineDTO : creditNoteDTO.getCreditLines()) {
			// Ids are 1-based and follow iteration order. The first credit line gets "1" and the
			// second gets "2", and a credit note with no lines gives an empty list.
			result.add(mapCreditLine(creditLineDTO, result.size() + 1));
		}
		return result;
	}

	private CTInvoiceLine mapCreditLine(CreditLineDTO creditLineDTO, int id) {
		// Each credit line points back to the credited invoice line by key. The service combines
		// both lines into the quantity and the gross, discount and net prices used below.
		var invoiceLineDTO = getInvoiceDTO().getInvoiceLine(creditLineDTO.getInvoiceLineKey());
		InvoiceLineDetails invoiceLineDetails = super.getGenerateEInvoiceRequestService().getInvoiceLineDetails(invoiceLineDTO, creditLineDTO);
		CTInvoiceLine ctInvoiceLine = new CTInvoiceLine();
		ctInvoiceLine.setId(Integer.toString(id));
		ctInvoiceLine.setItem(super.mapInvoiceLineItem(creditLineDTO));
		ctInvoiceLine.setPrice(mapInvoiceLinePrice(invoiceLineDetails));
		ctInvoiceLine.setInvoicedQuantity(new CTQuantity(invoiceLineDetails.getQuantity()));
		ctInvoiceLine.setLineExtensionAmount(getCorporateInvoiceCategoryMapper().getCorrectAmount(creditLineDTO.getAmountWithoutVAT()));
		ctInvoiceLine.setTaxTotal(mapInvoiceLineTaxTotal(creditLineDTO));
		return ctInvoiceLine;
	}

	@Override
	VatRate getTaxRate(InvoiceCreditNoteLineDTO lineDTO)
	{
		// The base calls this with credit lines. Any other line type fails with
		// ClassCastException.
		return getGenerateEInvoiceRequestService().getCreditNoteTaxRate((CreditLineDTO)lineDTO);
	}

	@Override
	boolean isFullySponsoredLine(InvoiceCreditNoteLineDTO lineDTO) {
		var invoiceLine = invoiceDTO.getInvoiceLine(lineDTO.getInvoiceLineKey());
		// A line counts as fully sponsored only if the original invoice line has a sponsor line
		// and its total is zero. compareTo ignores scale, so a total of 0.00 qualifies.
		return invoiceLine.getSponsorInvoiceLine() != null && BigDecimal.ZERO.compareTo(invoiceLine.getTotalAmount()) == 0;
	}

	private TaxTotal mapInvoiceLineTaxTotal(CreditLineDTO creditLineDTO) {
		TaxTotal taxTotal = new TaxTotal();
		taxTotal.setTaxAmount(getCorporateInvoiceCategoryMapper().getCorrectAmount(creditLineDTO.getTotalVATAmount()));
		// The credit line's total amount is passed through as the rounding amount, after the same
		// category correction.
		taxTotal.setRoundingAmount(getCorporateInvoiceCategoryMapper().getCorrectAmount(creditLineDTO.getTotalAmount()));
		return taxTotal;
	}

	private InvoiceLinePrice mapInvoiceLinePrice(InvoiceLineDetails invoiceLineDetails) {
		InvoiceLinePrice invoiceLinePrice = new InvoiceLinePrice();
		// The allowance charge is built from the gross price and the discount, while the price
		// amount is the net price. Each value goes through the category correction separately.
		invoiceLinePrice.setAllowanceCharge(getCorporateInvoiceCategoryMapper().getCorrectAllowanceCharge(new AllowanceCharge(invoiceLineDetails.getItemGrossPrice(), invoiceLineDetails.getItemDiscount())));
		invoiceLinePrice.setPriceAmount(getCorporateInvoiceCategoryMapper().getCorrectAmount(invoiceLineDetails.getItemNetPrice()));
		return invoiceLinePrice;
	}

	protected PersonDTO getPayer() {
		var payerKey = creditNoteDTO.getPayerKey();
		// Returns null for a credit note without a payer, and callers check the payer key
		// themselves before using the result.
		if (payerKey == null) {
			return null;
		}
		return super.getGenerateEInvoiceRequestService().getPersonDTOFromKey(payerKey);
	}

	private BillingReference mapBillingReference() {
		return new BillingReference(new DualString(getInvoiceDTO().getFormattedKey()));
	}

	// Builds the credited invoice lazily and caches it
	private InvoiceDTO getInvoiceDTO() {
		// The credit note field is final, so the invoice cached on the first call remains valid
		// for the rest of the mapping.
		if(invoiceDTO == null) {
			invoiceDTO = super.getGenerateEInvoiceRequestService().buildInvoiceDTO(creditNoteDTO);
		}
		return invoiceDTO;
	}
}
