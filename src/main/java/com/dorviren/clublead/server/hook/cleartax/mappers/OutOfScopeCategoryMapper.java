/*
 * Maps an invoice line into the out-of-scope VAT form by ignoring most inputs and returning fixed
 * zero values. Every amount and tax amount comes back as a new zero CTAmount, and the allowance
 * charge becomes null. The tax category is rebuilt as code "O" at a zero rate, carrying an
 * exemption code and reason text. Only that tax category reads the injected config.
 */
package com.dorviren.clublead.server.hook.cleartax.mappers;

import com.dorviren.clublead.server.hook.cleartax.ClearTaxOutgoingConfig;
import com.dorviren.clublead.server.hook.cleartax.model.AllowanceCharge;
import com.dorviren.clublead.server.hook.cleartax.model.CTAmount;
import com.dorviren.clublead.server.hook.cleartax.model.ClassifiedTaxCategory;
import com.dorviren.clublead.server.hook.cleartax.model.TaxCategory;
import com.dorviren.clublead.server.hook.cleartax.model.TaxScheme;
import com.dorviren.clublead.server.hook.cleartax.model.TaxSubtotal;
import com.dorviren.clublead.server.hook.cleartax.model.VatRate;

import java.math.BigDecimal;

public class OutOfScopeCategoryMapper implements CorporateInvoiceCategoryMapper {

    /**
     * Read on each getCorrectTaxCategory call for the reason text, so a changed value shows up in
     * later categories.
     */
    private final ClearTaxOutgoingConfig clearTaxOutgoingConfig;

    public OutOfScopeCategoryMapper(ClearTaxOutgoingConfig clearTaxOutgoingConfig) {
        this.clearTaxOutgoingConfig = clearTaxOutgoingConfig;
    }

    @Override
    public CTAmount getCorrectAmount(BigDecimal totalAmount) {
        return new CTAmount(BigDecimal.ZERO);
    }

    @Override
    public AllowanceCharge getCorrectAllowanceCharge(AllowanceCharge allowanceCharge) {
        // Returns null for any input, so no allowance charge is carried into the out-of-scope
        // output.
        return null;
    }

    @Override
    public TaxCategory getCorrectTaxCategory(TaxCategory taxCategory) {
        var vatRate = new VatRate(BigDecimal.ZERO);
        // Builds a new category on every call. The input category is ignored, so its rate and
        // scheme never leak through.
        return new TaxCategory("O", vatRate, TaxScheme.VAT, "VATEX-SA-OOS", clearTaxOutgoingConfig.getOutOfScopeReasonText());
    }

    @Override
    public TaxSubtotal getCorrectTaxSubTotal(TaxSubtotal taxSubtotal) {
        // Returns an empty subtotal and discards the incoming one, whatever figures it held.
        return new TaxSubtotal();
    }

    @Override
    public CTAmount getCorrectTaxAmount(CTAmount currentAmount, BigDecimal amountToAdd) {
        // Ignores both arguments, so tax never accumulates. For example, current 15 plus 5 still
        // yields 0.
        return new CTAmount(BigDecimal.ZERO);
    }

    @Override
    public ClassifiedTaxCategory getCorrectClassifiedTaxCategory(ClassifiedTaxCategory classifiedTaxCategoryFromLine) {
        // Uses the same "O" code and zero rate as getCorrectTaxCategory, but without an exemption
        // code or reason text.
        return new ClassifiedTaxCategory("O", new VatRate(BigDecimal.ZERO), TaxScheme.VAT);
    }
}
