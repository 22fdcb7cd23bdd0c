/*
 * Exposes the ItemGroupTYPE children of a FinanceImpl as a List whose every operation, size
 * included, is forwarded by index to that owner.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.ItemGroupTYPE;

final class SetItemGroupList extends AbstractList<ItemGroupTYPE>
{
    final FinanceDocumentImpl.FinanceImpl financeImpl;
    
    SetItemGroupList(FinanceDocumentImpl.FinanceImpl financeImpl)
    {
      this.financeImpl = financeImpl;
    }
    
    @Override
    public ItemGroupTYPE get(int i)
    { return this.financeImpl.getSetItemGroupArray(i); }
    
    @Override
    public ItemGroupTYPE set(int i, ItemGroupTYPE o)
    {
      ItemGroupTYPE old = this.financeImpl.getSetItemGroupArray(i);
      this.financeImpl.setSetItemGroupArray(i, o);
      return old;
    }
    
    /**
     * Goes through insertNewSetItemGroup and then set, rather than a direct store, so a fresh
     * child exists at i before o's content is placed into it.
     */
    @Override
    public void add(final int i, ItemGroupTYPE o)
    { this.financeImpl.insertNewSetItemGroup(i).set(o); }
    
    /**
     * Captures element i before removeSetItemGroup runs so that the caller receives it.
     */
    @Override
    public ItemGroupTYPE remove(int i)
    {
      ItemGroupTYPE old = this.financeImpl.getSetItemGroupArray(i);
      this.financeImpl.removeSetItemGroup(i);
      return old;
    }
    
    @Override
    public int size()
    { return this.financeImpl.sizeOfSetItemGroupArray(); }
}
