/*
 * Wraps one FinanceImpl so its GetCostCentres children can be used through the java.util.List
 * interface. Get, set, add, remove and size each pass the index straight to the corresponding
 * FinanceImpl method. Nothing is copied into this object, so changes made through FinanceImpl
 * appear here at once.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.FinanceDocument;

/**
 * Live list view over the GetCostCentres elements of a Finance element.
 */
final class FinanceImplGetCostCentresList
    extends AbstractList<FinanceDocument.Finance.GetCostCentres>
{
    final FinanceDocumentImpl.FinanceImpl financeImpl;

    FinanceImplGetCostCentresList(
        FinanceDocumentImpl.FinanceImpl p_financeImpl
    ) {
        financeImpl = p_financeImpl;
    }

    @Override
    public FinanceDocument.Finance.GetCostCentres get(
        final int i
    ) {
        return financeImpl.getGetCostCentresArray(
            i
        );
    }

    @Override
    public FinanceDocument.Finance.GetCostCentres set(
        final int i,
        final FinanceDocument.Finance.GetCostCentres o
    ) {
        FinanceDocument.Finance.GetCostCentres old =
            financeImpl.getGetCostCentresArray(i);
        financeImpl.setGetCostCentresArray(
            i,  o
        );
        return old;
    }

    @Override
    public void add(
        final int i,
        final FinanceDocument.Finance.GetCostCentres o
    ) {
        // Creates a new GetCostCentres child at position i and calls set(o) on it;
        // AbstractList.add(o) reaches this with i equal to size().
        financeImpl.insertNewGetCostCentres(
            i
        ).set(
            o
        );
    }

    @Override
    public FinanceDocument.Finance.GetCostCentres remove(
        final int i
    ) {
        // Taken before removal so the removed child can be returned.
        FinanceDocument.Finance.GetCostCentres old =
            financeImpl.getGetCostCentresArray(i);
        financeImpl.removeGetCostCentres(i);
        return old;
    }

    @Override
    public int size(
    ) {
        return financeImpl.sizeOfGetCostCentresArray();
    }
}
