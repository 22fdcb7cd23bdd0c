/*
 * Persists and reads VATTypeEntity rows through the container-managed entity manager, and turns an
 * empty single-result lookup into ObjectNotFoundException.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds the VAT types of the centers ({@link VATTypeEntity}).
 */
@Stateless
public class VATTypeEntityServiceBean implements VATTypeEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public VATType create(CenterInfo centerInfo, String vatTypeGlobalId, Account account, BigDecimal normalRate, BigDecimal specialRate) {
		VATTypeEntity entity = new VATTypeEntity();
		// ejbCreate fills the key and all columns before persist, so the entity reaches the entity
		// manager complete and is returned as the VATType.
		entity.ejbCreate(centerInfo, vatTypeGlobalId, account, normalRate, specialRate);
		em.persist(entity);
		return entity;
	}

	@Override
	public VATType findByCenterAndGlobalId(int centerId, String vatTypeGlobalId) throws ObjectNotFoundException {
		List<VATTypeEntity> found = em.createNamedQuery(VATTypeEntity.FIND_BY_CENTER_AND_GLOBAL_ID, VATTypeEntity.class)
			.setParameter(1, Integer.valueOf(centerId))
			.setParameter(2, vatTypeGlobalId)
			.getResultList();
		// The query has no ORDER BY, so if a center holds the same global id twice, which row
		// comes first is not fixed.
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No VAT type " + vatTypeGlobalId + " in center " + centerId);
		}
		return found.get(0);
	}

	@Override
	public VATType findByPrimaryKey(FederatedIntegerKey primaryKey) throws ObjectNotFoundException {
		// A null key is reported as not found instead of being passed to em.find, which rejects a
		// null primary key with IllegalArgumentException.
		VATTypeEntity entity = primaryKey == null ? null : em.find(VATTypeEntity.class, primaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No VAT type with key " + primaryKey);
		}
		return entity;
	}

	@Override
	public Collection<? extends VATType> findAll() {
		return em.createNamedQuery(VATTypeEntity.FIND_ALL, VATTypeEntity.class).getResultList();
	}
}
