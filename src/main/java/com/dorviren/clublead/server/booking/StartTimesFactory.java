/*
 * Works out which booking start times are offered on a given date. The static get method collects
 * availability schedules from the center opening hours and from resource group configurations. It
 * also intersects the weekday and weekend start-time sets required by each resource and by staff
 * availability. getStartTimes then picks the set for the date's weekday, copies it, and keeps only
 * the times every collected schedule accepts.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.resource.BookingResourceGroupConfiguration;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.DurationList;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.Weekday;
import dk.talnotia.eclub.time.schedule.Schedule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;

public final class StartTimesFactory implements Serializable {
	
	private final Collection<Schedule> availabilities;
	private final SortedSet<SimpleTime> businessStartTimes;
	private final SortedSet<SimpleTime> otherStartTimes;
	private final DurationList durations;
	
	public StartTimesFactory(Collection<Schedule> availabilities, SortedSet<SimpleTime> businessStartTimes, SortedSet<SimpleTime> otherStartTimes, DurationList durations) {
		this.availabilities = availabilities;
		this.businessStartTimes = businessStartTimes;
		this.otherStartTimes = otherStartTimes;
		this.durations = durations;
	}
	
	public SortedSet<SimpleTime> getStartTimes(final SimpleDate date) {
		SortedSet<SimpleTime> storedStartTimes = getStartTimesInternal(date);
		// Copies the stored set so filtering does not remove times from the factory's own set. A
		// null set stays null, and CollectionUtils.filter does nothing with a null collection, so
		// the method then returns null.
		SortedSet<SimpleTime> startTimes = storedStartTimes == null ? null : new TreeSet<SimpleTime>(storedStartTimes);
		for(final Schedule availability : availabilities) {
			// Each schedule filters the remaining times in turn, so a time survives only if all
			// schedules accept it. With no schedules the whole set is returned.
			CollectionUtils.filter(startTimes, new Predicate<SimpleTime>() {
				@Override
				public boolean evaluate(SimpleTime startTime) {
					 SimpleDateTime dateTime = new SimpleDateTime(date, startTime);
					 SimpleTimeInterval interval = availability.getInterval(dateTime);
					 // The start time is dropped when the schedule gives no interval at this date
					 // and time.
					 if (interval == null) {
						 return false;
					 }
					 if (durations == null) {
						 return true;
					 }
					 TimeSpan minimumDuration = durations.getMinimumDuration();
					 // The start time plus the shortest allowed duration must still lie inside the
					 // interval. A start that leaves room only for a shorter booking is removed.
					 SimpleTime minEndTime = dateTime.getTime().add(minimumDuration.getValue());
					 return interval.contains(minEndTime);
				}
			});
		}
		return startTimes;
	}

	private SortedSet<SimpleTime> getStartTimesInternal(SimpleDate date) {
		// Saturday and Sunday use the other set, and every other weekday uses the business set.
		if (date.getWeekday() == Weekday.SATURDAY || date.getWeekday() == Weekday.SUNDAY) {
			return otherStartTimes;
		} else {
			return businessStartTimes;
		}
	}

	//@formatter:off
	public static StartTimesFactory get(
	        Schedule centerOpeningHours, 
	        Map<ActivityResourceConfigurationDTO, List<ResourceDTO>> resources,
	        SortedSet<SimpleTime> staffAvailabilityBasedStartTimes,
	        DurationList durations) {
    //@formatter:on
	    Collection<Schedule> availabilities = new ArrayList<Schedule>();

		// add availability of center
        if (centerOpeningHours != null) {
			availabilities.add(centerOpeningHours);
		}

		// Null means no resource has constrained the set yet. The first configuration's set is
		// taken as it is, and later ones are intersected with it.
		SortedSet<SimpleTime> businessStartTimes = null;
		SortedSet<SimpleTime> otherStartTimes = null;
        boolean overrideCenterOpeningHours = false;
		
		// find resources involved
		if (resources != null) {
			for (Map.Entry<ActivityResourceConfigurationDTO, List<ResourceDTO>> entry : resources.entrySet()) {
				List<ResourceDTO> resourceDtos = entry.getValue();
				Optional<Integer> groupKey = entry.getKey().getResourceGroupKey();
				// Entries with a null resource list or no resource group key add neither
				// availability nor start times.
				if (resourceDtos != null && groupKey.isPresent()) {
					for (ResourceDTO resource : resourceDtos) {
						BookingResourceGroupConfiguration groupConfig = resource.getResourceGroupConfiguration(groupKey);
						if (groupConfig != null) {
							if (groupConfig.getAvailability() != null) {
								availabilities.add(groupConfig.getAvailability());
                                // A single resource that has its own availability and the override
                                // flag set is enough to drop the center opening hours for the
                                // whole result.
                                if (resource.getOverrideCenterOpeningHours()) {
    								overrideCenterOpeningHours = true;
                                }
							}
							// We need to take the intersection of all start times required by resources
							if (businessStartTimes == null) {
								businessStartTimes = groupConfig.getBusinessStartTimes();
							}
							else {
								// Intersection example: business sets {8:00, 9:00, 10:00} and
								// {9:00, 10:00, 11:00} leave {9:00, 10:00}.
								businessStartTimes.retainAll(groupConfig.getBusinessStartTimes());
							}
							if (otherStartTimes == null) {
								otherStartTimes = groupConfig.getOtherStartTimes();
							}
							else {
								otherStartTimes.retainAll(groupConfig.getOtherStartTimes());
							}
						}
					}
				}
			}
		}

        if (overrideCenterOpeningHours) {
			availabilities.remove(centerOpeningHours);
		}

        // Staff-based start times narrow both sets. If no resource supplied a set, both fields end
        // up referring to this same staff set.
        if (staffAvailabilityBasedStartTimes != null) {
			if (businessStartTimes == null) {
				businessStartTimes = staffAvailabilityBasedStartTimes;
			} else {
				businessStartTimes.retainAll(staffAvailabilityBasedStartTimes);
			}
			if (otherStartTimes == null) {
				otherStartTimes = staffAvailabilityBasedStartTimes;
			} else {
				otherStartTimes.retainAll(staffAvailabilityBasedStartTimes);
			}
		}

		return new StartTimesFactory(availabilities, businessStartTimes, otherStartTimes, durations);
	}
	
}
