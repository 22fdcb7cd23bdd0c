/*
 * Unchecked client exception for a failure while initialising plugin properties.
 */
package dk.talnotia.eclub.reports.exap;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

/**
 * Under EJB rules it reaches the client unwrapped and rolls back the transaction; inherited=false
 * keeps subclasses from getting this treatment.
 */
@ApplicationException(rollback = true, inherited = false)
public class PluginPropertyInitializationException extends ClientRuntimeException {

    public PluginPropertyInitializationException() {
    }

    public PluginPropertyInitializationException(String message) {
        super(message);
    }

    public PluginPropertyInitializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
