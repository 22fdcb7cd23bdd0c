/*
 * Credit note error carrying an invoice line key and another center, which it turns into three
 * message arguments.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class AnonymousOtherCenterCreditNoteException extends CreditNoteException {

    private final FederatedIntegerSubKey invoiceLineKey;
    private final CenterInfo otherCenter;

    public AnonymousOtherCenterCreditNoteException(FederatedIntegerSubKey key, CenterInfo otherCenter) {
        this.invoiceLineKey = key;
        this.otherCenter = otherCenter;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The argument positions are 0 for the key in INVOICE_LINE login name form, 1 for the
        // other center's id and 2 for its name.
        return new Object[]{invoiceLineKey.toLoginName(SubLoginNameType.INVOICE_LINE), otherCenter.getId(), otherCenter.getName()};
    }

}
