/*
 * Holds the criteria for a camp search: center and date interval, which are required, a
 * participation state, and optional program type, age group and semester filters, plus a flag for
 * limiting results to camps available on the web. Null optional filters are exposed as absent
 * Guava Optionals, so callers can tell an unset filter from a set one. Instances are immutable
 * once built.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationState;
import com.dorviren.clublead.server.booking.group.semester.SemesterKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

public class CampSearchSpecification implements Serializable {
	private static final long serialVersionUID = 1L;

	private final CenterKey centerKey;
	private final SimpleDateInterval dateInterval;
	private final BookingProgramParticipationState participationState;
	private final BookingProgramTypeKey bookingProgramTypeKey;
	private final AgeGroupKey ageGroupKey;
	private final SemesterKey semesterKey;
	private final boolean filterOnlyAvailableOnWeb;

	public CampSearchSpecification(CenterKey centerKey, SimpleDateInterval dateInterval,
			BookingProgramParticipationState participationState, @Nullable BookingProgramTypeKey bookingProgramTypeKey,
			@Nullable AgeGroupKey ageGroupKey, @Nullable SemesterKey semesterKey, boolean filterOnlyAvailableOnWeb) {
		super();
		// Both checks run before any field is assigned, so a null center or interval throws
		// without creating an instance.
		Preconditions.checkNotNull(centerKey);
		Preconditions.checkNotNull(dateInterval);
		this.centerKey = centerKey;
		this.dateInterval = dateInterval;
		// participationState is neither checked nor wrapped in Optional, so a null passed here is
		// returned as-is by its getter.
		this.participationState = participationState;
		this.bookingProgramTypeKey = bookingProgramTypeKey;
		this.ageGroupKey = ageGroupKey;
		this.semesterKey = semesterKey;
		this.filterOnlyAvailableOnWeb = filterOnlyAvailableOnWeb;
	}

	public CenterKey getCenterKey() {
		return centerKey;
	}

	public SimpleDateInterval getDateInterval() {
		return dateInterval;
	}

	public BookingProgramParticipationState getParticipationState() {
		return participationState;
	}

	public Optional<BookingProgramTypeKey> getBookingProgramTypeKey() {
		return Optional.fromNullable(bookingProgramTypeKey);
	}

	public Optional<AgeGroupKey> getAgeGroupKey() {
		return Optional.fromNullable(ageGroupKey);
	}

	public Optional<SemesterKey> getSemesterKey() {
		return Optional.fromNullable(semesterKey);
	}

	/**
	 * Returns the flag unchanged; any filtering it controls happens in the code that runs the
	 * search.
	 */
	public boolean getFilterOnlyAvailableOnWeb() {
		return filterOnlyAvailableOnWeb;
	}
}
