/*
 * Stateless JPA service for extract entities. Creation runs in a fixed order: the entity fills
 * itself from the DTO, gets an empty parameter list, is persisted, and then finishes in
 * ejbPostCreate. The finders run the entity's named queries with positional parameters, and the
 * key lookup turns a miss into a checked ObjectNotFoundException.
 */
package dk.talnotia.eclub.person.exap;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Extract entity service over the named queries of {@link ExtractEntity}.
 */
@Stateless
public class ExtractEntityServiceBean implements ExtractEntityService {

	/**
	 * The container injects an entity manager for this persistence unit; as the bean is stateless,
	 * nothing else is kept between calls.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public Extract create(final ExtractCreateDTO dto) {
		ExtractEntity entity = new ExtractEntity();
		entity.ejbCreate(dto);
		// a new extract has no parameters yet; they are created against it afterwards
		entity.setCmrParameters(new ArrayList<>());
		// persist runs between the two create steps, so ejbPostCreate works on an entity that is
		// already managed.
		em.persist(entity);
		entity.ejbPostCreate(dto);
		return entity;
	}

	@Override
	public Collection<? extends Extract> findByType(final int type) {
		// Positional parameter 1 is the numeric target type id.
		return em.createNamedQuery(ExtractEntity.FIND_BY_TYPE, ExtractEntity.class).setParameter(1, type).getResultList();
	}

	@Override
	public Collection<? extends Extract> findAPIEnabled() {
		return em.createNamedQuery(ExtractEntity.FIND_A_P_I_ENABLED, ExtractEntity.class).getResultList();
	}

	@Override
	public Collection<? extends Extract> findByNameAndTargetType(final String name, final int targetType) {
		// Parameter 1 is the name and parameter 2 the target type id; the order must match the
		// named query.
		return em.createNamedQuery(ExtractEntity.FIND_BY_NAME_AND_TARGET_TYPE, ExtractEntity.class)
				.setParameter(1, name)
				.setParameter(2, targetType)
				.getResultList();
	}

	@Override
	public Collection<? extends Extract> findByRole(final Integer roleId) {
		return em.createNamedQuery(ExtractEntity.FIND_BY_ROLE, ExtractEntity.class).setParameter(1, roleId).getResultList();
	}

	@Override
	public Extract findByPrimaryKey(final Integer primaryKey) throws ObjectNotFoundException {
		// A null key is treated as a miss instead of being passed to find, which would reject it,
		// so both cases end in the same ObjectNotFoundException.
		ExtractEntity entity = primaryKey == null ? null : em.find(ExtractEntity.class, primaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No extract with id " + primaryKey);
		}
		return entity;
	}

	@Override
	public Collection<? extends Extract> findAll() {
		// Unlike the other finders, this one uses an inline JPQL query and loads every extract
		// with no filter.
		return em.createQuery("SELECT OBJECT(o) FROM Extract AS o", ExtractEntity.class).getResultList();
	}
}
