package dk.talnotia.eclub.person;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * To-do group entity service over the named queries of {@link ToDoGroupEntity}.
 */
@Stateless
public class ToDoGroupEntityServiceBean implements ToDoGroupEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public ToDoGroup create(ToDoGroupCreateDTO dto) {
		ToDoGroupEntity entity = new ToDoGroupEntity();
		entity.ejbCreate(dto);
		em.persist(entity);
		entity.ejbPostCreate(dto);
		return entity;
	}

	@Override
	public Collection<? extends ToDoGroup> findByScopeAndTopNode(String scopeType, int scopeId, ToDoGroup topNode) {
		return em.createNamedQuery(ToDoGroupEntity.FIND_BY_SCOPE_AND_TOP_NODE, ToDoGroupEntity.class)
				.setParameter(1, scopeType)
				.setParameter(2, scopeId)
				.setParameter(3, topNode)
				.getResultList();
	}

	@Override
	public Collection<? extends ToDoGroup> findByToDoGroupExternalId(String externalId) {
		return em.createNamedQuery(ToDoGroupEntity.FIND_BY_EXTERNAL_ID, ToDoGroupEntity.class)
				.setParameter(1, externalId)
				.getResultList();
	}

	@Override
	public ToDoGroup findByPrimaryKey(Integer key) throws ObjectNotFoundException {
		// A null key is reported as not found rather than passed to em.find.
		ToDoGroupEntity entity = key == null ? null : em.find(ToDoGroupEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No to-do group with id " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends ToDoGroup> findAll() {
		return em.createQuery("SELECT OBJECT(p) FROM ToDoGroup AS p", ToDoGroupEntity.class).getResultList();
	}

	@Override
	public void remove(ToDoGroup toDoGroup) {
		em.remove(toDoGroup);
	}
}
