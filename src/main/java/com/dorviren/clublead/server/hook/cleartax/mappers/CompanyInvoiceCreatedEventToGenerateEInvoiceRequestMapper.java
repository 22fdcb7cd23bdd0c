/*
 * Builds the ClearTax e-invoice for an invoice on top of the default invoice mapper, and applies
 * the same OutOfScope zeroing as the credit-note variant. When the configured corporate category
 * is OutOfScope, the per-line price, line amount and line tax are zeroed. The item tax
 * classification becomes "O" with a zero rate, the document tax amount and monetary totals are
 * zeroed, and the subtotals collapse to one zero-rated exempt entry. The flag is fixed in the
 * constructor. Unlike the credit-note variant, each zero is a fresh CTAmount, so no instance is
 * shared between fields.
 */
package com.dorviren.clublead.server.hook.cleartax.mappers;

import com.dorviren.billing.BillingDiscountCalculatorService;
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

import dk.talnotia.eclub.gl.ar.InvoiceCreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceCreditNoteLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.ic.ProductEntityService;
import dk.talnotia.eclub.person.PersonDTO;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;

/**
 * This class is used for the corporate category 'OutOfScope'; it sets VAT,
 * prices and amounts to zero.
 */
@Deprecated
public class CompanyInvoiceCreatedEventToGenerateEInvoiceRequestMapper
		extends DefaultInvoiceCreatedEventToGenerateEInvoiceRequestMapper {

	/**
	 * Computed once from the config. A null category in the config makes the constructor throw
	 * NullPointerException.
	 */
	private final boolean isCorporateInvoiceCategoryOutOfScope;

	public CompanyInvoiceCreatedEventToGenerateEInvoiceRequestMapper(
			InvoiceDTO invoiceDTO,
			ClearTaxOutgoingConfig config,
			ProductEntityService productEntityService,
			ProductAccountService productAccountService,
			BillingDiscountCalculatorService billingDiscountCalculatorService,
			VatService vatService,
			PersonDTO payer) {
		// The payer is passed straight to the superclass, which holds it for the mapping methods.
		super(invoiceDTO, config, productEntityService, productAccountService, billingDiscountCalculatorService, vatService, payer);
		this.isCorporateInvoiceCategoryOutOfScope = config.getCorporateInvoiceCategory().equals(CorporateInvoiceCategory.OutOfScope);
	}

	@Override
	protected CTInvoiceLine mapInvoiceLine(InvoiceLineDTO lineDTO, int id) {
		// The superclass builds the complete line first, so id, item and quantity survive, and
		// only the three monetary parts are overwritten.
		CTInvoiceLine result = super.mapInvoiceLine(lineDTO, id);
		if(isCorporateInvoiceCategoryOutOfScope) {
			result.setPrice(getInvoiceLinePriceWithZeroPriceAmount());
			result.setLineExtensionAmount(new CTAmount(BigDecimal.ZERO));
			result.setTaxTotal(getTaxTotalWithZeroTaxAmount());
		}
		return result;
	}

	@Override
	protected @NonNull CTInvoiceLineItem mapInvoiceLineItem(PersonDTO payer, InvoiceCreditNoteLineDTO lineDTO) {
		// The superclass maps the item, and only its tax classification is swapped for the
		// zero-rated "O" category.
		CTInvoiceLineItem result = super.mapInvoiceLineItem(payer, lineDTO);
		if (isCorporateInvoiceCategoryOutOfScope) {
			VatRate vatRate = new VatRate(BigDecimal.ZERO);
			ClassifiedTaxCategory taxCategory = new ClassifiedTaxCategory("O", vatRate, TaxScheme.VAT);
			result.setClassifiedTaxCategory(taxCategory);
		}
		return result;
	}

	/**
	 * The returned price has only a zero price amount set, so any allowance charge from the
	 * superclass price is lost when it replaces that price.
	 */
	protected @NonNull InvoiceLinePrice getInvoiceLinePriceWithZeroPriceAmount() {
		InvoiceLinePrice result = new InvoiceLinePrice();
		result.setPriceAmount(new CTAmount(BigDecimal.ZERO));
		return result;
	}

	/**
	 * Both the tax amount and the rounding amount are zero, and no subtotals are set on this
	 * line-level total.
	 */
	protected @NonNull TaxTotal getTaxTotalWithZeroTaxAmount() {
		TaxTotal taxTotal = new TaxTotal();
		taxTotal.setTaxAmount(new CTAmount(BigDecimal.ZERO));
		taxTotal.setRoundingAmount(new CTAmount(BigDecimal.ZERO));
		return taxTotal;
	}

	@Override
	protected @NonNull TaxTotal mapTaxTotal(InvoiceDTO invoiceDTO) {
		// Subtotals and other fields from the superclass stay, and only the tax amount becomes
		// zero.
		TaxTotal result = super.mapTaxTotal(invoiceDTO);
		if (isCorporateInvoiceCategoryOutOfScope) {
			result.setTaxAmount(new CTAmount(BigDecimal.ZERO));
		}
		return result;
	}

	@Override
	protected @NonNull List<TaxSubtotal> mapTaxSubtotals(PersonDTO payer, InvoiceCreditNoteDTO invoiceCreditNoteDTO) {
		// Outside OutOfScope the superclass result is used as is.
		if(!isCorporateInvoiceCategoryOutOfScope)
			return super.mapTaxSubtotals(payer, invoiceCreditNoteDTO);
		var taxSubtotal = new TaxSubtotal();
		VatRate vatRate = new VatRate(BigDecimal.ZERO);
		// One exempt category with the VATEX-SA-OOS code and the configured reason text stands in
		// for all per-rate subtotals.
		taxSubtotal.setTaxCategory(new TaxCategory("O", vatRate, TaxScheme.VAT, "VATEX-SA-OOS", config.getOutOfScopeReasonText()));
		taxSubtotal.setTaxAmount(new CTAmount(BigDecimal.ZERO));
		taxSubtotal.setTaxableAmount(new CTAmount(BigDecimal.ZERO));
		return Collections.singletonList(taxSubtotal);
	}

	@Override
	protected @NonNull LegalMonetaryTotal mapLegalMonetaryTotal(InvoiceDTO invoiceDTO) {
		// Zeroes line extension, tax-exclusive, tax-inclusive and payable amounts together. For
		// example, an invoice of 100 plus 15 VAT ends up with all four at 0.
		LegalMonetaryTotal result = super.mapLegalMonetaryTotal(invoiceDTO);
		if(isCorporateInvoiceCategoryOutOfScope) {
			result.setLineExtensionAmount(new CTAmount(BigDecimal.ZERO));
			result.setTaxExclusiveAmount(new CTAmount(BigDecimal.ZERO));
			result.setTaxInclusiveAmount(new CTAmount(BigDecimal.ZERO));
			result.setPayableAmount(new CTAmount(BigDecimal.ZERO));
		}
		return result;
	}
}
