/*
 * Runtime exception that carries a plain message; as an EJB application exception it rolls back
 * the transaction, and subclasses do not inherit that setting.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class SepaContainerParsingException extends ClientRuntimeException {

    public SepaContainerParsingException(String message) {
        super(message);
    }

}
