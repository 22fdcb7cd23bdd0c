package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.activity.ActivityEntityService;
import com.dorviren.clublead.server.booking.participation.ChildCareAvailabilityDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareContactsListDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareParticipationDTO;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationEntityService;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Child care: the bookings of child care activities, the children booked on them (participants, their parent being
 * the participation's owner) and their pick-up. Staff availabilities and contact lists of child care are not
 * written yet: they are refused.
 */
@Stateless
public class ChildCareServiceBean implements ChildCareService
{
	@EJB
	private ActivityEntityService activityEntityService;

	@EJB
	private BookingEntityService bookingEntityService;

	@EJB
	private ParticipationEntityService participationEntityService;

	@Override
	public Set<FederatedIntegerKey> getChildCareStaffAvailabilityBookingKeys(@Nullable SimpleDate date, CenterInfo center)
	{
		throw new EJBException("ChildCareService.getChildCareStaffAvailabilityBookingKeys is not written yet");
	}

	/** The active participations of the center's child care bookings that overlap the interval. */
	@Override
	public List<ChildCareParticipationDTO> getChildCareParticipations(CenterInfo center, TimeInterval timeInterval)
	{
		List<ChildCareParticipationDTO> participations = new ArrayList<>();
		for (Activity activity : activityEntityService.findTopNodes()) {
			if (!activity.isChildCare() || activity.getState() == DefinitionState.DELETED) {
				continue;
			}
			for (Booking booking : bookingEntityService.findByActivityAndTimeAndCenter(activity.getActivityKey(), timeInterval.getStart(),
					timeInterval.getStop(), center.getKey())) {
				if (booking.getState() == BookingState.CANCELLED) {
					continue;
				}
				for (Participation participation : booking.getParticipations()) {
					Person child = participation.getParticipant();
					participations.add(new ChildCareParticipationDTO(participation.getParticipationKey().toFederatedIntegerKey(), booking.getKey(),
							participation.getParticipantKey(), child == null ? null : child.getPersonName(), participation.getTimeInterval(),
							participation.getState(), participation.getOwnerKey(), null, null));
				}
			}
		}
		return participations;
	}

	@Override
	public List<ChildCareAvailabilityDTO> getChildCareAvailabilities(CenterInfo center, SimpleDate date)
	{
		throw new EJBException("ChildCareService.getChildCareAvailabilities is not written yet");
	}

	@Override
	public void pickUpChild(Participation participation, PersonKey parentKey)
	{
		participation.setPickUpBy(parentKey);
	}

	@Override
	public ChildCareContactsListDTO getContactsList(CenterInfo center)
	{
		throw new EJBException("ChildCareService.getContactsList is not written yet");
	}

	/** The coming child care bookings on which the parent has booked a child. */
	@Override
	public List<BookingDTO> getChildCareBookingsForParent(FederatedIntegerKey parentKey)
	{
		List<BookingDTO> bookings = new ArrayList<>();
		List<FederatedIntegerKey> seen = new ArrayList<>();
		for (Participation participation : participationEntityService.findActiveByOwnerAfter(parentKey.getCenter(), parentKey.getId(),
				ServerTimeSource.getMillis())) {
			Booking booking = participation.getBooking();
			if (booking.getActivity() != null && booking.getActivity().isChildCare() && !seen.contains(booking.getKey())) {
				seen.add(booking.getKey());
				bookings.add(booking.getDTO(BookingStatusLoadMode.TRANSACTIONAL));
			}
		}
		return bookings;
	}
}
