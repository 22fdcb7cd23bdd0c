/*
 * Adapts the SetBudgetKey children of a FinanceImpl to a List of BudgetKeyTYPE. Calls carry the
 * index straight to FinanceImpl, so the view stores nothing and reflects the element's current
 * children.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.BudgetKeyTYPE;

/**
 * Live list view over the SetBudgetKey elements of a Finance element.
 */
final class FinanceImplSetBudgetKeyList
    extends AbstractList<BudgetKeyTYPE>
{
    /**
     * Shared target of all delegating calls.
     */
    final FinanceDocumentImpl.FinanceImpl financeImpl;

    FinanceImplSetBudgetKeyList(
        FinanceDocumentImpl.FinanceImpl p_financeImpl
    ) {
        financeImpl = p_financeImpl;
    }

    @Override
    public BudgetKeyTYPE get(
        final int i
    ) {
        return financeImpl.getSetBudgetKeyArray(
            i
        );
    }

    @Override
    public BudgetKeyTYPE set(
        final int i,
        final BudgetKeyTYPE o
    ) {
        // Read first so set can return the replaced key.
        BudgetKeyTYPE old =
            financeImpl.getSetBudgetKeyArray(i);
        financeImpl.setSetBudgetKeyArray(
            i,  o
        );
        return old;
    }

    @Override
    public void add(
        final int i,
        final BudgetKeyTYPE o
    ) {
        financeImpl.insertNewSetBudgetKey(
            i
        ).set(
            o
        );
    }

    @Override
    public BudgetKeyTYPE remove(
        final int i
    ) {
        // Saved before removeSetBudgetKey runs, after which position i no longer holds this child.
        BudgetKeyTYPE old =
            financeImpl.getSetBudgetKeyArray(i);
        financeImpl.removeSetBudgetKey(i);
        return old;
    }

    @Override
    public int size(
    ) {
        // Queried fresh on each call, never cached.
        return financeImpl.sizeOfSetBudgetKeyArray();
    }
}
