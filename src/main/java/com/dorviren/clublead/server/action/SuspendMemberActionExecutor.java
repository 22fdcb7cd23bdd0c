/*
 * Changes the blacklisted status of the person receiving an event, using settings stored by init.
 * execute picks the new status, writes it with both notes and then flushes person-based client
 * caches in the person's scope. When no status is chosen nothing is written, and true is returned
 * either way.
 */
package com.dorviren.clublead.server.action;

import com.dorviren.clublead.server.actions.SuspendMemberAction;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.util.FlushClientUtil;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.person.PersonBlacklistedStatus;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.util.control.server.ClientCacheType;

/**
 * Executor of the {@link SuspendMemberAction}
 */
public class SuspendMemberActionExecutor implements ActionExecutor {

    /**
     * A null suspension hands control to the fromStatus/toStatus pair in execute.
     */
    private Boolean suspension;
    private String internalNote;
    private String externalNote;
    private PersonBlacklistedStatus fromStatus;
    private PersonBlacklistedStatus toStatus;

    @Override
    public boolean execute(Event event, EventConfigurationDTO configuration) {
        final PersonKey personKey = event.getData().getReceiver().getPersonKey();

        final PersonService personService = ServiceLookup.byType(PersonService.class);
        PersonBlacklistedStatus status = null;
        // A set suspension flag wins: true gives SUSPENDED and false gives NONE, ignoring
        // fromStatus and toStatus.
        if (suspension != null) {
            // simplest scenario;
            status = suspension ? PersonBlacklistedStatus.SUSPENDED : PersonBlacklistedStatus.NONE;
        } else if (fromStatus != null) {
            // constraint is set, if not matching then don't update status
            if (personService.getBlacklisted(personKey.toFederatedIntegerKey()) == fromStatus) {
                // Example: with fromStatus SUSPENDED and toStatus NONE, a person currently
                // SUSPENDED moves to NONE, while any other current status leaves status null and
                // skips the write.
                status = toStatus;
            }
        } else {
            status = toStatus;
        }
        if (status != null) {
            personService.setBlacklisted(personKey.toFederatedIntegerKey(), status, internalNote, externalNote, false);
            // Sent only after a status was written, for the same person key.
            FlushClientUtil.sendFlushToClientsInScope(personKey, ClientCacheType.PERSON_BASED);
        }

        return true;
    }

    @Override
    public void init(PropertyConfiguration properties) {
        if (properties != null) {
            suspension = properties.getValue(SuspendMemberAction.IS_SUSPENSION, false);
            internalNote = properties.getValue(SuspendMemberAction.INTERNAL_NOTE);
            externalNote = properties.getValue(SuspendMemberAction.EXTERNAL_NOTE);
            fromStatus = properties.getValue(SuspendMemberAction.FROM_STATUS);
            toStatus = properties.getValue(SuspendMemberAction.TO_STATUS);
        }
    }
}
