/*
 * Wraps the SupplierInvoicePaymentTYPE entries of a FinanceImpl in a List view. Methods inherited
 * from AbstractList, such as iteration, contains and clear, work through the get, size and remove
 * delegations defined here.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE;

final class SetSupplierInvoicePaymentList extends AbstractList<SupplierInvoicePaymentTYPE>
{
    final FinanceDocumentImpl.FinanceImpl financeImpl;
    
    SetSupplierInvoicePaymentList(FinanceDocumentImpl.FinanceImpl financeImpl)
    {
      this.financeImpl = financeImpl;
    }
    
    @Override
    public SupplierInvoicePaymentTYPE get(int i)
    { return this.financeImpl.getSetSupplierInvoicePaymentArray(i); }
    
    @Override
    public SupplierInvoicePaymentTYPE set(int i, SupplierInvoicePaymentTYPE o)
    {
      // Retrieved before setSetSupplierInvoicePaymentArray so that set returns the payment that
      // was replaced.
      SupplierInvoicePaymentTYPE old = this.financeImpl.getSetSupplierInvoicePaymentArray(i);
      this.financeImpl.setSetSupplierInvoicePaymentArray(i, o);
      return old;
    }
    
    /**
     * Inserts a new empty payment at index i, then sets it from o.
     */
    @Override
    public void add(final int i, SupplierInvoicePaymentTYPE o)
    { this.financeImpl.insertNewSetSupplierInvoicePayment(i).set(o); }
    
    @Override
    public SupplierInvoicePaymentTYPE remove(int i)
    {
      SupplierInvoicePaymentTYPE old = this.financeImpl.getSetSupplierInvoicePaymentArray(i);
      this.financeImpl.removeSetSupplierInvoicePayment(i);
      return old;
    }
    
    /**
     * The count comes from financeImpl on each call, so edits made through either path are visible
     * at once.
     */
    @Override
    public int size()
    { return this.financeImpl.sizeOfSetSupplierInvoicePaymentArray(); }
}
