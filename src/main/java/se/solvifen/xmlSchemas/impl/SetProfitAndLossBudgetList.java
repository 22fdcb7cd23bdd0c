/*
 * Views the BudgetTYPE entries that a FinanceImpl stores under its profit-and-loss budget
 * accessors as a List. No state is kept beyond the owner reference.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.BudgetTYPE;

final class SetProfitAndLossBudgetList extends AbstractList<BudgetTYPE>
{
    final FinanceDocumentImpl.FinanceImpl financeImpl;
    
    SetProfitAndLossBudgetList(FinanceDocumentImpl.FinanceImpl financeImpl)
    {
      this.financeImpl = financeImpl;
    }
    
    @Override
    public BudgetTYPE get(int i)
    { return this.financeImpl.getSetProfitAndLossBudgetArray(i); }
    
    @Override
    public BudgetTYPE set(int i, BudgetTYPE o)
    {
      // The current budget at i is taken before the overwrite so that set can return it.
      BudgetTYPE old = this.financeImpl.getSetProfitAndLossBudgetArray(i);
      this.financeImpl.setSetProfitAndLossBudgetArray(i, o);
      return old;
    }
    
    @Override
    public void add(final int i, BudgetTYPE o)
    { this.financeImpl.insertNewSetProfitAndLossBudget(i).set(o); }
    
    @Override
    public BudgetTYPE remove(int i)
    {
      BudgetTYPE old = this.financeImpl.getSetProfitAndLossBudgetArray(i);
      this.financeImpl.removeSetProfitAndLossBudget(i);
      return old;
    }
    
    /**
     * Each call reads the count afresh from financeImpl, so loops calling size() see inserts and
     * removals as they happen.
     */
    @Override
    public int size()
    { return this.financeImpl.sizeOfSetProfitAndLossBudgetArray(); }
}
