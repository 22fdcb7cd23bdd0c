/*
 * Credit-note exception that holds an invoice line key and a credit line key and turns them into
 * the two arguments of its localized message.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class AlreadyCreditedCreditNoteException extends CreditNoteException {

    private final FederatedIntegerSubKey invoiceLineKey;
    private final FederatedIntegerSubKey creditLineKey;

    public AlreadyCreditedCreditNoteException(FederatedIntegerSubKey invoiceLineKey, FederatedIntegerSubKey creditLineKey) {
        this.invoiceLineKey = invoiceLineKey;
        this.creditLineKey = creditLineKey;
    }

    /**
     * The invoice line comes first and the credit line second, each rendered as a login name of
     * its own sub type. A null key given to the constructor fails here with a
     * NullPointerException, not at construction.
     */
    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter){
        return new Object[] {
                invoiceLineKey.toLoginName(SubLoginNameType.INVOICE_LINE),
                creditLineKey.toLoginName(SubLoginNameType.CREDIT_NOTE_LINE)
        };
    }
}
