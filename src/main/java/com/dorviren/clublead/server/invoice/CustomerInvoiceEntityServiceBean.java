/*
 * Maintains the customer invoice record of an invoice. update copies the reference, issue time,
 * issuing employee and optional member from the sales receipt invoice data, saves the entity and
 * then stores its document. The two getters find records by invoice key or by invoice reference.
 * Invoice keys become reference keys of center, id and sub id 0 only in toReferenceKey, so writes
 * and queries use the same form.
 */
package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.core.entities.CustomerInvoiceEntity;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ar.SalesReceiptInvoiceData;
import dk.talnotia.eclub.gl.payment.InvoiceDocument;
import dk.talnotia.eclub.identifier.InvoiceReferenceKey;
import dk.talnotia.eclub.person.EmployeeKey;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Stores the customer invoice (reference, issue data and document) of an invoice. The invoice is
 * referred to with sub id 0, as the sales queries join it.
 */
@Stateless
public class CustomerInvoiceEntityServiceBean implements CustomerInvoiceEntityService {

  private static final int INVOICE_SUB_ID = 0;

  @PersistenceContext(unitName = "clublead_persistence_ctx")
  private EntityManager em;

  /** Fills the entity from the data and the document; a new entity (no id yet) is persisted. */
  @Override
  public void update(CustomerInvoiceEntity customerInvoiceEntity, SalesReceiptInvoiceData salesReceiptInvoiceData, InvoiceDocument invoiceDocument) {
    // The reference key is built from the sales receipt's key, so the invoice-key lookup below
    // finds this record only when given that receipt's key.
    customerInvoiceEntity.setReferenceTypeKey(toReferenceKey(salesReceiptInvoiceData.getSalesReceipt().getKey()));
    customerInvoiceEntity.setInvoiceReference(salesReceiptInvoiceData.getInvoiceReference());
    customerInvoiceEntity.setIssuedDate(salesReceiptInvoiceData.getIssuedTime());
    // The issuing employee is required: a null key here throws NullPointerException.
    EmployeeKey employeeKey = salesReceiptInvoiceData.getInvoiceIssuedByEmployeeKey();
    customerInvoiceEntity.setCreatedByEmployeeCenter(employeeKey.getCenter());
    customerInvoiceEntity.setCreatedByEmployeeId(employeeKey.getId());
    // Without a member the entity's person key keeps whatever value it already had and is not
    // cleared.
    if (salesReceiptInvoiceData.getMember() != null) {
      customerInvoiceEntity.setPersonKey(salesReceiptInvoiceData.getMember().getFederatedIntegerKey());
    }
    CustomerInvoiceEntity stored = customerInvoiceEntity;
    // An id of 0 marks an entity that was never saved. An entity with an id that this context does
    // not manage is merged instead, and merge returns a different, managed instance, so the
    // document must be written through stored, not through the argument.
    if (stored.getId() == 0) {
      em.persist(stored);
    } else if (!em.contains(stored)) {
      stored = em.merge(stored);
    }
    // keyed by the entity's id, so written once the entity has one
    stored.createDocument(invoiceDocument.getMIMEDocument());
  }

  /** The customer invoice of the invoice, or null when there is none. */
  @Override
  public CustomerInvoiceEntity getCustomerInvoiceEntityFromInvoiceKey(@NonNull final InvoiceKey invoiceKey) {
    List<CustomerInvoiceEntity> entities = em.createNamedQuery(CustomerInvoiceEntity.FIND_BY_INVOICE_KEY, CustomerInvoiceEntity.class)
        .setParameter(1, toReferenceKey(invoiceKey))
        .getResultList();
    // If several records share the key, the first row the named query returns is used.
    return entities.isEmpty() ? null : entities.get(0);
  }

  @Override
  public Optional<CustomerInvoiceEntity> getByInvoiceReference(String invoiceReference) {
    List<CustomerInvoiceEntity> entities = em.createNamedQuery(CustomerInvoiceEntity.FIND_BY_INVOICE_REF, CustomerInvoiceEntity.class)
        .setParameter(1, invoiceReference)
        .getResultList();
    // Guava's Optional is returned here, the type the export service expects. As with the key
    // lookup, the first of several matches wins.
    return entities.isEmpty() ? Optional.<CustomerInvoiceEntity>absent() : Optional.of(entities.get(0));
  }

  private static InvoiceReferenceKey toReferenceKey(InvoiceKey invoiceKey) {
    return new InvoiceReferenceKey(invoiceKey.getCenter(), invoiceKey.getId(), INVOICE_SUB_ID);
  }
}
