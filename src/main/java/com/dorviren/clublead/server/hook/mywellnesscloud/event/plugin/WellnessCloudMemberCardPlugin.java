/*
 * Pushes RFID member card assignments and revocations to the wellness cloud service. isValidEvent
 * drops events for any card type other than RFCARD. execute first checks the facility URL and
 * event type, then picks an assign or revoke adapter from the event data. The adapter builds the
 * token request and supplies the service name, response handler and success message, which
 * sendRequest uses to run the query and map the reply to ok or errorRetry. Card numbers are sent
 * as upper-case hex of their byte-reversed value, and synchronizeCardForNewPerson replays a
 * person's current card as an assignment.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.hardware.device.gantner.HexUtils;
import com.dorviren.clublead.plugins.wellnesscloud.WellnessCloudException;
import com.dorviren.clublead.server.events.BaseEventDataProvider;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventDataContainer;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.events.MemberCardAssignEventData;
import com.dorviren.clublead.server.events.MemberCardEventData;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.AssignUserDeviceRequest;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.RevokeUserDeviceRequest;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.TokenRequest;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response.AssignUserDeviceResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response.BaseDataResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response.RevokeUserDeviceResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.DeviceRequestHandler;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudIntegration;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudJsonResponseHandler;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.identifier.EntityIdentifier;
import dk.talnotia.eclub.identifier.EntityIdentifierService;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.EventType;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WellnessCloudMemberCardPlugin extends FacilityUserAwareWellnessCloudPlugin {

    private static final Logger log = LoggerFactory.getLogger(WellnessCloudMemberCardPlugin.class);

    /**
     * Bundles everything that differs between assigning and revoking a card. sendRequest and
     * handleResponse use only these four members, so a new operation needs only a new
     * implementation.
     */
    interface MemberCardServiceAdapter {
        TokenRequest createRequest();

        String getServiceName();

        WellnessCloudJsonResponseHandler<? extends BaseDataResponse> getQueryDetails();

        String getSuccessMessage();
    }

    /**
     * Service names are handed to DeviceRequestHandler to select the remote operation.
     */
    private static final String ASSIGN_SERVICE_NAME = "AssignUserDeviceFromThirdParty";
    private static final String REVOKE_SERVICE_NAME = "RevokeUserDevice";

    /**
     * The typed parsers for each reply; both response types extend BaseDataResponse, so
     * handleResponse can treat them alike.
     */
    private static final WellnessCloudJsonResponseHandler<AssignUserDeviceResponse> ASSIGN_QUERY_DETAILS =
            new WellnessCloudJsonResponseHandler<AssignUserDeviceResponse>(AssignUserDeviceResponse.class);

    private static final WellnessCloudJsonResponseHandler<RevokeUserDeviceResponse> REVOKE_QUERY_DETAILS =
            new WellnessCloudJsonResponseHandler<RevokeUserDeviceResponse>(RevokeUserDeviceResponse.class);

    WellnessCloudMemberCardPlugin(WellnessCloudConfig config) {
        super(config);
    }

    @Override
    protected EventTypesForHook[] getRequiredEventTypes() {
        // Unblocking is handled like an assignment and blocking like a revocation; see
        // isAssignment.
        return new EventTypesForHook[]{
                EventTypesForHook.MEMBER_CARD_ASSIGNED,
                EventTypesForHook.MEMBER_CARD_UNBLOCKED,
                EventTypesForHook.MEMBER_CARD_BLOCKED};
    }

    @Override
    protected boolean isValidEvent(EventType<?> eventType, EventDataContainer dataContainer, FederatedIntegerKey callerKey) {
        EventData eventData = dataContainer.getEventData();
        IdentityMethod cardType = getCardType(eventData);
        return cardType == IdentityMethod.RFCARD;
    }

    @Override
    public EventHookResult execute(Optional<EventType<?>> optionalType, EventDataProvider dataProvider, IntegrationHookOrigin hookOrigin) {
        // An absent type becomes null, which validate turns into error().
        EventType<?> type = optionalType.orNull();
        EventData eventData = dataProvider.getEventData();

        // A non-null result from validate ends processing early, either as ok for an unlinked
        // centre or as error.
        EventHookResult validationResult = validate(type, eventData);
        if (validationResult != null) {
            return validationResult;
        }

        final MemberCardServiceAdapter adapter = getMemberCardServiceAdapter(eventData);
        TokenRequest deviceRequest = adapter.createRequest();

        return sendRequest(deviceRequest, adapter, hookOrigin);
    }

    private MemberCardServiceAdapter getMemberCardServiceAdapter(EventData eventData) {
        boolean assignment = isAssignment(eventData);
        // Assign events and unblocked cards go to AssignAdapter, and blocked cards go to
        // RevokeAdapter.
        return assignment ? new AssignAdapter(eventData) : new RevokeAdapter(eventData);
    }

    /**
     * Builds an assignment carrying centre, facility URL, user id and the hex-encoded card number
     * as the Mifare id.
     */
    private class AssignAdapter implements MemberCardServiceAdapter {
        private EventData eventData;

        AssignAdapter(EventData eventData) {
            this.eventData = eventData;
        }

        @Override
        public TokenRequest createRequest() {
            AssignUserDeviceRequest request = new AssignUserDeviceRequest();

            PersonKey personKey = eventData.getReceiver().getPersonKey();
            CenterKey personCenter = personKey.getCenterKey();
            request.setCenterKey(personCenter);
            String centerFacilityUrl = getCenterFacilityUrl(eventData);
            request.setFacilityUrl(centerFacilityUrl);

            String userId = getUserId(personKey);
            request.setEntityId(userId);

            String cardId = WellnessCloudMemberCardPlugin.this.getCardId(eventData);
            request.setMifareId(cardId);

            return request;
        }

        @Override
        public String getServiceName() {
            return ASSIGN_SERVICE_NAME;
        }

        @Override
        public WellnessCloudJsonResponseHandler<? extends BaseDataResponse> getQueryDetails() {
            return ASSIGN_QUERY_DETAILS;
        }

        @Override
        public String getSuccessMessage() {
            return "Member card was assigned in MyWellness Cloud";
        }
    }

    /**
     * Builds a revocation with the same centre, URL and user id as an assignment but no card id,
     * so the user is identified without naming a card.
     */
    private class RevokeAdapter implements MemberCardServiceAdapter {
        private EventData eventData;

        RevokeAdapter(EventData eventData) {
            this.eventData = eventData;
        }

        @Override
        public TokenRequest createRequest() {
            RevokeUserDeviceRequest request = new RevokeUserDeviceRequest();

            PersonKey personKey = eventData.getReceiver().getPersonKey();
            CenterKey personCenter = personKey.getCenterKey();
            request.setCenterKey(personCenter);

            String centerFacilityUrl = getCenterFacilityUrl(eventData);
            request.setFacilityUrl(centerFacilityUrl);

            String userId = getUserId(personKey);
            request.setEntityId(userId);

            return request;
        }

        @Override
        public String getServiceName() {
            return REVOKE_SERVICE_NAME;
        }

        @Override
        public WellnessCloudJsonResponseHandler<? extends BaseDataResponse> getQueryDetails() {
            return REVOKE_QUERY_DETAILS;
        }

        @Override
        public String getSuccessMessage() {
            return "Member card was revoked in MyWellness Cloud";
        }
    }

    /**
     * Any MemberCardAssignEventData counts as an assignment. Other data must be
     * MemberCardEventData, or the cast throws ClassCastException, and then an unblocked status
     * means assignment.
     */
    boolean isAssignment(EventData eventData) {
        if (eventData instanceof MemberCardAssignEventData) {
            return true;
        }

        MemberCardEventData memberCardEventData = (MemberCardEventData) eventData;
        return !memberCardEventData.getStatus().isBlocked();
    }

    private IdentityMethod getCardType(EventData eventData) {
        if (eventData instanceof MemberCardAssignEventData) {
            return ((MemberCardAssignEventData) eventData).getCardType();
        } else if (eventData instanceof MemberCardEventData) {
            return ((MemberCardEventData) eventData).getCardType();
        } else {
            throw new IllegalArgumentException("Unknown event data type: " + eventData);
        }
    }

    /**
     * Parses the stored card id as a decimal long, reverses its byte order and renders it as hex.
     * A non-numeric id throws NumberFormatException, which sendRequest does not catch.
     */
    String getCardId(EventData eventData) {
        String originalCardIdAsString = getCardIdImpl(eventData);

        long originalCardIdAsLong = Long.parseLong(originalCardIdAsString);
        Long reversedCardNumber = HexUtils.reverseBytes(originalCardIdAsLong);
        return convertToHex(reversedCardNumber);
    }

    /**
     * Upper-cases the hex and pads it to an even length so that every byte has two digits, for
     * example "abc" becomes "ABC" and then "0ABC".
     */
    private String convertToHex(Long cardNumber) {
        String hexCardNumber = HexUtils.longToHexString(cardNumber, 1);
        hexCardNumber = hexCardNumber.toUpperCase();
        if (hexCardNumber.length() % 2 ==1) {
            hexCardNumber = "0" + hexCardNumber;
        }
        return hexCardNumber;
    }

    /**
     * For an assignment the new card id is used; for a block or unblock the event's current card
     * id is used.
     */
    private String getCardIdImpl(EventData eventData) {
        if (eventData instanceof MemberCardAssignEventData) {
            return ((MemberCardAssignEventData) eventData).getNewCardId();
        } else if (eventData instanceof MemberCardEventData) {
            return ((MemberCardEventData) eventData).getCardId();
        } else {
            throw new IllegalArgumentException("Unknown event data type: " + eventData);
        }
    }

    /**
     * A successful reply is logged at debug level with the adapter's message and returns ok; any
     * other reply is logged with the full response and returns errorRetry.
     */
    EventHookResult handleResponse(BaseDataResponse response, MemberCardServiceAdapter adapter) {
        if (response.isSuccessful()) {
            String successMessage = adapter.getSuccessMessage();
            log.debug("Member card synchronization succeeded with message: {}", successMessage);
            return ok();
        } else {
            log.error("Member card synchronization failed. Response: {}", response);
            return errorRetry();
        }
    }

    /**
     * Returns null to continue, or the final result to stop. The URL check runs first, so an
     * unlinked centre returns ok even when the type is missing.
     */
    private EventHookResult validate(EventType<?> type, EventData eventData) {
        String centerFacilityUrl = getCenterFacilityUrl(eventData);
        if (StringUtils.isEmpty(centerFacilityUrl)) {
            return ok();
        }

        if (type == null) {
            log.error("Internal server error. No event type");
            return error();
        }
        return null;
    }

    /**
     * Only WellnessCloudException is caught and mapped to errorRetry; other runtime exceptions
     * propagate to the caller.
     */
    private EventHookResult sendRequest(TokenRequest request, MemberCardServiceAdapter adapter,
                                        IntegrationHookOrigin hookOrigin) {
        try {
            WellnessCloudIntegration executor = ServiceLookup.byType(WellnessCloudIntegration.class);
            String serviceName = adapter.getServiceName();
            DeviceRequestHandler requestHandler = new DeviceRequestHandler(request, serviceName);
            WellnessCloudJsonResponseHandler<? extends BaseDataResponse> queryDetails = adapter.getQueryDetails();
            WellnessCloudResponse<? extends BaseDataResponse> response = executor.runQuery(requestHandler, queryDetails, hookOrigin, config);
            return handleResponse(response.getContent(), adapter);
        } catch (WellnessCloudException error) {
            log.error(error.getMessage(), error);
            return errorRetry();
        }
    }

    /**
     * Looks up the person's latest active RFID identifier and does nothing if there is none.
     * Otherwise it calls execute with a synthetic assignment event carrying that identifier as the
     * new card id. This bypasses isValidEvent, although the card type is RFCARD anyway, and the
     * result of execute is discarded.
     */
    void synchronizeCardForNewPerson(final PersonDTO person, IntegrationHookOrigin executionEnvironment) {
        EntityIdentifierService identifierService = ServiceLookup.byType(EntityIdentifierService.class);
        EntityIdentifier entityIdentifier = identifierService.getLatestActiveByPerson(person.getPersonKey(), IdentityMethod.RFCARD);
        if (entityIdentifier != null) {
            final String cardId = entityIdentifier.getIdentification();

            execute(Optional.of(EventType.MEMBER_CARD_ASSIGNED), new BaseEventDataProvider() {
                @Override
                public EventData getEventData() {
                    return new MemberCardAssignEventData(person.toPersonTO(), IdentityMethod.RFCARD, null, cardId, Optional.absent(), Sets.newHashSet(), Optional.absent());
                }
            }, executionEnvironment);
        }
    }
}
