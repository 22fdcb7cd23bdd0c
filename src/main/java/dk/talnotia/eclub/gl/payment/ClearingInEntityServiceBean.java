/*
 * Each finder passes a named query from ClearingInEntity and its arguments to the shared find
 * helper, which binds them in order and returns a fresh list of entities. Unhandled deliveries are
 * found in two ways. findUnhandled runs the state query over UNHANDLED. For a single exchanged
 * file, all deliveries of that file are loaded and filtered on the same list in memory.
 */
package dk.talnotia.eclub.gl.payment;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * Stores and finds the incoming deliveries of the clearing houses ({@link ClearingInEntity}): by clearing house, by
 * state, by the day they were received (both days of an interval included), by file name, by checksum and by the
 * exchanged file they were read from, in the order they were made. A delivery is unhandled while it is RECEIVED,
 * VERIFIED or HANDLING.
 */
@Stateless
public class ClearingInEntityServiceBean implements ClearingInEntityService {

	/**
	 * One list serves both the IN query of findUnhandled and the in-memory filter of
	 * findUnhandledByExchangedFile, so a state added here changes both.
	 */
	private static final List<Integer> UNHANDLED = Arrays.asList(Integer.valueOf(ClearingInState.RECEIVED.getId()),
			Integer.valueOf(ClearingInState.VERIFIED.getId()), Integer.valueOf(ClearingInState.HANDLING.getId()));

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public ClearingIn create(ClearingHouseDTO clearingHouseDTO, byte[] delivery, String quality) {
		ClearingInEntity entity = new ClearingInEntity();
		entity.ejbCreate(clearingHouseDTO, delivery, quality);
		em.persist(entity);
		return entity;
	}

	@Override
	public Collection<? extends ClearingIn> findByClearingHouseAndState(Integer clearingHouse, int state) {
		// The clearing house id is turned into text because the CLEARINGHOUSE column of incoming
		// deliveries is a string, and the bound value must be text to compare with it.
		return find(ClearingInEntity.FIND_BY_CLEARING_HOUSE_AND_STATE, String.valueOf(clearingHouse), Integer.valueOf(state));
	}

	@Override
	public Collection<? extends ClearingIn> findByClearingHouse(Integer clearingHouse) {
		return find(ClearingInEntity.FIND_BY_CLEARING_HOUSE, String.valueOf(clearingHouse));
	}

	@Override
	public Collection<? extends ClearingIn> findByClearingHouseAndDateAndState(Integer clearingHouse, Date fromDate, Date toDate, int state) {
		return find(ClearingInEntity.FIND_BY_CLEARING_HOUSE_AND_DATE_AND_STATE, String.valueOf(clearingHouse), fromDate, toDate, Integer.valueOf(state));
	}

	@Override
	public Collection<? extends ClearingIn> findByClearingHouseAndDate(Integer clearingHouse, Date fromDate, Date toDate) {
		return find(ClearingInEntity.FIND_BY_CLEARING_HOUSE_AND_DATE, String.valueOf(clearingHouse), fromDate, toDate);
	}

	@Override
	public Collection<? extends ClearingIn> findFilenameByClearingHouse(Integer key, String filename) {
		return find(ClearingInEntity.FIND_BY_FILENAME, String.valueOf(key), filename);
	}

	@Override
	public Collection<? extends ClearingIn> findByChecksum(String checksum) {
		// A null checksum finds nothing, since an equality test with NULL is never true in SQL;
		// findByNullChecksum covers those rows.
		return find(ClearingInEntity.FIND_BY_CHECKSUM, checksum);
	}

	@Override
	public Collection<? extends ClearingIn> findByNullChecksum() {
		return find(ClearingInEntity.FIND_BY_NULL_CHECKSUM);
	}

	@Override
	public Collection<? extends ClearingIn> findUnhandled() {
		return find(ClearingInEntity.FIND_BY_STATES, UNHANDLED);
	}

	@Override
	public ClearingIn findByPrimaryKey(Integer pk) throws ObjectNotFoundException {
		// A null key throws ObjectNotFoundException without a lookup, as EntityManager.find
		// rejects a null key with IllegalArgumentException.
		ClearingInEntity entity = pk == null ? null : em.find(ClearingInEntity.class, pk);
		if (entity == null) {
			throw new ObjectNotFoundException("No ClearingIn for " + pk);
		}
		return entity;
	}

	@Override
	public Collection<? extends ClearingIn> findAll() {
		return find(ClearingInEntity.FIND_ALL);
	}

	@Override
	public List<Integer> findUnhandledByExchangedFile(Integer key) {
		List<Integer> keys = new ArrayList<>();
		// Example: deliveries of the file in states RECEIVED, CLEANED and HANDLING give the keys
		// of the first and third, in key order. An unknown file gives an empty list.
		for (ClearingIn clearingIn : findByExchangedFile(key)) {
			if (UNHANDLED.contains(Integer.valueOf(clearingIn.getState().getId()))) {
				keys.add(clearingIn.getPrimaryKey());
			}
		}
		return keys;
	}

	@Override
	public Collection<ClearingIn> findByExchangedFile(Integer key) {
		return find(ClearingInEntity.FIND_BY_EXCHANGED_FILE, key);
	}

	private Collection<ClearingIn> find(String query, Object... parameters) {
		TypedQuery<ClearingInEntity> typed = em.createNamedQuery(query, ClearingInEntity.class);
		for (int i = 0; i < parameters.length; i++) {
			// JPA positional parameters start at 1, so the i-th argument binds to ?(i+1). Callers
			// must pass arguments in the order of the query's placeholders.
			typed.setParameter(i + 1, parameters[i]);
		}
		// Copying into an ArrayList gives callers a list they may change without touching the
		// query's result.
		return new ArrayList<>(typed.getResultList());
	}
}
