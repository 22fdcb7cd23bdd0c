/*
 * Credit note exception that carries an invoice line key, the credit line creation type and three
 * quantities: original, to credit and already credited. It hands these to the localized message as
 * five arguments.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.cr.CreateCreditLineType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class InvalidQuantityToCreditCreditNoteException extends CreditNoteException {

    private static final long serialVersionUID = 5036663091270256992L;

    private final FederatedIntegerSubKey invoiceLineId;
    private final CreateCreditLineType lineCreationType;
    private final int originalQuantity;
    private final int quantityToCredit;
    /**
     * Boxed, unlike the other two quantities, so it may be null and then reaches the message as
     * null.
     */
    private final Integer alreadyCreditedQuantity;

    public InvalidQuantityToCreditCreditNoteException( FederatedIntegerSubKey invoiceLineId, CreateCreditLineType lineCreationType,
            int originalQuantity, int quantityToCredit, Integer alreadyCreditedQuantity ) {

        this.invoiceLineId = invoiceLineId;
        this.lineCreationType = lineCreationType;
        this.originalQuantity = originalQuantity;
        this.quantityToCredit = quantityToCredit;
        this.alreadyCreditedQuantity = alreadyCreditedQuantity;
    }

    @Override
    public Object[] getResourceKeyArguments( LocalizableArgumentsFormatter formatter ) {

        return new Object[] {
                invoiceLineId.toLoginName( SubLoginNameType.INVOICE_LINE ),
                lineCreationType,
                originalQuantity,
                quantityToCredit,
                alreadyCreditedQuantity
        };
    }
}
