/*
 * Stores and looks up employees' password history entries through JPA. The finders use the named
 * query constants of PasswordHistoryEntity with positional parameters, the employee always at
 * position 1. getLastUsedPassword and findByEmployeeAndEncryptedPassword share one named query,
 * the former cut to its first row. Each create runs the entity's create step, persists it, then
 * runs the post-create step.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Password history entity service over the named queries of {@link PasswordHistoryEntity}.
 */
@Stateless
public class PasswordHistoryEntityServiceBean implements PasswordHistoryEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * @return the latest entry of the employee with the password, null when the employee never had it
	 */
	@Override
	public PasswordHistory getLastUsedPassword(final Employee employee, final String encryptedPassword) {
		// setMaxResults(1) keeps the first row of the named query, so which entry counts as the
		// latest is decided by that query's ordering.
		List<PasswordHistoryEntity> found = em.createNamedQuery(PasswordHistoryEntity.FIND_BY_EMPLOYEE_AND_ENCRYPTED_PASSWORD,
				PasswordHistoryEntity.class)
				.setParameter(1, employee)
				.setParameter(2, encryptedPassword)
				.setMaxResults(1)
				.getResultList();
		// An empty result gives null rather than an exception, unlike findByPrimaryKey.
		return found.isEmpty() ? null : found.get(0);
	}

	@Override
	public PasswordHistory create(final Employee employee, final String password) {
		PasswordHistoryEntity entity = new PasswordHistoryEntity();
		entity.ejbCreate(employee, password);
		// Persisting between the create and post-create steps means the post-create step always
		// works on a managed entity.
		em.persist(entity);
		entity.ejbPostCreate(employee, password);
		return entity;
	}

	@Override
	public PasswordHistory create(final Employee employee, final SimpleDate startDate, final SimpleDate endDate, final String password) {
		PasswordHistoryEntity entity = new PasswordHistoryEntity();
		entity.ejbCreate(employee, startDate, endDate, password);
		// Same three-step order as the undated create; the dates are handed to the entity as
		// given.
		em.persist(entity);
		entity.ejbPostCreate(employee, startDate, endDate, password);
		return entity;
	}

	@Override
	public Collection<? extends PasswordHistory> findMissingEndDateByEmployee(final Employee employee) {
		// Only the employee is bound; the named query decides which entries count as lacking an
		// end date.
		return em.createNamedQuery(PasswordHistoryEntity.FIND_MISSING_END_DATE_BY_EMPLOYEE, PasswordHistoryEntity.class)
				.setParameter(1, employee)
				.getResultList();
	}

	@Override
	public Collection<? extends PasswordHistory> findByEmployeeAndEncryptedPassword(final Employee employee,
			final String encryptedPassword) {
		// Unlike getLastUsedPassword, every matching entry is returned, not only the first.
		return em.createNamedQuery(PasswordHistoryEntity.FIND_BY_EMPLOYEE_AND_ENCRYPTED_PASSWORD, PasswordHistoryEntity.class)
				.setParameter(1, employee)
				.setParameter(2, encryptedPassword)
				.getResultList();
	}

	@Override
	public PasswordHistory findByPrimaryKey(final Integer passwordHistoryID) throws ObjectNotFoundException {
		// A null id goes straight to the ObjectNotFoundException instead of reaching em.find,
		// which rejects a null key with an IllegalArgumentException.
		PasswordHistoryEntity entity = passwordHistoryID == null ? null : em.find(PasswordHistoryEntity.class, passwordHistoryID);
		if (entity == null) {
			throw new ObjectNotFoundException("No password history entry with id " + passwordHistoryID);
		}
		return entity;
	}

	@Override
	public Collection<? extends PasswordHistory> findAll() {
		// Loads every history entry of every employee.
		return em.createQuery("SELECT OBJECT(p) FROM PasswordHistory AS p", PasswordHistoryEntity.class).getResultList();
	}

	/**
	 * @return at most the given number of the employee's entries that ended on or after the date or
	 *         have not ended, latest first
	 */
	@Override
	public Collection<? extends PasswordHistory> findByEmployeeAndEndDateAfter(final Employee employee,
			final SimpleDate currentDate, final int daysInPasswordHistory) {
		// setMaxResults caps the number of rows, not days: a value of 5 returns at most five
		// entries whatever their dates, and a negative value makes setMaxResults throw
		// IllegalArgumentException.
		return em.createNamedQuery(PasswordHistoryEntity.FIND_BY_EMPLOYEE_AND_END_DATE_AFTER, PasswordHistoryEntity.class)
				.setParameter(1, employee)
				.setParameter(2, currentDate.getDateForSQL())
				.setMaxResults(daysInPasswordHistory)
				.getResultList();
	}
}
