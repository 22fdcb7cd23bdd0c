/*
 * Decides whether a subscription event should trigger an update for a center. The center's
 * facility URL is checked first. After that, a state change is always relevant, an end date change
 * is relevant only if the date actually differs, and any other event type is rejected.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service.subscription;

import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.SubscriptionStateChangedEventData;
import com.dorviren.clublead.server.subscription.SubscriptionEndDateChangedEventData;

import dk.talnotia.eclub.time.SimpleDate;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is responsible for determining if a subscription-event is relevant for further processing
 */
public class SubscriptionSyncValidator {

    private static final Logger log = LoggerFactory.getLogger(SubscriptionSyncValidator.class);

    private final EventData eventData;
    private final String centerFacilityUrl;

    public SubscriptionSyncValidator(EventData eventData, String centerFacilityUrl) {
        this.eventData = eventData;
        this.centerFacilityUrl = centerFacilityUrl;
    }

    public boolean isValid() {
        log.debug("Verifying that the subscription changed event {} is valid for center {}", eventData, centerFacilityUrl);

        // The URL check comes first, so a center without a facility URL, whether null or empty,
        // rejects every event regardless of its type.
        if (StringUtils.isEmpty(centerFacilityUrl)) {
            log.debug("Center has an empty facility url, will not trigger an update for {}", eventData);
            return false;
        }

        if (eventData instanceof SubscriptionStateChangedEventData) {
            log.debug("Subscription state changed event passed, will trigger an update.");
            return true;
        }

        if (eventData instanceof SubscriptionEndDateChangedEventData) {
            boolean subscriptionDateChanged = isSubscriptionChangedEventRelevant((SubscriptionEndDateChangedEventData) eventData);
            log.debug("Subscription end date changed result is {} for {}", subscriptionDateChanged, eventData);
            return subscriptionDateChanged;
        }

        // Any other event type reaches this point; it is logged as a warning and treated as not
        // relevant.
        log.warn("Invalid event passed {}", eventData);

        return false;
    }

    /**
     * The event is relevant when the dates differ. If both are null the result is false, if
     * exactly one is null it is true, and two equal dates give false.
     */
    private boolean isSubscriptionChangedEventRelevant(SubscriptionEndDateChangedEventData eventData) {
        SimpleDate newEndDate = eventData.getNewEndDate();
        SimpleDate oldEndDate = eventData.getOldEndDate();

        if (newEndDate == null) {
            return oldEndDate != null;
        }
        return !newEndDate.equals(oldEndDate);
    }
}
