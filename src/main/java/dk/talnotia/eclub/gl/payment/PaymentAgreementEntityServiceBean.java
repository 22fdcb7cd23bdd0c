/*
 * Persists agreements through the injected entity manager and writes each new agreement's first
 * state through the change-log service, so every create path persists and then logs before it
 * returns the entity. The finders come in two kinds: named or inline JPQL queries that return the
 * stored rows as they are, and wrappers that filter those rows in memory, dropping those whose
 * currentKey is non-null or whose state id differs. Lookups by key all go through
 * findDefaultByFederatedKey. findByPrimaryKey and get add checked and unchecked not-found failures
 * on top of it.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds the payment agreements ({@link PaymentAgreementEntity}). An agreement is made under the payment
 * account whose key is given (its key is the account's key and a sub id), and found by its key or by its clearing
 * house reference, its bank account's registration and account number, or its own (clublead) or initial clearing
 * house reference on a creditor (a long reference of a bank file also matches one it begins or that begins it), or by
 * its creditor and state. An imported (transferred) agreement is made with the state, references and dates it brings.
 * No agreement holds a contract id, so the finder by contract id finds none; the finders by bank account hashes, which
 * nothing calls, find none.
 */
@Stateless
public class PaymentAgreementEntityServiceBean implements PaymentAgreementEntityService {

	/**
	 * The one persistence context behind every persist and query here; the finders and both create
	 * paths use it.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * Takes the first change-log entry of every agreement made here; both create paths call it
	 * only after em.persist, with the entity's key and state as they are then.
	 */
	@EJB
	private AgreementChangeLogEntityService agreementChangeLogEntityService;

	/**
	 * Used only by initialState, to read the configuration of the creditor's clearing house.
	 */
	@EJB
	private ClearingHouseEntityService clearingHouseEntityService;

	/**
	 * Makes an EFT, invoice or card agreement under the payment account with the key given (the center pk of the
	 * account), in the state its clearing house gives new agreements (CS_AGR_CREATED when it gives none), and logs that
	 * first state in the agreement change log (a card agreement keeps what all agreements keep: the card's details are
	 * the card provider's); a transfer agreement (an imported one) is made as createTransfer makes it. Whether it is
	 * used for the subscriptions' bindings is the caller's business.
	 */
	@Override
	public PaymentAgreement create(FederatedIntegerKey centerPk, CreateAgreementInterface createAgreementInterface, boolean useAgreementForSubscriptionBindings) throws ClientException {
		// A transfer brings its own state and references, so it branches off before initialState
		// is consulted and never gets the clearing house's initial state.
		if (createAgreementInterface instanceof TransferPaymentAgreementDTO) {
			return createTransfer(centerPk, (TransferPaymentAgreementDTO) createAgreementInterface, false);
		}
		// ejbCreate builds the entity from the DTO first, so the creditor key read on the next
		// line is the caller's, and startIn then sets the state on the built entity.
		PaymentAgreementEntity entity = new PaymentAgreementEntity();
		entity.ejbCreate(centerPk, createAgreementInterface);
		// An unknown clearing house id makes initialState throw an EJBException here, before
		// persist, so no agreement without a state is stored.
		entity.startIn(initialState(createAgreementInterface.getClearingHouseCreditorKey()));
		em.persist(entity);
		// Logged with the entity's state after startIn, so the first log entry always matches the
		// state the clearing house configuration chose; the last argument is null.
		agreementChangeLogEntityService.create(entity.getKey(), entity.getState(), new PaymentAgreementChangeInfo("Agreement created"), null);
		return entity;
	}

	/** The state the creditor's clearing house gives new agreements. */
	PaymentAgreementState initialState(ClearingHouseCreditorPK creditorKey) {
		// The clearing house id on the creditor key is boxed for the lookup, and the state is read
		// from the house's configuration DTO.
		try {
			return clearingHouseEntityService.findByPrimaryKey(Integer.valueOf(creditorKey.getClearingHouseId())).getDTO().getConfiguration()
					.getInitialPaymentAgreementState();
		} catch (ObjectNotFoundException e) {
			// Wraps the checked not-found exception in an unchecked EJBException, so create needs
			// no throws clause for it and fails outright.
			throw new EJBException(e);
		}
	}

	@Override
	public PaymentAgreement createInvoiceAgreement(FederatedIntegerKey centerPk, CreateInvoiceAgreementDTO createAgreement, boolean useAgreementForSubscriptionBindings) throws ClientException {
		// Delegates to create, so an invoice agreement gets the same initial-state lookup and
		// change-log entry as any other kind.
		return create(centerPk, createAgreement, useAgreementForSubscriptionBindings);
	}

