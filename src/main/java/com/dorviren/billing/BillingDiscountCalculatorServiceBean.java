/*
 * Computes the per-item discount of an invoice line as the amount by which its net price falls
 * below the normal price. The result is never negative.
 */
package com.dorviren.billing;

import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;

import java.math.BigDecimal;

import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

/**
 * The discount of an invoice line per item: what the item was sold below its normal price. The
 * e-invoice line price is built from it (GenerateEInvoiceRequestServiceBean.getAllowanceCharge:
 * base price = the larger of the net item price and the normal price), so base price minus this
 * discount is the net item price the line is invoiced at; an item sold at or above its normal
 * price has no discount.
 */
@Stateless
public class BillingDiscountCalculatorServiceBean implements BillingDiscountCalculatorService {

    @Override
    public @NonNull BigDecimal calculateNetDiscountAmount(InvoiceLineDTO invoiceLine) {
        BigDecimal netPrice = invoiceLine.getSingleProductNetPrice();
        // max clamps the result at zero. With normal 100 and net 80, the result is 100 - 80 = 20.
        // With normal 100 and net 120, max gives 120, so the result is 120 - 120 = 0.
        return invoiceLine.getProductNormalPrice().max(netPrice).subtract(netPrice);
    }
}
