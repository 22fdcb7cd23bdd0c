/*
 * Answers whether bookings and booking programs count as camps, courses or planned, through one
 * shared instance. Booking checks need the booking to be a program and then consult its activity;
 * program checks also accept a program type key.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;
import com.dorviren.clublead.server.core.entities.BookingProgram;

import org.eclipse.jdt.annotation.Nullable;

public class ProgramTypeResolver {
	public static final ProgramTypeResolver INSTANCE = new ProgramTypeResolver();

	private ProgramTypeResolver() {
	}

	public static ProgramTypeResolver getInstance() {
		return INSTANCE;
	}

	public boolean isCamp(final Booking p_booking) {
		return p_booking.isBookingProgram() && p_booking.getActivity().isCamp();
	}

	public boolean isCourse(final Booking p_booking) {
		return p_booking.isBookingProgram() && p_booking.getActivity().isCourse();
	}

	public boolean isCampOrCourse(final Booking p_booking) {
		return isCamp(p_booking) || isCourse(p_booking);
	}

	/**
	 * Null gives false. A present program type key is enough; otherwise the activity, if there is
	 * one, must be a course.
	 */
	public boolean isCampOrCourse(@Nullable final BookingProgram p_bookingProgram) {
		if (p_bookingProgram == null) {
			return false;
		}
		final boolean isCampOrCourse = p_bookingProgram.getProgramTypeKey().isPresent();
		final boolean isCourse = p_bookingProgram.getActivity()
				.transform((Activity activity) -> activity.isCourse())
				.or(false);
		return isCampOrCourse || isCourse;
	}

	public boolean isPlannedOrNotCampCourse(@Nullable final BookingProgramDTO p_bookingProgram) {
		return p_bookingProgram == null
				|| p_bookingProgram.getState().isPlanned()
				|| !BookingProgramDTO.isCampOrCourse(p_bookingProgram);
	}

	/**
	 * True for null, for a planned state, or for anything isCampOrCourse rejects, so only
	 * unplanned camps and courses give false.
	 */
	public boolean isPlannedOrNotCampCourse(@Nullable final BookingProgram p_bookingProgram) {
		return p_bookingProgram == null
				|| p_bookingProgram.getState().isPlanned()
				|| !isCampOrCourse(p_bookingProgram);
	}
}
