/*
 * An unchecked client exception for an invoice that is already paid. The invoice key goes into the
 * plain message text and is also the one argument handed to localization.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.gl.ar.InvoiceKey;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import org.eclipse.jdt.annotation.NonNull;

public class InvoiceAlreadyPaidException extends ClientRuntimeException {

    private final InvoiceKey invoiceKey;

    public InvoiceAlreadyPaidException(InvoiceKey invoiceKey) {
        super("Invoice already paid: " + invoiceKey);
        this.invoiceKey = invoiceKey;
    }

    public Object[] getResourceKeyArguments(@NonNull LocalizableArgumentsFormatter formatter) {
        return new Object[] { invoiceKey };
    }

}
