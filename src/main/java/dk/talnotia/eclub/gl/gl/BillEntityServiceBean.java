/*
 * Creates, finds and lists bills for callers of BillEntityService. create runs BillEntity's
 * ejbCreate, then em.persist, then ejbPostCreate. The finder returns one bill or throws
 * ObjectNotFoundException.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.math.BigDecimal;
import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Bill entity service over {@link BillEntity}.
 */
@Stateless
public class BillEntityServiceBean implements BillEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public IBillEntity create(CenterInfo center, FederatedIntegerKey employeeKey, String billNo, long transTime, String text,
			BigDecimal totalAmount) {
		// ejbCreate runs first so the entity has its key and values before it is persisted.
		BillEntity entity = new BillEntity();
		entity.ejbCreate(center, employeeKey, billNo, transTime, text, totalAmount);
		em.persist(entity);
		entity.ejbPostCreate(center, employeeKey, billNo, transTime, text, totalAmount);
		return entity;
	}

	@Override
	public IBillEntity findByPrimaryKey(FederatedIntegerKey key) throws ObjectNotFoundException {
		// A null key is reported as not found instead of being passed to em.find.
		BillEntity entity = key == null ? null : em.find(BillEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No bill with key " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends IBillEntity> findAll() {
		// An inline JPQL query using the entity name Bill. It returns every bill in no defined
		// order.
		return em.createQuery("SELECT OBJECT(b) FROM Bill AS b", BillEntity.class).getResultList();
	}
}
