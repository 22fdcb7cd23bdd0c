/*
 * Presents the SetCostUnitGroup children of a FinanceImpl as a resizable List of
 * CostUnitGroupTYPE. Each of the five overrides forwards its index to FinanceImpl, and
 * AbstractList turns them into iteration, search and append.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.CostUnitGroupTYPE;

/**
 * Live list view over the SetCostUnitGroup elements of a Finance element.
 */
final class FinanceImplSetCostUnitGroupList
    extends AbstractList<CostUnitGroupTYPE>
{
    final FinanceDocumentImpl.FinanceImpl financeImpl;

    FinanceImplSetCostUnitGroupList(
        FinanceDocumentImpl.FinanceImpl p_financeImpl
    ) {
        financeImpl = p_financeImpl;
    }

    @Override
    public CostUnitGroupTYPE get(
        final int i
    ) {
        return financeImpl.getSetCostUnitGroupArray(
            i
        );
    }

    @Override
    public CostUnitGroupTYPE set(
        final int i,
        final CostUnitGroupTYPE o
    ) {
        // Read ahead of setSetCostUnitGroupArray so the prior group can be returned.
        CostUnitGroupTYPE old =
            financeImpl.getSetCostUnitGroupArray(i);
        financeImpl.setSetCostUnitGroupArray(
            i,  o
        );
        return old;
    }

    @Override
    public void add(
        final int i,
        final CostUnitGroupTYPE o
    ) {
        // Adds a new child at i and then sets it from o; add(o) reaches here with i equal to
        // size().
        financeImpl.insertNewSetCostUnitGroup(
            i
        ).set(
            o
        );
    }

    @Override
    public CostUnitGroupTYPE remove(
        final int i
    ) {
        CostUnitGroupTYPE old =
            financeImpl.getSetCostUnitGroupArray(i);
        financeImpl.removeSetCostUnitGroup(i);
        return old;
    }

    @Override
    public int size(
    ) {
        // Asked of FinanceImpl each time.
        return financeImpl.sizeOfSetCostUnitGroupArray();
    }
}