	/**
	 * An imported agreement under the payment account with the key given, as the test-data facade (TestBuilderFacadeBean)
	 * imports one: with the state, references, dates and counters it brings; its state (with the state info given,
	 * else "Agreement transferred") is the first entry of its change log. The payment account already exists (its key
	 * is given), so there is no account to make whatever createDefaultAccount says.
	 */
	@Override
	public PaymentAgreement createTransfer(FederatedIntegerKey key, TransferPaymentAgreementDTO transferAgreement, boolean createDefaultAccount) {
		// initialiseTransfer runs after ejbCreate has built the entity, and applies the imported
		// state, references, dates and counters to it before persist.
		PaymentAgreementEntity entity = new PaymentAgreementEntity();
		entity.ejbCreate(key, transferAgreement);
		entity.initialiseTransfer(transferAgreement);
		em.persist(entity);
		// A null state info falls back to the fixed text, and any other value is logged as given.
		// For example, a DTO with state info "Imported batch" logs that text, and one with none
		// logs "Agreement transferred".
		agreementChangeLogEntityService.create(entity.getKey(), entity.getState(),
				new PaymentAgreementChangeInfo(transferAgreement.getStateInfo() == null ? "Agreement transferred" : transferAgreement.getStateInfo()), null);
		return entity;
	}

	/** The agreements with the given (clublead) reference on the creditor (clearing house id and creditor id) that no other replaced. */
	@Override
	public List<? extends PaymentAgreement> findByRefAndCreditorNotTransferred(String ref, int clearingInID, String suffix) {
		// Reuses the including query and filters in memory, so the order of the named query's
		// results is kept.
		List<PaymentAgreementEntity> agreements = new ArrayList<>();
		for (PaymentAgreementEntity agreement : findByRefAndCreditorIncludeTransferred(ref, clearingInID, suffix)) {
			// A non-null currentKey marks an agreement that another has replaced, and only those
			// without one are kept.
			if (agreement.currentKey() == null) {
				agreements.add(agreement);
			}
		}
		return agreements;
	}

	/** The agreements on the bank account with the given registration number (sort code) and account number. */
	@Override
	public List<? extends PaymentAgreement> findBySortCodeAndBankAccountNumber(String sortCode, String bankAccountNumber) {
		// Positional parameter 1 is the registration number and 2 the account number; no filter on
		// replaced agreements is applied, so replaced ones are returned too.
		return em.createNamedQuery(PaymentAgreementEntity.FIND_BY_BANK_ACCOUNT, PaymentAgreementEntity.class).setParameter(1, sortCode)
				.setParameter(2, bankAccountNumber).getResultList();
	}

	/**
	 * For a long reference of a bank file (FileMessageResolver asks with 14 characters or more): the agreements on the
	 * creditor (clearing house id and creditor id), that no other replaced, whose (clublead) reference is the reference
	 * or begins it, or begins with it (the references are compared on the length of the shorter).
	 */
	@Override
	public List<? extends PaymentAgreement> findByRefMinimumLengthAndCreditorNotTransferred(String ref, int clearingInID, String suffix) {
		List<PaymentAgreementEntity> agreements = new ArrayList<>();
		// LIKE is applied in both directions. With ref ABC12345678901, a stored ABC1234 matches
		// because ref begins with it, and a stored ABC12345678901XY matches because it begins with
		// ref. ABC9 matches neither.
		for (PaymentAgreementEntity agreement : em.createQuery("SELECT OBJECT(a) FROM PaymentAgreement AS a WHERE a.cmpClearingHouseId = ?2"
				+ " AND a.cmpCreditorId = ?3 AND (?1 LIKE CONCAT(a.cmpClubleadReference, '%') OR a.cmpClubleadReference LIKE CONCAT(?1, '%'))"
				+ " ORDER BY a.cmpCenter, a.cmpId, a.cmpSubId", PaymentAgreementEntity.class).setParameter(1, ref)
				.setParameter(2, Integer.valueOf(clearingInID)).setParameter(3, suffix).getResultList()) {
			// Filtered after the query, so the ORDER BY of center, id and sub id holds in the
			// returned list.
			if (agreement.currentKey() == null) {
				agreements.add(agreement);
			}
		}
		return agreements;
	}

	/** The agreements with the given (clublead) reference on the creditor (clearing house id and creditor id), replaced ones included. */
	@Override
	public List<PaymentAgreementEntity> findByRefAndCreditorIncludeTransferred(String ref, int clearingInID, String suffix) {
		// Returns the entity type rather than the interface, so the wrappers above can call
		// currentKey and getState on the rows without casting.
		return em.createNamedQuery(PaymentAgreementEntity.FIND_BY_REFERENCE_AND_CREDITOR, PaymentAgreementEntity.class).setParameter(1, ref)
				.setParameter(2, Integer.valueOf(clearingInID)).setParameter(3, suffix).getResultList();
	}

	/** The agreements with the given (clublead) reference on the creditor that are in the state with the id given. */
	@Override
	public List<? extends PaymentAgreement> findByRefAndCreditorWithState(String ref, int clearingInID, String suffix, int requestState) {
		List<PaymentAgreementEntity> agreements = new ArrayList<>();
		for (PaymentAgreementEntity agreement : findByRefAndCreditorIncludeTransferred(ref, clearingInID, suffix)) {
			// An agreement with no state is skipped instead of failing on getId; the state ids are
			// compared as ints.
			if (agreement.getState() != null && agreement.getState().getId() == requestState) {
				agreements.add(agreement);
			}
		}
		return agreements;
	}

