/*
 * Gives List access to the SetOpeningBalanceForSpecification entries of a FinanceImpl; unlike most
 * sibling views, the element type is the nested FinanceDocument.Finance type. It stores only the
 * owner reference and delegates get, set, add, remove and size to it by index.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.FinanceDocument;

final class SetOpeningBalanceForSpecificationList extends AbstractList<FinanceDocument.Finance.SetOpeningBalanceForSpecification>
{
    /**
     * Single source of truth for this view; no elements are copied into the list.
     */
    final FinanceDocumentImpl.FinanceImpl financeImpl;
    
    SetOpeningBalanceForSpecificationList(FinanceDocumentImpl.FinanceImpl financeImpl)
    {
      this.financeImpl = financeImpl;
    }
    
    @Override
    public FinanceDocument.Finance.SetOpeningBalanceForSpecification get(int i)
    { return this.financeImpl.getSetOpeningBalanceForSpecificationArray(i); }
    
    @Override
    public FinanceDocument.Finance.SetOpeningBalanceForSpecification set(int i, FinanceDocument.Finance.SetOpeningBalanceForSpecification o)
    {
      FinanceDocument.Finance.SetOpeningBalanceForSpecification old = this.financeImpl.getSetOpeningBalanceForSpecificationArray(i);
      this.financeImpl.setSetOpeningBalanceForSpecificationArray(i, o);
      return old;
    }
    
    /**
     * Inserts an empty entry at i, then sets it from o. Appending with add(o) arrives here with i
     * equal to size().
     */
    @Override
    public void add(final int i, FinanceDocument.Finance.SetOpeningBalanceForSpecification o)
    { this.financeImpl.insertNewSetOpeningBalanceForSpecification(i).set(o); }
    
    /**
     * AbstractList.clear and removeRange remove through the list iterator, which calls this
     * method, so each entry removed that way reaches removeSetOpeningBalanceForSpecification.
     */
    @Override
    public FinanceDocument.Finance.SetOpeningBalanceForSpecification remove(int i)
    {
      FinanceDocument.Finance.SetOpeningBalanceForSpecification old = this.financeImpl.getSetOpeningBalanceForSpecificationArray(i);
      this.financeImpl.removeSetOpeningBalanceForSpecification(i);
      return old;
    }
    
    @Override
    public int size()
    { return this.financeImpl.sizeOfSetOpeningBalanceForSpecificationArray(); }
}
