/*
 * Creates and looks up unplaced payment entities through the JPA entity manager. Creation builds
 * the entity in state NEW or LENIENTLY_MATCHED and persists it, which assigns its id from the
 * entity's table generator. Lookups run the entity's named queries and hand back managed entities,
 * on which callers then call setPlaced or setOld.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The payments of incoming clearing house deliveries that matched no payment request ({@link
 * UnplacedAutomatedPaymentEntity}): created new, or leniently matched on the payer's receivable; found by key, by the
 * clearing house of their creditor and state (and transfer date), and all.
 */
@Stateless
public class UnplacedAutomatedPaymentEntityServiceBean implements UnplacedAutomatedPaymentEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/** A payment already credited on the receivable given, kept to be followed up. */
	@Override
	public UnplacedAutomatedPayment createLenientlyMatched(ClearingIn delivery, int id, SimpleDate date, BigDecimal amount, String info, AccountReceivable placedAccount, String debtorId, ClearingHouseCreditorPK clearingHouseCreditorKey) {
		// The id parameter becomes the record number within the delivery, not the entity id. A
		// leniently matched payment is stored without a transfer text.
		UnplacedAutomatedPaymentEntity payment = new UnplacedAutomatedPaymentEntity(UnplacedAutomatedPaymentState.LENIENTLY_MATCHED, delivery, id, date, amount, info,
				null, debtorId, clearingHouseCreditorKey);
		// The placed receivable is set before persist, so the insert already carries its center
		// and id.
		payment.placeOn(placedAccount);
		em.persist(payment);
		return payment;
	}

	@Override
	public UnplacedAutomatedPayment createNew(ClearingIn delivery, int id, SimpleDate date, BigDecimal amount, String info, String text, String debtorId, ClearingHouseCreditorPK clearingHouseCreditorKey) {
		// A new payment keeps the transfer text and has no placed receivable.
		UnplacedAutomatedPaymentEntity payment = new UnplacedAutomatedPaymentEntity(UnplacedAutomatedPaymentState.NEW, delivery, id, date, amount, info, text,
				debtorId, clearingHouseCreditorKey);
		em.persist(payment);
		return payment;
	}

	@Override
	public Collection<? extends UnplacedAutomatedPayment> findByClearingHouseAndState(Integer clearingHouseId, int state) {
		// The state is bound as its int id, as stored. A null clearing house id matches no rows,
		// since the query compares with = and not IS NULL.
		return em.createNamedQuery(UnplacedAutomatedPaymentEntity.FIND_BY_CLEARING_HOUSE_AND_STATE, UnplacedAutomatedPaymentEntity.class)
				.setParameter("clearingHouse", clearingHouseId).setParameter("state", Integer.valueOf(state)).getResultList();
	}

	/** Of the clearing house in the state, transferred from the first to the last day given. */
	@Override
	public Collection<? extends UnplacedAutomatedPayment> findByClearingHouseAndState(Integer clearingHouseId, int state, Date fromDate, Date toDate) {
		// Both dates are inclusive: a payment dated exactly toDate is returned.
		return em.createNamedQuery(UnplacedAutomatedPaymentEntity.FIND_BY_CLEARING_HOUSE_STATE_AND_DATES, UnplacedAutomatedPaymentEntity.class)
				.setParameter("clearingHouse", clearingHouseId).setParameter("state", Integer.valueOf(state)).setParameter("fromDate", fromDate)
				.setParameter("toDate", toDate).getResultList();
	}

	@Override
	public UnplacedAutomatedPayment findByPrimaryKey(Integer id) throws ObjectNotFoundException {
		// A null id is treated as not found, because EntityManager.find rejects a null primary
		// key.
		UnplacedAutomatedPaymentEntity payment = id == null ? null : em.find(UnplacedAutomatedPaymentEntity.class, id);
		if (payment == null) {
			throw new ObjectNotFoundException("No UnplacedAutomatedPayment for " + id);
		}
		return payment;
	}

	@Override
	public Collection<? extends UnplacedAutomatedPayment> findAll() {
		return em.createNamedQuery(UnplacedAutomatedPaymentEntity.FIND_ALL, UnplacedAutomatedPaymentEntity.class).getResultList();
	}
}
