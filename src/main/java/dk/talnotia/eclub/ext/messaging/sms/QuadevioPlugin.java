/*
 * Adapts the SMS library's transceiver to the SMSPlugin interface. sendSMS turns a ReferenceID and
 * addressing data into an Sms, hands it to the transceiver and tells each registered listener it
 * was sent. internalListener later receives the transceiver's events and passes them to the same
 * listeners. The constructor validates the settings, initializes the transceiver and registers
 * internalListener, so a constructed plugin is ready to send.
 */
package dk.talnotia.eclub.ext.messaging.sms;

import com.dorviren.clublead.person.messaging.ReferenceID;

import java.util.ArrayList;
import java.util.Collection;

import no.quadevio.sms.Sms;
import no.quadevio.sms.SmsEvent;
import no.quadevio.sms.SmsEventListener;
import no.quadevio.sms.SmsLogger;
import no.quadevio.sms.component.SmsTransceiver;
import no.quadevio.sms.event.SmsDeliveredEvent;
import no.quadevio.sms.event.SmsDeliveryFailedEvent;
import no.quadevio.sms.event.SmsSendingFailedEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuadevioPlugin implements SMSPlugin {

	
    /**
     * Receives the transceiver's events; the reference id an event carries is the id sendSMS put
     * on the Sms, so it is turned back into a ReferenceID and dispatched by event type to each
     * listener.
     */
    private SmsEventListener internalListener = new SmsEventListener() {
        public void eventHappened(SmsEvent event) {
            log.debug("eventHappened: event: {}\n(event.getReferenceId(): {})", event , event.getReferenceId());
            // Ids of zero or below are never turned into a ReferenceID and reach no listener.
            if (event.getReferenceId() <= 0)
                return;
            ReferenceID referenceID = ReferenceID.from(event.getReferenceId());
            for (SMSPluginDeliveryListener listener : eventListeners) {
                if (event instanceof SmsDeliveredEvent) {
                    listener.smsDelivered(referenceID);
                    // A delivery reports both the whole message and, keyed by the acknowledgement
                    // id as text, the delivered part.
                    listener.smsSplitDelivered(referenceID, Long.toString(((SmsDeliveredEvent) event).getAcknowledgementId()));
                } else if (event instanceof SmsSendingFailedEvent) {
                    listener.smsSendingFailed(referenceID, Long.toString(((SmsSendingFailedEvent) event).getReturnCode()), Long.toString(((SmsSendingFailedEvent) event).getReturnCode()));
                    // The log lines sit inside the loop, so each event is logged once per
                    // registered listener and not at all when none is registered.
                    log.error("SMS sending failed ( Return code : {}): {}", ((SmsSendingFailedEvent) event).getReturnCode(), referenceID);
                } else if (event instanceof SmsDeliveryFailedEvent) {
                    listener.smsDeliveryFailed(referenceID, ((SmsDeliveryFailedEvent) event).getErrorCode(), ((SmsDeliveryFailedEvent) event).getErrorCode());
                    listener.smsSplitFailed(referenceID, Long.toString(((SmsDeliveryFailedEvent) event).getAcknowledgementId()));
                    log.error("SMS delivery failed ( Error code : {}): {}", ((SmsDeliveryFailedEvent) event).getErrorCode(), referenceID);
                } else {
                    log.error("SMS delivery failed due to unbknow reason: {}", referenceID);
                }
            }
        }
    };

    private static final Logger log = LoggerFactory.getLogger(QuadevioPlugin.class);

    private SmsTransceiver transceiver;

    private Collection<SMSPluginDeliveryListener> eventListeners;

    private String smsHost;
    private Integer smsPort;
    private String smsPassword;
    private String smsUsername;
    /**
     * Reads smsUsername each time the library logs, so its messages are tagged with the account
     * name set in the constructor.
     */
    private SmsLogger internalLogger = (message) -> log.debug("{}: {}", smsUsername, message);

    /**
     * Any null setting raises IllegalArgumentException before the transceiver is touched;
     * QuadevioPluginDescriptor wraps that into a PropertyParseException.
     */
    protected QuadevioPlugin(String host, Integer port, String username, String password) throws IllegalArgumentException {
        log.debug("New Quadevio plugin instantiating.");

        if (host == null) {
            throw new IllegalArgumentException("Could not configure QuadevioPlugin as the hostname is null");
        }
        if (port == null) {
            throw new IllegalArgumentException("Could not configure QuadevioPlugin as the portname is null");
        }
        if (username == null) {
            throw new IllegalArgumentException("Could not configure QuadevioPlugin as the username is null");
        }
        if (password == null) {
            throw new IllegalArgumentException("Could not configure QuadevioPlugin as the password is null");
        }

        // The fields are set before initialize, so internalLogger has a username from the
        // library's first message on.
        smsHost = host;
        smsPort = port;
        smsUsername = username;
        smsPassword = password;

        // Created before internalListener is registered, so an incoming event never iterates a
        // null list.
        eventListeners = new ArrayList<>();

        transceiver = SmsTransceiver.getInstance(true);
        transceiver.initialize(smsHost, smsPort, smsUsername, smsPassword, internalLogger);

        transceiver.addSmsEventListener(internalListener);

        log.debug("Quadevio plugin configured succesfully: {}", this);
    }

    @Override
    public void sendSMS(ReferenceID referenceID, String smsAddr, String message, String senderID, String senderName) {
        log.trace("QuadevioPlugin.sendSMS() called");
        // Becomes the Sms id that events report back; because internalListener drops ids of zero
        // or below, only positive ids get delivery callbacks.
        long id = referenceID.get().longValue();

        Sms sms = new Sms();
        sms.setId(id);
        sms.setReplyPath(0);
        sms.setSender(senderID);
        // A null sender name becomes empty, and a longer name is cut to 10 characters, e.g.
        // "TennisClubAarhus" is sent as "TennisClub".
        if (senderName == null) senderName = "";
        if (senderName.length() > 10) {
            senderName = senderName.substring(0, 10);
            log.warn("Sender name has more than 10 characters: {}", senderName);
        }
        sms.setFromAlpha(senderName);
        sms.setMessage(message);
        sms.setRecipient(smsAddr);
        sms.setOperator(0);

        log.debug("Sending SMS: {}", referenceID);
        transceiver.send(sms);

        // Listeners hear smsSent only after transceiver.send returns; if send throws, none is
        // notified.
        for (SMSPluginDeliveryListener listener : eventListeners) {
            listener.smsSent(referenceID);
        }
    }

    @Override
    public boolean addListener(SMSPluginDeliveryListener eventListener) {
        // Duplicates are judged with equals, so a listener already present yields false and is not
        // added twice.
        if (eventListeners.contains(eventListener))
            return false;
        return eventListeners.add(eventListener);
    }

    @Override
    public boolean addListeners(Collection<SMSPluginDeliveryListener> eventListeners) {
        // True if at least one listener was new; false for an empty collection or one holding only
        // known listeners.
        boolean success = false;
        for (SMSPluginDeliveryListener eventListener : eventListeners) {
            boolean listenerAdded = addListener(eventListener);
            if (listenerAdded) success = true;
        }
        return success;
    }

    @Override
    public boolean removeListener(SMSPluginDeliveryListener eventListener) {
        return eventListeners.remove(eventListener);
    }

    @Override
    public boolean removeListeners(Collection<SMSPluginDeliveryListener> eventListeners) {
        // The parameter shadows the field, hence the explicit this.
        return this.eventListeners.removeAll(eventListeners);
    }

    public String getResourceKeyName() {
        return "SMSPlugin.Quadevio";
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("QuadevioPlugin[smsHost=" + smsHost);
        buf.append(", smsPort=" + smsPort);
        // the password is masked as this text ends up in the log
        buf.append(", smsPassword=****");
        buf.append(", smsUsername=" + smsUsername);
        buf.append("]");
        return buf.toString();
    }

    public String getSmsHost() {
        return smsHost;
    }

    public Integer getSmsPort() {
        return smsPort;
    }

    public String getSmsPassword() {
        return smsPassword;
    }

    public String getSmsUsername() {
        return smsUsername;
    }
}
