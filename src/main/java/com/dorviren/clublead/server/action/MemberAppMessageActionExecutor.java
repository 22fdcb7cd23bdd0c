/*
 * Sends up to two direct messages for an event: a message over the mobile API and a member-app
 * notification, each enabled by a template id read in init. Each payload is built from a payload
 * type and from event data selected by a configuration property. When the notification has no
 * payload type but the first message was delivered, the notification instead carries a payload
 * pointing to that message by its person-message login name. Delivery failures are logged and
 * swallowed, so execute always returns true.
 */
package com.dorviren.clublead.server.action;

import com.dorviren.clublead.server.actions.MemberAppMessageAction;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.person.Message;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.MessageDeliveryDetails;
import dk.talnotia.eclub.person.messaging.MessageDeliveryMethod;
import dk.talnotia.eclub.person.messaging.MessagePayload;
import dk.talnotia.eclub.person.messaging.MessagePayloadType;
import dk.talnotia.eclub.person.messaging.MessageService;
import dk.talnotia.eclub.person.messaging.NotDeliverableException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MemberAppMessageActionExecutor implements ActionExecutor {
    private static final Logger log = LoggerFactory.getLogger(MemberAppMessageActionExecutor.class);

    /**
     * All four fields are set by init; a null template id skips that send, and a null payload type
     * means no payload.
     */
    private Integer messageTemplateId;
    private MessagePayloadType messagePayloadType;
    private Integer appNotificationTemplateId;
    private MessagePayloadType appNotificationPayloadType;

    @Override
    public boolean execute(Event event, EventConfigurationDTO configuration) {
        MessageService messageService = ServiceLookup.byType(MessageService.class);
        
        Message message = null;
        // The mobile message is sent first so that its key is available to the notification
        // fallback below.
        if (messageTemplateId != null) {
            MessagePayload messagePayload = getMessagePayload(messagePayloadType, MemberAppMessageAction.MESSAGE_PAYLOAD, event, configuration);
            message = sendDirectMessage(event, configuration, MessageDeliveryMethod.MOBILE_API, messageTemplateId, messagePayload, messageService);
        }
        if (appNotificationTemplateId != null) {
            MessagePayload appNotificationPayload = getMessagePayload(appNotificationPayloadType, MemberAppMessageAction.APP_NOTIFICATION_PAYLOAD, event, configuration);
            // Falls back only when no notification payload type is configured and the first send
            // returned a message; if that send failed, the payload stays null.
            if (appNotificationPayload == null && message != null) {
                // Requires the message's key to be a FederatedIntegerSubKey, converted to its
                // person-message login-name form.
                FederatedIntegerSubKey messageKey = (FederatedIntegerSubKey) message.getPrimaryKey_2();
                appNotificationPayload = new MessagePayload(messageKey.toLoginName(SubLoginNameType.PERSON_MESSAGE), MessagePayloadType.MESSAGE);
            }
            sendDirectMessage(event, configuration, MessageDeliveryMethod.MEMBER_APP_NOTIFICATION, appNotificationTemplateId, appNotificationPayload, messageService);
        }
        return true;
    }

    /**
     * With no payload type configured it returns null; otherwise the payload text is taken from
     * the event as directed by the given property.
     */
    private MessagePayload getMessagePayload(MessagePayloadType payloadType, Property<String> payloadProperty, Event event, EventConfigurationDTO configuration) {
        if (payloadType == null) {
            return null;
        }
        String payloadData = configuration.getDataFromEvent(payloadProperty, event);
        return new MessagePayload(payloadData, payloadType);
    }

    private Message sendDirectMessage(Event event, EventConfigurationDTO configuration, MessageDeliveryMethod messageDeliveryMethod, Integer templateId, MessagePayload payload,
                    MessageService messageService) {
        try {
            // No message category is passed, and the two nulls are handed to
            // MessageDeliveryDetails unchanged.
            Optional<String> messageCategory = Optional.absent();
            @SuppressWarnings("deprecation")
            MessageDeliveryDetails details = new MessageDeliveryDetails(messageDeliveryMethod, messageCategory, templateId, null, null, payload);
            return messageService.sendDirectMessage(event, details, configuration.getSubject(), configuration);
        } catch (NotDeliverableException e) {
            log.info("Could not deliver message for configuration " + configuration.getId() + ": " + e.getMessage());
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void init(PropertyConfiguration properties) {
        // Null properties leave every field null, so execute then sends nothing.
        if (properties != null) {
            messagePayloadType = properties.getValue(MemberAppMessageAction.MESSAGE_PAYLOAD_TYPE);
            appNotificationPayloadType = properties.getValue(MemberAppMessageAction.APP_NOTIFICATION_PAYLOAD_TYPE);
            messageTemplateId = properties.getValue(MemberAppMessageAction.MESSAGE_TEMPLATE);
            appNotificationTemplateId = properties.getValue(MemberAppMessageAction.APP_NOTIFICATION_TEMPLATE);
        }
    }
}
