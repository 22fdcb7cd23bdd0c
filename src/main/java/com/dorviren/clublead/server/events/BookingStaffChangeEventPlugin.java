/*
 * Filters staff-change messages for bookings by participation state, activity type, specific
 * activities and activity group, all read from the configuration that getEventFilter captures.
 * preValidation accepts every state, so the decision is made in validateEventData, which checks
 * the criteria in a fixed order and returns false at the first mismatch. A configured list of
 * activities without the -1 wildcard takes precedence over the activity group, which is checked
 * only when no such list applies.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.staff.BookingStaffChangeMessageData;
import com.dorviren.clublead.server.kpi.system.impl.ActivityGroupPropertyType;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.props.DefaultPropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.MultipleActivitiesPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SelectEnumSinglePropertyType;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class BookingStaffChangeEventPlugin extends BaseEventPlugin<BookingStaffChangeMessageData, ParticipationState> {

    /**
     * The choices for the participation-state filter. ALL is the property default and turns the
     * check off, and the resource key has the form ParticipationStateSelection.BOOKED.
     */
    public enum ParticipationStateSelection implements Localizable {
        BOOKED,
        BOOKED_WAITINGLIST,
        ALL;

        @Override
        public String getResourceKeyName() {
            return this.getClass().getSimpleName() + "." + this.name();
        }
    }

    /**
     * A multiple selection over every activity type, with an empty array as its default; an empty
     * or unset selection means no type filtering.
     */
    static final Property<List<ActivityType>> ACTIVITY_TYPE = new SimpleProperty<>("activityType",
            new SelectTypeMultiplePropertyType<>(Arrays.asList(ActivityType.getAll()), new ActivityType[0]),
            true);
    static final Property<Integer> ACTIVITY_GROUP = new SimpleProperty<>("activityGroup",
            new ActivityGroupPropertyType(false),
            false);
    /**
     * Disabled while the activity group is null, and fed from the group property, the same way as
     * in BookingChangeEventPlugin.
     */
    static final Property<List<Integer>> ACTIVITIES =
            new SimpleProperty<>(
                    "activities",
                    new MultipleActivitiesPropertyType(true),
                    false,
                    new DefaultPropertyBindingConfigurator<List<Integer>>() {
                        @Override
                        public Boolean isDisableOnValue(String propertyId, Object value) {
                            return propertyId.equals(ACTIVITY_GROUP.getId()) && value == null;
                        }

                        public boolean inputFromReference(String propertyId) {
                            return propertyId.equals(ACTIVITY_GROUP.getId());
                        }
                    });
    static final Property<ParticipationStateSelection> PARTICIPATION_STATE =
            new SimpleProperty<>("participationState",
                    new SelectEnumSinglePropertyType<>(ParticipationStateSelection.values(), ParticipationStateSelection.ALL),
                    true);

    @Override
    public EventFilter<BookingStaffChangeMessageData, ParticipationState> getEventFilter(final PropertyConfiguration configuration) {
        return new BaseEventFilter<BookingStaffChangeMessageData, ParticipationState>() {
            @Override
            public boolean preValidation(ParticipationState state) {
                return true;
            }

            @Override
            public boolean validateEventData(BookingStaffChangeMessageData messageData) {
                // Both optional values must be present, or an IllegalArgumentException is thrown
                // before any filter check runs.
                Preconditions.checkArgument(messageData.getOnWaitingList().isPresent());
                Preconditions.checkArgument(messageData.getParticipationState().isPresent());

                final BookingDTO booking = messageData.getBookingData().getBooking();
                final ParticipationState state = messageData.getParticipationState().get();
                final Boolean onWaitingList = messageData.getOnWaitingList().get();

                final ParticipationStateSelection configuredParticipationState =
                        configuration.getValue(PARTICIPATION_STATE);
                // null or ALL skips the state check. BOOKED_WAITINGLIST needs state BOOKED on the
                // waiting list, and BOOKED needs state BOOKED off it. Example: a BOOKED
                // participant on the waiting list passes BOOKED_WAITINGLIST but fails BOOKED.
                // onWaitingList is unboxed here, so it must be non-null.
                if (configuredParticipationState != null && configuredParticipationState != ParticipationStateSelection.ALL) {
                    if (configuredParticipationState == ParticipationStateSelection.BOOKED_WAITINGLIST) {
                        if (state != ParticipationState.BOOKED || !onWaitingList) {
                            return false;
                        }
                    } else if (configuredParticipationState == ParticipationStateSelection.BOOKED) {
                        if (state != ParticipationState.BOOKED || onWaitingList) {
                            return false;
                        }
                    }
                }

                final List<ActivityType> configuredActivityType = configuration.getValue(ACTIVITY_TYPE);
                // An unset or empty type list accepts every activity type.
                if (configuredActivityType != null && !configuredActivityType.isEmpty() &&
                        !configuredActivityType.contains(booking.getActivity().getType())) {
                    return false;
                }

                // -1 stands for "all activities"
                final List<Integer> configuredActivities = configuration.getValue(ACTIVITIES);
                // Example: with [3, 8] configured, a booking for activity 8 passes and returns
                // true below without any group check, and one for activity 5 fails. With [-1, 3]
                // the wildcard skips this check and the group check decides.
                if (configuredActivities != null && !configuredActivities.isEmpty() &&
                        !configuredActivities.contains(-1) &&
                        !configuredActivities.contains(booking.getActivity().getKey())) {
                    return false;
                }

                // A concrete activity list has already matched, so any configured group is
                // ignored.
                if (configuredActivities != null && !configuredActivities.isEmpty() && !configuredActivities.contains(-1)) {
                    return true;
                }

                // Reached only when the activity list is unset, empty or contains -1.
                final Integer configuredActivityGroup = configuration.getValue(ACTIVITY_GROUP);
                if (configuredActivityGroup != null &&
                        !configuredActivityGroup.equals(booking.getActivity().getActivityGroupKey())) {
                    return false;
                }

                return true;
            }
        };
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // A new list on each call, in the order group, type, activities, state.
        Collection<Property<?>> properties = new ArrayList<>();
        properties.add(ACTIVITY_GROUP);
        properties.add(ACTIVITY_TYPE);
        properties.add(ACTIVITIES);
        properties.add(PARTICIPATION_STATE);
        return properties;
    }
}
