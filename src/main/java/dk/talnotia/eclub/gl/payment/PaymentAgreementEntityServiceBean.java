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
 * house reference or its bank account's registration and account number. The finders by creditor, bank account
 * and hashes, the invoice and transfer agreements are not written yet: those that a caller uses refuse (the rules
 * that select them are not in the tree); those nothing calls return the plainest value of their type.
 */
@Stateless
public class PaymentAgreementEntityServiceBean implements PaymentAgreementEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private AgreementChangeLogEntityService agreementChangeLogEntityService;

	/**
	 * Makes an EFT agreement under the payment account with the key given (the center pk of the account), and logs its
	 * first state in the agreement change log; the card,
	 * invoice and transfer agreements are not written yet. Whether it is used for the subscriptions' bindings is the
	 * caller's business.
	 */
	@Override
	public PaymentAgreement create(FederatedIntegerKey centerPk, CreateAgreementInterface createAgreementInterface, boolean useAgreementForSubscriptionBindings) throws ClientException {
		if (!(createAgreementInterface instanceof CreateEFTAgreementDTO)) {
			throw new EJBException("PaymentAgreementEntityService.create is not written yet for " + createAgreementInterface.getClass().getSimpleName());
		}
		PaymentAgreementEntity entity = new PaymentAgreementEntity();
		entity.ejbCreate(centerPk, createAgreementInterface);
		em.persist(entity);
		agreementChangeLogEntityService.create(entity.getKey(), entity.getState(), new PaymentAgreementChangeInfo("Agreement created"), null);
		return entity;
	}

	@Override
	public PaymentAgreement createInvoiceAgreement(FederatedIntegerKey centerPk, CreateInvoiceAgreementDTO createAgreement, boolean useAgreementForSubscriptionBindings) throws ClientException {
		return null;
	}

	@Override
	public PaymentAgreement createTransfer(FederatedIntegerKey key, TransferPaymentAgreementDTO transferAgreement, boolean createDefaultAccount) {
		throw new EJBException("PaymentAgreementEntityService.createTransfer is not written yet");
	}

	@Override
	public List<? extends PaymentAgreement> findByRefAndCreditorNotTransferred(String ref, int clearingInID, String suffix) {
		throw new EJBException("PaymentAgreementEntityService.findByRefAndCreditorNotTransferred is not written yet");
	}

	/** The agreements on the bank account with the given registration number (sort code) and account number. */
	@Override
	public List<? extends PaymentAgreement> findBySortCodeAndBankAccountNumber(String sortCode, String bankAccountNumber) {
		return em.createNamedQuery(PaymentAgreementEntity.FIND_BY_BANK_ACCOUNT, PaymentAgreementEntity.class).setParameter(1, sortCode)
				.setParameter(2, bankAccountNumber).getResultList();
	}

	@Override
	public List<? extends PaymentAgreement> findByRefMinimumLengthAndCreditorNotTransferred(String ref, int clearingInID, String suffix) {
		throw new EJBException("PaymentAgreementEntityService.findByRefMinimumLengthAndCreditorNotTransferred is not written yet");
	}

	@Override
	public List<? extends PaymentAgreement> findByRefAndCreditorIncludeTransferred(String ref, int clearingInID, String suffix) {
		return new ArrayList<>();
	}

	@Override
	public List<? extends PaymentAgreement> findByRefAndCreditorWithState(String ref, int clearingInID, String suffix, int requestState) {
		throw new EJBException("PaymentAgreementEntityService.findByRefAndCreditorWithState is not written yet");
	}

	/** The agreements with the given clearing house reference, replaced ones included. */
	@Override
	public List<? extends PaymentAgreement> findByRefIncludeTransferred(String ref) {
		return em.createNamedQuery(PaymentAgreementEntity.FIND_BY_CLEARING_HOUSE_REFERENCE, PaymentAgreementEntity.class).setParameter(1, ref)
				.getResultList();
	}

	@Override
	public List<? extends PaymentAgreement> findByContractIdIncludeTransferred(String contractId) {
		throw new EJBException("PaymentAgreementEntityService.findByContractIdIncludeTransferred is not written yet");
	}

	@Override
	public List<? extends PaymentAgreement> findByBankAccountNumberHash(String bankAccountNumberHash) {
		return new ArrayList<>();
	}

	/** The agreement with the given key, null when there is none. */
	@Override
	public PaymentAgreement findDefaultByFederatedKey(FederatedIntegerSubKey key) {
		return key == null ? null : em.find(PaymentAgreementEntity.class, new FederatedIntegerSubKey(key.getCenter(), key.getId(), key.getSubId()));
	}

	@Override
	public PaymentAgreement findByPrimaryKey(FederatedIntegerSubKey key) throws ObjectNotFoundException {
		PaymentAgreement agreement = findDefaultByFederatedKey(key);
		if (agreement == null) {
			throw new ObjectNotFoundException("No PaymentAgreement for " + key);
		}
		return agreement;
	}

	@Override
	public PaymentAgreement get(PaymentAgreementKey key) {
		try {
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
		return new ArrayList<>();
	}

	@Override
	public List<? extends PaymentAgreement> findByClearingHouseInitialRefAndCreditorNotTransferred(String ref, int clearingInID, String suffix) {
		throw new EJBException("PaymentAgreementEntityService.findByClearingHouseInitialRefAndCreditorNotTransferred is not written yet");
	}
}
