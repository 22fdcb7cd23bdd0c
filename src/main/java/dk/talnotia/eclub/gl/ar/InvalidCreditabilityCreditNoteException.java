/*
 * Unchecked client exception for a credit request that fails the creditability check on one
 * invoice line. The constructor is private, so instances come from three factories: a missing or
 * incomplete invoice line, a credit beyond the creditable limits, and a further credit line when
 * multiple credit lines are disabled. Only forInvalidCredit fills the amount and quantity fields;
 * the other two factories leave them null. getResourceKeyArguments turns the stored values into a
 * fixed seven-element array for the localized message, formatting the amounts through the
 * formatter it is given.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

import org.eclipse.jdt.annotation.NonNull;

public class InvalidCreditabilityCreditNoteException extends ClientRuntimeException {

    private final FederatedIntegerSubKey invoiceLineId;
    private final BigDecimal originalNetAmount;
    private final BigDecimal alreadyCreditedNetAmount;
    private final BigDecimal requestedNetAmount;
    /**
     * The quantities are boxed so that the factories without figures can store null;
     * forInvalidCredit autoboxes its int arguments into them.
     */
    private final Integer originalQuantity;
    private final Integer alreadyCreditedQuantity;
    private final Integer requestedQuantity;

    private InvalidCreditabilityCreditNoteException(String message, FederatedIntegerSubKey invoiceLineId, BigDecimal originalNetAmount, BigDecimal alreadyCreditedNetAmount,
            BigDecimal requestedNetAmount, Integer originalQuantity, Integer alreadyCreditedQuantity, Integer requestedQuantity) {

        super( message );
        this.invoiceLineId = invoiceLineId;
        this.originalNetAmount = originalNetAmount;
        this.alreadyCreditedNetAmount = alreadyCreditedNetAmount;
        this.requestedNetAmount = requestedNetAmount;
        this.originalQuantity = originalQuantity;
        this.alreadyCreditedQuantity = alreadyCreditedQuantity;
        this.requestedQuantity = requestedQuantity;
    }

    public static InvalidCreditabilityCreditNoteException forMissingInvoiceLine( FederatedIntegerSubKey invoiceLineId ) {

        return new InvalidCreditabilityCreditNoteException(
            "Cannot validate creditability because invoice line " + formatInvoiceLineLabel( invoiceLineId ) + " does not exist or has incomplete data",
            invoiceLineId,
            null,
            null,
            null,
            null,
            null,
            null );
    }

    /**
     * Only this factory fills the figures. It does not compare them itself, so deciding that the
     * request exceeds the limits is left to the caller.
     */
    public static InvalidCreditabilityCreditNoteException forInvalidCredit( FederatedIntegerSubKey invoiceLineId, BigDecimal originalNetAmount, BigDecimal alreadyCreditedNetAmount,
            BigDecimal requestedNetAmount, int originalQuantity, int alreadyCreditedQuantity, int requestedQuantity ) {
        return new InvalidCreditabilityCreditNoteException(
                "Credit request exceeds creditable limits for invoice line " + formatInvoiceLineLabel( invoiceLineId ),
                invoiceLineId,
                originalNetAmount,
                alreadyCreditedNetAmount,
                requestedNetAmount,
                originalQuantity,
                alreadyCreditedQuantity,
                requestedQuantity );
    }

    public static InvalidCreditabilityCreditNoteException forMultipleCreditLinesDisabled( FederatedIntegerSubKey invoiceLineId ) {

        return new InvalidCreditabilityCreditNoteException(
                "Credit request exceeds creditable limits for invoice line " + formatInvoiceLineLabel( invoiceLineId ) + " because multiple credit lines per invoice line are disabled",
                invoiceLineId,
                null,
                null,
                null,
                null,
                null,
                null );
    }

    private static String formatInvoiceLineLabel( FederatedIntegerSubKey invoiceLineId ) {

        // The null check lets every factory and getResourceKeyArguments handle a missing key
        // without throwing.
        return null == invoiceLineId ? "<none>" : invoiceLineId.toLoginName( SubLoginNameType.INVOICE_LINE );
    }

    public Object[] getResourceKeyArguments( @NonNull LocalizableArgumentsFormatter formatter ) {
        // Argument positions are fixed: 0 is the line label, 1–3 are the original, already
        // credited and requested net amounts, and 4–6 are the matching quantities. Null amounts
        // are passed as null rather than formatted, and quantities go in unformatted.
        return new Object[] {
                formatInvoiceLineLabel( invoiceLineId ),
                null == originalNetAmount ? null : formatter.formatAmount( originalNetAmount ),
                null == alreadyCreditedNetAmount ? null : formatter.formatAmount( alreadyCreditedNetAmount ),
                null == requestedNetAmount ? null : formatter.formatAmount( requestedNetAmount ),
                originalQuantity,
                alreadyCreditedQuantity,
                requestedQuantity
        };
    }
}
