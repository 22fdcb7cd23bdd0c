/*
 * Holds the insert-amount page's state: the parent's payment request selection map, a map that
 * gives each invoice its own tick, and which list is selected. setParentModelFields forwards
 * account, amount and max credit to the superclass and enters every invoice unticked.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.gl.ar.InvoicePayableDTO;

import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.payment.OpenPaymentRequestSpecificationDTO;

import java.util.Collection;
import java.util.Objects;

public class InsertAmountPagePaymentWizardModel extends AbstractAmountPagePaymentWizardModel {
	private static final long serialVersionUID = 1L;

	/**
	 * Holds the parent's map object itself, so ticks on payment requests are shared with the
	 * parent model.
	 */
	MapField<OpenPaymentRequestSpecificationDTO, BooleanField> mapOpenPaymentRequestSpecsSelection;

	enum ListSelection {INVOICES, PAYMENT_REQUESTS, ACCOUNT}

	final MapField<InvoicePayableDTO, BooleanField>invoicesForPayout = MapField.createEmptyNotPersisted();
	/**
	 * Set by the controller after initialization to INVOICES, PAYMENT_REQUESTS or ACCOUNT.
	 */
	final Field<ListSelection> selectedList = new Field(ListSelection.class);

	public void setParentModelFields(
			Field<AccountReceivableDTO> account,
			IntegerField maxCredit,
			MapField<OpenPaymentRequestSpecificationDTO, BooleanField> mapOpenPaymentRequestSpecsSelection,
			Collection<InvoicePayableDTO> invoicesForPaying,
			BigDecimalField amount) {
		// The superclass takes these in a different order: account, amount, then max credit.
		super.setParentModelFields(account, amount, maxCredit);
		Objects.requireNonNull(invoicesForPaying, "invoicesForPaying must not be null");
		this.mapOpenPaymentRequestSpecsSelection = mapOpenPaymentRequestSpecsSelection;
		// Each invoice starts unticked; the map is not cleared first, so entries from an earlier
		// call stay.
		invoicesForPaying.forEach(i -> invoicesForPayout.put(i, new BooleanField(false)));
	}

}
