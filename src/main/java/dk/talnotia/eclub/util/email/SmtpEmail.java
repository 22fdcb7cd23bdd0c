/*
 * Collects a subject, body, sender, recipients by type and attachments, then on send validates
 * them and gets a session from EmailSessionProvider. It builds a MimeMessage from those values and
 * hands it to SmtpTransportSender. The content type fixed at construction decides the shape:
 * MULTI_PART builds a multipart with the body as a text part followed by each attachment, and any
 * other type sets the body directly with that type's string. Messaging failures come out of send
 * as IOException.
 */
package dk.talnotia.eclub.util.email;

import com.dorviren.server.messaging.EmailUtil;

import dk.talnotia.eclub.time.ServerTimeSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.ejb.EJBException;
import javax.mail.Address;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmtpEmail implements Emailable {

    private static final Logger log = LoggerFactory.getLogger(SmtpEmail.class);

    private final EmailSessionProvider sessionFactory;

    private final EmailContentType contentType;

    /**
     * Lists are created on the first add for a type; buildMessage reads only the TO, CC and BCC
     * keys, and duplicate addresses are kept.
     */
    private final Map<Message.RecipientType, List<InternetAddress>> recipientsMap = new HashMap<Message.RecipientType, List<InternetAddress>>();

    private String body;

    private String subject;

    private final List<EmailAttachement> attachements = new ArrayList<EmailAttachement>();

    private InternetAddress sender;

    public SmtpEmail(final EmailSessionProvider sessionFactory,
                     final EmailContentType contentType) {
        this.sessionFactory = sessionFactory;
        this.contentType = contentType;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * An empty recipient map passes this check; a message with no recipients is rejected later by
     * SmtpTransportSender.
     */
    private void validate() {
        if (
                this.subject == null
                        || this.body == null
                        || this.sender == null
                        || this.contentType == null
                        || this.recipientsMap == null) {
            throw new IllegalArgumentException("Non of the following filelds can be null: subject, bodyText, sender, contentType, recipients");
        }
    }

    private MimeMessage addRecipients(final List<InternetAddress> recipients,
                                      final Message.RecipientType type,
                                      final MimeMessage message) throws MessagingException {
        if (recipients == null) {
            return message;
        }

        Address[] addresses = new InternetAddress[recipients.size()];
        addresses = recipients.toArray(addresses);

        message.addRecipients(type, addresses);

        return message;
    }

    private void setRecipients(
            final Message message,
            final Message.RecipientType type) throws MessagingException {
        // A type with no list is skipped, so a message without CC recipients gets no CC header.
        final List<InternetAddress> addresses = this.recipientsMap.get(type);
        if (addresses != null) {
            message.addRecipients(type, addresses.toArray(new Address[0]));
        }
    }

    private MimeMessage buildMessage(final Session session) throws MessagingException {
        final MimeMessage message = new MimeMessage(session);

        EmailUtil.getInstance().addAmazonSesMessageHeadersToTraceBouncedMessages(message);

        setRecipients(message, Message.RecipientType.TO);
        setRecipients(message, Message.RecipientType.CC);
        setRecipients(message, Message.RecipientType.BCC);

        // The sent date comes from ServerTimeSource rather than the local clock.
        message.setSentDate(ServerTimeSource.getDate());
        message.setSubject(this.subject);

        if (this.contentType == EmailContentType.MULTI_PART) {
            final Multipart multipart = new MimeMultipart();

            // Fill the message
            BodyPart messageBodyPart = new MimeBodyPart();
            // setText makes this a plain-text part, so in multipart mode the body is always sent
            // as plain text whatever its content.
            messageBodyPart.setText(this.body);
            multipart.addBodyPart(messageBodyPart);

            for (EmailAttachement attachement : this.attachements) {
                try {
                    MimeBodyPart attachmentPart = new MimeBodyPart();
                    // ByteArrayDataSource reads the whole stream into memory here; a read failure
                    // becomes EJBException, a runtime exception that send does not convert to
                    // IOException.
                    DataSource source = new ByteArrayDataSource(attachement.getContent(), attachement.getMimeType().getId());
                    attachmentPart.setDataHandler(new DataHandler(source));
                    attachmentPart.setFileName(attachement.getFilename());
                    multipart.addBodyPart(attachmentPart);
                } catch (IOException e) {
                    throw new EJBException(e);
                }
            }

            message.setContent(multipart);
        } else {
            // Attachments cannot be present on this branch, because addAttachement refuses them
            // unless the type is MULTI_PART.
            message.setContent(this.body, this.contentType.getType());
        }
        message.setFrom(this.sender);

        return message;
    }

    @Override
    public void send() throws IOException {
        validate();
        try {
            Session session = this.sessionFactory.getSession();

            // Construct the message
            MimeMessage message = buildMessage(session);
            // saveChanges updates headers such as Content-Type to match the content before the
            // message reaches the transport.
            message.saveChanges();

            SmtpTransportSender.send(session, message);
        } catch (MessagingException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void setBodyText(final String bodyText) {
        this.body = bodyText;
    }

    @Override
    public void setSubject(final String subjectLine) {
        this.subject = subjectLine;
    }

    @Override
    public void setSender(final InternetAddress from) {
        this.sender = from;
    }

    @Override
    public void addRecipient(final Message.RecipientType type, final InternetAddress recipient) {
        List<InternetAddress> recipients = this.recipientsMap.get(type);

        if (recipients == null) {
            recipients = new ArrayList<InternetAddress>();
            this.recipientsMap.put(type, recipients);
        }

        recipients.add(recipient);
    }


    @Override
    public void addAttachement(final EmailAttachement attachement) {
        // The check happens at add time, so using the wrong content type fails before any send is
        // attempted.
        if (this.contentType != EmailContentType.MULTI_PART) {
            throw new IllegalArgumentException("ContentType has to be set to MULTI_PART in the constructor to be able to send attachements");
        }

        this.attachements.add(attachement);
    }
}
