/*
 * Local EJB contract for updating a customer invoice entity from sales receipt data and an invoice
 * document. It also finds entities by invoice key or by invoice reference string. Lookup by
 * reference returns an Optional, while lookup by key returns the entity directly and marks its key
 * non-null.
 */
package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.core.entities.CustomerInvoiceEntity;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ar.SalesReceiptInvoiceData;
import dk.talnotia.eclub.gl.payment.InvoiceDocument;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

@Local
public interface CustomerInvoiceEntityService {

  void update(CustomerInvoiceEntity customerInvoiceEntity, SalesReceiptInvoiceData salesReceiptInvoiceData, InvoiceDocument invoiceDocument);

  CustomerInvoiceEntity getCustomerInvoiceEntityFromInvoiceKey(@NonNull final InvoiceKey invoiceKey);

  public Optional<CustomerInvoiceEntity> getByInvoiceReference(String invoiceReference);
}
