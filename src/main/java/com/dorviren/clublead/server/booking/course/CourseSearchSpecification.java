/*
 * Holds an immutable set of course search criteria. The public constructor fixes the center and
 * date interval and leaves every other criterion null, with onlyAvailableOnWeb false. Each
 * with-method returns a new instance that copies all thirteen fields and replaces one value. Calls
 * can be chained, as in new CourseSearchSpecification(c, d).withWeekdayId(3).withActivityId(7).
 * The receiver never changes, so a caller must keep the returned instance or the added criterion
 * is lost.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.group.semester.SemesterKey;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.AgeRestrictionDTO;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

public class CourseSearchSpecification implements Serializable
{
	/**
	 * Java serialization compares this fixed stream version on read, so stored instances load only
	 * while it matches.
	 */
	private final static long serialVersionUID = 1L;

	/**
	 * All fields are final and set once by the private constructor. Only the center key and date
	 * interval are required from a caller.
	 */
	private final CenterKey centerKey;
	private final SimpleDateInterval dateInterval;
	private final Integer bookingProgramTypeId;
	private final Integer bookingProgramLevelId;
	private final Integer activityId;
	private final Integer weekdayId;
	private final Integer searchTimeId;
	private final AgeRestrictionDTO ageRestriction;
	private final PersonKey instructorKey;
	private final BookingProgramParticipationState participationState;
	private final SemesterKey semesterKey;
	/**
	 * This is the only primitive criterion, so unlike the others it has no null state and starts
	 * as false.
	 */
	private final boolean onlyAvailableOnWeb;
	/**
	 * This stays null unless withOutcomeResultBoundary has been called on this instance or on one
	 * it was copied from.
	 */
	private final Integer outcomeResultBoundary;
	
	public CourseSearchSpecification(CenterKey centerKey, SimpleDateInterval dateInterval)
	{
		// Arguments are positional and follow the private constructor's order, with false in the
		// twelfth slot for onlyAvailableOnWeb. No argument is checked for null.
		this(centerKey, dateInterval, null, null, null, null, null, null, null, null, null, false, null);
	}
	
	/**
	 * The parameter order differs from the field declaration order: instructorKey and
	 * participationState come before ageRestriction. Every with-method passes all thirteen values
	 * in this order. A swap among the differently typed parameters fails to compile, but the six
	 * Integer parameters can be swapped without any error.
	 */
	private CourseSearchSpecification(
		CenterKey centerKey,
		SimpleDateInterval dateInterval,
		Integer bookingProgramTypeId,
		Integer bookingProgramLevelId,
		Integer activityId,
		Integer weekdayId,
		Integer searchTimeId,
		PersonKey instructorKey,
		BookingProgramParticipationState participationState,
		AgeRestrictionDTO ageRestriction,
		SemesterKey semesterKey,
		boolean onlyAvailableOnWeb,
		Integer outcomeResultBoundary)
	{
		this.centerKey = centerKey;
		this.dateInterval = dateInterval;
		this.bookingProgramTypeId = bookingProgramTypeId;
		this.bookingProgramLevelId = bookingProgramLevelId;
		this.activityId = activityId;
		this.weekdayId = weekdayId;
		this.searchTimeId = searchTimeId;
		this.instructorKey = instructorKey;
		this.participationState = participationState;
		this.ageRestriction = ageRestriction;
		this.semesterKey = semesterKey;
		this.onlyAvailableOnWeb = onlyAvailableOnWeb;
		this.outcomeResultBoundary = outcomeResultBoundary;
	}

	public CenterKey getCenterKey()
	{
		return centerKey;
	}
	
	public SimpleDateInterval getDateInterval()
	{
		return dateInterval;
	}
	
	public Integer getBookingProgramTypeId()
	{
		return bookingProgramTypeId;
	}
	
	public Integer getBookingProgramLevelId()
	{
		return bookingProgramLevelId;
	}
	
	public Integer getActivityId()
	{
		return activityId;
	}
	
	public Integer getWeekdayId()
	{
		return weekdayId;
	}
	
	public Integer getSearchTimeId()
	{
		return searchTimeId;
	}
	
	public PersonKey getInstructorKey()
	{
		return instructorKey;
	}
	
	public BookingProgramParticipationState getParticipationState()
	{
		return participationState;
	}
	
	public AgeRestrictionDTO getAgeRestriction()
	{
		return ageRestriction;
	}
	
	public SemesterKey getSemesterKey()
	{
		return semesterKey;
	}
	
	public boolean getOnlyAvailableOnWeb()
	{
		return onlyAvailableOnWeb;
	}
	
	public Integer getOutcomeResultBoundary()
	{
		return outcomeResultBoundary;
	}
	
	/**
	 * Returns a copy with only the program type id replaced. Passing null clears it in the copy,
	 * and the receiver is left unchanged.
	 */
	public CourseSearchSpecification withBookingProgramTypeId(Integer withBookingProgramTypeId)
	{
		return new CourseSearchSpecification(
			centerKey,
			dateInterval,
			withBookingProgramTypeId,
			bookingProgramLevelId,
			activityId,
			weekdayId,
			searchTimeId,
			instructorKey,
			participationState,
			ageRestriction,
			semesterKey,
			onlyAvailableOnWeb,
			outcomeResultBoundary);
	}
	
	public CourseSearchSpecification withBookingProgramLevelId(Integer withBookingProgramLevelId)
	{
		return new CourseSearchSpecification(
			centerKey,
			dateInterval,
			bookingProgramTypeId,
			withBookingProgramLevelId,
			activityId,
			weekdayId,
			searchTimeId,
			instructorKey,
			participationState,
			ageRestriction,
			semesterKey,
			onlyAvailableOnWeb,
			outcomeResultBoundary);
	}
	
	/**
	 * Null is accepted and leaves the copy without an age restriction. The argument goes in the
	 * tenth constructor slot, after instructorKey and participationState.
	 */
	public CourseSearchSpecification withAgeRestriction(@Nullable AgeRestrictionDTO withAgeRestriction)
	{
		return new CourseSearchSpecification(
			centerKey,
			dateInterval,
			bookingProgramTypeId,
			bookingProgramLevelId,
			activityId,
			weekdayId,
			searchTimeId,
			instructorKey,
			participationState,
			withAgeRestriction,
			semesterKey,
			onlyAvailableOnWeb,
			outcomeResultBoundary);
	}
	
	public CourseSearchSpecification withActivityId(Integer withActivityId)
	{
		return new CourseSearchSpecification(
			centerKey,
			dateInterval,
			bookingProgramTypeId,
			bookingProgramLevelId,
			withActivityId,
			weekdayId,
			searchTimeId,
			instructorKey,
			participationState,
			ageRestriction,
			semesterKey,
			onlyAvailableOnWeb,
			outcomeResultBoundary);
	}
	
	public CourseSearchSpecification withWeekdayId(Integer withWeekdayId)
	{
		return new CourseSearchSpecification(
			centerKey,
			dateInterval,
			bookingProgramTypeId,
			bookingProgramLevelId,
			activityId,
			withWeekdayId,
			searchTimeId,
			instructorKey,
			participationState,
			ageRestriction,
			semesterKey,
			onlyAvailableOnWeb,
			outcomeResultBoundary);
	}
	
	public CourseSearchSpecification withSearchTimeId(Integer withSearchTimeId)
	{
		return new CourseSearchSpecification(
			centerKey,
			dateInterval,
			bookingProgramTypeId,
			bookingProgramLevelId,
			activityId,
			weekdayId,
			withSearchTimeId,
			instructorKey,
			participationState,
			ageRestriction,
			semesterKey,
			onlyAvailableOnWeb,
			outcomeResultBoundary);
	}

	public CourseSearchSpecification withInstructorKey(PersonKey withInstructorKey)
	{
		return new CourseSearchSpecification(
			centerKey,
			dateInterval,
			bookingProgramTypeId,
			bookingProgramLevelId,
			activityId,
			weekdayId,
			searchTimeId,
			withInstructorKey,
			participationState,
			ageRestriction,
			semesterKey,
			onlyAvailableOnWeb,
			outcomeResultBoundary);
	}

	/**
	 * Returns a copy with only the participation state replaced. The value goes in the ninth
	 * constructor slot.
	 */
	public CourseSearchSpecification withParticipationStatus(BookingProgramParticipationState withParticipationState)
	{
		return new CourseSearchSpecification(
			centerKey,
			dateInterval,
			bookingProgramTypeId,
			bookingProgramLevelId,
			activityId,
			weekdayId,
			searchTimeId,
			instructorKey,
			withParticipationState,
			ageRestriction,
			semesterKey,
			onlyAvailableOnWeb,
			outcomeResultBoundary);
	}
	
	public CourseSearchSpecification withSemesterKey(SemesterKey withSemesterKey)
	{
		return new CourseSearchSpecification(
			centerKey,
			dateInterval,
			bookingProgramTypeId,
			bookingProgramLevelId,
			activityId,
			weekdayId,
			searchTimeId,
			instructorKey,
			participationState,
			ageRestriction,
			withSemesterKey,
			onlyAvailableOnWeb,
			outcomeResultBoundary);
	}

	/**
	 * This flag can be turned back to false but has no unset state like the Integer criteria.
	 */
	public CourseSearchSpecification withOnlyAvailableOnWeb(boolean withOnlyAvailableOnWeb)
	{
		return new CourseSearchSpecification(
			centerKey,
			dateInterval,
			bookingProgramTypeId,
			bookingProgramLevelId,
			activityId,
			weekdayId,
			searchTimeId,
			instructorKey,
			participationState,
			ageRestriction,
			semesterKey,
			withOnlyAvailableOnWeb,
			outcomeResultBoundary);
	}
	
	/**
	 * The primitive int is boxed into the Integer field, so this method can set a boundary but can
	 * never restore null. A search with no boundary must be built without calling it.
	 */
	public CourseSearchSpecification withOutcomeResultBoundary(int withOutcomeResultBoundary)
	{
		return new CourseSearchSpecification(
			centerKey,
			dateInterval,
			bookingProgramTypeId,
			bookingProgramLevelId,
			activityId,
			weekdayId,
			searchTimeId,
			instructorKey,
			participationState,
			ageRestriction,
			semesterKey,
			onlyAvailableOnWeb,
			withOutcomeResultBoundary);
	}
}
