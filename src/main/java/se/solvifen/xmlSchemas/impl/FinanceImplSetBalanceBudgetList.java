/*
 * Makes the SetBalanceBudget children of a FinanceImpl, typed as BudgetTYPE, usable as a
 * java.util.List. Each override forwards to the FinanceImpl method for the same index, and
 * AbstractList adds iteration, search and append on top.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.BudgetTYPE;

/**
 * Live list view over the SetBalanceBudget elements of a Finance element.
 */
final class FinanceImplSetBalanceBudgetList
    extends AbstractList<BudgetTYPE>
{
    final FinanceDocumentImpl.FinanceImpl financeImpl;

    FinanceImplSetBalanceBudgetList(
        FinanceDocumentImpl.FinanceImpl p_financeImpl
    ) {
        financeImpl = p_financeImpl;
    }

    @Override
    public BudgetTYPE get(
        final int i
    ) {
        return financeImpl.getSetBalanceBudgetArray(
            i
        );
    }

    @Override
    public BudgetTYPE set(
        final int i,
        final BudgetTYPE o
    ) {
        // Fetched before the overwrite, to return the prior BudgetTYPE.
        BudgetTYPE old =
            financeImpl.getSetBalanceBudgetArray(i);
        financeImpl.setSetBalanceBudgetArray(
            i,  o
        );
        return old;
    }

    @Override
    public void add(
        final int i,
        final BudgetTYPE o
    ) {
        // Creates a new child at i and sets it from o; AbstractList.add(o) reaches here with i
        // equal to size().
        financeImpl.insertNewSetBalanceBudget(
            i
        ).set(
            o
        );
    }

    @Override
    public BudgetTYPE remove(
        final int i
    ) {
        BudgetTYPE old =
            financeImpl.getSetBalanceBudgetArray(i);
        financeImpl.removeSetBalanceBudget(i);
        return old;
    }

    @Override
    public int size(
    ) {
        return financeImpl.sizeOfSetBalanceBudgetArray();
    }
}
