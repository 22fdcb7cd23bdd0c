/*
 * Filters camp-program-sold messages by a configured list of booking program types. getEventFilter
 * captures the configuration, and validateEventData reads the list on each call. An unset or empty
 * list passes every message; otherwise a message passes when at least one sold program has a type
 * in the list.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.camp.BookingCampMessageData;
import com.dorviren.clublead.server.booking.camp.CampProgramTypeListPropertyType;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SimpleProperty;

import java.util.Collection;
import java.util.List;

public class CampProgramSoldPlugin extends BaseEventPlugin<BookingCampMessageData, Void> {

    private static final long serialVersionUID = 124242141L;

    private static final Property<List<BookingProgramTypeKey>> BOOKING_PROGRAM_TYPE = new SimpleProperty<>("bookingProgramTypeList",
            new CampProgramTypeListPropertyType(),
            true);

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Lists.newArrayList(
                BOOKING_PROGRAM_TYPE);
    }

    @Override
    public EventFilter<BookingCampMessageData, Void> getEventFilter(final PropertyConfiguration configuration) {
        return new BaseEventFilter<BookingCampMessageData, Void>() {

            @Override
            public boolean validateEventData(BookingCampMessageData eventData) {
                final List<BookingProgramTypeKey> grantedProgramTypeKeys = configuration.getValue(BOOKING_PROGRAM_TYPE);

                // With no types configured, even a message with no sold programs passes.
                if (grantedProgramTypeKeys == null || grantedProgramTypeKeys.isEmpty()) {
                    return true;
                }

                // Stops at the first match. Example: with granted types [A, B], sold types [C, B]
                // pass and [C] fails; a message with no sold programs also fails. A null program
                // or program type key throws a NullPointerException.
                final boolean foundAnyGrantedProgramTypeInMessageData = eventData.getBookingCampProgramsSold().stream()
                        .anyMatch(programSummary -> grantedProgramTypeKeys
                                .contains(programSummary.getBookingProgram().getProgramTypeKey()));

                return foundAnyGrantedProgramTypeInMessageData;
            }
        };
    }
}
