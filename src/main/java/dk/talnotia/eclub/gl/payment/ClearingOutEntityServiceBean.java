/*
 * Each finder passes a named query from ClearingOutEntity and its arguments to the find helper.
 * The helper binds them as positional parameters from 1 and returns a new list of the entities
 * found, in key order.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * Stores and finds the outgoing deliveries of the clearing houses ({@link ClearingOutEntity}): by clearing house, by
 * state, by the day they were generated (both days of an interval included) and by the exchanged file they were
 * written to, in the order they were made.
 */
@Stateless
public class ClearingOutEntityServiceBean implements ClearingOutEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public ClearingOut create(ClearingHouseDTO clhdto, PaymentRequestDeliveryType deliveryType) {
		ClearingOutEntity entity = new ClearingOutEntity();
		entity.ejbCreate(clhdto, deliveryType);
		// ejbCreate runs before persist, so the row is filled with its key, state, type and
		// generated date before it is stored.
		em.persist(entity);
		return entity;
	}

	@Override
	public Collection<? extends ClearingOut> findByClearingHouseAndState(Integer clearingHouse, int state) {
		// The clearing house Integer is bound as it is, because the CLEARINGHOUSE column of
		// outgoing deliveries is an int; the incoming bean must convert to text instead.
		return find(ClearingOutEntity.FIND_BY_CLEARING_HOUSE_AND_STATE, clearingHouse, Integer.valueOf(state));
	}

	@Override
	public Collection<? extends ClearingOut> findByClearingHouse(Integer clearingHouse) {
		return find(ClearingOutEntity.FIND_BY_CLEARING_HOUSE, clearingHouse);
	}

	@Override
	public Collection<? extends ClearingOut> findByClearingHouseAndDateAndState(Integer clearingHouse, Date fromDate, Date toDate, int state) {
		return find(ClearingOutEntity.FIND_BY_CLEARING_HOUSE_AND_DATE_AND_STATE, clearingHouse, fromDate, toDate, Integer.valueOf(state));
	}

	@Override
	public Collection<? extends ClearingOut> findByClearingHouseAndDate(Integer clearingHouse, Date fromDate, Date toDate) {
		return find(ClearingOutEntity.FIND_BY_CLEARING_HOUSE_AND_DATE, clearingHouse, fromDate, toDate);
	}

	@Override
	public ClearingOut findByPrimaryKey(Integer pk) throws ObjectNotFoundException {
		// A null key is reported as ObjectNotFoundException without calling EntityManager.find,
		// which would reject it with IllegalArgumentException.
		ClearingOutEntity entity = pk == null ? null : em.find(ClearingOutEntity.class, pk);
		if (entity == null) {
			throw new ObjectNotFoundException("No ClearingOut for " + pk);
		}
		return entity;
	}

	@Override
	public Collection<? extends ClearingOut> findAll() {
		return find(ClearingOutEntity.FIND_ALL);
	}

	@Override
	public Collection<ClearingOut> findByExchangedFile(Integer key) {
		return find(ClearingOutEntity.FIND_BY_EXCHANGED_FILE, key);
	}

	private Collection<ClearingOut> find(String query, Object... parameters) {
		TypedQuery<ClearingOutEntity> typed = em.createNamedQuery(query, ClearingOutEntity.class);
		for (int i = 0; i < parameters.length; i++) {
			// Arguments bind in order to ?1, ?2 and so on, so they must follow the query's
			// placeholders. A date-range query takes the clearing house, then the first and last
			// day and, for the state variant, the state.
			typed.setParameter(i + 1, parameters[i]);
		}
		return new ArrayList<>(typed.getResultList());
	}
}
