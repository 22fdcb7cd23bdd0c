/*
 * Filters overdue-checkout events for check-ins: the plugin exposes four configuration properties
 * and builds a filter that reads them again for each event. The filter rejects an event when the
 * check-in already has at least as many recorded reminders as the configured sequence number, when
 * the receiver is staff and staff triggering is off, when the center has no maximum capacity or
 * its occupancy percentage is under the threshold, or when the configured delay in minutes since
 * check-in has not yet passed. On acceptance it writes the sequence number into the check-in log's
 * reminder count before returning true, so later checks for the same sequence reject.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.checkin.CenterCapacityService;
import com.dorviren.clublead.server.checkin.CheckInLog;
import com.dorviren.clublead.server.checkin.CheckInLogEntityService;
import com.dorviren.clublead.server.checkin.CheckOutOverdueEventData;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.CenterCapacityInfoDTO;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.IntegerProperty;
import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.Timestamp;

import java.util.Arrays;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Event plugin for triggering reminders for checkins where the checkouts have been overdue for a
 * certain configurable delay. This may be used to e.g. send a checkout reminder message to the
 * member.
 */
public class OverdueCheckoutEventPlugin extends BaseEventPlugin<CheckOutOverdueEventData, Void> {

    private static final long serialVersionUID = 5222594082119572067L;

    private static final Logger log = LoggerFactory.getLogger(OverdueCheckoutEventPlugin.class);

    /**
     * Position of this reminder in a series; the filter fires only while the check-in's recorded
     * reminder count is below it.
     */
    private static final Property<Integer> EVENT_SEQUENCE = new SimpleProperty("EventSequence",
            (PropertyType) new IntegerPropertyType(1, null, 1),
            false);

    /**
     * Minutes that must pass after check-in before the reminder may fire; turned into milliseconds
     * in the filter.
     */
    private static final Property<Integer> CHECKOUT_REMINDER_DELAY =
            (Property) new IntegerProperty("CheckoutReminderDelay");

    /**
     * When false, receivers whose person type is staff never get this event.
     */
    private static final SimpleProperty<Boolean> TRIGGER_FOR_STAFF = new SimpleProperty(
            "TriggerForStaff",
            (PropertyType) BooleanPropertyType.NO,
            true);

    /**
     * Occupancy percentage the check-in's center must reach or exceed for an event to fire.
     */
    private static final Property<Integer> TRIGGER_THRESHOLD_PCT =
            new SimpleProperty("TriggerThresholdPct",
                    (PropertyType) new IntegerPropertyType(0, 100, 0),
                    false);


    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(new Property<?>[]{
                EVENT_SEQUENCE,
                CHECKOUT_REMINDER_DELAY,
                TRIGGER_FOR_STAFF,
                TRIGGER_THRESHOLD_PCT});

    }

    @Override
    public EventFilter<CheckOutOverdueEventData, Void> getEventFilter(
            final PropertyConfiguration configuration) {

        // The filter reads from the configuration passed into this method, so each configured
        // instance of the plugin gets its own values.
        return new BaseEventFilter<CheckOutOverdueEventData, Void>() {
            @Override
            public boolean validateEventData(CheckOutOverdueEventData eventData) {
                int checkoutReminderCount = eventData.getCheckInDTO().getCheckoutReminderCount();
                Integer eventSequence = configuration.getValue(EVENT_SEQUENCE);
                Integer configuredDelay = configuration.getValue(CHECKOUT_REMINDER_DELAY);
                Boolean triggerForStaff = configuration.getValue(TRIGGER_FOR_STAFF);
                Integer triggerThresholdPct = configuration.getValue(TRIGGER_THRESHOLD_PCT);

                log.debug(
                        "Filter OverdueCheckoutEvent, event sequence: {}, delay: {}, "
                                + "trigger for stauff: {}, threshold pct: {}",
                        new Object[]{
                                eventSequence,
                                configuredDelay,
                                triggerForStaff,
                                triggerThresholdPct});

                // Example: with sequence 2, counts 0 and 1 pass (1 > 2 and 2 > 2 are false), while
                // count 2 gives 3 > 2 and rejects, so each sequence fires at most once per
                // check-in.
                if (checkoutReminderCount + 1 > eventSequence) {
                    return false;
                }

                boolean isStaffMember = ((Object) eventData.getReceiver().getPersonType())
                        .equals(PersonType.STAFF);

                if (triggerForStaff.equals(Boolean.FALSE) && isStaffMember) {
                    return false;
                }

                // Example: a delay of 15 minutes becomes 15 * 60 * 1000 = 900000 milliseconds.
                long delay = configuredDelay * 60 * 1000L;
                @Nullable
                Double currentCountPct = getCurrentlyCheckedInPercentage(eventData);

                // A null percentage means the center has no configured maximum, so no occupancy
                // can be judged and no event fires.
                if (currentCountPct == null) {
                    log.debug("Current count percentage is null. No event.");
                    return false;
                }

                // Example: threshold 80 with 50 of 200 checked in gives 25.0, which is below, so
                // no event; with the default threshold 0, any non-negative percentage passes.
                boolean isBelowThreshold =
                        triggerThresholdPct > currentCountPct.doubleValue();
                log.debug(
                        "Filter OverdueCheckoutEvent, configured threshold: {}, "
                                + "current checked in percentage: {}",
                        triggerThresholdPct,
                        currentCountPct);

                if (isBelowThreshold) {
                    return false;
                }

                Timestamp checkinTime = Timestamp.fromMillis(
                        eventData.getCheckInDTO().getCheckInTime());
                Timestamp currentTime = Timestamp.fromMillis(ServerTimeSource.getMillis());
                // The check-in time plus the delay must lie strictly before now; exactly at the
                // boundary does not trigger.
                boolean canTrigger = checkinTime.addMillis(delay).before(currentTime);

                if (canTrigger) {
                    // Recording the sequence here makes the first check in this filter reject any
                    // later evaluation for the same or a lower sequence.
                    updateCheckoutReminderCount(eventData.getCheckInDTO().getId(), eventSequence);
                }

                return canTrigger;
            }

            private void updateCheckoutReminderCount(Integer id, Integer count) {

                try {
                    CheckInLog checkin = ServiceLookup.byType(CheckInLogEntityService.class)
                            .findByPrimaryKey(id);
                    // Only raises the count, so a lower sequence can never reset a count already
                    // set by a higher one.
                    if (checkin.getCheckOutReminderCount().intValue() < count) {
                        checkin.setCheckOutReminderCount(count);
                    }
                } catch (ObjectNotFoundException e) {
                    throw new EJBException(e);
                }

            }

            private @Nullable Double getCurrentlyCheckedInPercentage(
                    CheckOutOverdueEventData eventData) {
                CenterKey checkInCenterKey = CenterKey.of(eventData.getCheckInDTO().getCenter());
                CenterCapacityInfoDTO centerCapacityInfoDTO = ServiceLookup
                        .byType(CenterCapacityService.class)
                        .getCenterCapacityInfo(checkInCenterKey);

                @Nullable
                Integer maximumMembers = centerCapacityInfoDTO.getMaximumAllowedCheckedIn();
                if (maximumMembers == null) {
                    return null;
                }

                int currentCheckInCount = centerCapacityInfoDTO.getCurrentlyCheckedInCount();

                // The count is scaled by 100 in int arithmetic and then divided as a double;
                // example: 45 checked in with a maximum of 60 gives 4500 / 60 = 75.0.
                return Double.valueOf((double) (currentCheckInCount * 100) / maximumMembers.intValue());
            }
        };
    }
}
