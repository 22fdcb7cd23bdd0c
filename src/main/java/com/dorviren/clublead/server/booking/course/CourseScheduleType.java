/*
 * Defines the two course scheduling modes as Type constants, each with an id, a resource key name
 * and an external name. get finds a constant by id and getAll lists them, both through the generic
 * lookups of the Type base class.
 */
package com.dorviren.clublead.server.booking.course;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;
import java.util.List;

/**
 * How the sessions of a course are scheduled: a fixed set of sessions, or continuous sessions that
 * participants join at any time. Stored by id.
 */
public final class CourseScheduleType extends Type<CourseScheduleType> implements Serializable
{
	private static final long serialVersionUID = 1L;

	public static final CourseScheduleType FIXED = new CourseScheduleType(1, "_eClub_FIXED", "fixed");
	public static final CourseScheduleType CONTINUOUS = new CourseScheduleType(2, "_eClub_CONTINUOUS", "continuous");

	/**
	 * The constructor is private, so the two constants above are the only instances that can
	 * exist.
	 */
	private CourseScheduleType(int id, String resourceKeyName, String externalName)
	{
		super(id, resourceKeyName, externalName);
	}

	/**
	 * Lookup is done by the Type base class by class and id, and it decides what an unknown id
	 * gives.
	 */
	public static CourseScheduleType get(int id)
	{
		return getById(CourseScheduleType.class, id);
	}

	public static List<CourseScheduleType> getAll()
	{
		return Type.getAll(CourseScheduleType.class);
	}
}
