/*
 * Presents the GetAccounts children of one FinanceImpl as a resizable java.util.List, forwarding
 * each index-based call to the matching FinanceImpl accessor. AbstractList builds iteration,
 * contains and append on these overrides, so every list operation ends up in FinanceImpl.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.FinanceDocument;

/**
 * Live list view over the GetAccounts elements of a Finance element.
 */
final class FinanceImplGetAccountsList
    extends AbstractList<FinanceDocument.Finance.GetAccounts>
{
    /**
     * Only state: no elements are cached, so size and contents match the Finance element at call
     * time.
     */
    final FinanceDocumentImpl.FinanceImpl financeImpl;

    FinanceImplGetAccountsList(
        FinanceDocumentImpl.FinanceImpl p_financeImpl
    ) {
        financeImpl = p_financeImpl;
    }

    @Override
    public FinanceDocument.Finance.GetAccounts get(
        final int i
    ) {
        return financeImpl.getGetAccountsArray(
            i
        );
    }

    @Override
    public FinanceDocument.Finance.GetAccounts set(
        final int i,
        final FinanceDocument.Finance.GetAccounts o
    ) {
        // Read before replacing so set can return the previous child, as List.set requires.
        FinanceDocument.Finance.GetAccounts old =
            financeImpl.getGetAccountsArray(i);
        financeImpl.setGetAccountsArray(
            i,  o
        );
        return old;
    }

    @Override
    public void add(
        final int i,
        final FinanceDocument.Finance.GetAccounts o
    ) {
        financeImpl.insertNewGetAccounts(
            i
        ).set(
            o
        );
    }

    @Override
    public FinanceDocument.Finance.GetAccounts remove(
        final int i
    ) {
        // Read first; once the child is removed, index i points at the following child or past the
        // end.
        FinanceDocument.Finance.GetAccounts old =
            financeImpl.getGetAccountsArray(i);
        financeImpl.removeGetAccounts(i);
        return old;
    }

    @Override
    public int size(
    ) {
        return financeImpl.sizeOfGetAccountsArray();
    }
}
