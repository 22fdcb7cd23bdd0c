/*
 * Creates and looks up employee entities through the JPA entity manager. create ties a new
 * employee to an existing person. The finders run named queries declared on EmployeeEntity and
 * return lists. The primary-key finders turn a missing row into ObjectNotFoundException. The sales
 * pin queries serve both to check whether a pin is free and to fetch the employees that hold it.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Employee entity service over the named queries of {@link EmployeeEntity}.
 */
@Stateless
public class EmployeeEntityServiceBean implements EmployeeEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * Makes the person with the given key an employee of the center.
	 */
	@Override
	public Employee create(final CenterInfo centerInfo, final FederatedIntegerKey personKey) {
		PersonEntity person = em.find(PersonEntity.class, personKey);
		if (person == null) {
			// The person must already exist; a missing one fails with an unchecked EJBException,
			// and no employee is created.
			throw new EJBException("No person with key " + personKey + " to make an employee");
		}
		EmployeeEntity entity = new EmployeeEntity();
		// The order matters: ejbCreate fills the entity before persist, and ejbPostCreate runs
		// after persist, once the entity is managed.
		entity.ejbCreate(centerInfo, person);
		em.persist(entity);
		entity.ejbPostCreate(centerInfo, personKey);
		return entity;
	}

	@Override
	public List<EmployeeEntity> findByPerson(final Person person) {
		return em.createNamedQuery("Employee.findByPerson", EmployeeEntity.class).setParameter("person", person).getResultList();
	}

	@Override
	public List<EmployeeEntity> findByPersonAndBlocked(final int personCenter, final int personId, final boolean blocked) {
		return em.createNamedQuery("Employee.findByPersonAndBlocked", EmployeeEntity.class)
				.setParameter("personCenter", personCenter)
				.setParameter("personId", personId)
				.setParameter("blocked", blocked)
				.getResultList();
	}

	@Override
	public List<EmployeeEntity> findByPersonId(final int centerId, final int id) {
		return em.createNamedQuery("Employee.findByPersonId", EmployeeEntity.class)
				.setParameter("personCenter", centerId)
				.setParameter("personId", id)
				.getResultList();
	}

	@Override
	public Employee findByPrimaryKey(final FederatedIntegerKey primaryKey) throws ObjectNotFoundException {
		// A null key skips the lookup and ends in the same ObjectNotFoundException as a missing
		// row.
		EmployeeEntity entity = primaryKey == null ? null : em.find(EmployeeEntity.class, primaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No employee with key " + primaryKey);
		}
		return entity;
	}

	@Override
	public Employee findByPrimaryKey(@NonNull final EmployeeKey employeeKey) throws ObjectNotFoundException {
		// The employee key must not be null, since it is converted before delegating.
		return findByPrimaryKey(employeeKey.toFederatedIntegerKey());
	}

	@Override
	public EmployeeKey findKeyBySubject(final String subject) throws ObjectNotFoundException {
		// If several employees share the subject, only the first key returned is used; none gives
		// ObjectNotFoundException.
		List<FederatedIntegerKey> keys = em.createNamedQuery("Employee.findKeyBySubject", FederatedIntegerKey.class)
				.setParameter("enterpriseSubject", subject)
				.getResultList();
		if (keys.isEmpty()) {
			throw new ObjectNotFoundException("No employee with enterprise subject " + subject);
		}
		return EmployeeKey.fromFederatedIntegerKey(keys.get(0));
	}

	@Override
	public boolean isSalesPinAvailable(final String salespin) {
		// A pin is free when no employee row has it; the query selects only pin values, not
		// entities.
		return em.createNamedQuery("Employee.findSalesPin", String.class).setParameter("salesPin", salespin).getResultList()
				.isEmpty();
	}

	@Override
	public List<EmployeeEntity> findBySalesPin(final String salesPin) {
		return em.createNamedQuery("Employee.findBySalesPin", EmployeeEntity.class).setParameter("salesPin", salesPin)
				.getResultList();
	}
}
