/*
 * Declares the staff group hook contract: callers filter events with isValid and pass only those
 * to execute.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupEventData;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookResult;

import javax.ejb.Local;

/**
 * Sends changes of the staff groups of persons (instructors) to Wellness Cloud.
 */
@Local
public interface WellnessCloudPersonStaffGroupService {

    /** Whether the event concerns a staff group that is sent to Wellness Cloud. */
    boolean isValid(PersonStaffGroupEventData eventData);

    /**
     * Expects an event that passed isValid: the bean reads the receiver's person key without a
     * null check.
     */
    EventHookResult execute(PersonStaffGroupEventData eventData, WellnessCloudConfig config, IntegrationHookOrigin hookOrigin);
}
