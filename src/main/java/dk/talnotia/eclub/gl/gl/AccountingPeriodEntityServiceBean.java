/*
 * Creates and finds accounting periods for callers of AccountingPeriodEntityService. Both create
 * methods go through persist, which runs ejbCreate, em.persist and ejbPostCreate in that order.
 * The finders return one period or throw ObjectNotFoundException. findOpenPeriod relies on the
 * entity's newest-first query together with a one-row limit.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Accounting periods, created through the ejbCreate method of {@link AccountingPeriodEntity}.
 */
@Stateless
public class AccountingPeriodEntityServiceBean implements AccountingPeriodEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public AccountingPeriod create(CenterInfo info, boolean opened, long startTime, long endTime) {
		// The primitive endTime is boxed to a non-null Long, so a period created here always has
		// an end. Only create(CenterInfo) stores a period without one.
		return persist(info, opened, startTime, endTime);
	}

	/**
	 * An open period of the center starting now, without an end.
	 */
	@Override
	public AccountingPeriod create(CenterInfo info) {
		// The start is the server clock's current milliseconds, the period is open, and the end is
		// null.
		return persist(info, true, ServerTimeSource.getMillis(), null);
	}

	private AccountingPeriod persist(CenterInfo info, boolean opened, long startTime, Long endTime) {
		// ejbCreate fills the key and columns before em.persist, and ejbPostCreate runs only after
		// the entity is managed.
		AccountingPeriodEntity entity = new AccountingPeriodEntity();
		entity.ejbCreate(info, opened, startTime, endTime);
		em.persist(entity);
		entity.ejbPostCreate(info, opened, startTime, endTime);
		return entity;
	}

	/**
	 * The open period of the center (the latest started one, should there be several).
	 */
	@Override
	public AccountingPeriod findOpenPeriod(int centerId) throws ObjectNotFoundException {
		// For example, if a center has open periods starting at 1000 and 2000, the descending
		// order puts 2000 first and the limit of one returns that period.
		List<AccountingPeriodEntity> periods = em.createNamedQuery(AccountingPeriodEntity.FIND_OPEN_PERIOD, AccountingPeriodEntity.class)
				.setParameter(1, centerId)
				.setMaxResults(1)
				.getResultList();
		if (periods.isEmpty()) {
			throw new ObjectNotFoundException("No open accounting period in center " + centerId);
		}
		return periods.get(0);
	}

	@Override
	public AccountingPeriod findByStart(int centerId, long startTime) throws ObjectNotFoundException {
		// The start time has to equal the stored STARTTIME to the millisecond. A time inside the
		// period does not match.
		List<AccountingPeriodEntity> periods = em.createNamedQuery(AccountingPeriodEntity.FIND_BY_START, AccountingPeriodEntity.class)
				.setParameter(1, centerId)
				.setParameter(2, startTime)
				.getResultList();
		if (periods.isEmpty()) {
			throw new ObjectNotFoundException("No accounting period in center " + centerId + " starting at " + startTime);
		}
		// If several periods share the same start, the first row the query returns is used.
		return periods.get(0);
	}

	@Override
	public AccountingPeriod findByPrimaryKey(FederatedIntegerKey key) throws ObjectNotFoundException {
		// A null key counts as not found rather than reaching em.find.
		AccountingPeriodEntity entity = key == null ? null : em.find(AccountingPeriodEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No accounting period with key " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends AccountingPeriod> findAll() {
		// Returns all periods of all centers, open and closed, in no defined order.
		return em.createNamedQuery(AccountingPeriodEntity.FIND_ALL, AccountingPeriodEntity.class).getResultList();
	}
}
