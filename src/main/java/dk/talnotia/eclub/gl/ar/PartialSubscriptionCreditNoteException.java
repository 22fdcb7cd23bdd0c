package dk.talnotia.eclub.gl.ar;

/**
 * Credit note exception for a partial subscription credit.
 *
 */
public final class PartialSubscriptionCreditNoteException extends CreditNoteException {

}
