package com.dorviren.clublead.server.invoice;

import dk.talnotia.eclub.gl.ar.CreditLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.subscription.InvoiceLineDetails;

import javax.ejb.Local;

/**
 * EJB local interface, so callers must run in the same application as the implementing bean.
 */
@Local
public interface CreditNoteCalculatorService {
  /**
   * Returns an invoiceLineDetails object based on
   * a creditLine and the original invoiceLine.
   *
   * @param invoiceLine The original invoiceLine object
   * @param creditLine The new credit line object
   * @return The corresponding invoiceLine object (details)
   */
  InvoiceLineDetails getInvoiceLineItem(InvoiceLineDTO invoiceLine, CreditLineDTO creditLine);
}
