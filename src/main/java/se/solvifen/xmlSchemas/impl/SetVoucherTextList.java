/*
 * Turns the voucher-text children of a FinanceImpl into a java.util.List. Each index maps straight
 * to the parent's array accessors, in document order, and nothing is cached, so inherited
 * AbstractList methods such as iteration and indexOf act on the document's current children.
 */
package se.solvifen.xmlSchemas.impl;

final class SetVoucherTextList extends java.util.AbstractList<se.solvifen.xmlSchemas.VoucherTextTYPE>
{

    SetVoucherTextList (final se.solvifen.xmlSchemas.impl.FinanceDocumentImpl.FinanceImpl financeImpl)
        {
        super ();
        this.financeImpl = financeImpl;
        }

    public se.solvifen.xmlSchemas.VoucherTextTYPE get (int i)
        {
        return this.financeImpl.getSetVoucherTextArray (i);
        }

    public se.solvifen.xmlSchemas.VoucherTextTYPE set (int i, final se.solvifen.xmlSchemas.VoucherTextTYPE o)
        {
        se.solvifen.xmlSchemas.VoucherTextTYPE old = this.financeImpl.getSetVoucherTextArray (i);
        this.financeImpl.setSetVoucherTextArray (i, o);
        return old;
        }

    public void add (int i, final se.solvifen.xmlSchemas.VoucherTextTYPE o)
        {
        this.financeImpl.insertNewSetVoucherText (i).set (o);
        }

    public se.solvifen.xmlSchemas.VoucherTextTYPE remove (int i)
        {
        se.solvifen.xmlSchemas.VoucherTextTYPE old = this.financeImpl.getSetVoucherTextArray (i);
        this.financeImpl.removeSetVoucherText (i);
        return old;
        }

    public int size ()
        {
        return this.financeImpl.sizeOfSetVoucherTextArray ();
        }

    /**
     * The only state: the finance element whose voucher-text children are viewed, fixed when the
     * list is built.
     */
    final se.solvifen.xmlSchemas.impl.FinanceDocumentImpl.FinanceImpl financeImpl;
    }
