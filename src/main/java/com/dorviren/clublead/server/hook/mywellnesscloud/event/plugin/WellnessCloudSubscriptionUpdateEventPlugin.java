/*
 * Sends a person's subscription state changes and end-date changes to Wellness Cloud as
 * SaveMembership requests for the person's facility user. execute dispatches on the event data
 * type. End-date changes go straight to validateAndExecuteRequest. State changes first check a
 * person attribute: the first time, every active subscription of the person is replayed through
 * sendCurrentStatusRequest and the attribute is then marked DONE. After a successful state-change
 * request, the subscription's add-ons are synchronised too, with a subscribe or unsubscribe
 * operation derived from the main request's operation. Request building is delegated to
 * SubscriptionUpdateRequestBuilder, and the facility user id and facility URL come from
 * getFacilityUserId and getCenterFacilityUrl.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.plugins.wellnesscloud.WellnessCloudException;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventDataContainer;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.events.SubscriptionStateChangedEventData;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.AddonUpdateRequestAdditionalData;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.SubscriptionUpdateRequest;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.SubscriptionUpdateRequestOperation;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response.SubscriptionUpdateResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.FacilityUserRequestHandler;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudIntegration;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudJsonResponseHandler;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.subscription.SubscriptionSyncValidator;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.subscription.SubscriptionUpdateRequestBuilder;
import com.dorviren.clublead.server.person.PersonAttributeUtil;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.subscription.SubscriptionEndDateChangedEventData;
import com.dorviren.clublead.server.validation.Validation;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeUtil;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.SubscriptionUtil;
import dk.talnotia.eclub.templates.EventType;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MyWellness Cloud plugin for subscription update synchronization.
 */
public class WellnessCloudSubscriptionUpdateEventPlugin extends FacilityUserAwareWellnessCloudPlugin {

    private static final Logger log = LoggerFactory.getLogger(WellnessCloudSubscriptionUpdateEventPlugin.class);

    /**
     * Parser shared by every request of this plugin; it turns each SaveMembership reply into a
     * SubscriptionUpdateResponse.
     */
    private static final WellnessCloudJsonResponseHandler<SubscriptionUpdateResponse> SUBSCRIPTION_UPDATE = new WellnessCloudJsonResponseHandler<SubscriptionUpdateResponse>(
            SubscriptionUpdateResponse.class);

    WellnessCloudSubscriptionUpdateEventPlugin(WellnessCloudConfig config) {
        super(config);
    }

    @Override
    protected EventTypesForHook[] getRequiredEventTypes() {
        // The two event types match the two branches of execute.
        return new EventTypesForHook[] {EventTypesForHook.SUBSCRIPTION_STATE_CHANGED, EventTypesForHook.SUBSCRIPTION_END_DATE_CHANGED};
    }

    @Override
    protected boolean isValidEvent(EventType<?> eventType, EventDataContainer dataContainer, FederatedIntegerKey callerKey) {
        // For both event types, validity is decided by SubscriptionSyncValidator from the event
        // data and the facility URL of the receiver's center.
        EventData data = dataContainer.getEventData();
        PersonKey personKey = data.getReceiver().getPersonKey();
        String centerFacilityUrl = getCenterFacilityUrl(personKey);
        SubscriptionSyncValidator subscriptionSyncValidator = new SubscriptionSyncValidator(data, centerFacilityUrl);
        return subscriptionSyncValidator.isValid();
    }

    @Override
    public EventHookResult execute(Optional<EventType<?>> type, EventDataProvider dataProvider, IntegrationHookOrigin hookOrigin) {
        WellnessCloudIntegration executor = ServiceLookup.byType(WellnessCloudIntegration.class);
        EventData eventData = dataProvider.getEventData();
        // Any event data that is not a state change is cast to
        // SubscriptionEndDateChangedEventData, so an unexpected type throws ClassCastException.
        if (eventData instanceof SubscriptionStateChangedEventData) {
            return executeStateChangedRequests(executor, (SubscriptionStateChangedEventData) eventData, hookOrigin);
        }
        return executeSubscriptionEndDateChangedRequest(executor, (SubscriptionEndDateChangedEventData) eventData, hookOrigin);
    }

