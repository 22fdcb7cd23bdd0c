/*
 * Stateless service that creates and finds to-do comments through a container-managed
 * EntityManager. Each create runs the entity's ejbCreate before persist and ejbPostCreate after it
 * with the same arguments; the two forms differ only in whether the writer's employee key is
 * passed. Lookups use a federated sub key, and a null or unknown key ends in
 * ObjectNotFoundException.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Creates and finds the comments of to-dos ({@link ToDoCommentEntity}).
 */
@Stateless
public class ToDoCommentEntityServiceBean implements ToDoCommentEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public ToDoComment create(final FederatedIntegerKey toDoKey, final String comment, final ToDoAction action) {
		ToDoCommentEntity entity = new ToDoCommentEntity();
		entity.ejbCreate(toDoKey, comment, action);
		em.persist(entity);
		entity.ejbPostCreate(toDoKey, comment, action);
		return entity;
	}

	@Override
	public ToDoComment create(final FederatedIntegerKey toDoKey, final String comment, final FederatedIntegerKey createEmployeeKey,
			final ToDoAction action) {
		ToDoCommentEntity entity = new ToDoCommentEntity();
		entity.ejbCreate(toDoKey, comment, createEmployeeKey, action);
		em.persist(entity);
		entity.ejbPostCreate(toDoKey, comment, createEmployeeKey, action);
		return entity;
	}

	@Override
	public ToDoComment findByPrimaryKey(final FederatedIntegerSubKey key) throws ObjectNotFoundException {
		// A null key skips em.find, so it fails with the same not-found exception as a key with no
		// row.
		ToDoCommentEntity entity = key == null ? null : em.find(ToDoCommentEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No to-do comment with key " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends ToDoComment> findAll() {
		return em.createQuery("SELECT OBJECT(c) FROM ToDoComment AS c", ToDoCommentEntity.class).getResultList();
	}
}
