/*
 * Whitelist of the event types that hooks may react to, with each constant wrapping one EventType.
 * isUsed tests membership, and get maps an EventType to its constant. Both scan values() and
 * compare by reference. EventHookExecutor calls isUsed before get, because get throws for an
 * unlisted type, so adding a constant here is what makes a new event type reachable by any hook.
 */
package com.dorviren.clublead.server.hook.event;

import dk.talnotia.eclub.templates.EventType;

import java.util.Arrays;

public enum EventTypesForHook {
    PERSON_STATE_CHANGED(EventType.PERSON_STATE_CHANGED),
    SUSPENSION_STATUS_CHANGED(EventType.SUSPENSION_STATUS_CHANGED),
    PERSON_CREATED(EventType.PERSON_CREATED),
    PERSON_TRANSFERRED(EventType.PERSON_TRANSFERRED),
    LEAD_CREATED(EventType.LEAD_CREATED),
    MEMBER_CARD_ASSIGNED(EventType.MEMBER_CARD_ASSIGNED),
    MEMBER_CARD_BLOCKED(EventType.MEMBER_CARD_BLOCKED),
    MEMBER_CARD_UNBLOCKED(EventType.MEMBER_CARD_UNBLOCKED),
    EXTENDED_ATTRIBUTE_CHANGED(EventType.EXTENDED_ATTRIBUTE_CHANGED),
    CONTACT_INFORMATION_CHANGED(EventType.CONTACT_INFORMATION_CHANGED),
    BOOKING_CHANGED(EventType.BOOKING_CHANGED),
    PARTICIPATION_CREATION(EventType.PARTICIPATION_CREATION),
    RECURRING_PARTICIPATIONS_CREATION(EventType.RECURRING_PARTICIPATIONS_CREATION),
    PARTICIPATION_CANCELLATION(EventType.PARTICIPATION_CANCELLATION),
    PARTICIPATION_STATE_CHANGED(EventType.PARTICIPATION_STATE_CHANGED),
    PARTICIPATION_MOVED_UP(EventType.PARTICIPATION_MOVED_UP),
    PARTICIPATION_MOVED_DOWN(EventType.PARTICIPATION_MOVED_DOWN),
    PARTICIPATION_MOVE(EventType.PARTICIPATION_MOVE),
    PERSON_PICTURE_CHANGED(EventType.PERSON_PICTURE_CHANGED),
    SUBSCRIPTION_STATE_CHANGED(EventType.SUBSCRIPTION_STATE_CHANGED),
    SUBSCRIPTION_END_DATE_CHANGED(EventType.SUBSCRIPTION_END_DATE_CHANGED),
    /**
     * Constant names need not match the wrapped names: CHECKIN wraps CHECK_IN and CHECKOUT wraps
     * CHECK_OUT.
     */
    CHECKIN(EventType.CHECK_IN),
    CHECKOUT(EventType.CHECK_OUT),
    ADDON_STARTED(EventType.ADDON_STARTED),
    ADDON_STOPPED(EventType.ADDON_STOPPED),
    ADDON_STARTED_IN_FUTURE(EventType.ADDON_STARTED_IN_FUTURE),
    PERSON_DETAILS_CHANGED(EventType.PERSON_DETAILS_CHANGED),
    INVOICE_CREATED(EventType.INVOICE_CREATED),
    CREDIT_NOTE_CREATED(EventType.CREDIT_NOTE_CREATED),
    PAYMENT_REQUEST_SENT(EventType.PAYMENT_REQUEST_SENT),
    REPRINT_INVOICE(EventType.REPRINT_INVOICE),
    REPRINT_CREDIT_NOTE(EventType.REPRINT_CREDIT_NOTE),
    REPRINT_PAYMENT_REQUEST(EventType.REPRINT_PAYMENT_REQUEST),
    PERSON_STAFF_GROUP_CHANGE(EventType.PERSON_STAFF_GROUP_CHANGE),
    ACTIVITY_CHANGE(EventType.ACTIVITY_CHANGE),
    GROUP_CHANGE(EventType.GROUP_CHANGE),
    RESOURCE_CHANGE(EventType.RESOURCE_CHANGE),
    ;

    /**
     * Not final, but assigned only in the constructor. Each of the 37 constants wraps a different
     * EventType, so a lookup finds at most one match.
     */
    private EventType<?> eventType;

    EventTypesForHook(EventType<?> eventType) {
        this.eventType = eventType;
    }

    public static boolean isUsed(EventType<?> eventType) {
        // Uses ==, so the match is by identity with the wrapped EventType constant, not by equals.
        return Arrays.stream(values()).anyMatch(eventUsed -> eventUsed.eventType == eventType);
    }

    /**
     * A linear scan that returns the single constant wrapping the given type.
     */
    public static EventTypesForHook get(EventType<?> eventType) {
        for (EventTypesForHook eventUsed : values()) {
            if(eventUsed.eventType == eventType) {
                return eventUsed;
            }
        }
        // Reached for any type that isUsed would report as false.
        throw new IllegalArgumentException("Event type: " + eventType + " does not appear in listed types used for hooks");
    }
}
