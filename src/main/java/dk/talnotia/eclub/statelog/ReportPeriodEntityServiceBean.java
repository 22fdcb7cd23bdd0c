/*
 * Finds and creates report periods through the entity manager and the named queries of
 * ReportPeriodEntity. Every latest-period lookup gathers candidate periods into a collection and
 * hands it to latest, which keeps the one with the latest end date. The ThisScope variants gather
 * only the scope's own periods. getLatestPeriod also gathers those of each parent up the system
 * tree and, if asked, those of the scope's children. create links a new period to the latest
 * period of its own scope before persisting it.
 */
package dk.talnotia.eclub.statelog;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.time.SimpleDate;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Report period entity service over the named queries of {@link ReportPeriodEntity}. The latest period is the one
 * with the latest end date; a scope is covered by its own periods and by those of the scopes above it in the system tree, and with
 * children also by those of the scopes below it.
 */
@Stateless
public class ReportPeriodEntityServiceBean implements ReportPeriodEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public ReportPeriod getLatestPeriodThisScope(Scope scope) {
		// Without the flag, hard-closed and open periods both count.
		return getLatestPeriodThisScope(scope, false);
	}

	@Override
	public ReportPeriod getLatestPeriodThisScope(Scope scope, boolean mustBeHardClosed) {
		return latest(findByScope(scope), mustBeHardClosed);
	}

	@Override
	public ReportPeriod getLatestPeriod(Scope scope) {
		return getLatestPeriod(scope, false);
	}

	@Override
	public ReportPeriod getLatestPeriod(Scope scope, boolean mustBeHardClosed) {
		return getLatestPeriod(scope, mustBeHardClosed, false);
	}

	@Override
	public ReportPeriod getLatestPeriod(Scope scope, boolean mustBeHardClosed, boolean includeChildren) {
		List<ReportPeriod> periods = new ArrayList<>();
		// The walk starts at the scope itself and climbs parents until getParent returns null,
		// running one query per level.
		for (Scope covering = scope; covering != null; covering = covering.getParent(TreeType.SYSTEM)) {
			periods.addAll(findByScope(covering));
		}
		if (includeChildren) {
			for (Scope child : scope.getAll()) {
				// The scope itself is skipped, because its periods were already added by the walk
				// above and adding them again would be redundant.
				if (!child.equals(scope)) {
					periods.addAll(findByScope(child));
				}
			}
		}
		return latest(periods, mustBeHardClosed);
	}

	/**
	 * @param startDate the end date of the new period (ReportPeriodFacadeBean.createPeriod passes the end date); the
	 *            period starts the day after the end of the scope's latest period
	 */
	@Override
	public ReportPeriod create(Scope scope, String name, SimpleDate startDate) {
		// Only the scope's own periods are used here, so a parent's period is never linked as the
		// previous one.
		ReportPeriod previous = getLatestPeriodThisScope(scope);
		ReportPeriodEntity entity = new ReportPeriodEntity();
		// The startDate argument is passed where ejbCreate expects the end date.
		entity.ejbCreate(scope, name, startDate, previous);
		// Persisted only after ejbCreate has filled the fields and flushed the cache.
		em.persist(entity);
		return entity;
	}

	@Override
	public Collection<? extends ReportPeriod> findByScopeAndName(String scopeKey, int id, String name) {
		return em.createNamedQuery(ReportPeriodEntity.FIND_BY_SCOPE_AND_NAME, ReportPeriodEntity.class)
				.setParameter(1, scopeKey)
				.setParameter(2, id)
				.setParameter(3, name)
				.getResultList();
	}

	@Override
	public ReportPeriod findByScopeAndEndDate(String networkId, int clubId, Date endDate) throws ObjectNotFoundException {
		List<ReportPeriodEntity> found = em.createNamedQuery(ReportPeriodEntity.FIND_BY_SCOPE_AND_END_DATE, ReportPeriodEntity.class)
				.setParameter(1, networkId)
				.setParameter(2, clubId)
				.setParameter(3, endDate)
				.getResultList();
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No report period of " + networkId + clubId + " ends on " + endDate);
		}
		// If several periods share the end date, the first one in the result list is returned.
		return found.get(0);
	}

	@Override
	public Collection<? extends ReportPeriod> findByScope(String networkId, int clubId) {
		return em.createNamedQuery(ReportPeriodEntity.FIND_BY_SCOPE, ReportPeriodEntity.class)
				.setParameter(1, networkId)
				.setParameter(2, clubId)
				.getResultList();
	}

	@Override
	public ReportPeriod findByPrimaryKey(Integer id) throws ObjectNotFoundException {
		// A null id is treated like an id that is not found, so both throw
		// ObjectNotFoundException.
		ReportPeriodEntity entity = id == null ? null : em.find(ReportPeriodEntity.class, id);
		if (entity == null) {
			throw new ObjectNotFoundException("No report period with id " + id);
		}
		return entity;
	}

	@Override
	public Collection<? extends ReportPeriod> findAll() {
		return em.createNamedQuery(ReportPeriodEntity.FIND_ALL, ReportPeriodEntity.class).getResultList();
	}

	@Override
	public void remove(ReportPeriod reportPeriod) {
		em.remove(reportPeriod);
	}

	private Collection<? extends ReportPeriod> findByScope(Scope scope) {
		// Splits the scope into its type id and scope id, the two parameters of the named query.
		return findByScope(scope.getScopeType().getId(), scope.getScopeId());
	}

	private static ReportPeriod latest(Collection<? extends ReportPeriod> periods, boolean mustBeHardClosed) {
		ReportPeriod latest = null;
		for (ReportPeriod period : periods) {
			// A period wins only with a strictly later end date, so on a tie the first one met
			// stays. Example: of periods ending 31 Jan (hard closed) and 28 Feb (not hard closed),
			// the flag picks January and no flag picks February. An empty collection, or one with
			// no hard-closed period when the flag is set, gives null.
			if ((!mustBeHardClosed || period.isHardClosed())
					&& (latest == null || period.getPeriodEndDate().after(latest.getPeriodEndDate()))) {
				latest = period;
			}
		}
		return latest;
	}
}
