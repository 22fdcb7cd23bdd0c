/*
 * Base class for booking rules about course programs. It offers two final helpers: one tests
 * whether the rule data's activity is a continuous course, and one looks up a program's first
 * booking time through a facade.
 */
package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.activity.CourseConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramFacade;
import com.dorviren.clublead.server.booking.course.CourseScheduleType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.SimpleDateTime;

public abstract class AbstractProgramBookingRule extends BaseBookingRule {
	
	/**
	 * True only for a course with a configuration whose schedule type is CONTINUOUS. The &&
	 * short-circuits, so get() runs only when the configuration is present.
	 */
	protected final boolean isActivityContiniousCourse( BookingRulesData data ) {
		SimpleActivityDTO activity = data.getActivity();
		Optional<CourseConfigurationDTO> courseConfig = activity.getCourseConfiguration();
		
		return activity.isCourse() && courseConfig.isPresent() &&
				courseConfig.get().getScheduleType() == CourseScheduleType.CONTINUOUS;
	}
	
	/**
	 * Gets the facade from FacadeFactory and releases it in finally, so it is returned even if the
	 * lookup throws. The Optional is passed back exactly as the facade gives it.
	 */
	protected final Optional<SimpleDateTime> getProgramStartTime( BookingProgramKey programKey ) {
		BookingProgramFacade programFacade = FacadeFactory.getFacade( BookingProgramFacade.class );
		try {
			return programFacade.getFirstBookingTime( programKey );
		} finally {
			FacadeFactory.releaseFacade( programFacade );
		}
	}
}
