/*
 * Turns subscription state change and end date change events into update requests. Each public
 * entry point picks an operation from the event, then a shared private method fills the request
 * fields from the subscription and its owner, looked up through the person service. The operation
 * decides which date fields are sent and whether the no-expiration flag appears.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service.subscription;

import com.dorviren.clublead.server.events.SubscriptionStateChangedEventData;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.SubscriptionUpdateRequest;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.SubscriptionUpdateRequestOperation;
import com.dorviren.clublead.server.subscription.SubscriptionEndDateChangedEventData;

import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.time.SimpleDate;

import org.apache.commons.lang.time.DateFormatUtils;

public class SubscriptionUpdateRequestBuilder {
    private final PersonService personService;

    public SubscriptionUpdateRequestBuilder(PersonService personService) {
        this.personService = personService;
    }

    /**
     * The operation is derived from the new and old states together with the subscription's
     * sub-state.
     */
    public SubscriptionUpdateRequest createSubscriptionUpdateRequest(SubscriptionStateChangedEventData subscriptionStateChangedEventData) {
        SubscriptionDTO subscription = subscriptionStateChangedEventData.getSubscription();

        SubscriptionState oldState = subscriptionStateChangedEventData.getOldState();
        SubscriptionState newState = subscriptionStateChangedEventData.getNewState();

        SubscriptionUpdateRequestOperation operation = getStateChangedOperation(newState, oldState, subscription);

        return createSubscriptionUpdateRequest(subscription, operation);
    }

    public SubscriptionUpdateRequest createSubscriptionUpdateRequest(SubscriptionEndDateChangedEventData subscriptionEndDateChangedEventData) {
        SubscriptionUpdateRequestOperation operation = getUpdateOperation(subscriptionEndDateChangedEventData);

        return createSubscriptionUpdateRequest(subscriptionEndDateChangedEventData.getSubscriptionDTO(), operation);
    }

    /**
     * The owner is always loaded, even though only operations that carry start dates read its
     * data.
     */
    private SubscriptionUpdateRequest createSubscriptionUpdateRequest(SubscriptionDTO subscription, SubscriptionUpdateRequestOperation operation) {
        Person person = personService.getPersonEntity(subscription.getOwnerKey().toFederatedIntegerKey());

        String membershipExternalId = subscription.getSubscriptionKey().toString();
        String description = subscription.getName();
        String expiresOn = null;
        // expiresOn stays null when the subscription has no end date, and that null later drives
        // the no-expiration flag.
        if (subscription.getEndDate() != null) {
            expiresOn = DateFormatUtils.format(subscription.getEndDate().getDateForDisplay(), "yyyy-MM-dd");
        }
        String memberSince = null;
        String startOn = null;
        // FROZE, UNFROZE and UNSUBSCRIBE requests leave memberSince and startOn out. Every other
        // operation needs the owner's active info and the subscription's start date to be present.
        if (operation != SubscriptionUpdateRequestOperation.UNFROZE &&
                operation != SubscriptionUpdateRequestOperation.FROZE &&
                operation != SubscriptionUpdateRequestOperation.UNSUBSCRIBE) {
            SimpleDate firstActiveStartDate = person.getActiveInfo().getFirstActiveStartDate();
            SimpleDate subscriptionStartDate = subscription.getStartDate();

            // memberSince is the earlier of the two dates. If the person was first active before
            // this subscription started, memberSince is that earlier date while startOn stays the
            // subscription start; on a tie the subscription start is used.
            SimpleDate memberSinceDate = firstActiveStartDate.before(subscriptionStartDate) ? firstActiveStartDate : subscriptionStartDate;
            memberSince = DateFormatUtils.format(memberSinceDate.getDateForDisplay(), "yyyy-MM-dd");
            startOn = DateFormatUtils.format(subscriptionStartDate.getDateForDisplay(), "yyyy-MM-dd");
        }

        // For example, SUBSCRIBE with no end date gives expiresOn null and noExpiration "true",
        // while FROZE with no end date sends neither.
        String noExpiration = getNoExpiration(operation, expiresOn);

        return new SubscriptionUpdateRequest(membershipExternalId,
                description,
                expiresOn,
                memberSince,
                noExpiration,
                operation.getOperationName(),
                startOn);
    }

    private String getNoExpiration(SubscriptionUpdateRequestOperation operation, String expiresOn) {
        // Either "true" or left out, never "false"
        return expiresOn == null && operation != SubscriptionUpdateRequestOperation.FROZE && operation != SubscriptionUpdateRequestOperation.UNFROZE && operation != SubscriptionUpdateRequestOperation.UNSUBSCRIBE ? "true" : null;
    }

    /**
     * Removing the end date is sent as UPDATE. Setting or changing an end date is sent as
     * UNSUBSCRIBE.
     */
    private SubscriptionUpdateRequestOperation getUpdateOperation(SubscriptionEndDateChangedEventData endDateChangedEventData) {
        if (endDateChangedEventData.getNewEndDate() == null) {
            return SubscriptionUpdateRequestOperation.UPDATE;
        }

        return SubscriptionUpdateRequestOperation.UNSUBSCRIBE;
    }

    /**
     * Package-private. CREATED maps to SUBSCRIBE, ENDED and WINDOW map to UNSUBSCRIBE, FROZEN maps
     * to FROZE, and ACTIVE depends on the previous state.
     */
    SubscriptionUpdateRequestOperation getStateChangedOperation(SubscriptionState newState, SubscriptionState oldState, SubscriptionDTO subscriptionDTO) {

        SubscriptionStateWrapper newStateEnum = SubscriptionStateWrapper.fromState(newState);
        SubscriptionStateWrapper oldStateEnum = SubscriptionStateWrapper.fromState(oldState);

        // A new state with no wrapper constant yields ERROR instead of failing in the switch
        // below.
        if (newStateEnum == null) {
            return SubscriptionUpdateRequestOperation.ERROR;
        }

        switch (newStateEnum) {
            case CREATED:
                return SubscriptionUpdateRequestOperation.SUBSCRIBE;
            case ACTIVE:
                return getActiveCaseOperation(subscriptionDTO, oldStateEnum);
            case ENDED:
            case WINDOW:
                return SubscriptionUpdateRequestOperation.UNSUBSCRIBE;
            case FROZEN:
                return SubscriptionUpdateRequestOperation.FROZE;
            default:
                return SubscriptionUpdateRequestOperation.ERROR;
        }
    }

    /**
     * A missing or unmapped old state gives RENEW, as do ENDED and WINDOW. CREATED or ACTIVE give
     * SUBSCRIBE unless the sub-state is BLOCKED, which gives UNSUBSCRIBE. FROZEN gives UNFROZE.
     */
    private SubscriptionUpdateRequestOperation getActiveCaseOperation(SubscriptionDTO subscriptionDTO, SubscriptionStateWrapper oldState) {
        if (oldState == null) {
            return SubscriptionUpdateRequestOperation.RENEW;
        }
        switch (oldState) {
            case CREATED:
            case ACTIVE:
                return subscriptionDTO.getSubState().equals(SubscriptionSubState.BLOCKED) ? SubscriptionUpdateRequestOperation.UNSUBSCRIBE : SubscriptionUpdateRequestOperation.SUBSCRIBE;
            case FROZEN:
                return SubscriptionUpdateRequestOperation.UNFROZE;
            default:
                return SubscriptionUpdateRequestOperation.RENEW;
        }
    }
}
