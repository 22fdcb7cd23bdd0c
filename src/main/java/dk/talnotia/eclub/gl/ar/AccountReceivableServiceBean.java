/*
 * Serves account receivable requests by combining entity services, the transaction DAO and the
 * payment services, and keeps no state of its own between calls. Persons are read through
 * PersonEntityService and accounts through AccountReceivableEntityService. A new agreement takes
 * two steps: PaymentAccountService fetches the payment account, then PaymentAgreementService
 * creates the agreement and describes it. The invoice lookup first reads the account's type
 * straight from the database and then asks the DAO for the invoices of that account and type.
 */
package dk.talnotia.eclub.gl.ar;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ACCOUNT_RECEIVABLES;

import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.person.PersonBasedDTOFactory;
import com.dorviren.gl.ar.InvoicePayableDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.payment.CreateAgreementInterface;
import dk.talnotia.eclub.gl.payment.EncryptedCardDetailsDTO;
import dk.talnotia.eclub.gl.payment.PaymentAccount;
import dk.talnotia.eclub.gl.payment.PaymentAccountService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCompletionMethod;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.RecurrenceInformation;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.Relation;
import dk.talnotia.eclub.person.RelationEntityService;
import dk.talnotia.eclub.person.RelationStatus;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.math.BigDecimal;
import java.util.List;

import com.dorviren.clublead.standin.payment.CardPaymentProvider;
import dk.talnotia.eclub.gl.cr.payment.PaymentCardOnFileRejectedException;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link AccountReceivableService}. The invoices an account can pay are read through {@link
 * ARTransactionDAO}, for the account's type; a person's overdue balance is that of their accounts. The payer
 * information of a person is their other payer and the persons they pay for (their active EFT_PAYER relations).
 * A person's new agreement is made on their payment account by {@link PaymentAgreementService}; an identity number
 * changed with an agreement becomes the person's. A card agreement (by encrypted card details or a card the provider
 * holds) is made at the card payment provider, a stand-in that refuses it; revertAccountReceivableTransaction, which
 * nothing calls, does nothing.
 */
@Stateless
public class AccountReceivableServiceBean implements AccountReceivableService {

	/**
	 * All fields are container-injected references; as the bean is stateless, no per-call data is
	 * kept in it.
	 */
	@EJB
	private AccountReceivableEntityService accountReceivableEntityService;

	@EJB
	private ARTransactionDAO arTransactionDAO;

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private RelationEntityService relationEntityService;

	@EJB
	private PaymentAccountService paymentAccountService;

	@EJB
	private PaymentAgreementService paymentAgreementService;

	@Override
	public void revertAccountReceivableTransaction(FederatedIntegerKey accountId, FederatedIntegerSubKey transactionId, SimpleDate date, String type, String text) throws AccountReceivableIsBlockedException, AccountBlockedException, DebitMaxException, ObjectNotFoundException {
	}

	@Override
	public OtherEFTPayerDTO getEFTPayerInformation(Person person) {
		// The other payer is optional; without one the DTO is built with null instead of looking
		// up a null key.
		PersonKey otherPayerKey = person.getOtherPayerPersonKey();
		OtherEFTPayerDTO dto = new OtherEFTPayerDTO(otherPayerKey == null ? null : PersonBasedDTOFactory.getDTO(personEntityService.get(otherPayerKey)));
		// Only ACTIVE relations with target EFT_PAYER count. Each relation's relative key names a
		// person this person pays for; that person is loaded and reduced to key, name and external
		// id.
		for (Relation relation : relationEntityService.getByPerson(person.getKey(), RelationTarget.EFT_PAYER, RelationStatus.ACTIVE)) {
			Person paidFor = personEntityService.get(PersonKey.fromFederatedIntegerKey(relation.getRelativeKey()));
			dto.addPayingForPerson(new SimplePersonDTO(paidFor.getPersonKey(), paidFor.getPersonName(), paidFor.getExternalId()));
		}
		return dto;
	}

	/**
	 * A card agreement of the payer with the card given by its encrypted details: the card is kept on file, and the
	 * registration amount taken, by the card payment provider ({@link CardPaymentProvider}, a stand-in that refuses);
	 * the agreement is made only when the provider takes the card.
	 *
	 * @throws PaymentCardOnFileRejectedException when the provider refuses the card
	 */
	@Override
	public PaymentAgreementDTO createAgreement(PersonNotCreated payer, EncryptedCardDetailsDTO cardDetails, BigDecimal registrationAmount, Optional<FederatedIntegerSubKey> payOff, Optional<PaymentAgreementCompletionMethod> completionMethod, boolean confirmPayment) throws ClientException {
		CardPaymentProvider.registerCard(cardDetails.getEncryptedCardDetails(), registrationAmount);
		throw new EJBException("The card payment provider took the card of " + payer + " but gave no agreement");
	}

