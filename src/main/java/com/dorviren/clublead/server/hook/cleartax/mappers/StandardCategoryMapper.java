/*
 * Maps an invoice line for standard-rated VAT by passing values through unchanged. The allowance
 * charge, tax category, subtotal and classified category are returned as the same objects that
 * came in. The total is wrapped in a new CTAmount, and tax accumulation is delegated to the
 * injected service. It is the counterpart of the out-of-scope mapper, which zeroes these values.
 */
package com.dorviren.clublead.server.hook.cleartax.mappers;

import com.dorviren.clublead.server.hook.cleartax.GenerateEInvoiceRequestService;
import com.dorviren.clublead.server.hook.cleartax.model.AllowanceCharge;
import com.dorviren.clublead.server.hook.cleartax.model.CTAmount;
import com.dorviren.clublead.server.hook.cleartax.model.ClassifiedTaxCategory;
import com.dorviren.clublead.server.hook.cleartax.model.TaxCategory;
import com.dorviren.clublead.server.hook.cleartax.model.TaxSubtotal;

import java.math.BigDecimal;

public class StandardCategoryMapper implements CorporateInvoiceCategoryMapper {

    /**
     * Used only by getCorrectTaxAmount, to add a line's tax to a running amount.
     */
    private final GenerateEInvoiceRequestService generateEInvoiceRequestService;

    public StandardCategoryMapper(GenerateEInvoiceRequestService generateEInvoiceRequestService) {
        this.generateEInvoiceRequestService = generateEInvoiceRequestService;
    }

    @Override
    public CTAmount getCorrectAmount(BigDecimal totalAmount) {
        return new CTAmount(totalAmount);
    }

    @Override
    public AllowanceCharge getCorrectAllowanceCharge(AllowanceCharge allowanceCharge) {
        // Returns the caller's own instance, not a copy, so later changes to the result also
        // change the input.
        return allowanceCharge;
    }

    @Override
    public TaxCategory getCorrectTaxCategory(TaxCategory taxCategory) {
        return taxCategory;
    }

    @Override
    public TaxSubtotal getCorrectTaxSubTotal(TaxSubtotal taxSubtotal) {
        return taxSubtotal;
    }

    @Override
    public CTAmount getCorrectTaxAmount(CTAmount currentAmount, BigDecimal amountToAdd) {
        // The service computes the new running amount from the current amount and the increment.
        // This mapper adds no rounding or checks of its own.
        return generateEInvoiceRequestService.calculateNewTaxableAmount(currentAmount, amountToAdd);
    }

    @Override
    public ClassifiedTaxCategory getCorrectClassifiedTaxCategory(ClassifiedTaxCategory classifiedTaxCategory) {
        return classifiedTaxCategory;
    }
}
