/*
 * Lets callers treat the SetCostUnit children of a FinanceImpl as a List of CostUnitTYPE. Reads
 * and edits go straight through to FinanceImpl by index, and AbstractList derives iteration and
 * append from these overrides.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.CostUnitTYPE;

/**
 * Live list view over the SetCostUnit elements of a Finance element.
 */
final class FinanceImplSetCostUnitList
    extends AbstractList<CostUnitTYPE>
{
    /**
     * Holds no elements itself; all reads and writes go to this FinanceImpl.
     */
    final FinanceDocumentImpl.FinanceImpl financeImpl;

    FinanceImplSetCostUnitList(
        FinanceDocumentImpl.FinanceImpl p_financeImpl
    ) {
        financeImpl = p_financeImpl;
    }

    @Override
    public CostUnitTYPE get(
        final int i
    ) {
        return financeImpl.getSetCostUnitArray(
            i
        );
    }

    @Override
    public CostUnitTYPE set(
        final int i,
        final CostUnitTYPE o
    ) {
        // Fetched first so the replaced unit can be returned.
        CostUnitTYPE old =
            financeImpl.getSetCostUnitArray(i);
        financeImpl.setSetCostUnitArray(
            i,  o
        );
        return old;
    }

    @Override
    public void add(
        final int i,
        final CostUnitTYPE o
    ) {
        financeImpl.insertNewSetCostUnit(
            i
        ).set(
            o
        );
    }

    @Override
    public CostUnitTYPE remove(
        final int i
    ) {
        // Captured while index i still points at it, before removeSetCostUnit runs.
        CostUnitTYPE old =
            financeImpl.getSetCostUnitArray(i);
        financeImpl.removeSetCostUnit(i);
        return old;
    }

    @Override
    public int size(
    ) {
        return financeImpl.sizeOfSetCostUnitArray();
    }
}
