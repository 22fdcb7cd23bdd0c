/*
 * Recreates a person on Wellness Cloud. It first removes the person's permanent token for the
 * apply step, then loads the person locally and hands them to the create plugin's static entry
 * point, returning that result unchanged. If token removal throws ClientException, the method
 * stops before any create call and returns errorRetry().
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonIntegrationService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.ClientException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WellnessCloudRecreatePersonEventPlugin extends AbstractWellnessCloudPlugin {
    private static final Logger log = LoggerFactory.getLogger(WellnessCloudRecreatePersonEventPlugin.class);

    WellnessCloudRecreatePersonEventPlugin(WellnessCloudConfig config) {
        super(config);
    }

    @Override
    protected EventTypesForHook[] getRequiredEventTypes() {
        // Returns an empty set of required event types, unlike the update plugin, which lists
        // PERSON_DETAILS_CHANGED.
        return new EventTypesForHook[]{};
    }

    @Override
    public EventHookResult execute(Optional<EventType<?>> type, EventDataProvider data, IntegrationHookOrigin hookOrigin) {
        PersonIntegrationService personIntegrationService = ServiceLookup.byType(PersonIntegrationService.class);
        EventData eventData = data.getEventData();
        // Only the key comes from the event's receiver; the full person is loaded afterwards
        // through PersonService.
        PersonKey personKey = eventData.getReceiver().getPersonKey();

        try {
            personIntegrationService.removePermanentTokenForApplyStep(personKey);
        } catch (ClientException e) {
            log.error("Can't remove permanent token for person", e);
            return errorRetry();
        }

        return recreatePersonOnWellnessCloud(personKey);
    }

    private EventHookResult recreatePersonOnWellnessCloud(PersonKey personKey) {
        PersonService personService = ServiceLookup.byType(PersonService.class);
        Person person = personService.getPersonLocal(personKey);
        // Passes this plugin's own config, so the create call uses the same Wellness Cloud setup
        // as the recreate request.
        return WellnessCloudPersonCreateEventPlugin.invokeCreatePersonOnWellnessCloud(config, person);
    }
}
