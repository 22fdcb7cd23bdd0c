/*
 * Exposes the SetAccountStructure children of a FinanceImpl as a List of AccountStructureTYPE.
 * Index-based calls go straight to FinanceImpl, so the list has no storage of its own.
 * AbstractList provides iterators, contains and append using these overrides.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.AccountStructureTYPE;

/**
 * Live list view over the SetAccountStructure elements of a Finance element.
 */
final class FinanceImplSetAccountStructureList
    extends AbstractList<AccountStructureTYPE>
{
    /**
     * Every method delegates here, so two list objects built on the same FinanceImpl show the same
     * contents.
     */
    final FinanceDocumentImpl.FinanceImpl financeImpl;

    FinanceImplSetAccountStructureList(
        FinanceDocumentImpl.FinanceImpl p_financeImpl
    ) {
        financeImpl = p_financeImpl;
    }

    @Override
    public AccountStructureTYPE get(
        final int i
    ) {
        return financeImpl.getSetAccountStructureArray(
            i
        );
    }

    @Override
    public AccountStructureTYPE set(
        final int i,
        final AccountStructureTYPE o
    ) {
        AccountStructureTYPE old =
            financeImpl.getSetAccountStructureArray(i);
        financeImpl.setSetAccountStructureArray(
            i,  o
        );
        return old;
    }

    @Override
    public void add(
        final int i,
        final AccountStructureTYPE o
    ) {
        // Inserts a new AccountStructureTYPE at i, then calls set(o) on it; add(o) appends through
        // this method with i equal to size().
        financeImpl.insertNewSetAccountStructure(
            i
        ).set(
            o
        );
    }

    @Override
    public AccountStructureTYPE remove(
        final int i
    ) {
        AccountStructureTYPE old =
            financeImpl.getSetAccountStructureArray(i);
        financeImpl.removeSetAccountStructure(i);
        return old;
    }

    @Override
    public int size(
    ) {
        return financeImpl.sizeOfSetAccountStructureArray();
    }
}
