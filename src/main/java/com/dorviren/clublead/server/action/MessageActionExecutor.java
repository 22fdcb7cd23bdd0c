/*
 * Sends the event's configured message through the message service. Two flags read in init control
 * whether personal delivery preferences are ignored and whether attachments are included. Nothing
 * is sent when the configuration has no options, and undeliverable messages are logged instead of
 * failing the action.
 */
package com.dorviren.clublead.server.action;

import com.dorviren.clublead.server.actions.SendMessageAction;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.MessageService;
import dk.talnotia.eclub.person.messaging.MessageTypeConfigurationOptionDTO;
import dk.talnotia.eclub.person.messaging.NotDeliverableException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageActionExecutor implements ActionExecutor {
    private static final Logger log = LoggerFactory.getLogger(MessageActionExecutor.class);

    /**
     * These defaults apply only when init receives null properties.
     */
    private boolean ignorePersonDeliveryPreferences = false;
    private boolean includeAttachments = true;

    @Override
    public boolean execute(Event event, EventConfigurationDTO configuration) {
        List<MessageTypeConfigurationOptionDTO> configurationOptions = configuration.getOptions();
        
        // An empty option list sends nothing, yet execute still returns true.
        if (!configurationOptions.isEmpty()) {
            try {
                MessageService messageService = ServiceLookup.byType(MessageService.class);
                messageService.sendMessage(event, configurationOptions, configuration.getSubject(), configuration, ignorePersonDeliveryPreferences, includeAttachments);
            } catch (NotDeliverableException e) {
                log.info("Could not deliver message for configuration " + configuration.getId() + ": " + e.getMessage());
            }
        }
        
        return true;
    }

    @Override
    public void init(PropertyConfiguration properties) {
        if (properties != null) {
            // When properties are given but lack a setting, both flags default to true, unlike the
            // field default of false for ignoring preferences.
            ignorePersonDeliveryPreferences = properties.getValue(SendMessageAction.IGNORE_PERSON_DELIVERY_PREFERENCES, true);
            includeAttachments = properties.getValue(SendMessageAction.INCLUDE_ATTACHMENTS, true);
        }
    }
}
