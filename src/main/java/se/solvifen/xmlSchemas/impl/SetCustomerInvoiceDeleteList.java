/*
 * Presents the CustomerInvoiceDeleteTYPE children of a FinanceImpl as a java.util.List without
 * holding any elements itself. Each read, write, insert, removal and size query goes straight to
 * the matching indexed accessor on financeImpl, so the list and its owner always show the same
 * contents.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.CustomerInvoiceDeleteTYPE;

final class SetCustomerInvoiceDeleteList extends AbstractList<CustomerInvoiceDeleteTYPE>
{
    /**
     * Owner whose repeated children back this list; it is set once by the package-private
     * constructor.
     */
    final FinanceDocumentImpl.FinanceImpl financeImpl;
    
    SetCustomerInvoiceDeleteList(FinanceDocumentImpl.FinanceImpl financeImpl)
    {
      this.financeImpl = financeImpl;
    }
    
    @Override
    public CustomerInvoiceDeleteTYPE get(int i)
    { return this.financeImpl.getSetCustomerInvoiceDeleteArray(i); }
    
    @Override
    public CustomerInvoiceDeleteTYPE set(int i, CustomerInvoiceDeleteTYPE o)
    {
      // The element is read before it is overwritten so that set can return the one that was
      // replaced, as List.set requires.
      CustomerInvoiceDeleteTYPE old = this.financeImpl.getSetCustomerInvoiceDeleteArray(i);
      this.financeImpl.setSetCustomerInvoiceDeleteArray(i, o);
      return old;
    }
    
    @Override
    public void add(final int i, CustomerInvoiceDeleteTYPE o)
    { this.financeImpl.insertNewSetCustomerInvoiceDelete(i).set(o); }
    
    @Override
    public CustomerInvoiceDeleteTYPE remove(int i)
    {
      CustomerInvoiceDeleteTYPE old = this.financeImpl.getSetCustomerInvoiceDeleteArray(i);
      this.financeImpl.removeSetCustomerInvoiceDelete(i);
      return old;
    }
    
    @Override
    public int size()
    { return this.financeImpl.sizeOfSetCustomerInvoiceDeleteArray(); }
}
