/*
 * Immutable holder of a course activity's lesson count, course type, optional course level and
 * schedule type, carried on SimpleActivityDTO.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.booking.course.CourseScheduleType;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramTypeDTO;
import com.google.common.base.Optional;

/**
 * The course settings of a course activity: lessons, course type, level and schedule type, with names.
 */
public class CourseConfigurationDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final int lessons;
	private final SimpleBookingProgramTypeDTO courseType;
	/**
	 * May be null; only this field is exposed through Optional, while course type and schedule
	 * type are returned as stored, null or not.
	 */
	private final SimpleBookingProgramLevelDTO courseLevel;
	private final CourseScheduleType scheduleType;

	public CourseConfigurationDTO(int lessons, SimpleBookingProgramTypeDTO courseType, SimpleBookingProgramLevelDTO courseLevel, CourseScheduleType scheduleType)
	{
		this.lessons = lessons;
		this.courseType = courseType;
		this.courseLevel = courseLevel;
		this.scheduleType = scheduleType;
	}

	public int getLessons()
	{
		return lessons;
	}

	public SimpleBookingProgramTypeDTO getCourseType()
	{
		return courseType;
	}

	public Optional<SimpleBookingProgramLevelDTO> getCourseLevel()
	{
		// Guava Optional, so a missing level reads as absent rather than null.
		return Optional.fromNullable(courseLevel);
	}

	public CourseScheduleType getScheduleType()
	{
		return scheduleType;
	}
}