	/** The agreements with the given clearing house reference, replaced ones included. */
	@Override
	public List<? extends PaymentAgreement> findByRefIncludeTransferred(String ref) {
		// A single positional parameter; unlike the creditor finders, this one does not restrict
		// by clearing house or creditor.
		return em.createNamedQuery(PaymentAgreementEntity.FIND_BY_CLEARING_HOUSE_REFERENCE, PaymentAgreementEntity.class).setParameter(1, ref)
				.getResultList();
	}

	@Override
	public List<? extends PaymentAgreement> findByContractIdIncludeTransferred(String contractId) {
		// No agreement holds a contract id (none is given when one is made), so none has the one searched for.
		return new ArrayList<>();
	}

	@Override
	public List<? extends PaymentAgreement> findByBankAccountNumberHash(String bankAccountNumberHash) {
		return new ArrayList<>();
	}

	/** The agreement with the given key, null when there is none. */
	@Override
	public PaymentAgreement findDefaultByFederatedKey(FederatedIntegerSubKey key) {
		// A fresh key is built from the center, id and sub id of the given one, so em.find is
		// always given a plain FederatedIntegerSubKey. A null key returns null without a lookup,
		// and em.find returns null when no row has the key.
		return key == null ? null : em.find(PaymentAgreementEntity.class, new FederatedIntegerSubKey(key.getCenter(), key.getId(), key.getSubId()));
	}

	@Override
	public PaymentAgreement findByPrimaryKey(FederatedIntegerSubKey key) throws ObjectNotFoundException {
		// The null from findDefaultByFederatedKey, for a null key as well as a missing row,
		// becomes the checked ObjectNotFoundException naming the key.
		PaymentAgreement agreement = findDefaultByFederatedKey(key);
		if (agreement == null) {
			throw new ObjectNotFoundException("No PaymentAgreement for " + key);
		}
		return agreement;
	}

	@Override
	public PaymentAgreement get(PaymentAgreementKey key) {
		try {
			// The key is turned into the federated sub key; a missing agreement becomes an
			// unchecked EJBException, so callers need no catch.
			return findByPrimaryKey(key.toFederatedIntegerSubKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public List<? extends PaymentAgreement> findByBankAccountNumberSearchHash(String bankAccountNumberSearchHash) {
		return new ArrayList<>();
	}

	@Override
	public List<? extends PaymentAgreement> findByBankRegistrationAndAccountNumberSearchHash(String bankRegistrationAndAccountNumberSearchHash) {
		return new ArrayList<>();
	}

	@Override
	public List<PaymentAgreement> findByCreditorAndStateOptionalClearingHouseReferenceAndScopes(Integer creditor, String suffix, PaymentAgreementState paymentAgreementState, boolean minimumLenght, Collection<Integer> centerPks) {
		// The agreements in the state given on the creditor (clearing house id and creditor id), of the centers given
		// (none: all), that no other replaced.
		List<PaymentAgreement> agreements = new ArrayList<>();
		// Parameter 1 takes creditor as the clearing house id and parameter 2 takes suffix as the
		// creditor id; the state is compared by its int id.
		for (PaymentAgreementEntity agreement : em.createQuery("SELECT OBJECT(a) FROM PaymentAgreement AS a WHERE a.cmpClearingHouseId = ?1"
				+ " AND a.cmpCreditorId = ?2 AND a.cmpState = ?3 ORDER BY a.cmpCenter, a.cmpId, a.cmpSubId", PaymentAgreementEntity.class)
				.setParameter(1, creditor).setParameter(2, suffix).setParameter(3, Integer.valueOf(paymentAgreementState.getId())).getResultList()) {
			// With centerPks {1, 2}, an agreement of center 3 is dropped. With null, every center
			// is kept, and an empty collection keeps none because contains is always false.
			if (agreement.currentKey() == null && (centerPks == null || centerPks.contains(Integer.valueOf(agreement.getCenter())))) {
				agreements.add(agreement);
			}
		}
		return agreements;
	}

	/** The agreements with the given initial clearing house reference on the creditor that no other replaced. */
	@Override
	public List<? extends PaymentAgreement> findByClearingHouseInitialRefAndCreditorNotTransferred(String ref, int clearingInID, String suffix) {
		List<PaymentAgreementEntity> agreements = new ArrayList<>();
		// The same currentKey filter as the other NotTransferred finders, applied to the named
		// query on the initial reference.
		for (PaymentAgreementEntity agreement : em.createNamedQuery(PaymentAgreementEntity.FIND_BY_INITIAL_REFERENCE_AND_CREDITOR,
				PaymentAgreementEntity.class).setParameter(1, ref).setParameter(2, Integer.valueOf(clearingInID)).setParameter(3, suffix)
				.getResultList()) {
			if (agreement.currentKey() == null) {
				agreements.add(agreement);
			}
		}
		return agreements;
	}
}
