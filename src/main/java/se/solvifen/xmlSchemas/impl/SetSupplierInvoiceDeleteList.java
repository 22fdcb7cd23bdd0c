/*
 * Adapts the nested FinanceDocument.Finance.SetSupplierInvoiceDelete entries of a FinanceImpl into
 * a List. The view reads and writes through to the owner by index, so its contents and size always
 * match the owner's.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.FinanceDocument;

final class SetSupplierInvoiceDeleteList extends AbstractList<FinanceDocument.Finance.SetSupplierInvoiceDelete>
{
    final FinanceDocumentImpl.FinanceImpl financeImpl;
    
    SetSupplierInvoiceDeleteList(FinanceDocumentImpl.FinanceImpl financeImpl)
    {
      this.financeImpl = financeImpl;
    }
    
    @Override
    public FinanceDocument.Finance.SetSupplierInvoiceDelete get(int i)
    { return this.financeImpl.getSetSupplierInvoiceDeleteArray(i); }
    
    @Override
    public FinanceDocument.Finance.SetSupplierInvoiceDelete set(int i, FinanceDocument.Finance.SetSupplierInvoiceDelete o)
    {
      FinanceDocument.Finance.SetSupplierInvoiceDelete old = this.financeImpl.getSetSupplierInvoiceDeleteArray(i);
      this.financeImpl.setSetSupplierInvoiceDeleteArray(i, o);
      return old;
    }
    
    /**
     * Inserts a blank entry at position i, then copies o into it using the new entry's set.
     */
    @Override
    public void add(final int i, FinanceDocument.Finance.SetSupplierInvoiceDelete o)
    { this.financeImpl.insertNewSetSupplierInvoiceDelete(i).set(o); }
    
    @Override
    public FinanceDocument.Finance.SetSupplierInvoiceDelete remove(int i)
    {
      // Fetched before removeSetSupplierInvoiceDelete so that remove can return it.
      // AbstractList.clear also removes entries one by one through this method.
      FinanceDocument.Finance.SetSupplierInvoiceDelete old = this.financeImpl.getSetSupplierInvoiceDeleteArray(i);
      this.financeImpl.removeSetSupplierInvoiceDelete(i);
      return old;
    }
    
    /**
     * Recomputed on each call from the owner rather than tracked here.
     */
    @Override
    public int size()
    { return this.financeImpl.sizeOfSetSupplierInvoiceDeleteArray(); }
}
