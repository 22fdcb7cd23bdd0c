package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookResult;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.templates.EventType;

import javax.ejb.Local;

/**
 * Sends participations (class bookings) of persons to Wellness Cloud.
 */
@Local
public interface WellnessCloudParticipationService {

    /**
     * Sends the change a participation event reports.
     *
     * @param retryOnError whether a failed call should ask for a retry (instead of a plain error)
     */
    EventHookResult synchronize(EventType<?> eventType, EventData eventData, IntegrationHookOrigin hookOrigin,
            WellnessCloudConfig config, boolean retryOnError);

    /** Sends one existing participation of a person, e.g. after the person was created remotely. */
    void synchronizeParticipation(PersonDTO person, Participation participation, IntegrationHookOrigin hookOrigin,
            WellnessCloudConfig config);
}
