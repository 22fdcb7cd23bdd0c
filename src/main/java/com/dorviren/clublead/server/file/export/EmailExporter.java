/*
 * Sends one exported file as an attachment of a multipart email built from the configured sender,
 * optional sender name, recipient lists, subject and body. Each export call builds and sends a
 * fresh email, so one exporter can be used for several files. A malformed address is rethrown as
 * an unchecked EJBException, while I/O problems propagate as IOException.
 */
package com.dorviren.clublead.server.file.export;

import com.google.common.base.Optional;

import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.email.EmailAttachement;
import dk.talnotia.eclub.util.email.EmailContentType;
import dk.talnotia.eclub.util.email.EmailSessionProvider;
import dk.talnotia.eclub.util.email.Emailable;
import dk.talnotia.eclub.util.email.SmtpEmail;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.ejb.EJBException;
import javax.mail.Message.RecipientType;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmailExporter implements Exporter {

    private final static Logger log = LoggerFactory.getLogger(EmailExporter.class);

    private final String sender;

    private final List<String> recipients;

    private final List<String> ccs;

    private final List<String> bccs;

    private final String subject;

    private final String content;

    /**
     * Must not be null: export calls isPresent on it without a null check.
     */
    private Optional<String> senderName;

    public EmailExporter(final String sender, Optional<String> senderName, final List<String> recipients,
            final List<String> ccs, final List<String> bccs, final String subject, final String content) {

        this.sender = sender;
        this.senderName = senderName;
        this.recipients = recipients;
        this.ccs = ccs;
        this.bccs = bccs;
        this.subject = subject;
        this.content = content;
    }

    @Override
    public void export(final String filename, final MIMEType mimeType, final InputStream is) throws IOException {

        try {
            log.info("Starting Email export for file '{}' to '{}'.", filename, sender);
            Emailable email = new SmtpEmail(new EmailSessionProvider(), EmailContentType.MULTI_PART);

            // A null or empty subject or body is replaced by a fixed default text, so the email
            // never goes out without them.
            email.setSubject(StringUtils.defaultIfEmpty(subject, "ClubLead automatic email"));
            email.setBodyText(StringUtils.defaultIfEmpty(content, "This email has been sent by Examplesoft automatically."));

            // Parsing throws AddressException for a malformed sender; setPersonal can throw
            // UnsupportedEncodingException, which is an IOException and so leaves the method
            // unwrapped.
            final InternetAddress address = new InternetAddress(sender);
            if (senderName.isPresent()) address.setPersonal(senderName.get());
            email.setSender(address);

            // To, Cc and Bcc are added in that order; the Bcc addresses go only to the mail
            // transport, not into the visible headers.
            addRecipentList(email, RecipientType.TO, recipients);
            addRecipentList(email, RecipientType.CC, ccs);
            addRecipentList(email, RecipientType.BCC, bccs);

            // The input stream is handed to the attachment and read during send; it is not closed
            // here, so the caller keeps ownership of it.
            email.addAttachement(new EmailAttachement(filename, mimeType, is));
            email.send();
            log.info("Sent Email export for file '{}' to '{}'.", filename, sender);
        } catch (AddressException e) {
            // Wraps the checked address error in an unchecked EJBException, so callers see it
            // outside the IOException contract.
            throw new EJBException(e);
        }

    }

    private void addRecipentList(final Emailable email, final RecipientType type, final List<String> recipients)
            throws AddressException {

        // A null list is skipped and an empty list adds nothing; the first malformed address
        // aborts the whole export before sending.
        if (recipients == null) return;
        for (String recipient : recipients) {
            email.addRecipient(type, new InternetAddress(recipient));
        }
    }

    @Override
    public String toString() {

        // Cc, Bcc, sender name and body are left out of this text.
        return "EmailExporter{" + "sender='" + sender + '\'' + ", recipients=" + recipients + ", subject='" + subject
                + '\'' + '}';
    }

}
