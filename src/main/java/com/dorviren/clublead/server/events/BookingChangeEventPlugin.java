/*
 * Filters booking-change events by an optional activity group and, within it, an optional single
 * activity. getEventFilter captures the configuration, and each event's booking goes to
 * isValidActivityEventData. When no group is set, every non-null booking passes; otherwise the
 * booking's activity must be in the group and, if an activity is set, must also be that activity.
 * The activity property's binding configurator disables it while the group value is null and takes
 * its input from the group property.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingEventData;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.kpi.system.impl.ActivityGroupProperty;
import com.dorviren.clublead.server.kpi.system.impl.ActivityProperty;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.DefaultPropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BookingChangeEventPlugin extends BaseEventPlugin<BookingEventData, Object> {

    private static final Property<Integer> ACTIVITY_GROUP_PROPERTY = new ActivityGroupProperty();
    /**
     * The binding ties this property to the group property: isDisableOnValue is true only for the
     * group's id with a null value, and inputFromReference is true only for the group's id.
     */
    private static final Property<Integer> ACTIVITY_PROPERTY = new ActivityProperty(
            new DefaultPropertyBindingConfigurator<Integer>() {
                @Override
                public Boolean isDisableOnValue(String propertyId, Object value) {
                    return propertyId.equals(ACTIVITY_GROUP_PROPERTY.getId()) && value == null;
                }

                public boolean inputFromReference(String propertyId) {
                    return propertyId.equals(ACTIVITY_GROUP_PROPERTY.getId());
                }
            });

    private static final Logger log = LoggerFactory.getLogger(BookingChangeEventPlugin.class);

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Lists.newArrayList(ACTIVITY_GROUP_PROPERTY, ACTIVITY_PROPERTY);
    }

    @Override
    public EventFilter<BookingEventData, Object> getEventFilter(final PropertyConfiguration configuration) {
        return new BaseEventFilter<BookingEventData, Object>() {
            @Override
            public boolean validateEventData(BookingEventData eventData) {

                // eventData must be non-null, since getBooking is called on it directly; a null
                // booking is rejected below.
                return isValidActivityEventData(configuration, eventData.getBooking());
            }

        };
    }

    private boolean isValidActivityEventData(PropertyConfiguration configuration,
            BookingDTO booking) {
        if (booking == null)
            return false;

        // With no group configured, every non-null booking passes, even when an activity value is
        // present.
        if (configuration.getValue(ACTIVITY_GROUP_PROPERTY) == null)
            return true;

        SimpleActivityDTO activity = booking.getActivity();
        Integer groupKey = configuration.getValue(ACTIVITY_GROUP_PROPERTY);
        Integer actKey = configuration.getValue(ACTIVITY_PROPERTY);
        boolean result = true;
        if (actKey != null) {
            // The activity match applies only when an activity is configured; otherwise result
            // stays true and only the group decides.
            result = activity.getKey() == actKey;
        }
        // The non-short-circuit & means the group check always runs, and the activity's group key
        // must be non-null. Example: with group 5 and activity 12, an activity 12 in group 5
        // passes, and an activity 12 in group 7 fails.
        result = result & activity.getActivityGroupKey().equals(groupKey);

        return result;
    }
}
