package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.camp.CampDetails;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationEntityService;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.program.BookingProgramEntityService;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Booking programs (courses and camps): a program is a camp when its activity is a camp program. The program's
 * bookings are those linked to it. Camp details and booked relatives are not written yet:
 * they are refused.
 */
@Stateless
public class BookingProgramServiceBean implements BookingProgramService
{
	@EJB
	private BookingProgramEntityService bookingProgramEntityService;

	@EJB
	private BookingEntityService bookingEntityService;

	@EJB
	private ParticipationEntityService participationEntityService;

	@EJB
	private BookingProgramTypeService bookingProgramTypeService;

	@Override
	public BookingProgram findByPrimaryKey(BookingProgramKey key)
	{
		return bookingProgramEntityService.getByKey(key);
	}

	@Override
	public boolean isCamp(BookingProgramKey key)
	{
		return isCamp(findByPrimaryKey(key));
	}

	@Override
	public boolean isCamp(BookingProgram program)
	{
		Optional<Activity> activity = program.getActivity();
		return activity.isPresent() && activity.get().isCamp();
	}

	@Override
	public List<Booking> getBookings(BookingProgram program, boolean includeCancelled)
	{
		return includeCancelled ? bookingEntityService.findAllByBookingProgram(program.getKey()) : bookingEntityService.findByBookingProgram(program.getKey());
	}

	/** The camp's bookings; its electives are bookings of the camp as well. */
	@Override
	public List<Booking> getBookingsAndElectives(BookingProgram camp, boolean includeCancelled)
	{
		return getBookings(camp, includeCancelled);
	}

	/** The participants booked by the owner on the bookings (only those shown up, when asked), each once. */
	@Override
	public List<PersonKey> getRelativeParticipants(List<Booking> bookings, PersonKey ownerKey, boolean onlyParticipating)
	{
		List<PersonKey> participants = new ArrayList<>();
		for (Booking booking : bookings) {
			for (Participation participation : participationEntityService.findActiveByBookingAndOwner(booking.getKey().getCenter(),
					booking.getKey().getId(), ownerKey.getCenter(), ownerKey.getId())) {
				PersonKey participant = participation.getParticipantPersonKey();
				if (participant != null && !participants.contains(participant)
						&& (!onlyParticipating || participation.getState() == ParticipationState.PARTICIPATION)) {
					participants.add(participant);
				}
			}
		}
		return participants;
	}

	@Override
	public BookingProgramTypeDTO getCampProgramType(BookingProgramKey campKey)
	{
		BookingProgram camp = findByPrimaryKey(campKey);
		return bookingProgramTypeService.getBookingProgramTypeResolvedIncludeInactive(camp.getProgramTypeKey().get(),
				ScopeProvider.getGlobal().getCenter(camp.getCenter()).getScopeKey());
	}

	@Override
	public CampDetails getCampDetails(BookingProgramKey campKey, @Nullable PersonKey participantKey, boolean participantOnly, Collection<String> campaignCodes)
	{
		throw new EJBException("BookingProgramService.getCampDetails is not written yet");
	}

	@Override
	public Map<PersonKey, Collection<Participation>> getBookedRelatives(CenterKey centerKey, SimpleDate date, PersonKey relativeKey)
	{
		throw new EJBException("BookingProgramService.getBookedRelatives is not written yet");
	}

	/** A program of the activity in the center, its capacity the DTO's (none: no places). */
	@Override
	public BookingProgram createProgram(BookingProgramCreateDTO createDTO) throws ClientException
	{
		BookingProgram program = bookingProgramEntityService.create(createDTO.getCenter(), createDTO.getName(), createDTO.getDescription(),
				createDTO.getStartDate(), createDTO.getStopDate(), createDTO.getActivityKey(), createDTO.getCapacity() == null ? 0 : createDTO.getCapacity(),
				null, null, null);
		return program;
	}

	@Override
	public BookingProgram updateCourse(CourseUpdateDTO updateDTO) throws ClientException
	{
		BookingProgram course = findByPrimaryKey(updateDTO.getCourseKey());
		course.setName(updateDTO.getName());
		course.setDescription(updateDTO.getDescription());
		course.setStartDate(updateDTO.getStartDate());
		course.setStopDate(updateDTO.getStopDate());
		course.setCapacity(updateDTO.getCapacity());
		return course;
	}

	@Override
	public BookingProgram updateCourseDetails(CourseDetailsUpdateDTO updateDTO) throws ClientException
	{
		BookingProgram course = findByPrimaryKey(updateDTO.getCourseKey());
		course.setName(updateDTO.getName());
		course.setDescription(updateDTO.getDescription());
		return course;
	}

	@Override
	public int getBookingsCount(BookingProgramKey programKey)
	{
		return bookingEntityService.findByBookingProgram(programKey).size();
	}

	@Override
	public int getNumberOfBookingsFromStartTime(BookingProgramKey programKey, long startTime)
	{
		return bookingEntityService.findByBookingProgramWithinIntervalExcludeCancelled(programKey, startTime,
				Optional.<Long>absent()).size();
	}
}
