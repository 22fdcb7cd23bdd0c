/*
 * Local EJB data-access contract with one operation, which records a clearance status on the
 * invoice identified by its key.
 */
package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.gl.ar.InvoiceKey;

import dk.talnotia.eclub.gl.ar.ClearanceStatus;

import javax.ejb.Local;

@Local
public interface InvoiceDAO {

  void setClearanceStatusOnInvoice(
      InvoiceKey invoiceKey,
      ClearanceStatus clearanceStatus);
}
