/*
 * Resolves the JavaMail Session used for sending by looking it up in JNDI. The external SMTP name
 * is used when the EXTERNAL_SMTP_ENABLED system property is true, and the default name otherwise.
 * If the looked-up session has mail.smtp.auth set to true, a new session is built from its
 * properties with an Authenticator that supplies the mail.smtp.user and mail.smtp.password values.
 * Naming failures are rethrown as EJBException, and SmtpEmail asks for a session on every send.
 */
package dk.talnotia.eclub.util.email;

import javax.ejb.EJBException;
import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EmailSessionProvider {

    private static final Logger log = LoggerFactory.getLogger(EmailSessionProvider.class);

    public EmailSessionProvider() {

    }

    /**
     * Indicates whether the external SMTP session configuration should be used
     * instead of the default "java:jboss/mail/Default" session.
     *
     * @return <code>true</code> if an alternative e-mail session should be used
     */
    private static boolean isExternalSmtp() {
        // Boolean.parseBoolean is true only for "true" in any case, so an unset or other value
        // selects the default session.
        return Boolean.parseBoolean(System.getProperty("EXTERNAL_SMTP_ENABLED"));
    }

    public Session getSession() {

        log.debug("Resolving email session to use...");

        Session session;

        try {
            InitialContext ic = new InitialContext();

            try {
                session = (Session) ic.lookup(getName());
                log.debug("Session retrieved from JNDI");
                if (isSecuredSession(session)) {
                    log.debug("Using Secured Session. Setting authentication object.");
                    final String user = session.getProperty("mail.smtp.user");
                    final String password = session.getProperty("mail.smtp.password");
                    // The new session is built so that an Authenticator is attached; the user and
                    // password are read from the container session's properties into final locals
                    // that the anonymous class captures.
                    session = Session.getInstance(session.getProperties(), new Authenticator() {
                        @Override
                        protected PasswordAuthentication getPasswordAuthentication() {
                            return new PasswordAuthentication(user,
                                    password);
                        }
                    });
                } else {
                    log.debug("Using standard session. No authentication.");
                }
            } catch (NamingException e) {
                throw new EJBException(e);
            } finally {
                // The context is closed even when the lookup fails, and a NamingException thrown
                // by close itself is caught by the outer handler and wrapped the same way.
                ic.close();
            }
        } catch (NamingException e) {
            throw new EJBException(e);
        }

        return session;
    }

    private static boolean isSecuredSession(Session session) {
        log.debug("Checking for secure session...");
        // EMAIL_SERVER_AUTH is only logged; the decision below rests solely on the session's own
        // mail.smtp.auth property.
        log.trace("EMAIL_SERVER_AUTH: {} | mail.smtp.auth: {}", System.getProperty("EMAIL_SERVER_AUTH"), session.getProperty("mail.smtp.auth"));
        return Boolean.parseBoolean(session.getProperty("mail.smtp.auth"));
    }

    private static @NonNull String getName() {
        if (isExternalSmtp()) {
            log.debug("Using External SMTP Session");
            return "java:jboss/mail/ExternalSmtp";
        } else {
            log.debug("Using default SMTP Session");
            return "java:jboss/mail/Default";
        }
    }
}
