/*
 * Turns a stored report into its transfer object and mails it to the issue tracker.
 * exportToIssueTracker works in a fixed order. It first reads the export address for the client
 * and checks it and every copy address, so bad input fails before the report is loaded or any mail
 * is built. It then loads the report by id and converts it with toDTO. Next it builds a multipart
 * mail with the subject, the body from getText and the attachments, and sends it. Only after a
 * send without error is the report stamped with the export time.
 */
package dk.talnotia.eclub.base.client.error;

import com.dorviren.clublead.person.Email;
import com.dorviren.clublead.person.IllegalEmailFormatException;

import dk.talnotia.eclub.base.client.ClientInstanceService;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.email.EmailAttachement;
import dk.talnotia.eclub.util.email.EmailContentType;
import dk.talnotia.eclub.util.email.EmailSessionProvider;
import dk.talnotia.eclub.util.email.SmtpEmail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.mail.Message;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

import org.apache.commons.lang.StringUtils;

/**
 * Reads stored error reports and sends them to the issue tracker, by mail to the address of the
 * system property ErrorExportEmail (as it holds for the client the export is made from).
 */
@Stateless
public class ErrorReportServiceBean implements ErrorReportService
{
    @EJB
    private ErrorReportEntityService errorReportEntityService;

    @EJB
    private ClientInstanceService clientInstanceService;

    @Override
    public ErrorReportDTO toDTO( ErrorReport errorReport )
    {
        // The transfer object needs a reference to the client instance, which is resolved by the
        // client instance service.
        return errorReport.getErrorReportDTO( clientInstanceService.getRef( errorReport.getClientInstance() ) );
    }

    /**
     * The mail holds the report's text and stack trace, and has the client log, the model fields and
     * the screenshots attached; the report is marked as exported.
     *
     * @param cc addresses separated by commas or semicolons
     * @throws IllegalStateException when no export address is set for the client
     */
    @Override
    public void exportToIssueTracker( String severity, String senderAlias, String cc, ClientRef client, int reportId )
        throws IllegalEmailFormatException
    {
        SystemPropertyCache properties = SystemPropertyCache.getInstance();
        // The value is looked up as it holds for the given client, so different clients can export
        // to different addresses.
        String recipient = properties.getValue( SystemPropertyKey.ERROR_EXPORT_EMAIL, client );
        if ( StringUtils.isBlank( recipient ) )
        {
            throw new IllegalStateException( "No address to export error reports to is set for " + client );
        }
        // This throws IllegalEmailFormatException for a bad address, before the report is loaded.
        Email.validate( recipient.trim() );
        List<String> copies = new ArrayList<>();
        if ( cc != null )
        {
            // Commas and semicolons both separate entries. For example "a, ;b" splits into "a", "
            // " and "b"; the blank entry is skipped and the copies are "a" and "b".
            for ( String address : cc.split( "[,;]" ) )
            {
                if ( StringUtils.isNotBlank( address ) )
                {
                    Email.validate( address.trim() );
                    copies.add( address.trim() );
                }
            }
        }

        ErrorReport errorReport;
        try
        {
            // The int id is boxed, so the null id branch of the lookup never applies here.
            errorReport = errorReportEntityService.findByPrimaryKey( reportId );
        }
        catch ( ObjectNotFoundException e )
        {
            // Wrapping the error in EJBException makes it a system exception, so the container
            // rolls back the transaction.
            throw new EJBException( e );
        }
        ErrorReportDTO report = toDTO( errorReport );

        try
        {
            SmtpEmail email = new SmtpEmail( new EmailSessionProvider(), EmailContentType.MULTI_PART );
            // defaultIfEmpty falls back only for a null or empty title. For example, severity
            // "Major", an empty title and id 42 give "[Major] Error report 42".
            email.setSubject( "[" + severity + "] " + StringUtils.defaultIfEmpty( report.getTitle(), "Error report " + reportId ) );
            email.setBodyText( getText( report, severity ) );
            // An unparsable sender property ends in AddressException. setPersonal can throw
            // UnsupportedEncodingException. Both are caught below.
            InternetAddress sender = new InternetAddress( properties.getValue( SystemPropertyKey.DEFAULT_SENDER_EMAIL, client ) );
            if ( StringUtils.isNotBlank( senderAlias ) )
            {
                sender.setPersonal( senderAlias );
            }
            email.setSender( sender );
            email.addRecipient( Message.RecipientType.TO, new InternetAddress( recipient.trim() ) );
            for ( String copy : copies )
            {
                email.addRecipient( Message.RecipientType.CC, new InternetAddress( copy ) );
            }
            // attach adds nothing for missing or empty content, so a report without a log or model
            // fields gets no empty zip.
            attach( email, "clientlog.zip", MIMEType.ZIP, report.getClientLog() );
            attach( email, "modelfields.zip", MIMEType.ZIP, report.getModelFields() );
            MIMEDocument screenshots = report.getScreenshots();
            if ( screenshots != null )
            {
                // The file name takes its extension from the screenshots document's own MIME type.
                attach( email, "screenshots." + screenshots.getType().getDefaultExtension(), screenshots.getType(),
                    screenshots.getValue() );
            }
            email.send();
        }
        catch ( AddressException | UnsupportedEncodingException e )
        {
            throw new EJBException( e );
        }
        catch ( IOException e )
        {
            throw new EJBException( "The error report " + reportId + " could not be sent", e );
        }
        // This line runs only if no exception came from building or sending the mail, so a failed
        // export leaves the report unmarked. The report is the managed entity, so the time is
        // stored when the transaction commits.
        errorReport.setIssueTrackerExportedOn( ServerTimeSource.getMillis() );
    }

    /**
     * Content that is null or zero length is skipped.
     */
    private static void attach( SmtpEmail email, String filename, MIMEType type, byte[] content )
    {
        if ( content != null && content.length > 0 )
        {
            email.addAttachement( new EmailAttachement( filename, type, new ByteArrayInputStream( content ) ) );
        }
    }

    /**
     * Builds one header line per field, then a blank line, the description, a blank line and the
     * stack trace. defaultString prints a missing text field as empty rather than "null". Severity
     * is appended as given.
     */
    private static String getText( ErrorReportDTO report, String severity )
    {
        StringBuilder text = new StringBuilder();
        text.append( "Severity: " ).append( severity ).append( '\n' );
        text.append( "Error report: " ).append( report.getId() ).append( '\n' );
        text.append( "Exception id: " ).append( StringUtils.defaultString( report.getExceptionID() ) ).append( '\n' );
        text.append( "Reported by: " ).append( StringUtils.defaultString( report.getReporterName() ) ).append( '\n' );
        // createdOn is in milliseconds, and Date.toString prints it in the server's default time
        // zone.
        text.append( "Reported on: " ).append( new Date( report.getCreatedOn() ) ).append( '\n' );
        // The client line is written only when the report carries a client instance reference.
        if ( report.getClientInstanceRef() != null )
        {
            text.append( "Client: " ).append( report.getClientInstanceRef().getClient() ).append( ", run " )
                .append( report.getClientInstanceRef().getId() ).append( '\n' );
        }
        text.append( '\n' ).append( StringUtils.defaultString( report.getDescription() ) ).append( "\n\n" );
        text.append( StringUtils.defaultString( report.getStacktrace() ) );
        return text.toString();
    }
}
