/*
 * Makes, finds and lists payment cycle configurations through one persistence context; create runs
 * the entity's two lifecycle hooks by hand, one on each side of persist.
 */
package dk.talnotia.eclub.gl.payment;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Payment cycle configurations, created through {@link PaymentCycleConfigEntity#ejbCreate}.
 */
@Stateless
public class PaymentCycleConfigEntityServiceBean implements PaymentCycleConfigEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public PaymentCycleConfig create(PaymentCycleConfigDTO paymentCycleConfigDTO) throws IllegalInvoiceIntervalException {
		PaymentCycleConfigEntity entity = new PaymentCycleConfigEntity();
		// ejbCreate may throw IllegalInvoiceIntervalException before anything is persisted, and
		// ejbPostCreate runs only after persist, so it works on a managed entity.
		entity.ejbCreate(paymentCycleConfigDTO);
		em.persist(entity);
		entity.ejbPostCreate(paymentCycleConfigDTO);
		return entity;
	}

	@Override
	public PaymentCycleConfig findByPrimaryKey(Integer invoiceIntervalId) throws ObjectNotFoundException {
		// A null id is treated as not found instead of being passed to em.find, so the caller gets
		// ObjectNotFoundException in both cases.
		PaymentCycleConfigEntity entity = invoiceIntervalId == null ? null : em.find(PaymentCycleConfigEntity.class, invoiceIntervalId);
		if (entity == null) {
			throw new ObjectNotFoundException("No payment cycle config with id " + invoiceIntervalId);
		}
		return entity;
	}

	@Override
	public Collection<? extends PaymentCycleConfig> findAll() {
		// Returns every stored config in no set order.
		return em.createQuery("SELECT OBJECT(p) FROM PaymentCycleConfig AS p", PaymentCycleConfigEntity.class).getResultList();
	}
}
