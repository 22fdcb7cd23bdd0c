/*
 * Lets the SetAccount children of a FinanceImpl, typed as AccountTYPE, be read and edited through
 * java.util.List. Each override forwards its index to the matching SetAccount accessor on
 * FinanceImpl, and AbstractList derives iteration and append from these overrides.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.AccountTYPE;

/**
 * Live list view over the SetAccount elements of a Finance element.
 */
final class FinanceImplSetAccountList
    extends AbstractList<AccountTYPE>
{
    final FinanceDocumentImpl.FinanceImpl financeImpl;

    FinanceImplSetAccountList(
        FinanceDocumentImpl.FinanceImpl p_financeImpl
    ) {
        financeImpl = p_financeImpl;
    }

    @Override
    public AccountTYPE get(
        final int i
    ) {
        return financeImpl.getSetAccountArray(
            i
        );
    }

    @Override
    public AccountTYPE set(
        final int i,
        final AccountTYPE o
    ) {
        // Kept so the replaced AccountTYPE can be returned after setSetAccountArray overwrites
        // position i.
        AccountTYPE old =
            financeImpl.getSetAccountArray(i);
        financeImpl.setSetAccountArray(
            i,  o
        );
        return old;
    }

    @Override
    public void add(
        final int i,
        final AccountTYPE o
    ) {
        financeImpl.insertNewSetAccount(
            i
        ).set(
            o
        );
    }

    @Override
    public AccountTYPE remove(
        final int i
    ) {
        // Read first; after removal, i refers to the next child or lies past the end.
        AccountTYPE old =
            financeImpl.getSetAccountArray(i);
        financeImpl.removeSetAccount(i);
        return old;
    }

    @Override
    public int size(
    ) {
        return financeImpl.sizeOfSetAccountArray();
    }
}
