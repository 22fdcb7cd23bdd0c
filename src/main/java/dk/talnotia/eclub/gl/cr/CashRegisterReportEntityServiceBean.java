/*
 * Creates and finds cash register reports through the persistence context, wrapping the entity's
 * own ejbCreate and ejbPostCreate around persist.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.math.BigDecimal;
import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Cash register reports, created through the ejbCreate method of {@link CashRegisterReportEntity}.
 */
@Stateless
public class CashRegisterReportEntityServiceBean implements CashRegisterReportEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public CashRegisterReport create(FederatedIntegerKey cashRegisterId, FederatedIntegerKey employeeId, BigDecimal amountInitial,
			long cashRegisterTime, String controlDeviceId) {
		CashRegisterReportEntity entity = new CashRegisterReportEntity();
		// ejbCreate fills the key and columns before persist, so the row is written complete.
		// ejbPostCreate then runs on the managed entity.
		entity.ejbCreate(cashRegisterId, employeeId, amountInitial, cashRegisterTime, controlDeviceId);
		em.persist(entity);
		entity.ejbPostCreate(cashRegisterId, employeeId, amountInitial, cashRegisterTime, controlDeviceId);
		return entity;
	}

	@Override
	public Collection<? extends CashRegisterReport> findByCashRegisterAndInterval(int cashRegisterCenter, int cashRegisterId,
			long startTime, long endTime) {
		// Parameters follow the query's positions: register center, register id, then the
		// inclusive start and end in milliseconds.
		return em.createNamedQuery(CashRegisterReportEntity.FIND_BY_CASH_REGISTER_AND_INTERVAL, CashRegisterReportEntity.class)
				.setParameter(1, cashRegisterCenter)
				.setParameter(2, cashRegisterId)
				.setParameter(3, startTime)
				.setParameter(4, endTime)
				.getResultList();
	}

	@Override
	public CashRegisterReport findByPrimaryKey(FederatedIntegerSubKey id) throws ObjectNotFoundException {
		// A null key skips the lookup and, like an unknown key, raises ObjectNotFoundException
		// instead of returning null.
		CashRegisterReportEntity entity = id == null ? null : em.find(CashRegisterReportEntity.class, id);
		if (entity == null) {
			throw new ObjectNotFoundException("No cash register report with key " + id);
		}
		return entity;
	}
}
