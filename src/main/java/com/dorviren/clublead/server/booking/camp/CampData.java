/*
 * Holds the listing data for one camp booking program, plus a growing list of per-day capacity and
 * booking counts. The constructor rejects a null key, center key, start date or stop date. Price,
 * earliest time, latest time, age restriction and semester key may be null; the getters wrap the
 * price, times and semester key in Guava Optional. The counts list is the only mutable state:
 * addCounts appends to it, and getCounts hands out the live list. Because equals and hashCode
 * include counts, their results change as days are added.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.course.BookingProgramState;
import com.dorviren.clublead.server.booking.group.semester.SemesterKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.AgeRestrictionDTO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public class CampData {

	private final BookingProgramKey key;
	private final CenterKey centerKey;
	private final String name;
	private final SimpleDate startDate;
	private final SimpleDate stopDate;
	private final BookingProgramState state;
	/**
	 * Filled after construction through addCounts; it starts empty and is never replaced.
	 */
	private final List<DayCount> counts = Lists.newArrayList();
	private final BigDecimal cachedPrice;
	private final SimpleTime cachedEarliestTime;
	private final SimpleTime cachedLatestTime;
	private final BookingProgramTypeKey programTypeKey;
	private final AgeRestrictionDTO ageRestriction;
	private final SemesterKey semesterKey;
	
	public CampData(BookingProgramKey key, BookingProgramTypeKey programTypeKey, CenterKey centerKey, String name, SimpleDate startDate, SimpleDate stopDate,
			BookingProgramState state, @Nullable BigDecimal cachedPrice, @Nullable SimpleTime cachedEarliestTime, @Nullable SimpleTime cachedLatestTime,
			@Nullable AgeRestrictionDTO ageRestriction, @Nullable SemesterKey semesterKey) {
		// programTypeKey, name and state are stored without a null check, unlike the keys and
		// dates below.
		this.programTypeKey = programTypeKey;
		this.key = Preconditions.checkNotNull(key);
		this.centerKey = Preconditions.checkNotNull(centerKey);
		this.name = name;
		this.startDate = Preconditions.checkNotNull(startDate);
		this.stopDate = Preconditions.checkNotNull(stopDate);
		this.state = state;
		this.cachedPrice = cachedPrice;
		this.cachedEarliestTime = cachedEarliestTime;
		this.cachedLatestTime = cachedLatestTime;
		this.ageRestriction = ageRestriction;
		this.semesterKey = semesterKey;
	}
	
	public BookingProgramKey getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	public SimpleDate getStartDate() {
		return startDate;
	}

	public SimpleDate getStopDate() {
		return stopDate;
	}

	public CenterKey getCenterKey() {
		return centerKey;
	}

	public BookingProgramState getState() {
		return state;
	}

	public Optional<BigDecimal> getCachedPrice() {
		return Optional.fromNullable(cachedPrice);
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

	/**
	 * Returns the live list, so additions through it show up in equals, hashCode and toString.
	 */
	public List<DayCount> getCounts() {
		return counts;
	}
	
	/**
	 * capacity is a boxed Integer and so can hold null, while booked is always a plain number.
	 */
	public void addCounts(SimpleDate day, Integer capacity, int booked) {
		counts.add(new DayCount(day, capacity, booked));
	}

	public BookingProgramTypeKey getProgramTypeKey() {
		return programTypeKey;
	}

	/**
	 * Returned raw and possibly null, unlike the other nullable fields;
	 * AgeRestrictionChecker.isAgeAllowedForBooking treats null as no restriction.
	 */
	public AgeRestrictionDTO getAgeRestriction() {
		return ageRestriction;
	}

	@Override
	public String toString() {
		return MoreObjects
				.toStringHelper(this)
				.add("key", key)
				.add("centerKey", centerKey)
				.add("name", name)
				.add("startDate", startDate)
				.add("stopDate", stopDate)
				.add("state", state)
				.add("counts", counts)
				.add("cachedPrice", cachedPrice)
				.add("cachedEarliestTime", cachedEarliestTime)
				.add("cachedLatestTime", cachedLatestTime)
				.add("programTypeKey", programTypeKey)
				.add("ageRestriction", ageRestriction)
				.add("semesterKey", semesterKey)
				.toString();
	}

	@Override
	public int hashCode() {
		// Includes the mutable counts list, so the hash changes after addCounts; an instance used
		// as a map key or set member while still being filled would be lost.
		return Objects.hash(
				key, centerKey, name, startDate, stopDate, state, counts, cachedPrice,
				cachedEarliestTime, cachedLatestTime, programTypeKey, ageRestriction, semesterKey);
	}

	@Override
	public boolean equals(final Object object) {
		if (object instanceof CampData) {
			final CampData that = (CampData) object;
			return Objects.equals(this.key, that.key)
					&& Objects.equals(this.centerKey, that.centerKey)
					&& Objects.equals(this.name, that.name)
					&& Objects.equals(this.startDate, that.startDate)
					&& Objects.equals(this.stopDate, that.stopDate)
					&& Objects.equals(this.state, that.state)
					&& Objects.equals(this.counts, that.counts)
					&& Objects.equals(this.cachedPrice, that.cachedPrice)
					&& Objects.equals(this.cachedEarliestTime, that.cachedEarliestTime)
					&& Objects.equals(this.cachedLatestTime, that.cachedLatestTime)
					&& Objects.equals(this.programTypeKey, that.programTypeKey)
					&& Objects.equals(this.ageRestriction, that.ageRestriction)
					&& Objects.equals(this.semesterKey, that.semesterKey);
		}
		
		return false;
	}

	/**
	 * One day's capacity and number of bookings within a camp; immutable once built.
	 */
	public static final class DayCount {
		private final SimpleDate day;
		private final Integer capacity;
		private final int booked;
		
		public DayCount(SimpleDate day, Integer capacity, int booked) {
			this.day = day;
			this.capacity = capacity;
			this.booked = booked;
		}

		public SimpleDate getDay() {
			return day;
		}

		public Integer getCapacity() {
			return capacity;
		}

		public int getBooked() {
			return booked;
		}
	}

}
