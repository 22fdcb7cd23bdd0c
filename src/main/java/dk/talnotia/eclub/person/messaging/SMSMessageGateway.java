/*
 * Sends one message as an SMS through the plugin configured for the message's center.
 * deliverMessage resolves the receiver's phone number and creates a stored SMS record, whose
 * reference ID ties later plugin callbacks to it. It then registers SMSDeliveryListener and
 * truncates the text to the configured maximum length. sendSms rewrites a leading plus to the 00
 * prefix and reads the sender ID and name from system properties before handing everything to the
 * plugin.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.person.messaging.ReferenceID;
import com.dorviren.clublead.server.core.entities.MessageAttachment;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.ext.messaging.sms.SMSPlugin;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.Message;
import dk.talnotia.eclub.person.SMS;
import dk.talnotia.eclub.person.SMSUtil;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SMSMessageGateway implements MessageGateway {
    private static final Logger log = LoggerFactory.getLogger(SMSMessageGateway.class);

    @Override
    public MessageDeliveryResult deliverMessage(final Message message, final List<MessageAttachment> attachments) throws BadDataFormatException {
        log.debug("Delivering message: {}", message.getKey());
        final MessageTO messageTO = message.getMessageDTO();

        final PhoneNumber mobilePhone = PersonSMSMessageUtil.getPersonPhone(messageTO.getReceiverId(), message.getReceiverMessageAddressType());
        // With no phone number, the result is undeliverable and no SMS record is created.
        if (mobilePhone == null) {
            return MessageDeliveryResult.undeliverable();
        }
        final String smsAddress = mobilePhone.getSimpleFormatted().trim();

        // create SMS
        final SMS sms = SMSUtil.getLocalHome().create(message);

        // get primary key
        final FederatedIntegerKey smsKey = sms.getPrimaryKey();
        // This center key, taken from the new SMS's key, drives the maximum length and sender
        // settings. The plugin settings, by contrast, are looked up by the center of the message's
        // ID.
        final CenterKey centerKey = new CenterKey(smsKey.getCenter());

        final ReferenceID referenceID = sms.getReferenceID();
        final ClubLeadPluginFactory<SMSPlugin> pluginFactory = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.SMS_PLUGIN_SETTINGS,
                messageTO.getId().getCenter());
        final SMSPlugin plugin = pluginFactory.getPlugin();
        // Called on every delivery, always with the same singleton listener.
        plugin.addListener(SMSDeliveryListener.getInstance());

        final int maxLength = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.SMS_MAX_LENGTH, centerKey).intValue();

        final String content = message.truncateMessage(maxLength);

        sendSms(plugin, centerKey, content, smsAddress, referenceID);

        // The result identifies the created SMS through its key rendered as an SMS login name.
        return new MessageDeliveryResult(MessageDeliveryCode.SMS, smsKey.toLoginName(LoginNameType.SMS));

    }

    private void sendSms(final SMSPlugin plugin, final CenterKey centerKey, final String content, final String smsAddress, final ReferenceID referenceID) {
        String number = smsAddress;
        // Only a leading plus is rewritten, so "+4512345678" becomes "004512345678". A number
        // without a leading plus, including one that already starts with 00, is left as it is.
        if (number.indexOf("+") == 0) {
            number = "00" + number.substring(1);
        }

        final String smsSenderId = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.SMS_PLUGIN_SENDER_ID, centerKey);
        String smsSenderName = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.SMS_PLUGIN_SENDER_NAME, centerKey);

        // When the configured sender name is null or empty, the center's name from the global
        // scope is used instead.
        if (StringUtils.isEmpty(smsSenderName)) {
            smsSenderName = ScopeProvider.getGlobal().getCenter(centerKey).getName();
        }

        log.info("Sending SMS to {}", number);

        plugin.sendSMS(referenceID, number, content, smsSenderId, smsSenderName);
    }
}