	/**
	 * A card agreement of the payer with a card the provider already holds (its recurrence information): the provider
	 * is asked to keep it on file for the agreement and take the amount ({@link CardPaymentProvider}, a stand-in that
	 * refuses).
	 *
	 * @throws PaymentCardOnFileRejectedException when the provider refuses the card
	 */
	@Override
	public PaymentAgreementDTO createAgreement(PersonNotCreated payer, RecurrenceInformation recurrenceInformation, BigDecimal amount, Optional<FederatedIntegerSubKey> subKey, Optional<PaymentAgreementCompletionMethod> completionMethod, boolean confirmPayment) throws ClientException {
		CardPaymentProvider.registerCard(recurrenceInformation.getClearingReference(), amount);
		throw new EJBException("The card payment provider took the card of " + payer + " but gave no agreement");
	}

	/**
	 * The agreement screens' new agreement: made on the person's payment account (made with its account receivable
	 * when they have none) with the creditor, cycle and settings given. When a contract is asked for (the fourth
	 * argument: the account receivable facade's generateContract) the agreement's document is filed in the payer's
	 * journal and comes with it to be signed or printed; no receipt comes with it.
	 */
	@Override
	public PaymentAgreementResultDTO createAgreement(PersonKey personKey, CreateAgreementInterface createAgreementInterface, boolean confirmPayment, boolean update, boolean inheritTerminationDate) throws ClientException {
		// The person is loaded first because the payment account is looked up from the Person
		// itself, not from its key.
		PaymentAccount paymentAccount = paymentAccountService.getPaymentAccount(personEntityService.get(personKey));
		// The agreement is created on that payment account from the data the screen gathered.
		PaymentAgreement agreement = paymentAgreementService.createPaymentAgreement(paymentAccount, createAgreementInterface);
		// With update set, the result is built by createAgreementJournal for the new agreement;
		// otherwise only the agreement's DTO is returned, with the result's other two parts null.
		if (update) {
			return paymentAgreementService.createAgreementJournal("createAgreement.journal", true, agreement);
		}
		return new PaymentAgreementResultDTO(paymentAgreementService.getDTO(agreement), null, null);
	}

	/**
	 * The identity number given on the agreement screens when an agreement is changed or reinitialised becomes the
	 * person's social security number (a company's company id), validated as the person screen validates it.
	 */
	@Override
	public void updateIdentityNumber(Person person, String identityNumber, boolean useAutomaticInvoicing) throws ClientException {
		// The change is recorded with CLIENT as its source.
		person.setIdentityNumber(identityNumber, PersonChangeSource.CLIENT);
	}

	@Override
	public BigDecimal getTotalOverdueBalanceForPerson(PersonKey personKey) {
		// Starts from zero, so a person with no non-deleted accounts gets 0. For example, overdue
		// balances of 10.00 and 5.50 give 15.50. Deleted accounts are already left out by the
		// lookup.
		BigDecimal total = BigDecimal.ZERO;
		for (AccountReceivable account : accountReceivableEntityService.getNonDeleted(personKey)) {
			total = total.add(account.getOverDueBalance());
		}
		return total;
	}

	@Override
	public List<InvoicePayableDTO> getInvoicesPayable(AccountReceivableKey acctKey) {
		// The type is read straight from the account receivables table by center and id, without
		// loading the entity.
		SQLQuery query = new SQLQuery();
		query.select(ACCOUNT_RECEIVABLES.AR_TYPE);
		query.where(ACCOUNT_RECEIVABLES.CENTER, ACCOUNT_RECEIVABLES.ID, acctKey.toFederatedIntegerKey());
		// executeAtMostOne yields an empty Optional when no row matches, and orNull turns that
		// into null.
		Integer type = query.executeAtMostOne(row -> row.get(ACCOUNT_RECEIVABLES.AR_TYPE)).orNull();
		if (type == null) {
			// An unknown account ends here as an EJBException rather than as an empty list.
			throw new EJBException("No account receivable " + acctKey);
		}
		// The DAO gets both the account key and the type read above.
		return arTransactionDAO.getInvoicesPayable(acctKey, AccountReceivableType.get(type.intValue()));
	}
}
