/*
 * Persists and deletes extract parameter entities; each is created against its extract in the
 * order ejbCreate, persist, then ejbPostCreate.
 */
package dk.talnotia.eclub.person.exap;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Creates and removes the stored parameters of extracts ({@link ExtractParameterEntity}).
 */
@Stateless
public class ExtractParameterEntityServiceBean implements ExtractParameterEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public ExtractParameter create(final ExtractParameterDTO dto, final Extract extract) {
		ExtractParameterEntity entity = new ExtractParameterEntity();
		entity.ejbCreate(dto, extract);
		em.persist(entity);
		entity.ejbPostCreate(dto, extract);
		return entity;
	}

	@Override
	public void remove(final ExtractParameter parameter) {
		// JPA remove needs a managed entity, such as one returned by create or loaded in the same
		// persistence context.
		em.remove(parameter);
	}
}
