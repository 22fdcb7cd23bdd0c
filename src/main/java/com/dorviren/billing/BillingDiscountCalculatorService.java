package com.dorviren.billing;

import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;

import java.math.BigDecimal;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Service that can be implemented to allow for custom discount calculation.
 *
 */
@Local
public interface BillingDiscountCalculatorService {

    /**
     * Calculates the custom net discount amount to apply to the provided invoice line.
     * 
     * @param invoiceLine
     *            The invoice line to be discounted.
     * @return The discount to apply for the invoice line.
     */
    @NonNull
    BigDecimal calculateNetDiscountAmount(InvoiceLineDTO invoiceLine);

}
