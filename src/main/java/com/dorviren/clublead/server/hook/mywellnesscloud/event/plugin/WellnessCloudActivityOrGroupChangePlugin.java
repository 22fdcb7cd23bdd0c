/*
 * Sends activity and group changes to the remote service. isValidEvent takes the Change out of the
 * event and asks ActivitySyncValidator whether it should be sent. execute builds the change
 * requests with ActivityChangeRequestBuilder and runs them one at a time through
 * WellnessCloudIntegration. Both methods borrow an ActivityFacade from FacadeFactory and release
 * it when they no longer need it. The first reply that reports an error ends execute with an error
 * result; otherwise it returns OK.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.Change;
import com.dorviren.clublead.server.booking.activity.ActivityCache;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.group.ActivityChangedEventData;
import com.dorviren.clublead.server.booking.group.ActivityGroupCache;
import com.dorviren.clublead.server.booking.group.ColourGroupCache;
import com.dorviren.clublead.server.booking.group.GroupChangedEventData;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventDataContainer;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.activity.ActivityChangeRequest;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response.ActivityChangeResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudIntegration;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudJsonResponseHandler;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.configuration.change.activity.ActivityChangeRequestBuilder;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.configuration.change.activity.ActivityChangeRequestHandler;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.configuration.change.activity.ActivityProvider;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.configuration.change.activity.ActivitySyncValidator;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.EventType;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WellnessCloudActivityOrGroupChangePlugin extends AbstractWellnessCloudPlugin {
    private static final Logger log = LoggerFactory.getLogger(WellnessCloudActivityOrGroupChangePlugin.class);

    WellnessCloudActivityOrGroupChangePlugin(WellnessCloudConfig config) {
        super(config);
    }

    @Override
    protected EventTypesForHook[] getRequiredEventTypes() {
        // These two event types are the only ones getChangeFromEventData handles, so adding a type
        // here also needs a branch there.
        return new EventTypesForHook[]{EventTypesForHook.ACTIVITY_CHANGE, EventTypesForHook.GROUP_CHANGE};
    }

    /**
     * Picks the Change by the concrete event class: activity events give their activity change and
     * group events their group change. Any other class throws UnsupportedOperationException, which
     * ends both isValidEvent and execute.
     */
    private Change getChangeFromEventData(EventData eventData) {
        Change change;
        if (eventData instanceof ActivityChangedEventData) {
            ActivityChangedEventData activityChangedEventData = (ActivityChangedEventData) eventData;
            change = activityChangedEventData.getActivityChange();
        } else if (eventData instanceof GroupChangedEventData) {
            GroupChangedEventData groupChangedEventData = (GroupChangedEventData) eventData;
            change = groupChangedEventData.getGroupChange();
        } else {
            throw new UnsupportedOperationException(
                    "Invalid event data passed of type " + eventData.getClass().getSimpleName() + ". Forgot to handle it?");
        }
        return change;
    }

    @Override
    protected boolean isValidEvent(EventType<?> eventType, EventDataContainer dataContainer, FederatedIntegerKey callerKey) {
        // execute performs the same extraction, so an event that passes here yields the same kind
        // of Change there.
        Change change = getChangeFromEventData(dataContainer.getEventData());
        ActivityFacade activityFacade = FacadeFactory.getFacade(ActivityFacade.class);
        ActivityProvider activityProvider = new ActivityProvider(ActivityCache.getInstance(), activityFacade);
        ActivitySyncValidator activitySyncValidator = new ActivitySyncValidator(change, activityProvider);
        boolean result = activitySyncValidator.isValid();
        // The facade is released only after isValid returns, because the validator's provider
        // holds it until then.
        FacadeFactory.releaseFacade(activityFacade);
        return result;
    }

    @Override
    public EventHookResult execute(Optional<EventType<?>> type, EventDataProvider dataProvider, IntegrationHookOrigin hookOrigin) {
        EventData eventData = dataProvider.getEventData();
        Change change = getChangeFromEventData(eventData);
        ActivityFacade activityFacade = FacadeFactory.getFacade(ActivityFacade.class);
        WellnessCloudIntegration executor = ServiceLookup.byType(WellnessCloudIntegration.class);
        log.debug("Building all activity change requests");
        ActivityChangeRequestBuilder activityChangeRequestBuilder = new ActivityChangeRequestBuilder(change,
                ActivityGroupCache.getInstance(), ColourGroupCache.getInstance(), activityFacade,
                ActivityCache.getInstance(), new ActivityProvider(ActivityCache.getInstance(), activityFacade));
        // Every request is built before any is sent. The facade is released right after building
        // because the sending loop does not use it.
        List<ActivityChangeRequest> changeRequests = activityChangeRequestBuilder.buildChangeRequests();
        FacadeFactory.releaseFacade(activityFacade);
        // Nothing to send counts as success, so this returns OK rather than an error or a retry.
        if (changeRequests.isEmpty()) {
            log.debug("Empty change requests, returning.");
            return ok();
        }

        log.debug("Done building, built {} change requests. preparing to execute", changeRequests.size());
        for (ActivityChangeRequest changeRequest : changeRequests) {
            // Each request gets its own handler carrying the event time, plus a new parser for
            // ActivityChangeResponse replies.
            ActivityChangeRequestHandler activityChangeRequestHandler = new ActivityChangeRequestHandler(changeRequest,
                    eventData.getEventTime());
            WellnessCloudJsonResponseHandler<ActivityChangeResponse> queryDetails = new WellnessCloudJsonResponseHandler<>(ActivityChangeResponse.class);
            log.debug("Executing {} change request.", changeRequest);
            // The query runs with the hook origin and this plugin's config, so the integration
            // reaches the URLs configured for this plugin.
            WellnessCloudResponse<ActivityChangeResponse> wellnessCloudResponse = executor.runQuery(activityChangeRequestHandler,
                    queryDetails, hookOrigin, config);
            ActivityChangeResponse activityChangeResponse = wellnessCloudResponse.getContent();
            // The loop stops at the first error: requests before it have already been sent and
            // later ones are skipped. It returns error() rather than errorRetry().
            if (activityChangeResponse.hasError()) {
                log.debug("Change response {} has errors, will not retry.", activityChangeResponse);
                return error();
            }
        }
        // Reached only when every request came back without an error.
        return ok();
    }
}
