/*
 * Computes the per-item price details of a credit line from the invoice line it credits, taking
 * the discount from the billing discount calculator. Only the quantity comes from the credit line,
 * so a partial credit keeps the original unit prices.
 */
package com.dorviren.clublead.server.invoice;

import com.dorviren.billing.BillingDiscountCalculatorService;

import dk.talnotia.eclub.gl.ar.CreditLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.subscription.InvoiceLineDetails;

import java.math.BigDecimal;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * The item prices of a credit line are those of the invoice line it credits, as the e-invoice of the invoice states
 * them: the gross price is the larger of the single net price and the normal price, the discount is the one {@link
 * BillingDiscountCalculatorService} gives, the net price is the gross price less the discount. The quantity is the
 * credited one.
 */
@Stateless
public class CreditNoteCalculatorServiceBean implements CreditNoteCalculatorService {

	@EJB
	private BillingDiscountCalculatorService billingDiscountCalculatorService;

	@Override
	public InvoiceLineDetails getInvoiceLineItem(InvoiceLineDTO invoiceLine, CreditLineDTO creditLine) {
		// Example: a single net price of 80 and a normal price of 100 give a gross of 100. With a
		// discount of 20, the net price is 80. If the single net price is above the normal price,
		// the net price becomes the gross.
		BigDecimal gross = invoiceLine.getSingleProductNetPrice().max(invoiceLine.getProductNormalPrice());
		BigDecimal discount = billingDiscountCalculatorService.calculateNetDiscountAmount(invoiceLine);
		return new InvoiceLineDetails(gross, discount, gross.subtract(discount), creditLine.getQuantity());
	}
}
