/*
 * Sends booking resource changes to Wellness Cloud. isValidEvent and execute both pull the
 * ResourceChange out of ResourceChangedEventData. isValidEvent asks ResourceChangeSyncValidator
 * whether the change qualifies. execute turns the change into a request, sends it together with
 * the event time, and maps the reply to ok() or error(). Any other event data type makes both
 * methods throw UnsupportedOperationException after a warning.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.server.booking.resource.ResourceChange;
import com.dorviren.clublead.server.booking.resource.ResourceChangedEventData;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventDataContainer;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.resource.ResourceChangeRequest;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.resource.ResourceChangeRequestBuilder;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response.ResourceChangeResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudIntegration;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudJsonResponseHandler;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.configuration.change.resource.ResourceChangeRequestHandler;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.configuration.change.resource.ResourceChangeSyncValidator;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.EventType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WellnessCloudResourceChangePlugin extends AbstractWellnessCloudPlugin {

    private static final Logger log = LoggerFactory.getLogger(WellnessCloudResourceChangePlugin.class);

    WellnessCloudResourceChangePlugin(WellnessCloudConfig config) {
        super(config);
    }

    @Override
    protected EventTypesForHook[] getRequiredEventTypes() {
        return new EventTypesForHook[] {EventTypesForHook.RESOURCE_CHANGE};
    }


    /**
     * Throws instead of returning null, so unexpected event data fails in whichever caller passed
     * it. The message includes the event data's string form.
     */
    private ResourceChange getResourceChangeFromEventData(EventData eventData) {
        if (eventData instanceof ResourceChangedEventData) {
            ResourceChangedEventData resourceChangedEventData = (ResourceChangedEventData) eventData;
            return resourceChangedEventData.getResourceChange();
        } else {

            log.warn("Issues with the event data {}", eventData);
            throw new UnsupportedOperationException("Invalid event data passed of type " + eventData + ". Forgot to handle it?");
        }
    }

    @Override
    protected boolean isValidEvent(EventType<?> eventType, EventDataContainer dataContainer, FederatedIntegerKey callerKey) {
        ResourceChange resourceChange = getResourceChangeFromEventData(dataContainer.getEventData());
        ResourceChangeSyncValidator resourceChangeSyncValidator = new ResourceChangeSyncValidator(resourceChange);
        return resourceChangeSyncValidator.isValid();
    }

    @Override
    public EventHookResult execute(Optional<EventType<?>> type, EventDataProvider dataProvider, IntegrationHookOrigin hookOrigin) {
        EventData eventData = dataProvider.getEventData();
        ResourceChange resourceChange = getResourceChangeFromEventData(eventData);

        // The builder converts the domain change into the request payload sent to Wellness Cloud.
        ResourceChangeRequestBuilder resourceChangeRequestBuilder = new ResourceChangeRequestBuilder(resourceChange);
        ResourceChangeRequest resourceChangeRequest = resourceChangeRequestBuilder.buildChangeRequest();
        log.debug("Executing the following resource change request {}", resourceChangeRequest);

        // The handler receives both the request and the time recorded on the event.
        ResourceChangeRequestHandler resourceChangeRequestHandler = new ResourceChangeRequestHandler(resourceChangeRequest, eventData.getEventTime());
        WellnessCloudIntegration executor = ServiceLookup.byType(WellnessCloudIntegration.class);
        // A new handler is created on each call to parse the JSON reply into
        // ResourceChangeResponse.
        WellnessCloudJsonResponseHandler<ResourceChangeResponse> resourceChangeResponseHandler = new WellnessCloudJsonResponseHandler<>(ResourceChangeResponse.class);
        WellnessCloudResponse<ResourceChangeResponse> resourceChangeResponse = executor.runQuery(resourceChangeRequestHandler, resourceChangeResponseHandler, hookOrigin, config);

        log.debug("Received change response {}", resourceChangeResponse);
        // A reply with errors is returned as error(), not errorRetry(), as the debug message
        // states; any reply without errors counts as ok.
        if (resourceChangeResponse.getContent().hasError()) {
            log.debug("Resource change response {} has errors, will not retry.", resourceChangeResponse);
            return error();
        } else {
            return ok();
        }
    }
}
