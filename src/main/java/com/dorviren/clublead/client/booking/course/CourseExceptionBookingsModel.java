/*
 * Holds the exception course days the exception dialog lists, in a list field created empty
 * through createDefaultEmptyNotPersisted.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.course.CourseDayWithDate;

public final class CourseExceptionBookingsModel extends BaseModel {

    final ListField<CourseDayWithDate> exceptionDays = ListField.createDefaultEmptyNotPersisted(CourseDayWithDate.class);

}
