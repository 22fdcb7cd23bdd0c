/*
 * Filters booking reminder messages by one yes/no property, ExcludeMemberOnWaitingList, which
 * defaults to no. Unlike the other booking plugins, getEventFilter reads the property once, when
 * the filter is built, and the filter keeps that value; a changed setting takes effect only in a
 * newly built filter.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.booking.BookingReminderMessageData;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SimpleProperty;

import java.util.Collection;
import java.util.Collections;

public class BookingReminderClassPlugin extends BaseEventPlugin<BookingReminderMessageData, Object> {

    private static final SimpleProperty<Boolean> EXCLUDE_MEMBER_ON_WAITING_LIST = new SimpleProperty<>(
            "ExcludeMemberOnWaitingList",
            BooleanPropertyType.NO,
            true);

    @Override
    public EventFilter<BookingReminderMessageData, Object> getEventFilter(PropertyConfiguration configuration) {
        final Boolean excludeMemberOnWaitingList =
                configuration != null
                        ? configuration.getValue(EXCLUDE_MEMBER_ON_WAITING_LIST)
                        : null;

        return new BaseEventFilter<BookingReminderMessageData, Object>() {
            @Override
            public boolean validateEventData(BookingReminderMessageData eventData) {
                return isValidActivityEventData(excludeMemberOnWaitingList, eventData);
            }
        };
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Collections.singletonList(EXCLUDE_MEMBER_ON_WAITING_LIST);
    }

    private boolean isValidActivityEventData(
            Boolean excludeMemberOnWaitingList,
            BookingReminderMessageData eventData) {
        // A null message passes here, whereas the cancelled-booking plugin rejects null.
        if (eventData == null) {
            return true;
        }

        // A missing configuration, an unset value or false all let every message through.
        if (!Boolean.TRUE.equals(excludeMemberOnWaitingList)) {
            return true;
        }

        // Only when exclusion is explicitly true are members on the waiting list dropped.
        return !eventData.isOnWaitingList();
    }

}
