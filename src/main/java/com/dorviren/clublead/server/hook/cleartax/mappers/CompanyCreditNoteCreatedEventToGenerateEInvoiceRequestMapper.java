/*
 * Builds the ClearTax e-invoice for a credit note on top of the default credit-note mapper. When
 * the configured corporate category is OutOfScope, it overwrites what the superclass produced so
 * that every price, line amount, tax amount and monetary total is zero. Tax categories become "O"
 * with a zero rate. The OutOfScope flag is read once in the constructor, and each override checks
 * it. Every override except mapTaxSubtotals lets the superclass build the object first and then
 * replaces only the named fields. The single zeroCTAmount instance is attached to every zeroed
 * field, so it must never be changed after construction.
 */
package com.dorviren.clublead.server.hook.cleartax.mappers;

import com.dorviren.clublead.server.gl.VatService;
import com.dorviren.clublead.server.gl.cr.ProductAccountService;
import com.dorviren.clublead.server.hook.cleartax.ClearTaxOutgoingConfig;
import com.dorviren.clublead.server.hook.cleartax.CorporateInvoiceCategory;
import com.dorviren.clublead.server.hook.cleartax.model.CTAmount;
import com.dorviren.clublead.server.hook.cleartax.model.CTInvoiceLine;
import com.dorviren.clublead.server.hook.cleartax.model.CTInvoiceLineItem;
import com.dorviren.clublead.server.hook.cleartax.model.ClassifiedTaxCategory;
import com.dorviren.clublead.server.hook.cleartax.model.InvoiceLinePrice;
import com.dorviren.clublead.server.hook.cleartax.model.LegalMonetaryTotal;
import com.dorviren.clublead.server.hook.cleartax.model.TaxCategory;
import com.dorviren.clublead.server.hook.cleartax.model.TaxScheme;
import com.dorviren.clublead.server.hook.cleartax.model.TaxSubtotal;
import com.dorviren.clublead.server.hook.cleartax.model.TaxTotal;
import com.dorviren.clublead.server.hook.cleartax.model.VatRate;
import com.dorviren.clublead.server.invoice.CreditNoteCalculatorService;

import dk.talnotia.eclub.gl.ar.CreditLineDTO;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceCreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceCreditNoteLineDTO;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.gl.ic.ProductEntityService;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntityService;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;

/**
 * This class is used for the corporate category 'OutOfScope'; it sets VAT,
 * prices and amounts to zero.
 */
