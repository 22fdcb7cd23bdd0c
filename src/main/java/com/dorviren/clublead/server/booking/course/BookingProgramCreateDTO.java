/*
 * Serializable input carrying what is needed to create a booking program: center, activity key,
 * name, description, start and stop dates and capacity. Only the center is checked; every other
 * field is stored as given and may be null, and nothing here ties stopDate to startDate.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public class BookingProgramCreateDTO implements Serializable
{

	private final CenterKey center;
	/**
	 * Boxed, so a program without an activity can be passed as null.
	 */
	private final Integer activityKey; //Optional
	private final String name;
	private final String description;
	private final SimpleDate startDate;
	private final SimpleDate stopDate;
	private final Integer capacity;

	public BookingProgramCreateDTO(
		CenterKey center,
		Integer activityKey,
		String name,
		String description,
		SimpleDate startDate,
		SimpleDate stopDate,
		Integer capacity)
	{
		// Throws NullPointerException when no center is given.
		this.center = Preconditions.checkNotNull(center);
		this.activityKey = activityKey;
		this.name = name;
		this.description = description;
		this.startDate = startDate;
		this.stopDate = stopDate;
		this.capacity = capacity;
	}

	public CenterKey getCenter()
	{
		return center;
	}

	public Integer getActivityKey()
	{
		return activityKey;
	}

	public String getName()
	{
		return name;
	}

	public String getDescription()
	{
		return description;
	}

	public SimpleDate getStartDate()
	{
		return startDate;
	}

	public SimpleDate getStopDate()
	{
		return stopDate;
	}

	public Integer getCapacity()
	{
		return capacity;
	}
}