    /**
     * Execute subscription end date changed request.
     * @param executor external system integration instance
     * @param subscriptionEndDateChangedEventData
     *            subscription end date changed event data
     * @param hookOrigin
     *            execution environment
     *
     * @return event hook result
     */
    private EventHookResult executeSubscriptionEndDateChangedRequest(WellnessCloudIntegration executor,
            SubscriptionEndDateChangedEventData subscriptionEndDateChangedEventData, IntegrationHookOrigin hookOrigin) {
        // End-date changes skip the initial synchronisation check and pass updateAddOns as false,
        // so add-ons are left untouched on this path.
        PersonService personService = ServiceLookup.byType(PersonService.class);
        SubscriptionUpdateRequestBuilder subscriptionUpdateRequestBuilder = new SubscriptionUpdateRequestBuilder(personService);
        SubscriptionUpdateRequest subscriptionUpdateRequest = subscriptionUpdateRequestBuilder
                .createSubscriptionUpdateRequest(subscriptionEndDateChangedEventData);
        PersonKey personKey = subscriptionEndDateChangedEventData.getReceiver().getPersonKey();
        CenterKey personCenter = personKey.getCenterKey();
        String centerFacilityUrl = getCenterFacilityUrl(personKey);
        return validateAndExecuteRequest(executor, subscriptionEndDateChangedEventData.getSubscriptionKey(), false, hookOrigin, personKey, personCenter,
                centerFacilityUrl, subscriptionUpdateRequest);
    }

    /**
     * Execute MWC request for changed subscription state.
     * @param executor external system integration instance
     *
     * @param data
     *            subscription state changed data
     *
     * @param hookOrigin
     *            execution environment
     * @return result
     */
    private EventHookResult executeStateChangedRequests(WellnessCloudIntegration executor, SubscriptionStateChangedEventData data, IntegrationHookOrigin hookOrigin) {
        PersonKey personKey = data.getReceiver().getPersonKey();
        CenterKey personCenter = personKey.getCenterKey();
        String centerFacilityUrl = getCenterFacilityUrl(personKey);

        // The first state change handled for a person, marked by a blank initial-synchronisation
        // attribute, sends all of the person's active subscriptions instead of just this change.
        // OK is then returned whatever the individual requests answered, because their results are
        // discarded.
        if (isInitialSynchronization(personKey)) {
            synchronizeInitial(data, centerFacilityUrl, hookOrigin);
            // The attribute is written only after synchronizeInitial returns. An exception thrown
            // during it leaves the attribute blank, so the next state change repeats the full
            // synchronisation.
            PersonAttributeUtil.setPerson(personKey, ExtendedAttributeName.WELLNESS_CLOUD_USER_INITIAL_SYNCHRONIZATION, "DONE");
            return ok();
        }

        PersonService personService = ServiceLookup.byType(PersonService.class);
        SubscriptionUpdateRequestBuilder subscriptionUpdateRequestBuilder = new SubscriptionUpdateRequestBuilder(personService);

        // After the initial run, each change sends just this subscription, with updateAddOns set
        // to true so its add-ons follow.
        SubscriptionUpdateRequest request = subscriptionUpdateRequestBuilder.createSubscriptionUpdateRequest(data);

        return validateAndExecuteRequest(executor, data.getSubscription().getSubscriptionKey(), true, hookOrigin, personKey, personCenter,
                centerFacilityUrl, request);
    }

    /**
     * Validate, prepare and execute subscription update request.
     * @param executor external system integration instance
     * @param subscriptionKey subscription key
     * @param updateAddOns whether the addons of the subscription should be updated
     * @param hookOrigin execution environment
     * @param personKey person key
     * @param personCenter  person's center
     * @param centerFacilityUrl person's facility url
     * @param request subscription update request
     * @return result
     */
    private EventHookResult validateAndExecuteRequest(WellnessCloudIntegration executor, SubscriptionKey subscriptionKey, boolean updateAddOns,
            IntegrationHookOrigin hookOrigin, PersonKey personKey, CenterKey personCenter, String centerFacilityUrl, SubscriptionUpdateRequest request) {
        // When the builder yields no request, nothing is sent and the result is error rather than
        // errorRetry.
        if (request == null) {
            log.warn("could not update the subscription with key {}", subscriptionKey);
            return error();
        }
        Validation validation = new Validation();
        request.validate(validation);
        log.debug("Subscription update with key: {} on Wellness Cloud.", subscriptionKey);
        // The facility URL, center key and the person's facility user id are set after validate
        // and just before sending. The handler posts the request under the SaveMembership
        // operation name.
        request.setFacilityUrl(centerFacilityUrl);
        request.setCenterKey(personCenter);

        request.setEntityId(getFacilityUserId(personKey));

        FacilityUserRequestHandler requestHandler = new FacilityUserRequestHandler(request, "SaveMembership");
        try {
            WellnessCloudResponse<SubscriptionUpdateResponse> response = executor.runQuery(requestHandler, SUBSCRIPTION_UPDATE, hookOrigin, config);
            return handleResponse(request.getOperation(), response.getContent(), subscriptionKey, centerFacilityUrl, hookOrigin, updateAddOns);
        } catch (WellnessCloudException error) {
            log.error(error.getMessage(), error);
            return errorRetry();
        }
    }

