/*
 * Client exception that records a course key and a course schedule type and hands both to message
 * formatting through getResourceKeyArguments.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.course.CourseScheduleType;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class GetCourseParticipationEndDatesScheduleTypeException extends ClientException
{
    private static final long serialVersionUID = -9031732622941394828L;
    private final BookingProgramKey courseKey;
    private final CourseScheduleType courseScheduleType;

    public GetCourseParticipationEndDatesScheduleTypeException(final BookingProgramKey courseKey, final CourseScheduleType courseScheduleType)
    {
        this.courseKey = courseKey;
        this.courseScheduleType = courseScheduleType;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
    {
        // The course key is passed as it is, while the schedule type is reduced to its external
        // name, so a null schedule type makes this call throw NullPointerException.
        return new Object[] {courseKey, courseScheduleType.getExternalName()};
    }
}
