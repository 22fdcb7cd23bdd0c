/*
 * Turns the GetVouchers children of one FinanceImpl into a java.util.List. Get, set, add, remove
 * and size each delegate with the same index, and the remaining List methods come from
 * AbstractList. With no local storage, the list always shows the Finance element's current
 * children.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.FinanceDocument;

/**
 * Live list view over the GetVouchers elements of a Finance element.
 */
final class FinanceImplGetVouchersList
    extends AbstractList<FinanceDocument.Finance.GetVouchers>
{
    final FinanceDocumentImpl.FinanceImpl financeImpl;

    FinanceImplGetVouchersList(
        FinanceDocumentImpl.FinanceImpl p_financeImpl
    ) {
        financeImpl = p_financeImpl;
    }

    @Override
    public FinanceDocument.Finance.GetVouchers get(
        final int i
    ) {
        return financeImpl.getGetVouchersArray(
            i
        );
    }

    @Override
    public FinanceDocument.Finance.GetVouchers set(
        final int i,
        final FinanceDocument.Finance.GetVouchers o
    ) {
        // Obtained before the write, since List.set must return the element it replaced.
        FinanceDocument.Finance.GetVouchers old =
            financeImpl.getGetVouchersArray(i);
        financeImpl.setGetVouchersArray(
            i,  o
        );
        return old;
    }

    @Override
    public void add(
        final int i,
        final FinanceDocument.Finance.GetVouchers o
    ) {
        // Appending via AbstractList.add(o) arrives here with i equal to size(); the new child is
        // created at i and then set from o.
        financeImpl.insertNewGetVouchers(
            i
        ).set(
            o
        );
    }

    @Override
    public FinanceDocument.Finance.GetVouchers remove(
        final int i
    ) {
        FinanceDocument.Finance.GetVouchers old =
            financeImpl.getGetVouchersArray(i);
        financeImpl.removeGetVouchers(i);
        return old;
    }

    @Override
    public int size(
    ) {
        return financeImpl.sizeOfGetVouchersArray();
    }
}
