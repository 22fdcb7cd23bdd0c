/*
 * Unchecked client exception marked as an EJB application exception, so throwing it rolls back the
 * container transaction; inherited = false means subclasses do not get this setting.
 */
package dk.talnotia.eclub.person.questionnaires;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class UnsupportedStopDateException extends ClientRuntimeException {
    public UnsupportedStopDateException(String message) {
        super(message);
    }
}
