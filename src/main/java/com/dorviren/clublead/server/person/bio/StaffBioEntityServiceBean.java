/*
 * Stores staff bios and finds them by their staff person or by generated key, all through one
 * container-injected entity manager. Both lookups by staff go through findAllByStaff, a named
 * query whose positional parameters are the person id and then the center id. findByStaff keeps
 * only the first match and throws when there is none. updateStaffIdAndCenter moves every match to
 * the new key and relies on managed entities being written when the transaction commits.
 */
package com.dorviren.clublead.server.person.bio;

import dk.talnotia.eclub.person.PersonKey;

import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds staff bios ({@link StaffBioEntity}).
 */
@Stateless
public class StaffBioEntityServiceBean implements StaffBioEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public void create(StaffBioDTO staffBioDTO) {
		StaffBioEntity entity = new StaffBioEntity();
		entity.createFromDTO(staffBioDTO);
		em.persist(entity);
	}

	@Override
	public StaffBioEntity findByStaff(PersonKey staffKey) throws ObjectNotFoundException {
		List<StaffBioEntity> bios = findAllByStaff(staffKey);
		if (bios.isEmpty()) {
			throw new ObjectNotFoundException("No bio for staff " + staffKey);
		}
		// When several bios match, the first one returned is used, so which bio wins depends on
		// the named query's ordering.
		return bios.get(0);
	}

	@Override
	public StaffBioEntity findByPrimaryKey(Integer key) throws ObjectNotFoundException {
		// A null key throws ObjectNotFoundException just as an unknown key does, because null is
		// never passed to em.find.
		StaffBioEntity entity = key == null ? null : em.find(StaffBioEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No staff bio with id " + key);
		}
		return entity;
	}

	@Override
	public void updateStaffIdAndCenter(PersonKey oldStaffKey, PersonKey newStaffKey) {
		// There is no persist or merge here: the query returns managed entities, so the new id and
		// center are written at flush. No matches means nothing changes, and newStaffKey must not
		// be null.
		for (StaffBioEntity bio : findAllByStaff(oldStaffKey)) {
			bio.setStaffId(newStaffKey.getId());
			bio.setStaffCenter(newStaffKey.getCenterId());
		}
	}

	private List<StaffBioEntity> findAllByStaff(PersonKey staffKey) {
		// Parameter 1 is the person id and parameter 2 is the center id, and they must match the
		// numbered placeholders in FIND_BY_STAFF_ID_AND_STAFF_CENTER.
		return em.createNamedQuery(StaffBioEntity.FIND_BY_STAFF_ID_AND_STAFF_CENTER, StaffBioEntity.class)
				.setParameter(1, staffKey.getId())
				.setParameter(2, staffKey.getCenterId())
				.getResultList();
	}
}
