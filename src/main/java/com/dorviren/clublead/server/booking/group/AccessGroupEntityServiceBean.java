/*
 * Stores access groups through a JPA EntityManager: it creates them, finds them by key, by scope
 * and top node or as top nodes, lists and removes them, and checks that groups chosen for a
 * privilege set can be used in that set's scope. Creation wraps persist in the entity's two create
 * steps.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;
import com.dorviren.clublead.server.privilege.IPrivilegeSetEntity;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Access group entity service over the named queries of {@link AccessGroupEntity}.
 */
@Stateless
public class AccessGroupEntityServiceBean implements AccessGroupEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public AccessGroup create(AccessGroupCreateDTO dto) {
		AccessGroupEntity entity = new AccessGroupEntity();
		// Order matters: ejbCreate fills the columns before persist, and ejbPostCreate runs
		// afterwards so that its top node link and its override count see the persisted node.
		entity.ejbCreate(dto);
		em.persist(entity);
		entity.ejbPostCreate(dto);
		return entity;
	}

	@Override
	public Collection<? extends AccessGroup> findByScopeAndTopNode(String queryName, int scopePk, AccessGroup topNode) {
		// queryName is bound to the scope type parameter of the named query.
		return em.createNamedQuery(AccessGroupEntity.FIND_BY_SCOPE_AND_TOP_NODE, AccessGroupEntity.class)
				.setParameter(1, queryName)
				.setParameter(2, scopePk)
				.setParameter(3, topNode)
				.getResultList();
	}

	@Override
	public Collection<? extends AccessGroup> findTopNodes() {
		return em.createNamedQuery(AccessGroupEntity.FIND_TOP_NODES, AccessGroupEntity.class).getResultList();
	}

	@Override
	public AccessGroup findByPrimaryKey(Integer key) throws ObjectNotFoundException {
		// A null key skips the lookup and, like an unknown key, ends in ObjectNotFoundException.
		AccessGroupEntity entity = key == null ? null : em.find(AccessGroupEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No access group with id " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends AccessGroup> findAll() {
		return em.createQuery("SELECT OBJECT(p) FROM AccessGroup AS p", AccessGroupEntity.class).getResultList();
	}

	@Override
	public void remove(AccessGroup value) {
		em.remove(value);
	}

	/**
	 * Each group must be available in the privilege set's scope, as the client offers them: its tree
	 * is targetable there and the node resolved for the scope is ACTIVE (the global scope counts as the
	 * booking tree).
	 */
	@Override
	public void checkGroups(IPrivilegeSetEntity target, Set<Integer> groupKeys) throws InvalidAccessGroupException, ObjectNotFoundException {
		Scope scope = ScopeUtil.convertGlobal(target.getScope(), TreeType.BOOKING);
		GroupDAO groupDAO = new GroupDAO();
		for (Integer groupKey : groupKeys) {
			AccessGroup group = findByPrimaryKey(groupKey);
			// Availability is judged for the whole tree, so an override is traced to its top node
			// first, e.g. override 7 of top node 3 loads full group 3.
			int rootKey = group.isTopNode() ? group.getKey() : group.getTopNode().getKey();
			FullAccessGroupDTO fullGroup = groupDAO.getFullAccessGroup(rootKey);
			// A tree with no stored node, or with no node available in the scope, stops the whole
			// check at the first such group; nothing is written either way.
			if (fullGroup == null || FullScopeStructureDTO.getAvailableScopeStructures(scope, Collections.singletonList(fullGroup)).isEmpty()) {
				throw new InvalidAccessGroupException(group.getScope(), group.getName());
			}
		}
	}

	@Override
	public @NonNull Map<@NonNull Integer, @NonNull AccessGroup> findByIds(Set<Integer> uniqueIds) {
		Map<Integer, AccessGroup> groups = new HashMap<>();
		for (Integer id : uniqueIds) {
			// Null and unknown ids are skipped, so the map can hold fewer entries than the set but
			// never maps an id to null.
			AccessGroupEntity entity = id == null ? null : em.find(AccessGroupEntity.class, id);
			if (entity != null) {
				groups.put(id, entity);
			}
		}
		return groups;
	}
}