    /**
     * When entering the system for the first time, go through the person's subscriptions and send a request for every status.
     */
    private void synchronizeInitial(SubscriptionStateChangedEventData data, String centerFacilityUrl, IntegrationHookOrigin hookOrigin) {
        PersonKey key = data.getReceiver().getPersonKey();
        // Only subscriptions that findByOwnerAndActive returns for the receiver's center id and id
        // are replayed.
        List<Subscription> activeSubscriptions = SubscriptionUtil.getLocalHome().findByOwnerAndActive(key.getCenterId(), key.getId());
        for (Subscription sub : activeSubscriptions) {
            SubscriptionDTO subscription = sub.getSubscriptionDTO();
            // Each subscription gets a request describing its current state; one whose state is
            // neither ACTIVE nor CREATED is first sent a subscribe request. A subscription in some
            // third state therefore yields two requests, CREATED to CREATED and then ACTIVE to its
            // current state, while an ACTIVE one yields only ACTIVE to ACTIVE.
            if (!subscription.getState().equals(SubscriptionState.ACTIVE) && !subscription.getState().equals(SubscriptionState.CREATED)) {
                sendCurrentStatusRequest(subscription, centerFacilityUrl, true, hookOrigin);
            }
            sendCurrentStatusRequest(subscription, centerFacilityUrl, false, hookOrigin);
        }
    }

    /**
     * Send the subscription's current state to the api; with isSubscribe a subscribe request is sent instead.
     */
    void sendCurrentStatusRequest(SubscriptionDTO subscription, String centerFacilityUrl, boolean isSubscribe, IntegrationHookOrigin hookOrigin) {
        WellnessCloudIntegration executor = ServiceLookup.byType(WellnessCloudIntegration.class);

        // The subscribe case reports a CREATED to CREATED change with sub-state NONE. Otherwise
        // the change is reported as ACTIVE to the subscription's current state and sub-state.
        SubscriptionState subOldState = SubscriptionState.CREATED;
        SubscriptionState subNewState = SubscriptionState.CREATED;
        SubscriptionSubState subSubNewState = SubscriptionSubState.NONE;
        if (!isSubscribe) {
            subOldState = SubscriptionState.ACTIVE;
            subNewState = subscription.getState();
            subSubNewState = subscription.getSubState();
        }

        // A synthetic state-changed event lets the same request builder used for real events build
        // this request. It is created outside the try block, so its EJBException propagates to the
        // caller.
        SubscriptionStateChangedEventData data = createSubscriptionStateChangedEventData(subscription, subOldState, subNewState, subSubNewState);

        PersonService personService = ServiceLookup.byType(PersonService.class);
        SubscriptionUpdateRequestBuilder subscriptionUpdateRequestBuilder = new SubscriptionUpdateRequestBuilder(personService);

        SubscriptionUpdateRequest request = subscriptionUpdateRequestBuilder.createSubscriptionUpdateRequest(data);

        Validation validation = new Validation();
        request.validate(validation);
        log.debug("Subscription update with key: {} on Wellness Cloud.", data.getSubscription().getSubscriptionKey());

        PersonKey personKey = subscription.getOwnerKey();
        CenterKey personCenter = personKey.getCenterKey();
        request.setFacilityUrl(centerFacilityUrl);
        request.setCenterKey(personCenter);

        // The facility URL, center key and entity id are set the same way as in
        // validateAndExecuteRequest.
        request.setEntityId(getFacilityUserId(personKey));

        FacilityUserRequestHandler requestHandler = new FacilityUserRequestHandler(request, "SaveMembership");
        try {
            WellnessCloudResponse<SubscriptionUpdateResponse> response = executor.runQuery(requestHandler, SUBSCRIPTION_UPDATE, hookOrigin, config);
            // Add-ons are always synchronised on success here, and the returned hook result is
            // dropped, so a failed response only leaves a log entry.
            handleResponse(request.getOperation(), response.getContent(), subscription.getSubscriptionKey(), centerFacilityUrl, hookOrigin, true);
        } catch (WellnessCloudException error) {
            log.error(error.getMessage(), error);
            // The errorRetry result is dropped as well; the caller is not told about failures.
            errorRetry();
        }
    }

