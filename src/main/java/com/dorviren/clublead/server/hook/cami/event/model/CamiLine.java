/*
 * One line of a CAMI fiscal document. Its reference, quantity, text, VAT-inclusive amount, VAT
 * data and customer are fixed at construction, and the account ids and credited invoice line are
 * set afterwards through setters. validate checks the required fields and then the customer's own
 * rules, and toMasked rebuilds the line with a masked customer.
 */
package com.dorviren.clublead.server.hook.cami.event.model;

import com.dorviren.clublead.common.mask.Maskable;
import com.dorviren.clublead.server.validation.Validatable;
import com.dorviren.clublead.server.validation.Validation;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.math.BigDecimal;

import org.eclipse.jdt.annotation.Nullable;

public class CamiLine implements Validatable<Validation>, Maskable<CamiLine> {
	private final DorvirenRef dorvirenRef;
	private final int quantity;
	private final String description;
	private final BigDecimal totalAmountInclVat;
	private final BigDecimal vatRate;
	private final String vatName;
	private final String vatId;
	private final CamiLegalPerson customer;
	/**
	 * These three fields stay null unless a setter is called, and toMasked copies them across
	 * explicitly.
	 */
	private String salesAccountExternalId = null;
	private String refundAccountExternalId = null;
	private DorvirenRef invoiceLineCredited = null;

	public CamiLine(
			FederatedIntegerSubKey dorvirenRef,
			int quantity, String description,
			BigDecimal totalAmountInclVat,
			BigDecimal vatRate,
			String vatName,
			String vatId,
			CamiLegalPerson customer) {
		// The key is a sub key, so dorvirenRef always carries a sub id when the key is not null.
		this.dorvirenRef = DorvirenRef.from(dorvirenRef);
		this.quantity = quantity;
		this.description = description;
		this.totalAmountInclVat = totalAmountInclVat;
		this.vatRate = vatRate;
		this.vatName = vatName;
		this.vatId = vatId;
		this.customer = customer;
	}

	@Override
	public void validate(Validation validation) {
		// validKey requires center and id above zero and a positive sub id when one is present, so
		// a reference of (1, 5, 0) fails.
		validation.validateNotNull("dorvirenRef", dorvirenRef);
		validation.validateTrue("dorvirenRef", dorvirenRef.validKey());
		validation.validateGreaterThanZero("quantity", quantity);
		validation.validateNotNullOrEmpty("description", description);
		validation.validateNotNullOrEmpty("vatName", vatName);
		// vatRate, vatId and totalAmountInclVat are only checked for null, so an empty vatId
		// passes.
		validation.validateNotNull("vatRate", vatRate);
		validation.validateNotNull("vatId", vatId);
		validation.validateNotNull("totalAmountInclVat", totalAmountInclVat);

		// The customer is optional; when present, its own rules apply too, for example a
		// CamiPerson also needs a first and a last name.
		if (customer != null)
			customer.validate(validation);
	}

	@Override
	public CamiLine toMasked() {
		// Only the customer is masked; the description, amounts and VAT data are copied unchanged.
		CamiLegalPerson maskedCustomer = this.customer != null ? this.customer.toMasked() : null;

		// The cast holds because dorvirenRef was built from a sub key and so converts back to one.
		CamiLine maskedCamiLine = new CamiLine(
				(FederatedIntegerSubKey) dorvirenRef.getFederatedIntegerKey(),
				quantity,
				description,
				totalAmountInclVat,
				vatRate,
				vatName,
				vatId,
				maskedCustomer);
		// These values are not constructor arguments, so without these calls the masked copy would
		// lose them.
		maskedCamiLine.setSalesAccountExternalId(salesAccountExternalId);
		maskedCamiLine.setRefundAccountExternalId(refundAccountExternalId);
		// The field is a DorvirenRef, so the DorvirenRef overload is chosen and both lines hold
		// the same reference object.
		maskedCamiLine.setInvoiceLineCredited(invoiceLineCredited);
		return maskedCamiLine;
	}

	public CamiLegalPerson getCustomer() {
		return customer;
	}

	public void setSalesAccountExternalId(String salesAccountExternalId) {
		this.salesAccountExternalId = salesAccountExternalId;
	}

	public void setRefundAccountExternalId(String refundAccountExternalId) {
		this.refundAccountExternalId = refundAccountExternalId;
	}

	public void setInvoiceLineCredited(@Nullable FederatedIntegerSubKey invoiceLineKey) {
		// A null key gives a null reference.
		this.invoiceLineCredited = DorvirenRef.from(invoiceLineKey);
	}

	public void setInvoiceLineCredited(DorvirenRef invoiceLineRef) {
		this.invoiceLineCredited = invoiceLineRef;
	}

}
