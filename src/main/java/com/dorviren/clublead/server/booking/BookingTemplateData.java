/*
 * Template payload that describes a booking for message rendering. It holds the booking, its staff
 * and resources, optionally a replaced booking at most one level deep, and the state before a
 * change. toTemplateData builds a Data tree with nodes named booking, staff, resources,
 * replacedBooking and beforeBookingChange. The before-change data is the only mutable field;
 * withBeforeChangeData sets it after construction and returns the same instance for chaining.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.person.InstructorMessageData;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

public final class BookingTemplateData implements Formattable, Serializable {

    private static final long serialVersionUID = 1L;

    private final BookingDTO booking;
    /**
     * Required: both constructors reject a null collection with NullPointerException.
     */
    private final Collection<InstructorMessageData> staffs;
    private final Collection<ResourceDTO> resources;
    /**
     * Null at the top level. When set, it holds a booking that has no replaced booking of its own.
     */
    private final BookingTemplateData replacedBooking;
    /**
     * Not final; it is set only through withBeforeChangeData.
     */
    private BeforeBookingChangeData beforeBookingChange;

    public BookingTemplateData(
            final BookingDTO booking,
            final Collection<InstructorMessageData> staffs,
            final Collection<ResourceDTO> resources) {
        this.booking = booking;
        this.resources = resources;
        this.staffs = Objects.requireNonNull(staffs);
        this.replacedBooking = null; // Top level, not a replacedBooking
    }

    public BookingTemplateData(
            final BookingDTO booking,
            final Collection<InstructorMessageData> staffs,
            final Collection<ResourceDTO> resources,
            final BookingTemplateData replacedBooking) {
        this.booking = booking;
        this.resources = resources;
        this.staffs = Objects.requireNonNull(staffs);
        // Nesting is limited to one level: a replaced booking that itself carries a replaced
        // booking throws IllegalArgumentException. A null argument fails here with
        // NullPointerException, because its field is read.
        if (replacedBooking.replacedBooking != null) {
            throw new IllegalArgumentException("Unexpected nesting: replacedBooking contains another replacedBooking");
        }
        this.replacedBooking = replacedBooking;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("booking", booking);
        // Staff members go directly under the root under the name staff.
        data.addNodes("staff", staffs);

        Data resourcesData = new Data();
        // Resources are nested under a separate resources node, each one added as a resource
        // entry.
        for (ResourceDTO res : resources) {
            resourcesData.addNode("resource", res);
        }
        data.addNode("resources", resourcesData);
        // Both nodes are added even when their values are null.
        data.addNode("replacedBooking", replacedBooking);
        data.addNode("beforeBookingChange", beforeBookingChange);
        return data;
    }

    public BookingDTO getBooking() {
        return booking;
    }

    public Collection<InstructorMessageData> getStaffs() {
        return staffs;
    }

    public Collection<ResourceDTO> getResources() {
        return resources;
    }

    public static BookingTemplateData getDefaultTestInstance() {
        BookingDTO booking = BookingDTO.getDefaultTestInstance();
        Collection<InstructorMessageData> staffs = Collections.singleton(InstructorMessageData.getDefaultTestInstance());
        Collection<ResourceDTO> resources = Collections.singleton(ResourceDTO.getDefaultTestInstance());
        // The replaced booking reuses the same booking, staff and resources, so the sample also
        // exercises the one-level nesting and the before-change data.
        BookingTemplateData replacedBooking = new BookingTemplateData(booking, staffs, resources);
        BeforeBookingChangeData beforeBookingChange = BeforeBookingChangeData.getDefaultTestInstance();
        return new BookingTemplateData(booking, staffs, resources, replacedBooking).withBeforeChangeData(beforeBookingChange);
    }

    public static TestData[] getTestDataInstances() {
        // Only one named sample is offered, built from getDefaultTestInstance.
        return new TestData[]{
                // Default test instance
                new TestData(getDefaultTestInstance(), "Default test instance", ""),
        };
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("booking", booking)
                .add("staffs", staffs)
                .add("resources", resources)
                .add("replacedBooking", replacedBooking)
                .add("beforeBookingChange", beforeBookingChange)
                .toString();
    }

    /**
     * Changes this object and returns it instead of a copy, so every holder of the instance sees
     * the new value.
     */
    public BookingTemplateData withBeforeChangeData(BeforeBookingChangeData beforeBookingChange) {
        this.beforeBookingChange = beforeBookingChange;
        return this;
    }
}
