/*
 * Adapts the indexed CustomerInvoiceTYPE accessors of a FinanceImpl to the List interface.
 * AbstractList builds iterators, contains, indexOf and the rest from the get and size methods
 * defined here, so callers can use standard collection code on them.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.CustomerInvoiceTYPE;

final class SetCustomerInvoiceList extends AbstractList<CustomerInvoiceTYPE>
{
    final FinanceDocumentImpl.FinanceImpl financeImpl;
    
    SetCustomerInvoiceList(FinanceDocumentImpl.FinanceImpl financeImpl)
    {
      this.financeImpl = financeImpl;
    }
    
    @Override
    public CustomerInvoiceTYPE get(int i)
    { return this.financeImpl.getSetCustomerInvoiceArray(i); }
    
    @Override
    public CustomerInvoiceTYPE set(int i, CustomerInvoiceTYPE o)
    {
      CustomerInvoiceTYPE old = this.financeImpl.getSetCustomerInvoiceArray(i);
      this.financeImpl.setSetCustomerInvoiceArray(i, o);
      return old;
    }
    
    /**
     * Inserts an empty child at i, then fills it from o. AbstractList's add(o) passes size() as i,
     * which appends.
     */
    @Override
    public void add(final int i, CustomerInvoiceTYPE o)
    { this.financeImpl.insertNewSetCustomerInvoice(i).set(o); }
    
    @Override
    public CustomerInvoiceTYPE remove(int i)
    {
      CustomerInvoiceTYPE old = this.financeImpl.getSetCustomerInvoiceArray(i);
      this.financeImpl.removeSetCustomerInvoice(i);
      return old;
    }
    
    @Override
    public int size()
    { return this.financeImpl.sizeOfSetCustomerInvoiceArray(); }
}
