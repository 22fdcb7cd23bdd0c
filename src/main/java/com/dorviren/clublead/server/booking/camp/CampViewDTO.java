/*
 * Read-only view of a camp: key, name, date interval, optional age restriction, default price,
 * cached earliest and latest times and semester, plus state, center, participation status and the
 * single-day opening rule. Nullable fields are stored as null and exposed through Guava Optional
 * getters. isAvailable combines the participation status with the single-day rule evaluated
 * against this view's center key, so its answer can change over time for an unchanged object.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.course.BookingProgramState;
import com.dorviren.clublead.server.booking.group.semester.SemesterKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Nameable;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.AgeRestrictionDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public final class CampViewDTO implements Serializable, Nameable {
	private static final long serialVersionUID = -526297031075945888L;	
	private final BookingProgramKey key;
	private final String name;
	private final AgeRestrictionDTO ageRestriction;
	private final SimpleDateInterval dateInterval;
	private final BigDecimal defaultPrice;
	/**
	 * Cached earliest and latest times may be null; their getters wrap them in Optional.
	 */
	private final SimpleTime cachedEarliestTime;
	private final SimpleTime cachedLatestTime;
	private final BookingProgramState state;
	private final CenterKey centerKey;
	private final CampParticipationStatusDTO participationStatus;
	private final CampSingleDaysOpenDTO singleDaysOpening;
	private final SemesterKey semesterKey;

	
	/**
	 * Only singleDaysOpening is null-checked, throwing NullPointerException; the other arguments
	 * are stored unchecked, though isAvailable calls into participationStatus and so needs it
	 * non-null.
	 */
	public CampViewDTO(BookingProgramKey key, String name, @Nullable AgeRestrictionDTO ageRestriction, SimpleDateInterval dateInterval, @Nullable BigDecimal defaultPrice,
			@Nullable SimpleTime cachedEarliestTime, @Nullable SimpleTime cachedLatestTime, BookingProgramState state, CenterKey centerKey,
			CampParticipationStatusDTO participationStatus, CampSingleDaysOpenDTO singleDaysOpening, @Nullable SemesterKey semesterKey) {
		super();
		this.key = key;
		this.name = name;
		this.ageRestriction = ageRestriction;
		this.dateInterval = dateInterval;
		this.defaultPrice = defaultPrice;
		this.cachedEarliestTime = cachedEarliestTime;
		this.cachedLatestTime = cachedLatestTime;
		this.state = state;
		this.centerKey = centerKey;
		this.participationStatus = participationStatus;
		this.singleDaysOpening = Preconditions.checkNotNull(singleDaysOpening);
		this.semesterKey = semesterKey;
	}

	public BookingProgramKey getKey() {
		return key;
	}
	
	@Override
	public String getName() {
		return name;
	}
	
	public Optional<AgeRestrictionDTO> getAgeRestriction() {
		return Optional.fromNullable(ageRestriction);
	}

	public SimpleDateInterval getDateInterval() {
		return dateInterval;
	}
	
	public Optional<BigDecimal> getDefaultPrice() {
		return Optional.fromNullable(defaultPrice);
	}
	
	public Optional<SimpleTime> getCachedEarliestTime() {
		return Optional.fromNullable(cachedEarliestTime);
	}
	
	public Optional<SimpleTime> getCachedLatestTime() {
		return Optional.fromNullable(cachedLatestTime);
	}

	public Optional<SemesterKey> getSemesterKey() {
		return Optional.fromNullable(semesterKey);
	}

	public BookingProgramState getState() {
		return state;
	}
	
	public CenterKey getCenterKey() {
		return centerKey;
	}

	public CampParticipationStatusDTO getParticipationStatus() {
		return participationStatus;
	}
	
	public CampSingleDaysOpenDTO getSingleDaysOpening() {
		return singleDaysOpening;
	}
	
	public boolean isAvailable() {
		// Computed before the status check, so the opening date is evaluated against the center
		// even when the full camp is available.
		boolean openSingleDays = isSingleDaySelectionOpen();
		// Available when the full camp is available, or when single days are open and an
		// individual day is available; e.g. a camp with free individual days but single days not
		// allowed counts as unavailable unless the full camp is.
		return participationStatus.isFullCampAvailable()
			   || (openSingleDays && participationStatus.isIndivualDayAvailable());
	}


	public boolean isSingleDaySelectionOpen() {
		// Passes this camp's center key so the opening date is judged against that center's notion
		// of the current date.
		return singleDaysOpening.isSingleDaySelectionOpen(centerKey);
	}
	
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("key", key)
				.add("name", name)
				.add("ageRestriction", ageRestriction)
				.add("dateInterval", dateInterval)
				.add("defaultPrice", defaultPrice)
				.add("cachedEarliestTime", cachedEarliestTime)
				.add("cachedLatestTime", cachedLatestTime)
				.add("state", state)
				.add("available", participationStatus)
				.add("singleDaysOpening", singleDaysOpening)
				.add("semesterKey", semesterKey)
				.toString();
	}
	
	@Override
	public int hashCode() {
		// centerKey is not part of hashCode or equals, so two views differing only in center
		// compare equal; both methods use the same eleven fields, which keeps them consistent.
		return Objects.hash(key, name, ageRestriction, dateInterval, defaultPrice, cachedEarliestTime, cachedLatestTime, state, participationStatus, singleDaysOpening, semesterKey);
	}
	
	@Override
	public boolean equals(Object object) {
		if (object instanceof CampViewDTO) {
			CampViewDTO that = (CampViewDTO) object;
			return Objects.equals(this.key, that.key)
					&& Objects.equals(this.name, that.name)
					&& Objects.equals(this.ageRestriction, that.ageRestriction)
					&& Objects.equals(this.dateInterval, that.dateInterval)
					&& Objects.equals(this.defaultPrice, that.defaultPrice)
					&& Objects.equals(this.cachedEarliestTime, that.cachedEarliestTime)
					&& Objects.equals(this.cachedLatestTime, that.cachedLatestTime)
					&& Objects.equals(this.state, that.state)
					&& Objects.equals(this.participationStatus, that.participationStatus)
					&& Objects.equals(this.singleDaysOpening, that.singleDaysOpening)
					&& Objects.equals(this.semesterKey, that.semesterKey);
		}
		return false;
	}	
}
