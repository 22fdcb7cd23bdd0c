/*
 * Exposes the SupplierInvoiceDeletePermanentlyTYPE children of a FinanceImpl as a modifiable List.
 * It keeps only the owner reference, and every index-based call goes to the owner's matching
 * accessor.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE;

final class SetSupplierInvoiceDeletePermanentlyList extends AbstractList<SupplierInvoiceDeletePermanentlyTYPE>
{
    final FinanceDocumentImpl.FinanceImpl financeImpl;
    
    SetSupplierInvoiceDeletePermanentlyList(FinanceDocumentImpl.FinanceImpl financeImpl)
    {
      this.financeImpl = financeImpl;
    }
    
    @Override
    public SupplierInvoiceDeletePermanentlyTYPE get(int i)
    { return this.financeImpl.getSetSupplierInvoiceDeletePermanentlyArray(i); }
    
    @Override
    public SupplierInvoiceDeletePermanentlyTYPE set(int i, SupplierInvoiceDeletePermanentlyTYPE o)
    {
      // The old element is read first because, after the write, slot i no longer yields it, and
      // set must return it.
      SupplierInvoiceDeletePermanentlyTYPE old = this.financeImpl.getSetSupplierInvoiceDeletePermanentlyArray(i);
      this.financeImpl.setSetSupplierInvoiceDeletePermanentlyArray(i, o);
      return old;
    }
    
    /**
     * Uses insert-then-set so that a child exists at i before o's content goes in. AbstractList's
     * add(o) calls this with i equal to size().
     */
    @Override
    public void add(final int i, SupplierInvoiceDeletePermanentlyTYPE o)
    { this.financeImpl.insertNewSetSupplierInvoiceDeletePermanently(i).set(o); }
    
    @Override
    public SupplierInvoiceDeletePermanentlyTYPE remove(int i)
    {
      // Kept so it can be returned once the child at i has been removed.
      SupplierInvoiceDeletePermanentlyTYPE old = this.financeImpl.getSetSupplierInvoiceDeletePermanentlyArray(i);
      this.financeImpl.removeSetSupplierInvoiceDeletePermanently(i);
      return old;
    }
    
    @Override
    public int size()
    { return this.financeImpl.sizeOfSetSupplierInvoiceDeletePermanentlyArray(); }
}
