package dk.talnotia.eclub.base.client.error;

import com.dorviren.clublead.person.IllegalEmailFormatException;

import dk.talnotia.eclub.util.client.ClientRef;

import javax.ejb.Local;

/**
 * Reading and forwarding stored error reports.
 */
@Local
public interface ErrorReportService
{
    /**
     * @return the transfer object of the stored report
     */
    ErrorReportDTO toDTO( ErrorReport errorReport );

    /**
     * Sends the report to the issue tracker by mail.
     *
     * @param severity the severity given to the issue, not null
     * @param senderAlias the name the mail is sent under
     * @param cc addresses that get a copy, or null
     * @param client the client the export is made from
     * @throws IllegalEmailFormatException when an address is not a mail address
     */
    void exportToIssueTracker( String severity, String senderAlias, String cc, ClientRef client, int reportId )
        throws IllegalEmailFormatException;
}
