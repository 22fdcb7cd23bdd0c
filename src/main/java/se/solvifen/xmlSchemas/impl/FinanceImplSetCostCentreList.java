/*
 * Gives java.util.List access to the SetCostCentre children of a FinanceImpl, typed as
 * CostCentreTYPE. Every override is a direct delegation with the same index, leaving AbstractList
 * to supply iteration, contains and append.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.CostCentreTYPE;

/**
 * Live list view over the SetCostCentre elements of a Finance element.
 */
final class FinanceImplSetCostCentreList
    extends AbstractList<CostCentreTYPE>
{
    /**
     * No elements live here; all state belongs to this FinanceImpl.
     */
    final FinanceDocumentImpl.FinanceImpl financeImpl;

    FinanceImplSetCostCentreList(
        FinanceDocumentImpl.FinanceImpl p_financeImpl
    ) {
        financeImpl = p_financeImpl;
    }

    @Override
    public CostCentreTYPE get(
        final int i
    ) {
        return financeImpl.getSetCostCentreArray(
            i
        );
    }

    @Override
    public CostCentreTYPE set(
        final int i,
        final CostCentreTYPE o
    ) {
        // Held so List.set can return the value that was replaced.
        CostCentreTYPE old =
            financeImpl.getSetCostCentreArray(i);
        financeImpl.setSetCostCentreArray(
            i,  o
        );
        return old;
    }

    @Override
    public void add(
        final int i,
        final CostCentreTYPE o
    ) {
        financeImpl.insertNewSetCostCentre(
            i
        ).set(
            o
        );
    }

    @Override
    public CostCentreTYPE remove(
        final int i
    ) {
        // Fetched before removal, while index i still refers to it.
        CostCentreTYPE old =
            financeImpl.getSetCostCentreArray(i);
        financeImpl.removeSetCostCentre(i);
        return old;
    }

    @Override
    public int size(
    ) {
        return financeImpl.sizeOfSetCostCentreArray();
    }
}
