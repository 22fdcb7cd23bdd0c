/*
 * Mutable List view over the invoice-reply children of one FinanceImpl, with no copy of its own.
 * Each of get, set, add, remove and size delegates to the parent's index-based array accessors, so
 * the view follows changes made directly on the parent. The AbstractList defaults, such as
 * iterators, contains and clear, build on these five methods.
 */
package se.solvifen.xmlSchemas.impl;

final class SetSupplierInvoiceReplyList extends java.util.AbstractList<se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE>
{

    SetSupplierInvoiceReplyList (final se.solvifen.xmlSchemas.impl.FinanceDocumentImpl.FinanceImpl financeImpl)
        {
        super ();
        this.financeImpl = financeImpl;
        }

    public se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE get (int i)
        {
        return this.financeImpl.getSetSupplierInvoiceReplyArray (i);
        }

    public se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE set (int i, final se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE o)
        {
        se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE old = this.financeImpl.getSetSupplierInvoiceReplyArray (i);
        this.financeImpl.setSetSupplierInvoiceReplyArray (i, o);
        return old;
        }

    public void add (int i, final se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE o)
        {
        // Creates a new empty child at index i and then fills it from o through XmlObject.set, so
        // the list ends up holding a copy of o rather than o itself.
        this.financeImpl.insertNewSetSupplierInvoiceReply (i).set (o);
        }

    public se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE remove (int i)
        {
        se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE old = this.financeImpl.getSetSupplierInvoiceReplyArray (i);
        this.financeImpl.removeSetSupplierInvoiceReply (i);
        return old;
        }

    public int size ()
        {
        return this.financeImpl.sizeOfSetSupplierInvoiceReplyArray ();
        }

    final se.solvifen.xmlSchemas.impl.FinanceDocumentImpl.FinanceImpl financeImpl;
    }
