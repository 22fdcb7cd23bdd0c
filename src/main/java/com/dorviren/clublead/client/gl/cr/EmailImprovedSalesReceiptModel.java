/*
 * Observable state shared by the receipt dialog and its controller. invoice, isCompanySale,
 * payerPerson, eventConfigurationDTO and clientPrintReceiptByDefault feed the dialog's conditions,
 * and recipientEmail is bound two-way to the email control. The package-private fields let
 * same-package classes read and set them directly.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterReceiptPrintMode;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;

public class EmailImprovedSalesReceiptModel extends BaseModel {

    private static final long serialVersionUID = -2506359766920699104L;

    final Field<InvoiceDTO> invoice = new Field<>(InvoiceDTO.class);

    final BooleanField isCompanySale = new BooleanField(false);

    final Field<PersonDTO> payerPerson = new Field<>(PersonDTO.class);

    final Field<EventConfigurationDTO> eventConfigurationDTO = new Field<>(EventConfigurationDTO.class);

    final Field<CashRegisterReceiptPrintMode> clientPrintReceiptByDefault = new Field<>(
            CashRegisterReceiptPrintMode.class);

    /**
     * Holds the address shown and edited in the dialog; the email action compares it against the
     * value captured at bind time.
     */
    final StringField recipientEmail = new StringField();
}
