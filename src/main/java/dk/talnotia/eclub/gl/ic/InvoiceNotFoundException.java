/*
 * An unchecked client exception whose message names the invoice key that was not found. The key
 * itself is not kept as a field.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.gl.ar.InvoiceKey;

import dk.talnotia.eclub.util.ClientRuntimeException;

public class InvoiceNotFoundException extends ClientRuntimeException {

    public InvoiceNotFoundException(InvoiceKey invoiceKey) {
        super("Invoice not found: " + invoiceKey);
    }

}
