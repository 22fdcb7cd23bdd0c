/*
 * Local EJB contract for creating payment agreements and for finding them by key, clearing-house
 * reference and creditor, contract id or bank-account hashes. Creation comes in three forms,
 * regular, invoice and transfer, each tied to a center key, and most finders return lists that can
 * hold several matches.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Local
public interface PaymentAgreementEntityService
{
	/**
	 * Declared to throw ClientException, as createInvoiceAgreement is, whereas createTransfer
	 * declares no checked exception.
	 */
	public PaymentAgreement create(FederatedIntegerKey centerPk, CreateAgreementInterface createAgreementInterface, boolean useAgreementForSubscriptionBindings)
			throws ClientException;
	
	PaymentAgreement createInvoiceAgreement(FederatedIntegerKey centerPk, CreateInvoiceAgreementDTO createAgreement, boolean useAgreementForSubscriptionBindings) throws ClientException;
	
	
	public PaymentAgreement createTransfer( FederatedIntegerKey key, TransferPaymentAgreementDTO transferAgreement, boolean createDefaultAccount );

	/**
	 * The NotTransferred finders and their IncludeTransferred counterparts take the same
	 * reference, clearing-in id and suffix arguments.
	 */
	public List<? extends PaymentAgreement> findByRefAndCreditorNotTransferred(String ref, int clearingInID, String suffix);

	public List<? extends PaymentAgreement> findBySortCodeAndBankAccountNumber(String sortCode, String bankAccountNumber);

	public List<? extends PaymentAgreement> findByRefMinimumLengthAndCreditorNotTransferred(String ref, int clearingInID, String suffix);

	public List<? extends PaymentAgreement> findByRefAndCreditorIncludeTransferred(String ref, int clearingInID, String suffix);

	public List<? extends PaymentAgreement> findByRefAndCreditorWithState(String ref, int clearingInID, String suffix, int requestState);

	public List<? extends PaymentAgreement> findByRefIncludeTransferred(String ref);
	
	public List<? extends PaymentAgreement> findByContractIdIncludeTransferred(String contractId);
	
	public List<? extends PaymentAgreement> findByBankAccountNumberHash(String bankAccountNumberHash);

	public @Nullable PaymentAgreement findDefaultByFederatedKey(FederatedIntegerSubKey key);

	/**
	 * A missing entity is signalled by the checked ObjectNotFoundException rather than by
	 * returning null.
	 */
	public PaymentAgreement findByPrimaryKey(FederatedIntegerSubKey key) throws ObjectNotFoundException;
	public @NonNull PaymentAgreement get(@NonNull PaymentAgreementKey key);

	public List<? extends PaymentAgreement> findByBankAccountNumberSearchHash(String bankAccountNumberSearchHash);

	public List<? extends PaymentAgreement> findByBankRegistrationAndAccountNumberSearchHash(String bankRegistrationAndAccountNumberSearchHash);

	/**
	 * Unlike the other finders, returns a List of PaymentAgreement rather than a wildcard list,
	 * and takes a collection of centerPks.
	 */
	public List<PaymentAgreement> findByCreditorAndStateOptionalClearingHouseReferenceAndScopes(Integer creditor, String suffix, PaymentAgreementState paymentAgreementState, boolean minimumLenght, Collection<Integer> centerPks);

	public List<? extends PaymentAgreement> findByClearingHouseInitialRefAndCreditorNotTransferred(String ref, int clearingInID, String suffix);
}
