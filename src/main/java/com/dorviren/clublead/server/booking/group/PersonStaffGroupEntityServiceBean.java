/*
 * Creates, finds and removes staff group memberships through the entity manager, and answers
 * questions about them in memory. The per-person and per-commissionable queries load every
 * matching row. Those rows are then filtered by center and by activity, and the activity check
 * loads each membership's staff group through StaffGroupEntityService. A staff group that cannot
 * be found surfaces as an EJBException.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.booking.group.StaffGroupKey;
import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Person to staff group relations over the named queries of {@link PersonStaffGroupEntity}. A
 * membership is active when its staff group is active; it applies in a center when its scope
 * contains the center.
 */
@Stateless
public class PersonStaffGroupEntityServiceBean implements PersonStaffGroupEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * Used only to load a membership's staff group, for its state and its external reference.
	 */
	@EJB
	private StaffGroupEntityService staffGroupEntityService;

	@Override
	public PersonStaffGroup create(PersonStaffGroupCreateDTO personStaffGroupCreateDTO) {
		PersonStaffGroupEntity entity = new PersonStaffGroupEntity();
		entity.ejbCreate(personStaffGroupCreateDTO);
		em.persist(entity);
		return entity;
	}

	/** personType is matched against the person's center, the other half of the person key. */
	@Override
	public Collection<? extends PersonStaffGroup> findByScopeAndPersonAndStaffGroup(String scopeType, int scopeId, int personId,
			int personType, StaffGroupKey staffGroupKey) {
		// Parameters follow the query's numbering: personId is ?3, and personType, matched against
		// PERSON_CENTER, is ?4.
		return em.createNamedQuery(PersonStaffGroupEntity.FIND_BY_SCOPE_AND_PERSON_AND_STAFF_GROUP, PersonStaffGroupEntity.class)
				.setParameter(1, scopeType)
				.setParameter(2, scopeId)
				.setParameter(3, personId)
				.setParameter(4, personType)
				.setParameter(5, staffGroupKey.get())
				.getResultList();
	}

	@Override
	public Collection<? extends PersonStaffGroup> findByScopeIdAndStaffGroup(int scopeId, int staffGroupKey) {
		// Matches on scope id alone, so memberships of any scope type with that id are returned.
		return em.createNamedQuery(PersonStaffGroupEntity.FIND_BY_SCOPE_ID_AND_STAFF_GROUP, PersonStaffGroupEntity.class)
				.setParameter(1, scopeId)
				.setParameter(2, staffGroupKey)
				.getResultList();
	}

	@Override
	public Collection<? extends PersonStaffGroup> findByStaffGroup(int staffGroupKey) {
		return em.createNamedQuery(PersonStaffGroupEntity.FIND_BY_STAFF_GROUP, PersonStaffGroupEntity.class)
				.setParameter(1, staffGroupKey)
				.getResultList();
	}

	@Override
	public PersonStaffGroup findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException {
		// A null key is treated like a key that is not found, so both end in
		// ObjectNotFoundException.
		PersonStaffGroupEntity entity = primaryKey == null ? null : em.find(PersonStaffGroupEntity.class, primaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No person staff group with id " + primaryKey);
		}
		return entity;
	}

	@Override
	public void remove(PersonStaffGroup personStaffGroup) {
		em.remove(personStaffGroup);
	}

	@Override
	public List<PersonStaffGroupDTO> getActiveStaffGroupsForPerson(FederatedIntegerKey personKey) {
		// Inactive memberships are dropped, and getDTO then reads each remaining staff group again
		// for its name.
		return findByPerson(personKey).filter(this::isActive).map(PersonStaffGroup::getDTO).collect(Collectors.toList());
	}

	@Override
	public boolean hasMatchingActiveStaffGroup(CenterKey centerKey, PersonKey personKey, StaffGroupKey staffGroupKey) {
		// The center scope is resolved once and tested against every membership's scope with
		// contains.
		Scope center = ScopeProvider.getGlobal().getCenter(centerKey);
		// Because && stops at the first false, the staff group is loaded only for memberships
		// whose staff group key and scope already match; any one match is enough.
		return findByPerson(personKey.toFederatedIntegerKey())
				.anyMatch(m -> m.getStaffGroupKey().equals(staffGroupKey) && m.getScope().contains(center) && isActive(m));
	}

	@Override
	public List<PersonStaffGroupDTO> getAllStaffGroupsForPerson(FederatedIntegerKey personKey) {
		return findByPerson(personKey).map(PersonStaffGroup::getDTO).collect(Collectors.toList());
	}

	/** The external reference of one of the person's active staff groups that has one, else null. */
	@Override
	public String getAnyExternalReference(PersonKey personKey) {
		// Each active membership's staff group is loaded again for its external reference. The
		// first non-null reference in query result order wins, and the query sets no order.
		return findByPerson(personKey.toFederatedIntegerKey()).filter(this::isActive)
				.map(m -> getStaffGroup(m).getExternalReference())
				.filter(reference -> reference != null)
				.findFirst().orElse(null);
	}

	@Override
	public List<? extends PersonStaffGroup> findByCommissionable(boolean commissionable) {
		return em.createNamedQuery(PersonStaffGroupEntity.FIND_BY_COMMISSIONABLE, PersonStaffGroupEntity.class)
				.setParameter(1, commissionable)
				.getResultList();
	}

	@Override
	public Set<PersonKey> findStaffInCenterByCommissionable(CenterKey centerKey, boolean commissionable) {
		Scope center = ScopeProvider.getGlobal().getCenter(centerKey);
		// Filters every membership with the given commissionable flag, across all persons, down to
		// those in the center with an active staff group. The LinkedHashSet keeps one entry per
		// person in result order, even when a person has several matching memberships.
		return findByCommissionable(commissionable).stream()
				.filter(m -> m.getScope().contains(center) && isActive(m))
				.map(m -> PersonKey.of(m.getPersonKey()))
				.collect(Collectors.toCollection(LinkedHashSet::new));
	}

	@Override
	public boolean canEarnCommissionInCenter(PersonKey personKey, CenterKey centerKey) {
		Scope center = ScopeProvider.getGlobal().getCenter(centerKey);
		// Checks all commissionable memberships of all persons in memory. The person key is
		// compared first, so other persons' staff groups are never loaded.
		return findByCommissionable(true).stream()
				.anyMatch(m -> PersonKey.of(m.getPersonKey()).equals(personKey) && m.getScope().contains(center) && isActive(m));
	}

	private Stream<PersonStaffGroupEntity> findByPerson(FederatedIntegerKey personKey) {
		// The center is ?1 and the id is ?2, the reverse of the order in
		// FIND_BY_SCOPE_AND_PERSON_AND_STAFF_GROUP.
		return em.createNamedQuery(PersonStaffGroupEntity.FIND_BY_PERSON, PersonStaffGroupEntity.class)
				.setParameter(1, personKey.getCenter())
				.setParameter(2, personKey.getId())
				.getResultList().stream();
	}

	private boolean isActive(PersonStaffGroup membership) {
		return getStaffGroup(membership).getState().isActive();
	}

	private StaffGroup getStaffGroup(PersonStaffGroup membership) {
		try {
			return staffGroupEntityService.findByPrimaryKey(membership.getStaffGroupKey().get());
		} catch (ObjectNotFoundException fx) {
			// A membership whose staff group can no longer be found becomes an unchecked
			// EJBException.
			throw new EJBException(fx);
		}
	}
}
