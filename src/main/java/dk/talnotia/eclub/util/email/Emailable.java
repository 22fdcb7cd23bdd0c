/*
 * A contract for composing an e-mail through setters and adders and then sending it; SmtpEmail
 * implements it and reports send failures as IOException.
 */
package dk.talnotia.eclub.util.email;

import java.io.IOException;

import javax.mail.Message;
import javax.mail.internet.InternetAddress;

public interface Emailable {

    void setBodyText(String bodyText);

    void setSubject(String subjectLine);

    void addRecipient(Message.RecipientType type, InternetAddress recipient);

    void setSender(InternetAddress from);

    void addAttachement(EmailAttachement attachement);

    void send() throws IOException;
}
