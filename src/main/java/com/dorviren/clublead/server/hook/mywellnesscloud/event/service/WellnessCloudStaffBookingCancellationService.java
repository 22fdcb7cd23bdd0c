/*
 * Local EJB contract that applies a staff booking cancellation event on the Wellness Cloud, using
 * the given config and origin, and reports the outcome as an EventHookResult.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;

import javax.ejb.Local;

@Local
public interface WellnessCloudStaffBookingCancellationService {
    EventHookResult synchronize(EventData eventData, WellnessCloudConfig state, IntegrationHookOrigin hookOrigin);
}
