/*
 * Lets callers treat the SpecTransactionTYPE children of a FinanceImpl as an ordinary List. get
 * and size feed AbstractList's iterator and search methods, while set, add and remove change the
 * owner directly.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.SpecTransactionTYPE;

final class SetSpecTransactionList extends AbstractList<SpecTransactionTYPE>
{
    final FinanceDocumentImpl.FinanceImpl financeImpl;
    
    SetSpecTransactionList(FinanceDocumentImpl.FinanceImpl financeImpl)
    {
      this.financeImpl = financeImpl;
    }
    
    @Override
    public SpecTransactionTYPE get(int i)
    { return this.financeImpl.getSetSpecTransactionArray(i); }
    
    @Override
    public SpecTransactionTYPE set(int i, SpecTransactionTYPE o)
    {
      // Read before setSetSpecTransactionArray so that set returns the transaction it displaced.
      SpecTransactionTYPE old = this.financeImpl.getSetSpecTransactionArray(i);
      this.financeImpl.setSetSpecTransactionArray(i, o);
      return old;
    }
    
    /**
     * A new child is created at i and then filled from o.
     */
    @Override
    public void add(final int i, SpecTransactionTYPE o)
    { this.financeImpl.insertNewSetSpecTransaction(i).set(o); }
    
    @Override
    public SpecTransactionTYPE remove(int i)
    {
      SpecTransactionTYPE old = this.financeImpl.getSetSpecTransactionArray(i);
      this.financeImpl.removeSetSpecTransaction(i);
      return old;
    }
    
    @Override
    public int size()
    { return this.financeImpl.sizeOfSetSpecTransactionArray(); }
}
