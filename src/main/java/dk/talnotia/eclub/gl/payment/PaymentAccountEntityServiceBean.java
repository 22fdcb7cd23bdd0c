/*
 * Stateless bean that creates, finds and lists payment account rows through the injected entity
 * manager, and links each new account to its receivable as part of creating it.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds the payment accounts ({@link PaymentAccountEntity}). A payment account has the key of the payment
 * account receivable it is made for, and that account receivable is linked to it. findByCustomerIdNonBlocked, which
 * nothing calls, finds nothing: how its customer number and scope select an account is not in the tree.
 */
@Stateless
public class PaymentAccountEntityServiceBean implements PaymentAccountEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public PaymentAccount create(AccountReceivable customer) {
		PaymentAccountEntity entity = new PaymentAccountEntity();
		// The key must be set from the receivable before persist, because persist stores the
		// entity under that key.
		entity.ejbCreate(customer);
		em.persist(entity);
		// The link is set after persist, so the receivable points at a managed account.
		customer.setCmrPaymentAccount(entity);
		return entity;
	}

	@Override
	public PaymentAccount findByCustomerIdNonBlocked(int customerNo, int scope) throws ObjectNotFoundException {
		throw new ObjectNotFoundException("No PaymentAccount for " + customerNo + ", " + scope);
	}

	@Override
	public PaymentAccount findByPrimaryKey(FederatedIntegerKey key) throws ObjectNotFoundException {
		// A null key and a missing row both end in ObjectNotFoundException; the find uses only the
		// center and id of the key given.
		PaymentAccountEntity entity = key == null ? null : em.find(PaymentAccountEntity.class, new FederatedIntegerKey(key.getCenter(), key.getId()));
		if (entity == null) {
			throw new ObjectNotFoundException("No PaymentAccount for " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends PaymentAccount> findAll() {
		// Returned as a new list, in the center-then-id order of the named query.
		return new ArrayList<>(em.createNamedQuery(PaymentAccountEntity.FIND_ALL, PaymentAccountEntity.class).getResultList());
	}
}
