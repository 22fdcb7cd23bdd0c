/*
 * Serializable value object for a course or camp program, built fully in the constructor and never
 * changed afterwards. The optional parts (activity, default price, semester) are held as nullable
 * fields and wrapped on read. isCampOrCourse classifies a program by its activity. Equality covers
 * the program's own data but not the activity, the price or the semester.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterDTO;
import com.google.common.base.Optional;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * A booking program: a course or a camp, i.e. a series of bookings sold together.
 */
public class BookingProgramDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final BookingProgramKey key;
	private final CenterKey centerKey;
	private final String name;
	private final String description;
	private final SimpleDate startDate;
	private final SimpleDate stopDate;
	private final BookingProgramState state;
	/**
	 * Capacity and waiting-list capacity may be null and are returned as they are, not wrapped.
	 */
	private final Integer capacity;
	private final Integer waitingListCapacity;
	private final SimpleActivityDTO activity;
	private final BigDecimal defaultPrice;
	private final BookingProgramTypeKey programTypeKey;
	/**
	 * Read through getSemester as a java.util.Optional, while getActivity and getDefaultPrice use
	 * Guava's Optional.
	 */
	private final SemesterDTO semesterValue;

	public BookingProgramDTO(BookingProgramKey key, CenterKey centerKey, String name, String description, SimpleDate startDate, SimpleDate stopDate, BookingProgramState state, Integer capacity, Integer waitingListCapacity, SimpleActivityDTO activity, BigDecimal defaultPrice, BookingProgramTypeKey programTypeKey, SemesterDTO semesterValue)
	{
		this.key = key;
		this.centerKey = centerKey;
		this.name = name;
		this.description = description;
		this.startDate = startDate;
		this.stopDate = stopDate;
		this.state = state;
		this.capacity = capacity;
		this.waitingListCapacity = waitingListCapacity;
		this.activity = activity;
		this.defaultPrice = defaultPrice;
		this.programTypeKey = programTypeKey;
		this.semesterValue = semesterValue;
	}

	public BookingProgramKey getKey()
	{
		return key;
	}

	public CenterKey getCenterKey()
	{
		return centerKey;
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

	public BookingProgramState getState()
	{
		return state;
	}

	public Integer getCapacity()
	{
		return capacity;
	}

	public Integer getWaitingListCapacity()
	{
		return waitingListCapacity;
	}

	public Optional<SimpleActivityDTO> getActivity()
	{
		return Optional.fromNullable(activity);
	}

	public Optional<BigDecimal> getDefaultPrice()
	{
		return Optional.fromNullable(defaultPrice);
	}

	public BookingProgramTypeKey getProgramTypeKey()
	{
		return programTypeKey;
	}

	/**
	 * Fixture for tests: key 1, the shared test center, dates and amount, state ACTIVE, capacity
	 * 20 and a waiting list of 5, with no program type and no semester.
	 */
	public static BookingProgramDTO getDefaultTestInstance()
	{
		return new BookingProgramDTO(BookingProgramKey.from(1), TestDataConstants.CENTER_KEY, "Summer camp", "A week of outdoor fun",
				TestDataConstants.START_DATE, TestDataConstants.END_DATE, BookingProgramState.ACTIVE, 20, 5,
				SimpleActivityDTO.getDefaultTestInstance(), TestDataConstants.AMOUNT, null, null);
	}

	/**
	 * @return whether the program's activity is a camp or a course; false for null
	 */
	public static boolean isCampOrCourse(BookingProgramDTO bookingProgram)
	{
		// A null program, or one without an activity, counts as neither, so callers need not check
		// first.
		if (bookingProgram == null || !bookingProgram.getActivity().isPresent()) {
			return false;
		}
		SimpleActivityDTO activity = bookingProgram.getActivity().get();
		return activity.isCamp() || activity.isCourse();
	}

	public java.util.Optional<SemesterDTO> getSemester()
	{
		return java.util.Optional.ofNullable(semesterValue);
	}

	/**
	 * A new interval is built from the stored dates on every call.
	 */
	public SimpleDateInterval getInterval()
	{
		return new SimpleDateInterval(startDate, stopDate);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) {
			return true;
		}
		// Because classes are compared exactly, a subclass instance never equals a
		// BookingProgramDTO, even with the same fields.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		BookingProgramDTO other = (BookingProgramDTO) obj;
		// Activity, default price and semester are left out, so two programs that differ only in
		// those are equal.
		return Objects.equals(key, other.key) && Objects.equals(centerKey, other.centerKey) && Objects.equals(name, other.name)
				&& Objects.equals(description, other.description) && Objects.equals(startDate, other.startDate)
				&& Objects.equals(stopDate, other.stopDate) && state == other.state && Objects.equals(capacity, other.capacity)
				&& Objects.equals(waitingListCapacity, other.waitingListCapacity) && Objects.equals(programTypeKey, other.programTypeKey);
	}

	@Override
	public int hashCode()
	{
		// Hashes a subset of the fields that equals compares, so equal objects always hash alike;
		// any change to equals must keep that true.
		return Objects.hash(key, centerKey, name, startDate, stopDate, state);
	}

	@Override
	public String toString()
	{
		// Shows only the key, name, dates and state.
		return "[BookingProgramDTO: key=" + key + " name=" + name + " " + startDate + "-" + stopDate + " state=" + state + "]";
	}
}
