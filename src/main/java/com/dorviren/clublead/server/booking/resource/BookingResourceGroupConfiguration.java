/*
 * Holds one resource's settings within a resource group. The sets are kept as passed, not copied.
 * ResourceEntity builds it from its stored rows, and getStartTimes picks the weekend or
 * business-day list.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.schedule.Schedule;
import java.util.SortedSet;

/**
 * How a resource takes part in a resource group for bookings: how many may take part, when it is available, and the start times offered on business days and on other days (weekends).
 */
public class BookingResourceGroupConfiguration implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final ResourceGroupDTO resourceGroup;
	/**
	 * Null when no limit is stored; ResourceEntity.getMaximumParticipants returns it as is.
	 */
	private final Integer maximumParticipations;
	private final Schedule availability;
	/**
	 * Either set may be null when no start times were given, which ResourceEntity keeps apart from
	 * an empty set.
	 */
	private final SortedSet<SimpleTime> businessStartTimes;
	private final SortedSet<SimpleTime> otherStartTimes;

	public BookingResourceGroupConfiguration(ResourceGroupDTO resourceGroup, Integer maximumParticipations, Schedule availability, SortedSet<SimpleTime> businessStartTimes, SortedSet<SimpleTime> otherStartTimes)
	{
		this.resourceGroup = resourceGroup;
		this.maximumParticipations = maximumParticipations;
		this.availability = availability;
		this.businessStartTimes = businessStartTimes;
		this.otherStartTimes = otherStartTimes;
	}

	public ResourceGroupDTO getResourceGroup()
	{
		return resourceGroup;
	}

	public Integer getMaximumParticipations()
	{
		return maximumParticipations;
	}

	public Schedule getAvailability()
	{
		return availability;
	}

	public SortedSet<SimpleTime> getBusinessStartTimes()
	{
		return businessStartTimes;
	}

	public SortedSet<SimpleTime> getOtherStartTimes()
	{
		return otherStartTimes;
	}

	/**
	 * @param otherDay whether the day is not a business day (a Saturday or Sunday)
	 * @return the start times offered on that kind of day, never null
	 */
	public SortedSet<SimpleTime> getStartTimes(boolean otherDay)
	{
		SortedSet<SimpleTime> startTimes = otherDay ? otherStartTimes : businessStartTimes;
		// A null set gives a new empty TreeSet on each call, so adding to the result changes
		// nothing stored.
		return startTimes == null ? new java.util.TreeSet<>() : startTimes;
	}
}
