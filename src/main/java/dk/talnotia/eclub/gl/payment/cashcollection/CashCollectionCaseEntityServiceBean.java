/*
 * Creates and finds cash collection cases through the JPA entity manager. The finders run the
 * named queries declared on CashCollectionCaseEntity, filtered by debtor center and id, closed
 * flag and case kind. Because those queries sort by start time, the single-case finders return the
 * earliest match. They either throw ObjectNotFoundException when nothing matches or return an
 * absent Optional. create opens the entity, persists it and then records a positive opening debt
 * as the case's first debt increase.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Cash collection cases ({@link CashCollectionCaseEntity}): opening a case and finding the cases of a person or a
 * service. A case is open until it is closed; it is a missing-payment case when opened with an amount (the debt, then
 * requested as its first debt increase), else a missing-agreement case. The single-case finders give the earliest
 * matching case.
 */
@Stateless
public class CashCollectionCaseEntityServiceBean implements CashCollectionCaseEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public ICashCollectionCase create(Person person, BigDecimal amount, AccountReceivable ar, CashCollectionSettingsDTO settings) {
		// The person's key is assumed to be a FederatedIntegerKey; the global scope maps its
		// center to the CenterInfo the case opens at.
		FederatedIntegerKey personKey = (FederatedIntegerKey) person.getPrimaryKey_2();
		CashCollectionCaseEntity entity = new CashCollectionCaseEntity();
		// The entity is filled, key included, before persist, so the request below can refer to
		// entity.getPk().
		entity.ejbCreate(ScopeProvider.getGlobal().getCenter(personKey), personKey, amount, ar == null ? null : ar.getKey(), settings);
		em.persist(entity);
		// A zero or negative amount still opens a missing-payment case, but no request is made.
		// The agency flag is false because a new case has no service yet.
		if (amount != null && amount.signum() > 0) {
			// the debt the case opens on is its first debt increase
			CashCollectionRequestHelper.addCashCollectionRequestForIncreaseDebt(person, entity.getPk(), amount, false);
		}
		return entity;
	}

	@Override
	public Collection<? extends ICashCollectionCase> findByPerson(int scopeId, int primaryKey) {
		return em.createNamedQuery(CashCollectionCaseEntity.FIND_BY_PERSON, CashCollectionCaseEntity.class)
				.setParameter(1, scopeId).setParameter(2, primaryKey).getResultList();
	}

	@Override
	public Collection<? extends ICashCollectionCase> findOpenedByPerson(int scopeId, int primaryKey) {
		return findByPersonAndClosed(scopeId, primaryKey, false);
	}

	@Override
	public Collection<? extends ICashCollectionCase> findOpenedByService(CashCollectionService cashcollectionservice) {
		return em.createNamedQuery(CashCollectionCaseEntity.FIND_OPEN_BY_SERVICE, CashCollectionCaseEntity.class)
				.setParameter(1, cashcollectionservice.getKey()).getResultList();
	}

	@Override
	public ICashCollectionCase findOpenedMissingAgreementByPerson(int scopeId, int primaryKey) throws ObjectNotFoundException {
		// The booleans are closed=false and missingPayment=false: an open missing-agreement case.
		return first(find(scopeId, primaryKey, false, false), "open missing-agreement case", scopeId, primaryKey);
	}

	@Override
	public Collection<? extends ICashCollectionCase> findClosedByPerson(int scopeId, int primaryKey) {
		return findByPersonAndClosed(scopeId, primaryKey, true);
	}

	@Override
	public ICashCollectionCase findOpenedPaymentByPerson(int scopeId, int primaryKey) throws ObjectNotFoundException {
		return first(find(scopeId, primaryKey, false, true), "open missing-payment case", scopeId, primaryKey);
	}

	@Override
	public Collection<? extends ICashCollectionCase> findClosedMissingPaymentByPerson(int scopeId, int primaryKey) {
		return find(scopeId, primaryKey, true, true);
	}

	@Override
	public ICashCollectionCase findByPrimaryKey(FederatedIntegerKey key) throws ObjectNotFoundException {
		// A null key is answered with ObjectNotFoundException before it reaches
		// EntityManager.find, which rejects a null primary key.
		CashCollectionCaseEntity entity = key == null ? null : em.find(CashCollectionCaseEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No cash collection case with key " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends ICashCollectionCase> findAll() {
		return em.createNamedQuery(CashCollectionCaseEntity.FIND_ALL, CashCollectionCaseEntity.class).getResultList();
	}

	@Override
	public Optional<ICashCollectionCase> getOpenedMissingAgreementByPerson(PersonKey personKey) {
		// Same query as findOpenedMissingAgreementByPerson, but no match gives an absent Optional
		// instead of an exception.
		List<CashCollectionCaseEntity> cases = find(personKey.getCenter(), personKey.getId(), false, false);
		return cases.isEmpty() ? Optional.<ICashCollectionCase>absent() : Optional.<ICashCollectionCase>of(cases.get(0));
	}

	@Override
	public Collection<ICashCollectionCase> findClosedMissingAgreementByPerson(PersonKey personKey) {
		// The result is copied into a new list so it can be returned as a collection of
		// ICashCollectionCase.
		return new ArrayList<ICashCollectionCase>(find(personKey.getCenter(), personKey.getId(), true, false));
	}

	private List<CashCollectionCaseEntity> findByPersonAndClosed(int center, int id, boolean closed) {
		return em.createNamedQuery(CashCollectionCaseEntity.FIND_BY_PERSON_AND_CLOSED, CashCollectionCaseEntity.class)
				.setParameter(1, center).setParameter(2, id).setParameter(3, closed).getResultList();
	}

	/**
	 * Argument order is closed first, then missingPayment; swapping them selects a different kind
	 * of case.
	 */
	private List<CashCollectionCaseEntity> find(int center, int id, boolean closed, boolean missingPayment) {
		return em.createNamedQuery(CashCollectionCaseEntity.FIND_BY_PERSON_CLOSED_AND_PAYMENT, CashCollectionCaseEntity.class)
				.setParameter(1, center).setParameter(2, id).setParameter(3, closed).setParameter(4, missingPayment).getResultList();
	}

	private static ICashCollectionCase first(List<CashCollectionCaseEntity> cases, String what, int center, int id) throws ObjectNotFoundException {
		if (cases.isEmpty()) {
			// The message names the person as center, the letter p, then id, for example "No open
			// missing-payment case for person 12p345".
			throw new ObjectNotFoundException("No " + what + " for person " + center + "p" + id);
		}
		return cases.get(0);
	}
}
