/*
 * Declares the corrections that the credit note mapper applies to each amount, allowance charge,
 * tax category, subtotal and classified category before putting it into the e-invoice, so that the
 * category-specific rules live in implementations.
 */
package com.dorviren.clublead.server.hook.cleartax.mappers;

import com.dorviren.clublead.server.hook.cleartax.model.AllowanceCharge;
import com.dorviren.clublead.server.hook.cleartax.model.CTAmount;
import com.dorviren.clublead.server.hook.cleartax.model.ClassifiedTaxCategory;
import com.dorviren.clublead.server.hook.cleartax.model.TaxCategory;
import com.dorviren.clublead.server.hook.cleartax.model.TaxSubtotal;

import java.math.BigDecimal;

public interface CorporateInvoiceCategoryMapper {
	/**
	 * The credit note mapper routes every monetary value it writes through this method, including
	 * line amounts, prices and document totals.
	 */
	CTAmount getCorrectAmount(BigDecimal amount);

	AllowanceCharge getCorrectAllowanceCharge(AllowanceCharge allowanceCharge);

	TaxCategory getCorrectTaxCategory(TaxCategory taxCategory);

	TaxSubtotal getCorrectTaxSubTotal(TaxSubtotal taxSubtotal);

	CTAmount getCorrectTaxAmount(CTAmount taxAmount, BigDecimal taxRate);

	ClassifiedTaxCategory getCorrectClassifiedTaxCategory(ClassifiedTaxCategory classifiedTaxCategory);
}
