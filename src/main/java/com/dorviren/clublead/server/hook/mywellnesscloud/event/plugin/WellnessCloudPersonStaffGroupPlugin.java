/*
 * Connects person staff-group change events to Wellness Cloud by passing both the event filter and
 * the handling to WellnessCloudPersonStaffGroupService. The plugin holds only the config and does
 * no work of its own.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.server.booking.group.PersonStaffGroupEventData;
import com.dorviren.clublead.server.events.EventDataContainer;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudPersonStaffGroupService;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.EventType;

public class WellnessCloudPersonStaffGroupPlugin extends AbstractWellnessCloudPlugin {


    /**
     * Package-private, so instances are created inside this package, for example by
     * WellnessCloudPersonStaffGroupDescriptor.
     */
    WellnessCloudPersonStaffGroupPlugin(WellnessCloudConfig config) {
        super(config);
    }

    @Override
    protected EventTypesForHook[] getRequiredEventTypes() {
        return new EventTypesForHook[] {
                EventTypesForHook.PERSON_STAFF_GROUP_CHANGE
        };
    }

    /**
     * The service decides whether this event is relevant. The cast expects the container to hold
     * PersonStaffGroupEventData, since only the staff-group change type is subscribed.
     */
    @Override
    protected boolean isValidEvent(EventType<?> eventType, EventDataContainer dataContainer, FederatedIntegerKey callerKey) {
        WellnessCloudPersonStaffGroupService service = ServiceLookup.byType(WellnessCloudPersonStaffGroupService.class);
        return service.isValid((PersonStaffGroupEventData)dataContainer.getEventData());
    }

    /**
     * Performs the same cast and hands the data, this plugin's config and the hook origin to the
     * service, whose result becomes the hook's result.
     */
    @Override
    public EventHookResult execute(Optional<EventType<?>> type, EventDataProvider eventDataProvider, IntegrationHookOrigin hookOrigin) {
        WellnessCloudPersonStaffGroupService service = ServiceLookup.byType(WellnessCloudPersonStaffGroupService.class);
        return service.execute((PersonStaffGroupEventData)eventDataProvider.getEventData(), config, hookOrigin);
    }
}
