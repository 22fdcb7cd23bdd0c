/*
 * Presents the repeated preliminary supplier-invoice children of one finance element as a mutable
 * java.util.List. Each index-based call is turned into the matching array accessor on FinanceImpl.
 * Nothing is stored here: every read and write goes straight to the document, so the list reflects
 * the document's current children. Inherited AbstractList operations such as iteration, addAll and
 * clear run through these overrides.
 */
package se.solvifen.xmlSchemas.impl;

final class SetSupplierInvoicePreliminaryList extends java.util.AbstractList<se.solvifen.xmlSchemas.FinanceDocument.Finance.SetSupplierInvoicePreliminary>
{

    SetSupplierInvoicePreliminaryList (final se.solvifen.xmlSchemas.impl.FinanceDocumentImpl.FinanceImpl financeImpl)
        {
        super ();
        this.financeImpl = financeImpl;
        }

    public se.solvifen.xmlSchemas.FinanceDocument.Finance.SetSupplierInvoicePreliminary get (int i)
        {
        return this.financeImpl.getSetSupplierInvoicePreliminaryArray (i);
        }

    public se.solvifen.xmlSchemas.FinanceDocument.Finance.SetSupplierInvoicePreliminary set (int i, final se.solvifen.xmlSchemas.FinanceDocument.Finance.SetSupplierInvoicePreliminary o)
        {
        // The element is fetched before the write so that the entry at i can be returned, as
        // List.set requires.
        se.solvifen.xmlSchemas.FinanceDocument.Finance.SetSupplierInvoicePreliminary old = this.financeImpl.getSetSupplierInvoicePreliminaryArray (i);
        this.financeImpl.setSetSupplierInvoicePreliminaryArray (i, o);
        return old;
        }

    public void add (int i, final se.solvifen.xmlSchemas.FinanceDocument.Finance.SetSupplierInvoicePreliminary o)
        {
        this.financeImpl.insertNewSetSupplierInvoicePreliminary (i).set (o);
        }

    public se.solvifen.xmlSchemas.FinanceDocument.Finance.SetSupplierInvoicePreliminary remove (int i)
        {
        se.solvifen.xmlSchemas.FinanceDocument.Finance.SetSupplierInvoicePreliminary old = this.financeImpl.getSetSupplierInvoicePreliminaryArray (i);
        this.financeImpl.removeSetSupplierInvoicePreliminary (i);
        return old;
        }

    public int size ()
        {
        return this.financeImpl.sizeOfSetSupplierInvoicePreliminaryArray ();
        }

    final se.solvifen.xmlSchemas.impl.FinanceDocumentImpl.FinanceImpl financeImpl;
    }
