/*
 * AlreadyCreditedCreditNoteException subtype that forwards the invoice line key and the credit
 * line key unchanged.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

public class InternalAlreadyCreditedCreditNoteException extends AlreadyCreditedCreditNoteException {

	public InternalAlreadyCreditedCreditNoteException( FederatedIntegerSubKey invoiceLineKey, FederatedIntegerSubKey creditLineKey ) {

		super( invoiceLineKey, creditLineKey );
	}

}
