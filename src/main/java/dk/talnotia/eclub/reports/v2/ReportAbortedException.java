package dk.talnotia.eclub.reports.v2;

import dk.talnotia.eclub.util.ClientException;

/**
 * Thrown if something goes wrong while running a report that will cause the report to be aborted.
 */
@SuppressWarnings({ "serial", "UnusedDeclaration" })
public class ReportAbortedException extends ClientException {
}
