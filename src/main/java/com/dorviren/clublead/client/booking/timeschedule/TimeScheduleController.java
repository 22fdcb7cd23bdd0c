/*
 * Runs the time part of a booking form: a start time, a duration and an end time on the start date
 * held by the owner. updateValidStartTimes builds a StartTimesFactory from the center's opening
 * hours, the selected resources, staff-based start times fetched from the server and the
 * activity's durations, then snaps the start time to a valid one. It caches its arguments so the
 * start date listener can rebuild the factory when the date changes. Listeners keep the end time
 * equal to start time plus the selected duration. updateResourceSchedules and updateDurations fill
 * the model fields that the view's combos and conditions read.
 */
package com.dorviren.clublead.client.booking.timeschedule;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.base.date.MinuteInterval;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.SimpleActivityStaffConfiguration;
import com.dorviren.clublead.server.booking.StaffBookingsDTO;
import com.dorviren.clublead.server.booking.StartTimesFactory;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.group.StaffUsageFacade;
import com.dorviren.clublead.server.booking.resource.BookingResourceGroupConfiguration;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.DurationList;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.Weekday;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TimeScheduleController extends BaseController<TimeScheduleModel> {

    private static final Logger log = LoggerFactory.getLogger(TimeScheduleController.class);

    private final TimeScheduleView view;

    /** Listeners ========================================================================================== */

    /**
     * Whenever the start time or duration is changed, the end time is updated accordingly.
     */
    private IFieldListener<Object> updateEndTime = (o, n) -> {
        // The end time is cleared whenever either input is missing, so it never shows a stale
        // value.
        if (getModel().startTime.isNull() || getModel().selectedDuration.isNull()) {
            getModel().endTime.set(null);
        } else {
            getModel().endTime.set(getModel().startTime.get().add(getModel().selectedDuration.get()));
        }
    };

    /** Calculated fields ================================================================================== */

    private StartTimesFactory startTimesFactory;

    /**
     * These three fields hold the arguments of the last updateValidStartTimes call and stay null
     * until it runs; the start date listener reuses them to rebuild the factory.
     */
    private Map<ActivityResourceConfigurationDTO, List<ResourceDTO>> lastSelectedResources;
    private StaffBookingsDTO lastStaffBookings;
    private GeneralActivityDTO lastSelectedGeneralActivity;

    /** Constructors ======================================================================================= */

    public TimeScheduleController(Composite parent, CenterField center, DateField startDate, DateField endDate) {
        super(new TimeScheduleModel(center, startDate, endDate));
        view = new TimeScheduleView(parent, this);
        initController();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        /**
         * Whenever the start date is changed, the start time is updated (suggested).
         */
        getModel().startDate.addListener((oldDate, newDate) -> {
            // The staff-based start times are fetched for the start date, so the factory must be
            // rebuilt when the date changes. Before the first updateValidStartTimes call the
            // factory stays null, and updateStartTime then only clears the time on a null date.
            if (lastSelectedGeneralActivity != null) {
                startTimesFactory = getStartTimesFactory(lastSelectedResources, lastSelectedGeneralActivity.getDurationList(),
                        lastStaffBookings, lastSelectedGeneralActivity);
            }
            updateStartTime();
        });
        // Either change recomputes the end time through the same listener.
        getModel().startTime.addListener(updateEndTime);
        getModel().selectedDuration.addListener(updateEndTime);
    }

    @Override
    public TimeScheduleView getView() {
        return view;
    }

    /** Getters and setters ================================================================================ */

    /**
     * Gets the currently selected time interval on the first selected week day at or after the start date.
     *
     * @param startDate start date of time interval
     * @param selectedDays list of selected week days
     *
     * @return the currently selected time interval
     */
    public TimeInterval getTimeInterval(SimpleDate startDate, Collection<Weekday> selectedDays) {
        Preconditions.checkNotNull(startDate);
        Preconditions.checkNotNull(selectedDays);
        Preconditions.checkArgument(!selectedDays.isEmpty(), "No days selected");

        // The date moves forward one day at a time until it falls on a selected weekday. For
        // example, a Wednesday start with only Friday selected moves two days. The counter ends
        // the loop after ten steps, and the check below then rejects the input.
        int sanityCheck = 0;
        while (!selectedDays.contains(startDate.getWeekday()) && sanityCheck < 10) {
            startDate = startDate.getNextDay();
            sanityCheck++;
        }
        Preconditions.checkArgument(sanityCheck < 10);

        // Both ends use the found date and the center's time zone, so the end time is put on the
        // same day as the start.
        long start = new SimpleDateTime(startDate, getModel().startTime.get()).getLong(getModel().center.get().getTimeZone());
        long end = new SimpleDateTime(startDate, getModel().endTime.get()).getLong(getModel().center.get().getTimeZone());
        return new TimeInterval(start, end);
    }

    /**
     * Sets the resource schedules.
     *
     * @param resourceSchedules not-null schedules
     */
    public void setResourceSchedules(Set<Schedule> resourceSchedules) {
        getModel().resourceSchedules.set(resourceSchedules);
    }

    public void updateResourceSchedules(Map<ActivityResourceConfigurationDTO, List<ResourceDTO>> selectedResources) {
        // A new set replaces the previous schedules on each call, and a null map gives an empty
        // set. The view reads an empty set as "use center opening hours".
        Set<Schedule> schedules = new HashSet<>();
        if (selectedResources != null) {
            for (ActivityResourceConfigurationDTO activityResourceDTO : selectedResources.keySet()) {
                for (ResourceDTO resource : selectedResources.get(activityResourceDTO)) {
                    // Only resources that override center opening hours, in a configuration with a
                    // resource group key, add a schedule. The schedule is the availability of that
                    // resource's group configuration.
                    if (resource.getOverrideCenterOpeningHours() && activityResourceDTO.getResourceGroupKey() != null) {
                        BookingResourceGroupConfiguration resourceGroupConfiguration =
                                resource.getResourceGroupConfiguration(activityResourceDTO.getResourceGroupKey());
                        if (resourceGroupConfiguration != null && resourceGroupConfiguration.getAvailability() != null) {
                            schedules.add(resourceGroupConfiguration.getAvailability());
                        }
                    }
                }
            }
        }
        getModel().resourceSchedules.set(schedules);
    }

    /** Conditions ========================================================================================= */

    public Collection<ICondition> getNextConditions() {
        // These conditions are handed to the caller, which decides how a failing condition blocks
        // the next step.
        return Arrays.asList(view.condInsideScheduledHours, view.condInsideOpeningHours, view.condNoStartTimeEntered,
                view.condNoEndTimeEntered, view.condStartTimeValid, view.condEndTimeValid);
    }

    /** Commands =========================================================================================== */

    public void updateValidStartTimes(Map<ActivityResourceConfigurationDTO, List<ResourceDTO>> selectedResources,
                                      StaffBookingsDTO staffBookings, GeneralActivityDTO selectedGeneralActivity) {
        // The minute interval is reloaded for the center on each call. It sets the rounding of the
        // default start time and is passed to both time combos in the view.
        getModel().minuteInterval.set(DataCache.getSystemPropertyValue(SystemPropertyKey.TIME_PICKER_MINUTE_INTERVAL,
                getModel().center.getCenterKey()));

        // The arguments are cached before the factory is built, so the start date listener sees
        // the same inputs as this call.
        lastSelectedResources = selectedResources;
        lastStaffBookings = staffBookings;
        lastSelectedGeneralActivity = selectedGeneralActivity;

        DurationList durationList = selectedGeneralActivity.getDurationList();
        startTimesFactory = getStartTimesFactory(selectedResources, durationList, staffBookings, selectedGeneralActivity);

        updateStartTime();
    }

    /**
     * Returns early in two cases: with no start date the start time is cleared, and with no
     * factory the start time is left alone. Otherwise the current start time is kept as a
     * candidate, or the present time rounded down to the minute interval is used; an interval of
     * 15 turns 10:07 into 10:00. The candidate is then moved to the nearest valid start time for
     * the date.
     */
    private void updateStartTime() {
        if (getModel().startDate.isNull()) {
            getModel().startTime.set(null);
            return;
        }
        if (startTimesFactory == null) {
            return;
        }

        SimpleTime startTime = getModel().startTime.get();
        if (startTime == null) {
            startTime = new SimpleTime(DateTools.currentTimeMillis(), getModel().center.get())
                    .roundDown(getModel().minuteInterval.get().getValue());
        }

        Collection<SimpleTime> validStartTimes = startTimesFactory.getStartTimes(getModel().startDate.get());
        // When no valid start times are known for the date, the candidate is used unchanged.
        if (validStartTimes != null && !validStartTimes.isEmpty()) {
            startTime = startTime.findNearest(validStartTimes);
        }
        getModel().startTime.set(startTime);
    }

    private StartTimesFactory getStartTimesFactory(Map<ActivityResourceConfigurationDTO, List<ResourceDTO>> selectedResources,
                                                   DurationList durationList,
                                                   StaffBookingsDTO staffBookings,
                                                   GeneralActivityDTO selectedGeneralActivity) {
        // The factory combines four inputs: the center's opening hours from the system properties,
        // the selected resources, the staff-based start times and the duration list.
        Schedule centerOpeningHours =  DataCache.getSystemPropertyValue(SystemPropertyKey.CENTER_OPENING_HOURS, getModel().center.get());
        return StartTimesFactory.get(
                centerOpeningHours,
                selectedResources,
                getStaffAvailabilityBasedStartTimes(staffBookings, selectedGeneralActivity),
                durationList
        );
    }

    private SortedSet<SimpleTime> getStaffAvailabilityBasedStartTimes(StaffBookingsDTO staffBookings, GeneralActivityDTO selectedGeneralActivity) {
        // Null is returned when there is no start date or no staff bookings, and it is passed on
        // to StartTimesFactory.get as is.
        if (getModel().startDate.isNull() || staffBookings == null) {
            return null;
        }

        // Maps each staff configuration id to the person keys of its staff. A configuration whose
        // staff list is null maps to an empty list, so it is still sent to the server.
        Map<Integer, List<PersonKey>> staffBookingMap = new HashMap<>();
        for (SimpleActivityStaffConfiguration configurationKey : staffBookings.getConfigurationKeys()) {
            List<PersonKey> staffKeys = new ArrayList<>();
            List<SimplePersonDTO> staffs = staffBookings.getStaffKeys(configurationKey);
            if (staffs != null) {
                for (SimplePersonDTO staff : staffs) {
                    staffKeys.add(staff.getPersonKey());
                }
            }
            staffBookingMap.put(configurationKey.getId(), staffKeys);
        }

        // This is a blocking server call. A requiresPlanning value of null counts as false, so
        // such activities are checked against ACTIVE bookings and only TRUE selects PLANNED.
        return FacadeClient.blocking(StaffUsageFacade.class, "Getting staff availability based start times")
                .getStaffAvailabilityBasedStartTimes(getModel().center.get().getId(), getModel().startDate.get(), staffBookingMap,
                                                     Boolean.TRUE.equals(selectedGeneralActivity.getRequiresPlanning()) ?
                                                     BookingState.PLANNED : BookingState.ACTIVE);
    }

    /**
     * The first duration in the collection's iteration order becomes the selection. An empty
     * collection sets the selection to null, and the listener then clears the end time.
     */
    public void updateDurations(SimpleActivityDTO selectedActivity) {
        Preconditions.checkNotNull(selectedActivity);
        Collection<Integer> durations = selectedActivity.getDurationList().getPossibleDurations(5);
        getModel().durations.set(durations);
        getModel().selectedDuration.set(durations.isEmpty() ? null : durations.iterator().next());
    }
}
