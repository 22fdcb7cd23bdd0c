package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * To-do entity service over the named queries of {@link ToDoEntity}.
 */
@Stateless
public class ToDoEntityServiceBean implements ToDoEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public ToDo create(final ToDoCreateDTO dto) {
		// ejbCreate fills the fields before persist, and ejbPostCreate runs only once the entity
		// is managed, matching the create and post-create order the entity methods are named for.
		ToDoEntity entity = new ToDoEntity();
		entity.ejbCreate(dto);
		em.persist(entity);
		entity.ejbPostCreate(dto);
		return entity;
	}

	@Override
	public Collection<? extends ToDo> findByRelatedPerson(final int center, final int id) {
		return query(ToDoEntity.FIND_BY_RELATED_PERSON, center, id).getResultList();
	}

	@Override
	public Collection<? extends ToDo> findByRelatedPersonAndNotCompleted(final int center, final int id) {
		return query(ToDoEntity.FIND_BY_RELATED_PERSON_AND_NOT_COMPLETED, center, id).getResultList();
	}

	@Override
	public Collection<? extends ToDo> findByGroupAndRelatedPersonAndNotCompleted(final int center, final int id, final int groupId) {
		return query(ToDoEntity.FIND_BY_GROUP_AND_RELATED_PERSON_AND_NOT_COMPLETED, center, id, groupId).getResultList();
	}

	@Override
	public Collection<? extends ToDo> findByRelatedPersonAndIsStatus(final int center, final int id, final int status) {
		return query(ToDoEntity.FIND_BY_RELATED_PERSON_AND_IS_STATUS, center, id, status).getResultList();
	}

	@Override
	public Collection<? extends ToDo> findAllAssignedToEmployee(final int center, final int id) {
		return query(ToDoEntity.FIND_ALL_ASSIGNED_TO_EMPLOYEE, center, id).getResultList();
	}

	@Override
	public Collection<? extends ToDo> findAssignedToEmployeeAndIsNotStatus(final int center, final int id, final int status1,
			final int status2) {
		return query(ToDoEntity.FIND_ASSIGNED_TO_EMPLOYEE_AND_IS_NOT_STATUS, center, id, status1, status2).getResultList();
	}

	@Override
	public Collection<? extends ToDo> findOpenAssignedToEmployee(final int center, final int id) {
		return query(ToDoEntity.FIND_OPEN_ASSIGNED_TO_EMPLOYEE, center, id).getResultList();
	}

	@Override
	public ToDo findByPrimaryKey(final FederatedIntegerKey key) throws ObjectNotFoundException {
		// A null key is reported as not found instead of being passed to em.find, which rejects a
		// null primary key with IllegalArgumentException.
		ToDoEntity entity = key == null ? null : em.find(ToDoEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No to-do with key " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends ToDo> findAll() {
		// Loads every to-do with no filter.
		return em.createQuery("SELECT OBJECT(t) FROM ToDo AS t", ToDoEntity.class).getResultList();
	}

	/**
	 * The named query with the values as its positional parameters ?1, ?2, ...
	 */
	private TypedQuery<ToDoEntity> query(final String name, final Object... values) {
		TypedQuery<ToDoEntity> query = em.createNamedQuery(name, ToDoEntity.class);
		// Positional parameters count from 1, so query(name, 5, 42) binds ?1 to 5 and ?2 to 42;
		// the values must follow the order of the placeholders in the named query.
		for (int i = 0; i < values.length; i++) {
			query.setParameter(i + 1, values[i]);
		}
		return query;
	}
}
