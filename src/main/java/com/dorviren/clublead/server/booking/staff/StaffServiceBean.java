/*
 * Reads a staff member's bookings by delegating to BookingDAO, and stores the centers a staff
 * member subscribes to as StaffSubscribedCenterEntity rows through the entity manager. The set and
 * get methods read the stored rows with the same named query, using the person's center and id.
 * Setting the centers compares the wanted centers with the stored rows and then removes and adds
 * only the difference.
 */
package com.dorviren.clublead.server.booking.staff;

import com.dorviren.clublead.server.booking.BookingDAO;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingDTOWithStaff;
import com.dorviren.clublead.server.booking.search.FullBookingResultDTO;
import dk.talnotia.eclub.base.Page;
import dk.talnotia.eclub.base.PageRequest;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonNotOfTypeStaffException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import org.eclipse.jdt.annotation.NonNull;

/**
 * The bookings of staff members, read by BookingDAO, and the centers a staff member subscribes to
 * (StaffSubscribedCenterEntity).
 */
@Stateless
public class StaffServiceBean implements StaffService
{
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private PersonEntityService personEntityService;

	/** One page (numbered from 0; the first when none is given) of the staff member's bookings on the day. */
	@Override
	public Page<BookingDTOWithStaff> getStaffBookingsWithStaff(PersonKey staffKey, Scope scope, SimpleDate date, Collection<Integer> activityTypes, Long pageNumber, Integer pageSize)
	{
		// A null page number gives page 0, and a null page size gives Integer.MAX_VALUE, so with
		// both null every booking comes back on one page.
		return new BookingDAO().getStaffBookingsWithStaff(staffKey, scope, date, activityTypes,
				new PageRequest(pageNumber == null ? 0 : pageNumber.intValue(), pageSize == null ? Integer.MAX_VALUE : pageSize));
	}

	@Override
	public Collection<FullBookingResultDTO> getStaffBookings(PersonKey staffPersonKey, Scope scope, @NonNull SimpleDateInterval dateInterval, Collection<Integer> activityTypesId)
	{
		return new BookingDAO().getStaffBookings(staffPersonKey, scope, dateInterval, activityTypesId);
	}

	/** The active and planned bookings the staff member is on from the date on. */
	@Override
	public Collection<BookingDTO> getFutureStaffBookings(PersonKey staffPersonKey, Scope scope, SimpleDate fromDate)
	{
		return BookingDAO.getStaffBookings(staffPersonKey.toFederatedIntegerKey(), scope, fromDate, null, true);
	}

	/** Refused for a person who is not staff; the centers (center scopes) replace those stored for the person. */
	@Override
	public void setStaffSubscribedCenters(PersonKey personKey, Set<Scope> centers) throws PersonNotOfTypeStaffException
	{
		try {
			// The staff-type check runs before any row is touched, so a non-staff person leaves
			// the stored centers unchanged; an unknown person fails with EJBException.
			if (!personEntityService.findByPrimaryKey(personKey).getPersonType().isStaff()) {
				throw new PersonNotOfTypeStaffException(personKey);
			}
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		Set<Integer> wanted = new HashSet<>();
		for (Scope center : centers) {
			// Every scope in centers must be a CenterScope, or the cast fails.
			wanted.add(((CenterScope) center).getCenterKey().toInt());
		}
		for (StaffSubscribedCenterEntity subscribed : subscribedCenters(personKey)) {
			// A stored center that is still wanted is kept and taken out of wanted; any other
			// stored row is deleted. Example: stored {1, 2} and wanted {2, 3} deletes 1, keeps 2
			// and leaves {3}.
			if (!wanted.remove(subscribed.getCenter())) {
				em.remove(subscribed);
			}
		}
		for (Scope center : centers) {
			// Taking the id out of wanted on first use means each remaining center is persisted
			// once, even if two scopes share a center key. In the example, only center 3 gets a
			// new row.
			if (wanted.remove(((CenterScope) center).getCenterKey().toInt())) {
				em.persist(new StaffSubscribedCenterEntity(new StaffSubscribedCenterCreateDTO(personKey, (CenterScope) center)));
			}
		}
	}

	@Override
	public Set<Scope> getStaffSubscribedCenters(PersonKey personKey)
	{
		Set<Scope> centers = new HashSet<>();
		for (StaffSubscribedCenterEntity subscribed : subscribedCenters(personKey)) {
			centers.add(ScopeProvider.getGlobal().getCenter(subscribed.getCenter()));
		}
		return centers;
	}

	private List<StaffSubscribedCenterEntity> subscribedCenters(PersonKey personKey)
	{
		// Positional parameter 1 is the person's center and 2 is the person's id, matching ?1 and
		// ?2 in FIND_BY_PERSON.
		return em.createNamedQuery(StaffSubscribedCenterEntity.FIND_BY_PERSON, StaffSubscribedCenterEntity.class).setParameter(1, personKey.getCenter())
				.setParameter(2, personKey.getId()).getResultList();
	}
}
