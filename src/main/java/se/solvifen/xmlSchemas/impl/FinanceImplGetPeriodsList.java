/*
 * Adapts the GetPeriods children of a FinanceImpl to java.util.List so callers can iterate, index
 * and edit them with standard collection code. Each override forwards its index unchanged to
 * FinanceImpl, and the methods AbstractList derives rely on these overrides.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.FinanceDocument;

/**
 * Live list view over the GetPeriods elements of a Finance element.
 */
final class FinanceImplGetPeriodsList
    extends AbstractList<FinanceDocument.Finance.GetPeriods>
{
    /**
     * Target of every call; the list holds no copy of the children.
     */
    final FinanceDocumentImpl.FinanceImpl financeImpl;

    FinanceImplGetPeriodsList(
        FinanceDocumentImpl.FinanceImpl p_financeImpl
    ) {
        financeImpl = p_financeImpl;
    }

    @Override
    public FinanceDocument.Finance.GetPeriods get(
        final int i
    ) {
        return financeImpl.getGetPeriodsArray(
            i
        );
    }

    @Override
    public FinanceDocument.Finance.GetPeriods set(
        final int i,
        final FinanceDocument.Finance.GetPeriods o
    ) {
        FinanceDocument.Finance.GetPeriods old =
            financeImpl.getGetPeriodsArray(i);
        financeImpl.setGetPeriodsArray(
            i,  o
        );
        return old;
    }

    @Override
    public void add(
        final int i,
        final FinanceDocument.Finance.GetPeriods o
    ) {
        // Inserts a new GetPeriods at i, then passes o to that new child's set method.
        financeImpl.insertNewGetPeriods(
            i
        ).set(
            o
        );
    }

    @Override
    public FinanceDocument.Finance.GetPeriods remove(
        final int i
    ) {
        // Captured before removal for the return value.
        FinanceDocument.Finance.GetPeriods old =
            financeImpl.getGetPeriodsArray(i);
        financeImpl.removeGetPeriods(i);
        return old;
    }

    @Override
    public int size(
    ) {
        return financeImpl.sizeOfGetPeriodsArray();
    }
}
