/*
 * Delivers a message as a single email over SMTP. It reads the formatted content and the transfer
 * data from the message, then resolves a From address and the To addresses from person attributes
 * and from system properties for the center. It then builds a MimeMessage and sends it with the
 * session this gateway created at construction. Sender resolution falls back from the staff
 * sender's own address to the invoice or default sender properties and finally to the center's
 * email, and throws if none of these parses. Messaging failures are rethrown as EJBException; on
 * success the result carries the EMAIL code.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.server.core.entities.MessageAttachment;
import com.dorviren.clublead.server.person.PersonAttributeUtil;
import com.dorviren.server.messaging.EmailUtil;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.Message;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.email.EmailSessionProvider;
import dk.talnotia.eclub.util.email.SmtpTransportSender;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EmailMessageGateway implements MessageGateway {

    private static final Logger log = LoggerFactory.getLogger(EmailMessageGateway.class);

    private static final String DEFAULT_SUBJECT = "ClubLead";

    /**
     * One mail session per gateway instance, created at construction and reused for every message
     * this gateway builds and sends.
     */
    private final Session session = new EmailSessionProvider().getSession();

    public EmailMessageGateway() {
    }

    @Override
    public MessageDeliveryResult deliverMessage(Message message, List<MessageAttachment> messageAttachments) throws BadDataFormatException {
        if (log.isDebugEnabled()) {
            log.debug("Delivering message: {}", message.getKey());
        }

        MIMEDocument messageContent = message.getFormattedMessage();
        MessageTO messageTO = message.getMessageDTO();
        FederatedIntegerKey receiverKey = messageTO.getReceiverId();
        FederatedIntegerKey senderKey = messageTO.getSenderPerson();
        String subject = messageTO.getSubject();

        // A blank or null subject is replaced with DEFAULT_SUBJECT.
        if (StringUtils.isBlank(subject)) {
            subject = DEFAULT_SUBJECT;
        }

        InternetAddress senderEmail = getSenderEmailAddress(senderKey, receiverKey, message.getSenderMessageAddressType());
        // Unlike the sender, receivers get no default address, so this array can be empty when the
        // person has no parsable email.
        InternetAddress[] receiverEmails = getReceiverEmailAddresses(receiverKey, message.getReceiverMessageAddressType());

        sendEmail(subject, messageContent, senderEmail, receiverEmails, messageAttachments);

        return new MessageDeliveryResult(MessageDeliveryCode.EMAIL, null);
    }

    private InternetAddress getSenderEmailAddress(FederatedIntegerKey senderPersonKey, FederatedIntegerKey receiverPersonKey, MessageAddressType addressType) {
        // The center used for every property lookup and for the default sender comes from the
        // receiver's key, not the sender's.
        int center = receiverPersonKey.getCenter();
        // The staff sender's own address is considered only when a sender person exists and
        // USE_STAFF_EMAIL_ADDRESS_AS_SENDER is true for the receiver's center.
        if (senderPersonKey != null && SystemPropertyCache.getInstance().getValue(SystemPropertyKey.USE_STAFF_EMAIL_ADDRESS_AS_SENDER, center)) {
            InternetAddress senderEmailAddress = getPersonEmailAddress(senderPersonKey, addressType);
            // An INVOICE lookup that finds nothing retries the sender's REGULAR email attribute
            // before falling back to the center default.
            if (senderEmailAddress == null && addressType == MessageAddressType.INVOICE) {
                senderEmailAddress = getPersonEmailAddress(senderPersonKey, MessageAddressType.REGULAR);
            }
            if (senderEmailAddress == null) {
                return getDefaultSenderEmailAddress(center);
            }
            return senderEmailAddress;
        } else if (addressType == MessageAddressType.INVOICE) {
            // On this branch INVOICE messages prefer the payment-request sender property; when it
            // is null, the general default below is used instead.
            String invoiceEmail = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.PAYMENT_REQUEST_DELIVERY_DEFAULT_SENDER_EMAIL, center);
            String invoiceEmailName = getEmailAddressName(SystemPropertyKey.PAYMENT_REQUEST_DELIVERY_DEFAULT_SENDER_NAME, center);
            // A non-null but unparsable invoice email makes toEmailAddress return null, and
            // sendEmail then calls setFrom() with no argument.
            if (invoiceEmail != null) {
                return toEmailAddress(invoiceEmail, invoiceEmailName);
            }
        }
        return getDefaultSenderEmailAddress(center);
    }

    private InternetAddress[] getReceiverEmailAddresses(FederatedIntegerKey receiverPersonKey, MessageAddressType addressType) {
        InternetAddress[] receiverEmailAddresses = getPersonEmailAddresses(receiverPersonKey, addressType);
        if (receiverEmailAddresses.length == 0 && addressType == MessageAddressType.INVOICE) {
            // Attempt to fetch regular addresses, if no addresses have been found for invoice
            receiverEmailAddresses = getPersonEmailAddresses(receiverPersonKey, MessageAddressType.REGULAR);
        }
        return receiverEmailAddresses;
    }

    private InternetAddress[] getPersonEmailAddresses(FederatedIntegerKey personKey, MessageAddressType addressType) {
        AttributeName<String> attributeName;
        switch (addressType) {
            case DEFAULT:
                // DEFAULT deliberately falls through to REGULAR after the warning, so it reads the
                // EMAIL attribute.
                log.warn("Address type DEFAULT should not be used here. Defaulting to type REGULAR.");
            case REGULAR:
                attributeName = ExtendedAttributeName.EMAIL;
                break;
            case INVOICE:
                attributeName = ExtendedAttributeName.INVOICE_EMAIL;
                break;
            case WORK:
                attributeName = ExtendedAttributeName.EMPLOYEE_EMAIL;
                break;
            case OLD:
                attributeName = ExtendedAttributeName.OLD_EMAIL;
                break;
            // Any other enum constant is rejected rather than mapped to an attribute.
            default:
                throw new IllegalArgumentException("Unsupported address type: " + addressType);
        }

        // The attribute string may hold several addresses; toEmailAddresses splits it and returns
        // an empty array when it is blank or unparsable.
        return toEmailAddresses(PersonAttributeUtil.getPerson(personKey, attributeName));
    }

    private InternetAddress getPersonEmailAddress(FederatedIntegerKey personKey, MessageAddressType addressType) {
        try {
            // The person is loaded only to get the display name; a missing person turns the
            // checked ObjectNotFoundException into an unchecked EJBException.
            String fullName = PersonUtil.getLocalHome().findByPrimaryKey(personKey).getFullName();
            // Only the first address is used for a sender; it is null when the person has none,
            // and then no name is set.
            InternetAddress firstEmailAddress = getFirstEmailAddress(getPersonEmailAddresses(personKey, addressType));
            addSenderName(fullName, firstEmailAddress);
            return firstEmailAddress;
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    private InternetAddress toEmailAddress(String email, String name) {
        InternetAddress firstEmailAddress = getFirstEmailAddress(toEmailAddresses(email));
        addSenderName(name, firstEmailAddress);
        return firstEmailAddress;
    }

    private InternetAddress[] toEmailAddresses(String email) {
        if (StringUtils.isBlank(email)) {
            return new InternetAddress[0];
        }

        try {
            InternetAddress[] addresses = InternetAddress.parse(email);
            if (addresses.length != 0) {
                return addresses;
            }
            return new InternetAddress[0];
        } catch (AddressException e) {
            return new InternetAddress[0];
        }
    }

    private InternetAddress getFirstEmailAddress(InternetAddress[] addresses) {
        return addresses.length != 0 ? addresses[0] : null;
    }

    private void addSenderName(String fullName, InternetAddress firstEmailAddress) {
        if (fullName != null && firstEmailAddress != null) {
            try {
                // The display name is encoded as UTF-8 so non-ASCII names survive in the header;
                // if that fails, the error is only logged and the address is kept without a name.
                firstEmailAddress.setPersonal(fullName, StandardCharsets.UTF_8.name());
            } catch (UnsupportedEncodingException e) {
                log.error("Cannot set email address name", e);
            }
        }
    }

    private InternetAddress getDefaultSenderEmailAddress(int center) {
        String email = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.DEFAULT_SENDER_EMAIL, center);
        String senderName = getEmailAddressName(SystemPropertyKey.DEFAULT_SENDER_NAME, center);

        // When the center has no DEFAULT_SENDER_EMAIL property, the center's own email is used.
        if (email == null) {
            email = ScopeProvider.getGlobal().getCenter(center).getEmail();
        }

        if (log.isDebugEnabled()) {
            log.debug("Not use staff email address as sender. Default email sender used instead: {}", email);
        }

        InternetAddress emailAddress = toEmailAddress(email, senderName);
        // Null here means neither the property nor the center email parsed to an address; this is
        // the end of the sender fallback chain.
        if (emailAddress == null) {
            throw new IllegalStateException("No email could be found or parsed on sender or center");
        }
        return emailAddress;
    }

    private String getEmailAddressName(SystemPropertyKey<String> key, int center) {
        return SystemPropertyCache.getInstance().getValue(key, center);
    }

    private void sendEmail(String subject, MIMEDocument content, InternetAddress sender, InternetAddress[] recipients, List<MessageAttachment> attachments) {
        try {
            MimeMessage msg = new MimeMessage(this.session);
            // sender is null only on the invoice path with an unparsable property; setFrom() then
            // lets JavaMail derive the From address from the session properties.
            if (sender != null) {
                msg.setFrom(sender);
            } else {
                msg.setFrom();
            }

            msg.setHeader("X-Mailer", "Dorviren");

            // Bounce-tracing headers from EmailUtil are added before the recipients and the body
            // are set.
            EmailUtil.getInstance().addAmazonSesMessageHeadersToTraceBouncedMessages(msg);

            msg.setRecipients(javax.mail.Message.RecipientType.TO, recipients);
            msg.setSubject(subject, StandardCharsets.UTF_8.name());
            MIMEType bodyType = content.getType();
            // With attachments, the body becomes the first part of a multipart message; without
            // them, the body is set directly on the message.
            if (attachments != null && !attachments.isEmpty()) {
                Multipart multipart = new MimeMultipart();
                MimeBodyPart bodyPart = new MimeBodyPart();
                if (content.getType().isText()) {
                    String encoding = bodyType.getEncoding().name();
                    // The subtype is the part of the MIME id after the last slash, e.g.
                    // "text/html" gives "html", so setText writes text/html with the type's
                    // charset.
                    String subType = bodyType.getId().substring(bodyType.getId().lastIndexOf("/") + 1);
                    bodyPart.setText(content.getValueAsString(), encoding, subType);
                } else {
                    bodyPart.setContent(content.getValueAsString(), bodyType.getId());
                }
                multipart.addBodyPart(bodyPart);

                for (MessageAttachment messageAttachment : attachments) {
                    MimeBodyPart attachmentPart = new MimeBodyPart();
                    // Each attachment is wrapped in a ByteArrayDataSource holding the attached
                    // document's bytes and its MIME type id.
                    DataSource source = new ByteArrayDataSource(messageAttachment.getAttachedDocument().getValue(), messageAttachment.getAttachedDocument().getType().getId());
                    attachmentPart.setDataHandler(new DataHandler(source));
                    attachmentPart.setFileName(messageAttachment.getAttachmentFilename());
                    attachmentPart.setContentID("email-attachment-cid");
                    multipart.addBodyPart(attachmentPart);
                }

                msg.setContent(multipart);
            } else if (bodyType.isText()) {
                String encoding = bodyType.getEncoding().name();
                String subType = bodyType.getId().substring(bodyType.getId().lastIndexOf("/") + 1);
                msg.setText(content.getValueAsString(), encoding, subType);
            } else {
                msg.setContent(content.getValueAsString(), bodyType.getId());
            }

            // The Date header is taken from ServerTimeSource when the message is sent.
            Date timeStamp = ServerTimeSource.getDate();
            msg.setSentDate(timeStamp);
            if (log.isDebugEnabled()) {
                log.debug("E-mail message has been built and is ready to be sent");
            }
            // Sending goes through SmtpTransportSender with this gateway's session; any
            // MessagingException from building or sending lands in the catch below.
            SmtpTransportSender.send(this.session, msg);
            if (log.isDebugEnabled()) {
                log.debug("E-mail message sent successfully");
            }

        } catch (MessagingException e) {
            throw new EJBException(e);
        }
    }
}
