/*
 * Stateless wrapper over the entity manager for BookingRestrictionEntity. create fills the entity
 * with ejbCreate and persists it, and the finders run the entity's named queries. findByPrimaryKey
 * converts the restriction key to the federated sub key under which the entity is stored.
 */
package com.dorviren.clublead.server.booking.restriction;

import com.dorviren.clublead.server.booking.BookingRestrictionKey;
import java.util.Collection;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Local persistence access for booking restrictions (BookingRestrictionEntity). The person finders take the person's
 * center and id (the two int arguments, as SanctionBookingRestrictionExpiredEventPlugin passes them). Creating sends
 * no notification here.
 */
@Stateless
public class BookingRestrictionEntityServiceBean implements BookingRestrictionEntityService
{
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public BookingRestriction create(BookingRestrictionCreateDTO brcdto, boolean sendNotification)
	{
		BookingRestrictionEntity entity = new BookingRestrictionEntity();
		entity.ejbCreate(brcdto);
		em.persist(entity);
		return entity;
	}

	@Override
	public Collection<? extends BookingRestriction> findByPerson(int personPK, int accessGroupId)
	{
		// personPK fills parameter 1, the center column, and accessGroupId fills parameter 2, the
		// id column. Results come ordered by start time.
		return em.createNamedQuery(BookingRestrictionEntity.FIND_BY_PERSON, BookingRestrictionEntity.class).setParameter(1, personPK)
				.setParameter(2, accessGroupId).getResultList();
	}

	@Override
	public Collection<? extends BookingRestriction> findCurrentAndFutureByPerson(int personPK, int accessGroupId, long todayTimestamp)
	{
		// todayTimestamp is compared with the stop time, so restrictions that ended before it are
		// left out.
		return em.createNamedQuery(BookingRestrictionEntity.FIND_CURRENT_AND_FUTURE_BY_PERSON, BookingRestrictionEntity.class)
				.setParameter(1, personPK).setParameter(2, accessGroupId).setParameter(3, todayTimestamp).getResultList();
	}

	@Override
	public BookingRestriction findByPrimaryKey(BookingRestrictionKey bookingRestrictionKey) throws ObjectNotFoundException
	{
		BookingRestriction restriction = em.find(BookingRestrictionEntity.class, bookingRestrictionKey.toFederatedIntegerSubKey());
		if (restriction == null) {
			// A missing row raises ObjectNotFoundException naming the key, instead of returning
			// null.
			throw new ObjectNotFoundException("No booking restriction " + bookingRestrictionKey);
		}
		return restriction;
	}

	@Override
	public Collection<? extends BookingRestriction> findAll()
	{
		return em.createNamedQuery(BookingRestrictionEntity.FIND_ALL, BookingRestrictionEntity.class).getResultList();
	}

	@Override
	public void remove(BookingRestriction bookingRestriction)
	{
		// The restriction passed in must be a managed entity, such as one returned by these
		// finders.
		em.remove(bookingRestriction);
	}
}
