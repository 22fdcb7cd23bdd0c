/*
 * Sends one message to an iOS device through a JavaPNS push queue that every call in the JVM
 * shares. The queue is created lazily from the keystore named by system properties and guarded by
 * lock. Each send first processes the outcomes the queue recorded for earlier sends, deleting
 * stored tokens the library rejected as badly formatted. It then builds an alert payload with
 * custom message, type and id keys and enqueues it. A send's own outcome is only inspected on a
 * later call, so a successful result means the notification was queued without a critical error.
 */
package dk.talnotia.eclub.person.messaging.app;

import com.dorviren.clublead.common.base.security.KeyStoreManager;
import com.dorviren.clublead.server.core.entities.PushDeviceToken;
import com.dorviren.clublead.server.person.PushDeviceEnvironment;
import com.dorviren.clublead.server.person.PushDevicePlatform;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.person.Message;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;
import dk.talnotia.eclub.person.messaging.MessageDeliveryResult;
import dk.talnotia.eclub.person.messaging.MessagePayload;
import dk.talnotia.eclub.person.messaging.PushNotificationAppDestination;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.util.jdbc.SQLDelete;

import java.io.File;
import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Iterator;

import javapns.Push;
import javapns.communication.exceptions.KeystoreException;
import javapns.devices.exceptions.InvalidDeviceTokenFormatException;
import javapns.notification.PushNotificationPayload;
import javapns.notification.PushedNotification;
import javapns.notification.PushedNotifications;
import javapns.notification.ResponsePacket;
import javapns.notification.transmission.PushQueue;

import javax.ejb.EJBException;

