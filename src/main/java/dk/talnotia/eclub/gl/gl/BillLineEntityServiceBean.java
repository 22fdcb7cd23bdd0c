/*
 * Creates and finds the lines of bills for callers of BillLineEntityService. create runs
 * ejbCreate, em.persist and ejbPostCreate in that order. Lookups go through BillLineEntity's named
 * queries: by the bill's center and id, or by the three-part key of an account transaction.
 * Single-result finders throw ObjectNotFoundException when nothing matches.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Bill line entity service over the named queries of {@link BillLineEntity}.
 */
@Stateless
public class BillLineEntityServiceBean implements BillLineEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public IBillLineEntity create(IBillEntity billEntity, FederatedIntegerSubKey accountTransferableKey,
			Set<FederatedIntegerSubKey> vatAccountTransKeys, String text) {
		// The line's values, including its account transaction key and the set of VAT transaction
		// keys, are set by ejbCreate before em.persist.
		BillLineEntity entity = new BillLineEntity();
		entity.ejbCreate(billEntity, accountTransferableKey, vatAccountTransKeys, text);
		em.persist(entity);
		entity.ejbPostCreate(billEntity, accountTransferableKey, vatAccountTransKeys, text);
		return entity;
	}

	@Override
	public Collection<? extends IBillLineEntity> findByBillKey(int center, int id) {
		// The bill is given as its center and id. A bill without lines yields an empty collection,
		// not an exception.
		return em.createNamedQuery(BillLineEntity.FIND_BY_BILL_KEY, BillLineEntity.class)
				.setParameter(1, center)
				.setParameter(2, id)
				.getResultList();
	}

	@Override
	public IBillLineEntity findByFinancialTransaction(int accountTransCenter, int accountTransId, int accountTransSubId)
			throws ObjectNotFoundException {
		// Center, id and sub id of the account transaction are bound as ?1, ?2 and ?3.
		List<BillLineEntity> lines = em.createNamedQuery(BillLineEntity.FIND_BY_FINANCIAL_TRANSACTION, BillLineEntity.class)
				.setParameter(1, accountTransCenter)
				.setParameter(2, accountTransId)
				.setParameter(3, accountTransSubId)
				.getResultList();
		if (lines.isEmpty()) {
			throw new ObjectNotFoundException("No bill line for account transaction " + accountTransCenter + "/"
					+ accountTransId + "/" + accountTransSubId);
		}
		// If several lines refer to the same transaction, the first row returned is used.
		return lines.get(0);
	}

	@Override
	public IBillLineEntity findByPrimaryKey(FederatedIntegerSubKey primaryKey) throws ObjectNotFoundException {
		// A null key counts as not found.
		BillLineEntity entity = primaryKey == null ? null : em.find(BillLineEntity.class, primaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No bill line with key " + primaryKey);
		}
		return entity;
	}

	@Override
	public Collection<? extends IBillLineEntity> findAll() {
		// Returns every bill line of every bill, in no defined order.
		return em.createQuery("SELECT OBJECT(b) FROM BillLine AS b", BillLineEntity.class).getResultList();
	}
}
