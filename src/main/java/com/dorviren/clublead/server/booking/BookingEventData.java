/*
 * Wraps one booking's template data as event data for a single receiver. The booking's template
 * fields are merged into the data built by the superclass. The getters read the booking, its
 * staff, its scope and a session id from that template data. When the template data or booking is
 * absent, they fall back to null, an empty list or the superclass scope.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.InstructorMessageData;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.stream.Collectors;

/**
 * {@link EventData} for bookings.
 */
public class BookingEventData extends EventData {

    private final BookingTemplateData bookingTemplateData;

    private final boolean isBookingReplaced;

    public BookingEventData(PersonTO receiver, BookingTemplateData bookingTemplateData) {
        super(receiver);
        this.bookingTemplateData = bookingTemplateData;
        // The two-argument constructor always marks the booking as not replaced.
        isBookingReplaced = false;
    }

    public BookingEventData(PersonTO receiver, BookingTemplateData bookingTemplateData, boolean isReplaceBooking) {
        super(receiver);
        this.bookingTemplateData = bookingTemplateData;
        isBookingReplaced = isReplaceBooking;
    }

    @Override
    public Data toTemplateData() {
        Data d = super.toTemplateData();

        d.merge(bookingTemplateData);
        return d;
    }

    public BookingDTO getBooking() {
        if (bookingTemplateData != null) {
            return bookingTemplateData.getBooking();
        }
        return null;
    }

    public Collection<SimplePersonDTO> getStaffs() {
        if (bookingTemplateData != null) {
            // Each staff entry is reduced to its person, giving a new list; null template data
            // yields a new empty list instead.
            return bookingTemplateData.getStaffs().stream().map(InstructorMessageData::getPerson)
                    .collect(Collectors.toList());
        }
        return new ArrayList<SimplePersonDTO>();
    }

    @Override
    public Scope getScope() {
        // A booking's scope is its center; without a booking, the scope from the superclass
        // applies.
        if (getBooking() != null) {
            return getBooking().getCenter();
        }
        return super.getScope();
    }

    @Override
    public String getSessionId() {
        // The session id is the booking key rendered as a booking name, or null when no booking is
        // present.
        return getBooking() != null ? getBooking().getKey().toBookingName() : null;
    }

    public static BookingEventData getDefaultTestInstance() {
        return new BookingEventData(PersonTO.getDefaultTestInstance(), BookingTemplateData.getDefaultTestInstance());
    }

    public static TestData[] getTestDataInstances() {
        // Supplies a single test case, the default instance, labelled "Default instance".
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default instance") };
    }

    public boolean isBookingReplaced() {
        return isBookingReplaced;
    }
}
