/*
 * Adapts the SetCustomerAdviceReply children of a FinanceImpl, typed as CustomerAdviceReplyTYPE,
 * to java.util.List. Each override forwards its index to FinanceImpl unchanged. Edits through the
 * list therefore change the Finance element directly, and AbstractList's derived methods see the
 * same data.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.AbstractList;

import se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE;

/**
 * Live list view over the SetCustomerAdviceReply elements of a Finance element.
 */
final class FinanceImplSetCustomerAdviceReplyList
    extends AbstractList<CustomerAdviceReplyTYPE>
{
    final FinanceDocumentImpl.FinanceImpl financeImpl;

    FinanceImplSetCustomerAdviceReplyList(
        FinanceDocumentImpl.FinanceImpl p_financeImpl
    ) {
        financeImpl = p_financeImpl;
    }

    @Override
    public CustomerAdviceReplyTYPE get(
        final int i
    ) {
        return financeImpl.getSetCustomerAdviceReplyArray(
            i
        );
    }

    @Override
    public CustomerAdviceReplyTYPE set(
        final int i,
        final CustomerAdviceReplyTYPE o
    ) {
        // Captured before the overwrite to serve as the return value.
        CustomerAdviceReplyTYPE old =
            financeImpl.getSetCustomerAdviceReplyArray(i);
        financeImpl.setSetCustomerAdviceReplyArray(
            i,  o
        );
        return old;
    }

    @Override
    public void add(
        final int i,
        final CustomerAdviceReplyTYPE o
    ) {
        financeImpl.insertNewSetCustomerAdviceReply(
            i
        ).set(
            o
        );
    }

    @Override
    public CustomerAdviceReplyTYPE remove(
        final int i
    ) {
        // Read first; after removeSetCustomerAdviceReply runs, index i no longer refers to this
        // reply.
        CustomerAdviceReplyTYPE old =
            financeImpl.getSetCustomerAdviceReplyArray(i);
        financeImpl.removeSetCustomerAdviceReply(i);
        return old;
    }

    @Override
    public int size(
    ) {
        // Recounted on every call rather than cached.
        return financeImpl.sizeOfSetCustomerAdviceReplyArray();
    }
}
