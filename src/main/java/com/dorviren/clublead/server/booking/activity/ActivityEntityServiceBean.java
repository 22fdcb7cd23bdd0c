/*
 * Stores and looks up activity entities through the persistence context, mostly by running named
 * queries declared on ActivityEntity with positional parameters. Creation runs the entity's own
 * create hooks around persist, the three "using" finders share one helper that also binds the
 * DELETED state, and the key lookups differ on a missing row: findByPrimaryKey throws
 * ObjectNotFoundException while findByActivityKey returns null.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.server.base.scope.DefinitionState;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Activity entity service over the named queries of {@link ActivityEntity}. The "using" finders
 * answer the activities that are not deleted, as the groups' in-use rules ask for them.
 */
@Stateless
public class ActivityEntityServiceBean implements ActivityEntityService {

	/**
	 * Container-injected and scoped to the calling transaction, so the entities returned here stay
	 * managed until that transaction ends.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public Activity create(GeneralActivityCreateDTO activityCreateDTO) {
		// ejbCreate fills the new entity from the DTO before persist. ejbPostCreate runs only
		// after persist, once the entity is managed, so steps that need a persisted entity belong
		// there.
		ActivityEntity entity = new ActivityEntity();
		entity.ejbCreate(activityCreateDTO);
		em.persist(entity);
		entity.ejbPostCreate(activityCreateDTO);
		return entity;
	}

	@Override
	public Collection<? extends Activity> findTopNodes() {
		return em.createNamedQuery(ActivityEntity.FIND_TOP_NODES, ActivityEntity.class).getResultList();
	}

	@Override
	public Collection<? extends Activity> findTopNodeByName(String name) {
		return em.createNamedQuery(ActivityEntity.FIND_TOP_NODE_BY_NAME, ActivityEntity.class)
				.setParameter(1, name)
				.getResultList();
	}

	@Override
	public Collection<? extends Activity> findByScopeAndTopNode(String scopeType, int scopeKey, Activity topNode) {
		// The parameter positions 1 to 3 must match the ?1 to ?3 placeholders of the named query;
		// the top node is bound as an entity, not as its key.
		return em.createNamedQuery(ActivityEntity.FIND_BY_SCOPE_AND_TOP_NODE, ActivityEntity.class)
				.setParameter(1, scopeType)
				.setParameter(2, scopeKey)
				.setParameter(3, topNode)
				.getResultList();
	}

	@Override
	public Collection<? extends Activity> findTopNodeByScope(String scopeType, int scopeKey) {
		return em.createNamedQuery(ActivityEntity.FIND_TOP_NODE_BY_SCOPE, ActivityEntity.class)
				.setParameter(1, scopeType)
				.setParameter(2, scopeKey)
				.getResultList();
	}

	@Override
	public Collection<? extends Activity> findByScope(String scopeType, int scopeKey) {
		return em.createNamedQuery(ActivityEntity.FIND_BY_SCOPE, ActivityEntity.class)
				.setParameter(1, scopeType)
				.setParameter(2, scopeKey)
				.getResultList();
	}

	@Override
	public Collection<? extends Activity> findByGroup(int activityGroupKey) {
		return em.createNamedQuery(ActivityEntity.FIND_BY_GROUP, ActivityEntity.class)
				.setParameter(1, activityGroupKey)
				.getResultList();
	}

	@Override
	public Collection<? extends Activity> findUsingAgeGroup(int ageGroupKey) {
		return findUsing(ActivityEntity.FIND_USING_AGE_GROUP, ageGroupKey);
	}

	@Override
	public Collection<? extends Activity> findUsingActivityGroup(int activityGroupKey) {
		return findUsing(ActivityEntity.FIND_USING_ACTIVITY_GROUP, activityGroupKey);
	}

	@Override
	public Collection<? extends Activity> findUsingColourGroup(int colourGroupKey) {
		return findUsing(ActivityEntity.FIND_USING_COLOUR_GROUP, colourGroupKey);
	}

	/**
	 * Binds the group key as parameter 1 and the DELETED state's name as parameter 2. The name is
	 * bound as text, so each of the three named queries must take the state as a string at
	 * position 2.
	 */
	private Collection<? extends Activity> findUsing(String queryName, int groupKey) {
		return em.createNamedQuery(queryName, ActivityEntity.class)
				.setParameter(1, groupKey)
				.setParameter(2, DefinitionState.DELETED.name())
				.getResultList();
	}

	@Override
	public Activity findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException {
		// A null key is checked here because EntityManager.find rejects a null primary key with
		// IllegalArgumentException. A null key and a missing row both end as
		// ObjectNotFoundException, with "null" in the message for the first.
		ActivityEntity entity = primaryKey == null ? null : em.find(ActivityEntity.class, primaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No activity with id " + primaryKey);
		}
		return entity;
	}

	@Override
	public Collection<? extends Activity> findAll() {
		return em.createNamedQuery(ActivityEntity.FIND_ALL, ActivityEntity.class).getResultList();
	}

	@Override
	public void remove(Activity activity) {
		// The activity must be managed in the current persistence context for EntityManager.remove
		// to accept it.
		em.remove(activity);
	}

	/** Null when no activity has the key. */
	@Override
	public Activity findByActivityKey(ActivityKey activityKey) {
		// The lookup uses the integer that activityKey.get() returns as the primary key.
		return em.find(ActivityEntity.class, activityKey.get());
	}
}
