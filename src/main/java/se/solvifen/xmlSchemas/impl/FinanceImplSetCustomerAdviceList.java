/*
 * Exposes the SetCustomerAdvice children of one FinanceImpl through java.util.List, typed as the
 * nested FinanceDocument.Finance.SetCustomerAdvice. Get, set, add, remove and size each hand their
 * index to the matching FinanceImpl accessor. AbstractList builds iteration, contains and append
 * on top, so no element data is kept in this object.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.FinanceDocument;

/**
 * Live list view over the SetCustomerAdvice elements of a Finance element.
 */
final class FinanceImplSetCustomerAdviceList
    extends AbstractList<FinanceDocument.Finance.SetCustomerAdvice>
{
    final FinanceDocumentImpl.FinanceImpl financeImpl;

    FinanceImplSetCustomerAdviceList(
        FinanceDocumentImpl.FinanceImpl p_financeImpl
    ) {
        financeImpl = p_financeImpl;
    }

    @Override
    public FinanceDocument.Finance.SetCustomerAdvice get(
        final int i
    ) {
        return financeImpl.getSetCustomerAdviceArray(
            i
        );
    }

    @Override
    public FinanceDocument.Finance.SetCustomerAdvice set(
        final int i,
        final FinanceDocument.Finance.SetCustomerAdvice o
    ) {
        // Obtained before the write so the replaced entry can be returned, as List.set expects.
        FinanceDocument.Finance.SetCustomerAdvice old =
            financeImpl.getSetCustomerAdviceArray(i);
        financeImpl.setSetCustomerAdviceArray(
            i,  o
        );
        return old;
    }

    @Override
    public void add(
        final int i,
        final FinanceDocument.Finance.SetCustomerAdvice o
    ) {
        // A new SetCustomerAdvice is inserted at i and then set from o; appending through add(o)
        // passes i equal to size().
        financeImpl.insertNewSetCustomerAdvice(
            i
        ).set(
            o
        );
    }

    @Override
    public FinanceDocument.Finance.SetCustomerAdvice remove(
        final int i
    ) {
        FinanceDocument.Finance.SetCustomerAdvice old =
            financeImpl.getSetCustomerAdviceArray(i);
        financeImpl.removeSetCustomerAdvice(i);
        return old;
    }

    @Override
    public int size(
    ) {
        return financeImpl.sizeOfSetCustomerAdviceArray();
    }
}
