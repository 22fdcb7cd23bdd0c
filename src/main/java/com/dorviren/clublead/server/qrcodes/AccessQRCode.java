/*
 * Immutable value that pairs an invoice line key with an integer index; AccessQRCodeHandler builds
 * it from scanned data and serializes it back into a code. Equality and hashing use both fields,
 * so two codes for the same invoice line with different indexes are distinct.
 */
package com.dorviren.clublead.server.qrcodes;

import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.google.common.base.MoreObjects;

import java.util.Objects;

public class AccessQRCode
{
    /**
     * The invoice line key
     */
    private final InvoiceLineKey invoiceLineKey;

    /**
     * The index of access
     */
    private final int index;

    public AccessQRCode(final InvoiceLineKey invoiceLineKey, final int index)
    {
        this.invoiceLineKey = invoiceLineKey;
        this.index = index;
    }

    public InvoiceLineKey getInvoiceLineKey()
    {
        return invoiceLineKey;
    }

    public int getIndex()
    {
        return index;
    }

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this).add("invoiceLineKey", invoiceLineKey).add("index", index).toString();
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(invoiceLineKey, index);
    }

    @Override
    public boolean equals(final Object object)
    {
        if(object instanceof AccessQRCode)
        {
            AccessQRCode that = (AccessQRCode)object;
            // index is autoboxed here, so this compares the two ints by value, and a null
            // invoiceLineKey equals only another null.
            return Objects.equals(this.invoiceLineKey, that.invoiceLineKey) && Objects.equals(this.index, that.index);
        }
        return false;
    }
}
