/*
 * Holds the state that SalesListController and its dialog share: the search criteria (center, cash
 * register, date interval, person, invoice reference), the loaded registers and sales rows, and
 * the row the user has selected.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.gl.cr.SalesListRowDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.person.PersonDTO;

@SuppressWarnings("javadoc")
public final class SalesListModel extends BaseModel {

    private static final long serialVersionUID = -5880278305299835543L;

    /**
     * Row that the view, cancel, print and email actions work on; it is cleared when an invoice
     * lookup replaces the rows.
     */
    final Field<SalesListRowDTO> selectedTransaction = new Field<>(SalesListRowDTO.class);
    final CenterField center = new CenterField();
    final Field<CashRegisterDTO> selectedCashRegister = new Field<>(CashRegisterDTO.class);
    final CollectionField<CashRegisterDTO> cashRegisters = new CollectionField<>();
    final DateIntervalField dateInterval = new DateIntervalField();
    final CollectionField<SalesListRowDTO> transactions = new CollectionField<>();
    final Field<PersonDTO> selectedPerson = new Field<>(PersonDTO.class);
    /**
     * Set to true when the list is opened for a person; actionReset then keeps that person
     * selected.
     */
    final BooleanField personalSales = new BooleanField(false);
    @SecondaryState
    final ListField<FederatedIntegerKey> invoiceKeyReceiptBeingPrinted = ListField.create(FederatedIntegerKey.class, false, Lists.<FederatedIntegerKey> newArrayList());

    /**
     * When set, updateSalesList looks up this single invoice instead of searching by date
     * interval.
     */
    final Field<FederatedIntegerKey> invoiceReference = new Field<>(FederatedIntegerKey.class);
}
