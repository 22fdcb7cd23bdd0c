/*
 * Holds the shared state of the free-invoice wizard as bindable fields: account and person keys,
 * invoice text, book date, product center, invoice lines with the selected line and total, print
 * mode, installment plan and preview values. The wizard controller sets accountKey, personKey and
 * productCenter before the pages are created. getDTO reads text, accountKey, bookDate, lines and
 * selectedInstallmentPlan, and finish reads printMode. The fields are package-private so
 * controllers and views in this package use them directly.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.payment.InstallmentPlanPresentationDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.FreeInvoiceLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLine;

public class FreeInvoiceWizardModel extends BaseWizardModel
{
	private static final long serialVersionUID = 1L;

	final Field<FederatedIntegerKey> accountKey = new Field<>(FederatedIntegerKey.class);
	final Field<FederatedIntegerKey> personKey = new Field<>(FederatedIntegerKey.class);
	final StringField text = new StringField();
	final DateField bookDate = new DateField();
	final CenterField productCenter = new CenterField();
	final CollectionField<FreeInvoiceLineDTO> lines = new CollectionField<>();
	final Field<FreeInvoiceLineDTO> selectedLine = new Field<FreeInvoiceLineDTO>(FreeInvoiceLineDTO.class);
	final BigDecimalField totalAmount = new BigDecimalField();
	/**
	 * Set to a default by the print page controller and then changed through the radio group; a
	 * null value blocks leaving the print page.
	 */
	final Field<PrintMode> printMode = new Field<>(PrintMode.class);

	final BigDecimalField previewNetAmount = new BigDecimalField();
	final BigDecimalField previewVATAmount = new BigDecimalField();
	final BigDecimalField previewTotalAmount = new BigDecimalField();
	final BigDecimalField previewTotalSponsoredAmount = new BigDecimalField();
	final DateField previewBookDate = new DateField();
	final CollectionField<InvoiceLine> previewLines = new CollectionField<>();
	/**
	 * Null when no plan is selected, which getDTO turns into a null plan key on the DTO.
	 */
	final Field<InstallmentPlanPresentationDTO> selectedInstallmentPlan = new Field<>(InstallmentPlanPresentationDTO.class);
}
