/*
 * Stateless bean that looks up master product groups through the container-injected entity
 * manager: by global id with a named query, by primary key with find, or all of them with a JPQL
 * query. Both single-row lookups throw ObjectNotFoundException on an empty result instead of
 * returning null.
 */
package dk.talnotia.eclub.gl.ic;

import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Master product group entity service over {@link MasterProductGroupEntity}.
 */
@Stateless
public class MasterProductGroupEntityServiceBean implements MasterProductGroupEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public MasterProductGroup findByGlobalId(String globalId) throws ObjectNotFoundException {
		List<MasterProductGroupEntity> found = em
				.createNamedQuery(MasterProductGroupEntity.FIND_BY_GLOBAL_ID, MasterProductGroupEntity.class)
				.setParameter(1, globalId)
				.getResultList();
		// The named query may return several rows. Only the first is returned, and an empty result
		// throws.
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No master product group with global id " + globalId);
		}
		return found.get(0);
	}

	@Override
	public MasterProductGroup findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException {
		// A null key counts as not found and is never passed to find, which rejects a null primary
		// key with IllegalArgumentException.
		MasterProductGroupEntity entity = primaryKey == null ? null : em.find(MasterProductGroupEntity.class, primaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No master product group with id " + primaryKey);
		}
		return entity;
	}

	@Override
	public Collection<? extends MasterProductGroup> findAll() {
		// The query names the entity MasterProductGroup and is typed as MasterProductGroupEntity.
		// The list is returned as the query yields it.
		return em.createQuery("SELECT OBJECT(p) FROM MasterProductGroup AS p", MasterProductGroupEntity.class).getResultList();
	}
}
