/*
 * Sets the clearance status of one invoice row with a direct SQL update instead of going through
 * an entity.
 */
package com.dorviren.clublead.server.invoice;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.INVOICES;

import com.dorviren.clublead.gl.ar.InvoiceKey;

import dk.talnotia.eclub.gl.ar.ClearanceStatus;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;

import javax.ejb.Stateless;

/**
 * Writes the clearance status of invoices.
 */
@Stateless
public class InvoiceDAOBean implements InvoiceDAO {

  @Override
  public void setClearanceStatusOnInvoice(InvoiceKey invoiceKey, ClearanceStatus clearanceStatus) {
    SQLUpdate update = new SQLUpdate(INVOICES);
    // The status is written as its enum constant name, so renaming a ClearanceStatus constant
    // changes the stored text. The row is matched on both CENTER and ID from the key's federated
    // form.
    update.add(INVOICES.CLEARANCE_STATUS, clearanceStatus.name());
    update.where(INVOICES.CENTER, INVOICES.ID, invoiceKey.toFederatedIntegerKey());
    update.execute();
  }
}
