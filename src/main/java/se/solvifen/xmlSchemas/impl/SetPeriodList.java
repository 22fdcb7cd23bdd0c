/*
 * Makes the PeriodTYPE2 children of a FinanceImpl usable as a List. The inherited methods of
 * AbstractList rely only on the get and size defined here, and writes go through set, add and
 * remove.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.PeriodTYPE2;

final class SetPeriodList extends AbstractList<PeriodTYPE2>
{
    final FinanceDocumentImpl.FinanceImpl financeImpl;
    
    SetPeriodList(FinanceDocumentImpl.FinanceImpl financeImpl)
    {
      this.financeImpl = financeImpl;
    }
    
    @Override
    public PeriodTYPE2 get(int i)
    { return this.financeImpl.getSetPeriodArray(i); }
    
    @Override
    public PeriodTYPE2 set(int i, PeriodTYPE2 o)
    {
      PeriodTYPE2 old = this.financeImpl.getSetPeriodArray(i);
      this.financeImpl.setSetPeriodArray(i, o);
      return old;
    }
    
    /**
     * Creates a new child at index i and copies o into it using the returned object's set.
     */
    @Override
    public void add(final int i, PeriodTYPE2 o)
    { this.financeImpl.insertNewSetPeriod(i).set(o); }
    
    @Override
    public PeriodTYPE2 remove(int i)
    {
      // Read first so it can be returned once removeSetPeriod has run.
      PeriodTYPE2 old = this.financeImpl.getSetPeriodArray(i);
      this.financeImpl.removeSetPeriod(i);
      return old;
    }
    
    @Override
    public int size()
    { return this.financeImpl.sizeOfSetPeriodArray(); }
}
