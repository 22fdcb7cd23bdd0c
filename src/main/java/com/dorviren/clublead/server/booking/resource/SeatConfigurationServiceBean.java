/*
 * Stateless service that creates, edits, deletes and copies the seats of a resource and switches
 * them between READY and MAINTENANCE. Every change goes through the injected entity manager on
 * managed Seat entities, so values set by setters are written when the container transaction
 * commits. findByReference checks that a reference is unique in its resource before each insert or
 * rename. The participation service supplies the coming participations that block a delete or are
 * reported when a seat goes into maintenance.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationEntityService;
import com.dorviren.clublead.server.core.entities.Seat;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.ClientException;
import java.util.ArrayList;
import java.util.List;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Seats of resources (BOOKING_SEATS): a reference unique in its resource and a position. A seat in maintenance is
 * not booked; a seat with coming participations is not deleted when the caller asks for that check. A generated
 * layout lays rows of seats out one unit apart (the client scales the layout to fit).
 */
@Stateless
public class SeatConfigurationServiceBean implements SeatConfigurationService
{
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private ParticipationEntityService participationEntityService;

	@EJB
	private BookingEntityService bookingEntityService;

	/** A READY seat; the reference must be new in the resource. */
	@Override
	public Seat create(String reference, FederatedIntegerKey resourceKey, float x, float y, boolean flagAsDefaultSeat) throws ClientException
	{
		// The check runs before the insert, so a second seat with the same reference in the
		// resource is refused. The bulk creators check first and skip a duplicate instead of
		// reaching this exception.
		if (findByReference(reference, resourceKey) != null) {
			throw new SeatWithReferenceAlreadyExists(reference);
		}
		Seat seat = new Seat();
		seat.setReference(reference);
		seat.setResourceKey(resourceKey);
		seat.setX(x);
		seat.setY(y);
		seat.setStatus(SeatStatus.READY);
		em.persist(seat);
		return seat;
	}

	/**
	 * Adds a layout of seats to the resource: the arguments are the seats in a row and the rows, as
	 * CreateSeatConfigurationController passes them. Seat s (from 1) of row r (from 1) is "r-s" at x = s, y = r; a
	 * staggered variant moves the even (STAGGERED_EVEN) or odd (STAGGERED_ODD) rows half a seat to the right. A
	 * reference already in the resource is skipped.
	 */
	@Override
	public void createSeatConfiguration(int numberOfRows, int priceRuleId, SeatConfigurationVariant seatConfigurationVariant, FederatedIntegerKey resourceKey) throws ClientException
	{
		// numberOfRows supplies the seats per row and priceRuleId the row count. Example: 3 and 2
		// with STAGGERED_EVEN give 1-1, 1-2, 1-3 at x 1, 2, 3 and y 1, then 2-1, 2-2, 2-3 at x
		// 1.5, 2.5, 3.5 and y 2. Zero or negative counts create nothing.
		int seatsInRow = numberOfRows;
		int rows = priceRuleId;
		for (int row = 1; row <= rows; row++) {
			float shift = seatConfigurationVariant == SeatConfigurationVariant.STAGGERED_EVEN && row % 2 == 0
					|| seatConfigurationVariant == SeatConfigurationVariant.STAGGERED_ODD && row % 2 == 1 ? 0.5f : 0f;
			for (int seat = 1; seat <= seatsInRow; seat++) {
				String reference = row + "-" + seat;
				// Because existing references are skipped, the layout can be run again over a
				// resource to fill in only the missing seats.
				if (findByReference(reference, resourceKey) == null) {
					create(reference, resourceKey, seat + shift, row, false);
				}
			}
		}
	}

	@Override
	public Seat edit(int id, String reference, float x, float y) throws SeatWithReferenceAlreadyExists
	{
		Seat seat = getSeat(id);
		// Finding the seat itself under the new reference is allowed, so saving an unchanged
		// reference does not throw.
		Seat same = findByReference(reference, seat.getResourceKey());
		if (same != null && !same.getId().equals(seat.getId())) {
			throw new SeatWithReferenceAlreadyExists(reference);
		}
		// No merge is needed: the seat came from em.find and is managed, so the new values are
		// flushed with the transaction.
		seat.setReference(reference);
		seat.setX(x);
		seat.setY(y);
		return seat;
	}

	@Override
	public void delete(int id, boolean checkRefereced) throws ClientException
	{
		Seat seat = getSeat(id);
		// Only active participations starting now or later block the delete. Past participations,
		// or a false checkRefereced, let the seat be removed.
		if (checkRefereced && !participationEntityService.findActiveBySeatAndFromStartTime(id, ServerTimeSource.getMillis()).isEmpty()) {
			throw new DeleteSeatInUseException();
		}
		em.remove(seat);
	}

