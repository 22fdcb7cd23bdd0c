/*
 * Creates, finds and removes semesters through the injected entity manager. Each query runs one
 * named or literal query of SemesterEntity and returns its rows in a new ArrayList typed as
 * Semester. Name lookup turns the first match into a SemesterKey, and primary key lookup turns a
 * miss into ObjectNotFoundException.
 */
package com.dorviren.clublead.server.booking.group.semester;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Semester entity service over the named queries of {@link SemesterEntity}.
 */
@Stateless
public class SemesterEntityServiceBean implements SemesterEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public Semester create(SemesterCreateDTO semesterCreateDTO) {
		SemesterEntity entity = new SemesterEntity();
		entity.ejbCreate(semesterCreateDTO);
		em.persist(entity);
		// ejbPostCreate runs only after persist has made the entity managed; ejbCreate must have
		// filled it before.
		entity.ejbPostCreate(semesterCreateDTO);
		return entity;
	}

	@Override
	public Collection<Semester> findTopNodes() {
		// Copying into an ArrayList is what lets the List of SemesterEntity go out as a Collection
		// of Semester.
		return new ArrayList<>(em.createNamedQuery(SemesterEntity.FIND_TOP_NODES, SemesterEntity.class).getResultList());
	}

	@Override
	public Collection<Semester> findByScopeAndTopNode(String scopeType, int scopeId, Semester topNode) {
		return new ArrayList<>(em.createNamedQuery(SemesterEntity.FIND_BY_SCOPE_AND_TOP_NODE, SemesterEntity.class)
				.setParameter(1, scopeType)
				.setParameter(2, scopeId)
				.setParameter(3, topNode)
				.getResultList());
	}

	/** The key of the first semester with the name; null when there is none. */
	@Override
	public SemesterKey getSemesterKeyByName(String name) {
		List<SemesterEntity> semesters = em.createNamedQuery(SemesterEntity.FIND_BY_NAME, SemesterEntity.class)
				.setParameter(1, name)
				.getResultList();
		// When several semesters share the name, the first is whichever the named query returns
		// first. SemesterKey.from rejects a negative key.
		return semesters.isEmpty() ? null : SemesterKey.from(semesters.get(0).getKey());
	}

	@Override
	public Semester findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException {
		// A null key counts as not found, because EntityManager.find rejects a null primary key
		// with IllegalArgumentException.
		SemesterEntity entity = primaryKey == null ? null : em.find(SemesterEntity.class, primaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No semester with id " + primaryKey);
		}
		return entity;
	}

	@Override
	public Collection<Semester> findAll() {
		return new ArrayList<>(em.createQuery("SELECT OBJECT(p) FROM Semesters AS p", SemesterEntity.class).getResultList());
	}

	@Override
	public void remove(Semester e) {
		// The argument must be an entity instance managed by this persistence context, as
		// EntityManager.remove requires.
		em.remove(e);
	}
}