import org.json.JSONException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PushNotificationStrategyIOS implements PushNotificationStrategy {
    
    private static final Logger log = LoggerFactory.getLogger(PushNotificationStrategyIOS.class);
    
    private static final Object lock = new Object();
    /**
     * The number of worker threads passed to Push.queue when the shared queue is built.
     */
    private static final int threads = 10;
    /**
     * Null until first use and reset to null after a critical error. It is read and written only
     * while holding lock.
     */
    private static PushQueue pushQueue = null;
    
    /**
     * Creating the queue under lock means concurrent first calls build only one queue. If creation
     * throws, the field stays null and the next call tries again.
     */
    private static PushQueue getPushQueue() {
        synchronized (lock) {
            if (pushQueue == null) {
                pushQueue = tryCreatePushQueue();
            }
            return pushQueue;
        }
    }
    /**
     * Wraps each of the five checked keystore and I/O failures in EJBException, so callers of
     * getPushQueue see only unchecked errors.
     */
    private static PushQueue tryCreatePushQueue() {
        try {
            return createPushQueue();
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException
                | IOException | KeystoreException e) {
            throw new EJBException(e);
        }
    }
    
    private static PushQueue createPushQueue() throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException, KeystoreException {
        // The same password opens the keystore file and is passed on to Push.queue for the key
        // inside it. If clublead.keystore is unset, new File(null) throws NullPointerException.
        String keystorePwd = System.getProperty("clublead.keystore.pwd");
        KeyStoreManager caStore = new KeyStoreManager(new File(System.getProperty("clublead.keystore")), keystorePwd);
        caStore.load();
        PushQueue q = Push.queue(caStore.getKeyStore(), keystorePwd, true, threads);
        return q;
    }
    
    @Override
    public MessageDeliveryResult pushNotification(final PushNotificationAppDestination pushNotificationAppDestination,
            final PersonKey personKey,
            final Message message, final PushDeviceToken token) throws BadDataFormatException {        
        final int maxLength = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.APP_NOTIFICATION_MAX_LENGTH, personKey.toFederatedIntegerKey().getCenter());
        final String content = message.truncateMessage(maxLength);
        final String to = token.getDeviceToken();
        
        try {
            PushQueue q = getPushQueue();
            // The pushed notifications held by the queue are outcomes of earlier calls, not of
            // this one. They are handled here and then cleared, so each outcome is processed once.
            PushedNotifications notifications = q.getPushedNotifications();
            handleFailed(notifications, PushDeviceEnvironment.PROD);
            q.clearPushedNotifications();

            // A complex payload allows custom dictionary keys next to the alert.
            PushNotificationPayload payload = PushNotificationPayload.complex();
            try {
                
                payload.addAlert(content);
                // The content goes both into the alert and into the custom "message" key. The type
                // and id keys are added only when the message has a payload.
                payload.addCustomDictionary("message", content);
                if (message.getPayload() != null) {
                    final MessagePayload msgPayload = message.getPayload();
                    payload.addCustomDictionary("type", msgPayload.getType().name());
                    payload.addCustomDictionary("id", msgPayload.getPayload());
                }
            } catch (JSONException e) {
                throw new EJBException(e);
            }

            // add throws InvalidDeviceTokenFormatException for a malformed token string. The catch
            // below handles it by deleting that token.
            q.add(payload, to);
            Iterator<Exception> i = q.getCriticalExceptions().iterator();
            if (i.hasNext()) {
                // Only the first critical exception is logged. Its presence alone makes this send
                // undeliverable.
                Exception e = i.next();
                log.error("Push Queue Critical Exception", e);                
                synchronized (lock) {
                    // The queue keeps its critical exceptions, so it is dropped and the next call
                    // builds a new one.
                    if (pushQueue == q) {
                        // The identity check stops this call from discarding a queue that another
                        // thread has already rebuilt.
                        pushQueue = null;
                    }
                }
                return MessageDeliveryResult.undeliverable();
            }
        } catch (InvalidDeviceTokenFormatException e) {
            // The delete uses the environment recorded on the token itself.
            removeInvalidToken(PushDevicePlatform.IOS, token.getEnvironment(), to);
            return MessageDeliveryResult.undeliverable();
        }

        return MessageDeliveryResult.successfull(MessageDeliveryCode.APP_NOTIFICATION);
    }

    /**
     * Goes through the earlier outcomes and ignores successful ones and failures without an
     * exception. A failure caused by InvalidDeviceTokenFormatException has its token deleted and
     * its response packet skipped. Any other failure also logs its error response packet when one
     * exists.
     */
    private void handleFailed(PushedNotifications pNotifications, PushDeviceEnvironment environment) {
        log.debug("Handling {} pushed notifications", pNotifications.size());
        for (PushedNotification pNotification : pNotifications) {
            if (!pNotification.isSuccessful()) {
                Exception ex = pNotification.getException();
                if (ex != null) {
                    log.error(ex.getMessage(), ex);
                    if (ex instanceof InvalidDeviceTokenFormatException) {
                        removeInvalidToken(PushDevicePlatform.IOS, environment, pNotification.getDevice().getToken());
                        continue;
                    }
                    ResponsePacket r = pNotification.getResponse();
                    if (r != null) {
                        log.error("Got error response packet: {}", r.getMessage());
                    }
                }
            }
        }
    }
    
    /**
     * Deletes the rows that match all three columns, for example platform IOS, environment PROD
     * and the given token string. The SQL fragment is built for logging only when debug logging is
     * on.
     */
    private void removeInvalidToken(PushDevicePlatform platform, PushDeviceEnvironment environment, String token) {
        log.debug("Removing invalid token {}", token);
        SQLDelete del = new SQLDelete(ClubLeadDataModel.PUSH_DEVICE_TOKENS);
        del.where(ClubLeadDataModel.PUSH_DEVICE_TOKENS.PLATFORM, platform.name());
        del.where(ClubLeadDataModel.PUSH_DEVICE_TOKENS.ENVIRONMENT, environment.name());
        del.where(ClubLeadDataModel.PUSH_DEVICE_TOKENS.DEVICE_TOKEN, token);
        if (log.isDebugEnabled()) {
            log.debug("Executing delete SQL: {}", del.getSqlFragment());
        }
        // Returns 0 when no row matches, such as a token already removed, and that case is logged
        // like any other count.
        int rows = del.execute();
        log.debug("Deleted {} row(s) which had invalid token(s).", rows);
    }
}
