/*
 * Turns the indexed OpeningBalanceTYPE accessors on a FinanceImpl into a java.util.List view that
 * reads and writes through to the owner on every call.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.OpeningBalanceTYPE;

final class SetOpeningBalanceList extends AbstractList<OpeningBalanceTYPE>
{
    final FinanceDocumentImpl.FinanceImpl financeImpl;
    
    SetOpeningBalanceList(FinanceDocumentImpl.FinanceImpl financeImpl)
    {
      this.financeImpl = financeImpl;
    }
    
    @Override
    public OpeningBalanceTYPE get(int i)
    { return this.financeImpl.getSetOpeningBalanceArray(i); }
    
    @Override
    public OpeningBalanceTYPE set(int i, OpeningBalanceTYPE o)
    {
      // Reading before writing keeps the previous value available as the return of set.
      OpeningBalanceTYPE old = this.financeImpl.getSetOpeningBalanceArray(i);
      this.financeImpl.setSetOpeningBalanceArray(i, o);
      return old;
    }
    
    /**
     * The two-step insert-then-fill sequence is also what AbstractList's add(o) reaches, with i
     * equal to size(), to append.
     */
    @Override
    public void add(final int i, OpeningBalanceTYPE o)
    { this.financeImpl.insertNewSetOpeningBalance(i).set(o); }
    
    @Override
    public OpeningBalanceTYPE remove(int i)
    {
      OpeningBalanceTYPE old = this.financeImpl.getSetOpeningBalanceArray(i);
      this.financeImpl.removeSetOpeningBalance(i);
      return old;
    }
    
    @Override
    public int size()
    { return this.financeImpl.sizeOfSetOpeningBalanceArray(); }
}
