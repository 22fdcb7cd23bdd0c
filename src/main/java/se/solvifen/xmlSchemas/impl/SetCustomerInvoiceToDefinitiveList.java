/*
 * Wraps the CustomerInvoiceToDefinitiveTYPE entries of a FinanceImpl in a modifiable List view.
 * The view keeps no copy: all five overridden methods delegate by index to financeImpl.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE;

final class SetCustomerInvoiceToDefinitiveList extends AbstractList<CustomerInvoiceToDefinitiveTYPE>
{
    final FinanceDocumentImpl.FinanceImpl financeImpl;
    
    SetCustomerInvoiceToDefinitiveList(FinanceDocumentImpl.FinanceImpl financeImpl)
    {
      this.financeImpl = financeImpl;
    }
    
    @Override
    public CustomerInvoiceToDefinitiveTYPE get(int i)
    { return this.financeImpl.getSetCustomerInvoiceToDefinitiveArray(i); }
    
    @Override
    public CustomerInvoiceToDefinitiveTYPE set(int i, CustomerInvoiceToDefinitiveTYPE o)
    {
      // Fetched first because afterwards the slot at i holds the new value, and set must return
      // what was replaced.
      CustomerInvoiceToDefinitiveTYPE old = this.financeImpl.getSetCustomerInvoiceToDefinitiveArray(i);
      this.financeImpl.setSetCustomerInvoiceToDefinitiveArray(i, o);
      return old;
    }
    
    @Override
    public void add(final int i, CustomerInvoiceToDefinitiveTYPE o)
    { this.financeImpl.insertNewSetCustomerInvoiceToDefinitive(i).set(o); }
    
    @Override
    public CustomerInvoiceToDefinitiveTYPE remove(int i)
    {
      CustomerInvoiceToDefinitiveTYPE old = this.financeImpl.getSetCustomerInvoiceToDefinitiveArray(i);
      this.financeImpl.removeSetCustomerInvoiceToDefinitive(i);
      return old;
    }
    
    /**
     * Asked of financeImpl on every call and never cached, so changes made directly through
     * financeImpl show up here at once.
     */
    @Override
    public int size()
    { return this.financeImpl.sizeOfSetCustomerInvoiceToDefinitiveArray(); }
}
