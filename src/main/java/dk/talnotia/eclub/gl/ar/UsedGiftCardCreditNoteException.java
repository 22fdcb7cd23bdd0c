/*
 * Credit note exception that carries an invoice line key and a gift card name for its localized
 * message.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

@SuppressWarnings("serial")
public final class UsedGiftCardCreditNoteException extends CreditNoteException {

    private final FederatedIntegerSubKey invoiceLineKey;
    private final String giftCardName;

    public UsedGiftCardCreditNoteException(final FederatedIntegerSubKey invoiceLineKey, final String giftCardName) {
        this.giftCardName = giftCardName;
        this.invoiceLineKey = invoiceLineKey;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
        // The line key is rendered in the invoice-line login name format, followed by the gift
        // card name; invoiceLineKey must be non-null here, since it is dereferenced.
        return new Object[] { invoiceLineKey.toLoginName(SubLoginNameType.INVOICE_LINE), giftCardName };
    }

}
