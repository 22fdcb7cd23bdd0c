/*
 * Unchecked exception for an inventory row that failed to convert. It keeps the row text and
 * exposes the row text and the cause text as localization arguments. Because of the rollback flag,
 * a container-managed transaction is rolled back when this exception leaves an EJB method, and
 * inherited=false keeps subclasses from taking over that behaviour.
 */
package com.dorviren.clublead.inventory;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.ExtendedLocalizable;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * Exception that occurs when a row of an inventory import cannot be parsed; this
 * exception invalidates the import action and rolls back.
 * 
 * 
 */
@ApplicationException(rollback = true, inherited = false)
public class ImportInventoryParseException extends ClientRuntimeException {

    private final String row;

    public ImportInventoryParseException(final String row, final Throwable cause) {
        // The message is left empty; the text shown to users comes from the resource key
        // arguments.
        super("", cause);
        this.row = row;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // With no cause, the second argument is an empty string.
        String cause = "";
        if (getCause() != null) {
            if (getCause() instanceof ExtendedLocalizable) {
                ExtendedLocalizable localizable = (ExtendedLocalizable) getCause();
                // A localizable cause is translated through the exception bundle, and any other
                // cause falls back to getMessage, which may be null.
                cause = formatter.getExceptionBundle().getText(localizable);
            } else {
                cause = getCause().getMessage();
            }
        }
        // The arguments are the row text first, then the cause text.
        return new Object[] { row, cause };
    }
}
