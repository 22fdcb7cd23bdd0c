/*
 * Receives callbacks from an SMS plugin and records each outcome on the stored SMS it concerns.
 * Every callback looks the SMS up by the reference ID that SMSMessageGateway handed to the plugin
 * when sending. It then marks the SMS as sent, delivered, sent-failed or delivery-failed, or
 * acknowledges one split part as delivered or failed. A lookup that finds no SMS is only logged,
 * so ObjectNotFoundException never propagates back into the plugin. One shared instance serves
 * every plugin, and the gateway registers it before each send.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.person.messaging.ReferenceID;

import dk.talnotia.eclub.ext.messaging.sms.SMSPluginDeliveryListener;
import dk.talnotia.eclub.person.SMS;
import dk.talnotia.eclub.person.SMSUtil;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SMSDeliveryListener implements SMSPluginDeliveryListener {

    private static final Logger log = LoggerFactory.getLogger(SMSDeliveryListener.class);

    /**
     * Created eagerly. Because the constructor is private, getInstance is the only way to obtain
     * it, so repeated addListener calls always pass this same object.
     */
    private static final SMSDeliveryListener INSTANCE = new SMSDeliveryListener();

    private SMSDeliveryListener() {
    }

    public static SMSDeliveryListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void smsDelivered(final ReferenceID referenceID) {
        if (log.isDebugEnabled()) {
            log.debug("smsDelivered: {}", referenceID);
        }

        try {
            // The reference ID's raw value is the lookup key, the same one the gateway passed to
            // plugin.sendSMS.
            final SMS sms = SMSUtil.getLocalHome().findByReferenceID(referenceID.get());
            if (log.isDebugEnabled()) {
                log.debug("SMSEntity: {}", sms);
            }

            // set delivered state
            sms.markAsDelivered();
        } catch (final ObjectNotFoundException e) {
            // Only the lookup failure is handled here. The callback returns normally, so an
            // unknown or late callback does not interrupt the plugin.
            log.error("Could not mark sms as delivered - could not find sms with id : {}", referenceID);
        }
    }

    @Override
    public void smsSent(final ReferenceID referenceID) {
        if (log.isDebugEnabled()) {
            log.debug("smsSent: {}", referenceID);
        }

        try {
            final SMS sms = SMSUtil.getLocalHome().findByReferenceID(referenceID.get());
            sms.markAsSent();
        } catch (final ObjectNotFoundException e) {
            log.error("Could not mark sms as sent - could not find sms with id : {}", referenceID);
        }
    }

    @Override
    public void smsSendingFailed(final ReferenceID referenceID, final String errorCode, final String errorText) {
        if (log.isDebugEnabled()) {
            log.debug("smsSendingFailed: {}, errorCode: {}, errorText: {}", new Object[] { referenceID, errorCode, errorText });
        }

        try {
            final SMS sms = SMSUtil.getLocalHome().findByReferenceID(referenceID.get());
            sms.markAsSentFailed(errorCode, errorText);
        } catch (final ObjectNotFoundException e) {
            log.error("Could not mark sms as sending failed - could not find sms with id : {}", referenceID);
        } catch (final ClientException e) {
            log.error("Could not mark sms as sending failed", e);
        }
    }

    @Override
    public void smsDeliveryFailed(final ReferenceID referenceID, final String errorCode, final String errorText) {
        if (log.isDebugEnabled()) {
            log.debug("smsDeliveryFailed: {}, errorCode: {}, errorText: {}", new Object[] { referenceID, errorCode, errorText });
        }

        try {
            final SMS sms = SMSUtil.getLocalHome().findByReferenceID(referenceID.get());
            sms.markAsDeliveryFailed(errorCode, errorText);
        } catch (final ObjectNotFoundException e) {
            log.error("Could not mark sms as delivery failed - could not find sms with id : {}", referenceID);
        } catch (final ClientException e) {
            log.error("Could not mark sms as delivery failed", e);
        }
    }

    @Override
    public void smsSplitDelivered(ReferenceID referenceID, final String refNo) {
        // Unlike the callbacks above, these log without an isDebugEnabled guard, relying on
        // SLF4J's parameterised form to skip formatting when debug is off.
        log.debug("smsSplitDelivered: {}, refNo: {}", referenceID, refNo);
        try {
            final SMS sms = SMSUtil.getLocalHome().findByReferenceID(referenceID.get());
            log.trace("Splitting {}...", sms);
            sms.acknowledgeSplit(refNo, true);
        } catch (final ObjectNotFoundException e) {
            log.error("Could not mark sms split as delivered - could not find sms with id : {}", referenceID);
        }
    }

    @Override
    public void smsSplitFailed(ReferenceID referenceID, final String refNo) {
        log.debug("smsSplitFailed: {}, refNo: {}", referenceID, refNo);
        try {
            final SMS sms = SMSUtil.getLocalHome().findByReferenceID(referenceID.get());
            sms.acknowledgeSplit(refNo, false);
        } catch (final ObjectNotFoundException e) {
            log.error("Could not mark sms split as failed - could not find sms with id : {}", referenceID);
        }
    }

}
