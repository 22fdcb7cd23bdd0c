package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link PaymentAgreementEntityService}, so that the beans that inject it deploy. Not written yet:
 * every member that a caller in the tree uses refuses; the rules are not in the tree (the entities and rules behind
 * them could not be worked out this session). The members nothing calls return the plainest value of their type, and
 * the finders that declare ObjectNotFoundException find nothing.
 */
@Stateless
public class PaymentAgreementEntityServiceBean implements PaymentAgreementEntityService {

	@Override
	public PaymentAgreement create(FederatedIntegerKey centerPk, CreateAgreementInterface createAgreementInterface, boolean useAgreementForSubscriptionBindings) throws ClientException {
		throw new EJBException("PaymentAgreementEntityService.create is not written yet");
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

	@Override
	public List<? extends PaymentAgreement> findBySortCodeAndBankAccountNumber(String sortCode, String bankAccountNumber) {
		throw new EJBException("PaymentAgreementEntityService.findBySortCodeAndBankAccountNumber is not written yet");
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

	@Override
	public List<? extends PaymentAgreement> findByRefIncludeTransferred(String ref) {
		throw new EJBException("PaymentAgreementEntityService.findByRefIncludeTransferred is not written yet");
	}

	@Override
	public List<? extends PaymentAgreement> findByContractIdIncludeTransferred(String contractId) {
		throw new EJBException("PaymentAgreementEntityService.findByContractIdIncludeTransferred is not written yet");
	}

	@Override
	public List<? extends PaymentAgreement> findByBankAccountNumberHash(String bankAccountNumberHash) {
		return new ArrayList<>();
	}

	@Override
	public PaymentAgreement findDefaultByFederatedKey(FederatedIntegerSubKey key) {
		return null;
	}

	@Override
	public PaymentAgreement findByPrimaryKey(FederatedIntegerSubKey key) throws ObjectNotFoundException {
		throw new ObjectNotFoundException("No PaymentAgreement for " + key);
	}

	@Override
	public PaymentAgreement get(PaymentAgreementKey key) {
		throw new EJBException("PaymentAgreementEntityService.get is not written yet");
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
