/*
 * Holds the state for choosing an activity: input fields given by the caller (center, search key,
 * activity types, resource and staff restrictions, calendar mode, original booking) and derived
 * fields that SelectActivityController fills. The controller writes the type-filtered activities
 * into unfilteredSimpleActivities, the group tree into activityGroups and the group-filtered list
 * into simpleActivities. The two selected group fields drive that filtering, and
 * selectedSimpleActivity carries the user's choice back out.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.booking.wizard.ActivityGroupNameAndRootKey;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.search.BookingSearchKey;

import dk.talnotia.eclub.person.SimplePersonDTO;

import java.util.Set;

public final class SelectActivityModel extends BaseModel {
    private static final long serialVersionUID = 1L;

    @SecondaryState
    final CenterField center;

    final Field<BookingSearchKey> searchKey;
    final Field<Set<ActivityType>> activityTypes;
    final Field<Set<Integer>> staffAvailabilityActivityKeys;

    final BooleanField forcedCalendarResources;
    final ListField<ResourceDTO> calendarResources;
    final BooleanField forcedCalendarStaff;
    final Field<SimplePersonDTO> calendarStaff;
    final Field<BookingCalendarMode> calendarMode;
    final Field<BookingDTO> originalBooking;
    final Field<SimpleActivityDTO> selectedSimpleActivity;
    /**
     * The derived fields from here on are always created by the model, never supplied by the
     * caller, and the controller overwrites them on each load.
     */
    final ListField<SimpleActivityDTO> unfilteredSimpleActivities = new ListField<>(SimpleActivityDTO.class);
    /**
     * Keys are top-level activity groups and values are their child groups; both are ordered by
     * ActivityGroupNameAndRootKey.
     */
    final MapField<ActivityGroupNameAndRootKey, Set<ActivityGroupNameAndRootKey>> activityGroups = MapField
            .createDefaultNotPersisted();
    /**
     * Holding ActivityGroupNameAndRootKey.all() means no group restriction when refreshActivities
     * filters.
     */
    final Field<ActivityGroupNameAndRootKey> selectedActivityGroup = new Field<>(ActivityGroupNameAndRootKey.class);
    /**
     * Reset to all whenever the top group changes; all here means the top group alone decides the
     * filter.
     */
    final Field<ActivityGroupNameAndRootKey> selectedChildActivityGroup = new Field<>(ActivityGroupNameAndRootKey.class);
    final ListField<SimpleActivityDTO> simpleActivities = new ListField<>(SimpleActivityDTO.class);

    final Field<BookingViewDTO> calendarParentBooking;

    /**
     * Stores the caller's field objects as given, so the model and the caller share them and a
     * change made on either side is seen by both.
     */
    SelectActivityModel(CenterField center, Field<BookingSearchKey> searchKey, Field<Set<ActivityType>> activityTypes,
            Field<Set<Integer>> staffAvailabilityActivityKeys, BooleanField forcedCalendarResources,
            ListField<ResourceDTO> calendarResources, BooleanField forcedCalendarStaff,
            Field<SimplePersonDTO> calendarStaff, Field<BookingCalendarMode> calendarMode,
            Field<BookingDTO> originalBooking, Field<SimpleActivityDTO> selectedSimpleActivity,
            Field<BookingViewDTO> calendarParentBooking) {
        this.center = center;
        this.searchKey = searchKey;
        this.activityTypes = activityTypes;
        this.staffAvailabilityActivityKeys = staffAvailabilityActivityKeys;
        this.forcedCalendarResources = forcedCalendarResources;
        this.calendarResources = calendarResources;
        this.forcedCalendarStaff = forcedCalendarStaff;
        this.calendarStaff = calendarStaff;
        this.calendarMode = calendarMode;
        this.originalBooking = originalBooking;
        this.selectedSimpleActivity = selectedSimpleActivity;
        this.calendarParentBooking = calendarParentBooking;
    }

    /**
     * Raw Field(Set.class) is needed because a class literal cannot carry the Set's type argument,
     * which is why the warnings are suppressed. Only originalBooking comes from outside; every
     * other field starts fresh, with both forced flags false and no center, which the controller
     * sets from the booking.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    SelectActivityModel(Field<BookingDTO> booking) {
        this.center = new CenterField();
        this.searchKey = new Field<>(BookingSearchKey.class);
        this.activityTypes = new Field(Set.class);
        this.staffAvailabilityActivityKeys = new Field(Set.class);
        this.forcedCalendarResources = new BooleanField(false);
        this.calendarResources = new ListField<>(ResourceDTO.class);
        this.forcedCalendarStaff = new BooleanField(false);
        this.calendarStaff = new Field<>(SimplePersonDTO.class);
        this.calendarMode = new Field<>(BookingCalendarMode.class);
        this.originalBooking = booking;
        this.selectedSimpleActivity = new Field<>(SimpleActivityDTO.class);
        this.calendarParentBooking = new Field<>(BookingViewDTO.class);
    }
}
