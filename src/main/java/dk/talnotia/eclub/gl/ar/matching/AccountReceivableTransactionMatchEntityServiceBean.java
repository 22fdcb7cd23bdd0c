/*
 * Stateless JPA store for match entities. create runs ejbCreate and then persists, and each finder
 * runs one of the entity's named queries, binding positional parameters in the order its text uses
 * them. The two specification finders differ only in which native query they pick, joining through
 * the paid or the paying transaction, and share one private helper.
 */
package dk.talnotia.eclub.gl.ar.matching;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionMatchDTO;

import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds AR transaction matches ({@link AccountReceivableTransactionMatchEntity}).
 * <p>
 * The two specification finders are called by ArTransactionMatchDAO with the payment request
 * specification key, the time at which the matches must be in effect (the specification's
 * creation time) and the collection state of the matched transaction, the same filter as the
 * DAO's SQL variants; they are implemented for those arguments.
 */
@Stateless
public class AccountReceivableTransactionMatchEntityServiceBean implements AccountReceivableTransactionMatchEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * ejbCreate must run before persist so the entity already has its key and column values. The
	 * returned entity is managed, so a later cancel on it changes the stored row.
	 */
	@Override
	public AccountReceivableTransactionMatch create(ARTransactionMatchDTO matchDTO) {
		AccountReceivableTransactionMatchEntity entity = new AccountReceivableTransactionMatchEntity();
		entity.ejbCreate(matchDTO);
		em.persist(entity);
		return entity;
	}

	/**
	 * Each value is bound once; the query itself compares the three against both sides of the
	 * match.
	 */
	@Override
	public Collection<? extends AccountReceivableTransactionMatch> findByPayingOrPaidTransaction(int operatorId, int transactionId, int subTransactionId) {
		return em.createNamedQuery(AccountReceivableTransactionMatchEntity.FIND_BY_PAYING_OR_PAID_TRANSACTION, AccountReceivableTransactionMatchEntity.class)
				.setParameter(1, operatorId)
				.setParameter(2, transactionId)
				.setParameter(3, subTransactionId)
				.getResultList();
	}

	/**
	 * A null key is handled like an unknown one and raises ObjectNotFoundException, so em.find
	 * never receives null.
	 */
	@Override
	public AccountReceivableTransactionMatch findByPrimaryKey(Integer key) throws ObjectNotFoundException {
		AccountReceivableTransactionMatchEntity entity = key == null ? null : em.find(AccountReceivableTransactionMatchEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No AR transaction match with id " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends AccountReceivableTransactionMatch> findByPayingTransactionAndPaymentRequestSpecification(FederatedIntegerSubKey specificationKey,
			long inEffectAt, int collectionState) {
		return findBySpecification(AccountReceivableTransactionMatchEntity.FIND_BY_PAYING_SPECIFICATION, specificationKey, inEffectAt, collectionState);
	}

	@Override
	public Collection<? extends AccountReceivableTransactionMatch> findByPaidTransactionAndPaymentRequestSpecification(FederatedIntegerSubKey specificationKey,
			long inEffectAt, int collectionState) {
		return findBySpecification(AccountReceivableTransactionMatchEntity.FIND_BY_PAID_SPECIFICATION, specificationKey, inEffectAt, collectionState);
	}

	@Override
	public Collection<? extends AccountReceivableTransactionMatch> findAll() {
		return em.createNamedQuery(AccountReceivableTransactionMatchEntity.FIND_ALL, AccountReceivableTransactionMatchEntity.class).getResultList();
	}

	/**
	 * A named native query with a resultClass is created here without a type, so getResultList
	 * returns a raw List; that is why the unchecked warning is suppressed. Parameter 4 is bound
	 * once and the SQL uses it twice.
	 */
	@SuppressWarnings("unchecked")
	private List<AccountReceivableTransactionMatchEntity> findBySpecification(String queryName, FederatedIntegerSubKey specificationKey,
			long inEffectAt, int collectionState) {
		// The order of these bindings must match ?1 to ?5 in both native queries: specification
		// center, id, subid, in-effect time, collection state.
		return em.createNamedQuery(queryName)
				.setParameter(1, specificationKey.getCenter())
				.setParameter(2, specificationKey.getId())
				.setParameter(3, specificationKey.getSubId())
				.setParameter(4, inEffectAt)
				.setParameter(5, collectionState)
				.getResultList();
	}
}
