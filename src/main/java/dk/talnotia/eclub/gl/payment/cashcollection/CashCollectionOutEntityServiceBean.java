/*
 * Persists and finds the outgoing deliveries with the injected EntityManager. When a delivery is
 * made, it looks up the service through the injected CashCollectionServiceEntityService. Searches
 * by service load all of that service's deliveries in id order with the FIND_BY_SERVICE named
 * query, then filter them in memory by state and generation date.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The outgoing deliveries to the cash collection services ({@link CashCollectionOutEntity}): made for a service, found
 * by key, by service, in a state (a {@link CashCollectionOutState} id) and generated within dates (both included).
 */
@Stateless
public class CashCollectionOutEntityServiceBean implements CashCollectionOutEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private CashCollectionServiceEntityService cashCollectionServiceEntityService;

	@Override
	public CashCollectionOut create(Integer cashCollectionServiceId, byte[] content, BigDecimal totalAmount, int numberOfRequests) {
		CashCollectionService service;
		try {
			// An unknown service id ends the call with the unchecked EJBException before anything
			// is built or persisted.
			service = cashCollectionServiceEntityService.findByPrimaryKey(cashCollectionServiceId);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		// Building the entity reads the service's next serial for its ref.
		CashCollectionOutEntity out = new CashCollectionOutEntity(service, content, totalAmount, numberOfRequests);
		em.persist(out);
		return out;
	}

	@Override
	public Collection<? extends CashCollectionOut> findByCashCollectionServiceAndState(Integer cashCollectionServiceId, int state) {
		return byService(cashCollectionServiceId, out -> out.getState().getId() == state);
	}

	@Override
	public Collection<? extends CashCollectionOut> findByCashCollectionService(Integer cashCollectionServiceId) {
		return byService(cashCollectionServiceId, out -> true);
	}

	@Override
	public Collection<? extends CashCollectionOut> findByCashCollectionServiceAndDateAndState(Integer cashCollectionServiceId, Date fromDate, Date toDate, int state) {
		// The state is tested first, so the date is only looked at for deliveries in that state.
		return byService(cashCollectionServiceId, out -> out.getState().getId() == state && generatedWithin(out, fromDate, toDate));
	}

	@Override
	public Collection<? extends CashCollectionOut> findByCashCollectionServiceAndDate(Integer cashCollectionServiceId, Date fromDate, Date toDate) {
		return byService(cashCollectionServiceId, out -> generatedWithin(out, fromDate, toDate));
	}

	@Override
	public CashCollectionOut findByPrimaryKey(Integer key) throws ObjectNotFoundException {
		// A null key is reported as ObjectNotFoundException, the same as a key with no delivery.
		CashCollectionOutEntity out = key == null ? null : em.find(CashCollectionOutEntity.class, key);
		if (out == null) {
			throw new ObjectNotFoundException("No CashCollectionOut for " + key);
		}
		return out;
	}

	@Override
	public Collection<? extends CashCollectionOut> findAll() {
		return em.createNamedQuery(CashCollectionOutEntity.FIND_ALL, CashCollectionOutEntity.class).getResultList();
	}

	/**
	 * Loads every delivery of the service, then keeps those the filter accepts, in the query's id
	 * order.
	 */
	private List<CashCollectionOutEntity> byService(Integer serviceId, Predicate<CashCollectionOutEntity> filter) {
		return em.createNamedQuery(CashCollectionOutEntity.FIND_BY_SERVICE, CashCollectionOutEntity.class).setParameter("service", serviceId)
				.getResultList().stream().filter(filter).collect(Collectors.toList());
	}

	private static boolean generatedWithin(CashCollectionOutEntity out, Date fromDate, Date toDate) {
		SimpleDate generated = out.getGeneratedDate();
		// Both dates count as inside: a delivery generated on fromDate or on toDate passes.
		return !generated.before(new SimpleDate(fromDate)) && !generated.after(new SimpleDate(toDate));
	}
}