@Deprecated
public class CompanyCreditNoteCreatedEventToGenerateEInvoiceRequestMapper
		extends DefaultCreditNoteCreatedEventToGenerateEInvoiceRequestMapper {

	/**
	 * Fixed at construction, so a later change to the config's category has no effect on this
	 * mapper. If the config returns a null category, the equals call in the constructor throws
	 * NullPointerException.
	 */
	private final boolean isCorporateInvoiceCategoryOutOfScope;
	/**
	 * One shared zero amount, reused by every field this class zeroes instead of allocating a new
	 * one each time.
	 */
	private final CTAmount zeroCTAmount;

	public CompanyCreditNoteCreatedEventToGenerateEInvoiceRequestMapper(
			CreditNoteDTO creditNoteDTO,
			ClearTaxOutgoingConfig config,
			SalesDTOBuilderService salesDTOBuilderService,
			ProductEntityService productEntityService,
			ProductAccountService productAccountService,
			PersonEntityService personEntityService,
			VatService vatService,
			CreditNoteCalculatorService creditNoteCalculatorService) {

		super(creditNoteDTO, config, salesDTOBuilderService, productEntityService, productAccountService, personEntityService, vatService, creditNoteCalculatorService);
		this.isCorporateInvoiceCategoryOutOfScope = config.getCorporateInvoiceCategory().equals(CorporateInvoiceCategory.OutOfScope);
		this.zeroCTAmount = new CTAmount(BigDecimal.ZERO);
	}

	@Override
	protected CTInvoiceLine mapCreditLine(CreditLineDTO creditLineDTO, int id) {
		// The superclass fills the whole line, including id, item and quantity, and only price,
		// line amount and line tax are replaced. For example, a credited line of 2 × 50 keeps
		// quantity 2 but gets price 0 and line amount 0.
		CTInvoiceLine result = super.mapCreditLine(creditLineDTO, id);
		if (isCorporateInvoiceCategoryOutOfScope) {
			result.setPrice(mapInvoiceLinePriceToZero());
			result.setLineExtensionAmount(zeroCTAmount);
			// The replacement tax total zeroes both the tax amount and the rounding amount, and
			// nothing else is set on it.
			result.setTaxTotal(getTaxTotalWithZeroTaxAmount());
		}
		return result;
	}

	@Override
	protected @NonNull CTInvoiceLineItem mapInvoiceLineItem(PersonDTO payer, InvoiceCreditNoteLineDTO lineDTO) {
		// Only the tax classification of the item is replaced, and the other item fields the
		// superclass mapped are kept.
		CTInvoiceLineItem result = super.mapInvoiceLineItem(payer, lineDTO);
		if (isCorporateInvoiceCategoryOutOfScope) {
			VatRate vatRate = new VatRate(BigDecimal.ZERO);
			// This uses the same "O" code and zero rate as the tax category that mapTaxSubtotals
			// attaches to its single subtotal.
			ClassifiedTaxCategory taxCategory = new ClassifiedTaxCategory("O", vatRate, TaxScheme.VAT);
			result.setClassifiedTaxCategory(taxCategory);
		}
		return result;
	}

	/**
	 * Builds a price that holds only the zero amount; any allowance charge the superclass built is
	 * dropped with the replaced price.
	 */
	protected InvoiceLinePrice mapInvoiceLinePriceToZero() {
		InvoiceLinePrice result = new InvoiceLinePrice();
		result.setPriceAmount(zeroCTAmount);
		return result;
	}

	protected TaxTotal getTaxTotalWithZeroTaxAmount() {
		TaxTotal result = new TaxTotal();
		result.setTaxAmount(zeroCTAmount);
		result.setRoundingAmount(zeroCTAmount);
		return result;
	}

	@Override
	protected @NonNull TaxTotal mapTaxTotal() {
		// Only the document-level tax amount is zeroed here, and the subtotals and other fields
		// stay as the superclass built them.
		TaxTotal taxTotal = super.mapTaxTotal();
		if (isCorporateInvoiceCategoryOutOfScope) {
			taxTotal.setTaxAmount(zeroCTAmount);
		}
		return taxTotal;
	}

	@Override
	protected @NonNull List<TaxSubtotal> mapTaxSubtotals(PersonDTO payer, InvoiceCreditNoteDTO invoiceCreditNoteDTO) {
		// When the category is not OutOfScope, the superclass subtotals are returned unchanged.
		if (!isCorporateInvoiceCategoryOutOfScope) {
			return super.mapTaxSubtotals(payer, invoiceCreditNoteDTO);
		}
		// A single zero subtotal replaces all per-rate subtotals, whatever rates the credit lines
		// carried. Its category carries the VATEX-SA-OOS exemption code and the reason text from
		// the config.
		var taxSubtotal = new TaxSubtotal();
		VatRate vatRate = new VatRate(BigDecimal.ZERO);
		taxSubtotal.setTaxCategory(new TaxCategory("O", vatRate, TaxScheme.VAT, "VATEX-SA-OOS", config.getOutOfScopeReasonText()));
		taxSubtotal.setTaxAmount(zeroCTAmount);
		taxSubtotal.setTaxableAmount(zeroCTAmount);
		return Collections.singletonList(taxSubtotal);
	}

	@Override
	protected LegalMonetaryTotal mapLegalMonetaryTotal() {
		// All four document totals are zeroed together so that they stay consistent with the
		// zeroed lines, and any other totals the superclass set are kept.
		LegalMonetaryTotal legalMonetaryTotal = super.mapLegalMonetaryTotal();
		if (isCorporateInvoiceCategoryOutOfScope) {
			legalMonetaryTotal.setLineExtensionAmount(zeroCTAmount);
			legalMonetaryTotal.setTaxExclusiveAmount(zeroCTAmount);
			legalMonetaryTotal.setTaxInclusiveAmount(zeroCTAmount);
			legalMonetaryTotal.setPayableAmount(zeroCTAmount);
		}
		return legalMonetaryTotal;
	}
}
