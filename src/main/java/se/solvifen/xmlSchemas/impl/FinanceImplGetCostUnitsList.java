/*
 * Gives list access to the GetCostUnits children of a FinanceImpl. Index-based reads and writes
 * are forwarded to FinanceImpl's array accessors, and AbstractList supplies iterators, contains,
 * indexOf and append on top of them. The view owns no storage, so it stays in step with the
 * Finance element.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.FinanceDocument;

/**
 * Live list view over the GetCostUnits elements of a Finance element.
 */
final class FinanceImplGetCostUnitsList
    extends AbstractList<FinanceDocument.Finance.GetCostUnits>
{
    final FinanceDocumentImpl.FinanceImpl financeImpl;

    FinanceImplGetCostUnitsList(
        FinanceDocumentImpl.FinanceImpl p_financeImpl
    ) {
        financeImpl = p_financeImpl;
    }

    @Override
    public FinanceDocument.Finance.GetCostUnits get(
        final int i
    ) {
        return financeImpl.getGetCostUnitsArray(
            i
        );
    }

    @Override
    public FinanceDocument.Finance.GetCostUnits set(
        final int i,
        final FinanceDocument.Finance.GetCostUnits o
    ) {
        // Fetched first so the child being replaced can be handed back to the caller.
        FinanceDocument.Finance.GetCostUnits old =
            financeImpl.getGetCostUnitsArray(i);
        financeImpl.setGetCostUnitsArray(
            i,  o
        );
        return old;
    }

    @Override
    public void add(
        final int i,
        final FinanceDocument.Finance.GetCostUnits o
    ) {
        financeImpl.insertNewGetCostUnits(
            i
        ).set(
            o
        );
    }

    @Override
    public FinanceDocument.Finance.GetCostUnits remove(
        final int i
    ) {
        FinanceDocument.Finance.GetCostUnits old =
            financeImpl.getGetCostUnitsArray(i);
        financeImpl.removeGetCostUnits(i);
        return old;
    }

    @Override
    public int size(
    ) {
        // Asked of FinanceImpl on every call, so it also counts children added or removed through
        // FinanceImpl directly.
        return financeImpl.sizeOfGetCostUnitsArray();
    }
}
