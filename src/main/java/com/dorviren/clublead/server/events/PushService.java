/*
 * Local EJB contract for sending events to push message targets and for keeping those targets.
 * postMessage delivers one event to one target using its event configuration and an attempt
 * number, and reports success as a boolean. The remaining operations manage targets by integer id
 * and read the event configurations attached to a target. Removing a target can fail with
 * PushMessageConstraintException.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.PushMessageConstraintException;
import dk.talnotia.eclub.person.messaging.PushMessageTargetCreateDTO;
import dk.talnotia.eclub.person.messaging.PushMessageTargetDTO;
import dk.talnotia.eclub.person.messaging.PushMessageTargetUpdateDTO;

import java.util.List;

import javax.ejb.Local;

@Local
public interface PushService {

    boolean postMessage(Event<?> event, EventConfigurationDTO eventConfiguration, PushMessageTargetDTO target, Integer attempt, boolean flag);

    /**
     * Callback that receives an event together with the raw HTTP response text.
     */
    public interface HttpResponseHandler {
        void handle(Event<?> event, String httpResponse);
    }

    List<PushMessageTargetDTO> getPushMessageTargets();

    void createPushMessageTarget(PushMessageTargetCreateDTO pushMessageTargetCreateDTO);

    void updatePushMessageTarget(PushMessageTargetUpdateDTO pushMessageTargetUpdateDTO);

    void removePushMessageTarget(Integer id) throws PushMessageConstraintException;

    PushMessageTargetDTO getPushMessageTarget(Integer pushMessageTarget);

    List<EventConfigurationDTO> getEventTypeConfigurationsByTargetKey(Integer targetKey);

}
