/*
 * Sends the event's message to club staff of the employee types read in init, passing the
 * configuration's options, its subject and the attachments flag on to the message service. execute
 * always returns true.
 */
package com.dorviren.clublead.server.action;

import com.dorviren.clublead.server.actions.SendMessageToClubStaffAction;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.CenterEmployeeType;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.MessageService;

public class MessageToClubStaffActionExecutor implements ActionExecutor {

    /**
     * Employee types to message, set by init; init reads properties without a null check, so it
     * requires a non-null configuration.
     */
    private CenterEmployeeType[] employee;
    private boolean includeAttachments = true;

    @Override
    public boolean execute(Event event, EventConfigurationDTO configuration) {
        
        MessageService messageService = ServiceLookup.byType(MessageService.class);
        
        messageService.sendMessagesToClubStaffs(event, employee, configuration.getOptions(), configuration.getSubject(), configuration, includeAttachments);
        return true;
    }

    @Override
    public void init(PropertyConfiguration properties) {
        employee = properties.getValue(SendMessageToClubStaffAction.CENTER_EMPLOYEE);
        // Attachments default to true when the property is absent.
        includeAttachments = properties.getValue(SendMessageToClubStaffAction.INCLUDE_ATTACHMENTS, true);
    }

}
