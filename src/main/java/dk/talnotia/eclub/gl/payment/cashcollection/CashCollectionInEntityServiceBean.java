/*
 * Persists and finds the incoming deliveries with the injected EntityManager. Every search by
 * service loads all the service's deliveries through the FIND_BY_SERVICE named query, in id order.
 * It then keeps those that pass a predicate in memory, so the state, date, file name and amount
 * conditions never reach the database.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The incoming deliveries from the cash collection services ({@link CashCollectionInEntity}): received for a service,
 * found by key, by service, in a state (a {@link CashCollectionInState} id), received within dates (both included), by
 * file name and by total.
 */
@Stateless
public class CashCollectionInEntityServiceBean implements CashCollectionInEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public CashCollectionInIntf create(CashCollectionService cashCollectionServiceLocal, byte[] content, String filename) {
		// The entity sets its own state, time and zipped file; persist makes it managed and has
		// its id assigned from the table generator.
		CashCollectionInEntity in = new CashCollectionInEntity(cashCollectionServiceLocal, content, filename);
		em.persist(in);
		return in;
	}

	@Override
	public Collection<? extends CashCollectionInIntf> findByServiceAndState(Integer serviceId, int state) {
		// Compares state ids, the same numbers the method takes.
		return byService(serviceId, in -> in.getState().getId() == state);
	}

	@Override
	public Collection<? extends CashCollectionInIntf> findByService(Integer serviceId) {
		return byService(serviceId, in -> true);
	}

	@Override
	public Collection<? extends CashCollectionInIntf> findByServiceAndDateAndState(Integer serviceId, Date fromDate, Date toDate, int state) {
		return byService(serviceId, in -> in.getState().getId() == state && receivedWithin(in, fromDate, toDate));
	}

	@Override
	public Collection<? extends CashCollectionInIntf> findByServiceAndDate(Integer serviceId, Date fromDate, Date toDate) {
		return byService(serviceId, in -> receivedWithin(in, fromDate, toDate));
	}

	@Override
	public Collection<? extends CashCollectionInIntf> findFilenameByService(Integer serviceId, String filename) {
		// filename must not be null, as equals is called on it; a stored null name never matches.
		return byService(serviceId, in -> filename.equals(in.getFileName()));
	}

	@Override
	public Collection<? extends CashCollectionInIntf> findAmountByService(Integer serviceId, BigDecimal amount) {
		// compareTo ignores scale, so an amount of 100.0 matches a stored 100.00; a delivery with
		// no total yet never matches.
		return byService(serviceId, in -> in.getTotalAmount() != null && in.getTotalAmount().compareTo(amount) == 0);
	}

	@Override
	public CashCollectionInIntf findByPrimaryKey(Integer key) throws ObjectNotFoundException {
		// A null key is answered like an unknown one, with ObjectNotFoundException, instead of
		// passing null to em.find.
		CashCollectionInEntity in = key == null ? null : em.find(CashCollectionInEntity.class, key);
		if (in == null) {
			throw new ObjectNotFoundException("No CashCollectionIn for " + key);
		}
		return in;
	}

	@Override
	public Collection<? extends CashCollectionInIntf> findAll() {
		return em.createNamedQuery(CashCollectionInEntity.FIND_ALL, CashCollectionInEntity.class).getResultList();
	}

	private List<CashCollectionInEntity> byService(Integer serviceId, Predicate<CashCollectionInEntity> filter) {
		return em.createNamedQuery(CashCollectionInEntity.FIND_BY_SERVICE, CashCollectionInEntity.class).setParameter("service", serviceId)
				.getResultList().stream().filter(filter).collect(Collectors.toList());
	}

	private static boolean receivedWithin(CashCollectionInEntity in, Date fromDate, Date toDate) {
		SimpleDate received = in.getReceivedDate();
		// Both ends are included, since the test is not-before and not-after; a delivery received
		// on fromDate or on toDate passes.
		return !received.before(new SimpleDate(fromDate)) && !received.after(new SimpleDate(toDate));
	}
}
