/*
 * Holds the search inputs the controller reads: center, date interval, selected person, reference
 * text and the selected type entry. It also holds the type choices, the result transactions and
 * the row the print and detail actions act on. The controller writes the results into transactions
 * and resets the inputs in actionReset.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CustomerInvoiceDTO;
import dk.talnotia.eclub.person.PersonDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CustomerInvoiceModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(CustomerInvoiceModel.class);

	final Field<CustomerInvoiceDTO> selectedTransaction = new Field<>(CustomerInvoiceDTO.class);
	final CenterField center = new CenterField();
	/**
	 * Holds one of the three entries from customerInvoiceType; its getType is used as the search
	 * filter. A null value counts as ALL.
	 */
	final Field<CustomerInvoiceDTO> selectedCustomerInvoiceType = new Field<>(CustomerInvoiceDTO.class);
	final CollectionField<CustomerInvoiceDTO> customerInvoiceType = new CollectionField<>();
	final DateIntervalField dateInterval = new DateIntervalField();
	final CollectionField<CustomerInvoiceDTO> transactions = new CollectionField<>();
	final Field<PersonDTO> selectedPerson = new Field<>(PersonDTO.class);
	/**
	 * When true, actionReset keeps selectedPerson instead of clearing it.
	 */
	final BooleanField personalSales = new BooleanField(false);
	@SecondaryState
	final ListField<FederatedIntegerKey> invoiceKeyReceiptBeingPrinted = ListField.create(FederatedIntegerKey.class, false, Lists.newArrayList());
	/**
	 * A non-blank value makes the search look up both sources by this reference and ignore the
	 * type filter.
	 */
	final Field<String> invoiceReference = new Field<>(String.class);
}
