/*
 * List adapter over the "to definitive" supplier-invoice children of a single FinanceImpl. No
 * state is kept besides the parent, and every operation maps one-to-one onto the parent's get,
 * set, insertNew, remove and sizeOf accessors for that element. Index order is document order, so
 * add(0, x) puts x before all existing children.
 */
package se.solvifen.xmlSchemas.impl;

final class SetSupplierInvoiceToDefinitiveList extends java.util.AbstractList<se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveTYPE>
{

    SetSupplierInvoiceToDefinitiveList (final se.solvifen.xmlSchemas.impl.FinanceDocumentImpl.FinanceImpl financeImpl)
        {
        super ();
        this.financeImpl = financeImpl;
        }

    public se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveTYPE get (int i)
        {
        return this.financeImpl.getSetSupplierInvoiceToDefinitiveArray (i);
        }

    public se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveTYPE set (int i, final se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveTYPE o)
        {
        se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveTYPE old = this.financeImpl.getSetSupplierInvoiceToDefinitiveArray (i);
        this.financeImpl.setSetSupplierInvoiceToDefinitiveArray (i, o);
        return old;
        }

    public void add (int i, final se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveTYPE o)
        {
        this.financeImpl.insertNewSetSupplierInvoiceToDefinitive (i).set (o);
        }

    public se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveTYPE remove (int i)
        {
        se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveTYPE old = this.financeImpl.getSetSupplierInvoiceToDefinitiveArray (i);
        this.financeImpl.removeSetSupplierInvoiceToDefinitive (i);
        return old;
        }

    public int size ()
        {
        // The count comes from the parent on each call rather than being cached, so the inherited
        // iteration and bounds checks see the current number of children.
        return this.financeImpl.sizeOfSetSupplierInvoiceToDefinitiveArray ();
        }

    final se.solvifen.xmlSchemas.impl.FinanceDocumentImpl.FinanceImpl financeImpl;
    }
