/*
 * Live List view over the voucher-reply children of one FinanceImpl. Reads, replacements, inserts,
 * removals and the size are each sent by index to the parent's generated accessors. Because only
 * the parent is held, the view and direct calls on the parent always agree.
 */
package se.solvifen.xmlSchemas.impl;

final class SetVoucherReplyList extends java.util.AbstractList<se.solvifen.xmlSchemas.VoucherReplyTYPE>
{

    SetVoucherReplyList (final se.solvifen.xmlSchemas.impl.FinanceDocumentImpl.FinanceImpl financeImpl)
        {
        super ();
        this.financeImpl = financeImpl;
        }

    public se.solvifen.xmlSchemas.VoucherReplyTYPE get (int i)
        {
        return this.financeImpl.getSetVoucherReplyArray (i);
        }

    public se.solvifen.xmlSchemas.VoucherReplyTYPE set (int i, final se.solvifen.xmlSchemas.VoucherReplyTYPE o)
        {
        se.solvifen.xmlSchemas.VoucherReplyTYPE old = this.financeImpl.getSetVoucherReplyArray (i);
        this.financeImpl.setSetVoucherReplyArray (i, o);
        return old;
        }

    public void add (int i, final se.solvifen.xmlSchemas.VoucherReplyTYPE o)
        {
        // The new child is inserted first and then filled from o, so existing children at i and
        // beyond each shift one place up.
        this.financeImpl.insertNewSetVoucherReply (i).set (o);
        }

    public se.solvifen.xmlSchemas.VoucherReplyTYPE remove (int i)
        {
        se.solvifen.xmlSchemas.VoucherReplyTYPE old = this.financeImpl.getSetVoucherReplyArray (i);
        this.financeImpl.removeSetVoucherReply (i);
        return old;
        }

    public int size ()
        {
        return this.financeImpl.sizeOfSetVoucherReplyArray ();
        }

    final se.solvifen.xmlSchemas.impl.FinanceDocumentImpl.FinanceImpl financeImpl;
    }