	@Override
	public void delete(List<Integer> ids) throws ClientException
	{
		// Each seat is deleted with the in-use check. The first seat in use throws, and the
		// remaining ids are not processed.
		for (Integer id : ids) {
			delete(id, true);
		}
	}

	@Override
	public List<Seat> getAllSeatsInResource(FederatedIntegerKey resourceKey)
	{
		return em.createNamedQuery(Seat.QUERY_FIND_ALL_FOR_RESOURCE, Seat.class).setParameter("resourceKey", resourceKey).getResultList();
	}

	@Override
	public Seat getSeatFromReferenceAndResource(String reference, FederatedIntegerKey resourceKey) throws ClientException
	{
		Seat seat = findByReference(reference, resourceKey);
		if (seat == null) {
			throw new SeatDoesNotExistException();
		}
		return seat;
	}

	/** The seat with the reference in one of the resources the booking uses. */
	@Override
	public Integer getSeatIdFromReferenceAndBooking(String reference, FederatedIntegerKey bookingKey) throws ClientException
	{
		try {
			// Walks every resource list of the booking and returns the first seat whose reference
			// matches. If the reference exists in several of the booking's resources, the one met
			// first wins.
			for (List<ResourceDTO> resources : bookingEntityService.findByPrimaryKey(bookingKey).getResourceBookings().values()) {
				for (ResourceDTO resource : resources) {
					Seat seat = findByReference(reference, resource.getKey());
					if (seat != null) {
						return seat.getId();
					}
				}
			}
		} catch (ObjectNotFoundException e) {
			// A missing booking is rethrown unchecked as EJBException. A missing seat becomes
			// SeatDoesNotExistException below.
			throw new EJBException(e);
		}
		throw new SeatDoesNotExistException();
	}

	@Override
	public Seat getSeat(Integer id)
	{
		return id == null ? null : em.find(Seat.class, id);
	}

	@Override
	public Seat getSeatAt(float x, float y, FederatedIntegerKey resourceKey)
	{
		List<Seat> seats = em.createNamedQuery(Seat.QUERY_FIND_BY_POSITION_AND_RESOURCE, Seat.class).setParameter("x", x).setParameter("y", y)
				.setParameter("resourceKey", resourceKey).getResultList();
		// Positions are matched exactly as floats. When several seats share a position, the first
		// row of the query is returned.
		return seats.isEmpty() ? null : seats.get(0);
	}

	/** Puts the seat in maintenance; the coming bookings with a participation on it are returned. */
	@Override
	public List<Booking> maintenanceSeat(int seatId) throws ClientException
	{
		// The status changes even when coming participations exist. The affected bookings are
		// returned so the caller can handle them.
		getSeat(seatId).setStatus(SeatStatus.MAINTENANCE);
		List<Booking> bookings = new ArrayList<>();
		for (Participation participation : participationEntityService.findActiveBySeatAndFromStartTime(seatId, ServerTimeSource.getMillis())) {
			// A booking with several participations on the seat is listed once, in the order it
			// was first met.
			if (!bookings.contains(participation.getBooking())) {
				bookings.add(participation.getBooking());
			}
		}
		return bookings;
	}

	@Override
	public void readySeat(int seatId) throws ClientException
	{
		getSeat(seatId).setStatus(SeatStatus.READY);
	}

	/** Adds the source resource's seats to the target resource (references already there are skipped). */
	@Override
	public void copySeatConfiguration(FederatedIntegerKey sourceResourceKey, FederatedIntegerKey targetResourceKey) throws ClientException
	{
		for (Seat seat : getAllSeatsInResource(sourceResourceKey)) {
			// Copies only the reference and position. The target gets READY seats whatever the
			// source status, and any seat whose reference it already has is kept.
			if (findByReference(seat.getReference(), targetResourceKey) == null) {
				create(seat.getReference(), targetResourceKey, seat.getX(), seat.getY(), false);
			}
		}
	}

	private Seat findByReference(String reference, FederatedIntegerKey resourceKey)
	{
		List<Seat> seats = em.createNamedQuery(Seat.QUERY_FIND_BY_REFERENCE_AND_RESOURCE, Seat.class).setParameter("reference", reference)
				.setParameter("resourceKey", resourceKey).getResultList();
		return seats.isEmpty() ? null : seats.get(0);
	}
}
