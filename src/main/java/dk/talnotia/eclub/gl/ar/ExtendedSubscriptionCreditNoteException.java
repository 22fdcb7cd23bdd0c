/*
 * Subtype of CreditNoteException that adds no fields or behaviour of its own.
 */
package dk.talnotia.eclub.gl.ar;

public class ExtendedSubscriptionCreditNoteException extends CreditNoteException {
}
