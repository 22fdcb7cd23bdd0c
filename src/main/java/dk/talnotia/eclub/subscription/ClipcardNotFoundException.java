/*
 * Unchecked client-facing error for a clipcard that cannot be found; when it escapes an EJB call
 * the container rolls back the transaction, and subclasses do not inherit that setting.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

/**
 * Thrown when Clipcard is not found
 */
@ApplicationException(rollback = true, inherited = false)
public class ClipcardNotFoundException extends ClientRuntimeException{
    public ClipcardNotFoundException(){
        super();
    }

    public ClipcardNotFoundException(String msg){
        super(msg);
    }

}
