/*
 * Exposes the repeated voucher children of one finance element as a modifiable List. Each method
 * forwards its index to the matching FinanceImpl accessor, and the inherited AbstractList methods
 * reach the document only through these overrides. The list holds no elements itself, so it never
 * goes stale against the document.
 */
package se.solvifen.xmlSchemas.impl;

final class SetVoucherList extends java.util.AbstractList<se.solvifen.xmlSchemas.FinanceDocument.Finance.SetVoucher>
{

    SetVoucherList (final se.solvifen.xmlSchemas.impl.FinanceDocumentImpl.FinanceImpl financeImpl)
        {
        super ();
        this.financeImpl = financeImpl;
        }

    public se.solvifen.xmlSchemas.FinanceDocument.Finance.SetVoucher get (int i)
        {
        // Returns the element from the document, not a snapshot, so changes made through it show
        // in the document.
        return this.financeImpl.getSetVoucherArray (i);
        }

    public se.solvifen.xmlSchemas.FinanceDocument.Finance.SetVoucher set (int i, final se.solvifen.xmlSchemas.FinanceDocument.Finance.SetVoucher o)
        {
        se.solvifen.xmlSchemas.FinanceDocument.Finance.SetVoucher old = this.financeImpl.getSetVoucherArray (i);
        this.financeImpl.setSetVoucherArray (i, o);
        return old;
        }

    public void add (int i, final se.solvifen.xmlSchemas.FinanceDocument.Finance.SetVoucher o)
        {
        this.financeImpl.insertNewSetVoucher (i).set (o);
        }

    public se.solvifen.xmlSchemas.FinanceDocument.Finance.SetVoucher remove (int i)
        {
        se.solvifen.xmlSchemas.FinanceDocument.Finance.SetVoucher old = this.financeImpl.getSetVoucherArray (i);
        this.financeImpl.removeSetVoucher (i);
        return old;
        }

    public int size ()
        {
        return this.financeImpl.sizeOfSetVoucherArray ();
        }

    final se.solvifen.xmlSchemas.impl.FinanceDocumentImpl.FinanceImpl financeImpl;
    }
