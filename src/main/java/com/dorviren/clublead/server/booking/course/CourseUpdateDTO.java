/*
 * Carries course fields for an update as one immutable, serializable value. The constructor checks
 * nothing, so null name, description, dates or capacity pass through as given.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingProgramKey;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public class CourseUpdateDTO implements Serializable
{
	private final BookingProgramKey courseKey;
	private final String name;
	private final String description;
	private final SimpleDate startDate;
	private final SimpleDate stopDate;
	/**
	 * Capacity is boxed and may therefore be null. It is stored and returned as given.
	 */
	private final Integer capacity;

	/**
	 * The start and stop dates are stored without checking their order.
	 */
	public CourseUpdateDTO(BookingProgramKey courseKey, String name, String description, SimpleDate startDate,
			SimpleDate stopDate, Integer capacity)
	{
		this.courseKey = courseKey;
		this.name = name;
		this.description = description;
		this.startDate = startDate;
		this.stopDate = stopDate;
		this.capacity = capacity;
	}

	public BookingProgramKey getCourseKey()
	{
		return courseKey;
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
