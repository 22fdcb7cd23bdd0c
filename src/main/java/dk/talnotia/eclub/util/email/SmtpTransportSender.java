/*
 * Sends messages either with a fresh Transport.send per message or through one shared, lazily
 * connected Transport reused across calls. The DISABLE_SMTP_CONNECTION_REUSE compatibility flag
 * chooses between them on each call. The shared transport lives in a static TransportHolder
 * guarded by a lock, so sends through it run one at a time. A failed send or connect closes and
 * clears the transport, so the next call reconnects.
 */
package dk.talnotia.eclub.util.email;

import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;

import java.util.Objects;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SmtpTransportSender {

    private static final Logger log = LoggerFactory.getLogger(SmtpTransportSender.class);
    private static final TransportHolder CACHED_TRANSPORT = new TransportHolder();

    public static void send(Session session, Message message) throws MessagingException {
        Objects.requireNonNull(session, "session");

        // Recipients come from the message headers and are passed explicitly to sendMessage; an
        // empty set is rejected before any connection is opened.
        Address[] recipients = message.getAllRecipients();
        if (recipients == null || recipients.length == 0) {
            throw new MessagingException("Cannot send an e-mail without recipients");
        }

        if (!isConnectionReuseEnabled()) {
            // Closing the cache here means that switching reuse off also drops any connection
            // still held from earlier sends.
            closeCachedTransports();
            // Transport.send uses the message's own session, not the session argument.
            Transport.send(message);
            return;
        }

        CACHED_TRANSPORT.send(session, message, recipients);
    }

    /**
     * Package-private so tests can reset the static cache between cases.
     */
    static void clearCacheForTests() {
        closeCachedTransports();
    }

    private static boolean isConnectionReuseEnabled() {
        return !BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.DISABLE_SMTP_CONNECTION_REUSE);
    }

    private static void closeCachedTransports() {
        CACHED_TRANSPORT.close();
    }

    private static final class TransportHolder {

        private final Object lock = new Object();
        private Transport transport;

        /**
         * The lock is held during network I/O, so concurrent senders wait for each other.
         */
        void send(Session session, Message message, Address[] recipients) throws MessagingException {
            synchronized (this.lock) {
                // A transport stays in use while it is connected, even if a later call passes a
                // different session than the one that created it.
                ensureConnected(session);
                try {
                    log.info("SMTP connection sending {} recipient(s) via {}", recipients.length, describe(session));
                    this.transport.sendMessage(message, recipients);
                } catch (MessagingException e) {
                    log.warn("SMTP connection failed during send via {}; closing transport and forcing reconnect", describe(session), e);
                    // Clearing the transport makes the next ensureConnected open a new one; the
                    // original exception is rethrown unchanged.
                    closeQuietly();
                    throw e;
                }
            }
        }

        private void ensureConnected(Session session) throws MessagingException {
            if (this.transport != null && this.transport.isConnected()) {
                return;
            }

            closeQuietly();

            // A missing or blank protocol defaults to "smtp", the same rule describe applies.
            String protocol = session.getProperty("mail.transport.protocol");
            if (protocol == null || protocol.trim().isEmpty()) {
                protocol = "smtp";
            }

            this.transport = session.getTransport(protocol);
            try {
                this.transport.connect();
                log.info("SMTP connection established via {}", describe(session));
            } catch (MessagingException e) {
                closeQuietly();
                throw e;
            }
        }

        private void closeQuietly() {
            if (this.transport == null) {
                return;
            }

            try {
                // Errors from close are ignored, and finally clears the field either way, so a
                // broken transport is never reused.
                this.transport.close();
            } catch (MessagingException ignore) {
            } finally {
                this.transport = null;
            }
        }

        void close() {
            synchronized (this.lock) {
                closeQuietly();
            }
        }
    }

    private static String describe(Session session) {
        String protocol = session.getProperty("mail.transport.protocol");
        if (protocol == null || protocol.trim().isEmpty()) {
            protocol = "smtp";
        }

        String host = session.getProperty("mail." + protocol + ".host");
        String port = session.getProperty("mail." + protocol + ".port");
        String auth = session.getProperty("mail." + protocol + ".auth");
        String startTls = session.getProperty("mail." + protocol + ".starttls.enable");

        StringBuilder description = new StringBuilder();
        description.append(protocol).append("://");
        description.append(host == null ? "<unknown-host>" : host);
        if (port != null) {
            description.append(':').append(port);
        }
        description.append(" authEnabled=").append(auth);
        description.append(" starttlsEnabled=").append(startTls);
        return description.toString();
    }
}
