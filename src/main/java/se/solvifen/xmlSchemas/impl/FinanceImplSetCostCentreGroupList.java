/*
 * Wraps the SetCostCentreGroup children of one FinanceImpl in a java.util.List of
 * CostCentreGroupTYPE. Get, set, add, remove and size forward their index to FinanceImpl, and
 * AbstractList derives iteration and the remaining List methods from them.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.CostCentreGroupTYPE;

/**
 * Live list view over the SetCostCentreGroup elements of a Finance element.
 */
final class FinanceImplSetCostCentreGroupList
    extends AbstractList<CostCentreGroupTYPE>
{
    final FinanceDocumentImpl.FinanceImpl financeImpl;

    FinanceImplSetCostCentreGroupList(
        FinanceDocumentImpl.FinanceImpl p_financeImpl
    ) {
        financeImpl = p_financeImpl;
    }

    @Override
    public CostCentreGroupTYPE get(
        final int i
    ) {
        return financeImpl.getSetCostCentreGroupArray(
            i
        );
    }

    @Override
    public CostCentreGroupTYPE set(
        final int i,
        final CostCentreGroupTYPE o
    ) {
        // Retrieved before the replacement so it can be returned.
        CostCentreGroupTYPE old =
            financeImpl.getSetCostCentreGroupArray(i);
        financeImpl.setSetCostCentreGroupArray(
            i,  o
        );
        return old;
    }

    @Override
    public void add(
        final int i,
        final CostCentreGroupTYPE o
    ) {
        // A new child is inserted at i, then given o through its set method; appending through
        // add(o) uses i equal to size().
        financeImpl.insertNewSetCostCentreGroup(
            i
        ).set(
            o
        );
    }

    @Override
    public CostCentreGroupTYPE remove(
        final int i
    ) {
        // Read before removal, for the same reason as in set.
        CostCentreGroupTYPE old =
            financeImpl.getSetCostCentreGroupArray(i);
        financeImpl.removeSetCostCentreGroup(i);
        return old;
    }

    @Override
    public int size(
    ) {
        return financeImpl.sizeOfSetCostCentreGroupArray();
    }
}
