/*
 * Signals that a recurring clipcard, named by its global id, cannot be sold in a center; rollback
 * = true makes the EJB container roll back the transaction, and inherited = false keeps that
 * setting off subclasses.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Indicates that the recurring clipcard with the given global id is not available in the given center.
 */
@ApplicationException(rollback = true, inherited = false)
public class RecurringClipcardUnavailableException extends ClientRuntimeException {

    private final int center;
    private final String globalId;

    public RecurringClipcardUnavailableException(int center, String globalId) {
        this.center = center;
        this.globalId = globalId;
    }

    public int getCenter() {
        return center;
    }

    public String getGlobalId() {
        return globalId;
    }

    /**
     * The formatter is not used; the global id goes first and the center number second, and the
     * message resource must expect that order.
     */
    public Object[] getResourceKeyArguments(@NonNull LocalizableArgumentsFormatter formatter) {
        return new Object[] { globalId, center };
    }
}
