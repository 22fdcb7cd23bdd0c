/*
 * Unchecked client error carrying a message; the EJB container rolls back the transaction on it, a
 * rule subclasses do not inherit.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class InvalidStartDateChangeException extends ClientRuntimeException {

    private static final long serialVersionUID = 1L;

    public InvalidStartDateChangeException(String message) {
    	super(message);
    }

}
