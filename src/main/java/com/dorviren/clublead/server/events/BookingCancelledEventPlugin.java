/*
 * Filters booking-cancelled events by one yes/no property, TriggerOnBookingReplacement, which
 * defaults to yes. The filter that getEventFilter returns captures the configuration it was given
 * and calls isValidActivityEventData on each event, so the property is read again for every event.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.booking.BookingEventData;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SimpleProperty;

import java.util.Collection;
import java.util.Collections;

public class BookingCancelledEventPlugin extends BaseEventPlugin<BookingEventData, Object> {

    private static final SimpleProperty<Boolean> TRIGGER_ON_BOOKING_REPLACEMENT = new SimpleProperty<>(
            "TriggerOnBookingReplacement",
            BooleanPropertyType.YES,
            true);

    @Override
    public EventFilter<BookingEventData, Object> getEventFilter(PropertyConfiguration configuration) {
        return new BaseEventFilter<BookingEventData, Object>() {
            @Override
            public boolean validateEventData(BookingEventData eventData) {
                return isValidActivityEventData(configuration, eventData);
            }
        };
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Collections.singletonList(TRIGGER_ON_BOOKING_REPLACEMENT);
    }

    private boolean isValidActivityEventData(PropertyConfiguration configuration,
            BookingEventData eventData) {
        // A null event is always rejected here, unlike the reminder plugin, where null passes.
        if (eventData == null) {
            return false;
        }

        final Boolean isTriggerOnBookingReplacement =
                configuration != null
                        ? configuration.getValue(TRIGGER_ON_BOOKING_REPLACEMENT)
                        : null;

        // A missing configuration or an unset value counts as yes, so every non-null event passes.
        // Only an explicit false drops events whose booking was replaced: with false and
        // isBookingReplaced true the result is false, and with isBookingReplaced false it is true.
        if (isTriggerOnBookingReplacement == null || isTriggerOnBookingReplacement) {

            return true;
        } else {
            return !eventData.isBookingReplaced();
        }
    }

}
