/*
 * Wraps the repeated "to definitive for verification" children of a FinanceImpl in a
 * java.util.List. Calls pass through unchanged by index to the parent's generated accessors, so
 * list positions match document order. Because size is asked of the parent on every call, elements
 * added or removed elsewhere show up here at once, and the inherited AbstractList methods work on
 * the live children.
 */
package se.solvifen.xmlSchemas.impl;

final class SetSupplierInvoiceToDefinitiveForVerificationList extends java.util.AbstractList<se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveForVerificationTYPE>
{

    SetSupplierInvoiceToDefinitiveForVerificationList (final se.solvifen.xmlSchemas.impl.FinanceDocumentImpl.FinanceImpl financeImpl)
        {
        super ();
        this.financeImpl = financeImpl;
        }

    public se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveForVerificationTYPE get (int i)
        {
        return this.financeImpl.getSetSupplierInvoiceToDefinitiveForVerificationArray (i);
        }

    public se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveForVerificationTYPE set (int i, final se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveForVerificationTYPE o)
        {
        se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveForVerificationTYPE old = this.financeImpl.getSetSupplierInvoiceToDefinitiveForVerificationArray (i);
        this.financeImpl.setSetSupplierInvoiceToDefinitiveForVerificationArray (i, o);
        return old;
        }

    public void add (int i, final se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveForVerificationTYPE o)
        {
        this.financeImpl.insertNewSetSupplierInvoiceToDefinitiveForVerification (i).set (o);
        }

    public se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveForVerificationTYPE remove (int i)
        {
        // The element is read before it is removed: once the child is gone, index i points to the
        // following element or past the end, so it can't be fetched afterwards.
        se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveForVerificationTYPE old = this.financeImpl.getSetSupplierInvoiceToDefinitiveForVerificationArray (i);
        this.financeImpl.removeSetSupplierInvoiceToDefinitiveForVerification (i);
        return old;
        }

    public int size ()
        {
        return this.financeImpl.sizeOfSetSupplierInvoiceToDefinitiveForVerificationArray ();
        }

    /**
     * The parent element whose children this list exposes; final, so a list stays bound to one
     * finance element for its whole life.
     */
    final se.solvifen.xmlSchemas.impl.FinanceDocumentImpl.FinanceImpl financeImpl;
    }
