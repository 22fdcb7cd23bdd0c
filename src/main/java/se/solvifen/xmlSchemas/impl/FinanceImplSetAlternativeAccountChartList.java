/*
 * Provides a java.util.List over the SetAlternativeAccountChart children of a FinanceImpl, each
 * one an AlternativeAccountChartTYPE. Get, set, add, remove and size pass their index unchanged to
 * FinanceImpl. AbstractList builds the rest of the List contract, including iteration, on these
 * overrides.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.AlternativeAccountChartTYPE;

/**
 * Live list view over the SetAlternativeAccountChart elements of a Finance element.
 */
final class FinanceImplSetAlternativeAccountChartList
    extends AbstractList<AlternativeAccountChartTYPE>
{
    final FinanceDocumentImpl.FinanceImpl financeImpl;

    FinanceImplSetAlternativeAccountChartList(
        FinanceDocumentImpl.FinanceImpl p_financeImpl
    ) {
        financeImpl = p_financeImpl;
    }

    @Override
    public AlternativeAccountChartTYPE get(
        final int i
    ) {
        return financeImpl.getSetAlternativeAccountChartArray(
            i
        );
    }

    @Override
    public AlternativeAccountChartTYPE set(
        final int i,
        final AlternativeAccountChartTYPE o
    ) {
        // Captured before setSetAlternativeAccountChartArray runs so the displaced entry can be
        // returned.
        AlternativeAccountChartTYPE old =
            financeImpl.getSetAlternativeAccountChartArray(i);
        financeImpl.setSetAlternativeAccountChartArray(
            i,  o
        );
        return old;
    }

    @Override
    public void add(
        final int i,
        final AlternativeAccountChartTYPE o
    ) {
        financeImpl.insertNewSetAlternativeAccountChart(
            i
        ).set(
            o
        );
    }

    @Override
    public AlternativeAccountChartTYPE remove(
        final int i
    ) {
        // Read first because List.remove returns what it took out.
        AlternativeAccountChartTYPE old =
            financeImpl.getSetAlternativeAccountChartArray(i);
        financeImpl.removeSetAlternativeAccountChart(i);
        return old;
    }

    @Override
    public int size(
    ) {
        // Recomputed on every call, so loops bounded by size() see insertions and removals made in
        // the meantime.
        return financeImpl.sizeOfSetAlternativeAccountChartArray();
    }
}
