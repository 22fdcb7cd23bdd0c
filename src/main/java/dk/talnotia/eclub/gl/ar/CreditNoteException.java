package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.util.ClientException;

/**
 * Base class for credit note exceptions.
 */
@SuppressWarnings("serial")
public abstract class CreditNoteException extends ClientException {

  
}
