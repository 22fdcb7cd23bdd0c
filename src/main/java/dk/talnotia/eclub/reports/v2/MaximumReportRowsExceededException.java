/*
 * Client-facing runtime exception for a report that would exceed a configured row limit. As an EJB
 * application exception with rollback set, it rolls back the container transaction when thrown.
 * Setting inherited=false keeps that marking off any subclasses.
 */
package dk.talnotia.eclub.reports.v2;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

@SuppressWarnings("UnusedDeclaration")
@ApplicationException(rollback = true, inherited = false)
public class MaximumReportRowsExceededException extends ClientRuntimeException {
    private final String maximumReportRowsPropertyName;
    private final int maximumReportRows;

    public MaximumReportRowsExceededException(String maximumReportRowsPropertyName, int maximumReportRows) {
        this.maximumReportRowsPropertyName = maximumReportRowsPropertyName;
        this.maximumReportRows = maximumReportRows;
    }

    /**
     * Supplies the property name and then the limit as message arguments; the formatter argument
     * is not used.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] {maximumReportRowsPropertyName, maximumReportRows};
    }
}
