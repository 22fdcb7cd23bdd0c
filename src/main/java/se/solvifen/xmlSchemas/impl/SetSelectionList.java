/*
 * Bridges the SelectionTYPE accessors of a FinanceImpl to the List interface, forwarding every
 * index-based call to that owner so the view never drifts from it.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.SelectionTYPE;

final class SetSelectionList extends AbstractList<SelectionTYPE>
{
    final FinanceDocumentImpl.FinanceImpl financeImpl;
    
    SetSelectionList(FinanceDocumentImpl.FinanceImpl financeImpl)
    {
      this.financeImpl = financeImpl;
    }
    
    @Override
    public SelectionTYPE get(int i)
    { return this.financeImpl.getSetSelectionArray(i); }
    
    @Override
    public SelectionTYPE set(int i, SelectionTYPE o)
    {
      SelectionTYPE old = this.financeImpl.getSetSelectionArray(i);
      this.financeImpl.setSetSelectionArray(i, o);
      return old;
    }
    
    /**
     * Inserts through insertNewSetSelection, then applies o with set. Plain add(o) from
     * AbstractList lands here with i equal to size().
     */
    @Override
    public void add(final int i, SelectionTYPE o)
    { this.financeImpl.insertNewSetSelection(i).set(o); }
    
    @Override
    public SelectionTYPE remove(int i)
    {
      // Saved before removeSetSelection so that remove can return it.
      SelectionTYPE old = this.financeImpl.getSetSelectionArray(i);
      this.financeImpl.removeSetSelection(i);
      return old;
    }
    
    @Override
    public int size()
    { return this.financeImpl.sizeOfSetSelectionArray(); }
}
