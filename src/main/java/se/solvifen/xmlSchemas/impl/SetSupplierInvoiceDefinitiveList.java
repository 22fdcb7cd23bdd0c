/*
 * Presents the FinanceDocument.Finance.SetSupplierInvoiceDefinitive entries of a FinanceImpl as a
 * live List. Here the element type is the nested Finance interface, not a standalone schema type.
 * Every operation calls the matching indexed accessor on financeImpl, and nothing is cached.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.FinanceDocument;

final class SetSupplierInvoiceDefinitiveList extends AbstractList<FinanceDocument.Finance.SetSupplierInvoiceDefinitive>
{
    /**
     * Owner that holds the actual entries; all five overridden methods read or write through it.
     */
    final FinanceDocumentImpl.FinanceImpl financeImpl;
    
    SetSupplierInvoiceDefinitiveList(FinanceDocumentImpl.FinanceImpl financeImpl)
    {
      this.financeImpl = financeImpl;
    }
    
    @Override
    public FinanceDocument.Finance.SetSupplierInvoiceDefinitive get(int i)
    { return this.financeImpl.getSetSupplierInvoiceDefinitiveArray(i); }
    
    @Override
    public FinanceDocument.Finance.SetSupplierInvoiceDefinitive set(int i, FinanceDocument.Finance.SetSupplierInvoiceDefinitive o)
    {
      // Obtained first because List.set must return the value that was at i before it was
      // replaced.
      FinanceDocument.Finance.SetSupplierInvoiceDefinitive old = this.financeImpl.getSetSupplierInvoiceDefinitiveArray(i);
      this.financeImpl.setSetSupplierInvoiceDefinitiveArray(i, o);
      return old;
    }
    
    /**
     * Creates an empty entry at i with insertNewSetSupplierInvoiceDefinitive and then fills it
     * from o; appending via add(o) arrives with i equal to size().
     */
    @Override
    public void add(final int i, FinanceDocument.Finance.SetSupplierInvoiceDefinitive o)
    { this.financeImpl.insertNewSetSupplierInvoiceDefinitive(i).set(o); }
    
    @Override
    public FinanceDocument.Finance.SetSupplierInvoiceDefinitive remove(int i)
    {
      FinanceDocument.Finance.SetSupplierInvoiceDefinitive old = this.financeImpl.getSetSupplierInvoiceDefinitiveArray(i);
      this.financeImpl.removeSetSupplierInvoiceDefinitive(i);
      return old;
    }
    
    @Override
    public int size()
    { return this.financeImpl.sizeOfSetSupplierInvoiceDefinitiveArray(); }
}