    private SubscriptionStateChangedEventData createSubscriptionStateChangedEventData(SubscriptionDTO subscription, SubscriptionState subOldState,
            SubscriptionState subNewState, SubscriptionSubState subSubNewState) {
        try {
            // The subscription type is loaded to attach its product's simple DTO. A missing type
            // is rethrown as an unchecked EJBException, which also escapes synchronizeInitial.
            SubscriptionType type = SubscriptionTypeUtil.getLocalHome().findByPrimaryKey(subscription.getSubscriptionTypeId());
            return new SubscriptionStateChangedEventData(subscription, new PersonTO(subscription.getOwnerKey().toFederatedIntegerKey()), subOldState,
                    subNewState, subSubNewState, subscription.getSubscriptionKey().toString(), type.getProduct().getSimpleDTO());
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    private boolean isInitialSynchronization(PersonKey personKey) {
        String done = PersonAttributeUtil.getPerson(personKey.toFederatedIntegerKey(), ExtendedAttributeName.WELLNESS_CLOUD_USER_INITIAL_SYNCHRONIZATION);
        // Null, empty or whitespace-only values all count as not yet synchronised; only a
        // non-blank value, such as the DONE written after the initial run, ends it.
        return StringUtils.isBlank(done);
    }

    private EventHookResult handleResponse(String operationName, SubscriptionUpdateResponse response, SubscriptionKey subscriptionKey,
            String centerFacilityUrl, IntegrationHookOrigin hookOrigin, boolean updateAddOns) {
        // Add-on synchronisation runs only after a successful response and only when requested,
        // and its outcome does not change the OK returned.
        if (response.isSuccessful()) {
            if (updateAddOns) {
                SubscriptionUpdateRequestOperation subscriptionUpdateAddOnsRequestOperation = getSubscriptionUpdateOperationForAddOns(operationName);
                updateSubscriptionAddons(subscriptionKey, subscriptionUpdateAddOnsRequestOperation, centerFacilityUrl, hookOrigin);
            }
            return ok();
        }
        // Every unsuccessful response is logged and answered with errorRetry, with no distinction
        // by status.
        log.error("Subscription update synchronization failed. Response: {}", response);
        return errorRetry();
    }

    /**
     * Synchronize all Add-ons assigned to the subscription with the given key.
     * @param subscriptionKey subscription key
     * @param updateRequestOperation to be used by the addons subscriptions synchronization
     * @param centerFacilityUrl facility URL to be used
     * @param hookOrigin execution environment
     */
    private void updateSubscriptionAddons(SubscriptionKey subscriptionKey, SubscriptionUpdateRequestOperation updateRequestOperation,
            String centerFacilityUrl, IntegrationHookOrigin hookOrigin) {
        // When the subscription cannot be found, findSubscriptionByKey logs a warning and the
        // add-ons are skipped without error.
        Subscription subscription = findSubscriptionByKey(subscriptionKey);
        if (subscription == null) {
            return;
        }
        boolean isSubscribe = updateRequestOperation == SubscriptionUpdateRequestOperation.SUBSCRIBE;
        // getAssignedAddons receives the negation of isSubscribe, so subscribe and unsubscribe
        // select add-ons with opposite flag values. Each add-on gets its own
        // WellnessCloudAddonUpdateEventPlugin, and its addonAdditionalData is set before
        // synchronizeAddon is called.
        for (SubscriptionAddon addonSubscription : subscription.getAssignedAddons(!isSubscribe)) {
            WellnessCloudAddonUpdateEventPlugin plugin = new WellnessCloudAddonUpdateEventPlugin(config);
            plugin.addonAdditionalData = new AddonUpdateRequestAdditionalData(isSubscribe);
            plugin.synchronizeAddon(addonSubscription.getKey(), centerFacilityUrl, hookOrigin);
        }
    }

    private Subscription findSubscriptionByKey(SubscriptionKey key) {
        try {
            SubscriptionEntityService subscriptionEntityService = ServiceLookup.byType(SubscriptionEntityService.class);
            return subscriptionEntityService.findByPrimaryKey(key);
        } catch (ObjectNotFoundException e) {
            // Absence is reported to the caller as null after a warning, not as an exception.
            log.warn("Could not find subscription with key {}", key);
            return null;
        }
    }

    private SubscriptionUpdateRequestOperation getSubscriptionUpdateOperationForAddOns(String operationName) {
        // The main request's operation name is mapped onto the two add-on operations: SUBSCRIBE,
        // RENEW and UNFROZE become SUBSCRIBE, and every other operation becomes UNSUBSCRIBE. A
        // renewal therefore resubscribes the add-ons, while any operation outside those three
        // unsubscribes them.
        SubscriptionUpdateRequestOperation subscriptionAddOnOperation = SubscriptionUpdateRequestOperation.fromOperationName(operationName);
        switch (subscriptionAddOnOperation) {
            case SUBSCRIBE:
            case RENEW:
            case UNFROZE:
                return SubscriptionUpdateRequestOperation.SUBSCRIBE;

            default:
                return SubscriptionUpdateRequestOperation.UNSUBSCRIBE;
        }
    }
}
